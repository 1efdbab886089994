/*
 * Binds the hotel introduction screen layout, whose ConstraintLayout root holds a back image, a
 * status bar view, a tab layout, a title text and a ViewPager2, to final typed fields. The inflate
 * overloads read the layout and pass its root to bind. bind looks up each child by id in field
 * order and builds the binding only when all five exist; otherwise it throws, naming the first
 * missing id.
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

public final class ActivityHotelIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind after all five views are found; no null checks are
   * repeated here.
   */
  private ActivityHotelIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull StatusBarView statusBar, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned for bind, while
    // parent still supplies the layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup has succeeded. The cast assumes the layout root is a ConstraintLayout and
      // throws ClassCastException if it is not.
      return new ActivityHotelIntroduceLayoutBinding((ConstraintLayout) rootView, back, statusBar,
          tabLayout, titleTv, viewpager);
    }
    // id still holds the id of the lookup that returned null. For example, if back and status_bar
    // were found but tab_layout was not, the name reported is that of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
