/*
 * Holds the six text views of the item_invoice_layout resource in one object. The inflate
 * overloads create the tree and give its root to bind. bind finds each text view by id and throws
 * a NullPointerException naming the first id absent; otherwise it calls the private constructor
 * with the root cast to ConstraintLayout. getRoot returns that root so the caller can attach or
 * show the whole item.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoiceLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind; it is not looked up, so its own id plays no part in the checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final TextView invoiceMoneyText;

  @NonNull
  public final TextView invoiceTime;

  @NonNull
  public final TextView invoiceTimeText;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView type;

  /**
   * All parameters after the root share the TextView type, so their order must match the call in
   * bind, or fields would silently point at the wrong views.
   */
  private ItemInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceMoney, @NonNull TextView invoiceMoneyText,
      @NonNull TextView invoiceTime, @NonNull TextView invoiceTimeText, @NonNull TextView look,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.invoiceMoney = invoiceMoney;
    this.invoiceMoneyText = invoiceMoneyText;
    this.invoiceTime = invoiceTime;
    this.invoiceTimeText = invoiceTimeText;
    this.look = look;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so the parent only supplies
    // layout params. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first failure ends the block. With both look and type
    // absent, id is left at R.id.look, the message ends with id/look, and type is never checked.
    missingId: {
      id = R.id.invoice_money;
      TextView invoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoney == null) {
        break missingId;
      }

      id = R.id.invoice_money_text;
      TextView invoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.invoice_time;
      TextView invoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTime == null) {
        break missingId;
      }

      id = R.id.invoice_time_text;
      TextView invoiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTimeText == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after every
      // text view was found.
      return new ItemInvoiceLayoutBinding((ConstraintLayout) rootView, invoiceMoney,
          invoiceMoneyText, invoiceTime, invoiceTimeText, look, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
