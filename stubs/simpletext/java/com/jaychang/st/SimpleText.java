/*
 * Stand-in for SimpleText 2.x (com.jaychang.st, not served by any registry): a SpannableString
 * with a fluent way to style parts of it. all/first/last pick the stretches that the next calls
 * style (textColor, size, bold, onClick); a pattern that is empty or absent picks nothing.
 *
 * textColor takes a colour resource id, and SimpleText.from(text) is given no Context, so the
 * colour is read through the application's context, which android.app.ActivityThread
 * .currentApplication() returns. That method is not in the public SDK, so it is called by
 * reflection; it answers the running application both on Android and under Robolectric.
 */
package com.jaychang.st;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {

    /** The stretches the next styling calls apply to. */
    private final List<Range> rangeList = new ArrayList<>();

    protected SimpleText(CharSequence text) {
        super(text == null ? "" : text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Picks every occurrence of the pattern. */
    public SimpleText all(String pattern) {
        rangeList.clear();
        if (pattern == null || pattern.isEmpty()) {
            return this;
        }
        String text = toString();
        int index = text.indexOf(pattern);
        while (index >= 0) {
            rangeList.add(new Range(index, index + pattern.length()));
            index = text.indexOf(pattern, index + pattern.length());
        }
        return this;
    }

    /** Picks the first occurrence of the pattern. */
    public SimpleText first(String pattern) {
        rangeList.clear();
        if (pattern == null || pattern.isEmpty()) {
            return this;
        }
        int index = toString().indexOf(pattern);
        if (index >= 0) {
            rangeList.add(new Range(index, index + pattern.length()));
        }
        return this;
    }

    /** Picks the last occurrence of the pattern. */
    public SimpleText last(String pattern) {
        rangeList.clear();
        if (pattern == null || pattern.isEmpty()) {
            return this;
        }
        int index = toString().lastIndexOf(pattern);
        if (index >= 0) {
            rangeList.add(new Range(index, index + pattern.length()));
        }
        return this;
    }

    /** Colours the picked stretches with a colour resource. */
    public SimpleText textColor(@ColorRes int colorRes) {
        Context context = appContext();
        if (context == null) {
            return this;
        }
        int color = ContextCompat.getColor(context, colorRes);
        for (Range range : rangeList) {
            setSpan(new ForegroundColorSpan(color), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Sets the picked stretches' text size, in sp. */
    public SimpleText size(int sizeSp) {
        for (Range range : rangeList) {
            setSpan(new AbsoluteSizeSpan(sizeSp, true), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText bold() {
        for (Range range : rangeList) {
            setSpan(new StyleSpan(Typeface.BOLD), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Makes the picked stretches tappable in the given TextView (which gets a link movement method
     * so taps reach them); a tap calls the listener with the tapped stretch.
     */
    public SimpleText onClick(TextView textView, final OnTextClickListener listener) {
        for (final Range range : rangeList) {
            final CharSequence part = subSequence(range.from, range.to);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClicked(part, range, null);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the colour and style of the other spans: no link colour, no underline.
                }
            }, range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textView != null) {
            MovementMethod movement = textView.getMovementMethod();
            if (!(movement instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        return this;
    }

    /** The running application, looked up on each use (tests start a new one each time). */
    private static Context appContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application instanceof Context ? (Context) application : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
