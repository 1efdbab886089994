/*
 * Binds hotel_item_image_show_layout, whose root ConstraintLayout holds an image view and a text
 * view. bind finds image_show and up_more among the root's children and throws
 * NullPointerException naming the first one that is absent. mainLayout is not looked up; it reuses
 * the root. inflate creates the tree from the resource and passes its root to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemImageShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShow;

  /**
   * Points to the same object as rootView, so getRoot() and mainLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView upMore;

  private HotelItemImageShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShow, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView upMore) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.mainLayout = mainLayout;
    this.upMore = upMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_image_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The root view itself is the main layout
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // mainLayout comes from the root because findChildViewById searches only below the root and
      // so could not return the root itself.
      id = R.id.up_more;
      TextView upMore = ViewBindings.findChildViewById(rootView, id);
      if (upMore == null) {
        break missingId;
      }

      return new HotelItemImageShowLayoutBinding((ConstraintLayout) rootView, imageShow, mainLayout,
          upMore);
    }
    // If image_show is absent, id is still R.id.image_show; up_more is reported only when
    // image_show was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
