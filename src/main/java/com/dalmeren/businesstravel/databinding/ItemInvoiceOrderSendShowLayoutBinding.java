/*
 * Holds typed references into item_invoice_order_send_show_layout: its ConstraintLayout root plus
 * the mail_et and name text views and view1. inflate builds the tree and passes it to bind, which
 * also serves views inflated elsewhere. bind checks mail_et, name and view1 in that order and
 * returns an instance only when all three resolve; otherwise it throws.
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

public final class ItemInvoiceOrderSendShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mailEt;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view1;

  private ItemInvoiceOrderSendShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mailEt, @NonNull TextView name, @NonNull View view1) {
    this.rootView = rootView;
    this.mailEt = mailEt;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOrderSendShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOrderSendShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and addView below does the attaching, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_invoice_order_send_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOrderSendShowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mail_et;
      TextView mailEt = ViewBindings.findChildViewById(rootView, id);
      if (mailEt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInvoiceOrderSendShowLayoutBinding((ConstraintLayout) rootView, mailEt, name,
          view1);
    }
    // getResourceName turns the failing id back into its full resource name for the message, for
    // example one ending in id/mail_et when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
