// Stand-in for the in-house gaodeindexscroll module (com.jiangquan.gaodeindexscroll; not served
// by any registry): screen sizes in pixels, read from the context's DisplayMetrics and the
// system's bar dimensions.
package com.jiangquan.gaodeindexscroll.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to px, rounded to the nearest pixel. Note the argument order. */
    public static int dip2px(float dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the navigation bar, or 0 where the system declares none. */
    public static int getNavigationHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /** Height of the status bar, or 0 where the system declares none. */
    public static int getStatusHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
