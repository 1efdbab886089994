/*
 * Wraps the item_select_invoice_object_open_layout layout in an object exposing a selection image,
 * a name text, a second image and a plain View. inflate creates the view tree and always routes it
 * through bind. bind resolves the four children by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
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

public final class ItemSelectInvoiceObjectOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView outImage;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view1;

  private ItemSelectInvoiceObjectOpenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isSelect, @NonNull TextView name, @NonNull ImageView outImage,
      @NonNull View view1) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.name = name;
    this.outImage = outImage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInvoiceObjectOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInvoiceObjectOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root itself rather than parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.item_select_invoice_object_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInvoiceObjectOpenLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so at the break id names exactly the view that was
    // missing. For example, if is_select and name are found but out_image is not, the message
    // reports out_image.
    missingId: {
      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.out_image;
      ImageView outImage = ViewBindings.findChildViewById(rootView, id);
      if (outImage == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemSelectInvoiceObjectOpenLayoutBinding((ConstraintLayout) rootView, isSelect,
          name, outImage, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
