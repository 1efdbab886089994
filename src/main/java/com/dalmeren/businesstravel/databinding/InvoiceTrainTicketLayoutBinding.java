/*
 * Holds typed references to the views of the invoice_train_ticket layout, so callers can read and
 * fill its fields without repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be given a tree inflated elsewhere: it casts the root, finds
 * each required child by id in a fixed order, and hands them all to the private constructor. An
 * instance exists only if every lookup succeeded, so each reference is non-null and assigned once.
 * The root is also stored as invoiceTrainLayout, so that field and getRoot() return one
 * ConstraintLayout.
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

/**
 * Instances are created only through bind, directly or via inflate, so the fields always describe
 * one complete view tree.
 */
public final class InvoiceTrainTicketLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout invoiceTrainLayout;

  @NonNull
  public final TextView trainArriveCity;

  @NonNull
  public final TextView trainArriveCityText;

  @NonNull
  public final TextView trainBanquetTable;

  @NonNull
  public final TextView trainBanquetTableText;

  @NonNull
  public final TextView trainDepart;

  @NonNull
  public final TextView trainDepartText;

  @NonNull
  public final TextView trainEndTime;

  @NonNull
  public final TextView trainEndTimeText;

  /**
   * This and the other EditText fields (trainRailwayTicket, trainRemarkSpace, trainTrainNumber,
   * trainTrainTicket) are the editable inputs; bind requires those ids to resolve to EditText,
   * while the remaining text fields only need to be TextView.
   */
  @NonNull
  public final EditText trainInvoiceMoney;

  @NonNull
  public final TextView trainInvoiceMoneyText;

  @NonNull
  public final EditText trainRailwayTicket;

  @NonNull
  public final TextView trainRailwayTicketText;

  @NonNull
  public final EditText trainRemarkSpace;

  @NonNull
  public final TextView trainRemarkText;

  @NonNull
  public final TextView trainStartCity;

  @NonNull
  public final TextView trainStartCityText;

  @NonNull
  public final TextView trainStroke;

  @NonNull
  public final EditText trainTrainNumber;

  @NonNull
  public final TextView trainTrainNumberText;

  @NonNull
  public final EditText trainTrainTicket;

  @NonNull
  public final TextView trainTrainTicketText;

  @NonNull
  public final TextView trainTrainType;

  @NonNull
  public final TextView trainTrainTypeText;

  /**
   * The trainView fields are typed as plain View, so bind accepts any view class for those ids,
   * but callers get only the View API without a cast.
   */
  @NonNull
  public final View trainView10;

  @NonNull
  public final View trainView11;

  @NonNull
  public final View trainView12;

  @NonNull
  public final View trainView13;

  @NonNull
  public final View trainView2;

  @NonNull
  public final View trainView3;

  @NonNull
  public final View trainView4;

  @NonNull
  public final View trainView5;

  @NonNull
  public final View trainView7;

  @NonNull
  public final View trainView8;

  @NonNull
  public final View trainView9;

  /**
   * Parameter order must match the argument list in bind exactly; most parameters share the types
   * TextView or View, so a swapped pair would still compile but bind the wrong views.
   */
  private InvoiceTrainTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout invoiceTrainLayout, @NonNull TextView trainArriveCity,
      @NonNull TextView trainArriveCityText, @NonNull TextView trainBanquetTable,
      @NonNull TextView trainBanquetTableText, @NonNull TextView trainDepart,
      @NonNull TextView trainDepartText, @NonNull TextView trainEndTime,
      @NonNull TextView trainEndTimeText, @NonNull EditText trainInvoiceMoney,
      @NonNull TextView trainInvoiceMoneyText, @NonNull EditText trainRailwayTicket,
      @NonNull TextView trainRailwayTicketText, @NonNull EditText trainRemarkSpace,
      @NonNull TextView trainRemarkText, @NonNull TextView trainStartCity,
      @NonNull TextView trainStartCityText, @NonNull TextView trainStroke,
      @NonNull EditText trainTrainNumber, @NonNull TextView trainTrainNumberText,
      @NonNull EditText trainTrainTicket, @NonNull TextView trainTrainTicketText,
      @NonNull TextView trainTrainType, @NonNull TextView trainTrainTypeText,
      @NonNull View trainView10, @NonNull View trainView11, @NonNull View trainView12,
      @NonNull View trainView13, @NonNull View trainView2, @NonNull View trainView3,
      @NonNull View trainView4, @NonNull View trainView5, @NonNull View trainView7,
      @NonNull View trainView8, @NonNull View trainView9) {
    this.rootView = rootView;
    this.invoiceTrainLayout = invoiceTrainLayout;
    this.trainArriveCity = trainArriveCity;
    this.trainArriveCityText = trainArriveCityText;
    this.trainBanquetTable = trainBanquetTable;
    this.trainBanquetTableText = trainBanquetTableText;
    this.trainDepart = trainDepart;
    this.trainDepartText = trainDepartText;
    this.trainEndTime = trainEndTime;
    this.trainEndTimeText = trainEndTimeText;
    this.trainInvoiceMoney = trainInvoiceMoney;
    this.trainInvoiceMoneyText = trainInvoiceMoneyText;
    this.trainRailwayTicket = trainRailwayTicket;
    this.trainRailwayTicketText = trainRailwayTicketText;
    this.trainRemarkSpace = trainRemarkSpace;
    this.trainRemarkText = trainRemarkText;
    this.trainStartCity = trainStartCity;
    this.trainStartCityText = trainStartCityText;
    this.trainStroke = trainStroke;
    this.trainTrainNumber = trainTrainNumber;
    this.trainTrainNumberText = trainTrainNumberText;
    this.trainTrainTicket = trainTrainTicket;
    this.trainTrainTicketText = trainTrainTicketText;
    this.trainTrainType = trainTrainType;
    this.trainTrainTypeText = trainTrainTypeText;
    this.trainView10 = trainView10;
    this.trainView11 = trainView11;
    this.trainView12 = trainView12;
    this.trainView13 = trainView13;
    this.trainView2 = trainView2;
    this.trainView3 = trainView3;
    this.trainView4 = trainView4;
    this.trainView5 = trainView5;
    this.trainView7 = trainView7;
    this.trainView8 = trainView8;
    this.trainView9 = trainView9;
  }

  /**
   * Returns the view that was passed to bind; after inflate this is the inflated layout root,
   * which the caller must add to its hierarchy unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static InvoiceTrainTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTrainTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create LayoutParams of the parent's type; attach
    // stays false so the call returns the inflated root instead of parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.invoice_train_ticket_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // because addView runs before bind, a bind failure still leaves the new view attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every listed id, and returns a full
   * binding or throws. Example: if train_depart is absent, the lookups for train_arrive_city
   * through train_banquet_table_text succeed, id is left holding R.id.train_depart, the block is
   * exited, and the exception names that id.
   */
  @NonNull
  public static InvoiceTrainTicketLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the id of the
    // lookup that failed; this is why id is assigned before each lookup, not after.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-id exception.
      ConstraintLayout invoiceTrainLayout = (ConstraintLayout) rootView;

      id = R.id.train_arrive_city;
      // findChildViewById searches the children of rootView and its generic result is cast to the
      // declared type here, so a view with this id that is not a TextView raises
      // ClassCastException instead of returning null.
      TextView trainArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (trainArriveCity == null) {
        break missingId;
      }

      id = R.id.train_arrive_city_text;
      TextView trainArriveCityText = ViewBindings.findChildViewById(rootView, id);
      if (trainArriveCityText == null) {
        break missingId;
      }

      id = R.id.train_banquet_table;
      TextView trainBanquetTable = ViewBindings.findChildViewById(rootView, id);
      if (trainBanquetTable == null) {
        break missingId;
      }

      id = R.id.train_banquet_table_text;
      TextView trainBanquetTableText = ViewBindings.findChildViewById(rootView, id);
      if (trainBanquetTableText == null) {
        break missingId;
      }

      id = R.id.train_depart;
      TextView trainDepart = ViewBindings.findChildViewById(rootView, id);
      if (trainDepart == null) {
        break missingId;
      }

      id = R.id.train_depart_text;
      TextView trainDepartText = ViewBindings.findChildViewById(rootView, id);
      if (trainDepartText == null) {
        break missingId;
      }

      id = R.id.train_end_time;
      TextView trainEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTime == null) {
        break missingId;
      }

      id = R.id.train_end_time_text;
      TextView trainEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTimeText == null) {
        break missingId;
      }

      id = R.id.train_invoice_money;
      // An id that resolves to a plain TextView, not an EditText, fails at this assignment with
      // ClassCastException, not through the missing-id path.
      EditText trainInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (trainInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.train_invoice_money_text;
      TextView trainInvoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (trainInvoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.train_railway_ticket;
      EditText trainRailwayTicket = ViewBindings.findChildViewById(rootView, id);
      if (trainRailwayTicket == null) {
        break missingId;
      }

      id = R.id.train_railway_ticket_text;
      TextView trainRailwayTicketText = ViewBindings.findChildViewById(rootView, id);
      if (trainRailwayTicketText == null) {
        break missingId;
      }

      id = R.id.train_remark_space;
      EditText trainRemarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (trainRemarkSpace == null) {
        break missingId;
      }

      id = R.id.train_remark_text;
      TextView trainRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (trainRemarkText == null) {
        break missingId;
      }

      id = R.id.train_start_city;
      TextView trainStartCity = ViewBindings.findChildViewById(rootView, id);
      if (trainStartCity == null) {
        break missingId;
      }

      id = R.id.train_start_city_text;
      TextView trainStartCityText = ViewBindings.findChildViewById(rootView, id);
      if (trainStartCityText == null) {
        break missingId;
      }

      id = R.id.train_stroke;
      TextView trainStroke = ViewBindings.findChildViewById(rootView, id);
      if (trainStroke == null) {
        break missingId;
      }

      id = R.id.train_train_number;
      EditText trainTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainNumber == null) {
        break missingId;
      }

      id = R.id.train_train_number_text;
      TextView trainTrainNumberText = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainNumberText == null) {
        break missingId;
      }

      id = R.id.train_train_ticket;
      EditText trainTrainTicket = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainTicket == null) {
        break missingId;
      }

      id = R.id.train_train_ticket_text;
      TextView trainTrainTicketText = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainTicketText == null) {
        break missingId;
      }

      id = R.id.train_train_type;
      TextView trainTrainType = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainType == null) {
        break missingId;
      }

      id = R.id.train_train_type_text;
      TextView trainTrainTypeText = ViewBindings.findChildViewById(rootView, id);
      if (trainTrainTypeText == null) {
        break missingId;
      }

      // The lookups from here on go into View variables, so any view class with these ids passes;
      // only absence triggers the break.
      id = R.id.train_view10;
      View trainView10 = ViewBindings.findChildViewById(rootView, id);
      if (trainView10 == null) {
        break missingId;
      }

      id = R.id.train_view11;
      View trainView11 = ViewBindings.findChildViewById(rootView, id);
      if (trainView11 == null) {
        break missingId;
      }

      id = R.id.train_view12;
      View trainView12 = ViewBindings.findChildViewById(rootView, id);
      if (trainView12 == null) {
        break missingId;
      }

      id = R.id.train_view13;
      View trainView13 = ViewBindings.findChildViewById(rootView, id);
      if (trainView13 == null) {
        break missingId;
      }

      id = R.id.train_view2;
      View trainView2 = ViewBindings.findChildViewById(rootView, id);
      if (trainView2 == null) {
        break missingId;
      }

      id = R.id.train_view3;
      View trainView3 = ViewBindings.findChildViewById(rootView, id);
      if (trainView3 == null) {
        break missingId;
      }

      id = R.id.train_view4;
      View trainView4 = ViewBindings.findChildViewById(rootView, id);
      if (trainView4 == null) {
        break missingId;
      }

      id = R.id.train_view5;
      View trainView5 = ViewBindings.findChildViewById(rootView, id);
      if (trainView5 == null) {
        break missingId;
      }

      id = R.id.train_view7;
      View trainView7 = ViewBindings.findChildViewById(rootView, id);
      if (trainView7 == null) {
        break missingId;
      }

      id = R.id.train_view8;
      View trainView8 = ViewBindings.findChildViewById(rootView, id);
      if (trainView8 == null) {
        break missingId;
      }

      id = R.id.train_view9;
      View trainView9 = ViewBindings.findChildViewById(rootView, id);
      if (trainView9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast repeats the one at the top
      // of the block, which already succeeded.
      return new InvoiceTrainTicketLayoutBinding((ConstraintLayout) rootView, invoiceTrainLayout,
          trainArriveCity, trainArriveCityText, trainBanquetTable, trainBanquetTableText, trainDepart,
          trainDepartText, trainEndTime, trainEndTimeText, trainInvoiceMoney, trainInvoiceMoneyText,
          trainRailwayTicket, trainRailwayTicketText, trainRemarkSpace, trainRemarkText,
          trainStartCity, trainStartCityText, trainStroke, trainTrainNumber, trainTrainNumberText,
          trainTrainTicket, trainTrainTicketText, trainTrainType, trainTrainTypeText, trainView10,
          trainView11, trainView12, trainView13, trainView2, trainView3, trainView4, trainView5,
          trainView7, trainView8, trainView9);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message such
    // as "Missing required view with ID: <package>:id/train_depart".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding; this
    // is thrown as NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
