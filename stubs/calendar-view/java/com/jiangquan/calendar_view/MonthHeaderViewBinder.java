// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): makes and fills the title shown above each month. When isStick() is true the
// title of the month at the top stays pinned to the top of a vertical CalendarView.
package com.jiangquan.calendar_view;

import android.view.View;
import android.view.ViewGroup;

import com.jiangquan.calendar_view.entity.CalendarDay;

public abstract class MonthHeaderViewBinder<V extends View> {

    public abstract V create(ViewGroup parent);

    /** calendarDay is the first day of the month shown. */
    public abstract void onBind(V view, CalendarDay calendarDay);

    public boolean isStick() {
        return false;
    }
}
