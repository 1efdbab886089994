// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): told the range after each tap in a RangeMonthView.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarRangeSelected;

public interface OnRangeSelectedListener {

    void onSelected(CalendarRangeSelected selected);
}
