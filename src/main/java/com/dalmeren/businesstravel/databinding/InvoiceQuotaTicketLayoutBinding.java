/*
 * Binds a ConstraintLayout form of four EditTexts and three TextViews, giving callers typed fields
 * for each. Both inflate overloads produce the root and delegate to bind, which requires all seven
 * children and throws on the first missing one. The root is exposed twice: as rootView through
 * getRoot, and as invoiceQuotaLayout, which bind fills by casting the root rather than by a
 * lookup.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class InvoiceQuotaTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root itself rather than found by id
   * search.
   */
  @NonNull
  public final ConstraintLayout invoiceQuotaLayout;

  @NonNull
  public final EditText quotaInvoiceMoney;

  @NonNull
  public final TextView quotaInvoiceTime;

  @NonNull
  public final EditText quotaRailwayTicket;

  @NonNull
  public final TextView quotaRailwayTicketText;

  @NonNull
  public final EditText quotaRemarkSpace;

  @NonNull
  public final EditText quotaTrainTicket;

  @NonNull
  public final TextView quotaTrainTicketText;

  /**
   * Private, so only bind creates instances, after checking the seven children.
   */
  private InvoiceQuotaTicketLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout invoiceQuotaLayout, @NonNull EditText quotaInvoiceMoney, @NonNull TextView quotaInvoiceTime, @NonNull EditText quotaRailwayTicket, @NonNull TextView quotaRailwayTicketText, @NonNull EditText quotaRemarkSpace, @NonNull EditText quotaTrainTicket, @NonNull TextView quotaTrainTicketText) {
    this.rootView = rootView;
    this.invoiceQuotaLayout = invoiceQuotaLayout;
    this.quotaInvoiceMoney = quotaInvoiceMoney;
    this.quotaInvoiceTime = quotaInvoiceTime;
    this.quotaRailwayTicket = quotaRailwayTicket;
    this.quotaRailwayTicketText = quotaRailwayTicketText;
    this.quotaRemarkSpace = quotaRemarkSpace;
    this.quotaTrainTicket = quotaTrainTicket;
    this.quotaTrainTicketText = quotaTrainTicketText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceQuotaTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceQuotaTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.invoice_quota_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceQuotaTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven child lookups run in field order, and each stores its id first so a break reports it.
    // For example, the message names quota_railway_ticket when the money and time views exist but
    // it does not.
    missingId: {
      id = R.id.quota_invoice_money;
      EditText quotaInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (quotaInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.quota_invoice_time;
      TextView quotaInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (quotaInvoiceTime == null) {
        break missingId;
      }

      id = R.id.quota_railway_ticket;
      EditText quotaRailwayTicket = ViewBindings.findChildViewById(rootView, id);
      if (quotaRailwayTicket == null) {
        break missingId;
      }

      id = R.id.quota_railway_ticket_text;
      TextView quotaRailwayTicketText = ViewBindings.findChildViewById(rootView, id);
      if (quotaRailwayTicketText == null) {
        break missingId;
      }

      id = R.id.quota_remark_space;
      EditText quotaRemarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (quotaRemarkSpace == null) {
        break missingId;
      }

      id = R.id.quota_train_ticket;
      EditText quotaTrainTicket = ViewBindings.findChildViewById(rootView, id);
      if (quotaTrainTicket == null) {
        break missingId;
      }

      id = R.id.quota_train_ticket_text;
      TextView quotaTrainTicketText = ViewBindings.findChildViewById(rootView, id);
      if (quotaTrainTicketText == null) {
        break missingId;
      }

      // There is no lookup for this field. ViewBindings.findChildViewById searches the root's
      // children and below, not the root itself, so the root is reused by casting.
      ConstraintLayout invoiceQuotaLayout = (ConstraintLayout) rootView;

      // The rootView argument and invoiceQuotaLayout are the same cast root.
      return new InvoiceQuotaTicketLayoutBinding((ConstraintLayout) rootView, invoiceQuotaLayout, quotaInvoiceMoney, quotaInvoiceTime, quotaRailwayTicket, quotaRailwayTicketText, quotaRemarkSpace, quotaTrainTicket, quotaTrainTicketText);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
