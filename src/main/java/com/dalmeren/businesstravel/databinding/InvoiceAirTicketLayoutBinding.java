/*
 * Holds a direct reference to each child view of R.layout.invoice_air_ticket_layout, so callers
 * can read and set them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. A caller may also pass an already inflated root straight to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when every one
 * is found. The first absent ID ends the search with an exception that names it, and after
 * construction an instance does nothing but hold its references.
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
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views under the root it was built from; binding a new inflation needs a new instance.
 */
public final class InvoiceAirTicketLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as invoiceAirLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText fields are typed as EditText because bind assigns each lookup result to an EditText
   * local, so a view with this ID of another class would fail there with a ClassCastException.
   */
  @NonNull
  public final EditText airAirline;

  @NonNull
  public final EditText airAirlineNumber;

  /**
   * TextView fields accept any TextView subclass under their ID, since the lookup is only checked
   * against TextView.
   */
  @NonNull
  public final TextView airAirlineNumberText;

  @NonNull
  public final TextView airAirlineText;

  @NonNull
  public final TextView airArriveCity;

  @NonNull
  public final TextView airArriveCityText;

  @NonNull
  public final EditText airElectronicTicket;

  @NonNull
  public final TextView airElectronicTicketText;

  @NonNull
  public final TextView airEndTime;

  @NonNull
  public final TextView airEndTimeText;

  @NonNull
  public final EditText airExchangeShop;

  @NonNull
  public final TextView airExchangeShopText;

  @NonNull
  public final EditText airInvoiceMoney;

  @NonNull
  public final TextView airInvoiceMoneyText;

  @NonNull
  public final EditText airInvoiceNumber;

  @NonNull
  public final TextView airPrintingNumberText;

  @NonNull
  public final EditText airRemarkSpace;

  @NonNull
  public final TextView airRemarkText;

  @NonNull
  public final TextView airShippingSpace;

  @NonNull
  public final TextView airShippingSpaceText;

  @NonNull
  public final TextView airStartCity;

  @NonNull
  public final TextView airStartCityText;

  @NonNull
  public final TextView airStroke;

  @NonNull
  public final TextView airTakeOff;

  @NonNull
  public final TextView airTakeOffText;

  /**
   * The airView fields are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View airView10;

  @NonNull
  public final View airView11;

  @NonNull
  public final View airView12;

  @NonNull
  public final View airView13;

  @NonNull
  public final View airView14;

  @NonNull
  public final View airView15;

  @NonNull
  public final View airView2;

  @NonNull
  public final View airView3;

  @NonNull
  public final View airView4;

  @NonNull
  public final View airView5;

  @NonNull
  public final View airView7;

  @NonNull
  public final View airView8;

  /**
   * Same object as rootView, because bind obtains it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout invoiceAirLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor copies the references without further checks.
   */
  private InvoiceAirTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText airAirline, @NonNull EditText airAirlineNumber,
      @NonNull TextView airAirlineNumberText, @NonNull TextView airAirlineText,
      @NonNull TextView airArriveCity, @NonNull TextView airArriveCityText,
      @NonNull EditText airElectronicTicket, @NonNull TextView airElectronicTicketText,
      @NonNull TextView airEndTime, @NonNull TextView airEndTimeText,
      @NonNull EditText airExchangeShop, @NonNull TextView airExchangeShopText,
      @NonNull EditText airInvoiceMoney, @NonNull TextView airInvoiceMoneyText,
      @NonNull EditText airInvoiceNumber, @NonNull TextView airPrintingNumberText,
      @NonNull EditText airRemarkSpace, @NonNull TextView airRemarkText,
      @NonNull TextView airShippingSpace, @NonNull TextView airShippingSpaceText,
      @NonNull TextView airStartCity, @NonNull TextView airStartCityText,
      @NonNull TextView airStroke, @NonNull TextView airTakeOff, @NonNull TextView airTakeOffText,
      @NonNull View airView10, @NonNull View airView11, @NonNull View airView12,
      @NonNull View airView13, @NonNull View airView14, @NonNull View airView15,
      @NonNull View airView2, @NonNull View airView3, @NonNull View airView4, @NonNull View airView5,
      @NonNull View airView7, @NonNull View airView8, @NonNull ConstraintLayout invoiceAirLayout) {
    this.rootView = rootView;
    this.airAirline = airAirline;
    this.airAirlineNumber = airAirlineNumber;
    this.airAirlineNumberText = airAirlineNumberText;
    this.airAirlineText = airAirlineText;
    this.airArriveCity = airArriveCity;
    this.airArriveCityText = airArriveCityText;
    this.airElectronicTicket = airElectronicTicket;
    this.airElectronicTicketText = airElectronicTicketText;
    this.airEndTime = airEndTime;
    this.airEndTimeText = airEndTimeText;
    this.airExchangeShop = airExchangeShop;
    this.airExchangeShopText = airExchangeShopText;
    this.airInvoiceMoney = airInvoiceMoney;
    this.airInvoiceMoneyText = airInvoiceMoneyText;
    this.airInvoiceNumber = airInvoiceNumber;
    this.airPrintingNumberText = airPrintingNumberText;
    this.airRemarkSpace = airRemarkSpace;
    this.airRemarkText = airRemarkText;
    this.airShippingSpace = airShippingSpace;
    this.airShippingSpaceText = airShippingSpaceText;
    this.airStartCity = airStartCity;
    this.airStartCityText = airStartCityText;
    this.airStroke = airStroke;
    this.airTakeOff = airTakeOff;
    this.airTakeOffText = airTakeOffText;
    this.airView10 = airView10;
    this.airView11 = airView11;
    this.airView12 = airView12;
    this.airView13 = airView13;
    this.airView14 = airView14;
    this.airView15 = airView15;
    this.airView2 = airView2;
    this.airView3 = airView3;
    this.airView4 = airView4;
    this.airView5 = airView5;
    this.airView7 = airView7;
    this.airView8 = airView8;
    this.invoiceAirLayout = invoiceAirLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static InvoiceAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static InvoiceAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.invoice_air_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached and throws if the inflated layout lacks any
    // required ID.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the required IDs, such as one inflated elsewhere;
   * the root itself must be a ConstraintLayout or the casts at the end throw ClassCastException.
   */
  @NonNull
  public static InvoiceAirTicketLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still holds the
    // ID that was not found. Example: if air_end_time is absent, the first eight lookups succeed,
    // the ninth returns null, and the code after the block reports air_end_time. IDs are checked
    // in this order, so when several are missing only the earliest is reported.
    missingId: {
      id = R.id.air_airline;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // of them has the ID.
      EditText airAirline = ViewBindings.findChildViewById(rootView, id);
      if (airAirline == null) {
        break missingId;
      }

      id = R.id.air_airline_number;
      EditText airAirlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (airAirlineNumber == null) {
        break missingId;
      }

      id = R.id.air_airline_number_text;
      TextView airAirlineNumberText = ViewBindings.findChildViewById(rootView, id);
      if (airAirlineNumberText == null) {
        break missingId;
      }

      id = R.id.air_airline_text;
      TextView airAirlineText = ViewBindings.findChildViewById(rootView, id);
      if (airAirlineText == null) {
        break missingId;
      }

      id = R.id.air_arrive_city;
      TextView airArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (airArriveCity == null) {
        break missingId;
      }

      id = R.id.air_arrive_city_text;
      TextView airArriveCityText = ViewBindings.findChildViewById(rootView, id);
      if (airArriveCityText == null) {
        break missingId;
      }

      id = R.id.air_electronic_ticket;
      EditText airElectronicTicket = ViewBindings.findChildViewById(rootView, id);
      if (airElectronicTicket == null) {
        break missingId;
      }

      id = R.id.air_electronic_ticket_text;
      TextView airElectronicTicketText = ViewBindings.findChildViewById(rootView, id);
      if (airElectronicTicketText == null) {
        break missingId;
      }

      id = R.id.air_end_time;
      TextView airEndTime = ViewBindings.findChildViewById(rootView, id);
      if (airEndTime == null) {
        break missingId;
      }

      id = R.id.air_end_time_text;
      TextView airEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (airEndTimeText == null) {
        break missingId;
      }

      id = R.id.air_exchange_shop;
      EditText airExchangeShop = ViewBindings.findChildViewById(rootView, id);
      if (airExchangeShop == null) {
        break missingId;
      }

      id = R.id.air_exchange_shop_text;
      TextView airExchangeShopText = ViewBindings.findChildViewById(rootView, id);
      if (airExchangeShopText == null) {
        break missingId;
      }

      id = R.id.air_invoice_money;
      EditText airInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (airInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.air_invoice_money_text;
      TextView airInvoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (airInvoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.air_invoice_number;
      EditText airInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (airInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.air_printing_number_text;
      TextView airPrintingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (airPrintingNumberText == null) {
        break missingId;
      }

      id = R.id.air_remark_space;
      EditText airRemarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (airRemarkSpace == null) {
        break missingId;
      }

      id = R.id.air_remark_text;
      TextView airRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (airRemarkText == null) {
        break missingId;
      }

      id = R.id.air_shipping_space;
      TextView airShippingSpace = ViewBindings.findChildViewById(rootView, id);
      if (airShippingSpace == null) {
        break missingId;
      }

      id = R.id.air_shipping_space_text;
      TextView airShippingSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (airShippingSpaceText == null) {
        break missingId;
      }

      id = R.id.air_start_city;
      TextView airStartCity = ViewBindings.findChildViewById(rootView, id);
      if (airStartCity == null) {
        break missingId;
      }

      id = R.id.air_start_city_text;
      TextView airStartCityText = ViewBindings.findChildViewById(rootView, id);
      if (airStartCityText == null) {
        break missingId;
      }

      id = R.id.air_stroke;
      TextView airStroke = ViewBindings.findChildViewById(rootView, id);
      if (airStroke == null) {
        break missingId;
      }

      id = R.id.air_take_off;
      TextView airTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (airTakeOff == null) {
        break missingId;
      }

      id = R.id.air_take_off_text;
      TextView airTakeOffText = ViewBindings.findChildViewById(rootView, id);
      if (airTakeOffText == null) {
        break missingId;
      }

      id = R.id.air_view10;
      View airView10 = ViewBindings.findChildViewById(rootView, id);
      if (airView10 == null) {
        break missingId;
      }

      id = R.id.air_view11;
      View airView11 = ViewBindings.findChildViewById(rootView, id);
      if (airView11 == null) {
        break missingId;
      }

      id = R.id.air_view12;
      View airView12 = ViewBindings.findChildViewById(rootView, id);
      if (airView12 == null) {
        break missingId;
      }

      id = R.id.air_view13;
      View airView13 = ViewBindings.findChildViewById(rootView, id);
      if (airView13 == null) {
        break missingId;
      }

      id = R.id.air_view14;
      View airView14 = ViewBindings.findChildViewById(rootView, id);
      if (airView14 == null) {
        break missingId;
      }

      id = R.id.air_view15;
      View airView15 = ViewBindings.findChildViewById(rootView, id);
      if (airView15 == null) {
        break missingId;
      }

      id = R.id.air_view2;
      View airView2 = ViewBindings.findChildViewById(rootView, id);
      if (airView2 == null) {
        break missingId;
      }

      id = R.id.air_view3;
      View airView3 = ViewBindings.findChildViewById(rootView, id);
      if (airView3 == null) {
        break missingId;
      }

      id = R.id.air_view4;
      View airView4 = ViewBindings.findChildViewById(rootView, id);
      if (airView4 == null) {
        break missingId;
      }

      id = R.id.air_view5;
      View airView5 = ViewBindings.findChildViewById(rootView, id);
      if (airView5 == null) {
        break missingId;
      }

      id = R.id.air_view7;
      View airView7 = ViewBindings.findChildViewById(rootView, id);
      if (airView7 == null) {
        break missingId;
      }

      id = R.id.air_view8;
      View airView8 = ViewBindings.findChildViewById(rootView, id);
      if (airView8 == null) {
        break missingId;
      }

      // Taken by casting rather than looked up, because the child search does not include the root
      // itself; the constructor then receives the same object twice.
      ConstraintLayout invoiceAirLayout = (ConstraintLayout) rootView;

      return new InvoiceAirTicketLayoutBinding((ConstraintLayout) rootView, airAirline,
          airAirlineNumber, airAirlineNumberText, airAirlineText, airArriveCity, airArriveCityText,
          airElectronicTicket, airElectronicTicketText, airEndTime, airEndTimeText, airExchangeShop,
          airExchangeShopText, airInvoiceMoney, airInvoiceMoneyText, airInvoiceNumber,
          airPrintingNumberText, airRemarkSpace, airRemarkText, airShippingSpace,
          airShippingSpaceText, airStartCity, airStartCityText, airStroke, airTakeOff,
          airTakeOffText, airView10, airView11, airView12, airView13, airView14, airView15, airView2,
          airView3, airView4, airView5, airView7, airView8, invoiceAirLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout ID instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles bind failures must catch that type; no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
