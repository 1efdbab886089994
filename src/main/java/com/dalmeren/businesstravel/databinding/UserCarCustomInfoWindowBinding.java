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
 * A view binding for the {@code user_car_custom_info_window.xml} layout.
 *
 * The binding exposes each layout element as a View reference. The name of
 * the reference is based on the id attribute in the XML as follows:
 *
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code rootView}.
 * - A View with ID {@code long_await} is exposed as a {@link TextView} with
 *   the name {@code longAwait}.
 * - A View with ID {@code long_time} is exposed as a {@link TextView} with
 *   the name {@code longTime}.
 * - A View with ID {@code price} is exposed as a {@link TextView} with the
 *   name {@code price}.
 * - A View with ID {@code price_text} is exposed as a {@link TextView} with
 *   the name {@code priceText}.
 * - A View with ID {@code route_distance} is exposed as a {@link TextView}
 *   with the name {@code routeDistance}.
 * - A View with ID {@code route_distance_text} is exposed as a
 *   {@link TextView} with the name {@code routeDistanceText}.
 * - A View with ID {@code route_time} is exposed as a {@link TextView} with
 *   the name {@code routeTime}.
 * - A View with ID {@code route_time_text} is exposed as a {@link TextView}
 *   with the name {@code routeTimeText}.
 * - A View with ID {@code status_7_or_9_layout} is exposed as a
 *   {@link ConstraintLayout} with the name {@code status7Or9Layout}.
 * - A View with ID {@code status_8_layout} is exposed as a
 *   {@link ConstraintLayout} with the name {@code status8Layout}.
 * - A View with ID {@code time_text} is exposed as a {@link TextView} with
 *   the name {@code timeText}.
 * - A View with ID {@code top_layout} is exposed as a
 *   {@link ConstraintLayout} with the name {@code topLayout}.
 * - A View with ID {@code view1} is exposed as a {@link View} with the name
 *   {@code view1}.
 * - A View with ID {@code view11} is exposed as a {@link View} with the
 *   name {@code view11}.
 * - A View with ID {@code view2} is exposed as a {@link View} with the name
 *   {@code view2}.
 */
public final class UserCarCustomInfoWindowBinding implements ViewBinding {
  /**
   * bind is the only caller of the private constructor and builds nothing unless all fifteen
   * children exist, so every public field is non-null.
   */
  private final ConstraintLayout rootView;

  public final TextView longAwait;

  public final TextView longTime;

  public final TextView price;

  public final TextView priceText;

  public final TextView routeDistance;

  public final TextView routeDistanceText;

  public final TextView routeTime;

  public final TextView routeTimeText;

  /**
   * status7Or9Layout and status8Layout are nested ConstraintLayouts found by id. A different view
   * class at either id throws ClassCastException at its lookup.
   */
  public final ConstraintLayout status7Or9Layout;

  public final ConstraintLayout status8Layout;

  public final TextView timeText;

  public final ConstraintLayout topLayout;

  /**
   * view1, view11 and view2 are three separate ids. view11 is its own id, not a second view1.
   */
  public final View view1;

  public final View view11;

  public final View view2;

  private UserCarCustomInfoWindowBinding(ConstraintLayout rootView, TextView longAwait,
      TextView longTime, TextView price, TextView priceText, TextView routeDistance,
      TextView routeDistanceText, TextView routeTime, TextView routeTimeText,
      ConstraintLayout status7Or9Layout, ConstraintLayout status8Layout, TextView timeText,
      ConstraintLayout topLayout, View view1, View view11, View view2) {
    this.rootView = rootView;
    this.longAwait = longAwait;
    this.longTime = longTime;
    this.price = price;
    this.priceText = priceText;
    this.routeDistance = routeDistance;
    this.routeDistanceText = routeDistanceText;
    this.routeTime = routeTime;
    this.routeTimeText = routeTimeText;
    this.status7Or9Layout = status7Or9Layout;
    this.status8Layout = status8Layout;
    this.timeText = timeText;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserCarCustomInfoWindowBinding inflate(LayoutInflater inflater) {
    // A null parent makes LayoutInflater drop the root's layout_ attributes, so layout params come
    // from whoever adds the view.
    return inflate(inflater, null, false);
  }

  public static UserCarCustomInfoWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the root that bind must search. A non-null parent contributes
    // layout params, and attaching happens only by the explicit add.
    View root = inflater.inflate(R.layout.user_car_custom_info_window, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserCarCustomInfoWindowBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first missing view, so only one absent id is
      // reported per call.
      id = R.id.long_await;
      TextView longAwait = ViewBindings.findChildViewById(rootView, id);
      if (longAwait == null) {
        break missingId;
      }

      id = R.id.long_time;
      TextView longTime = ViewBindings.findChildViewById(rootView, id);
      if (longTime == null) {
        break missingId;
      }

      // R.id.price and R.id.view1 are shared resource constants. Each lookup only searches under
      // this rootView.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.route_distance;
      TextView routeDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeDistance == null) {
        break missingId;
      }

      id = R.id.route_distance_text;
      TextView routeDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceText == null) {
        break missingId;
      }

      id = R.id.route_time;
      TextView routeTime = ViewBindings.findChildViewById(rootView, id);
      if (routeTime == null) {
        break missingId;
      }

      id = R.id.route_time_text;
      TextView routeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeText == null) {
        break missingId;
      }

      id = R.id.status_7_or_9_layout;
      ConstraintLayout status7Or9Layout = ViewBindings.findChildViewById(rootView, id);
      if (status7Or9Layout == null) {
        break missingId;
      }

      id = R.id.status_8_layout;
      ConstraintLayout status8Layout = ViewBindings.findChildViewById(rootView, id);
      if (status8Layout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // topLayout is a descendant found by id, distinct from the root.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, rather
      // than the missing-view error.
      return new UserCarCustomInfoWindowBinding((ConstraintLayout) rootView, longAwait, longTime,
          price, priceText, routeDistance, routeDistanceText, routeTime, routeTimeText,
          status7Or9Layout, status8Layout, timeText, topLayout, view1, view11, view2);
    }
    // Reached only by break missingId, with id holding the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
