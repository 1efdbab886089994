// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): told, when a CalendarView comes to rest, the first day of the month now at
// its start, if that month changed.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

public interface OnMonthScrollListener {

    void onScroll(CalendarDay calendarDay);
}
