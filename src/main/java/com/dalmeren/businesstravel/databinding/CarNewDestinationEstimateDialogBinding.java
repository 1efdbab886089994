/*
 * Binds the car_new_destination_estimate_dialog layout: a ConstraintLayout root whose ten named
 * descendants are held as public final fields, eight TextViews, a nested ConstraintLayout and a
 * plain View. The one-argument inflate passes a null parent to the three-argument form, which
 * inflates and then calls bind. bind looks the ten ids up one after another and constructs the
 * binding only once all are found; the first gap aborts with an exception naming that id.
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

public final class CarNewDestinationEstimateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOverproofText;

  @NonNull
  public final TextView destinationDesc;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView newAddress;

  /**
   * A separate ConstraintLayout found by id below the root, not the root itself, which stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout newAddressLayout;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView priceOverproofText;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  private CarNewDestinationEstimateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOverproofText, @NonNull TextView destinationDesc,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull TextView newAddress, @NonNull ConstraintLayout newAddressLayout,
      @NonNull TextView newPrice, @NonNull TextView priceOverproofText, @NonNull TextView title,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addressOverproofText = addressOverproofText;
    this.destinationDesc = destinationDesc;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.newAddress = newAddress;
    this.newAddressLayout = newAddressLayout;
    this.newPrice = newPrice;
    this.priceOverproofText = priceOverproofText;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarNewDestinationEstimateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarNewDestinationEstimateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.car_new_destination_estimate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarNewDestinationEstimateDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block early with id naming the view just searched for; falling
    // through to the return means all ten were present.
    missingId: {
      id = R.id.address_overproof_text;
      TextView addressOverproofText = ViewBindings.findChildViewById(rootView, id);
      if (addressOverproofText == null) {
        break missingId;
      }

      id = R.id.destination_desc;
      TextView destinationDesc = ViewBindings.findChildViewById(rootView, id);
      if (destinationDesc == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.new_address;
      TextView newAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAddress == null) {
        break missingId;
      }

      id = R.id.new_address_layout;
      // The looked-up view is cast to the local's type at this assignment, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout newAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAddressLayout == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.price_overproof_text;
      TextView priceOverproofText = ViewBindings.findChildViewById(rootView, id);
      if (priceOverproofText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new CarNewDestinationEstimateDialogBinding((ConstraintLayout) rootView,
          addressOverproofText, destinationDesc, dialogCancel, dialogConfirm, newAddress,
          newAddressLayout, newPrice, priceOverproofText, title, view1);
    }
    // Example: if new_price is missing, the first six lookups succeed, the seventh returns null,
    // id still holds R.id.new_price, and getResourceName turns it into its package:id/new_price
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
