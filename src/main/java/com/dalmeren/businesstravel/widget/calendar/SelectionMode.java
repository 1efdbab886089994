package com.dalmeren.businesstravel.widget.calendar;

/** How taps on a calendar choose days: one day, or a start day and a later end day. */
public enum SelectionMode {
    SINGLE,
    RANGE
}
