/*
 * Provides typed references for hotel_item_list_top_filtrate: a LinearLayout root containing a
 * ConstraintLayout, contextLayout, a TextView, name, and an ImageView, selectImage. bind finds
 * context_layout, name and select_image in that order and constructs the holder only when all
 * three are present. The first absent child stops the lookup and is named in the thrown
 * NullPointerException. inflate supplies bind with a fresh tree, first adding its root to a parent
 * when asked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemListTopFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner ConstraintLayout inside the root, not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  private HotelItemListTopFiltrateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemListTopFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListTopFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, because the inflater is not allowed to attach it.
    View root = inflater.inflate(R.layout.hotel_item_list_top_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListTopFiltrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked last; if context_layout and name exist but select_image does not, the message
      // names select_image.
      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new HotelItemListTopFiltrateBinding((LinearLayout) rootView, contextLayout, name,
          selectImage);
    }
    // id holds the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
