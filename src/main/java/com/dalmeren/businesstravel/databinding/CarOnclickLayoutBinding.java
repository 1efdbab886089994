/*
 * Binds car_onclick_layout without capturing any child views, so the binding only holds the
 * ConstraintLayout root returned by getRoot. inflate builds the tree and bind wraps it after a
 * null check.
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

public final class CarOnclickLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CarOnclickLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOnclickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOnclickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the addView below attaches when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.car_onclick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOnclickLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is caught; the
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new CarOnclickLayoutBinding((ConstraintLayout) rootView);
  }
}
