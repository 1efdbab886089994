/*
 * setUp turns the date range into a list of month starts and gives the list a new adapter. Each
 * item is a title frame above a MonthView, and the view passes itself to each MonthView's bind.
 * dayState classifies a day against the bounds and the shared selection object. onDayClick changes
 * that object in place, redraws every month and then tells the listener. An optional item
 * decoration draws the topmost visible month's title over the list. Until setUp runs there is no
 * adapter, and dayState reports every day disabled because minDay is null.
 */
package com.dalmeren.businesstravel.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.databinding.ItemMonthViewBinding;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A vertical list of months, one item per month from the month of the range start to the month
 * of its end. Each item is the month's title (from MonthTitleViewCallBack, when titles are shown)
 * above a MonthView. Configured through CalendarViewWrapper.
 */
public class CalendarView extends RecyclerView {
    /**
     * Values returned by dayState. SELECTED covers the start and, in range mode, the end; IN_RANGE
     * covers only days strictly between them.
     */
    static final int STATE_DISABLED = 0;
    static final int STATE_NORMAL = 1;
    static final int STATE_SELECTED = 2;
    static final int STATE_IN_RANGE = 3;

    /** First day of each month shown, in order. */
    private final List<CalendarDay> months = new ArrayList<>();
    /**
     * Inclusive bounds of the days that can be chosen, set by setUp and null before it.
     */
    private CalendarDay minDay;
    private CalendarDay maxDay;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    /**
     * Replaced in setUp by the caller's object when one is given; onDayClick changes it in place.
     */
    private CalendarSelectDay<CalendarDay> selectDay = new CalendarSelectDay<>();
    private OnCalendarSelectDayListener<CalendarDay> listener;
    private boolean showMonthTitleView;
    private MonthTitleViewCallBack monthTitleViewCallBack;
    /**
     * A single instance, so setUp can remove it before adding it again and never stacks two
     * decorations.
     */
    private final StickyTitleDecoration stickyTitle = new StickyTitleDecoration();

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    void setUp(Date minDate, Date maxDate, CalendarSelectDay<CalendarDay> calendarSelectDay,
               SelectionMode mode, OnCalendarSelectDayListener<CalendarDay> listener, boolean stick,
               boolean showMonthTitleView, MonthTitleViewCallBack callBack) {
        Calendar calendar = Calendar.getInstance();
        // A missing minDate defaults to today; CalendarDay.from drops the time of day.
        minDay = CalendarDay.from(minDate != null ? minDate : calendar.getTime());
        if (maxDate == null) {
            // A missing maxDate becomes 365 days after now whatever minDate is, because calendar
            // was never set to minDate.
            calendar.add(Calendar.DAY_OF_MONTH, 365);
            maxDate = calendar.getTime();
        }
        maxDay = CalendarDay.from(maxDate);
        selectDay = calendarSelectDay != null ? calendarSelectDay : new CalendarSelectDay<>();
        selectionMode = mode != null ? mode : SelectionMode.SINGLE;
        this.listener = listener;
        this.showMonthTitleView = showMonthTitleView;
        monthTitleViewCallBack = callBack;

        months.clear();
        int year = minDay.getYear();
        int month = minDay.getMonth();
        // Walks month by month up to and including the month of maxDay. For example, 15 Nov 2024
        // to 3 Feb 2025 gives Nov, Dec, Jan and Feb, four items. If maxDay's month is before
        // minDay's, the list stays empty.
        while (year < maxDay.getYear() || (year == maxDay.getYear() && month <= maxDay.getMonth())) {
            months.add(new CalendarDay(year, month, 1));
            month++;
            // Calendar.DECEMBER is 11, so the month wraps to 0 and the year moves on.
            if (month > Calendar.DECEMBER) {
                month = Calendar.JANUARY;
                year++;
            }
        }
        // Removed first so that repeated setUp calls never add it twice. reset drops the cached
        // title, whose position may mean another month in the new list.
        removeItemDecoration(stickyTitle);
        stickyTitle.reset();
        if (stick) {
            addItemDecoration(stickyTitle);
        }
        // A fresh adapter binds every month again against the new bounds and selection.
        setAdapter(new MonthAdapter());
    }

    /** The list position of the month holding day, or -1 when day is null or not shown. */
    public int covertToPosition(CalendarDay day) {
        if (day == null || months.isEmpty()) {
            return -1;
        }
        CalendarDay first = months.get(0);
        // Months counted from the first listed month. For example, with Nov 2024 (month 10) first,
        // a day in Feb 2025 gives (2025 - 2024) * 12 + 1 - 10 = 3. The day of the month is
        // ignored, so a day outside min/max still maps to its month if that month is listed.
        int position = (day.getYear() - first.getYear()) * 12 + day.getMonth() - first.getMonth();
        return position >= 0 && position < months.size() ? position : -1;
    }

    /** The view that draws one month; subclasses give their own month layout. */
    protected MonthView createMonthView(ViewGroup parent) {
        return ItemMonthViewBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot();
    }

