/*
 * Connects TicketOrderListActivity's six view fields under a root view and sends clicks on the
 * "my", "all" and back-arrow views to its onViewClicked. Every lookup is required, so a missing id
 * or a view of the wrong type throws IllegalStateException during construction. unbind is allowed
 * once: it nulls the six fields and detaches the three listeners. ButterKnife.bind in the
 * activity's initView creates this binding, and the activity's onDestroy releases it.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmeren.businesstravel.R;

public class TicketOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and checked there to reject a second call.
     */
    private TicketOrderListActivity target;
    /**
     * These are kept only to clear their listeners in unbind. The back arrow has no field on the
     * activity.
     */
    private View viewOrderListLeftArrow;
    private View viewOrderListAll;
    private View viewOrderListMy;

    public TicketOrderListActivity_ViewBinding(TicketOrderListActivity ticketOrderListActivity) {
        // Uses the decor view, so the activity's content layout must already be set.
        this(ticketOrderListActivity, ticketOrderListActivity.getWindow().getDecorView());
    }

    public TicketOrderListActivity_ViewBinding(final TicketOrderListActivity ticketOrderListActivity, View view) {
        this.target = ticketOrderListActivity;
        // The "my" and "all" views are both fields and click targets. Each is found untyped, cast
        // to TextView, and then given a listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.order_list_my, "field 'mOrderListMy' and method 'onViewClicked'");
        ticketOrderListActivity.mOrderListMy = Utils.castView(findRequiredView, R.id.order_list_my, "field 'mOrderListMy'", TextView.class);
        this.viewOrderListMy = findRequiredView;
        // Debouncing drops a second tap that arrives before the listener re-enables itself, so a
        // double tap rebuilds the pager only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketOrderListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.order_list_all, "field 'mOrderListAll' and method 'onViewClicked'");
        ticketOrderListActivity.mOrderListAll = Utils.castView(findRequiredView2, R.id.order_list_all, "field 'mOrderListAll'", TextView.class);
        this.viewOrderListAll = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketOrderListActivity.onViewClicked(view2);
            }
        });
        ticketOrderListActivity.mOrderListTabLayout = Utils.findRequiredViewAsType(view, R.id.order_list_tablayout, "field 'mOrderListTabLayout'", SlidingTabLayout.class);
        ticketOrderListActivity.mOrderListViewpager = Utils.findRequiredViewAsType(view, R.id.order_list_viewpager, "field 'mOrderListViewpager'", ViewPager.class);
        ticketOrderListActivity.mOrderListTitleTwo = Utils.findRequiredViewAsType(view, R.id.ticket_order_list_title_two, "field 'mOrderListTitleTwo'", LinearLayout.class);
        ticketOrderListActivity.mOrderListTitleOne = Utils.findRequiredViewAsType(view, R.id.ticket_order_list_title_one, "field 'mOrderListTitleOne'", TextView.class);
        // The back arrow is bound for clicks only, and onViewClicked finishes the activity for it.
        View findRequiredView3 = Utils.findRequiredView(view, com.changfunfly.businesstravel.R.id.order_list_left_arrow, "method 'onViewClicked'");
        this.viewOrderListLeftArrow = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ticketOrderListActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        TicketOrderListActivity ticketOrderListActivity = this.target;
        // A null target marks an earlier unbind, so a repeat call throws.
        if (ticketOrderListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ticketOrderListActivity.mOrderListMy = null;
        ticketOrderListActivity.mOrderListAll = null;
        ticketOrderListActivity.mOrderListTabLayout = null;
        ticketOrderListActivity.mOrderListViewpager = null;
        ticketOrderListActivity.mOrderListTitleTwo = null;
        ticketOrderListActivity.mOrderListTitleOne = null;
        // Detaching the listeners removes each anonymous listener's reference to the activity
        // before this binding drops its own reference to the view.
        this.viewOrderListMy.setOnClickListener(null);
        this.viewOrderListMy = null;
        this.viewOrderListAll.setOnClickListener(null);
        this.viewOrderListAll = null;
        this.viewOrderListLeftArrow.setOnClickListener(null);
        this.viewOrderListLeftArrow = null;
    }
}
