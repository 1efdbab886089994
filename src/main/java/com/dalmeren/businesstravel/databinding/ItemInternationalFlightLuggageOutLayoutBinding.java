/*
 * Binds item_international_flight_luggage_out_layout and exposes a TextView and a RecyclerView, so
 * callers can set text and attach an adapter without searching the tree. inflate builds the tree
 * and passes its root to bind. bind requires both ids and throws, naming the first one that is
 * missing.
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

public final class ItemInternationalFlightLuggageOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView luggageRule;

  /**
   * Only the view is held here; the caller has to set any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView luggageRv;

  private ItemInternationalFlightLuggageOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView luggageRule, @NonNull RecyclerView luggageRv) {
    this.rootView = rootView;
    this.luggageRule = luggageRule;
    this.luggageRv = luggageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-derived layout params, while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_international_flight_luggage_out_layout, parent,
        false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.luggage_rule;
      TextView luggageRule = ViewBindings.findChildViewById(rootView, id);
      if (luggageRule == null) {
        break missingId;
      }

      id = R.id.luggage_rv;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than reaching the null check.
      RecyclerView luggageRv = ViewBindings.findChildViewById(rootView, id);
      if (luggageRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws if the layout's top element is not
      // a ConstraintLayout.
      return new ItemInternationalFlightLuggageOutLayoutBinding((ConstraintLayout) rootView,
          luggageRule, luggageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