    int dayState(CalendarDay day) {
        // Checking the bounds before the selection means a selected day outside the bounds is
        // still drawn disabled.
        if (minDay == null || day.compareTo(minDay) < 0 || day.compareTo(maxDay) > 0) {
            return STATE_DISABLED;
        }
        CalendarDay first = selectDay.getFirstSelectDay();
        CalendarDay last = selectDay.getLastSelectDay();
        // In single mode a leftover last day is ignored and only the first day counts.
        if (day.equals(first) || (selectionMode == SelectionMode.RANGE && day.equals(last))) {
            return STATE_SELECTED;
        }
        // The comparisons are strict because both ends have already returned SELECTED, and days
        // between count only once both ends are set.
        if (selectionMode == SelectionMode.RANGE && first != null && last != null
                && day.compareTo(first) > 0 && day.compareTo(last) < 0) {
            return STATE_IN_RANGE;
        }
        return STATE_NORMAL;
    }

    /**
     * Single mode: the tapped day becomes the selection. Range mode: a tap starts a new range
     * unless only a start is chosen and the tapped day is after it, which ends the range.
     */
    void onDayClick(CalendarDay day) {
        // Taps on disabled days change nothing and reach no listener.
        if (dayState(day) == STATE_DISABLED) {
            return;
        }
        CalendarDay first = selectDay.getFirstSelectDay();
        // Range example: with only 10 May chosen, a tap on 14 May sets the end. A tap on 8 May, or
        // on 10 May itself, makes it the new start and clears the end. Once both ends are set, any
        // tap starts over.
        if (selectionMode == SelectionMode.RANGE && first != null
                && selectDay.getLastSelectDay() == null && day.compareTo(first) > 0) {
            selectDay.setLastSelectDay(day);
        } else {
            selectDay.setFirstSelectDay(day);
            selectDay.setLastSelectDay(null);
        }
        if (getAdapter() != null) {
            // The whole list is redrawn because a changed range can touch days in several months.
            getAdapter().notifyDataSetChanged();
        }
        if (listener != null) {
            // Called after the redraw with the same object the view keeps changing, so a listener
            // that holds on to it sees later taps too.
            listener.onCalendarSelectDay(selectDay);
        }
    }

    private View createTitle(int position) {
        if (!showMonthTitleView || monthTitleViewCallBack == null) {
            return null;
        }
        // position indexes months, so it must be a valid list position.
        View title = monthTitleViewCallBack.getMonthTitleView(position, months.get(position).toDate());
        // A View can have only one parent, so a title the callback returns while it is still
        // attached is first detached; adding it otherwise throws.
        if (title != null && title.getParent() instanceof ViewGroup) {
            ((ViewGroup) title.getParent()).removeView(title);
        }
        return title;
    }

    private static class MonthHolder extends ViewHolder {
        final FrameLayout title;
        final MonthView month;

        MonthHolder(View itemView, FrameLayout title, MonthView month) {
            super(itemView);
            this.title = title;
            this.month = month;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is built in code: the title frame on top and the month view below, both
            // full width and wrapping their height.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            FrameLayout title = new FrameLayout(parent.getContext());
            item.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Subclasses supply their month layout here. The item is only the parent for layout
            // params, because the binding inflates without attaching.
            MonthView monthView = createMonthView(item);
            item.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new MonthHolder(item, title, monthView);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // Cleared on every bind because recycled holders may still hold another month's title.
            holder.title.removeAllViews();
            View title = createTitle(position);
            if (title != null) {
                holder.title.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            CalendarDay month = months.get(position);
            // The month is zero-based, as CalendarDay holds it.
            holder.month.bind(month.getYear(), month.getMonth(), CalendarView.this);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /** Draws the title of the topmost month over the list; the next month's title pushes it up. */
    private class StickyTitleDecoration extends ItemDecoration {
        /**
         * Cached title for headerPosition, rebuilt only when a different item is at the top.
         */
        private View header;
        private int headerPosition = NO_POSITION;

        void reset() {
            header = null;
            headerPosition = NO_POSITION;
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            if (parent.getChildCount() == 0) {
                return;
            }
            // The first child is the topmost visible item, and its adapter position picks the
            // title. It is NO_POSITION while that item is being removed, and then nothing is
            // drawn.
            int position = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (position == NO_POSITION) {
                return;
            }
            if (header == null || position != headerPosition) {
                // Null when titles are off or the callback gives none. Then nothing is drawn, and
                // the null cache means the callback is asked again on the next frame.
                header = createTitle(position);
                headerPosition = position;
                if (header == null) {
                    return;
                }
                header.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                // This view is never attached to the hierarchy, so it is measured and laid out by
                // hand at the list's full width and its natural height.
                header.measure(MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                if (header.getBackground() == null) {
                    // An opaque default, so list content scrolling beneath does not show through.
                    header.setBackgroundColor(Color.WHITE);
                }
            }
            int offset = 0;
            if (parent.getChildCount() > 1) {
                int nextTop = parent.getChildAt(1).getTop();
                // Push-up example: with a header height of 40 and the next item's top at 25, the
                // offset is -15, so the header slides up as the next month arrives. Once that top
                // reaches 40 or more, the offset stays 0.
                if (nextTop < header.getHeight()) {
                    offset = nextTop - header.getHeight();
                }
            }
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(0, offset);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
