/*
 * Builds a holder for the item_plane_select_insurance_detail_layout layout: its ConstraintLayout
 * root plus six required children, which are four TextViews, a nested ConstraintLayout and an
 * ImageView. inflate builds the tree and hands its root to bind, which looks the children up in a
 * fixed order and then either constructs the holder or throws for the first child it cannot find.
 * All fields are final and set once in the private constructor, so a holder always refers to the
 * views of one inflated tree.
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

public final class ItemPlaneSelectInsuranceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clauseNotice;

  /**
   * A ConstraintLayout found below the root, so it is a different object from rootView, which
   * callers reach only through getRoot.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView insuranceIllustrate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemPlaneSelectInsuranceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clauseNotice, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView desc, @NonNull ImageView insuranceIllustrate, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clauseNotice = clauseNotice;
    this.contextLayout = contextLayout;
    this.desc = desc;
    this.insuranceIllustrate = insuranceIllustrate;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is this layout's root rather than the parent, and attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plane_select_insurance_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id still holding the child being sought; for
    // example, if clause_notice and desc are both absent, the break at the first check leaves id
    // at R.id.clause_notice and desc is never searched.
    missingId: {
      id = R.id.clause_notice;
      TextView clauseNotice = ViewBindings.findChildViewById(rootView, id);
      if (clauseNotice == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.insurance_illustrate;
      ImageView insuranceIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIllustrate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; four of them are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new ItemPlaneSelectInsuranceDetailLayoutBinding((ConstraintLayout) rootView,
          clauseNotice, contextLayout, desc, insuranceIllustrate, price, title);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the missing view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
