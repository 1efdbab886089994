/*
 * Holds the views of an inflated hotel_map_custom_info_window tree: a button and two text views
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up all
 * three and constructs the instance. The references are final and refer only to that tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding class for the layout file R.layout.hotel_map_custom_info_window.
 */
public final class HotelMapCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goMap;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  private HotelMapCustomInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goMap, @NonNull TextView hotelAddress, @NonNull TextView hotelName) {
    this.rootView = rootView;
    this.goMap = goMap;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_map_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelMapCustomInfoWindowBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so its last assigned value survives the break and
    // can be turned into a name for the error below.
    int id;
    missingId: {
      id = R.id.go_map;
      // Typed as Button, so a view with id go_map of another class fails at this assignment with
      // ClassCastException rather than yielding null.
      Button goMap = ViewBindings.findChildViewById(rootView, id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      return new HotelMapCustomInfoWindowBinding((ConstraintLayout) rootView, goMap, hotelAddress,
          hotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
