package com.dalmeren.businesstravel.widget.calendar;

/** Settings for a SupplementCalendarView, set as for CalendarViewWrapper. */
public class SupplementCalendarViewWrapper {
    private SupplementCalendarViewWrapper() {
    }

    public static CalendarViewWrapper wrap(SupplementCalendarView calendarView) {
        return CalendarViewWrapper.wrap(calendarView);
    }
}
