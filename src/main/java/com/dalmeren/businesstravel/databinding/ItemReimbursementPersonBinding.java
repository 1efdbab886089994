/*
 * Binds an item_reimbursement_person layout with a ConstraintLayout root and three required
 * children, one ImageView and two TextViews. inflate creates the tree and delegates to bind, which
 * either returns a complete binding or throws, naming the missing child.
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

public final class ItemReimbursementPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView name;

  private ItemReimbursementPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull TextView department, @NonNull TextView name) {
    this.rootView = rootView;
    this.cb = cb;
    this.department = department;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reimbursement_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimbursementPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemReimbursementPersonBinding((ConstraintLayout) rootView, cb, department, name);
    }
    // id is the last value assigned before the break; a missing department child is reported as
    // package:id/department.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
