/*
 * Binds the activity_invoice_ocr_entering_layout layout to typed, final view references, including
 * a RecyclerView and several image and text views. inflate creates the view tree and hands its
 * root to bind. bind resolves each ID in a fixed order and constructs the object only when all
 * sixteen child views are found. Otherwise it throws a NullPointerException naming the first
 * missing ID. It holds no sub-layout bindings, so every field is a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityInvoiceOcrEnteringLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView ocrNumber;

  @NonNull
  public final ConstraintLayout photoDescLayout;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView photoImageDesc;

  @NonNull
  public final TextView photoInvoice;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final ConstraintLayout photograph;

  @NonNull
  public final ImageView preview;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager, so the screen's
   * code must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ActivityInvoiceOcrEnteringLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull TextView descText, @NonNull ConstraintLayout locationDescLayout,
      @NonNull TextView ocrNumber, @NonNull ConstraintLayout photoDescLayout,
      @NonNull ImageView photoIcon, @NonNull ImageView photoImage,
      @NonNull TextView photoImageDesc, @NonNull TextView photoInvoice,
      @NonNull TextView photoText, @NonNull ConstraintLayout photograph, @NonNull ImageView preview,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.desc1 = desc1;
    this.descText = descText;
    this.locationDescLayout = locationDescLayout;
    this.ocrNumber = ocrNumber;
    this.photoDescLayout = photoDescLayout;
    this.photoIcon = photoIcon;
    this.photoImage = photoImage;
    this.photoImageDesc = photoImageDesc;
    this.photoInvoice = photoInvoice;
    this.photoText = photoText;
    this.photograph = photograph;
    this.preview = preview;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceOcrEnteringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceOcrEnteringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens below, so bind
    // gets the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_invoice_ocr_entering_layout, parent, false);
    // Passing true with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceOcrEnteringLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of the block, leaving in id the ID that was not found. Only the
    // return inside the block avoids the exception after it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The resource is named desc_1 while the field is desc1. The resource name, not the field
      // name, is what appears in the error message.
      id = R.id.desc_1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.ocr_number;
      TextView ocrNumber = ViewBindings.findChildViewById(rootView, id);
      if (ocrNumber == null) {
        break missingId;
      }

      id = R.id.photo_desc_layout;
      ConstraintLayout photoDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoDescLayout == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_image_desc;
      TextView photoImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (photoImageDesc == null) {
        break missingId;
      }

      id = R.id.photo_invoice;
      TextView photoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (photoInvoice == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.photograph;
      ConstraintLayout photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findChildViewById has a generic return type, so the assignment itself casts to
      // RecyclerView. A layout element of another class with this ID would fail here with
      // ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root would
      // raise ClassCastException after all lookups have passed.
      return new ActivityInvoiceOcrEnteringLayoutBinding((ConstraintLayout) rootView, back, desc,
          desc1, descText, locationDescLayout, ocrNumber, photoDescLayout, photoIcon, photoImage,
          photoImageDesc, photoInvoice, photoText, photograph, preview, recycleView, titleTv);
    }
    // Converts the failing numeric ID to its full package:type/entry name, such as
    // com.dalmeren.businesstravel:id/preview, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
