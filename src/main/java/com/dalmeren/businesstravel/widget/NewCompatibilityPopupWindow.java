package com.dalmeren.businesstravel.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow for drop-down panels. From Android 7.0 a MATCH_PARENT popup shown as a drop-down
 * covers the whole screen, anchor included; this one is cut to the space below the anchor.
 */
public class NewCompatibilityPopupWindow extends PopupWindow {
    private final int requestedHeight;

    public NewCompatibilityPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        requestedHeight = height;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && requestedHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(Math.max(0, screenHeight - visible.bottom));
        }
        super.showAsDropDown(anchor);
    }
}
