/*
 * Stand-in for AMap's POI search (see StandInPlaces): a keyword search in a city over the place
 * service's places, one page of pageSize results.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import org.json.JSONArray;

public class PoiSearch {

    /** What to search: keywords, type and city. */
    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean limit) {
            cityLimit = limit;
        }
    }

    /** The area a search keeps to; this stand-in searches by city only. */
    public static class SearchBound {
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers with code 1000 and the matches, or an error code and no POIs. */
    public void searchPOIAsyn() {
        StandInPlaces.ask("amap/place/text", new String[]{"keywords", query.query, "city", query.city,
                "city_limit", String.valueOf(query.cityLimit), "page_size", String.valueOf(query.pageSize),
                "page_num", String.valueOf(query.pageNum)}, data -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray places = data == null ? null : data.optJSONArray("places");
            for (int i = 0; places != null && i < places.length(); i++) {
                pois.add(StandInPlaces.poi(places.optJSONObject(i)));
            }
            int pages = data == null ? 0 : data.optInt("page_count");
            if (listener != null) {
                listener.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, query.pageSize, pages, pois),
                        data == null ? 1804 : 1000);
            }
        });
    }
}
