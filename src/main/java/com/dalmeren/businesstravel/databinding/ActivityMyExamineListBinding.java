/*
 * Binds the views of the activity_my_examine_list layout to typed fields so that callers can reach
 * them without calling findViewById themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up six children by ID in a fixed order and stops at the first
 * one it cannot find. A binding is built only when every lookup succeeds, so each public field
 * holds a view once the object exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityMyExamineListBinding implements ViewBinding {
  /**
   * The root of the layout stays private and is reached through getRoot; bind fills it by casting
   * the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout commonOrderListTablayout;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * The field is named view1, but bind finds it under the resource ID view_1.
   */
  @NonNull
  public final View view1;

  private ActivityMyExamineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout commonOrderListTablayout,
      @NonNull ViewPager2 commonOrderListViewpager, @NonNull StatusBarView statusBar,
      @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and false
    // keeps the root detached. Attaching by hand below means bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_examine_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamineListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.common_order_list_tablayout;
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.common_order_list_viewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityMyExamineListBinding((ConstraintLayout) rootView, backIv,
          commonOrderListTablayout, commonOrderListViewpager, statusBar, titleTv, view1);
    }
    // Example: if back_iv is found but common_order_list_tablayout is not, id still holds
    // R.id.common_order_list_tablayout, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
