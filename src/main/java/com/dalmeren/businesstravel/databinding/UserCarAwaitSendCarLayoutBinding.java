package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding for the {@code user_car_await_send_car_layout.xml} layout.
 *
 * The binding exposes each layout element as a View reference. The name of
 * the reference is based on the id attribute in the XML as follows:
 *
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code rootView}.
 * - A View with ID {@code await_cancel_order} is exposed as a
 *   {@link TextView} with the name {@code awaitCancelOrder}.
 * - A View with ID {@code send_car} is exposed as a {@link TextView} with
 *   the name {@code sendCar}.
 * - A View with ID {@code send_car_1} is exposed as a {@link TextView} with
 *   the name {@code sendCar1}.
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code userCarAwaitSendLayout}.
 * - A View with ID {@code view1} is exposed as a {@link View} with the name
 *   {@code view1}.
 */
public final class UserCarAwaitSendCarLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView awaitCancelOrder;

  public final TextView sendCar;

  public final TextView sendCar1;

  /**
   * userCarAwaitSendLayout is the root view itself, so it and rootView always refer to the same
   * object.
   */
  public final ConstraintLayout userCarAwaitSendLayout;

  public final View view1;

  private UserCarAwaitSendCarLayoutBinding(ConstraintLayout rootView, TextView awaitCancelOrder,
      TextView sendCar, TextView sendCar1, ConstraintLayout userCarAwaitSendLayout, View view1) {
    this.rootView = rootView;
    this.awaitCancelOrder = awaitCancelOrder;
    this.sendCar = sendCar;
    this.sendCar1 = sendCar1;
    this.userCarAwaitSendLayout = userCarAwaitSendLayout;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserCarAwaitSendCarLayoutBinding inflate(LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped, so the caller sets layout params
    // on add.
    return inflate(inflater, null, false);
  }

  public static UserCarAwaitSendCarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the root for bind. A given parent only supplies layout params,
    // and passing true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.user_car_await_send_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserCarAwaitSendCarLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.await_cancel_order;
      TextView awaitCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (awaitCancelOrder == null) {
        break missingId;
      }

      id = R.id.send_car;
      TextView sendCar = ViewBindings.findChildViewById(rootView, id);
      if (sendCar == null) {
        break missingId;
      }

      id = R.id.send_car_1;
      TextView sendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (sendCar1 == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated. A root that is not a ConstraintLayout throws
      // ClassCastException before view1 is checked.
      ConstraintLayout userCarAwaitSendLayout = (ConstraintLayout) rootView;

      // view1 is the id view1, with no underscore, unlike send_car_1 behind sendCar1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new UserCarAwaitSendCarLayoutBinding((ConstraintLayout) rootView, awaitCancelOrder,
          sendCar, sendCar1, userCarAwaitSendLayout, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
