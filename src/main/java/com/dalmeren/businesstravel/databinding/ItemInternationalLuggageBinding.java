/*
 * Binds the luggage item layout's three text views, city, luggage_desc and luggage_text, to final
 * fields. inflate creates R.layout.item_international_luggage and calls bind. bind checks the
 * three IDs in that order and builds the binding only when all of them exist.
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

public final class ItemInternationalLuggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView luggageDesc;

  @NonNull
  public final TextView luggageText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has checked
   * for null.
   */
  private ItemInternationalLuggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull TextView luggageDesc, @NonNull TextView luggageText) {
    this.rootView = rootView;
    this.city = city;
    this.luggageDesc = luggageDesc;
    this.luggageText = luggageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the item root. With attachToParent
    // true the next step attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_international_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalLuggageBinding bind(@NonNull View rootView) {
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

      id = R.id.luggage_text;
      TextView luggageText = ViewBindings.findChildViewById(rootView, id);
      if (luggageText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException rather than as the missing-view error.
      return new ItemInternationalLuggageBinding((ConstraintLayout) rootView, city, luggageDesc,
          luggageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
