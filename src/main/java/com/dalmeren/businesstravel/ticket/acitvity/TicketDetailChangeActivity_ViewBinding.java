/*
 * Binds TicketDetailChangeActivity's two lists and its two click targets, img_back and
 * tv_backticket, and undoes this in unbind. Clicks on either view pass through a debounced
 * listener to the activity's onViewClicked. unbind nulls the list fields and removes both
 * listeners, and a second call throws.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public class TicketDetailChangeActivity_ViewBinding implements Unbinder {
  private TicketDetailChangeActivity target;

  /**
   * Kept only so unbind can detach their listeners; the activity has no fields for these two
   * views.
   */
  private View imgBackView;
  private View tvBackticketView;

  public TicketDetailChangeActivity_ViewBinding(TicketDetailChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketDetailChangeActivity_ViewBinding(final TicketDetailChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvTicketList = Utils.findRequiredViewAsType(source, R.id.rv_ticketlist, "field 'rvTicketList'", MaxRecyclerView.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", MaxRecyclerView.class);
    // The description names only the method, because this view is needed solely as a click source.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backticket, "method 'onViewClicked'");
    tvBackticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTicketList = null;
    target.rvContacts = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the saved
    // reference is dropped; left in place, the view would keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvBackticketView.setOnClickListener(null);
    tvBackticketView = null;
  }
}
