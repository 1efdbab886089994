/*
 * setMarqueeEnable switches between a scrolling single line and an end-ellipsized one. The
 * constructors only pass their arguments through, so the marquee stays off until
 * setMarqueeEnable(true) is called.
 */
package com.dalmeren.businesstravel.ticket.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line notice that, once marquee is enabled, scrolls its text endlessly without needing
 * the focus.
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean marqueeEnable;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarqueeEnable(boolean marqueeEnable) {
        this.marqueeEnable = marqueeEnable;
        if (marqueeEnable) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee without limit.
            setMarqueeRepeatLimit(-1);
            setHorizontallyScrolling(true);
        } else {
            // Turning the marquee off restores end ellipsis but leaves single-line mode and
            // horizontal scrolling as they were set.
            setEllipsize(TextUtils.TruncateAt.END);
        }
        setSelected(marqueeEnable);
    }

    public boolean isMarqueeEnable() {
        return marqueeEnable;
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while it is focused or selected, so reporting focus keeps
        // the text scrolling even when another view holds the focus.
        return marqueeEnable || super.isFocused();
    }
}
