/*
 * Sizes itself from its labels, paints them in equal vertical slots and maps a touch's vertical
 * position to one of those slots. Drawing and touch divide the same padded height by the label
 * count, so the slot a label is drawn in is the slot that selects it. The chosen index, shared by
 * touch handling and drawing, returns to -1 when the finger lifts or the labels change.
 */
package com.dalmeren.businesstravel.cityselect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The index bar at the side of a city (or name) list: its letters stacked top to bottom. Touching
 * or dragging over a letter reports it to OnLetterChangedListener and shows it in the overlay
 * TextView until the finger lifts. The letters default to 历史, 热门 and A-Z, matching the first
 * letters PinyinUtils gives the list's rows; setLetterBar replaces them.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    /**
     * Default labels; setLetterBar keeps a caller's array by reference instead of copying it.
     */
    static final String[] CITY_LETTERS = {"历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private String[] letters = CITY_LETTERS;
    /**
     * -1 means no label is selected, so none is highlighted.
     */
    private int chosen = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Null keeps the current labels; an empty array is accepted and leaves drawing and touch
     * inert. Layout is requested because the measured size depends on the labels.
     */
    public void setLetterBar(String[] letters) {
        if (letters == null) {
            return;
        }
        this.letters = letters;
        chosen = -1;
        requestLayout();
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String letter : letters) {
            if (letter != null) {
                widest = Math.max(widest, paint.measureText(letter));
            }
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int width = (int) Math.ceil(widest) + 2 * padding + getPaddingLeft() + getPaddingRight();
        // Each label gets 1.6 times the text size: 28 labels at a 24px text size give 28 × 24 ×
        // 1.6 = 1075.2, rounded up to 1076 plus vertical padding.
        int height = (int) Math.ceil(letters.length * paint.getTextSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            if (letters[i] == null) {
                continue;
            }
            paint.setColor(i == chosen ? Color.parseColor("#208CFF") : Color.parseColor("#666666"));
            // Centres the baseline in slot i: top is negative, so with slot 40, top -22 and bottom
            // 6 the baseline sits (40 - 6 + 22) / 2 = 28 below the slot's top.
            float y = getPaddingTop() + slot * i + (slot - metrics.bottom - metrics.top) / 2;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Scales the touch position to a slot: height 1120, 28 labels and y 300 give 300 / 1120 ×
        // 28 = 7.5, truncated to 7, the label F. A zero height maps to 0.
        int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / height * letters.length);
        // Clamps drags above or below the bar to the first or last label.
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of label notifies and redraws, so moving within one slot fires
                // nothing.
                if (index != chosen) {
                    chosen = index;
                    if (onLetterChangedListener != null && letters[index] != null) {
                        onLetterChangedListener.onLetterChanged(letters[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(letters[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN makes the view receive the following moves and the lift.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
