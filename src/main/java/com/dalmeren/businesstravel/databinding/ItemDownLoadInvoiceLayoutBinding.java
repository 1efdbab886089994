/*
 * Binds the item_down_load_invoice_layout layout: a ConstraintLayout root with two TextViews, copy
 * and urlPath. bind checks copy before urlPath and returns a binding once both exist. Otherwise it
 * throws a NullPointerException whose message names the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemDownLoadInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView urlPath;

  private ItemDownLoadInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copy, @NonNull TextView urlPath) {
    this.rootView = rootView;
    this.copy = copy;
    this.urlPath = urlPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownLoadInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownLoadInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. It only decides whether addView below runs, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_down_load_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownLoadInvoiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.url_path;
      TextView urlPath = ViewBindings.findChildViewById(rootView, id);
      if (urlPath == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemDownLoadInvoiceLayoutBinding((ConstraintLayout) rootView, copy, urlPath);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
