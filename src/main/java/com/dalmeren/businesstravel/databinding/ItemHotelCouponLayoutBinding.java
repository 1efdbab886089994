/*
 * Wraps item_hotel_coupon_layout and exposes its ten child views as typed final fields, including
 * a RoundedImageView from the roundedimageview library and an ImageView. The inflate overloads
 * create the view tree and delegate to bind. bind walks the ids in a fixed order and stops at the
 * first one with no matching view. Otherwise it builds the binding around the root cast to
 * ConstraintLayout. No field changes after construction, so one binding can be kept for the life
 * of its views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponStatus;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponType1;

  /**
   * Declared with the library's RoundedImageView type, so the layout must use that class for this
   * id; a view of another class under this id would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageBackground;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final TextView userRule;

  /**
   * Arguments follow field order, and bind checks every one for null before this runs.
   */
  private ItemHotelCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull ImageView couponStatus, @NonNull TextView couponType,
      @NonNull TextView couponType1, @NonNull RoundedImageView imageBackground,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView money, @NonNull TextView unit,
      @NonNull TextView userDate, @NonNull TextView userRule) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponStatus = couponStatus;
    this.couponType = couponType;
    this.couponType1 = couponType1;
    this.imageBackground = imageBackground;
    this.leftLayout = leftLayout;
    this.money = money;
    this.unit = unit;
    this.userDate = userDate;
    this.userRule = userRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: there is no parent, so the root keeps no container layout params and stays
   * detached.
   */
  @NonNull
  public static ItemHotelCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_hotel_coupon_layout, parent, false);
    // Requires a non-null parent when true; the root is added at the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      ImageView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coupon_type_1;
      TextView couponType1 = ViewBindings.findChildViewById(rootView, id);
      if (couponType1 == null) {
        break missingId;
      }

      id = R.id.image_background;
      RoundedImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.user_date;
      TextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_rule;
      TextView userRule = ViewBindings.findChildViewById(rootView, id);
      if (userRule == null) {
        break missingId;
      }

      return new ItemHotelCouponLayoutBinding((ConstraintLayout) rootView, couponDesc, couponStatus,
          couponType, couponType1, imageBackground, leftLayout, money, unit, userDate, userRule);
    }
    // Reached only by a break, with id left at the lookup that failed; for example, a layout
    // lacking both user_date and user_rule reports user_date, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
