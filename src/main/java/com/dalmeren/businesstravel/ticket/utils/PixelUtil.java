package com.dalmeren.businesstravel.ticket.utils;

import android.content.Context;

/**
 * dp to px by the screen density, rounded to the nearest pixel.
 */
public class PixelUtil {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
