/*
 * Binds an inflated hotel_no_record_for_collect_layout tree. It exposes the ConstraintLayout root
 * twice, once as the root and once as hotelNoRecordLayout, along with an image and a text view
 * found beneath it. inflate creates the tree and calls bind, which resolves the two children and
 * builds the instance.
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

/**
 * A view binding class for the layout file R.layout.hotel_no_record_for_collect_layout.
 */
public final class HotelNoRecordForCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout hotelNoRecordLayout;

  @NonNull
  public final ImageView noRecodeImage;

  @NonNull
  public final TextView noRecodeText;

  private HotelNoRecordForCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotelNoRecordLayout, @NonNull ImageView noRecodeImage,
      @NonNull TextView noRecodeText) {
    this.rootView = rootView;
    this.hotelNoRecordLayout = hotelNoRecordLayout;
    this.noRecodeImage = noRecodeImage;
    this.noRecodeText = noRecodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelNoRecordForCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelNoRecordForCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_no_record_for_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelNoRecordForCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the hotelNoRecordLayout view.
      ConstraintLayout hotelNoRecordLayout = (ConstraintLayout) rootView;

      // Only the two children are looked up. The root needs no lookup, because findChildViewById
      // searches descendants and would not match the root's own id.
      id = R.id.no_recode_image;
      ImageView noRecodeImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeImage == null) {
        break missingId;
      }

      id = R.id.no_recode_text;
      TextView noRecodeText = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeText == null) {
        break missingId;
      }

      // rootView is passed twice. A root that is not a ConstraintLayout never gets here, since the
      // earlier cast at the top of the block throws ClassCastException before any lookup.
      return new HotelNoRecordForCollectLayoutBinding((ConstraintLayout) rootView,
          hotelNoRecordLayout, noRecodeImage, noRecodeText);
    }
    // Reached only when one of the two children is absent; id then names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
