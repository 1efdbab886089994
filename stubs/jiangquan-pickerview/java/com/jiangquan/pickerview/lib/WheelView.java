// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): a vertical wheel of items. The selected item sits in the middle row between two
// divider lines; dragging, flinging or tapping a row scrolls the wheel, which then snaps to the
// nearest item and reports it to the OnItemSelectedListener.
package com.jiangquan.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.jiangquan.pickerview.adapter.WheelAdapter;
import com.jiangquan.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** Rows shown at once; odd, so one row is the middle. */
    private static final int VISIBLE_ITEMS = 7;
    private static final int DEFAULT_TEXT_SIZE_SP = 16;

    private static final int IDLE = 0;
    private static final int FLING = 1;
    private static final int SNAP = 2;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;

    /** Scroll position in items; equals currentItem when the wheel is at rest. */
    private float position;
    private int itemAtGestureStart;
    private int mode = IDLE;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = clampPosition(scroller.getCurrY() / itemHeight());
                invalidate();
                postOnAnimation(this);
            } else if (mode == FLING) {
                snap();
            } else if (mode == SNAP) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                position = clampPosition(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int start = Math.round(position * itemHeight());
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : Math.round((count() - 1) * itemHeight());
                scroller.fling(0, start, 0, Math.round(-velocityY), 0, 0, min, max);
                mode = FLING;
                postOnAnimation(animationStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                scrollBy(rows);
                return true;
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stopScrolling();
        setCurrentItem(currentItem);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index without animation and without telling the listener. */
    public void setCurrentItem(int currentItem) {
        stopScrolling();
        int count = count();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        position = this.currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Text size in sp, for the middle row and the others alike. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getContext().getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        if (textHeight <= 0) {
            textHeight = centerPaint.getTextSize();
        }
        return Math.max(1f, textHeight * lineSpacingMultiplier);
    }

    private float clampPosition(float p) {
        if (cyclic) {
            return p;
        }
        return Math.max(0f, Math.min(p, Math.max(0, count() - 1)));
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(animationStep);
        mode = IDLE;
    }

    private void scrollBy(int rows) {
        if (rows == 0 || count() == 0) {
            return;
        }
        stopScrolling();
        float target = clampPosition(Math.round(position) + rows);
        startSnapTo(target);
    }

    private void snap() {
        startSnapTo(clampPosition(Math.round(position)));
    }

    private void startSnapTo(float target) {
        int from = Math.round(position * itemHeight());
        int to = Math.round(target * itemHeight());
        mode = SNAP;
        if (from == to) {
            settle();
            return;
        }
        scroller.startScroll(0, from, 0, to - from, 250);
        postOnAnimation(animationStep);
    }

    private void settle() {
        mode = IDLE;
        int index = normalize(Math.round(position));
        currentItem = index;
        position = index;
        invalidate();
        if (index != itemAtGestureStart && onItemSelectedListener != null && count() > 0) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (mode == IDLE) {
                itemAtGestureStart = currentItem;
            }
            stopScrolling();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mode == IDLE) {
            snap();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int wantedWidth = Math.round(textWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int base = (int) Math.floor(position);
        float fraction = position - base;
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int row = -half; row <= half; row++) {
            int index = base + row;
            if (cyclic) {
                index = normalize(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float offset = row - fraction;
            float y = centerY + offset * itemHeight;
            Paint paint = Math.abs(offset) < 0.5f ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y + baselineShift, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScrolling();
        super.onDetachedFromWindow();
    }
}
