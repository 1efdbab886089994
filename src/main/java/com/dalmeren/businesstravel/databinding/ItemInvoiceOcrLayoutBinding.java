/*
 * Binds the item_invoice_ocr_layout tree. Its root ConstraintLayout holds text views, a bottom
 * LinearLayout, view1 and five included sub-layouts, and each sub-layout is wrapped in its own
 * binding object. inflate creates the tree and hands it to bind. bind resolves every id in a fixed
 * order and wraps each included view as soon as it is found. It builds the immutable instance only
 * when all twelve child references are present; any absent id stops the lookup and raises a
 * NullPointerException naming that id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoiceOcrLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicMessage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView delete;

  /**
   * Unlike the plain view fields, the five invoice...Layout fields hold binding objects rather
   * than views, so their children are reached through the nested binding.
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
  public final TextView nextStep;

  @NonNull
  public final View view1;

  private ItemInvoiceOcrLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicMessage, @NonNull LinearLayout bottomLayout, @NonNull TextView check,
      @NonNull TextView delete, @NonNull InvoiceAddedValueTaxLayoutBinding invoiceAddedLayout,
      @NonNull InvoiceAirTicketLayoutBinding invoiceAirLayout,
      @NonNull InvoiceQuotaTicketLayoutBinding invoiceQuotaLayout,
      @NonNull InvoiceTaxiTicketLayoutBinding invoiceTaxiLayout,
      @NonNull InvoiceTrainTicketLayoutBinding invoiceTrainLayout, @NonNull TextView invoiceType,
      @NonNull TextView nextStep, @NonNull View view1) {
    this.rootView = rootView;
    this.basicMessage = basicMessage;
    this.bottomLayout = bottomLayout;
    this.check = check;
    this.delete = delete;
    this.invoiceAddedLayout = invoiceAddedLayout;
    this.invoiceAirLayout = invoiceAirLayout;
    this.invoiceQuotaLayout = invoiceQuotaLayout;
    this.invoiceTaxiLayout = invoiceTaxiLayout;
    this.invoiceTrainLayout = invoiceTrainLayout;
    this.invoiceType = invoiceType;
    this.nextStep = nextStep;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOcrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOcrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the layout params derived
    // from parent while leaving attachment to the flag. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_invoice_ocr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOcrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.basic_message;
      TextView basicMessage = ViewBindings.findChildViewById(rootView, id);
      if (basicMessage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // An included layout is found as an ordinary View and at once handed to its own binding
      // class's bind. The nested object therefore covers only that view's subtree and is built
      // before the later ids are checked.
      id = R.id.invoice_added_layout;
      View invoiceAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddedLayout == null) {
        break missingId;
      }
      InvoiceAddedValueTaxLayoutBinding binding_invoiceAddedLayout = InvoiceAddedValueTaxLayoutBinding.bind(invoiceAddedLayout);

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

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException rather than the missing-id message.
      return new ItemInvoiceOcrLayoutBinding((ConstraintLayout) rootView, basicMessage, bottomLayout,
          check, delete, binding_invoiceAddedLayout, binding_invoiceAirLayout,
          binding_invoiceQuotaLayout, binding_invoiceTaxiLayout, binding_invoiceTrainLayout,
          invoiceType, nextStep, view1);
    }
    // Lookups run in declaration order and stop at the first miss. If both check and next_step
    // were absent, id would hold R.id.check and only that name would be reported, so fixing one
    // missing view can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
