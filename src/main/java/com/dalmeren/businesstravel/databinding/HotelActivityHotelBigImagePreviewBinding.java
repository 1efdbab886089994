/*
 * Binds the hotel_activity_hotel_big_image_preview layout, which holds a ViewPager2, two
 * TextViews, a close ImageView and a StatusBarView, to typed final fields. inflate builds the tree
 * and delegates to bind, which looks up the five children by ID in a fixed order. It then either
 * constructs the binding with all of them or throws for the first one that is absent.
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

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelActivityHotelBigImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Reached only from bind once all five lookups have succeeded, so no field is ever left null.
   */
  private HotelActivityHotelBigImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView name, @NonNull TextView number,
      @NonNull StatusBarView statusBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.number = number;
    this.statusBar = statusBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached, and its layout_ attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only shapes the root's layout params; the real
    // attach is the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.hotel_activity_hotel_big_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of the block skips the constructor call; id keeps the last ID tried, which is
    // the one that was not found. For example, a layout lacking view_pager2 passes the four
    // earlier checks and then reports view_pager2.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout for this cast to succeed.
      return new HotelActivityHotelBigImagePreviewBinding((ConstraintLayout) rootView, close, name,
          number, statusBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
