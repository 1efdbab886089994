/*
 * Binds the second hotel synopsis and policy layout, which holds plain views plus one included
 * sub-layout represented by a nested HotelSynopsisTopLayoutBinding. As in the other bindings,
 * inflate reads the layout and calls bind. bind looks up each child by id in field order and
 * either throws with the first missing id's name or builds a binding whose fields are all final.
 * The included part works differently: its root view is found by id like any other child and then
 * passed to HotelSynopsisTopLayoutBinding.bind, and the field stores the resulting binding, not
 * the view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityHotelSynopsisAndPolicy2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * this nested binding and not through this class.
   */
  @NonNull
  public final HotelSynopsisTopLayoutBinding hotelSynopsisTopLayout;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView lookRoomPriceText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout showTopTemp;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabLayoutNew;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the lookup
   * accepts a view of any class under view_2.
   */
  @NonNull
  public final View view2;

  /**
   * Private; bind is its only caller and passes in the nested binding already built for the
   * include.
   */
  private ActivityHotelSynopsisAndPolicy2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back1, @NonNull HotelSynopsisTopLayoutBinding hotelSynopsisTopLayout,
      @NonNull TextView hotelTitle, @NonNull TextView lookRoomPriceText,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout showTopTemp,
      @NonNull StatusBarView statusBar, @NonNull TabLayout tabLayoutNew,
      @NonNull ConstraintLayout topLayoutDetail, @NonNull View view2) {
    this.rootView = rootView;
    this.back1 = back1;
    this.hotelSynopsisTopLayout = hotelSynopsisTopLayout;
    this.hotelTitle = hotelTitle;
    this.lookRoomPriceText = lookRoomPriceText;
    this.recycleView = recycleView;
    this.showTopTemp = showTopTemp;
    this.statusBar = statusBar;
    this.tabLayoutNew = tabLayoutNew;
    this.topLayoutDetail = topLayoutDetail;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelSynopsisAndPolicy2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSynopsisAndPolicy2LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned for bind while parent supplies
    // the layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_synopsis_and_policy_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSynopsisAndPolicy2LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View, so a root of any class passes this step;
      // this null check covers only the include's root being absent.
      id = R.id.hotel_synopsis_top_layout;
      View hotelSynopsisTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelSynopsisTopLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups,
      // so it is created even when a later view such as hotel_title is missing and this method
      // throws. Anything the nested bind throws propagates directly, because the missingId block
      // does not catch it.
      HotelSynopsisTopLayoutBinding binding_hotelSynopsisTopLayout = HotelSynopsisTopLayoutBinding.bind(hotelSynopsisTopLayout);

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.look_room_price_text;
      TextView lookRoomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lookRoomPriceText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.show_top_temp;
      ConstraintLayout showTopTemp = ViewBindings.findChildViewById(rootView, id);
      if (showTopTemp == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout_new;
      TabLayout tabLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNew == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The nested binding goes in the position of the include, so the field holds
      // binding_hotelSynopsisTopLayout; the argument order must match the constructor's.
      return new ActivityHotelSynopsisAndPolicy2LayoutBinding((ConstraintLayout) rootView, back1,
          binding_hotelSynopsisTopLayout, hotelTitle, lookRoomPriceText, recycleView, showTopTemp,
          statusBar, tabLayoutNew, topLayoutDetail, view2);
    }
    // After a break, id holds the first missing view's id in field order; for example, it is
    // tab_layout_new's id if that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
