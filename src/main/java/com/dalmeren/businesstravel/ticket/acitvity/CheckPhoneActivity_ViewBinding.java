/*
 * Butter Knife binding for CheckPhoneActivity. It looks up each annotated view under the source
 * view and assigns it to the activity's fields. The four clickable views get debounced listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields, detaching the
 * listeners and dropping the target, and throws if it is called twice.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CheckPhoneActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvBlackView;

  private View tvBlacktwoView;

  private View tvContinueView;

  private View tvReshstatusView;

  /**
   * Uses the window's decor view as root, so lookups search the activity's whole layout.
   */
  public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is absent or the view is not of the
    // expected type.
    target.mCheckPhoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_checkphone, "field 'mCheckPhoneRecyclerView'", MaxRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    tvBlackView = view;
    // The debouncing listener drops a repeated click delivered before its reset runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blacktwo, "field 'mBlackTwo' and method 'onViewClicked'");
    target.mBlackTwo = Utils.castView(view, R.id.tv_blacktwo, "field 'mBlackTwo'", TextView.class);
    tvBlacktwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reshstatus, "field 'mRefreshStatus' and method 'onViewClicked'");
    target.mRefreshStatus = Utils.castView(view, R.id.tv_reshstatus, "field 'mRefreshStatus'", TextView.class);
    tvReshstatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is resolved from the R class of the package named here, not the one imported above.
    target.name = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.time_tv, "field 'name'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ll_resh, "field 'refresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckPhoneActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckPhoneRecyclerView = null;
    target.tvTime = null;
    target.tvBlack = null;
    target.mBlackTwo = null;
    target.tvContinue = null;
    target.mRefreshStatus = null;
    target.name = null;
    target.refresh = null;

    // Detaching the listeners releases the anonymous listeners that hold the target activity.
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    tvBlacktwoView.setOnClickListener(null);
    tvBlacktwoView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    tvReshstatusView.setOnClickListener(null);
    tvReshstatusView = null;
  }
}
