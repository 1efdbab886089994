/*
 * Binds item_invoice_record, an item whose ConstraintLayout root holds five text views: apply
 * time, invoice money, invoice type, look and status. Both inflate overloads inflate that layout
 * and pass the root to bind, which can also wrap a tree inflated elsewhere. bind resolves the ids
 * in that order and builds the instance only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView status;

  private ItemInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView invoiceMoney, @NonNull TextView invoiceType,
      @NonNull TextView look, @NonNull TextView status) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.invoiceMoney = invoiceMoney;
    this.invoiceType = invoiceType;
    this.look = look;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. addView below attaches only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.invoice_money;
      TextView invoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoney == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Every constructor argument was checked non-null above, so each public field of the result
      // is a view from this tree.
      return new ItemInvoiceRecordBinding((ConstraintLayout) rootView, applyTime, invoiceMoney,
          invoiceType, look, status);
    }
    // For example, a tree with apply_time and invoice_money but no invoice_type stops at that
    // lookup. The message names invoice_type, and look and status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
