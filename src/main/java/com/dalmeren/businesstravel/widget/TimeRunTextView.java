/*
 * Keeps the remaining seconds in one field and moves them down with a single Runnable posted to a
 * main-thread Handler. startTime resets the count, draws it and schedules the first tick. Each
 * tick decrements, redraws and posts itself again until zero. stopTime, and detaching from the
 * window, remove the pending tick so the chain stops.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown shown as mm:ss. startTime(seconds) starts it; it ticks once a second and calls
 * onTimeEnd when it reaches 00:00. stopTime stops it without calling onTimeEnd.
 */
public class TimeRunTextView extends AppCompatTextView {

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }

    /**
     * Bound to the main looper, so tick runs on the UI thread and can call setText directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements before drawing, so a start of 90 first shows 01:30 and changes to 01:29
            // one second later.
            remaining--;
            showRemaining();
            if (remaining <= 0) {
                if (listener != null) {
                    listener.onTimeEnd();
                }
            } else {
                // Posts again only while time remains, so at zero the chain ends by itself.
                handler.postDelayed(this, 1000);
            }
        }
    };
    private OnTimeViewListener listener;
    private long remaining;

    public TimeRunTextView(Context context) {
        super(context);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Counts down from seconds; a value of 0 or less shows 00:00 and ends at once. */
    public void startTime(long seconds) {
        // Clears any pending tick first, so a restart never leaves two chains decrementing the
        // same field.
        stopTime();
        remaining = Math.max(0, seconds);
        showRemaining();
        if (remaining == 0) {
            if (listener != null) {
                listener.onTimeEnd();
            }
            return;
        }
        if (listener != null) {
            listener.onTimeStart();
        }
        handler.postDelayed(tick, 1000);
    }

    public void stopTime() {
        handler.removeCallbacks(tick);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, a queued tick would keep firing, and keep the view referenced, after the
        // view leaves the window.
        stopTime();
    }

    private void showRemaining() {
        // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05. Minutes are
        // not capped, so 6000 seconds shows 100:00. Locale.ROOT keeps the digits ASCII.
        setText(String.format(Locale.ROOT, "%02d:%02d", remaining / 60, remaining % 60));
    }
}
