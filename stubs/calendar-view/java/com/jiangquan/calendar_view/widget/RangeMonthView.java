// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): a month in which a range of days is chosen, kept in a CalendarRangeSelected
// that several months may share. A tap with no start, or with both ends chosen, starts a new
// range; a tap before the start moves the start; a tap after it sets the end; a tap on the start
// itself ends the range there only when setRepetition(true). Days strictly inside the range get
// onDrawSelectedRange under them. The OnRangeSelectedListener hears of every change.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.CalendarDayUtil;
import com.jiangquan.calendar_view.OnRangeSelectedListener;
import com.jiangquan.calendar_view.entity.CalendarDay;
import com.jiangquan.calendar_view.entity.CalendarRangeSelected;

public abstract class RangeMonthView extends MonthView {

    private CalendarRangeSelected selected = new CalendarRangeSelected();
    private boolean repetition;
    private OnRangeSelectedListener onSelectedListener;

    public RangeMonthView(Context context) {
        super(context);
    }

    public RangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarRangeSelected getSelected() {
        return selected;
    }

    public void setSelected(CalendarRangeSelected selected) {
        this.selected = selected != null ? selected : new CalendarRangeSelected();
        invalidate();
    }

    /** Whether one day may be both the start and the end. */
    public void setRepetition(boolean repetition) {
        this.repetition = repetition;
    }

    public void setOnSelectedListener(OnRangeSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    protected boolean isFirstSelected(CalendarDay calendarDay) {
        return calendarDay.equals(selected.getFirstSelected());
    }

    protected boolean isLastSelected(CalendarDay calendarDay) {
        return calendarDay.equals(selected.getLastSelected());
    }

    /** Draws the background of a day strictly inside the chosen range. */
    protected abstract void onDrawSelectedRange(Canvas canvas, Rect rect);

    private boolean isInsideRange(CalendarDay calendarDay) {
        CalendarDay first = selected.getFirstSelected();
        CalendarDay last = selected.getLastSelected();
        return first != null && last != null
                && CalendarDayUtil.after(calendarDay, first) && CalendarDayUtil.before(calendarDay, last);
    }

    @Override
    void drawUnderDay(Canvas canvas, CalendarDay calendarDay, Rect rect) {
        if (isInsideRange(calendarDay)) {
            onDrawSelectedRange(canvas, rect);
        }
    }

    @Override
    boolean isDaySelected(CalendarDay calendarDay) {
        return isFirstSelected(calendarDay) || isLastSelected(calendarDay) || isInsideRange(calendarDay);
    }

    @Override
    void onDayTapped(CalendarDay calendarDay) {
        CalendarDay first = selected.getFirstSelected();
        if (first == null || selected.getLastSelected() != null || CalendarDayUtil.before(calendarDay, first)) {
            selected.setFirstSelected(calendarDay);
            selected.setLastSelected(null);
        } else if (calendarDay.equals(first)) {
            if (!repetition) {
                return;
            }
            selected.setLastSelected(calendarDay);
        } else {
            selected.setLastSelected(calendarDay);
        }
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(selected);
        }
    }
}
