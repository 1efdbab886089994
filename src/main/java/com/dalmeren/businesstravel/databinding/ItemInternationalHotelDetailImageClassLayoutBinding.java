/*
 * Binds item_international_hotel_detail_image_class_layout, whose only required child is one
 * TextView. inflate creates the tree and passes it to bind, which finds that child or throws an
 * exception naming its id.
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

public final class ItemInternationalHotelDetailImageClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Takes the root and its single child, both supplied by bind.
   */
  private ItemInternationalHotelDetailImageClassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelDetailImageClassLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelDetailImageClassLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching yields parent-based layout params on the root, and returns
    // the root rather than parent for bind.
    View root = inflater.inflate(R.layout.item_international_hotel_detail_image_class_layout,
        parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelDetailImageClassLayoutBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the error path after the block can name it. With a single
    // check, a failure can only ever name the name id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top, otherwise ClassCastException is
      // thrown.
      return new ItemInternationalHotelDetailImageClassLayoutBinding((ConstraintLayout) rootView,
          name);
    }
    // Only a break reaches this line, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
