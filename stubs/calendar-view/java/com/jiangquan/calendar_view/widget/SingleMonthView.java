// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): a month in which one day is chosen. A tap chooses the day and tells the
// OnSelectedListener; the subclass draws the days.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.OnSelectedListener;
import com.jiangquan.calendar_view.entity.CalendarDay;

public abstract class SingleMonthView extends MonthView {

    private CalendarDay selected;
    private OnSelectedListener onSelectedListener;

    public SingleMonthView(Context context) {
        super(context);
    }

    public SingleMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chosen day, or null for none. */
    public void setSelected(CalendarDay selected) {
        this.selected = selected;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    boolean isDaySelected(CalendarDay calendarDay) {
        return calendarDay.equals(selected);
    }

    @Override
    void onDayTapped(CalendarDay calendarDay) {
        selected = calendarDay;
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(calendarDay);
        }
    }
}
