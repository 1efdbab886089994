/*
 * Binds the item_discount_coupon_explain_layout layout: a ConstraintLayout root plus the TextViews
 * couponCondition, couponDate, couponDesc and couponType. inflate builds the view tree and hands
 * it to bind. bind looks the four children up in declaration order and stops at the first one
 * missing, so the exception reports only that id even if later ones are also absent.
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

public final class ItemDiscountCouponExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponType;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ItemDiscountCouponExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCondition, @NonNull TextView couponDate,
      @NonNull TextView couponDesc, @NonNull TextView couponType) {
    this.rootView = rootView;
    this.couponCondition = couponCondition;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponType = couponType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, happens through addView,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_discount_coupon_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Take a layout that lacks both coupon_desc and coupon_type. The first two lookups succeed,
    // the third breaks out, and coupon_type is never searched.
    missingId: {
      id = R.id.coupon_condition;
      TextView couponCondition = ViewBindings.findChildViewById(rootView, id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root.
      return new ItemDiscountCouponExplainLayoutBinding((ConstraintLayout) rootView,
          couponCondition, couponDate, couponDesc, couponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
