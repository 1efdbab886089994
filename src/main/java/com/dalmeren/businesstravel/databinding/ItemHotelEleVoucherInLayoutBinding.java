/*
 * Wraps item_hotel_ele_voucher_in_layout, exposing its ImageView cb1 and TextView noTv; inflate
 * builds the tree and bind checks both ids before constructing the binding.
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

public final class ItemHotelEleVoucherInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final TextView noTv;

  /**
   * Only bind calls this, after cb1 and noTv were both found.
   */
  private ItemHotelEleVoucherInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cb1, @NonNull TextView noTv) {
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
  public static ItemHotelEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; attachToParent then controls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_ele_voucher_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelEleVoucherInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // cb1 is checked first, so if both ids are absent the thrown message names cb1.
    missingId: {
      id = R.id.cb1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      return new ItemHotelEleVoucherInLayoutBinding((ConstraintLayout) rootView, cb1, noTv);
    }
    // Resolves the failing id to its resource name for the exception text, which ends with the id
    // name, such as no_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
