// Stand-in for the in-house calendar_view module (com.jiangquan.calendar_view; not served by any
// registry): a RecyclerView with one item per month of its CalendarConfig. Each item is the
// month's header (from the MonthHeaderViewBinder) above its MonthView (from the MonthViewBinder);
// both binders are told the month's first day when the item is bound. A sticky header stays
// pinned at the top of a vertical calendar. When scrolling comes to rest on another month, the
// OnMonthScrollListener is told that month.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.jiangquan.calendar_view.CalendarConfig;
import com.jiangquan.calendar_view.MonthHeaderViewBinder;
import com.jiangquan.calendar_view.MonthViewBinder;
import com.jiangquan.calendar_view.OnMonthScrollListener;
import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends RecyclerView {

    private MonthHeaderViewBinder<?> headerViewBinder;
    private MonthViewBinder<?> monthViewBinder;
    private OnMonthScrollListener monthScrollListener;
    private final List<CalendarDay> months = new ArrayList<>();
    private CalendarDay firstDay;
    private CalendarDay lastDay;
    private int orientation = RecyclerView.VERTICAL;
    private int reportedPosition = NO_POSITION;
    private View stickyHeader;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new StickyHeader());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    reportMonth();
                }
            }
        });
    }

    public MonthHeaderViewBinder<?> getHeaderViewBinder() {
        return headerViewBinder;
    }

    public void setHeaderViewBinder(MonthHeaderViewBinder<?> headerViewBinder) {
        this.headerViewBinder = headerViewBinder;
        stickyHeader = null;
        if (getAdapter() != null) {
            setAdapter(new MonthAdapter());
        }
    }

    public MonthViewBinder<?> getMonthViewBinder() {
        return monthViewBinder;
    }

    public void setMonthViewBinder(MonthViewBinder<?> monthViewBinder) {
        this.monthViewBinder = monthViewBinder;
        if (getAdapter() != null) {
            setAdapter(new MonthAdapter());
        }
    }

    public OnMonthScrollListener getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(OnMonthScrollListener monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** Shows the months of config; the binders must be set before. */
    public void setUp(CalendarConfig config) {
        Calendar start = config.getStart();
        Calendar end = config.getEnd();
        firstDay = new CalendarDay(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        lastDay = new CalendarDay(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        months.clear();
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        while (month.get(Calendar.YEAR) < end.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == end.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= end.get(Calendar.MONTH))) {
            months.add(new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1));
            month.add(Calendar.MONTH, 1);
        }
        orientation = config.getOrientation() == RecyclerView.HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        reportedPosition = months.isEmpty() ? NO_POSITION : 0;
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        setAdapter(new MonthAdapter());
    }

    /** Jumps to the month of calendarDay, at the start of the calendar. */
    public void scrollToMonth(CalendarDay calendarDay) {
        int position = positionOf(calendarDay);
        LayoutManager layoutManager = getLayoutManager();
        if (position != NO_POSITION && layoutManager instanceof LinearLayoutManager) {
            reportedPosition = position;
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /** Scrolls smoothly until the month of calendarDay is at the start of the calendar. */
    public void smoothScrollToDay(CalendarDay calendarDay) {
        int position = positionOf(calendarDay);
        LayoutManager layoutManager = getLayoutManager();
        if (position == NO_POSITION || layoutManager == null) {
            return;
        }
        reportedPosition = position;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    /** Binds every month again, so each shows the selection as it now is. */
    void rebindMonths() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        invalidate();
    }

    private int positionOf(CalendarDay calendarDay) {
        for (int i = 0; i < months.size(); i++) {
            CalendarDay month = months.get(i);
            if (month.getYear() == calendarDay.getYear() && month.getMonth() == calendarDay.getMonth()) {
                return i;
            }
        }
        return NO_POSITION;
    }

    private int firstVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return NO_POSITION;
    }

    private void reportMonth() {
        int position = firstVisiblePosition();
        if (position == NO_POSITION || position == reportedPosition) {
            return;
        }
        reportedPosition = position;
        if (monthScrollListener != null) {
            monthScrollListener.onScroll(months.get(position));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindHeader(View header, CalendarDay month) {
        ((MonthHeaderViewBinder) headerViewBinder).onBind(header, month);
    }

    private static class MonthHolder extends ViewHolder {
        final View header;
        final MonthView monthView;

        MonthHolder(LinearLayout itemView, View header, MonthView monthView) {
            super(itemView);
            this.header = header;
            this.monthView = monthView;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            View header = null;
            if (headerViewBinder != null) {
                header = headerViewBinder.create(parent);
                item.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        header.getLayoutParams() != null ? header.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            MonthView monthView = monthViewBinder.create(parent);
            item.addView(monthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(item, header, monthView);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarDay month = months.get(position);
            holder.monthView.setMonth(month, firstDay, lastDay);
            ((MonthViewBinder) monthViewBinder).onBind(holder.monthView, month);
            if (holder.header != null) {
                bindHeader(holder.header, month);
            }
        }

        @Override
        public int getItemCount() {
            return monthViewBinder == null ? 0 : months.size();
        }
    }

    /** Draws the header of the month at the top over the list, pushed up by the next month's. */
    private class StickyHeader extends ItemDecoration {

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            if (headerViewBinder == null || !headerViewBinder.isStick() || orientation != RecyclerView.VERTICAL
                    || getChildCount() == 0) {
                return;
            }
            View first = getChildAt(0);
            int position = getChildAdapterPosition(first);
            if (position == NO_POSITION || first.getTop() >= getPaddingTop()) {
                return;
            }
            if (stickyHeader == null) {
                stickyHeader = headerViewBinder.create(CalendarView.this);
            }
            bindHeader(stickyHeader, months.get(position));
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            stickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = stickyHeader.getMeasuredHeight();
            stickyHeader.layout(0, 0, width, height);
            int top = getPaddingTop();
            if (getChildCount() > 1) {
                top = Math.min(top, getChildAt(1).getTop() - height);
            }
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            stickyHeader.draw(canvas);
            canvas.restore();
        }
    }
}
