/*
 * Gives typed access to the header text view and the nested RecyclerView of the
 * item_invoice_rise_out_layout resource. The inflate overloads create the tree and pass it to
 * bind, which finds both children by id and wraps them with the root. bind stops at the first
 * child it cannot find and throws an exception that names that child.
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

public final class ItemInvoiceRiseOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView recycleView;

  private ItemInvoiceRiseOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. Adding the root to the parent is
    // done below, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_invoice_rise_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // group_name is checked before recycle_view, so if both are absent the exception names
    // group_name.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemInvoiceRiseOutLayoutBinding((ConstraintLayout) rootView, groupName,
          recycleView);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
