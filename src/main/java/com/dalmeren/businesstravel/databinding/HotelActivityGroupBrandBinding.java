/*
 * Binds the views of the hotel_activity_group_brand layout to typed fields. The inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by ID and fails on
 * the first one it cannot find. The resulting object holds the ConstraintLayout root and five
 * child views for the caller to use.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelActivityGroupBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private HotelActivityGroupBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image1, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.image1 = image1;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityGroupBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityGroupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityGroupBrandBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last ID tried. Breaking out of this block therefore leaves it
    // naming the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The found view is cast to the declared type on assignment. If the layout gives
      // recycle_view a view that is not a RecyclerView, this throws ClassCastException instead of
      // breaking out.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a ConstraintLayout or this
      // throws ClassCastException.
      return new HotelActivityGroupBrandBinding((ConstraintLayout) rootView, back, image1,
          recycleView, scrollView, statusBar);
    }
    // getResourceName turns the numeric ID into its full package:id/name form. For example, a
    // missing status_bar is reported under its id/status_bar entry name rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
