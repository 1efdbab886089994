/*
 * Holds direct references to every view of the user_car_order_car_layout layout: cancel-order
 * labels and their Group, car name, number and image, driver name and rounded photo inside its own
 * container, grade, star-level image, phone, "look all" and send-car labels, and three plain
 * Views. inflate builds the view tree and passes it to bind. bind looks up all eighteen children
 * by id in a fixed order and throws on the first one that is absent. The userCarOrderLayout field
 * is the root itself, so it and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserCarOrderCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderCancelDesc;

  /**
   * A ConstraintLayout Group is a helper listed in the hierarchy like other children, so bind
   * finds it by id and requires it to be present like any other view.
   */
  @NonNull
  public final Group orderCancelGroup;

  @NonNull
  public final TextView orderCancelOrder;

  @NonNull
  public final TextView orderCarNameAndColor;

  @NonNull
  public final TextView orderCarNumber;

  @NonNull
  public final TextView orderDriverName;

  @NonNull
  public final ImageView orderFinishCarImg;

  /**
   * The rounded photo view comes from the makeramen roundedimageview library, so that library must
   * be on the classpath for this class to load.
   */
  @NonNull
  public final RoundedImageView orderFinishDriverImg;

  /**
   * A nested ConstraintLayout found by id, separate from the root layout.
   */
  @NonNull
  public final ConstraintLayout orderFinishDriverImgLayout;

  @NonNull
  public final TextView orderGradeQuantity;

  @NonNull
  public final TextView orderLookAll;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderSendCar;

  @NonNull
  public final TextView orderSendCar1;

  @NonNull
  public final ImageView orderStarLevel;

  /**
   * Bound from R.id.order_view_1.
   */
  @NonNull
  public final View orderView1;

  /**
   * Bound from R.id.order_view1, a different id from the one behind orderView1; the trailing 1
   * only keeps the field names apart.
   */
  @NonNull
  public final View orderView11;

  @NonNull
  public final View orderView2;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout userCarOrderLayout;

  private UserCarOrderCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderCancelDesc, @NonNull Group orderCancelGroup,
      @NonNull TextView orderCancelOrder, @NonNull TextView orderCarNameAndColor,
      @NonNull TextView orderCarNumber, @NonNull TextView orderDriverName,
      @NonNull ImageView orderFinishCarImg, @NonNull RoundedImageView orderFinishDriverImg,
      @NonNull ConstraintLayout orderFinishDriverImgLayout, @NonNull TextView orderGradeQuantity,
      @NonNull TextView orderLookAll, @NonNull TextView orderPhone, @NonNull TextView orderSendCar,
      @NonNull TextView orderSendCar1, @NonNull ImageView orderStarLevel, @NonNull View orderView1,
      @NonNull View orderView11, @NonNull View orderView2,
      @NonNull ConstraintLayout userCarOrderLayout) {
    this.rootView = rootView;
    this.orderCancelDesc = orderCancelDesc;
    this.orderCancelGroup = orderCancelGroup;
    this.orderCancelOrder = orderCancelOrder;
    this.orderCarNameAndColor = orderCarNameAndColor;
    this.orderCarNumber = orderCarNumber;
    this.orderDriverName = orderDriverName;
    this.orderFinishCarImg = orderFinishCarImg;
    this.orderFinishDriverImg = orderFinishDriverImg;
    this.orderFinishDriverImgLayout = orderFinishDriverImgLayout;
    this.orderGradeQuantity = orderGradeQuantity;
    this.orderLookAll = orderLookAll;
    this.orderPhone = orderPhone;
    this.orderSendCar = orderSendCar;
    this.orderSendCar1 = orderSendCar1;
    this.orderStarLevel = orderStarLevel;
    this.orderView1 = orderView1;
    this.orderView11 = orderView11;
    this.orderView2 = orderView2;
    this.userCarOrderLayout = userCarOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarOrderCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarOrderCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. false makes inflate
    // return this root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.user_car_order_car_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarOrderCarLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    // Lookups follow the order below. For example, if order_phone and order_view_2 were both
    // absent, id would hold R.id.order_phone when the block is left.
    missingId: {
      id = R.id.order_cancel_desc;
      TextView orderCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelDesc == null) {
        break missingId;
      }

      id = R.id.order_cancel_group;
      Group orderCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelGroup == null) {
        break missingId;
      }

      id = R.id.order_cancel_order;
      TextView orderCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelOrder == null) {
        break missingId;
      }

      id = R.id.order_car_name_and_color;
      TextView orderCarNameAndColor = ViewBindings.findChildViewById(rootView, id);
      if (orderCarNameAndColor == null) {
        break missingId;
      }

      id = R.id.order_car_number;
      TextView orderCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCarNumber == null) {
        break missingId;
      }

      id = R.id.order_driver_name;
      TextView orderDriverName = ViewBindings.findChildViewById(rootView, id);
      if (orderDriverName == null) {
        break missingId;
      }

      id = R.id.order_finish_car_img;
      ImageView orderFinishCarImg = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishCarImg == null) {
        break missingId;
      }

      id = R.id.order_finish_driver_img;
      // The generic lookup takes its type from this assignment; a plain ImageView under this id
      // would fail with a ClassCastException, not with the missing-view error.
      RoundedImageView orderFinishDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishDriverImg == null) {
        break missingId;
      }

      id = R.id.order_finish_driver_img_layout;
      // Searched among the root's children like the other views, so this id refers to an inner
      // container, not to the root.
      ConstraintLayout orderFinishDriverImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishDriverImgLayout == null) {
        break missingId;
      }

      id = R.id.order_grade_quantity;
      TextView orderGradeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderGradeQuantity == null) {
        break missingId;
      }

      id = R.id.order_look_all;
      TextView orderLookAll = ViewBindings.findChildViewById(rootView, id);
      if (orderLookAll == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_send_car;
      TextView orderSendCar = ViewBindings.findChildViewById(rootView, id);
      if (orderSendCar == null) {
        break missingId;
      }

      id = R.id.order_send_car_1;
      TextView orderSendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (orderSendCar1 == null) {
        break missingId;
      }

      id = R.id.order_star_level;
      ImageView orderStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (orderStarLevel == null) {
        break missingId;
      }

      id = R.id.order_view_1;
      View orderView1 = ViewBindings.findChildViewById(rootView, id);
      if (orderView1 == null) {
        break missingId;
      }

      // order_view1 and order_view_1 are distinct ids, and both must exist for bind to succeed.
      id = R.id.order_view1;
      View orderView11 = ViewBindings.findChildViewById(rootView, id);
      if (orderView11 == null) {
        break missingId;
      }

      id = R.id.order_view_2;
      View orderView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderView2 == null) {
        break missingId;
      }

      // The root is not searched for by its own id but cast directly. A root that is not a
      // ConstraintLayout throws a ClassCastException only after all eighteen lookups have passed.
      ConstraintLayout userCarOrderLayout = (ConstraintLayout) rootView;

      // All eighteen lookups succeeded, so every field of the new binding is non-null.
      return new UserCarOrderCarLayoutBinding((ConstraintLayout) rootView, orderCancelDesc,
          orderCancelGroup, orderCancelOrder, orderCarNameAndColor, orderCarNumber, orderDriverName,
          orderFinishCarImg, orderFinishDriverImg, orderFinishDriverImgLayout, orderGradeQuantity,
          orderLookAll, orderPhone, orderSendCar, orderSendCar1, orderStarLevel, orderView1,
          orderView11, orderView2, userCarOrderLayout);
    }
    // Only a break reaches here, so id always names the first view in the lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
