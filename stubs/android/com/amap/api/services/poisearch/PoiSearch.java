// Stands in for AMap's search SDK class com.amap.api.services.poisearch.PoiSearch: keyword and nearby search over the stand-in's place table.
package com.amap.api.services.poisearch;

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
 * searchPOIAsyn answers from PlaceTable and reports on the main looper. With a bound, the places
 * within its radius of its centre; with a keyword, the places whose name, address, district, city
 * or province holds it (names holding it first); with a city and no bound, the places of that city
 * when it has any match. Distance sort orders by distance from the bound's centre. Pages count
 * from 0.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        SearchBound searchBound = bound;
        // A query with neither a keyword nor a bound has no answer: an empty result and an error code.
        boolean answerable = !keyword.isEmpty() || searchBound != null;
        int code = answerable ? AMapException.CODE_AMAP_SUCCESS : PlaceTable.INVALID_QUERY;
        PoiResult result = page(answerable ? find(keyword, searchBound) : new ArrayList<>());
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, code);
        });
    }

    private List<PoiItem> find(String keyword, SearchBound searchBound) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem poi : PlaceTable.POIS) {
            if (searchBound != null && PlaceTable.distance(searchBound.center, poi.getLatLonPoint()) > searchBound.radius) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(poi, keyword)) continue;
            found.add(poi);
        }
        String city = query.city == null ? "" : query.city.trim();
        if (searchBound == null && !city.isEmpty()) {
            List<PoiItem> inCity = new ArrayList<>();
            for (PoiItem poi : found) {
                if (PlaceTable.shortName(poi.getCityName()).equals(PlaceTable.shortName(city))) inCity.add(poi);
            }
            if (!inCity.isEmpty()) found = inCity;
        }
        if (searchBound != null && (query.distanceSort || searchBound.distanceSort)) {
            found.sort(Comparator.comparingDouble(poi -> PlaceTable.distance(searchBound.center, poi.getLatLonPoint())));
        } else if (!keyword.isEmpty()) {
            found.sort(Comparator.comparingInt(poi -> poi.getTitle().contains(keyword) ? 0 : 1));
        }
        return found;
    }

    private static boolean matches(PoiItem poi, String keyword) {
        String whole = poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet() + poi.getTitle();
        return whole.contains(keyword) || keyword.contains(poi.getTitle());
    }

    private PoiResult page(List<PoiItem> found) {
        int pageSize = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), Math.max(0, query.pageNum) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        int pageCount = (found.size() + pageSize - 1) / pageSize;
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), pageCount);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean distanceSort;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        /** Metres. */
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
