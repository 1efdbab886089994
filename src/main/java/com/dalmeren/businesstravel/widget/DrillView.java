/*
 * Draws a row of 0 to 5 filled diamonds in a fixed orange. setDrillNumber clamps the count and
 * calls both requestLayout and invalidate, because the view's width depends on the count;
 * setNumber simply delegates to it. onMeasure sizes the view to fit that row exactly, and onDraw
 * traces each diamond as a five-point path, reusing one Path object.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/** A hotel's diamond level: a row of n diamonds (0 to 5). */
public class DrillView extends View {
    private static final int MAX = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float size;
    private final float gap;
    private int number;

    public DrillView(Context context) {
        this(context, null);
    }

    public DrillView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F5A623"));
        paint.setStyle(Paint.Style.FILL);
        // Each diamond is 12 dp square, and the gap between diamonds is a quarter of that, 3 dp.
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        gap = size / 4;
    }

    public void setDrillNumber(int number) {
        // The count is clamped to the range 0..5, so -2 becomes 0 and 9 becomes 5.
        this.number = Math.max(0, Math.min(MAX, number));
        requestLayout();
        invalidate();
    }

    public void setNumber(int number) {
        setDrillNumber(number);
    }

    public int getNumber() {
        return number;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is n diamonds plus n-1 gaps. With a 36 px size (12 dp at density 3) and n = 3,
        // that is 3*36 + 2*9 = 126 px plus padding. With n = 0 the width is only the padding.
        int width = (int) Math.ceil(number * size + Math.max(0, number - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(size) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row vertically within the height that remains after padding.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < number; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            // The shared Path still holds the previous diamond, so it must be reset first.
            path.reset();
            // The outline has a flat top from 20% to 80% of the width at 15% height. It widens to
            // both edges at 40% height and ends in a point at the bottom centre.
            path.moveTo(left + size * 0.2f, top + size * 0.15f);
            path.lineTo(left + size * 0.8f, top + size * 0.15f);
            path.lineTo(left + size, top + size * 0.4f);
            path.lineTo(left + size / 2, top + size);
            path.lineTo(left, top + size * 0.4f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
