/*
 * Gives typed access to the views of the activity_train_order_list layout: a LinearLayout root
 * holding a RelativeLayout title area, header text and image views, a StatusBarView, a
 * SlidingTabLayout and a support-library ViewPager. As in the other bindings, inflate always ends
 * in bind, and bind is the only path to the private constructor. So a returned instance has all
 * eleven child fields set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityTrainOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final TextView orderListAll;

  @NonNull
  public final ImageView orderListLeftArrow;

  @NonNull
  public final TextView orderListMy;

  /**
   * The tab layout and the pager are only found here; nothing in this class connects them, so the
   * caller wires the tabs to the pager.
   */
  @NonNull
  public final SlidingTabLayout orderListTablayout;

  @NonNull
  public final ViewPager orderListViewpager;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView ticketOrderListTitleOne;

  @NonNull
  public final LinearLayout ticketOrderListTitleTwo;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private: bind supplies the arguments only after each lookup is non-null.
   */
  private ActivityTrainOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreFiltrate, @NonNull ImageView orderFiltrate,
      @NonNull TextView orderListAll, @NonNull ImageView orderListLeftArrow,
      @NonNull TextView orderListMy, @NonNull SlidingTabLayout orderListTablayout,
      @NonNull ViewPager orderListViewpager, @NonNull StatusBarView statusBar,
      @NonNull TextView ticketOrderListTitleOne, @NonNull LinearLayout ticketOrderListTitleTwo,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.moreFiltrate = moreFiltrate;
    this.orderFiltrate = orderFiltrate;
    this.orderListAll = orderListAll;
    this.orderListLeftArrow = orderListLeftArrow;
    this.orderListMy = orderListMy;
    this.orderListTablayout = orderListTablayout;
    this.orderListViewpager = orderListViewpager;
    this.statusBar = statusBar;
    this.ticketOrderListTitleOne = ticketOrderListTitleOne;
    this.ticketOrderListTitleTwo = ticketOrderListTitleTwo;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so the bound root is
    // always the inflated LinearLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_train_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainOrderListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run alphabetically by id name, from more_filtrate to title_layout. A layout missing
      // both order_list_my and status_bar reports order_list_my, because its lookup comes first.
      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_list_all;
      TextView orderListAll = ViewBindings.findChildViewById(rootView, id);
      if (orderListAll == null) {
        break missingId;
      }

      id = R.id.order_list_left_arrow;
      ImageView orderListLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderListLeftArrow == null) {
        break missingId;
      }

      id = R.id.order_list_my;
      TextView orderListMy = ViewBindings.findChildViewById(rootView, id);
      if (orderListMy == null) {
        break missingId;
      }

      id = R.id.order_list_tablayout;
      SlidingTabLayout orderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListTablayout == null) {
        break missingId;
      }

      id = R.id.order_list_viewpager;
      ViewPager orderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (orderListViewpager == null) {
        break missingId;
      }

      // Uses the shared R.id.status_bar constant, the same one the train list binding checks, so
      // each layout needs its own view with that id.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ticket_order_list_title_one;
      TextView ticketOrderListTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderListTitleOne == null) {
        break missingId;
      }

      id = R.id.ticket_order_list_title_two;
      LinearLayout ticketOrderListTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderListTitleTwo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. bind on a view of any other type passes every lookup and
      // then throws ClassCastException here, not the missing-view exception.
      return new ActivityTrainOrderListBinding((LinearLayout) rootView, moreFiltrate, orderFiltrate,
          orderListAll, orderListLeftArrow, orderListMy, orderListTablayout, orderListViewpager,
          statusBar, ticketOrderListTitleOne, ticketOrderListTitleTwo, titleLayout);
    }
    // getResourceName maps the id left by the failed lookup to a readable name, so a layout
    // without title_layout yields a message ending in id/title_layout. The NullPointerException is
    // thrown explicitly here, not raised by a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
