// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): what a CalendarView shows: every month from the start's to the end's, which
// way they scroll (orientation: 0 horizontal, 1 vertical) and how (ScrollMode). Days before the
// start or after the end cannot be chosen.
package com.jiangquan.calendar_view;

import java.util.Calendar;

public class CalendarConfig {

    private final Calendar start;
    private final Calendar end;
    private int orientation = 1;
    private ScrollMode scrollMode = ScrollMode.CONTINUITIES;

    public CalendarConfig(Calendar start, Calendar end) {
        this.start = (Calendar) start.clone();
        this.end = (Calendar) end.clone();
    }

    public Calendar getStart() {
        return (Calendar) start.clone();
    }

    public Calendar getEnd() {
        return (Calendar) end.clone();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }
}
