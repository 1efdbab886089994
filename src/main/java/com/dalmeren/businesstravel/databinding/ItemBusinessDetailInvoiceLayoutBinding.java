/*
 * Binds four views of the business-detail invoice item to fields: an apply-time text, a status
 * text, a plain View named line1 and a look-invoice text. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves each child by ID in turn and builds the
 * instance only when all four are found, and getRoot returns that root.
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

public final class ItemBusinessDetailInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceApplyTime;

  @NonNull
  public final TextView invoiceStatus;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView lookInvoice;

  private ItemBusinessDetailInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceApplyTime, @NonNull TextView invoiceStatus,
      @NonNull View line1, @NonNull TextView lookInvoice) {
    this.rootView = rootView;
    this.invoiceApplyTime = invoiceApplyTime;
    this.invoiceStatus = invoiceStatus;
    this.line1 = line1;
    this.lookInvoice = lookInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item root rather than parent. Attaching, when
    // asked, happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_detail_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.invoice_apply_time;
      TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      // The field name line1 differs from the resource name line_1, so the exception message shows
      // line_1 if this view is missing.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.look_invoice;
      TextView lookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoice == null) {
        break missingId;
      }

      return new ItemBusinessDetailInvoiceLayoutBinding((ConstraintLayout) rootView,
          invoiceApplyTime, invoiceStatus, line1, lookInvoice);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
