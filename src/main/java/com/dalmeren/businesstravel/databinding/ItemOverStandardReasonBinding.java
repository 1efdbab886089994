/*
 * Binds the item_over_standard_reason layout's root and its two child views, cb and nameTv. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up cb and then
 * nameTv, and throws NullPointerException naming the first of them that is missing.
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

import com.dalmeren.businesstravel.R;

public final class ItemOverStandardReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView nameTv;

  private ItemOverStandardReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverStandardReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverStandardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent by the line below, not by the inflater, and only when
    // attachToParent is true; parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_over_standard_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverStandardReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb is checked before name_tv, so when both are absent the message names only cb.
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Both views were found, so the constructor gets no nulls; the cast needs a ConstraintLayout
      // root.
      return new ItemOverStandardReasonBinding((ConstraintLayout) rootView, cb, nameTv);
    }
    // Only reached after a break; id still holds the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
