/*
 * Binds the views of the user_car_routeing_layout layout: thirteen text and image views, a nested
 * ConstraintLayout and four plain View children, plus the root, which is also exposed as
 * userCarRouteingLayout. Instances come only through bind, called on an inflated root or through
 * an inflate overload that inflates and then binds. bind resolves the ids one after another and
 * stops at the first miss with a NullPointerException naming that id, so a returned binding has
 * every field filled. The root must be a ConstraintLayout, or the cast inside bind fails.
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

public final class UserCarRouteingLayoutBinding implements ViewBinding {
  /**
   * Identical to userCarRouteingLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView noDriver;

  @NonNull
  public final TextView phone110;

  @NonNull
  public final TextView routeingCarNameAndColor;

  @NonNull
  public final TextView routeingCarNumber;

  @NonNull
  public final TextView routeingDriverName;

  @NonNull
  public final ImageView routeingFinishCarImg;

  @NonNull
  public final RoundedImageView routeingFinishDriverImg;

  /**
   * Found by id like the other children, unlike userCarRouteingLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout routeingFinishDriverImgLayout;

  @NonNull
  public final TextView routeingGradeQuantity;

  @NonNull
  public final TextView routeingSendCar;

  @NonNull
  public final TextView routeingSendCar1;

  @NonNull
  public final ImageView routeingStarLevel;

  @NonNull
  public final TextView updateDestination;

  /**
   * Assigned the root in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout userCarRouteingLayout;

  /**
   * Typed only as View, so any view class under this id is accepted; callers that need a subtype
   * must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Many parameters share a type, so the argument order in bind must match this list. Two swapped
   * TextViews would still compile and would quietly mix up the fields.
   */
  private UserCarRouteingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactPhone, @NonNull TextView noDriver, @NonNull TextView phone110,
      @NonNull TextView routeingCarNameAndColor, @NonNull TextView routeingCarNumber,
      @NonNull TextView routeingDriverName, @NonNull ImageView routeingFinishCarImg,
      @NonNull RoundedImageView routeingFinishDriverImg,
      @NonNull ConstraintLayout routeingFinishDriverImgLayout,
      @NonNull TextView routeingGradeQuantity, @NonNull TextView routeingSendCar,
      @NonNull TextView routeingSendCar1, @NonNull ImageView routeingStarLevel,
      @NonNull TextView updateDestination, @NonNull ConstraintLayout userCarRouteingLayout,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.contactPhone = contactPhone;
    this.noDriver = noDriver;
    this.phone110 = phone110;
    this.routeingCarNameAndColor = routeingCarNameAndColor;
    this.routeingCarNumber = routeingCarNumber;
    this.routeingDriverName = routeingDriverName;
    this.routeingFinishCarImg = routeingFinishCarImg;
    this.routeingFinishDriverImg = routeingFinishDriverImg;
    this.routeingFinishDriverImgLayout = routeingFinishDriverImgLayout;
    this.routeingGradeQuantity = routeingGradeQuantity;
    this.routeingSendCar = routeingSendCar;
    this.routeingSendCar1 = routeingSendCar1;
    this.routeingStarLevel = routeingStarLevel;
    this.updateDestination = updateDestination;
    this.userCarRouteingLayout = userCarRouteingLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarRouteingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarRouteingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind always sees the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.user_car_routeing_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarRouteingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view that was not
    // found. For example, a missing phone_110 is reported after contact_phone and no_driver were
    // found.
    missingId: {
      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.no_driver;
      TextView noDriver = ViewBindings.findChildViewById(rootView, id);
      if (noDriver == null) {
        break missingId;
      }

      id = R.id.phone_110;
      TextView phone110 = ViewBindings.findChildViewById(rootView, id);
      if (phone110 == null) {
        break missingId;
      }

      id = R.id.routeing_car_name_and_color;
      TextView routeingCarNameAndColor = ViewBindings.findChildViewById(rootView, id);
      if (routeingCarNameAndColor == null) {
        break missingId;
      }

      id = R.id.routeing_car_number;
      TextView routeingCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (routeingCarNumber == null) {
        break missingId;
      }

      id = R.id.routeing_driver_name;
      TextView routeingDriverName = ViewBindings.findChildViewById(rootView, id);
      if (routeingDriverName == null) {
        break missingId;
      }

      id = R.id.routeing_finish_car_img;
      ImageView routeingFinishCarImg = ViewBindings.findChildViewById(rootView, id);
      if (routeingFinishCarImg == null) {
        break missingId;
      }

      id = R.id.routeing_finish_driver_img;
      RoundedImageView routeingFinishDriverImg = ViewBindings.findChildViewById(rootView, id);
      if (routeingFinishDriverImg == null) {
        break missingId;
      }

      id = R.id.routeing_finish_driver_img_layout;
      ConstraintLayout routeingFinishDriverImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeingFinishDriverImgLayout == null) {
        break missingId;
      }

      id = R.id.routeing_grade_quantity;
      TextView routeingGradeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (routeingGradeQuantity == null) {
        break missingId;
      }

      id = R.id.routeing_send_car;
      TextView routeingSendCar = ViewBindings.findChildViewById(rootView, id);
      if (routeingSendCar == null) {
        break missingId;
      }

      id = R.id.routeing_send_car_1;
      TextView routeingSendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (routeingSendCar1 == null) {
        break missingId;
      }

      id = R.id.routeing_star_level;
      ImageView routeingStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (routeingStarLevel == null) {
        break missingId;
      }

      id = R.id.update_destination;
      TextView updateDestination = ViewBindings.findChildViewById(rootView, id);
      if (updateDestination == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after the fourteen earlier ids were found, and before view1 to
      // view4 are checked. A missing view1 is reported only when the root has the right type.
      ConstraintLayout userCarRouteingLayout = (ConstraintLayout) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and the cast succeeded, so every field passed in is
      // non-null.
      return new UserCarRouteingLayoutBinding((ConstraintLayout) rootView, contactPhone, noDriver,
          phone110, routeingCarNameAndColor, routeingCarNumber, routeingDriverName,
          routeingFinishCarImg, routeingFinishDriverImg, routeingFinishDriverImgLayout,
          routeingGradeQuantity, routeingSendCar, routeingSendCar1, routeingStarLevel,
          updateDestination, userCarRouteingLayout, view1, view2, view3, view4);
    }
    // Names the id held when the lookup broke off. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
