// Data of the AMap search stand-ins (geocode, POI and route search): a small table of cities, districts and points of interest.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Coordinates are degrees (approximate). The searches answer only from this table: a point far
 * from every row has no address, and a nearby search finds only the rows within its radius.
 */
public final class PlaceTable {
    /** The result code the search stand-ins report for a query they cannot answer (no point, no keyword). */
    public static final int INVALID_QUERY = 1901;

    /**
     * One row a line, tab separated: C (city), D (district) or P (point of interest); province,
     * province code, city, district, latitude, longitude; for P also the name and the street address.
     */
    private static final String ROWS = """
            C	北京市	110000	北京市		39.904211	116.407394
            D	北京市	110000	北京市	东城区	39.928353	116.416357
            P	北京市	110000	北京市	东城区	39.903179	116.397755	天安门广场	东长安街
            P	北京市	110000	北京市	东城区	39.914648	116.410750	王府井步行街	王府井大街
            P	北京市	110000	北京市	东城区	39.902946	116.427070	北京站	毛家湾胡同甲13号
            D	北京市	110000	北京市	海淀区	39.959912	116.298056
            P	北京市	110000	北京市	海淀区	39.983424	116.316176	中关村	中关村大街
            P	北京市	110000	北京市	海淀区	39.992810	116.310590	北京大学	颐和园路5号
            P	北京市	110000	北京市	海淀区	39.999982	116.275475	颐和园	新建宫门路19号
            D	北京市	110000	北京市	朝阳区	39.921489	116.443107
            P	北京市	110000	北京市	朝阳区	39.908691	116.460717	国贸	建国门外大街1号
            P	北京市	110000	北京市	朝阳区	39.933371	116.454567	三里屯太古里	三里屯路19号
            P	北京市	110000	北京市	朝阳区	39.992922	116.396584	国家体育场	国家体育场南路1号
            C	上海市	310000	上海市		31.230416	121.473701
            D	上海市	310000	上海市	黄浦区	31.231706	121.484209
            P	上海市	310000	上海市	黄浦区	31.240013	121.490665	外滩	中山东一路
            P	上海市	310000	上海市	黄浦区	31.231642	121.475196	人民广场	人民大道
            P	上海市	310000	上海市	黄浦区	31.227197	121.492173	豫园	安仁街218号
            D	上海市	310000	上海市	浦东新区	31.221517	121.544346
            P	上海市	310000	上海市	浦东新区	31.239703	121.499718	东方明珠	世纪大道1号
            P	上海市	310000	上海市	浦东新区	31.233500	121.505800	上海中心大厦	银城中路501号
            P	上海市	310000	上海市	浦东新区	31.143378	121.805214	上海浦东国际机场	启航路900号
            D	上海市	310000	上海市	徐汇区	31.188523	121.436525
            P	上海市	310000	上海市	徐汇区	31.195370	121.437430	徐家汇	漕溪北路
            P	上海市	310000	上海市	徐汇区	31.154593	121.429823	上海南站	沪闵路9001号
            C	浙江省	330000	杭州市		30.274084	120.155070
            D	浙江省	330000	杭州市	西湖区	30.259244	120.130203
            P	浙江省	330000	杭州市	西湖区	30.242865	120.150170	西湖风景名胜区	龙井路1号
            P	浙江省	330000	杭州市	西湖区	30.307028	120.086040	浙江大学紫金港校区	余杭塘路866号
            P	浙江省	330000	杭州市	西湖区	30.268287	120.136540	黄龙体育中心	黄龙路1号
            D	浙江省	330000	杭州市	上城区	30.242404	120.169398
            P	浙江省	330000	杭州市	上城区	30.291013	120.212670	杭州东站	天城路1号
            P	浙江省	330000	杭州市	上城区	30.243565	120.182697	杭州站	环城东路1号
            P	浙江省	330000	杭州市	上城区	30.241288	120.168880	河坊街	河坊街
            D	浙江省	330000	杭州市	拱墅区	30.319037	120.141406
            P	浙江省	330000	杭州市	拱墅区	30.272532	120.162109	武林广场	延安路
            P	浙江省	330000	杭州市	拱墅区	30.318600	120.142600	大运河杭州桥西	小河路
            C	广东省	440000	广州市		23.129110	113.264385
            D	广东省	440000	广州市	天河区	23.124680	113.361200
            P	广东省	440000	广州市	天河区	23.132330	113.322570	天河城	天河路208号
            P	广东省	440000	广州市	天河区	23.150260	113.324600	广州东站	东站路1号
            P	广东省	440000	广州市	天河区	23.119000	113.326000	花城广场	珠江新城
            D	广东省	440000	广州市	越秀区	23.128993	113.266531
            P	广东省	440000	广州市	越秀区	23.149140	113.257360	广州站	环市西路159号
            P	广东省	440000	广州市	越秀区	23.125460	113.269430	北京路步行街	北京路
            D	广东省	440000	广州市	海珠区	23.083788	113.317412
            P	广东省	440000	广州市	海珠区	23.106560	113.324520	广州塔	阅江西路222号
            C	广东省	440000	深圳市		22.543099	114.057868
            D	广东省	440000	深圳市	福田区	22.541009	114.050096
            P	广东省	440000	深圳市	福田区	22.543150	114.059530	深圳市民中心	福中三路
            P	广东省	440000	深圳市	福田区	22.545130	114.084600	华强北	华强北路
            P	广东省	440000	深圳市	福田区	22.538400	114.055000	福田站	益田路
            D	广东省	440000	深圳市	南山区	22.531221	113.930474
            P	广东省	440000	深圳市	南山区	22.533340	113.935550	深圳大学	南海大道3688号
            P	广东省	440000	深圳市	南山区	22.536430	113.972740	世界之窗	深南大道9037号
            P	广东省	440000	深圳市	南山区	22.495700	113.957800	深圳湾公园	滨海大道
            C	四川省	510000	成都市		30.572816	104.066301
            D	四川省	510000	成都市	锦江区	30.597300	104.080400
            P	四川省	510000	成都市	锦江区	30.657420	104.080740	春熙路	春熙路
            P	四川省	510000	成都市	锦江区	30.654500	104.083500	太古里	中纱帽街8号
            D	四川省	510000	成都市	武侯区	30.642100	104.043100
            P	四川省	510000	成都市	武侯区	30.646100	104.047800	武侯祠	武侯祠大街231号
            P	四川省	510000	成都市	武侯区	30.644900	104.049600	锦里	武侯祠大街231号附1号
            """;

