/*
 * Binds the hotel_item_unsubscribe_layout tree: seven TextViews, a RecyclerView, a nested
 * ConstraintLayout and a plain View under a ConstraintLayout root. inflate builds the tree and
 * hands the root to bind, which resolves all ten children one by one in field order. bind returns
 * only when every lookup succeeds. The first failure ends the search and throws with that view's
 * resource name.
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

public final class HotelItemUnsubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView predictTv;

  @NonNull
  public final TextView realityPrice;

  @NonNull
  public final TextView realityTv;

  /**
   * Found in the inflated tree, not created here. The binding sets no adapter or layout manager on
   * it, so its items depend on what the caller attaches.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * A second ConstraintLayout inside the tree, a separate view from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView unDe;

  @NonNull
  public final TextView unsubscribeIng;

  @NonNull
  public final TextView unsubscribePrice;

  @NonNull
  public final View view1;

  /**
   * The argument order must match the call in bind. Seven of these parameters are TextViews, so
   * swapping two of them would still compile and would bind fields to the wrong views.
   */
  private HotelItemUnsubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView predictTv, @NonNull TextView realityPrice,
      @NonNull TextView realityTv, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout topLayout, @NonNull TextView unDe, @NonNull TextView unsubscribeIng,
      @NonNull TextView unsubscribePrice, @NonNull View view1) {
    this.rootView = rootView;
    this.date = date;
    this.predictTv = predictTv;
    this.realityPrice = realityPrice;
    this.realityTv = realityTv;
    this.recycleView = recycleView;
    this.topLayout = topLayout;
    this.unDe = unDe;
    this.unsubscribeIng = unsubscribeIng;
    this.unsubscribePrice = unsubscribePrice;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params, and attaching happens below. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_item_unsubscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemUnsubscribeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: with date and predict_tv present but reality_price absent, the third check
    // breaks with id set to R.id.reality_price, and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.predict_tv;
      TextView predictTv = ViewBindings.findChildViewById(rootView, id);
      if (predictTv == null) {
        break missingId;
      }

      id = R.id.reality_price;
      TextView realityPrice = ViewBindings.findChildViewById(rootView, id);
      if (realityPrice == null) {
        break missingId;
      }

      id = R.id.reality_tv;
      TextView realityTv = ViewBindings.findChildViewById(rootView, id);
      if (realityTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // Assigning to RecyclerView casts the found view. If recycle_view is some other widget type,
      // this throws ClassCastException instead of reaching the missing-view error.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.un_de;
      TextView unDe = ViewBindings.findChildViewById(rootView, id);
      if (unDe == null) {
        break missingId;
      }

      id = R.id.unsubscribe_ing;
      TextView unsubscribeIng = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeIng == null) {
        break missingId;
      }

      id = R.id.unsubscribe_price;
      TextView unsubscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribePrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new HotelItemUnsubscribeLayoutBinding((ConstraintLayout) rootView, date, predictTv,
          realityPrice, realityTv, recycleView, topLayout, unDe, unsubscribeIng, unsubscribePrice,
          view1);
    }
    // id still holds the failed lookup, so the resource name reported is the first missing child
    // in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
