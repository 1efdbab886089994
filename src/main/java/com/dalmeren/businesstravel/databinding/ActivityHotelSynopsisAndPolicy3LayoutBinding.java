/*
 * Binds the hotel synopsis-and-policy layout to typed view fields. inflate turns the layout
 * resource into a view tree, and bind looks up twenty-one child views by ID, failing on the first
 * one that is absent, before handing them with the root to the private constructor. The
 * one-argument inflate delegates to the three-argument one, which always ends in bind, so every
 * instance comes from bind and holds non-null child references. Callers use getRoot for the
 * content view and the public fields to reach the child views directly.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * The constructor is private, so bind is the only place instances are built. The root stays
 * private behind getRoot, while each child view is a public final field fixed at construction.
 */
public final class ActivityHotelSynopsisAndPolicy3LayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final ImageView back1;

  public final TextView fitmentTimeText;

  public final TextView hotelName;

  public final TextView hotelTitle;

  public final TextView hotelTypeText;

  public final TextView lookRoomPriceText;

  public final ConstraintLayout measureTopHeight;

  public final TextView open1TimeText;

  public final TextView phone;

  public final TextView roomNumberText;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final ConsecutiveScrollerLayout scrollerLayout2;

  public final StatusBarView statusBar;

  public final ConstraintLayout tabForThreeLayout;

  public final TabLayout tabLayout;

  public final TextView titleTv;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout topLayoutDetail;

  public final View view1;

  public final View view2;

  /**
   * Only stores references and does no lookup or check of its own, so its arguments must already
   * be verified, which bind does.
   */
  private ActivityHotelSynopsisAndPolicy3LayoutBinding(ConstraintLayout rootView, ImageView back,
      ImageView back1, TextView fitmentTimeText, TextView hotelName, TextView hotelTitle,
      TextView hotelTypeText, TextView lookRoomPriceText, ConstraintLayout measureTopHeight,
      TextView open1TimeText, TextView phone, TextView roomNumberText,
      ConsecutiveScrollerLayout scrollerLayout, ConsecutiveScrollerLayout scrollerLayout2,
      StatusBarView statusBar, ConstraintLayout tabForThreeLayout, TabLayout tabLayout,
      TextView titleTv, ConstraintLayout topLayout, ConstraintLayout topLayoutDetail, View view1,
      View view2) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.fitmentTimeText = fitmentTimeText;
    this.hotelName = hotelName;
    this.hotelTitle = hotelTitle;
    this.hotelTypeText = hotelTypeText;
    this.lookRoomPriceText = lookRoomPriceText;
    this.measureTopHeight = measureTopHeight;
    this.open1TimeText = open1TimeText;
    this.phone = phone;
    this.roomNumberText = roomNumberText;
    this.scrollerLayout = scrollerLayout;
    this.scrollerLayout2 = scrollerLayout2;
    this.statusBar = statusBar;
    this.tabForThreeLayout = tabForThreeLayout;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topLayoutDetail = topLayoutDetail;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes are not resolved
   * against any container.
   */
  public static ActivityHotelSynopsisAndPolicy3LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHotelSynopsisAndPolicy3LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent's type.
    // Attaching is always false here and is done by hand below, because inflating with attach set
    // to true returns the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_hotel_synopsis_and_policy_3_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any child view fails here during inflation too.
    return bind(root);
  }

  public static ActivityHotelSynopsisAndPolicy3LayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out to the throw below with id still holding the ID that failed;
    // reaching the return means all twenty-one lookups succeeded.
    missingId: {
      // The lookups run in this fixed order, which decides which ID is reported when several are
      // missing: if both hotel_name and phone are absent, only hotel_name is named and phone is
      // never searched.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.fitment_time_text;
      TextView fitmentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fitmentTimeText == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.hotel_type_text;
      TextView hotelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeText == null) {
        break missingId;
      }

      id = R.id.look_room_price_text;
      TextView lookRoomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lookRoomPriceText == null) {
        break missingId;
      }

      id = R.id.measure_top_height;
      ConstraintLayout measureTopHeight = ViewBindings.findChildViewById(rootView, id);
      if (measureTopHeight == null) {
        break missingId;
      }

      id = R.id.open1_time_text;
      TextView open1TimeText = ViewBindings.findChildViewById(rootView, id);
      if (open1TimeText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_number_text;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout2;
      ConsecutiveScrollerLayout scrollerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout2 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_for_three_layout;
      ConstraintLayout tabForThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabForThreeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityHotelSynopsisAndPolicy3LayoutBinding((ConstraintLayout) rootView, back,
          back1, fitmentTimeText, hotelName, hotelTitle, hotelTypeText, lookRoomPriceText,
          measureTopHeight, open1TimeText, phone, roomNumberText, scrollerLayout, scrollerLayout2,
          statusBar, tabForThreeLayout, tabLayout, titleTv, topLayout, topLayoutDetail, view1,
          view2);
    }
    // getResourceName gives the full package:id/name form, so a missing hotel_title yields a
    // message ending in ":id/hotel_title". The exception type is NullPointerException even though
    // the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
