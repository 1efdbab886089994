/*
 * Binds the item_pdf_page layout's FrameLayout root and its PhotoView child for showing one page
 * image. Either inflate overload inflates the layout and passes the root to bind. bind returns an
 * instance when the child with id pdfPageImageView exists, and otherwise throws
 * NullPointerException naming that id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalmeren.businesstravel.R;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A PhotoView from the PhotoView library, an ImageView that handles pinch zoom and panning
   * itself.
   */
  @NonNull
  public final PhotoView pdfPageImageView;

  private ItemPdfPageBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView pdfPageImageView) {
    this.rootView = rootView;
    this.pdfPageImageView = pdfPageImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is added to parent below when
    // attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set only when this lookup fails, which is the only path that reaches the error code
      // after the block.
      PhotoView pdfPageImageView = ViewBindings.findChildViewById(rootView, R.id.pdfPageImageView);
      if (pdfPageImageView == null) {
        id = R.id.pdfPageImageView;
        break missingId;
      }
      // The cast here is to FrameLayout, not ConstraintLayout, so the layout root must be a
      // FrameLayout or this throws ClassCastException.
      return new ItemPdfPageBinding((FrameLayout) rootView, pdfPageImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
