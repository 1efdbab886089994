package com.dalmeren.businesstravel.widget.calendar;

import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay;

import java.util.Date;

/**
 * Collects a calendar's settings and hands them to the view in display(): wrap(view), the
 * setters in any order, then display().
 */
public class CalendarViewWrapper {
    private final CalendarView calendarView;
    private Date minDate;
    private Date maxDate;
    private CalendarSelectDay<CalendarDay> calendarSelectDay;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private boolean stick;
    private boolean showMonthTitleView;
    private MonthTitleViewCallBack monthTitleViewCallBack;

    private CalendarViewWrapper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public static CalendarViewWrapper wrap(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    /** Days before minDate or after maxDate are shown but cannot be chosen. */
    public CalendarViewWrapper setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    /** The selection to show first; the view changes this same object on each tap. */
    public CalendarViewWrapper setCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
        this.calendarSelectDay = calendarSelectDay;
        return this;
    }

    public CalendarViewWrapper setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public CalendarViewWrapper setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        this.listener = listener;
        return this;
    }

    /** Keeps the title of the month at the top pinned while it scrolls. */
    public CalendarViewWrapper setStick(boolean stick) {
        this.stick = stick;
        return this;
    }

    public CalendarViewWrapper setShowMonthTitleView(boolean showMonthTitleView) {
        this.showMonthTitleView = showMonthTitleView;
        return this;
    }

    public CalendarViewWrapper setMonthTitleViewCallBack(MonthTitleViewCallBack monthTitleViewCallBack) {
        this.monthTitleViewCallBack = monthTitleViewCallBack;
        return this;
    }

    public void display() {
        calendarView.setUp(minDate, maxDate, calendarSelectDay, selectionMode, listener, stick,
                showMonthTitleView, monthTitleViewCallBack);
    }
}
