/*
 * Gives the calendar its month grids by inflating item_subsidy_month_view through view binding;
 * everything else comes from CalendarView.
 */
package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalmeren.businesstravel.databinding.ItemSubsidyMonthViewBinding;

/** A CalendarView whose months are SubsidyMonthViews. */
public class SubsidyCalendarView extends CalendarView {
    public SubsidyCalendarView(@NonNull Context context) {
        super(context);
    }

    public SubsidyCalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MonthView createMonthView(ViewGroup parent) {
        // The parent only supplies layout params and the view is not attached here; the binding's
        // root type must be a MonthView.
        return ItemSubsidyMonthViewBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot();
    }
}
