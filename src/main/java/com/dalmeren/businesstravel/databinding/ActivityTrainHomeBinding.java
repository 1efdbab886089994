/*
 * Wraps the views of the activity_train_home layout in one object whose public final fields hold a
 * back ImageView, a Banner, a NestedScrollView, a plain View named shape1 and a ViewPager2 under a
 * ConstraintLayout root. Both inflate methods end in bind, and bind is the only caller of the
 * private constructor. So any instance a caller receives has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;
import com.youth.banner.Banner;

public final class ActivityTrainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shape1;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityTrainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Banner banner, @NonNull NestedScrollView scrollView, @NonNull View shape1,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.scrollView = scrollView;
    this.shape1 = shape1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // inflated view itself rather than parent, while parent still shapes its layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_train_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_1;
      View shape1 = ViewBindings.findChildViewById(rootView, id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityTrainHomeBinding((ConstraintLayout) rootView, backIv, banner, scrollView,
          shape1, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
