/*
 * Gives the item_coupon_detail_layout views as fields: coupon_name and coupon_price TextViews in a
 * LinearLayout root. inflate creates the tree and forwards the root to bind; bind confirms that
 * both children exist, in that order, before building the holder, and otherwise throws naming the
 * missing one.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCouponDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the private constructor and are non-null because of the
   * checks in bind.
   */
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  private ItemCouponDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponName, @NonNull TextView couponPrice) {
    this.rootView = rootView;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; then the root is inflated with no parent layout params, and
    // attachToParent must be false.
    View root = inflater.inflate(R.layout.item_coupon_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // Example: a root with coupon_name but no coupon_price breaks at the second check, so this
      // line is skipped and the message names coupon_price.
      return new ItemCouponDetailLayoutBinding((LinearLayout) rootView, couponName, couponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
