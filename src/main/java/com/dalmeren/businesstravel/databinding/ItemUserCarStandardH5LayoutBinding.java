/*
 * Holds the views of a trip detail item under a ConstraintLayout root: status texts, text views
 * for model, number, price, time, type, scene and address, two separator views named line, a plain
 * view, and a RecyclerView for addresses. inflate creates the tree and passes its root to bind.
 * bind resolves all twenty-two children by id in one fixed sequence. It either returns a fully
 * populated holder or throws at the first id it cannot find. Fields are final, so a holder always
 * refers to the views of the tree it was bound to.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemUserCarStandardH5LayoutBinding implements ViewBinding {
  /**
   * The layout's top element, typed by the cast in bind and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView modelStatus;

  @NonNull
  public final TextView numberStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView priceStatus;

  @NonNull
  public final TextView timeStatus;

  /**
   * Only the view reference is resolved here. Nothing in this class sets an adapter or layout
   * manager, so callers must supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView userCarAddressRecyclerView;

  @NonNull
  public final TextView userCarAddressTv;

  @NonNull
  public final TextView userCarModel;

  @NonNull
  public final TextView userCarModelTv;

  @NonNull
  public final TextView userCarNumber;

  @NonNull
  public final TextView userCarNumberTv;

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

  @NonNull
  public final View view1;

  /**
   * Private, so an instance only comes from bind, which calls it after each of the twenty-two
   * lookups has returned non-null.
   */
  private ItemUserCarStandardH5LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressStatus, @NonNull View line1, @NonNull View line2,
      @NonNull TextView modelStatus, @NonNull TextView numberStatus, @NonNull TextView orderStatus,
      @NonNull TextView priceStatus, @NonNull TextView timeStatus,
      @NonNull RecyclerView userCarAddressRecyclerView, @NonNull TextView userCarAddressTv,
      @NonNull TextView userCarModel, @NonNull TextView userCarModelTv,
      @NonNull TextView userCarNumber, @NonNull TextView userCarNumberTv,
      @NonNull TextView userCarPrice, @NonNull TextView userCarPriceTv,
      @NonNull TextView userCarScene, @NonNull TextView userCarTime,
      @NonNull TextView userCarTimeTv, @NonNull TextView userCarType,
      @NonNull TextView userCarTypeTv, @NonNull View view1) {
    this.rootView = rootView;
    this.addressStatus = addressStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.modelStatus = modelStatus;
    this.numberStatus = numberStatus;
    this.orderStatus = orderStatus;
    this.priceStatus = priceStatus;
    this.timeStatus = timeStatus;
    this.userCarAddressRecyclerView = userCarAddressRecyclerView;
    this.userCarAddressTv = userCarAddressTv;
    this.userCarModel = userCarModel;
    this.userCarModelTv = userCarModelTv;
    this.userCarNumber = userCarNumber;
    this.userCarNumberTv = userCarNumberTv;
    this.userCarPrice = userCarPrice;
    this.userCarPriceTv = userCarPriceTv;
    this.userCarScene = userCarScene;
    this.userCarTime = userCarTime;
    this.userCarTimeTv = userCarTimeTv;
    this.userCarType = userCarType;
    this.userCarTypeTv = userCarTypeTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarStandardH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent layout params, as when the caller adds the view
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarStandardH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the item root; bind needs that view, not
    // parent. When attachToParent is true, addView below attaches it instead.
    View root = inflater.inflate(R.layout.item_user_car_standard_h5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarStandardH5LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run top to bottom in the same order as the fields. For example, if user_car_price
    // and user_car_type are both missing, the break happens at user_car_price, and only that name
    // reaches the exception.
    missingId: {
      id = R.id.address_status;
      TextView addressStatus = ViewBindings.findChildViewById(rootView, id);
      if (addressStatus == null) {
        break missingId;
      }

      // The ids do not share one spelling: line1 here, line_2 below, and view1 later. Each lookup
      // must match the id exactly as it appears in the layout.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.model_status;
      TextView modelStatus = ViewBindings.findChildViewById(rootView, id);
      if (modelStatus == null) {
        break missingId;
      }

      id = R.id.number_status;
      TextView numberStatus = ViewBindings.findChildViewById(rootView, id);
      if (numberStatus == null) {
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

      // Declared as RecyclerView, so a view of another class under this id would fail with a
      // ClassCastException on assignment instead of taking the null break.
      id = R.id.user_car_address_recycler_view;
      RecyclerView userCarAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userCarAddressRecyclerView == null) {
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

      id = R.id.user_car_number;
      TextView userCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (userCarNumber == null) {
        break missingId;
      }

      id = R.id.user_car_number_tv;
      TextView userCarNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarNumberTv == null) {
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

      // Last lookup in the sequence, so a missing view1 is reported only when the twenty-one
      // lookups before it all succeeded.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Most neighbouring arguments are TextViews, so a swapped pair would still compile and bind
      // two fields to each other's views. The order must follow the constructor's parameter list
      // exactly.
      return new ItemUserCarStandardH5LayoutBinding((ConstraintLayout) rootView, addressStatus,
          line1, line2, modelStatus, numberStatus, orderStatus, priceStatus, timeStatus,
          userCarAddressRecyclerView, userCarAddressTv, userCarModel, userCarModelTv, userCarNumber,
          userCarNumberTv, userCarPrice, userCarPriceTv, userCarScene, userCarTime, userCarTimeTv,
          userCarType, userCarTypeTv, view1);
    }
    // Only reached through the break. getResourceName turns the int id into a package:type/entry
    // string, such as one ending in id/user_car_time_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
