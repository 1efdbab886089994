/*
 * Inflates or wraps the item_changing_refund_seg layout and exposes eight required children whose
 * names come in pairs ending in 1 and 2: cb, layout, statusTv and tv. bind looks up all eight by
 * ID and builds the binding, or throws as soon as one is absent. The fields are then fixed for the
 * life of the object.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemChangingRefundSegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final ImageView cb2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Takes the eight children in the same order that bind looks them up, cb1 through tv2.
   */
  private ItemChangingRefundSegBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb1,
      @NonNull ImageView cb2, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView statusTv1, @NonNull TextView statusTv2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangingRefundSegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangingRefundSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's own layout_width and layout_height be
    // honoured, while a null parent drops those root attributes.
    View root = inflater.inflate(R.layout.item_changing_refund_seg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangingRefundSegBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cb1, cb2, layout1, layout2, status_tv1, status_tv2, tv1, tv2, so the checks are
    // grouped by kind rather than by number. If layout1 and status_tv1 are both absent, only
    // layout1 is reported.
    missingId: {
      id = R.id.cb1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      ImageView cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.status_tv1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, because any break skips this return
      // and falls through to the exception.
      return new ItemChangingRefundSegBinding((LinearLayout) rootView, cb1, cb2, layout1, layout2,
          statusTv1, statusTv2, tv1, tv2);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
