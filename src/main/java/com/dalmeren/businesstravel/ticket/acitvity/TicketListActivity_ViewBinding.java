/*
 * Connects the ticket list screen's views to fields of TicketListActivity and sends clicks on
 * seven views to its single onViewClicked handler. The constructor looks up each id under a root
 * view. It assigns the typed views to the activity's fields and keeps each clickable view in a
 * field of this object, and unbind reverses both steps. Every lookup is required, so construction
 * must come after the activity's layout exists. A missing id, or a view of the wrong type, throws
 * IllegalStateException. unbind may run only once, and after it all fifteen view fields on the
 * activity are null.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.weight.MarqueeTextView;

public class TicketListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, and also serves as the bound/unbound flag: null means
     * unbind has already run.
     */
    private TicketListActivity target;
    /**
     * These seven views are kept here only so unbind can detach their click listeners. Of the
     * seven, only the title-right view is also stored on the activity.
     */
    private View viewBottomDepartureTime;
    private View viewBottomArriveTime;
    private View viewBottomDrivingTime;
    private View viewBottomAdvancedFilter;
    private View viewTitleLeft;
    private View viewDateRight;
    private View viewTitleRight;

    /**
     * Binds against the window's decor view, which holds the activity's whole view tree. The
     * content layout must therefore already be set, or the required lookups fail.
     */
    public TicketListActivity_ViewBinding(TicketListActivity ticketListActivity) {
        this(ticketListActivity, ticketListActivity.getWindow().getDecorView());
    }

    /**
     * The root view may be any ancestor of the bound ids. The activity is captured as final so
     * that the anonymous click listeners can call back into it.
     */
    public TicketListActivity_ViewBinding(final TicketListActivity ticketListActivity, View view) {
        this.target = ticketListActivity;
        ticketListActivity.mTicketListTitleName = Utils.findRequiredViewAsType(view, R.id.ticket_list_title_name, "field 'mTicketListTitleName'", TextView.class);
        ticketListActivity.mTicketListTitleCount = Utils.findRequiredViewAsType(view, R.id.ticket_list_title_count, "field 'mTicketListTitleCount'", TextView.class);
        // This view is both a field and a click target, so it is found once untyped and then cast.
        // The description string names both uses, so the exception message says what was expected
        // if the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.ticket_list_title_right, "field 'mTicketListTitleRight' and method 'onViewClicked'");
        ticketListActivity.mTicketListTitleRight = Utils.castView(findRequiredView, R.id.ticket_list_title_right, "field 'mTicketListTitleRight'", TextView.class);
        this.viewTitleRight = findRequiredView;
        // ButterKnife's debouncing listener drops a further click that arrives before it
        // re-enables itself, so a quick double tap reaches onViewClicked once. Every listener
        // forwards the clicked view itself, so onViewClicked has to tell the seven sources apart
        // by view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        // The remaining typed lookups fill the list, the date strip, the four bottom icon/label
        // pairs and the notice views. Each one throws if its id is absent or its view has another
        // type.
        ticketListActivity.mTicketListRecycle = Utils.findRequiredViewAsType(view, R.id.ticket_list_recycle, "field 'mTicketListRecycle'", RecyclerView.class);
        ticketListActivity.mTicketListBottomDepartureTimeIv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_departure_time_iv, "field 'mTicketListBottomDepartureTimeIv'", ImageView.class);
        ticketListActivity.mTicketListBottomArriveTimeIv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_arrive_time_iv, "field 'mTicketListBottomArriveTimeIv'", ImageView.class);
        ticketListActivity.mTicketListBottomDrivingTimeIv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_driving_time_iv, "field 'mTicketListBottomDrivingTimeIv'", ImageView.class);
        ticketListActivity.mTicketListBottomAdvancedFilterIv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_advanced_filter_iv, "field 'mTicketListBottomAdvancedFilterIv'", ImageView.class);
        ticketListActivity.mTicketListDateRecycle = Utils.findRequiredViewAsType(view, R.id.ticket_list_date, "field 'mTicketListDateRecycle'", RecyclerView.class);
        ticketListActivity.mTicketListBottomDepartureTimeTv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_departure_time_tv, "field 'mTicketListBottomDepartureTimeTv'", TextView.class);
        ticketListActivity.mTicketListBottomArriveTimeTv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_arrive_time_tv, "field 'mTicketListBottomArriveTimeTv'", TextView.class);
        ticketListActivity.mTicketListBottomDrivingTimeTv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_driving_time_tv, "field 'mTicketListBottomDrivingTimeTv'", TextView.class);
        ticketListActivity.mTicketListBottomAdvancedFilterTv = Utils.findRequiredViewAsType(view, R.id.ticket_list_bottom_advanced_filter_tv, "field 'mTicketListBottomAdvancedFilterTv'", TextView.class);
        ticketListActivity.ticketListNotice = Utils.findRequiredViewAsType(view, R.id.ticket_list_notice, "field 'ticketListNotice'", MarqueeTextView.class);
        ticketListActivity.mNoticeLinearLayout = Utils.findRequiredViewAsType(view, R.id.ticket_list_notice_linearlayout, "field 'mNoticeLinearLayout'", LinearLayout.class);
        // The four bottom bars, the date-right view and the title-left view are bound for clicks
        // only. The activity gets no field for them.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ticket_list_bottom_departure_time, "method 'onViewClicked'");
        this.viewBottomDepartureTime = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ticket_list_bottom_arrive_time, "method 'onViewClicked'");
        this.viewBottomArriveTime = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ticket_list_bottom_driving_time, "method 'onViewClicked'");
        this.viewBottomDrivingTime = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ticket_list_bottom_advanced_filter, "method 'onViewClicked'");
        this.viewBottomAdvancedFilter = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.ticket_list_date_right, "method 'onViewClicked'");
        this.viewDateRight = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.ticket_list_title_left, "method 'onViewClicked'");
        this.viewTitleLeft = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketListActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        TicketListActivity ticketListActivity = this.target;
        if (ticketListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later call is rejected by the check above.
        this.target = null;
        // Nulling these drops the activity's references to its views. Any use of them after unbind
        // sees null.
        ticketListActivity.mTicketListTitleName = null;
        ticketListActivity.mTicketListTitleCount = null;
        ticketListActivity.mTicketListTitleRight = null;
        ticketListActivity.mTicketListRecycle = null;
        ticketListActivity.mTicketListBottomDepartureTimeIv = null;
        ticketListActivity.mTicketListBottomArriveTimeIv = null;
        ticketListActivity.mTicketListBottomDrivingTimeIv = null;
        ticketListActivity.mTicketListBottomAdvancedFilterIv = null;
        ticketListActivity.mTicketListDateRecycle = null;
        ticketListActivity.mTicketListBottomDepartureTimeTv = null;
        ticketListActivity.mTicketListBottomArriveTimeTv = null;
        ticketListActivity.mTicketListBottomDrivingTimeTv = null;
        ticketListActivity.mTicketListBottomAdvancedFilterTv = null;
        ticketListActivity.ticketListNotice = null;
        ticketListActivity.mNoticeLinearLayout = null;
        // Removing each listener breaks the path from the view back to the activity through the
        // captured reference in the anonymous listener. The reference held here is then dropped.
        this.viewTitleRight.setOnClickListener(null);
        this.viewTitleRight = null;
        this.viewBottomDepartureTime.setOnClickListener(null);
        this.viewBottomDepartureTime = null;
        this.viewBottomArriveTime.setOnClickListener(null);
        this.viewBottomArriveTime = null;
        this.viewBottomDrivingTime.setOnClickListener(null);
        this.viewBottomDrivingTime = null;
        this.viewBottomAdvancedFilter.setOnClickListener(null);
        this.viewBottomAdvancedFilter = null;
        this.viewDateRight.setOnClickListener(null);
        this.viewDateRight = null;
        this.viewTitleLeft.setOnClickListener(null);
        this.viewTitleLeft = null;
    }
}
