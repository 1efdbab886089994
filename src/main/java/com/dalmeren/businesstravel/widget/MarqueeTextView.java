package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The scrolling one-line notice of the train list; the same view as ticket.weight.MarqueeTextView. */
public class MarqueeTextView extends com.dalmeren.businesstravel.ticket.weight.MarqueeTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
