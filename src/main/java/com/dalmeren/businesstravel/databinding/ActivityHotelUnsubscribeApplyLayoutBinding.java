/*
 * Wraps a layout whose root is its only bound view: inflate creates the view tree and hands it to
 * bind, which checks it for null and casts it to ConstraintLayout, and getRoot returns it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class ActivityHotelUnsubscribeApplyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityHotelUnsubscribeApplyLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHotelUnsubscribeApplyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHotelUnsubscribeApplyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives the layout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_unsubscribe_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHotelUnsubscribeApplyLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHotelUnsubscribeApplyLayoutBinding((ConstraintLayout) rootView);
  }
}
