package com.dalmeren.businesstravel.widget.calendar;

import android.view.View;

import java.util.Date;

/** Builds the title shown above a month; date is the first day of that month. */
public interface MonthTitleViewCallBack {
    View getMonthTitleView(int position, Date date);
}
