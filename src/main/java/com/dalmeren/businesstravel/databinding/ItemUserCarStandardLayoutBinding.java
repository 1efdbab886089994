/*
 * Binds the item_user_car_standard_layout layout to typed fields. inflate() builds the view tree
 * from that resource and hands its root to bind(). bind() looks up seventeen child views by ID and
 * passes them to the private constructor, together with the root cast to ConstraintLayout. Every
 * field is final and is set only in that constructor, so a binding either holds all of its views
 * or is never created. Callers that already have an inflated root can call bind() directly;
 * callers that need a new view tree call inflate().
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

public final class ItemUserCarStandardLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind(), kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressStatus;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView modelStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView priceStatus;

  @NonNull
  public final TextView timeStatus;

  @NonNull
  public final TextView userCarAddress;

  @NonNull
  public final TextView userCarAddressTv;

  @NonNull
  public final TextView userCarModel;

  @NonNull
  public final TextView userCarModelTv;

  @NonNull
  public final TextView userCarPrice;

  @NonNull
  public final TextView userCarPriceTv;

  @NonNull
  public final TextView userCarScene;

  @NonNull
  public final TextView userCarTime;

  @NonNull
  public final TextView userCarTimeTv;

  @NonNull
  public final TextView userCarType;

  @NonNull
  public final TextView userCarTypeTv;

  /**
   * Private, so bind() is the only way to build an instance; it stores each view as given and does
   * no lookups or checks of its own.
   */
  private ItemUserCarStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressStatus, @NonNull View line1, @NonNull TextView modelStatus,
      @NonNull TextView orderStatus, @NonNull TextView priceStatus, @NonNull TextView timeStatus,
      @NonNull TextView userCarAddress, @NonNull TextView userCarAddressTv,
      @NonNull TextView userCarModel, @NonNull TextView userCarModelTv,
      @NonNull TextView userCarPrice, @NonNull TextView userCarPriceTv,
      @NonNull TextView userCarScene, @NonNull TextView userCarTime,
      @NonNull TextView userCarTimeTv, @NonNull TextView userCarType,
      @NonNull TextView userCarTypeTv) {
    this.rootView = rootView;
    this.addressStatus = addressStatus;
    this.line1 = line1;
    this.modelStatus = modelStatus;
    this.orderStatus = orderStatus;
    this.priceStatus = priceStatus;
    this.timeStatus = timeStatus;
    this.userCarAddress = userCarAddress;
    this.userCarAddressTv = userCarAddressTv;
    this.userCarModel = userCarModel;
    this.userCarModelTv = userCarModelTv;
    this.userCarPrice = userCarPrice;
    this.userCarPriceTv = userCarPriceTv;
    this.userCarScene = userCarScene;
    this.userCarTime = userCarTime;
    this.userCarTimeTv = userCarTimeTv;
    this.userCarType = userCarType;
    this.userCarTypeTv = userCarTypeTv;
  }

  /**
   * Returns the same object that bind() received, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater builds no
   * LayoutParams from the root element's layout_ attributes, so the caller must supply them when
   * the view is added somewhere.
   */
  @NonNull
  public static ItemUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView() is called on it.
   * With attachToParent false, parent may be null and is used only as the inflater's root
   * argument.
   */
  @NonNull
  public static ItemUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; parent still lets the inflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_user_car_standard_layout, parent, false);
    // Attaching by hand keeps root pointing at the layout's own root, which bind() needs, while
    // still adding it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. rootView must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException once every
   * lookup has succeeded.
   */
  @NonNull
  public static ItemUserCarStandardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, with id still holding the ID that was just tried.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names that view. For example, if
      // address_status is present but line1 is not, the message ends with the resource name of
      // line1, in the form package:id/line1.
      id = R.id.address_status;
      // A null result means no view with this ID exists below rootView, which sends control to the
      // break.
      TextView addressStatus = ViewBindings.findChildViewById(rootView, id);
      if (addressStatus == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.model_status;
      TextView modelStatus = ViewBindings.findChildViewById(rootView, id);
      if (modelStatus == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price_status;
      TextView priceStatus = ViewBindings.findChildViewById(rootView, id);
      if (priceStatus == null) {
        break missingId;
      }

      id = R.id.time_status;
      TextView timeStatus = ViewBindings.findChildViewById(rootView, id);
      if (timeStatus == null) {
        break missingId;
      }

      id = R.id.user_car_address;
      TextView userCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (userCarAddress == null) {
        break missingId;
      }

      id = R.id.user_car_address_tv;
      TextView userCarAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarAddressTv == null) {
        break missingId;
      }

      id = R.id.user_car_model;
      TextView userCarModel = ViewBindings.findChildViewById(rootView, id);
      if (userCarModel == null) {
        break missingId;
      }

      id = R.id.user_car_model_tv;
      TextView userCarModelTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarModelTv == null) {
        break missingId;
      }

      id = R.id.user_car_price;
      TextView userCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (userCarPrice == null) {
        break missingId;
      }

      id = R.id.user_car_price_tv;
      TextView userCarPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarPriceTv == null) {
        break missingId;
      }

      id = R.id.user_car_scene;
      TextView userCarScene = ViewBindings.findChildViewById(rootView, id);
      if (userCarScene == null) {
        break missingId;
      }

      id = R.id.user_car_time;
      TextView userCarTime = ViewBindings.findChildViewById(rootView, id);
      if (userCarTime == null) {
        break missingId;
      }

      id = R.id.user_car_time_tv;
      TextView userCarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarTimeTv == null) {
        break missingId;
      }

      id = R.id.user_car_type;
      TextView userCarType = ViewBindings.findChildViewById(rootView, id);
      if (userCarType == null) {
        break missingId;
      }

      id = R.id.user_car_type_tv;
      TextView userCarTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarTypeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemUserCarStandardLayoutBinding((ConstraintLayout) rootView, addressStatus, line1,
          modelStatus, orderStatus, priceStatus, timeStatus, userCarAddress, userCarAddressTv,
          userCarModel, userCarModelTv, userCarPrice, userCarPriceTv, userCarScene, userCarTime,
          userCarTimeTv, userCarType, userCarTypeTv);
    }
    // getResourceName turns the numeric ID into its readable name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks any required ID fail at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
