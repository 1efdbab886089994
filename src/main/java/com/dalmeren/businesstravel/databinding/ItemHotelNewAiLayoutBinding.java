/*
 * Holds an ImageView and a name TextView from a LinearLayout-rooted item view. Both inflate
 * overloads create the view and route it through bind, which finds the two children by ID in a
 * fixed order and either constructs the holder or throws naming the first child absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemHotelNewAiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final TextView name;

  private ItemHotelNewAiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelNewAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent may be null and the returned root stays detached; when
   * true the root is added to parent after inflation.
   */
  @NonNull
  public static ItemHotelNewAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_new_ai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelNewAiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // image_sure is resolved before name; a null from either lookup breaks out with id set to that
    // lookup's ID.
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root is one; any other view type throws
      // ClassCastException here.
      return new ItemHotelNewAiLayoutBinding((LinearLayout) rootView, imageSure, name);
    }
    // The resource name lookup runs only on the failure path, so successful binds do no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
