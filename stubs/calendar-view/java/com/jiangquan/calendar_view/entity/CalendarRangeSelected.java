// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): the two ends of a chosen range; either may be null while it is unchosen.
package com.jiangquan.calendar_view.entity;

public class CalendarRangeSelected {

    private CalendarDay firstSelected;
    private CalendarDay lastSelected;

    public CalendarDay getFirstSelected() {
        return firstSelected;
    }

    public void setFirstSelected(CalendarDay firstSelected) {
        this.firstSelected = firstSelected;
    }

    public CalendarDay getLastSelected() {
        return lastSelected;
    }

    public void setLastSelected(CalendarDay lastSelected) {
        this.lastSelected = lastSelected;
    }
}
