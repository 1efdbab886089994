/*
 * Adds nothing to MonthView; it exists so item_supplement_month_view can name it as its root.
 */
package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The month grid of SupplementCalendarView (root of item_supplement_month_view). */
public class SupplementMonthView extends MonthView {
    public SupplementMonthView(Context context) {
        super(context);
    }

    public SupplementMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
