/*
 * Binds the item_plan_fee_detail_in_layout layout by resolving twenty-one required children under
 * a ConstraintLayout root and keeping them in public final fields. Both inflate overloads end in
 * bind, so every instance passes the same lookups. bind either returns a binding with every field
 * set or throws, so callers need no null checks on the fields. The binding holds no other state
 * and never looks a view up again after construction.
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

public final class ItemPlanFeeDetailInLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportTaxNumber;

  @NonNull
  public final TextView airportTaxNumberPeople;

  @NonNull
  public final TextView airportTaxText;

  @NonNull
  public final TextView fuelNumber;

  @NonNull
  public final TextView fuelNumberPeople;

  @NonNull
  public final TextView fuelOil;

  @NonNull
  public final TextView fuelOilPeople;

  @NonNull
  public final TextView fuelOilTax;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final TextView serviceMoneyTv;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView ticketChangingMoneyDesc;

  @NonNull
  public final TextView ticketPersonNum;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketTv;

  @NonNull
  public final TextView ticketTypeTv;

  /**
   * The five View-typed fields are assigned without a narrower cast, so any widget class under ids
   * view_1 to view_5 satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind; it stores each argument as given.
   */
  private ItemPlanFeeDetailInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportTaxNumber, @NonNull TextView airportTaxNumberPeople,
      @NonNull TextView airportTaxText, @NonNull TextView fuelNumber,
      @NonNull TextView fuelNumberPeople, @NonNull TextView fuelOil,
      @NonNull TextView fuelOilPeople, @NonNull TextView fuelOilTax, @NonNull TextView fuelText,
      @NonNull TextView serviceMoneyTv, @NonNull TextView servicePeople,
      @NonNull TextView ticketChangingMoneyDesc, @NonNull TextView ticketPersonNum,
      @NonNull TextView ticketPrice, @NonNull TextView ticketTv, @NonNull TextView ticketTypeTv,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.airportTaxNumber = airportTaxNumber;
    this.airportTaxNumberPeople = airportTaxNumberPeople;
    this.airportTaxText = airportTaxText;
    this.fuelNumber = fuelNumber;
    this.fuelNumberPeople = fuelNumberPeople;
    this.fuelOil = fuelOil;
    this.fuelOilPeople = fuelOilPeople;
    this.fuelOilTax = fuelOilTax;
    this.fuelText = fuelText;
    this.serviceMoneyTv = serviceMoneyTv;
    this.servicePeople = servicePeople;
    this.ticketChangingMoneyDesc = ticketChangingMoneyDesc;
    this.ticketPersonNum = ticketPersonNum;
    this.ticketPrice = ticketPrice;
    this.ticketTv = ticketTv;
    this.ticketTypeTv = ticketTypeTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's own root rather than parent,
    // while passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_in_layout, parent, false);
    // The root is added before bind runs, so if a lookup fails the view stays attached to parent
    // even though an exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one made by inflate; the
   * ConstraintLayout cast runs only after all twenty-one lookups succeed.
   */
  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call, and on that path id
    // still holds the id that was being searched.
    missingId: {
      id = R.id.airport_tax_number;
      // The result is assigned to a TextView local, so a view of another class under this id fails
      // with ClassCastException rather than reaching the null check.
      TextView airportTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (airportTaxNumber == null) {
        break missingId;
      }

      id = R.id.airport_tax_number_people;
      TextView airportTaxNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (airportTaxNumberPeople == null) {
        break missingId;
      }

      id = R.id.airport_tax_text;
      TextView airportTaxText = ViewBindings.findChildViewById(rootView, id);
      if (airportTaxText == null) {
        break missingId;
      }

      id = R.id.fuel_number;
      TextView fuelNumber = ViewBindings.findChildViewById(rootView, id);
      if (fuelNumber == null) {
        break missingId;
      }

      id = R.id.fuel_number_people;
      TextView fuelNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (fuelNumberPeople == null) {
        break missingId;
      }

      id = R.id.fuel_oil;
      TextView fuelOil = ViewBindings.findChildViewById(rootView, id);
      if (fuelOil == null) {
        break missingId;
      }

      id = R.id.fuel_oil_people;
      TextView fuelOilPeople = ViewBindings.findChildViewById(rootView, id);
      if (fuelOilPeople == null) {
        break missingId;
      }

      id = R.id.fuel_oil_tax;
      TextView fuelOilTax = ViewBindings.findChildViewById(rootView, id);
      if (fuelOilTax == null) {
        break missingId;
      }

      id = R.id.fuel_text;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.service_money_tv;
      TextView serviceMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoneyTv == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.ticket_changing_money_desc;
      TextView ticketChangingMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangingMoneyDesc == null) {
        break missingId;
      }

      id = R.id.ticket_person_num;
      TextView ticketPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (ticketPersonNum == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_tv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = R.id.ticket_type_tv;
      TextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so when several children are missing only
      // the earliest is reported; if both fuel_text and view_1 are absent, the message names
      // fuel_text.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemPlanFeeDetailInLayoutBinding((ConstraintLayout) rootView, airportTaxNumber,
          airportTaxNumberPeople, airportTaxText, fuelNumber, fuelNumberPeople, fuelOil,
          fuelOilPeople, fuelOilTax, fuelText, serviceMoneyTv, servicePeople, ticketChangingMoneyDesc,
          ticketPersonNum, ticketPrice, ticketTv, ticketTypeTv, view1, view2, view3, view4, view5);
    }
    // Turns the numeric id into its full resource name, so a missing service_people child yields a
    // message ending in id/service_people.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the contract that bind's result has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
