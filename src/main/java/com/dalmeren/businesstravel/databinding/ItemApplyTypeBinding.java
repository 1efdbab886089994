/*
 * Binds the check-mark image and name text of the apply-type item. inflate inflates the layout and
 * hands the root to bind, which resolves both children by ID or throws naming the missing one, and
 * getRoot returns the root.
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

public final class ItemApplyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView name;

  private ItemApplyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so no layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.check_mark;
      // check_mark is looked up first, so when both views are absent the message names check_mark.
      // A found view whose type is not ImageView throws ClassCastException at this assignment.
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a ConstraintLayout for
      // the cast.
      return new ItemApplyTypeBinding((ConstraintLayout) rootView, checkMark, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
