/*
 * Binds a ConstraintLayout form of five EditTexts and six TextViews and exposes them as typed
 * final fields. inflate produces the root and hands it to bind. bind checks the eleven children in
 * field order, throws on the first missing one, and otherwise returns a binding whose fields are
 * all non-null. The root appears under two names: rootView behind getRoot, and invoiceTaxiLayout,
 * which bind obtains by casting the root instead of searching for it.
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

public final class InvoiceTaxiTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout invoiceTaxiLayout;

  @NonNull
  public final TextView taxiArriveText;

  @NonNull
  public final TextView taxiDepart;

  @NonNull
  public final TextView taxiDepartText;

  @NonNull
  public final EditText taxiInvoiceMoney;

  @NonNull
  public final EditText taxiRailwayTicket;

  @NonNull
  public final TextView taxiRailwayTicketText;

  @NonNull
  public final EditText taxiRemarkSpace;

  @NonNull
  public final TextView taxiTheSalesParty;

  @NonNull
  public final EditText taxiTrainNumber;

  @NonNull
  public final EditText taxiTrainTicket;

  @NonNull
  public final TextView taxiTrainTicketText;

  /**
   * Private, with bind as its only caller. bind passes the root twice, once for each root field.
   */
  private InvoiceTaxiTicketLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout invoiceTaxiLayout, @NonNull TextView taxiArriveText, @NonNull TextView taxiDepart, @NonNull TextView taxiDepartText, @NonNull EditText taxiInvoiceMoney, @NonNull EditText taxiRailwayTicket, @NonNull TextView taxiRailwayTicketText, @NonNull EditText taxiRemarkSpace, @NonNull TextView taxiTheSalesParty, @NonNull EditText taxiTrainNumber, @NonNull EditText taxiTrainTicket, @NonNull TextView taxiTrainTicketText) {
    this.rootView = rootView;
    this.invoiceTaxiLayout = invoiceTaxiLayout;
    this.taxiArriveText = taxiArriveText;
    this.taxiDepart = taxiDepart;
    this.taxiDepartText = taxiDepartText;
    this.taxiInvoiceMoney = taxiInvoiceMoney;
    this.taxiRailwayTicket = taxiRailwayTicket;
    this.taxiRailwayTicketText = taxiRailwayTicketText;
    this.taxiRemarkSpace = taxiRemarkSpace;
    this.taxiTheSalesParty = taxiTheSalesParty;
    this.taxiTrainNumber = taxiTrainNumber;
    this.taxiTrainTicket = taxiTrainTicket;
    this.taxiTrainTicketText = taxiTrainTicketText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTaxiTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTaxiTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, while the parent still shapes layout
    // params. addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_taxi_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTaxiTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups each set id before searching, so a break leaves the missing view's id and
    // later views are not searched. For example, id is taxi_remark_space when the six views before
    // it exist.
    missingId: {
      id = R.id.taxi_arrive_text;
      TextView taxiArriveText = ViewBindings.findChildViewById(rootView, id);
      if (taxiArriveText == null) {
        break missingId;
      }

      id = R.id.taxi_depart;
      TextView taxiDepart = ViewBindings.findChildViewById(rootView, id);
      if (taxiDepart == null) {
        break missingId;
      }

      id = R.id.taxi_depart_text;
      TextView taxiDepartText = ViewBindings.findChildViewById(rootView, id);
      if (taxiDepartText == null) {
        break missingId;
      }

      id = R.id.taxi_invoice_money;
      // Assigning to EditText relies on the generic return type, so a non-EditText view with this
      // id throws ClassCastException here.
      EditText taxiInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (taxiInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.taxi_railway_ticket;
      EditText taxiRailwayTicket = ViewBindings.findChildViewById(rootView, id);
      if (taxiRailwayTicket == null) {
        break missingId;
      }

      id = R.id.taxi_railway_ticket_text;
      TextView taxiRailwayTicketText = ViewBindings.findChildViewById(rootView, id);
      if (taxiRailwayTicketText == null) {
        break missingId;
      }

      id = R.id.taxi_remark_space;
      EditText taxiRemarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (taxiRemarkSpace == null) {
        break missingId;
      }

      id = R.id.taxi_the_sales_party;
      TextView taxiTheSalesParty = ViewBindings.findChildViewById(rootView, id);
      if (taxiTheSalesParty == null) {
        break missingId;
      }

      id = R.id.taxi_train_number;
      EditText taxiTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (taxiTrainNumber == null) {
        break missingId;
      }

      id = R.id.taxi_train_ticket;
      EditText taxiTrainTicket = ViewBindings.findChildViewById(rootView, id);
      if (taxiTrainTicket == null) {
        break missingId;
      }

      id = R.id.taxi_train_ticket_text;
      TextView taxiTrainTicketText = ViewBindings.findChildViewById(rootView, id);
      if (taxiTrainTicketText == null) {
        break missingId;
      }

      // Filled by cast rather than lookup, because ViewBindings.findChildViewById searches only
      // below the root, never the root itself.
      ConstraintLayout invoiceTaxiLayout = (ConstraintLayout) rootView;

      // This cast requires a ConstraintLayout root.
      return new InvoiceTaxiTicketLayoutBinding((ConstraintLayout) rootView, invoiceTaxiLayout, taxiArriveText, taxiDepart, taxiDepartText, taxiInvoiceMoney, taxiRailwayTicket, taxiRailwayTicketText, taxiRemarkSpace, taxiTheSalesParty, taxiTrainNumber, taxiTrainTicket, taxiTrainTicketText);
    }
    // Reached only through a break, and the message carries the resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
