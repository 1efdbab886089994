/*
 * Wraps the view tree of R.layout.activity_expense_detail in an object whose public final fields
 * point at its child widgets, so callers reach each one without their own findViewById calls. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id and
 * wraps each included sub-layout in its own binding type. It hands all of them to the private
 * constructor, or throws as soon as one child is absent, so a returned instance never holds a null
 * field. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances come only from bind, through inflate or directly, and never change once built. Each
 * field keeps the view object found at bind time, so re-inflating the layout needs a new binding.
 */
public final class ActivityExpenseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same object passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachment;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit, so
   * callers can hide or show a whole block of the screen with one call. The layout decides which
   * views each Group covers.
   */
  @NonNull
  public final Group attachmentGroup;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cancel;

  /**
   * Fields typed as Layout...Binding are bindings of included layouts, not views. Reach an
   * included layout's root through its own getRoot, and its children through that binding's
   * fields.
   */
  @NonNull
  public final LayoutTripInfoCarBinding carTrip;

  @NonNull
  public final TextView discount;

  /**
   * Each field ending in 1 is bound to the id with a trailing underscore (discount1 to
   * R.id.discount_). The plain name is bound to the id without one. reimbursementAmount is the one
   * pair that runs the other way; see bind.
   */
  @NonNull
  public final TextView discount1;

  @NonNull
  public final TextView expenseAmount;

  @NonNull
  public final LayoutExpenseLayoutBinding expenseLayout;

  @NonNull
  public final Group flightGroup;

  @NonNull
  public final LayoutTripInfoFlightBinding flightTrip;

  @NonNull
  public final TextView fuelTax;

  @NonNull
  public final TextView fuelTax1;

  @NonNull
  public final TextView fundAmount;

  @NonNull
  public final TextView fundAmount1;

  @NonNull
  public final LayoutTripInfoHotelBinding hotelTrip;

  @NonNull
  public final LayoutTripInfoInsuranceBinding insuranceTrip;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceAmount1;

  @NonNull
  public final TextView invoiceCode;

  @NonNull
  public final TextView invoiceCode1;

  @NonNull
  public final Group invoiceGroup;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceNo1;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceType1;

  @NonNull
  public final TextView invoiceView;

  /**
   * The line fields follow string order, so line10 through line15 come before line3. The
   * constructor parameters and the call in bind keep that same order.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView noTaxAmount;

  @NonNull
  public final TextView noTaxAmount1;

  @NonNull
  public final LayoutTripInfoOtherBinding otherTrip;

  @NonNull
  public final TextView reimbursementAmount;

  /**
   * The only EditText in this binding, and so the one field here whose text the user can type. It
   * comes from R.id.reimbursement_amount, while the TextView reimbursementAmount comes from
   * R.id.reimbursement_amount_.
   */
  @NonNull
  public final EditText reimbursementAmount1;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView service1;

  @NonNull
  public final LayoutSupplementLayoutBinding supplementLayout;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxAmount1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketAmount1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LayoutTripInfoTrainBinding trainTrip;

  /**
   * A ConstraintLayout nested inside the root, typed as such so callers can use its
   * ConstraintLayout methods directly.
   */
  @NonNull
  public final ConstraintLayout tripLayout;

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
   * The arguments are positional and many share a type (TextView or View). Swapping two of them in
   * the call from bind still compiles, but it would bind the wrong widget to a field, so add or
   * remove one in the same place in the parameter list, the assignments and that call.
   */
  private ActivityExpenseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachment, @NonNull Group attachmentGroup,
      @NonNull ConstraintLayout attachmentLayout, @NonNull ImageView backIv,
      @NonNull Group bottomGroup, @NonNull View bottomView, @NonNull TextView cancel,
      @NonNull LayoutTripInfoCarBinding carTrip, @NonNull TextView discount,
      @NonNull TextView discount1, @NonNull TextView expenseAmount,
      @NonNull LayoutExpenseLayoutBinding expenseLayout, @NonNull Group flightGroup,
      @NonNull LayoutTripInfoFlightBinding flightTrip, @NonNull TextView fuelTax,
      @NonNull TextView fuelTax1, @NonNull TextView fundAmount, @NonNull TextView fundAmount1,
      @NonNull LayoutTripInfoHotelBinding hotelTrip,
      @NonNull LayoutTripInfoInsuranceBinding insuranceTrip, @NonNull TextView invoiceAmount,
      @NonNull TextView invoiceAmount1, @NonNull TextView invoiceCode,
      @NonNull TextView invoiceCode1, @NonNull Group invoiceGroup, @NonNull TextView invoiceNo,
      @NonNull TextView invoiceNo1, @NonNull TextView invoiceType,
      @NonNull TextView invoiceType1, @NonNull TextView invoiceView, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull TextView noTaxAmount, @NonNull TextView noTaxAmount1,
      @NonNull LayoutTripInfoOtherBinding otherTrip, @NonNull TextView reimbursementAmount,
      @NonNull EditText reimbursementAmount1, @NonNull TextView save, @NonNull TextView service,
      @NonNull TextView service1, @NonNull LayoutSupplementLayoutBinding supplementLayout,
      @NonNull TextView taxAmount, @NonNull TextView taxAmount1, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView ticketAmount, @NonNull TextView ticketAmount1,
      @NonNull TextView titleTv, @NonNull LayoutTripInfoTrainBinding trainTrip,
      @NonNull ConstraintLayout tripLayout, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Plain assignments with no checks; bind has already rejected any null before calling here.
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentGroup = attachmentGroup;
    this.attachmentLayout = attachmentLayout;
    this.backIv = backIv;
    this.bottomGroup = bottomGroup;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.carTrip = carTrip;
    this.discount = discount;
    this.discount1 = discount1;
    this.expenseAmount = expenseAmount;
    this.expenseLayout = expenseLayout;
    this.flightGroup = flightGroup;
    this.flightTrip = flightTrip;
    this.fuelTax = fuelTax;
    this.fuelTax1 = fuelTax1;
    this.fundAmount = fundAmount;
    this.fundAmount1 = fundAmount1;
    this.hotelTrip = hotelTrip;
    this.insuranceTrip = insuranceTrip;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmount1 = invoiceAmount1;
    this.invoiceCode = invoiceCode;
    this.invoiceCode1 = invoiceCode1;
    this.invoiceGroup = invoiceGroup;
    this.invoiceNo = invoiceNo;
    this.invoiceNo1 = invoiceNo1;
    this.invoiceType = invoiceType;
    this.invoiceType1 = invoiceType1;
    this.invoiceView = invoiceView;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.noTaxAmount = noTaxAmount;
    this.noTaxAmount1 = noTaxAmount1;
    this.otherTrip = otherTrip;
    this.reimbursementAmount = reimbursementAmount;
    this.reimbursementAmount1 = reimbursementAmount1;
    this.save = save;
    this.service = service;
    this.service1 = service1;
    this.supplementLayout = supplementLayout;
    this.taxAmount = taxAmount;
    this.taxAmount1 = taxAmount1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.ticketAmount = ticketAmount;
    this.ticketAmount1 = ticketAmount1;
    this.titleTv = titleTv;
    this.trainTrip = trainTrip;
    this.tripLayout = tripLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type. Code holding this class sees a
   * ConstraintLayout, while code holding the interface sees a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout parameters set on the root in XML therefore
   * have no parent to resolve against, and the caller must add the root to a container or pass it
   * to setContentView.
   */
  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When attachToParent is false, parent only guides inflation and is not changed.
   */
  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent, LayoutInflater still uses that
    // parent to build the root's layout params, and returns the inflated root itself rather than
    // the parent. That return value is what bind must receive.
    View root = inflater.inflate(R.layout.activity_expense_detail, parent, false);
    // Attaching is done by hand after inflation so that inflate still returns the root, not the
    // parent. The root is added at the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, before this
    // method returns.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means, for example one produced elsewhere and
   * passed in. Lookups run in a fixed order and stop at the first failure.
   */
  @NonNull
  public static ActivityExpenseDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out with its id.
    int id;
    // Leaving the labelled block early through break skips the return. Control then falls to the
    // throw below with id still set to the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the failed id and not the last
      // one that succeeded. For example, if attachment and attachment_group exist but
      // attachment_layout does not, id equals R.id.attachment_layout at the break, and nothing
      // after it is searched.
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_group;
      Group attachmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGroup == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      ConstraintLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car_trip;
      // An included layout is first found as a plain View by the id given to the include. Only
      // after that null check is it wrapped, so a missing include is reported with its own id.
      View carTrip = ViewBindings.findChildViewById(rootView, id);
      if (carTrip == null) {
        break missingId;
      }
      // Built right after its view is found and before the next lookup. Each nested binding checks
      // its own children in its own bind.
      LayoutTripInfoCarBinding binding_carTrip = LayoutTripInfoCarBinding.bind(carTrip);

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Views with a trailing-underscore id go into the field ending in 1.
      id = R.id.discount_;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.expense_amount;
      TextView expenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmount == null) {
        break missingId;
      }

      id = R.id.expense_layout;
      View expenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }
      LayoutExpenseLayoutBinding binding_expenseLayout = LayoutExpenseLayoutBinding.bind(expenseLayout);

      id = R.id.flight_group;
      Group flightGroup = ViewBindings.findChildViewById(rootView, id);
      if (flightGroup == null) {
        break missingId;
      }

      id = R.id.flight_trip;
      View flightTrip = ViewBindings.findChildViewById(rootView, id);
      if (flightTrip == null) {
        break missingId;
      }
      LayoutTripInfoFlightBinding binding_flightTrip = LayoutTripInfoFlightBinding.bind(flightTrip);

      id = R.id.fuel_tax;
      TextView fuelTax = ViewBindings.findChildViewById(rootView, id);
      if (fuelTax == null) {
        break missingId;
      }

      id = R.id.fuel_tax_;
      TextView fuelTax1 = ViewBindings.findChildViewById(rootView, id);
      if (fuelTax1 == null) {
        break missingId;
      }

      id = R.id.fund_amount;
      TextView fundAmount = ViewBindings.findChildViewById(rootView, id);
      if (fundAmount == null) {
        break missingId;
      }

      id = R.id.fund_amount_;
      TextView fundAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (fundAmount1 == null) {
        break missingId;
      }

      id = R.id.hotel_trip;
      View hotelTrip = ViewBindings.findChildViewById(rootView, id);
      if (hotelTrip == null) {
        break missingId;
      }
      LayoutTripInfoHotelBinding binding_hotelTrip = LayoutTripInfoHotelBinding.bind(hotelTrip);

      id = R.id.insurance_trip;
      View insuranceTrip = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTrip == null) {
        break missingId;
      }
      LayoutTripInfoInsuranceBinding binding_insuranceTrip = LayoutTripInfoInsuranceBinding.bind(insuranceTrip);

      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoice_amount_;
      TextView invoiceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount1 == null) {
        break missingId;
      }

      id = R.id.invoice_code;
      TextView invoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCode == null) {
        break missingId;
      }

      id = R.id.invoice_code_;
      TextView invoiceCode1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCode1 == null) {
        break missingId;
      }

      id = R.id.invoice_group;
      Group invoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceGroup == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_no_;
      TextView invoiceNo1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo1 == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoice_type_;
      TextView invoiceType1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType1 == null) {
        break missingId;
      }

      id = R.id.invoice_view;
      TextView invoiceView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.no_tax_amount;
      TextView noTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (noTaxAmount == null) {
        break missingId;
      }

      id = R.id.no_tax_amount_;
      TextView noTaxAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (noTaxAmount1 == null) {
        break missingId;
      }

      id = R.id.other_trip;
      View otherTrip = ViewBindings.findChildViewById(rootView, id);
      if (otherTrip == null) {
        break missingId;
      }
      LayoutTripInfoOtherBinding binding_otherTrip = LayoutTripInfoOtherBinding.bind(otherTrip);

      // Unlike the other pairs, the underscore id R.id.reimbursement_amount_ goes into
      // reimbursementAmount here. The plain id goes into the EditText reimbursementAmount1 on the
      // next lookup, so code that changes either id must keep this crossing in mind.
      id = R.id.reimbursement_amount_;
      TextView reimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmount == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to EditText happens at this assignment. If the
      // view with this id were some other type, bind would fail with ClassCastException instead of
      // the missing-view exception.
      id = R.id.reimbursement_amount;
      EditText reimbursementAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmount1 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_;
      TextView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.supplement_layout;
      View supplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout == null) {
        break missingId;
      }
      LayoutSupplementLayoutBinding binding_supplementLayout = LayoutSupplementLayoutBinding.bind(supplementLayout);

      id = R.id.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.tax_amount_;
      TextView taxAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.ticket_amount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.ticket_amount_;
      TextView ticketAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.train_trip;
      View trainTrip = ViewBindings.findChildViewById(rootView, id);
      if (trainTrip == null) {
        break missingId;
      }
      LayoutTripInfoTrainBinding binding_trainTrip = LayoutTripInfoTrainBinding.bind(trainTrip);

      id = R.id.trip_layout;
      // Typed as ConstraintLayout. As with every typed lookup, the view carrying this id must be
      // that class or a subclass.
      ConstraintLayout tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout; this check comes last, after all
      // children were found. Argument order must match the constructor exactly.
      return new ActivityExpenseDetailBinding((ConstraintLayout) rootView, attachment,
          attachmentGroup, attachmentLayout, backIv, bottomGroup, bottomView, cancel,
          binding_carTrip, discount, discount1, expenseAmount, binding_expenseLayout, flightGroup,
          binding_flightTrip, fuelTax, fuelTax1, fundAmount, fundAmount1, binding_hotelTrip,
          binding_insuranceTrip, invoiceAmount, invoiceAmount1, invoiceCode, invoiceCode1,
          invoiceGroup, invoiceNo, invoiceNo1, invoiceType, invoiceType1, invoiceView, line10,
          line11, line12, line13, line14, line15, line3, line4, line5, line6, line7, line8, line9,
          noTaxAmount, noTaxAmount1, binding_otherTrip, reimbursementAmount, reimbursementAmount1,
          save, service, service1, binding_supplementLayout, taxAmount, taxAmount1, text1, text2,
          text3, text4, text5, ticketAmount, ticketAmount1, titleTv, binding_trainTrip, tripLayout,
          view1, view2, view3, view4, view5);
    }
    // Reached only through a break. getResourceName gives the full name. For example, if save were
    // absent the message would read "Missing required view with ID:
    // com.dalmeren.businesstravel:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null. Callers of bind and inflate
    // therefore get either a complete binding or an exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
