package com.dalmeren.businesstravel.widget.calendar;

import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay;

/** Called after every tap on an enabled day, with the selection as it stands after the tap. */
public interface OnCalendarSelectDayListener<T extends CalendarDay> {
    void onCalendarSelectDay(CalendarSelectDay<T> selectDay);
}
