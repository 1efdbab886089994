/*
 * Binds a layout whose root is a ConstraintLayout and which exposes no child views, so the binding
 * only carries the root and returns it from getRoot. inflate creates the view tree and passes it
 * to bind, which checks the root for null and casts it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class ActivityHomeCarAutoNaviLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHomeCarAutoNaviLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCarAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCarAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_car_auto_navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCarAutoNaviLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here whose failure could be reported. A null root is rejected
    // directly, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ActivityHomeCarAutoNaviLayoutBinding((ConstraintLayout) rootView);
  }
}
