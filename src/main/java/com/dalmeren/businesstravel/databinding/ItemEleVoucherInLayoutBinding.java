/*
 * Binds the item_ele_voucher_in_layout layout: a ConstraintLayout root, an ImageView cb1 and a
 * TextView noTv. Inflation goes through bind, which checks cb1 and then noTv. It throws a
 * NullPointerException with the resource name of whichever one is found missing first.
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

public final class ItemEleVoucherInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final TextView noTv;

  private ItemEleVoucherInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb1,
      @NonNull TextView noTv) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ele_voucher_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    missingId: {
      id = R.id.cb1;
      // The generic result is cast to the local's type on assignment. An id whose view is not an
      // ImageView therefore fails with ClassCastException rather than returning null.
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      return new ItemEleVoucherInLayoutBinding((ConstraintLayout) rootView, cb1, noTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
