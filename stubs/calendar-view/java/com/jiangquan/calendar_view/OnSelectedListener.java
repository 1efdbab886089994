// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): told the day chosen in a SingleMonthView.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

public interface OnSelectedListener {

    void onSelected(CalendarDay selected);
}
