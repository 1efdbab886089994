/*
 * Binds an inflated item_reimbursement_payee layout: bind finds six required children under a
 * ConstraintLayout root and stores them in public final fields, and both inflate overloads create
 * the view and then delegate to bind. A binding exists only when every child was found, so callers
 * can use the fields without null checks.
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

public final class ItemReimbursementPayeeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers get the layout type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * delete is an ImageView here, unlike the TextView fields, so its lookup below must find an
   * ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView settingAccount;

  @NonNull
  public final TextView toView;

  private ItemReimbursementPayeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView priceText, @NonNull TextView settingAccount, @NonNull TextView toView) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
    this.price = price;
    this.priceText = priceText;
    this.settingAccount = settingAccount;
    this.toView = toView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimbursementPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimbursementPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reimbursement_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimbursementPayeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.delete;
      // Lookups run in this fixed order, so when several children are missing only the first of
      // them is named in the error.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.setting_account;
      TextView settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.to_view;
      TextView toView = ViewBindings.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemReimbursementPayeeBinding((ConstraintLayout) rootView, delete, name, price,
          priceText, settingAccount, toView);
    }
    // The message uses the resource entry name, not the field name: a missing priceText child is
    // reported as package:id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
