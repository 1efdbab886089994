// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): a month in which any number of days are chosen, kept in a set that several
// months may share. A tap adds the day or, if it was chosen, removes it, and tells the
// OnMultipleSelectedListener.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.OnMultipleSelectedListener;
import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.HashSet;
import java.util.Set;

public abstract class MultipleMonthView extends MonthView {

    private Set<CalendarDay> selected = new HashSet<>();
    private OnMultipleSelectedListener onMultipleSelectedListener;

    public MultipleMonthView(Context context) {
        super(context);
    }

    public MultipleMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Set<CalendarDay> getSelected() {
        return selected;
    }

    public void setSelected(Set<CalendarDay> selected) {
        this.selected = selected != null ? selected : new HashSet<>();
        invalidate();
    }

    public void setOnMultipleSelectedListener(OnMultipleSelectedListener onMultipleSelectedListener) {
        this.onMultipleSelectedListener = onMultipleSelectedListener;
    }

    @Override
    boolean isDaySelected(CalendarDay calendarDay) {
        return selected.contains(calendarDay);
    }

    @Override
    void onDayTapped(CalendarDay calendarDay) {
        if (!selected.remove(calendarDay)) {
            selected.add(calendarDay);
        }
        if (onMultipleSelectedListener != null) {
            onMultipleSelectedListener.onSelected(selected);
        }
    }
}
