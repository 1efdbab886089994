package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The month grid of SubsidyCalendarView (root of item_subsidy_month_view). */
public class SubsidyMonthView extends MonthView {
    public SubsidyMonthView(Context context) {
        super(context);
    }

    public SubsidyMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
