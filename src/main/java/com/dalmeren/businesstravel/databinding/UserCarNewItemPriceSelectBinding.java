/*
 * Holds direct references to the name, number_select and price labels of the
 * user_car_new_item_price_select layout. inflate builds the view tree and passes it to bind. bind
 * checks that each label exists before constructing the binding. The contextLayout field is the
 * root itself, so it and getRoot return the same ConstraintLayout.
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

public final class UserCarNewItemPriceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberSelect;

  @NonNull
  public final TextView price;

  private UserCarNewItemPriceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
      @NonNull TextView numberSelect, @NonNull TextView price) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
    this.numberSelect = numberSelect;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done below so that inflate returns this
    // layout's root.
    View root = inflater.inflate(R.layout.user_car_new_item_price_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing label could be reported.
      ConstraintLayout contextLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_select;
      TextView numberSelect = ViewBindings.findChildViewById(rootView, id);
      if (numberSelect == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All three labels were found, so no field of the binding is null.
      return new UserCarNewItemPriceSelectBinding((ConstraintLayout) rootView, contextLayout, name,
          numberSelect, price);
    }
    // Only a break reaches here, so id is the first label not found in the order name,
    // number_select, price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
