// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): told the chosen days after each tap in a MultipleMonthView.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.Set;

public interface OnMultipleSelectedListener {

    void onSelected(Set<CalendarDay> selected);
}
