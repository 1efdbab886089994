/*
 * Binds the views of the activity_create_supplement layout to typed, final fields, so callers
 * reach each view without their own findViewById calls. A caller either calls inflate, which
 * inflates the layout and passes its root to bind, or inflates the layout elsewhere and calls bind
 * on that root directly. bind looks up every required id under the root in a fixed order and wraps
 * each included trip-info layout in its own binding object. Only when all are found does it hand
 * them to the private constructor. If any id is absent, no instance is built and a
 * NullPointerException naming that id is thrown instead. Each instance is tied to one view tree,
 * and its fields cannot be reassigned afterwards.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * The constructor is private, so instances come only from the static factories. Every public field
 * is final and fixed at construction, so a reference taken from the binding stays the same for the
 * life of the instance.
 */
public final class ActivityCreateSupplementBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the passed root to that
   * type. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are non-null once construction succeeds, because bind rejects any null lookup
   * before calling the constructor, so callers need no null checks on them.
   */
  @NonNull
  public final TextView applyNo;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds the binding of an included layout rather than a View. Reach its root through
   * carTrip.getRoot() and its inner views through that binding's own fields. The same applies to
   * hotelTrip, insuranceTrip, layoutFlightLayout, otherTrip and trainTrip.
   */
  @NonNull
  public final LayoutTripInfoCarBinding carTrip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final EditText costDesc;

  @NonNull
  public final TextView costType;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final TextView dialogText;

  /**
   * Maps to the id dialog_text1 directly; here the 1 comes from the id itself, unlike discount1
   * below.
   */
  @NonNull
  public final TextView dialogText1;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText discount;

  /**
   * Maps to the id discount_. A trailing underscore in an id becomes the suffix 1 in the field
   * name, so discount_ gives discount1, while discount gives the EditText above. fuelTax1,
   * fundAmount1, noTaxAmount1 and ticketAmount1 follow the same rule.
   */
  @NonNull
  public final TextView discount1;

  @NonNull
  public final EditText expenseAmount;

  /**
   * A ConstraintLayout Group is a helper, not a container. Changing its visibility applies to the
   * views it references in the layout, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group flightGroup;

  @NonNull
  public final EditText fuelTax;

  @NonNull
  public final TextView fuelTax1;

  @NonNull
  public final EditText fundAmount;

  @NonNull
  public final TextView fundAmount1;

  @NonNull
  public final LayoutTripInfoHotelBinding hotelTrip;

  @NonNull
  public final LayoutTripInfoInsuranceBinding insuranceTrip;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceCode;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceType;

  /**
   * The field name follows the id layout_flight_layout, while its type is the flight trip-info
   * binding.
   */
  @NonNull
  public final LayoutTripInfoFlightBinding layoutFlightLayout;

  /**
   * The line and view fields are typed only as View, so whatever widget class the layout uses
   * under these ids binds without a cast failure.
   */
  @NonNull
  public final View line1;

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
  public final View line2;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line26;

  @NonNull
  public final View line27;

  @NonNull
  public final View line28;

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
  public final View line9;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView noTaxAmount;

  @NonNull
  public final TextView noTaxAmount1;

  @NonNull
  public final LayoutTripInfoOtherBinding otherTrip;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView project;

  /**
   * The binding only supplies this reference and sets nothing on it; any adapter comes from the
   * caller.
   */
  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final EditText reimbursementAmount;

  @NonNull
  public final TextView reimbursementAmountText;

  @NonNull
  public final TextView reimbursementPerson;

  @NonNull
  public final EditText service;

  @NonNull
  public final TextView serviceText;

  /**
   * Despite its name, this is a ConstraintLayout inside this same tree, not a separate window, so
   * showing or hiding it is a visibility change on this layout.
   */
  @NonNull
  public final ConstraintLayout standardDialog;

  @NonNull
  public final TextView supplementType;

  @NonNull
  public final TextView taxAmount;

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
  public final EditText ticketAmount;

  @NonNull
  public final TextView ticketAmount1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LayoutTripInfoTrainBinding trainTrip;

  @NonNull
  public final ConstraintLayout tripLayout;

  @NonNull
  public final TextView uploadAttachment;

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
   * Private, so only bind can build instances, and only after every lookup has succeeded. Many
   * parameters share a type, so arguments are matched by position alone: swapping two View
   * arguments in the call in bind would still compile but wire fields to the wrong views.
   * Parameter order follows the ids sorted as strings, which is why line10 comes before line2.
   */
  private ActivityCreateSupplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyNo, @NonNull ImageView attachment,
      @NonNull ConstraintLayout attachmentLayout, @NonNull ImageView backIv,
      @NonNull View bottomView, @NonNull TextView cancel, @NonNull LayoutTripInfoCarBinding carTrip,
      @NonNull TextView confirm, @NonNull TextView costCenter, @NonNull EditText costDesc,
      @NonNull TextView costType, @NonNull ImageView delete, @NonNull Button dialogBtn,
      @NonNull TextView dialogText, @NonNull TextView dialogText1, @NonNull TextView dialogTitle,
      @NonNull EditText discount, @NonNull TextView discount1, @NonNull EditText expenseAmount,
      @NonNull Group flightGroup, @NonNull EditText fuelTax, @NonNull TextView fuelTax1,
      @NonNull EditText fundAmount, @NonNull TextView fundAmount1,
      @NonNull LayoutTripInfoHotelBinding hotelTrip,
      @NonNull LayoutTripInfoInsuranceBinding insuranceTrip, @NonNull TextView invoice,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceCode, @NonNull TextView invoiceNo,
      @NonNull TextView invoiceType, @NonNull LayoutTripInfoFlightBinding layoutFlightLayout,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line12,
      @NonNull View line13, @NonNull View line14, @NonNull View line2, @NonNull View line23,
      @NonNull View line24, @NonNull View line25, @NonNull View line26, @NonNull View line27,
      @NonNull View line28, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line9,
      @NonNull ConstraintLayout listLayout, @NonNull TextView noTaxAmount,
      @NonNull TextView noTaxAmount1, @NonNull LayoutTripInfoOtherBinding otherTrip,
      @NonNull TextView passenger, @NonNull TextView project, @NonNull RecyclerView reasonRv,
      @NonNull EditText reimbursementAmount, @NonNull TextView reimbursementAmountText,
      @NonNull TextView reimbursementPerson, @NonNull EditText service,
      @NonNull TextView serviceText, @NonNull ConstraintLayout standardDialog,
      @NonNull TextView supplementType, @NonNull TextView taxAmount, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull EditText ticketAmount, @NonNull TextView ticketAmount1,
      @NonNull TextView titleTv, @NonNull LayoutTripInfoTrainBinding trainTrip,
      @NonNull ConstraintLayout tripLayout, @NonNull TextView uploadAttachment, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // These are plain assignments with no validation; the non-null guarantee rests entirely on the
    // checks in bind.
    this.rootView = rootView;
    this.applyNo = applyNo;
    this.attachment = attachment;
    this.attachmentLayout = attachmentLayout;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.carTrip = carTrip;
    this.confirm = confirm;
    this.costCenter = costCenter;
    this.costDesc = costDesc;
    this.costType = costType;
    this.delete = delete;
    this.dialogBtn = dialogBtn;
    this.dialogText = dialogText;
    this.dialogText1 = dialogText1;
    this.dialogTitle = dialogTitle;
    this.discount = discount;
    this.discount1 = discount1;
    this.expenseAmount = expenseAmount;
    this.flightGroup = flightGroup;
    this.fuelTax = fuelTax;
    this.fuelTax1 = fuelTax1;
    this.fundAmount = fundAmount;
    this.fundAmount1 = fundAmount1;
    this.hotelTrip = hotelTrip;
    this.insuranceTrip = insuranceTrip;
    this.invoice = invoice;
    this.invoiceAmount = invoiceAmount;
    this.invoiceCode = invoiceCode;
    this.invoiceNo = invoiceNo;
    this.invoiceType = invoiceType;
    this.layoutFlightLayout = layoutFlightLayout;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line2 = line2;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line26 = line26;
    this.line27 = line27;
    this.line28 = line28;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line9 = line9;
    this.listLayout = listLayout;
    this.noTaxAmount = noTaxAmount;
    this.noTaxAmount1 = noTaxAmount1;
    this.otherTrip = otherTrip;
    this.passenger = passenger;
    this.project = project;
    this.reasonRv = reasonRv;
    this.reimbursementAmount = reimbursementAmount;
    this.reimbursementAmountText = reimbursementAmountText;
    this.reimbursementPerson = reimbursementPerson;
    this.service = service;
    this.serviceText = serviceText;
    this.standardDialog = standardDialog;
    this.supplementType = supplementType;
    this.taxAmount = taxAmount;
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
    this.uploadAttachment = uploadAttachment;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same root that was passed to bind. For inflate(inflater) this root is detached, so
   * the caller must attach it or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_ attributes are not turned into LayoutParams, since
   * there is no parent to generate them, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityCreateSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. When parent is given, it only supplies LayoutParams for that root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_create_supplement, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means the root is already inside parent when the lookups run.
      // If bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    // Lookups in bind run under root, not under parent, so views elsewhere in parent that share
    // these ids are not picked up.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, such as one created by setContentView.
   * rootView must be a ConstraintLayout holding every id below, or bind throws.
   */
  @NonNull
  public static ActivityCreateSupplementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it to the exception code that follows, and
    // the only normal exit is the return at its end. Reaching the code after the block therefore
    // always means some lookup returned null.
    missingId: {
      // Lookups run in the order of the id names sorted as strings. When several views are
      // missing, the one reported is the first in this order; for example, apply_no is reported
      // before cancel.
      id = R.id.apply_no;
      // The result is cast to the declared type on assignment. If the layout puts a view of an
      // incompatible class under this id, bind fails with ClassCastException instead of the
      // missing-view error.
      TextView applyNo = ViewBindings.findChildViewById(rootView, id);
      if (applyNo == null) {
        break missingId;
      }

      // Every later step repeats this pattern: set id, look it up, break on null. Adding a view
      // means adding one such step and one constructor argument in the matching position.
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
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
      // Found as a plain View because it is the root of an included layout. The null check guards
      // the include itself, and the nested bind then works on the views inside it.
      View carTrip = ViewBindings.findChildViewById(rootView, id);
      if (carTrip == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. Anything thrown by the nested
      // bind leaves this method at once, before the remaining lookups run.
      LayoutTripInfoCarBinding binding_carTrip = LayoutTripInfoCarBinding.bind(carTrip);

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.cost_desc;
      EditText costDesc = ViewBindings.findChildViewById(rootView, id);
      if (costDesc == null) {
        break missingId;
      }

      id = R.id.cost_type;
      TextView costType = ViewBindings.findChildViewById(rootView, id);
      if (costType == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      Button dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_text1;
      TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.discount;
      EditText discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The id here is discount_, with an underscore, which is distinct from discount above.
      // Because EditText extends TextView, pointing this lookup at discount instead would still
      // compile and run, leaving discount and discount1 on the same view.
      id = R.id.discount_;
      TextView discount1 = ViewBindings.findChildViewById(rootView, id);
      if (discount1 == null) {
        break missingId;
      }

      id = R.id.expense_amount;
      EditText expenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmount == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found by the same lookup as any other child.
      id = R.id.flight_group;
      Group flightGroup = ViewBindings.findChildViewById(rootView, id);
      if (flightGroup == null) {
        break missingId;
      }

      id = R.id.fuel_tax;
      EditText fuelTax = ViewBindings.findChildViewById(rootView, id);
      if (fuelTax == null) {
        break missingId;
      }

      id = R.id.fuel_tax_;
      TextView fuelTax1 = ViewBindings.findChildViewById(rootView, id);
      if (fuelTax1 == null) {
        break missingId;
      }

      id = R.id.fund_amount;
      EditText fundAmount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoice_code;
      TextView invoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCode == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.layout_flight_layout;
      View layoutFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightLayout == null) {
        break missingId;
      }
      LayoutTripInfoFlightBinding binding_layoutFlightLayout = LayoutTripInfoFlightBinding.bind(layoutFlightLayout);

      // Because of the string ordering, line10 to line14 are looked up before line2, and line23 to
      // line28 before line3.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line26;
      View line26 = ViewBindings.findChildViewById(rootView, id);
      if (line26 == null) {
        break missingId;
      }

      id = R.id.line27;
      View line27 = ViewBindings.findChildViewById(rootView, id);
      if (line27 == null) {
        break missingId;
      }

      id = R.id.line28;
      View line28 = ViewBindings.findChildViewById(rootView, id);
      if (line28 == null) {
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

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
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

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.reimbursement_amount;
      EditText reimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmount == null) {
        break missingId;
      }

      id = R.id.reimbursement_amount_text;
      TextView reimbursementAmountText = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmountText == null) {
        break missingId;
      }

      id = R.id.reimbursement_person;
      TextView reimbursementPerson = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementPerson == null) {
        break missingId;
      }

      id = R.id.service;
      EditText service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.standard_dialog;
      ConstraintLayout standardDialog = ViewBindings.findChildViewById(rootView, id);
      if (standardDialog == null) {
        break missingId;
      }

      id = R.id.supplement_type;
      TextView supplementType = ViewBindings.findChildViewById(rootView, id);
      if (supplementType == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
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
      EditText ticketAmount = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }

      id = R.id.upload_attachment;
      TextView uploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (uploadAttachment == null) {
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

      // The cast of rootView to ConstraintLayout happens only after all lookups. A root of another
      // type that carries every id therefore still fails here, with ClassCastException. Included
      // layouts are passed as their binding objects, not as their root views.
      return new ActivityCreateSupplementBinding((ConstraintLayout) rootView, applyNo, attachment,
          attachmentLayout, backIv, bottomView, cancel, binding_carTrip, confirm, costCenter,
          costDesc, costType, delete, dialogBtn, dialogText, dialogText1, dialogTitle, discount,
          discount1, expenseAmount, flightGroup, fuelTax, fuelTax1, fundAmount, fundAmount1,
          binding_hotelTrip, binding_insuranceTrip, invoice, invoiceAmount, invoiceCode, invoiceNo,
          invoiceType, binding_layoutFlightLayout, line1, line10, line11, line12, line13, line14,
          line2, line23, line24, line25, line26, line27, line28, line3, line4, line5, line6, line7,
          line9, listLayout, noTaxAmount, noTaxAmount1, binding_otherTrip, passenger, project,
          reasonRv, reimbursementAmount, reimbursementAmountText, reimbursementPerson, service,
          serviceText, standardDialog, supplementType, taxAmount, text1, text2, text3, text4, text5,
          ticketAmount, ticketAmount1, titleTv, binding_trainTrip, tripLayout, uploadAttachment,
          view1, view2, view3, view4, view5);
    }
    // id still holds the last id tried, which is the first one that was missing. getResourceName
    // returns the package:type/entry form, for example "com.dalmeren.businesstravel:id/apply_no",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it also propagates out of inflate. A layout lacking
    // any of these ids fails when it is bound, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
