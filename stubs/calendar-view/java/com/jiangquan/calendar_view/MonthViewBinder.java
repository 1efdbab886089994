// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): makes and fills the view of each month.
package com.jiangquan.calendar_view;

import android.view.ViewGroup;

import com.jiangquan.calendar_view.entity.CalendarDay;
import com.jiangquan.calendar_view.widget.MonthView;

public abstract class MonthViewBinder<V extends MonthView> {

    public abstract V create(ViewGroup parent);

    /** calendarDay is the first day of the month shown. */
    public abstract void onBind(V view, CalendarDay calendarDay);
}
