// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): the grid of one month, a week a row, Sunday first, with dividerHeight pixels between
// rows. Each day is drawn by the subclass's onDrawDay in its own cell. A tap on a day that
// onInterceptSelect lets through changes the selection (Single, Range and Multiple keep it their
// own way) and the CalendarView then binds its months again so they all show it.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.jiangquan.calendar_view.CalendarDayUtil;
import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.Calendar;

public abstract class MonthView extends View {

    private CalendarDay month;
    private CalendarDay firstDay;
    private CalendarDay lastDay;
    private int dividerHeight;
    private float downX;
    private float downY;
    private final int touchSlop;
    private final Rect cell = new Rect();

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    /** Space between two week rows, in pixels. */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        requestLayout();
        invalidate();
    }

    /** Set by CalendarView before each bind: the month shown and the choosable range. */
    void setMonth(CalendarDay month, CalendarDay firstDay, CalendarDay lastDay) {
        this.month = month;
        this.firstDay = firstDay;
        this.lastDay = lastDay;
        requestLayout();
        invalidate();
    }

    /** True for days outside the CalendarView's configured range. */
    protected boolean isOutOfRange(CalendarDay calendarDay) {
        return (firstDay != null && CalendarDayUtil.before(calendarDay, firstDay))
                || (lastDay != null && CalendarDayUtil.after(calendarDay, lastDay));
    }

    /** True keeps a tap on calendarDay from selecting it. */
    protected boolean onInterceptSelect(CalendarDay calendarDay) {
        return isOutOfRange(calendarDay);
    }

    /** Draws one day inside rect. */
    protected abstract void onDrawDay(Canvas canvas, CalendarDay calendarDay, Rect rect, boolean isSelected);

    abstract boolean isDaySelected(CalendarDay calendarDay);

    /** Updates the selection for a tap on calendarDay and tells the listener. */
    abstract void onDayTapped(CalendarDay calendarDay);

    /** Drawn under a day before onDrawDay; nothing by default. */
    void drawUnderDay(Canvas canvas, CalendarDay calendarDay, Rect rect) {
    }

    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.getYear(), month.getMonth(), 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.getYear(), month.getMonth(), 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return month == null ? 0 : (firstColumn() + daysInMonth() + 6) / 7;
    }

    /** Square cells: a row is as high as a column is wide. */
    private int rowHeight(int width) {
        return (width - getPaddingLeft() - getPaddingRight()) / 7;
    }

    private void cellRect(int index, Rect out) {
        int column = (firstColumn() + index) % 7;
        int row = (firstColumn() + index) / 7;
        int size = rowHeight(getWidth());
        int left = getPaddingLeft() + column * size;
        int top = getPaddingTop() + row * (size + dividerHeight);
        out.set(left, top, left + size, top + size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int rows = rows();
        int height = getPaddingTop() + getPaddingBottom()
                + rows * rowHeight(width) + Math.max(0, rows - 1) * dividerHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null) {
            return;
        }
        int days = daysInMonth();
        for (int i = 0; i < days; i++) {
            CalendarDay day = new CalendarDay(month.getYear(), month.getMonth(), i + 1);
            cellRect(i, cell);
            drawUnderDay(canvas, day, cell);
            onDrawDay(canvas, day, cell, isDaySelected(day));
        }
    }

    private CalendarDay dayAt(float x, float y) {
        if (month == null) {
            return null;
        }
        int days = daysInMonth();
        for (int i = 0; i < days; i++) {
            cellRect(i, cell);
            if (cell.contains((int) x, (int) y)) {
                return new CalendarDay(month.getYear(), month.getMonth(), i + 1);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    performClick();
                    CalendarDay day = dayAt(event.getX(), event.getY());
                    if (day != null && !onInterceptSelect(day)) {
                        onDayTapped(day);
                        invalidate();
                        refreshCalendar();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void refreshCalendar() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CalendarView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((CalendarView) parent).rebindMonths();
        }
    }
}
