/*
 * Maps the item_commom_insurance_layout views to final fields: four TextViews, an ImageView, a
 * plain View and the LinearLayout root. Construction is private, so holders come only from bind,
 * reached directly or through either inflate overload. bind checks six ids one after another and
 * stops at the first absent child, so a half-built holder is never returned.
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

public final class ItemCommomInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clauseNotice;

  /**
   * Declared as ImageView, so the view under img_select must be an ImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDesc;

  @NonNull
  public final TextView price;

  @NonNull
  public final View view2;

  private ItemCommomInsuranceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clauseNotice, @NonNull ImageView imgSelect, @NonNull TextView name,
      @NonNull TextView nameDesc, @NonNull TextView price, @NonNull View view2) {
    this.rootView = rootView;
    this.clauseNotice = clauseNotice;
    this.imgSelect = imgSelect;
    this.name = name;
    this.nameDesc = nameDesc;
    this.price = price;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommomInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommomInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commom_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommomInsuranceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error path below, with
    // id still set to the failing lookup.
    missingId: {
      id = R.id.clause_notice;
      TextView clauseNotice = ViewBindings.findChildViewById(rootView, id);
      if (clauseNotice == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_desc;
      TextView nameDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameDesc == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; all six views are non-null
      // here because each null case broke out above.
      return new ItemCommomInsuranceLayoutBinding((LinearLayout) rootView, clauseNotice, imgSelect,
          name, nameDesc, price, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced;
    // callers catching by type will see it for a layout missing any of the six ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
