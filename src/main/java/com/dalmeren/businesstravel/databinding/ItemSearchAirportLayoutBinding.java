/*
 * Holds typed references to the views of the item_search_airport_layout layout, so callers reach
 * the distance, type and keyword text views without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by id and checks that none is
 * missing, and only then constructs the immutable holder.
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
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemSearchAirportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SignKeyWordTextView text;

  @NonNull
  public final TextView typeTv;

  private ItemSearchAirportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceTv, @NonNull ConstraintLayout mainLayout,
      @NonNull SignKeyWordTextView text, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.mainLayout = mainLayout;
    this.text = text;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAirportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAirportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent and leaves attaching to the step below. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_search_airport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAirportLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      SignKeyWordTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemSearchAirportLayoutBinding((ConstraintLayout) rootView, distanceTv,
          mainLayout, text, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
