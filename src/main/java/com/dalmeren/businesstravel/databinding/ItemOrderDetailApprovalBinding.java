/*
 * Binds the item_order_detail_approval layout: an ImageView cb and the TextViews name and status
 * inside a ConstraintLayout root. The inflate overloads build the view tree and hand it to bind,
 * which looks up the three children by id in a fixed order and constructs the holder only once all
 * are found; the private constructor just stores them in final fields.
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

public final class ItemOrderDetailApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ItemOrderDetailApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.cb = cb;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the explicit addView then attaches it only on request, and fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemOrderDetailApprovalBinding((ConstraintLayout) rootView, cb, name, status);
    }
    // Example: if cb and name are found but status is missing, id is left at R.id.status, so the
    // message ends with that resource name in package:id/status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
