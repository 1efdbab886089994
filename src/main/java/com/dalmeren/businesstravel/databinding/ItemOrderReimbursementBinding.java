/*
 * Binds the item_order_reimbursement layout: a ConstraintLayout root with an ImageView checkIv, a
 * plain View line and six TextViews. Inflation goes through bind, which finds the eight children
 * by id in alphabetical order. It either returns a holder with all references set or throws naming
 * the first missing id, and the private constructor only assigns the final fields.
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

public final class ItemOrderReimbursementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView city;

  /**
   * Typed as a plain View, so any widget carrying the id line satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemOrderReimbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView city, @NonNull View line, @NonNull TextView no,
      @NonNull TextView person, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.city = city;
    this.line = line;
    this.no = no;
    this.person = person;
    this.price = price;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; use the three-argument overload when the root needs a
   * container's layout params.
   */
  @NonNull
  public static ItemOrderReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take its layout params, while the addView
    // below attaches only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReimbursementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown after
      // all eight lookups succeeded.
      return new ItemOrderReimbursementBinding((ConstraintLayout) rootView, checkIv, city, line, no,
          person, price, time, type);
    }
    // Example: with check_iv and city present but line missing, the break leaves id at R.id.line
    // and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
