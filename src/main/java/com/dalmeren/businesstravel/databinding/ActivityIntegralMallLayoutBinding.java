/*
 * Binds a ConstraintLayout-rooted layout to ten typed child views, among them a TabLayout and a
 * ViewPager2 that are exposed side by side with no linking between them done here. inflate builds
 * the tree from the layout resource and always hands it to bind, which checks each ID in turn and
 * throws on the first absent one. The private constructor only stores what bind found, so each
 * public field is non-null once a binding exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Child views are public final fields set once; the root stays private behind getRoot, whose
 * ConstraintLayout return type spares callers a cast.
 */
public final class ActivityIntegralMallLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final TextView goCash;

  public final TextView goHotelHome;

  public final TextView integralNumber;

  public final TextView integralRule;

  public final TextView integralText;

  public final TabLayout listTab;

  public final StatusBarView statusBar;

  public final TextView title;

  public final ViewPager2 viewPager;

  private ActivityIntegralMallLayoutBinding(ConstraintLayout rootView, ImageView back,
      TextView goCash, TextView goHotelHome, TextView integralNumber, TextView integralRule,
      TextView integralText, TabLayout listTab, StatusBarView statusBar, TextView title,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.goCash = goCash;
    this.goHotelHome = goHotelHome;
    this.integralNumber = integralNumber;
    this.integralRule = integralRule;
    this.integralText = integralText;
    this.listTab = listTab;
    this.statusBar = statusBar;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_* attributes are not
   * applied against any container.
   */
  public static ActivityIntegralMallLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIntegralMallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; adding the root by hand afterwards keeps the
    // inflated root, not the parent, as the value passed to bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_integral_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntegralMallLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup so that after a break it names the view that failed; for
    // example, a missing view_pager, the last check, is reported only after all nine earlier views
    // have been found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_cash;
      TextView goCash = ViewBindings.findChildViewById(rootView, id);
      if (goCash == null) {
        break missingId;
      }

      id = R.id.go_hotel_home;
      TextView goHotelHome = ViewBindings.findChildViewById(rootView, id);
      if (goHotelHome == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.integral_rule;
      TextView integralRule = ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integral_text;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.list_tab;
      TabLayout listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntegralMallLayoutBinding((ConstraintLayout) rootView, back, goCash,
          goHotelHome, integralNumber, integralRule, integralText, listTab, statusBar, title,
          viewPager);
    }
    // getResourceName turns the int ID into its package:id/name form for the message, and the
    // failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
