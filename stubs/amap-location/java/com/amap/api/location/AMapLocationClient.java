/*
 * Stand-in for AMap's location client (com.amap.api:location; the real one asks AMap's location
 * servers, which a test host cannot reach): a device whose position comes from a setting. The
 * system property "amap.location" holds "lat,lng,city,cityCode,adCode,aoiName,address"; without it
 * the device stands at Tian'anmen, Beijing. Each startLocation() answers once on the main thread,
 * a tenth of a second later (a fix is never there before the screen's first frame), and again on
 * each later start, as a one-shot client does.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    static final String DEFAULT_POSITION = "39.908692,116.397477,北京市,010,110101,天安门,北京市东城区东长安街";

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.postDelayed(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(fix());
                if (option != null && option.isOnceLocation()) started = false;
            }
        }, 100);
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    /** The set position as a successful fix (error code 0), with its address parts. */
    private static AMapLocation fix() {
        String[] p = System.getProperty("amap.location", DEFAULT_POSITION).split(",", -1);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(p[0]));
        location.setLongitude(Double.parseDouble(p[1]));
        location.setCity(p.length > 2 ? p[2] : "");
        location.setCityCode(p.length > 3 ? p[3] : "");
        location.setAdCode(p.length > 4 ? p[4] : "");
        location.setAoiName(p.length > 5 ? p[5] : "");
        location.setPoiName(p.length > 5 ? p[5] : "");
        location.setAddress(p.length > 6 ? p[6] : "");
        location.setErrorCode(0);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
