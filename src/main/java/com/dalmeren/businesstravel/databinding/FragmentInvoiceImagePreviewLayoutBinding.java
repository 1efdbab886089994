/*
 * Binds fragment_invoice_image_preview_layout: a ViewPager2, a PhotoView, back and delete
 * ImageViews, and three TextViews. inflate creates the view tree and delegates to bind. bind looks
 * up seven children by id, takes the root itself as mainLayout, and builds the binding only if all
 * were found. A missing child makes bind throw a NullPointerException that names its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;
import com.itheima.library.PhotoView;

public final class FragmentInvoiceImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PhotoView bigPreview;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView downLoadImage;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView numberDesc;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentInvoiceImagePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull PhotoView bigPreview, @NonNull ImageView delete,
      @NonNull TextView downLoadImage, @NonNull TextView layoutName,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView numberDesc,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.bigPreview = bigPreview;
    this.delete = delete;
    this.downLoadImage = downLoadImage;
    this.layoutName = layoutName;
    this.mainLayout = mainLayout;
    this.numberDesc = numberDesc;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_invoice_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are tried in this order; the first missing one ends the block and becomes the reported
    // id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.big_preview;
      PhotoView bigPreview = ViewBindings.findChildViewById(rootView, id);
      if (bigPreview == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down_load_image;
      TextView downLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (downLoadImage == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // The root is used as mainLayout and cast without a lookup, so this step cannot hit the
      // missing-view path. It throws a ClassCastException if the root is another view type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.number_desc;
      TextView numberDesc = ViewBindings.findChildViewById(rootView, id);
      if (numberDesc == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // As with the other typed lookups, a view under this id that is not a ViewPager2 would fail
      // the assignment with a ClassCastException.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The rootView and mainLayout passed here are the same object.
      return new FragmentInvoiceImagePreviewLayoutBinding((ConstraintLayout) rootView, back,
          bigPreview, delete, downLoadImage, layoutName, mainLayout, numberDesc, viewPager2);
    }
    // Reached only through a break. For example, a missing number_desc leaves id at
    // R.id.number_desc, even though mainLayout was assigned just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
