/*
 * Holds the views of an inflated hotel_no_record_layout tree: the ConstraintLayout root, exposed
 * again as hotelNoRecordLayout, plus an image and a text view beneath it. The inflate overloads
 * create the tree and pass it to bind, which looks up the two children and constructs the
 * instance. bind can also wrap a tree inflated elsewhere, if that tree carries both child ids.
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
 * A view binding class for the layout file R.layout.hotel_no_record_layout.
 */
public final class HotelNoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotelNoRecordLayout;

  @NonNull
  public final ImageView noRecodeImage;

  @NonNull
  public final TextView noRecodeText;

  private HotelNoRecordLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HotelNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the returned view is this layout's root; attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_no_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelNoRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the hotelNoRecordLayout view.
      ConstraintLayout hotelNoRecordLayout = (ConstraintLayout) rootView;

      // The cast of rootView above runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before a missing child could be reported.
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

      // Both root arguments are the same object, so getRoot and hotelNoRecordLayout return one
      // view.
      return new HotelNoRecordLayoutBinding((ConstraintLayout) rootView, hotelNoRecordLayout,
          noRecodeImage, noRecodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
