/*
 * Binds item_international_hotel_country_layout and gives typed access to two TextViews and one
 * plain View of a single inflated tree. inflate creates the tree and defers to bind. bind finds
 * all three ids in order, or throws with the name of the first one that is absent.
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

public final class ItemInternationalHotelCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView name;

  /**
   * Typed as View, so any view class carrying the view1 id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only through bind, after each child is known to be non-null.
   */
  private ItemInternationalHotelCountryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull TextView name, @NonNull View view1) {
    this.rootView = rootView;
    this.code = code;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching builds layout params from the root's layout_ attributes and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_international_hotel_country_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelCountryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // If code is found but name is not, the thrown message names name, since checking stops at
      // the first failure.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemInternationalHotelCountryLayoutBinding((ConstraintLayout) rootView, code, name,
          view1);
    }
    // Only a break reaches this line, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
