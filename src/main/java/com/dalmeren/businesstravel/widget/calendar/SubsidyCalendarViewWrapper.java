package com.dalmeren.businesstravel.widget.calendar;

/** Settings for a SubsidyCalendarView, set as for CalendarViewWrapper. */
public class SubsidyCalendarViewWrapper {
    private SubsidyCalendarViewWrapper() {
    }

    public static CalendarViewWrapper wrap(SubsidyCalendarView calendarView) {
        return CalendarViewWrapper.wrap(calendarView);
    }
}
