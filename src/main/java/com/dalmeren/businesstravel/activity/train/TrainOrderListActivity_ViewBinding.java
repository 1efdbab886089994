/*
 * Binds the train order list screen's two title toggles, tab layout, view pager and title
 * containers to TrainOrderListActivity. Clicks on the two toggles and the left arrow go to
 * onViewClicked, which must tell them apart by view id. unbind clears the fields and detaches the
 * listeners, and it throws if it is called twice.
 */
package com.dalmeren.businesstravel.activity.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmeren.businesstravel.R;

public class TrainOrderListActivity_ViewBinding implements Unbinder {
  private TrainOrderListActivity target;

  private View orderListMyView;

  private View orderListAllView;

  private View orderListLeftArrowView;

  public TrainOrderListActivity_ViewBinding(TrainOrderListActivity target) {
    // Looks up the views under the window's decor view, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TrainOrderListActivity_ViewBinding(TrainOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if the id is absent or the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.order_list_my, "field 'mOrderListMy' and method 'onViewClicked'");
    target.mOrderListMy = Utils.castView(view, R.id.order_list_my, "field 'mOrderListMy'", TextView.class);
    orderListMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_list_all, "field 'mOrderListAll' and method 'onViewClicked'");
    target.mOrderListAll = Utils.castView(view, R.id.order_list_all, "field 'mOrderListAll'", TextView.class);
    orderListAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderListTabLayout = Utils.findRequiredViewAsType(source, R.id.order_list_tablayout, "field 'mOrderListTabLayout'", SlidingTabLayout.class);
    target.mOrderListViewpager = Utils.findRequiredViewAsType(source, R.id.order_list_viewpager, "field 'mOrderListViewpager'", ViewPager.class);
    target.mOrderListTitleTwo = Utils.findRequiredViewAsType(source, R.id.ticket_order_list_title_two, "field 'mOrderListTitleTwo'", LinearLayout.class);
    target.mOrderListTitleOne = Utils.findRequiredViewAsType(source, R.id.ticket_order_list_title_one, "field 'mOrderListTitleOne'", TextView.class);
    // The left arrow gets only a click handler and no activity field, so the private reference is
    // the only way to reach it at unbind.
    view = Utils.findRequiredView(source, com.changfunfly.businesstravel.R.id.order_list_left_arrow, "method 'onViewClicked'");
    orderListLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainOrderListActivity target = this.target;
    // Guards against a repeated unbind. this.target is nulled right after, so the next call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListMy = null;
    target.mOrderListAll = null;
    target.mOrderListTabLayout = null;
    target.mOrderListViewpager = null;
    target.mOrderListTitleTwo = null;
    target.mOrderListTitleOne = null;

    // Removing each listener releases the activity, which the listeners capture through the
    // constructor parameter.
    orderListMyView.setOnClickListener(null);
    orderListMyView = null;
    orderListAllView.setOnClickListener(null);
    orderListAllView = null;
    orderListLeftArrowView.setOnClickListener(null);
    orderListLeftArrowView = null;
  }
}
