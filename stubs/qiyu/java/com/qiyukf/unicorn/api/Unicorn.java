// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; init only keeps what it is given, so that the app's start-up runs.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    /** Keeps the settings and answers true, as a successful start does. */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    /** The chat window is the SDK's own: nothing opens here. Returns whether the SDK was started. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        return appKey != null;
    }
}
