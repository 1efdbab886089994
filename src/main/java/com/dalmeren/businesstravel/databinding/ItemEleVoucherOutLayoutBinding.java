/*
 * Binds the item_ele_voucher_out_layout layout: a ConstraintLayout root holding a TextView nameTv
 * and a RecyclerView recycleView. bind looks up nameTv, then recycleView, and returns a binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 * Nothing here configures the RecyclerView; no adapter or layout manager is set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemEleVoucherOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recycleView;

  private ItemEleVoucherOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleVoucherOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleVoucherOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below does any attaching, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_ele_voucher_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleVoucherOutLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, else the cast throws.
      return new ItemEleVoucherOutLayoutBinding((ConstraintLayout) rootView, nameTv, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
