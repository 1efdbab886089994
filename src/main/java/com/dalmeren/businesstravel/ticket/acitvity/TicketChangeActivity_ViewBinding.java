/*
 * Binds TicketChangeActivity's views for ButterKnife. The constructor looks up each view by id in
 * the source view and assigns it to the activity's field. On six clickable views it attaches a
 * debouncing listener that routes the click to onViewClicked, and it keeps those views so unbind
 * can detach the listeners. unbind clears the activity fields and listeners and may run only once.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public class TicketChangeActivity_ViewBinding implements Unbinder {
  private TicketChangeActivity target;

  /**
   * Each field holds one clickable view so unbind can remove its listener later.
   */
  private View view7f0908b8;

  private View view7f0908ba;

  private View view7f0908bd;

  private View view7f0908bb;

  private View view7f0908be;

  private View view7f0908c1;

  public TicketChangeActivity_ViewBinding(TicketChangeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TicketChangeActivity_ViewBinding(final TicketChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type.
    target.mTicketChangeDeparturePlace = Utils.findRequiredViewAsType(source, R.id.ticket_change_departure_place, "field 'mTicketChangeDeparturePlace'", TextView.class);
    // One lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.ticket_change_arrive_place, "field 'mTicketChangeArrivePlace' and method 'onViewClicked'");
    target.mTicketChangeArrivePlace = Utils.castView(view, R.id.ticket_change_arrive_place, "field 'mTicketChangeArrivePlace'", TextView.class);
    view7f0908b8 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_change_departure_time, "field 'mTicketChangeDepartureTime' and method 'onViewClicked'");
    target.mTicketChangeDepartureTime = Utils.castView(view, R.id.ticket_change_departure_time, "field 'mTicketChangeDepartureTime'", TextView.class);
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_change_only_switch, "field 'mTicketChangeOnlySwitch' and method 'onViewClicked'");
    target.mTicketChangeOnlySwitch = Utils.castView(view, R.id.ticket_change_only_switch, "field 'mTicketChangeOnlySwitch'", ImageView.class);
    view7f0908bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTicketChangeTravelersRecycle = Utils.findRequiredViewAsType(source, R.id.ticket_change_travelers_recycle, "field 'mTicketChangeTravelersRecycle'", MaxRecyclerView.class);
    // The back arrow, the right button and the search button get only a click listener and no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ticket_change_left_arrow, "method 'onViewClicked'");
    view7f0908bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_change_right, "method 'onViewClicked'");
    view7f0908be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_change_travelers_search, "method 'onViewClicked'");
    view7f0908c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketChangeActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTicketChangeDeparturePlace = null;
    target.mTicketChangeArrivePlace = null;
    target.mTicketChangeDepartureTime = null;
    target.mTicketChangeOnlySwitch = null;
    target.mTicketChangeTravelersRecycle = null;

    // Detaching each listener drops its reference to the activity.
    view7f0908b8.setOnClickListener(null);
    view7f0908b8 = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
    view7f0908bd.setOnClickListener(null);
    view7f0908bd = null;
    view7f0908bb.setOnClickListener(null);
    view7f0908bb = null;
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f0908c1.setOnClickListener(null);
    view7f0908c1 = null;
  }
}
