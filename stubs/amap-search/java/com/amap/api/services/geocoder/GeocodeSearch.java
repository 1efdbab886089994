/*
 * Stand-in for AMap's geocoder (see StandInPlaces): reverse geocoding of a point to the nearest
 * place of the place service within the query's radius, with its city and address.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers code 1000 with the address, or 1804 (no service) / 1901 (nothing near) and an empty one. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        StandInPlaces.ask("amap/geocode/regeo", new String[]{"lat", String.valueOf(query.getPoint().getLatitude()),
                "lng", String.valueOf(query.getPoint().getLongitude()), "radius", String.valueOf(query.getRadius())}, data -> {
            RegeocodeAddress address = new RegeocodeAddress();
            JSONObject place = data == null ? null : data.optJSONObject("place");
            List<PoiItem> pois = new ArrayList<>();
            if (place != null) {
                address.setCity(place.optString("city"));
                address.setCityCode(place.optString("city_code"));
                address.setAdCode(place.optString("ad_code"));
                address.setDistrict(place.optString("district"));
                // The street address, as the app searches places by it.
                address.setFormatAddress(place.optString("address"));
                JSONArray near = data.optJSONArray("pois");
                for (int i = 0; near != null && i < near.length(); i++) {
                    pois.add(StandInPlaces.poi(near.optJSONObject(i)));
                }
            }
            address.setPois(pois);
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address),
                        data == null ? 1804 : place == null ? 1901 : 1000);
            }
        });
    }
}
