/*
 * Wraps an inflated item layout whose root is a ConstraintLayout and exposes seven required child
 * views as public final fields. Both inflate overloads end in bind, and bind can also be called on
 * a view tree that already exists. Every child is resolved once, so later access is a plain field
 * read. No binding is built unless all seven children are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemReserveShowNewMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView branchSection;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDesc;

  @NonNull
  public final TextView phoneEt;

  private HotelItemReserveShowNewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branch, @NonNull TextView branchSection,
      @NonNull LinearLayout costLayout, @NonNull ImageView deleteIv, @NonNull TextView name,
      @NonNull TextView nameDesc, @NonNull TextView phoneEt) {
    this.rootView = rootView;
    this.branch = branch;
    this.branchSection = branchSection;
    this.costLayout = costLayout;
    this.deleteIv = deleteIv;
    this.name = name;
    this.nameDesc = nameDesc;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemReserveShowNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemReserveShowNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that the returned view is the item root rather than the
    // parent. Passing parent still lets its layout params be generated, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.hotel_item_reserve_show_new_member, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemReserveShowNewMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the first missing view in lookup order. For example, if both name and phone_et are
    // absent, name is reported.
    missingId: {
      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_section;
      TextView branchSection = ViewBindings.findChildViewById(rootView, id);
      if (branchSection == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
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

      id = R.id.phone_et;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new HotelItemReserveShowNewMemberBinding((ConstraintLayout) rootView, branch,
          branchSection, costLayout, deleteIv, name, nameDesc, phoneEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
