/*
 * Part of the stand-in for AMap's search service (com.amap.api:search; the real one asks AMap's
 * web service, which a test host cannot reach): the places come from a place service whose address
 * is the setting "amap.search.url" (system property; default the stand-in backend on 127.0.0.1,
 * paths amap/place/text and amap/geocode/regeo). Calls run off the main thread and answer on it.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import org.json.JSONObject;

public final class StandInPlaces {

    private StandInPlaces() {
    }

    /**
     * Asks the place service (path and query fields) in the background; the answer's data (null
     * when the service cannot be reached or refuses) goes to the callback on the main thread.
     */
    public static void ask(String path, String[] fields, Consumer<JSONObject> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject data = null;
            try {
                StringBuilder url = new StringBuilder(System.getProperty("amap.search.url", "http://127.0.0.1:18601/"))
                        .append(path).append('?');
                for (int i = 0; i + 1 < fields.length; i += 2) {
                    url.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8")).append('&');
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    JSONObject answer = new JSONObject(out.toString(StandardCharsets.UTF_8));
                    data = "10000".equals(answer.optString("ret_code")) ? answer.optJSONObject("data") : null;
                }
            } catch (Exception e) {
                data = null;
            }
            JSONObject result = data;
            main.post(() -> callback.accept(result));
        }, "amap-search").start();
    }

    /** One place of an answer as a POI. */
    public static PoiItem poi(JSONObject p) {
        PoiItem item = new PoiItem(p.optString("id"), new LatLonPoint(p.optDouble("lat"), p.optDouble("lng")),
                p.optString("name"), p.optString("address"));
        item.setCityName(p.optString("city"));
        item.setCityCode(p.optString("city_code"));
        item.setAdCode(p.optString("ad_code"));
        item.setAdName(p.optString("district"));
        item.setDistance(p.optInt("distance", -1));
        return item;
    }
}
