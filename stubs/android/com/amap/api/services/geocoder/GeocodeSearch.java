// Stands in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeSearch: finds names and describes points from the stand-in's place table.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers from PlaceTable and reports on the main looper to the listener set at that time.
 * A point's province, city and district are those of the nearest district centre or place
 * within AREA_REACH; farther out they are empty. A name is found at the place, district or city
 * that matches it best: an exact name first, then the most specific name the text contains,
 * then a name that contains the text; the query's city breaks ties.
 */
public class GeocodeSearch {
    /** The coordinate type of AMap's own maps. */
    public static final String AMAP = "autonavi";
    /** Regeocode extensions: the address with its nearby places. */
    public static final String ALL = "all";
    /** Regeocode extensions: the address alone (the default). */
    static final String BASE = "base";
    /** Metres; a point farther than this from every row of the table has no address. */
    private static final double AREA_REACH = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        int code = query.point == null ? PlaceTable.INVALID_QUERY : AMapException.CODE_AMAP_SUCCESS;
        RegeocodeResult result = new RegeocodeResult(query.point == null ? null : describe(query));
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, code);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.locationName == null ? "" : query.locationName.trim();
        int code = name.isEmpty() ? PlaceTable.INVALID_QUERY : AMapException.CODE_AMAP_SUCCESS;
        GeocodeResult result = new GeocodeResult(name.isEmpty() ? new ArrayList<>() : locate(name, query.city));
        handler.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, code);
        });
    }

    private static RegeocodeAddress describe(RegeocodeQuery query) {
        String province = "";
        String city = "";
        String district = "";
        double nearest = AREA_REACH;
        for (PlaceTable.Area area : PlaceTable.AREAS) {
            double distance = PlaceTable.distance(query.point, area.centre);
            if (!area.district.isEmpty() && distance <= nearest) {
                nearest = distance;
                province = area.province;
                city = area.city;
                district = area.district;
            }
        }
        for (PoiItem poi : PlaceTable.POIS) {
            double distance = PlaceTable.distance(query.point, poi.getLatLonPoint());
            if (distance <= nearest) {
                nearest = distance;
                province = poi.getProvinceName();
                city = poi.getCityName();
                district = poi.getAdName();
            }
        }
        List<PoiItem> pois = new ArrayList<>();
        if (ALL.equalsIgnoreCase(query.getExtensions())) {
            for (PoiItem poi : PlaceTable.POIS) {
                if (PlaceTable.distance(query.point, poi.getLatLonPoint()) <= query.radius) pois.add(poi);
            }
            pois.sort(Comparator.comparingDouble(poi -> PlaceTable.distance(query.point, poi.getLatLonPoint())));
        }
        return new RegeocodeAddress(province, city, district, pois);
    }

    private static List<GeocodeAddress> locate(String name, String queryCity) {
        String city = queryCity == null ? "" : PlaceTable.shortName(queryCity.trim());
        int bestScore = 0;
        GeocodeAddress best = null;
        for (PlaceTable.Area area : PlaceTable.AREAS) {
            int score = area.district.isEmpty()
                    ? Math.max(score(name, area.city, 1), score(name, area.province, 0))
                    : score(name, area.district, 2);
            if (score > 0 && PlaceTable.shortName(area.city).equals(city)) score += 5;
            if (score > bestScore) {
                bestScore = score;
                best = new GeocodeAddress(area.centre, area.city);
            }
        }
        for (PoiItem poi : PlaceTable.POIS) {
            int score = Math.max(score(name, poi.getTitle(), 3), score(name, poi.getSnippet(), 3));
            if (score > 0 && PlaceTable.shortName(poi.getCityName()).equals(city)) score += 5;
            if (score > bestScore) {
                bestScore = score;
                best = new GeocodeAddress(poi.getLatLonPoint(), poi.getCityName());
            }
        }
        List<GeocodeAddress> found = new ArrayList<>();
        if (best != null) found.add(best);
        return found;
    }

    /** How well the text names the row; level 0 province, 1 city, 2 district, 3 place. 0 is no match. */
    private static int score(String text, String name, int level) {
        String shortName = PlaceTable.shortName(name);
        if (text.equals(name) || text.equals(shortName)) return 1000 + level;
        if (text.contains(name)) return 100 * level + name.length();
        if (shortName.length() >= 2 && text.contains(shortName)) return 100 * level + shortName.length();
        if (name.contains(text)) return 10 * level + 1;
        return 0;
    }
}
