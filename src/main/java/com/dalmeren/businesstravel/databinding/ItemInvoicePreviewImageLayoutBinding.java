/*
 * Wraps item_invoice_preview_image_layout, a ConstraintLayout root holding a single PhotoView,
 * image_show, from the PhotoView library. inflate creates the tree and passes it to bind. bind
 * either returns the binding or throws a NullPointerException naming image_show when that view is
 * absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalmeren.businesstravel.R;

public final class ItemInvoicePreviewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PhotoView, so its zoom methods are reachable without a cast. bind's generic lookup
   * assigns to this type and would fail with ClassCastException if the view under image_show were
   * of another class.
   */
  @NonNull
  public final PhotoView imageShow;

  private ItemInvoicePreviewImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageShow) {
    this.rootView = rootView;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment follows the flag, which requires a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.item_invoice_preview_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_show;
      PhotoView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      return new ItemInvoicePreviewImageLayoutBinding((ConstraintLayout) rootView, imageShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
