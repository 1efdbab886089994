/*
 * Builds its 42 day cells once in the constructor and reuses them on every bind. bind lays out one
 * month, asks the owning CalendarView for each day's state, and sends taps on enabled days back to
 * it through onDayClick. Blank cells, colours and click handling are all reset on each bind,
 * because a cell may have held another month before.
 */
package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay;

import java.util.Calendar;

/**
 * The day grid of one month: up to six weeks of seven days, Sunday first. Days the calendar
 * disables are grey and ignore taps; chosen days are filled, days inside a chosen range tinted.
 */
public class MonthView extends LinearLayout {
    /**
     * Six rows are enough for any month: the worst case is a 31-day month whose first day falls
     * late in the week.
     */
    private static final int WEEKS = 6;
    private final LinearLayout[] weeks = new LinearLayout[WEEKS];
    /**
     * Cells are stored in reading order, so the cell for week w and weekday d sits at w * 7 + d.
     */
    private final TextView[] cells = new TextView[WEEKS * 7];

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A row is 48dp high, converted to pixels for this screen's density.
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        for (int w = 0; w < WEEKS; w++) {
            weeks[w] = new LinearLayout(context);
            weeks[w].setOrientation(HORIZONTAL);
            addView(weeks[w], new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            for (int d = 0; d < 7; d++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Width 0 with weight 1 makes the seven cells share the row's width equally.
                weeks[w].addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                cells[w * 7 + d] = cell;
            }
        }
    }

    void bind(int year, int month, CalendarView owner) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and any old fields, so the next set gives a clean
        // first day of the month.
        calendar.clear();
        calendar.set(year, month, 1);
        // Number of blank cells before day 1, with Sunday in column 0; a month starting on
        // Wednesday (DAY_OF_WEEK 4) gets offset 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            // With offset 3, cell 3 holds day 1 and cells 0 to 2 fall below 1 and stay blank.
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setBackground(null);
                cell.setOnClickListener(null);
                // setOnClickListener turns clickability back on even for a null listener, so
                // setClickable(false) must come after it.
                cell.setClickable(false);
                continue;
            }
            final CalendarDay day = new CalendarDay(year, month, dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            int state = owner.dayState(day);
            switch (state) {
                case CalendarView.STATE_DISABLED:
                    cell.setTextColor(Color.parseColor("#CCCCCC"));
                    cell.setBackground(null);
                    break;
                case CalendarView.STATE_SELECTED:
                    cell.setTextColor(Color.WHITE);
                    cell.setBackgroundColor(Color.parseColor("#208CFF"));
                    break;
                case CalendarView.STATE_IN_RANGE:
                    cell.setTextColor(Color.parseColor("#208CFF"));
                    cell.setBackgroundColor(Color.parseColor("#E6F2FF"));
                    break;
                default:
                    cell.setTextColor(Color.parseColor("#333333"));
                    cell.setBackground(null);
                    break;
            }
            if (state == CalendarView.STATE_DISABLED) {
                cell.setOnClickListener(null);
                cell.setClickable(false);
            } else {
                // Setting a listener makes the cell clickable again after it was disabled in an
                // earlier bind.
                cell.setOnClickListener(v -> owner.onDayClick(day));
            }
        }
        // The fifth row is needed only when the cells used pass 28, and the sixth when they pass
        // 35; a 30-day month starting on Saturday uses 6 + 30 = 36 cells and shows both.
        weeks[4].setVisibility(offset + days > 28 ? VISIBLE : GONE);
        weeks[5].setVisibility(offset + days > 35 ? VISIBLE : GONE);
    }
}