    /** The cities (district empty) and districts, in table order. */
    public static final List<Area> AREAS;
    /** The points of interest, in table order. */
    public static final List<PoiItem> POIS;

    static {
        List<Area> areas = new ArrayList<>();
        List<PoiItem> pois = new ArrayList<>();
        for (String line : ROWS.split("\n")) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            LatLonPoint point = new LatLonPoint(Double.parseDouble(cells[5]), Double.parseDouble(cells[6]));
            if (cells[0].equals("P")) {
                pois.add(new PoiItem(cells[7], cells[8], point, cells[1], cells[2], cells[3], cells[4]));
            } else {
                areas.add(new Area(cells[1], cells[2], cells[3], cells[4], point));
            }
        }
        AREAS = Collections.unmodifiableList(areas);
        POIS = Collections.unmodifiableList(pois);
    }

    private PlaceTable() {
    }

    /** A city (district empty) or a district of one. */
    public static final class Area {
        public final String province;
        public final String provinceCode;
        public final String city;
        public final String district;
        public final LatLonPoint centre;

        Area(String province, String provinceCode, String city, String district, LatLonPoint centre) {
            this.province = province;
            this.provinceCode = provinceCode;
            this.city = city;
            this.district = district;
            this.centre = centre;
        }

        /** The district's name, or the city's for a city row. */
        public String name() {
            return district.isEmpty() ? city : district;
        }
    }

    /** The great-circle distance in metres (haversine, earth radius 6,371,000 m). */
    public static double distance(LatLonPoint from, LatLonPoint to) {
        double latitudeDelta = Math.toRadians(to.getLatitude() - from.getLatitude());
        double longitudeDelta = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(latitudeDelta / 2) * Math.sin(latitudeDelta / 2)
                + Math.cos(Math.toRadians(from.getLatitude())) * Math.cos(Math.toRadians(to.getLatitude()))
                * Math.sin(longitudeDelta / 2) * Math.sin(longitudeDelta / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The name without its last character when that is 省, 市, 区 or 县 (杭州市 gives 杭州). */
    public static String shortName(String name) {
        if (name.length() > 2 && "省市区县".indexOf(name.charAt(name.length() - 1)) >= 0) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }
}
