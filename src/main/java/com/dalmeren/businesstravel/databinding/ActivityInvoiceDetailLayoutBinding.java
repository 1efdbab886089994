/*
 * Gives typed access to the views of activity_invoice_detail_layout, including five included
 * sub-layouts that are wrapped in their own binding objects. inflate inflates the layout, may
 * attach it to a parent and then delegates to bind. bind finds each id in a fixed order, passes
 * each include's root to that include's own bind, and builds the object only when nothing is
 * missing. A missing id ends in a NullPointerException that names it.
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

/**
 * Implements ViewBinding, so getRoot returns the layout root. Every field is final and is set only
 * by the private constructor.
 */
public final class ActivityInvoiceDetailLayoutBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView basicMessage;

  /**
   * A nested binding object, not a View. Reach the included views through its fields, and the
   * include's root through its getRoot.
   */
  @NonNull
  public final InvoiceAddedValueTaxLayoutBinding invoiceAddedLayout;

  @NonNull
  public final InvoiceAirTicketLayoutBinding invoiceAirLayout;

  @NonNull
  public final InvoiceQuotaTicketLayoutBinding invoiceQuotaLayout;

  @NonNull
  public final InvoiceTaxiTicketLayoutBinding invoiceTaxiLayout;

  @NonNull
  public final InvoiceTrainTicketLayoutBinding invoiceTrainLayout;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ConstraintLayout photograph;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind. The five nested-binding parameters each have a
   * distinct type, so the compiler catches a swap among them. It does not catch one among the
   * TextView or ImageView parameters.
   */
  private ActivityInvoiceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountType, @NonNull TextView accountTypeText, @NonNull ImageView back,
      @NonNull TextView basicMessage, @NonNull InvoiceAddedValueTaxLayoutBinding invoiceAddedLayout,
      @NonNull InvoiceAirTicketLayoutBinding invoiceAirLayout,
      @NonNull InvoiceQuotaTicketLayoutBinding invoiceQuotaLayout,
      @NonNull InvoiceTaxiTicketLayoutBinding invoiceTaxiLayout,
      @NonNull InvoiceTrainTicketLayoutBinding invoiceTrainLayout, @NonNull TextView invoiceType,
      @NonNull ConstraintLayout photograph, @NonNull ImageView preview, @NonNull TextView titleTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeText = accountTypeText;
    this.back = back;
    this.basicMessage = basicMessage;
    this.invoiceAddedLayout = invoiceAddedLayout;
    this.invoiceAirLayout = invoiceAirLayout;
    this.invoiceQuotaLayout = invoiceQuotaLayout;
    this.invoiceTaxiLayout = invoiceTaxiLayout;
    this.invoiceTrainLayout = invoiceTrainLayout;
    this.invoiceType = invoiceType;
    this.photograph = photograph;
    this.preview = preview;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_invoice_detail_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both back and
    // preview are missing, only back is named.
    missingId: {
      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_text;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.basic_message;
      TextView basicMessage = ViewBindings.findChildViewById(rootView, id);
      if (basicMessage == null) {
        break missingId;
      }

      id = R.id.invoice_added_layout;
      // An include is found by the id on its include tag and is typed only as View, since its
      // class is decided by the included layout.
      View invoiceAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddedLayout == null) {
        break missingId;
      }
      // The include's root goes to that layout's own bind, which resolves the views inside it.
      // This call runs before the next lookup, so anything it throws comes out here rather than
      // through the missing-id path below.
      InvoiceAddedValueTaxLayoutBinding binding_invoiceAddedLayout = InvoiceAddedValueTaxLayoutBinding.bind(invoiceAddedLayout);

      // The other four includes follow the same find, check, then nested bind steps, each with its
      // own binding type.
      id = R.id.invoice_air_layout;
      View invoiceAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAirLayout == null) {
        break missingId;
      }
      InvoiceAirTicketLayoutBinding binding_invoiceAirLayout = InvoiceAirTicketLayoutBinding.bind(invoiceAirLayout);

      id = R.id.invoice_quota_layout;
      View invoiceQuotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQuotaLayout == null) {
        break missingId;
      }
      InvoiceQuotaTicketLayoutBinding binding_invoiceQuotaLayout = InvoiceQuotaTicketLayoutBinding.bind(invoiceQuotaLayout);

      id = R.id.invoice_taxi_layout;
      View invoiceTaxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxiLayout == null) {
        break missingId;
      }
      InvoiceTaxiTicketLayoutBinding binding_invoiceTaxiLayout = InvoiceTaxiTicketLayoutBinding.bind(invoiceTaxiLayout);

      id = R.id.invoice_train_layout;
      View invoiceTrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTrainLayout == null) {
        break missingId;
      }
      InvoiceTrainTicketLayoutBinding binding_invoiceTrainLayout = InvoiceTrainTicketLayoutBinding.bind(invoiceTrainLayout);

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.photograph;
      ConstraintLayout photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every direct lookup and every nested bind has completed. The cast to
      // ConstraintLayout fails for a root of another type.
      return new ActivityInvoiceDetailLayoutBinding((ConstraintLayout) rootView, accountType,
          accountTypeText, back, basicMessage, binding_invoiceAddedLayout, binding_invoiceAirLayout,
          binding_invoiceQuotaLayout, binding_invoiceTaxiLayout, binding_invoiceTrainLayout,
          invoiceType, photograph, preview, titleTv, view1);
    }
    // Runs only after a break, with id holding the failed lookup. A missing title_tv, for example,
    // produces a message ending in ":id/title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
