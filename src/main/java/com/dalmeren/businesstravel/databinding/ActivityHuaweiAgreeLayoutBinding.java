/*
 * Binds a ConstraintLayout-rooted layout to five typed child views, four TextViews and a
 * ScrollView. inflate creates the view tree from the layout resource and always passes it to bind,
 * which finds each child by ID and throws on the first one missing, so only complete sets reach
 * the private constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityHuaweiAgreeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView agree;

  public final TextView btnNegative;

  public final TextView btnPositive;

  public final ScrollView scrollView;

  public final TextView titleTv;

  private ActivityHuaweiAgreeLayoutBinding(ConstraintLayout rootView, TextView agree,
      TextView btnNegative, TextView btnPositive, ScrollView scrollView, TextView titleTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHuaweiAgreeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHuaweiAgreeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below so bind gets the layout
    // root. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_huawei_agree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHuaweiAgreeLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btn_negative is absent, agree is found first, then the break leaves id set to
    // R.id.btn_negative, so the exception names btn_negative and the later lookups never run.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHuaweiAgreeLayoutBinding((ConstraintLayout) rootView, agree, btnNegative,
          btnPositive, scrollView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
