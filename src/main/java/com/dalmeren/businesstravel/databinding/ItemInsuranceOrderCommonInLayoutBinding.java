/*
 * Gives typed, non-null references to the two child views of the
 * item_insurance_order_common_in_layout resource: the TextView with ID no_tv1 and the ImageView
 * with ID select_image, under a ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. So an instance exists only after every child
 * lookup has succeeded, and all three references are final and set once.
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

public final class ItemInsuranceOrderCommonInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTv1;

  @NonNull
  public final ImageView selectImage;

  /**
   * Kept private so that bind's lookups and null checks always run before an instance is built.
   */
  private ItemInsuranceOrderCommonInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noTv1, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.noTv1 = noTv1;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, when given, only supplies layout parameters, and
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_insurance_order_common_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.no_tv1;
      TextView noTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noTv1 == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemInsuranceOrderCommonInLayoutBinding((ConstraintLayout) rootView, noTv1,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
