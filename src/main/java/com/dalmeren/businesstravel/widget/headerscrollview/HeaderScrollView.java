package com.dalmeren.businesstravel.widget.headerscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of the hotel detail screen, under a header that the screen shows or pins
 * from its OnScrollChangeListener.
 */
public class HeaderScrollView extends NestedScrollView {
    public HeaderScrollView(@NonNull Context context) {
        super(context);
    }

    public HeaderScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
