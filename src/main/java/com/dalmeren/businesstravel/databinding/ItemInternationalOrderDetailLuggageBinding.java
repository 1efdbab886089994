/*
 * Binds the order-detail luggage item, which has two required text views, city and luggage_desc,
 * held in final fields. inflate builds R.layout.item_international_order_detail_luggage and hands
 * the root to bind. bind resolves the two IDs in order and constructs the binding only when both
 * exist.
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

public final class ItemInternationalOrderDetailLuggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView luggageDesc;

  private ItemInternationalOrderDetailLuggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull TextView luggageDesc) {
    this.rootView = rootView;
    this.city = city;
    this.luggageDesc = luggageDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other item bindings: parent supplies layout params, and the explicit
    // addView does the attaching, so the item root is what reaches bind.
    View root = inflater.inflate(R.layout.item_international_order_detail_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.luggage_desc;
      TextView luggageDesc = ViewBindings.findChildViewById(rootView, id);
      if (luggageDesc == null) {
        break missingId;
      }

      return new ItemInternationalOrderDetailLuggageBinding((ConstraintLayout) rootView, city,
          luggageDesc);
    }
    // If city is missing, the luggage_desc lookup never runs and the message ends in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
