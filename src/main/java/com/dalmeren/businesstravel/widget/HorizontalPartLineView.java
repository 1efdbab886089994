/*
 * Paints a light grey dashed line centred in the view's height. onMeasure takes the width the
 * parent allows and asks for 1 dp of height. onDraw steps across the padded width, drawing 4 dp
 * dashes separated by 3 dp gaps.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/** A dashed horizontal divider across the view's width, centred in its height. */
public class HorizontalPartLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dash;
    private final float gap;

    public HorizontalPartLineView(Context context) {
        this(context, null);
    }

    public HorizontalPartLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dash = 4 * density;
        gap = 3 * density;
        paint.setColor(Color.parseColor("#DDDDDD"));
        // The stroke is one dp thick, but never thinner than one pixel.
        paint.setStrokeWidth(Math.max(1, density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converts 1 dp to pixels, and the int cast truncates it. Example: density 0.75 gives 0,
        // which Math.max then raises to 1.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(1, height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        for (float x = getPaddingLeft(); x < getWidth() - getPaddingRight(); x += dash + gap) {
            // The last dash is cut off at the right padding, so a width that is not a multiple of
            // 7 dp still ends flush.
            canvas.drawLine(x, y, Math.min(x + dash, getWidth() - getPaddingRight()), y, paint);
        }
    }
}
