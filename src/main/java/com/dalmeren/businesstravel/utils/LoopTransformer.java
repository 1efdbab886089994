/*
 * Scales each ViewPager page by its distance from the centre, from full size at position 0 down to
 * 0.9 at one page away or more.
 */
package com.dalmeren.businesstravel.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * android翻页效果之LoopTransformer
 * <p>
 * 说明：从大到小渐变
 */
public class LoopTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {



        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // Distance from centre is folded to a 0..1 closeness value and mapped linearly onto
        // 0.9..1.0; e.g. position -0.5 gives tempScale 0.5 and scale 0.9 + 0.5 × 0.1 = 0.95.
        float tempScale = (position < 0 ? 1 + position : 1 - position);
        float slope = (1 - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

    }
}
