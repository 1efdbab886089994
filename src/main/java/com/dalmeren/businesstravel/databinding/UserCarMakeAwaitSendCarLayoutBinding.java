/*
 * Holds direct references to the views of the user_car_make_await_send_car_layout layout: an
 * image, a cancel-order label, two send-car labels and a plain View. inflate creates the view tree
 * and passes it to bind. bind finds each child by id in a fixed order and throws on the first one
 * that is absent. The userCarMakeAwaitSend field refers to the root itself, so it and getRoot
 * return the same ConstraintLayout.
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

public final class UserCarMakeAwaitSendCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView makeAwaitCancelOrder;

  @NonNull
  public final TextView makeSendCar;

  @NonNull
  public final TextView makeSendCar1;

  /**
   * Typed only as View, so bind accepts any view kind under make_view1.
   */
  @NonNull
  public final View makeView1;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout userCarMakeAwaitSend;

  private UserCarMakeAwaitSendCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView makeAwaitCancelOrder,
      @NonNull TextView makeSendCar, @NonNull TextView makeSendCar1, @NonNull View makeView1,
      @NonNull ConstraintLayout userCarMakeAwaitSend) {
    this.rootView = rootView;
    this.image = image;
    this.makeAwaitCancelOrder = makeAwaitCancelOrder;
    this.makeSendCar = makeSendCar;
    this.makeSendCar1 = makeSendCar1;
    this.makeView1 = makeView1;
    this.userCarMakeAwaitSend = userCarMakeAwaitSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarMakeAwaitSendCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarMakeAwaitSendCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root correct layout params, while false keeps the inflater from
    // returning the parent in place of this root.
    View root = inflater.inflate(R.layout.user_car_make_await_send_car_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarMakeAwaitSendCarLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.make_await_cancel_order;
      TextView makeAwaitCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeAwaitCancelOrder == null) {
        break missingId;
      }

      id = R.id.make_send_car;
      TextView makeSendCar = ViewBindings.findChildViewById(rootView, id);
      if (makeSendCar == null) {
        break missingId;
      }

      // make_send_car_1 is a separate id from make_send_car; each must be present or bind fails.
      id = R.id.make_send_car_1;
      TextView makeSendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (makeSendCar1 == null) {
        break missingId;
      }

      id = R.id.make_view1;
      View makeView1 = ViewBindings.findChildViewById(rootView, id);
      if (makeView1 == null) {
        break missingId;
      }

      // The root's own id is not searched for among its children; the root is cast instead, and a
      // root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout userCarMakeAwaitSend = (ConstraintLayout) rootView;

      return new UserCarMakeAwaitSendCarLayoutBinding((ConstraintLayout) rootView, image,
          makeAwaitCancelOrder, makeSendCar, makeSendCar1, makeView1, userCarMakeAwaitSend);
    }
    // Reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
