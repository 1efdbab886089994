/*
 * Shows a row of five orange star glyphs from a view binding, where setStarNumber, or its alias
 * setNumber, shows the first given number of them and hides the rest.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalmeren.businesstravel.databinding.HotelStarViewBinding;

/** A hotel's star level: the first n of five stars (layout hotel_star_view) are shown. */
public class StarView extends LinearLayout {
    private final TextView[] stars;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        HotelStarViewBinding binding = HotelStarViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The array order decides which stars stay visible: index 0 is star1, so a count of 3
        // keeps star1 to star3.
        stars = new TextView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (TextView star : stars) {
            star.setText("★");
            star.setTextColor(Color.parseColor("#FFA800"));
        }
    }

    public void setStarNumber(int number) {
        for (int i = 0; i < stars.length; i++) {
            // GONE rather than INVISIBLE, so hidden stars take no space and the row shrinks. A
            // number of 0 or less hides all five, and anything above 5 shows all five.
            stars[i].setVisibility(i < number ? VISIBLE : GONE);
        }
    }

    public void setNumber(int number) {
        setStarNumber(number);
    }
}
