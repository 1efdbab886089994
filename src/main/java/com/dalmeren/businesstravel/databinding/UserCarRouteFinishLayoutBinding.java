/*
 * Holds direct, typed references to the views of the user_car_route_finish_layout layout, so
 * callers can reach them without repeated id searches. An instance comes from an inflate overload,
 * which builds the layout and hands its root to bind, or from calling bind on a root that is
 * already inflated. bind looks up twelve child views by id and stops with an exception naming the
 * first one that is absent. The root itself must be a ConstraintLayout. Once an instance exists,
 * every reference it holds is final and non-null.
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

public final class UserCarRouteFinishLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind passes this same object for
   * userCarRouteFinishLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishCarImg;

  @NonNull
  public final TextView finishCarNameAndColor;

  @NonNull
  public final TextView finishCarNumber;

  @NonNull
  public final RoundedImageView finishDriverImg;

  @NonNull
  public final ConstraintLayout finishDriverImgLayout;

  @NonNull
  public final TextView finishDriverName;

  @NonNull
  public final TextView finishGradeQuantity;

  @NonNull
  public final TextView finishPay;

  @NonNull
  public final ImageView finishPayImage;

  @NonNull
  public final TextView finishSendCar;

  @NonNull
  public final TextView finishSendCar1;

  @NonNull
  public final ImageView finishStarLevel;

  /**
   * Not found by id like the other fields: bind assigns it the root itself, so it is the same
   * ConstraintLayout as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout userCarRouteFinishLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor only stores the references.
   */
  private UserCarRouteFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishCarImg, @NonNull TextView finishCarNameAndColor,
      @NonNull TextView finishCarNumber, @NonNull RoundedImageView finishDriverImg,
      @NonNull ConstraintLayout finishDriverImgLayout, @NonNull TextView finishDriverName,
      @NonNull TextView finishGradeQuantity, @NonNull TextView finishPay,
      @NonNull ImageView finishPayImage, @NonNull TextView finishSendCar,
      @NonNull TextView finishSendCar1, @NonNull ImageView finishStarLevel,
      @NonNull ConstraintLayout userCarRouteFinishLayout) {
    this.rootView = rootView;
    this.finishCarImg = finishCarImg;
    this.finishCarNameAndColor = finishCarNameAndColor;
    this.finishCarNumber = finishCarNumber;
    this.finishDriverImg = finishDriverImg;
    this.finishDriverImgLayout = finishDriverImgLayout;
    this.finishDriverName = finishDriverName;
    this.finishGradeQuantity = finishGradeQuantity;
    this.finishPay = finishPay;
    this.finishPayImage = finishPayImage;
    this.finishSendCar = finishSendCar;
    this.finishSendCar1 = finishSendCar1;
    this.finishStarLevel = finishStarLevel;
    this.userCarRouteFinishLayout = userCarRouteFinishLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from its layout_* attributes
   * and is attached nowhere until the caller adds it.
   */
  @NonNull
  public static UserCarRouteFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarRouteFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become matching LayoutParams.
    // Attaching is done below instead of here, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_car_route_finish_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarRouteFinishLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view's id. For example, if finish_car_number is missing, the two earlier lookups succeed,
    // the later ones never run, and the message names finish_car_number.
    missingId: {
      id = R.id.finish_car_img;
      ImageView finishCarImg = ViewBindings.findChildViewById(rootView, id);
      if (finishCarImg == null) {
        break missingId;
      }

      id = R.id.finish_car_name_and_color;
      TextView finishCarNameAndColor = ViewBindings.findChildViewById(rootView, id);
      if (finishCarNameAndColor == null) {
        break missingId;
      }

      id = R.id.finish_car_number;
      TextView finishCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (finishCarNumber == null) {
        break missingId;
      }

      id = R.id.finish_driver_img;
      RoundedImageView finishDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (finishDriverImg == null) {
        break missingId;
      }

      id = R.id.finish_driver_img_layout;
      ConstraintLayout finishDriverImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishDriverImgLayout == null) {
        break missingId;
      }

      id = R.id.finish_driver_name;
      TextView finishDriverName = ViewBindings.findChildViewById(rootView, id);
      if (finishDriverName == null) {
        break missingId;
      }

      id = R.id.finish_grade_quantity;
      TextView finishGradeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (finishGradeQuantity == null) {
        break missingId;
      }

      id = R.id.finish_pay;
      TextView finishPay = ViewBindings.findChildViewById(rootView, id);
      if (finishPay == null) {
        break missingId;
      }

      id = R.id.finish_pay_image;
      ImageView finishPayImage = ViewBindings.findChildViewById(rootView, id);
      if (finishPayImage == null) {
        break missingId;
      }

      id = R.id.finish_send_car;
      TextView finishSendCar = ViewBindings.findChildViewById(rootView, id);
      if (finishSendCar == null) {
        break missingId;
      }

      id = R.id.finish_send_car_1;
      TextView finishSendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (finishSendCar1 == null) {
        break missingId;
      }

      id = R.id.finish_star_level;
      ImageView finishStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (finishStarLevel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, for example
      // when bind is given a view inflated from another layout.
      ConstraintLayout userCarRouteFinishLayout = (ConstraintLayout) rootView;

      return new UserCarRouteFinishLayoutBinding((ConstraintLayout) rootView, finishCarImg,
          finishCarNameAndColor, finishCarNumber, finishDriverImg, finishDriverImgLayout,
          finishDriverName, finishGradeQuantity, finishPay, finishPayImage, finishSendCar,
          finishSendCar1, finishStarLevel, userCarRouteFinishLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
