package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The slide-to-verify bar of the login and register screens: it can only be dragged by its thumb,
 * so a tap elsewhere on the track does not jump the progress to the end.
 */
public class VerificationSeekBar extends AppCompatSeekBar {
    private boolean dragging;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = onThumb(event);
        }
        if (!dragging) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return super.onTouchEvent(event);
    }

    private boolean onThumb(MotionEvent event) {
        Drawable thumb = getThumb();
        if (thumb == null) {
            return true;
        }
        Rect bounds = new Rect(thumb.getBounds());
        bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        int slop = bounds.width() / 2;
        bounds.inset(-slop, -getHeight());
        return bounds.contains((int) event.getX(), (int) event.getY());
    }
}
