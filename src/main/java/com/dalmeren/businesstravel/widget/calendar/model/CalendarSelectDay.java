package com.dalmeren.businesstravel.widget.calendar.model;

import java.io.Serializable;

/**
 * The chosen days of a calendar: only the first in single mode, the first and the last in range
 * mode. Either may be null while nothing (or only the start) is chosen.
 */
public class CalendarSelectDay<T extends CalendarDay> implements Serializable {
    private T firstSelectDay;
    private T lastSelectDay;

    public T getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(T firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public T getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(T lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
