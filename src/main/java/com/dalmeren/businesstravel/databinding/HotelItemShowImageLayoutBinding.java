/*
 * Binds the hotel_item_show_image_layout, whose ConstraintLayout root must contain a RecyclerView
 * with id image_recyclerview and a TextView with id image_type. inflate builds the tree and hands
 * the root to bind. bind either returns a binding with both children set or throws, naming the
 * first one missing.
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

/**
 * Both public fields are final and non-null once bind has returned.
 */
public final class HotelItemShowImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found here; the list's adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final TextView imageType;

  private HotelItemShowImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecyclerview, @NonNull TextView imageType) {
    this.rootView = rootView;
    this.imageRecyclerview = imageRecyclerview;
    this.imageType = imageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root whose XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than parent; when attachToParent
    // is true, parent must not be null, since addView runs on it.
    View root = inflater.inflate(R.layout.hotel_item_show_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_recyclerview first, then image_type.
   */
  @NonNull
  public static HotelItemShowImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if image_recyclerview is absent, the break leaves id at R.id.image_recyclerview,
      // and image_type is never checked.
      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.image_type;
      TextView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HotelItemShowImageLayoutBinding((ConstraintLayout) rootView, imageRecyclerview,
          imageType);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
