// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): how the months of a CalendarView scroll. CONTINUITIES: one continuous list,
// month after month.
package com.jiangquan.calendar_view;

public enum ScrollMode {
    CONTINUITIES
}
