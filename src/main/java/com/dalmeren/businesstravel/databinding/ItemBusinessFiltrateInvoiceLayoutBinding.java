/*
 * Binds the business-type text and the show-image icon of the business filter item. inflate
 * inflates the layout and passes its root to bind, bind finds both children by ID, and getRoot
 * returns the root.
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

public final class ItemBusinessFiltrateInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final ImageView showImage;

  private ItemBusinessFiltrateInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessType, @NonNull ImageView showImage) {
    this.rootView = rootView;
    this.businessType = businessType;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessFiltrateInvoiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which leaves the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessFiltrateInvoiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_filtrate_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessFiltrateInvoiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.business_type;
      // business_type is checked before show_image, so if both are missing the message names
      // business_type. An ID bound to another widget class throws ClassCastException here.
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      // The root cast requires the item's top-level view to be a ConstraintLayout.
      return new ItemBusinessFiltrateInvoiceLayoutBinding((ConstraintLayout) rootView, businessType,
          showImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
