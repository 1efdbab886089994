/*
 * Wraps the car_item_overproof_layout layout, a ConstraintLayout root with two TextViews, type and
 * value, in typed fields. inflate creates the views and defers to bind, which looks up both ids
 * and throws rather than return a binding with a missing view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CarItemOverproofLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  private CarItemOverproofLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemOverproofLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemOverproofLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added by hand, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_item_overproof_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemOverproofLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The type lookup runs first, so if both views are absent the error names type.
    missingId: {
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new CarItemOverproofLayoutBinding((ConstraintLayout) rootView, type, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
