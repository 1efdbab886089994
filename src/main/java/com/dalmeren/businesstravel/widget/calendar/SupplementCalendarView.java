/*
 * Supplies CalendarView's month grids by inflating item_supplement_month_view with view binding;
 * all selection and paging behaviour is inherited unchanged.
 */
package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalmeren.businesstravel.databinding.ItemSupplementMonthViewBinding;

/** A CalendarView whose months are SupplementMonthViews. */
public class SupplementCalendarView extends CalendarView {
    public SupplementCalendarView(@NonNull Context context) {
        super(context);
    }

    public SupplementCalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MonthView createMonthView(ViewGroup parent) {
        // attachToParent is false, so only layout params come from the parent; the layout root
        // must bind as a MonthView.
        return ItemSupplementMonthViewBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot();
    }
}
