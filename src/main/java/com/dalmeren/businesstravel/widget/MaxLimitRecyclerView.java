/*
 * Caps the RecyclerView's height at a quarter of the screen by rewriting the height measure spec
 * before the normal RecyclerView measure runs.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its items up to a quarter of the screen height and scrolls
 * beyond that.
 */
public class MaxLimitRecyclerView extends RecyclerView {
    public MaxLimitRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxLimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxLimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A quarter of the display height, so a 2400 px display gives a 600 px cap.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 4;
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // An EXACTLY spec above the cap also becomes AT_MOST cap, so a match_parent list can
        // shrink to fit fewer items. Specs at or below the cap pass through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
