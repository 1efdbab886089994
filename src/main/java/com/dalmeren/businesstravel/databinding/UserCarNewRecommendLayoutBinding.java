/*
 * Holds direct references to two address labels and a plain View in the
 * user_car_new_recommend_layout layout. inflate produces the view tree and passes it to bind. bind
 * checks that each of the three children exists and throws on the first absent one. getRoot
 * returns the ConstraintLayout root.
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

public final class UserCarNewRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAddress1;

  /**
   * Typed only as View, so any view kind under view1 is accepted.
   */
  @NonNull
  public final View view1;

  private UserCarNewRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddress, @NonNull TextView itemAddress1, @NonNull View view1) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemAddress1 = itemAddress1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarNewRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarNewRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the separate addView below keeps the
    // returned view this layout's root.
    View root = inflater.inflate(R.layout.user_car_new_recommend_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarNewRecommendLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set for the error below.
    int id;
    // Lookups go item_address, item_address1, view1; the first one missing ends the block with id
    // set to it.
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_address1;
      TextView itemAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root element; any other type throws a
      // ClassCastException here.
      return new UserCarNewRecommendLayoutBinding((ConstraintLayout) rootView, itemAddress,
          itemAddress1, view1);
    }
    // Reached only through a break, so id always belongs to a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
