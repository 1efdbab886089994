// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): dp and sp to pixels, from the context's DisplayMetrics.
package com.jiangquan.calendar_view.utils;

import android.content.Context;
import android.util.TypedValue;

public class Util {

    public static float dip2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }
}
