/*
 * Binds the item_in_plan_change_paper layout. inflate inflates it and passes the root to bind,
 * which finds the check ImageView and the name TextView by id and stores them with the root.
 * mainLayout is not looked up: it is the root view itself, so it and getRoot return the same
 * ConstraintLayout. A missing child ends in a NullPointerException naming its id.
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

public final class ItemInPlanChangePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  private ItemInPlanChangePaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.mainLayout = mainLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams but not attached; attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_in_plan_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInPlanChangePaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = com.changfunfly.businesstravel.R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This cast runs before the name lookup, so a root of another type fails with
      // ClassCastException even when name is also missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = com.changfunfly.businesstravel.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemInPlanChangePaperBinding((ConstraintLayout) rootView, check, mainLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
