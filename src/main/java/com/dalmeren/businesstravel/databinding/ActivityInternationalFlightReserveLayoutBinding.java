/*
 * Gives typed, final references to the views of the layout
 * R.layout.activity_international_flight_reserve_layout, so callers reach each view without
 * repeated ID lookups. The inflate methods build the view tree from the layout, may add it to a
 * parent, and then pass the root to bind. bind looks up every required child by ID in a fixed
 * order and fails with an exception naming the first ID it cannot find. Only when every lookup
 * succeeds does it call the private constructor, which copies each reference into a field. An
 * instance holds references to the views of one inflated tree and nothing else, so it is valid
 * only as long as that tree is in use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

/**
 * Implementing ViewBinding lets an instance go anywhere a ViewBinding is expected, and getRoot
 * supplies the view to show, for example in setContentView(binding.getRoot()).
 */
public final class ActivityInternationalFlightReserveLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is the root of the tree, not one of the
   * children found by ID, and getRoot returns this same reference on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some fields, such as this one, are typed only as View. Callers get just the View API unless
   * they cast, and a cast to the wrong class fails at run time.
   */
  @NonNull
  public final View addContact;

  @NonNull
  public final View addPassenger;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Declared as MaxRecyclerView rather than RecyclerView, so callers can use that subclass's own
   * methods without a cast. bind's lookup throws ClassCastException if the view with this ID has
   * another class.
   */
  @NonNull
  public final MaxRecyclerView dialogInsurance;

  @NonNull
  public final View dialogLine1;

  @NonNull
  public final View dialogLine2;

  @NonNull
  public final View dialogLine3;

  @NonNull
  public final TextView dialogService;

  @NonNull
  public final TextView dialogTax;

  @NonNull
  public final TextView dialogTicket;

  @NonNull
  public final View flightBg;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final View insuranceDivider;

  /**
   * A ConstraintLayout Group holds no children of its own. Changing its visibility changes the
   * visibility of the widgets it references, so callers toggle a whole section through this field
   * instead of view by view. The same holds for messageGroup, projectGroup and serviceGroup.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final View insuranceLine;

  @NonNull
  public final RecyclerView insuranceRv;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * The only EditText among the fields. Of all the fields, it is the one that accepts text typed
   * by the user.
   */
  @NonNull
  public final EditText messageEt;

  @NonNull
  public final Group messageGroup;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final View outside;

  @NonNull
  public final View passengerDivider;

  @NonNull
  public final View passengerLine;

  @NonNull
  public final RecyclerView passengerRv;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView project;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Group projectGroup;

  @NonNull
  public final View projectLine;

  @NonNull
  public final TextView projectTxt;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ConstraintLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final ImageView serviceCb;

  @NonNull
  public final View serviceDivider;

  @NonNull
  public final Group serviceGroup;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTxt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripPeople;

  @NonNull
  public final TextView tripSecurity;

  /**
   * view1 and view11 are bound from two separate IDs, R.id.view1 and R.id.view_1. The field names
   * differ only by the extra 1 derived from the underscore, so check which ID a field comes from
   * before renaming either field or ID.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  private ActivityInternationalFlightReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addContact, @NonNull View addPassenger, @NonNull ConstraintLayout addressLayout,
      @NonNull ImageView backIv, @NonNull CardView bottomLayout, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout detailDialog, @NonNull ImageView dialogClose,
      @NonNull MaxRecyclerView dialogInsurance, @NonNull View dialogLine1, @NonNull View dialogLine2,
      @NonNull View dialogLine3, @NonNull TextView dialogService, @NonNull TextView dialogTax,
      @NonNull TextView dialogTicket, @NonNull View flightBg, @NonNull RecyclerView flightRv,
      @NonNull TextView human1, @NonNull TextView human2, @NonNull TextView human3,
      @NonNull TextView insurance, @NonNull View insuranceDivider, @NonNull Group insuranceGroup,
      @NonNull View insuranceLine, @NonNull RecyclerView insuranceRv,
      @NonNull ConstraintLayout layout, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull EditText messageEt, @NonNull Group messageGroup, @NonNull TextView messageTxt,
      @NonNull TextView next, @NonNull TextView orderPrice, @NonNull View outside,
      @NonNull View passengerDivider, @NonNull View passengerLine,
      @NonNull RecyclerView passengerRv, @NonNull TextView pdfTv, @NonNull TextView priceDetail,
      @NonNull TextView project, @NonNull View projectDivider, @NonNull Group projectGroup,
      @NonNull View projectLine, @NonNull TextView projectTxt, @NonNull ImageView redactAddress,
      @NonNull ConstraintLayout reimbursementLayout, @NonNull TextView reimbursementType,
      @NonNull ImageView rmb, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectNoAddressLayout, @NonNull ImageView serviceCb,
      @NonNull View serviceDivider, @NonNull Group serviceGroup, @NonNull TextView servicePrice,
      @NonNull TextView serviceTxt, @NonNull TextView titleTv, @NonNull TextView tripPeople,
      @NonNull TextView tripSecurity, @NonNull View view1, @NonNull View view11,
      @NonNull View view2, @NonNull View view4) {
    // Assignments only. No view is touched, and no listener or state is set up here, so building
    // the binding has no visible effect on the tree.
    this.rootView = rootView;
    this.addContact = addContact;
    this.addPassenger = addPassenger;
    this.addressLayout = addressLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.contactLv = contactLv;
    this.detailDialog = detailDialog;
    this.dialogClose = dialogClose;
    this.dialogInsurance = dialogInsurance;
    this.dialogLine1 = dialogLine1;
    this.dialogLine2 = dialogLine2;
    this.dialogLine3 = dialogLine3;
    this.dialogService = dialogService;
    this.dialogTax = dialogTax;
    this.dialogTicket = dialogTicket;
    this.flightBg = flightBg;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.insurance = insurance;
    this.insuranceDivider = insuranceDivider;
    this.insuranceGroup = insuranceGroup;
    this.insuranceLine = insuranceLine;
    this.insuranceRv = insuranceRv;
    this.layout = layout;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.messageEt = messageEt;
    this.messageGroup = messageGroup;
    this.messageTxt = messageTxt;
    this.next = next;
    this.orderPrice = orderPrice;
    this.outside = outside;
    this.passengerDivider = passengerDivider;
    this.passengerLine = passengerLine;
    this.passengerRv = passengerRv;
    this.pdfTv = pdfTv;
    this.priceDetail = priceDetail;
    this.project = project;
    this.projectDivider = projectDivider;
    this.projectGroup = projectGroup;
    this.projectLine = projectLine;
    this.projectTxt = projectTxt;
    this.redactAddress = redactAddress;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rmb = rmb;
    this.scrollView = scrollView;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.serviceCb = serviceCb;
    this.serviceDivider = serviceDivider;
    this.serviceGroup = serviceGroup;
    this.servicePrice = servicePrice;
    this.serviceTxt = serviceTxt;
    this.titleTv = titleTv;
    this.tripPeople = tripPeople;
    this.tripSecurity = tripSecurity;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout by the cast made there.
   * No lookup is done, so repeated calls are cheap and return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false. The root
   * is not added to any hierarchy. With no parent, LayoutInflater has no parent type from which to
   * build LayoutParams, so the root element's layout_ attributes are not applied until the caller
   * attaches the view somewhere.
   */
  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it, then binds. A parent may be given with
   * attachToParent false: the parent is used only so LayoutInflater can create matching
   * LayoutParams for the root, and the caller adds the view later. If attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, whatever the caller asked. With
    // true, inflate would return the parent instead of the layout's own root, and bind would then
    // search the parent and cast it to ConstraintLayout. Attaching is done by hand on the next
    // lines instead.
    View root = inflater.inflate(R.layout.activity_international_flight_reserve_layout, parent, false);
    // With attachToParent true and parent null, the call below throws NullPointerException after
    // the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding. If bind then throws for a missing ID, the
    // view stays attached to the parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * Every ID below is required: there is no optional view in this layout's binding. A tree from
   * another layout, or one whose XML lost or renamed an ID, fails here instead of leaving a null
   * field that would crash later and far from the cause.
   */
  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it is still in scope at the throw below. At that
    // point it holds the ID whose lookup failed.
    int id;
    // A break out of this labeled block skips the successful return and lands on the code that
    // builds the error. Each lookup therefore needs only a null check, not its own throw.
    missingId: {
      // Each step stores the ID in id before looking it up. If the lookup returns null, id already
      // names the failing view. Lookups run in this fixed order and stop at the first miss, so
      // only the first missing ID is ever reported.
      id = R.id.add_contact;
      // findChildViewById searches under each direct child of rootView in turn, never matching
      // rootView itself. If rootView is not a ViewGroup, it returns null, so the very first lookup
      // breaks out. When two views share an ID, the match inside the earlier child wins.
      View addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.add_passenger;
      View addPassenger = ViewBindings.findChildViewById(rootView, id);
      if (addPassenger == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.detail_dialog;
      ConstraintLayout detailDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_insurance;
      // The value returned by findChildViewById is cast to the local's declared type when it is
      // assigned. If the view found has another class, a ClassCastException is thrown here instead
      // of the missing-view exception, and it names no ID.
      MaxRecyclerView dialogInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dialogInsurance == null) {
        break missingId;
      }

      id = R.id.dialog_line1;
      View dialogLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine1 == null) {
        break missingId;
      }

      id = R.id.dialog_line2;
      View dialogLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_line3;
      View dialogLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine3 == null) {
        break missingId;
      }

      id = R.id.dialog_service;
      TextView dialogService = ViewBindings.findChildViewById(rootView, id);
      if (dialogService == null) {
        break missingId;
      }

      id = R.id.dialog_tax;
      TextView dialogTax = ViewBindings.findChildViewById(rootView, id);
      if (dialogTax == null) {
        break missingId;
      }

      id = R.id.dialog_ticket;
      TextView dialogTicket = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicket == null) {
        break missingId;
      }

      id = R.id.flight_bg;
      View flightBg = ViewBindings.findChildViewById(rootView, id);
      if (flightBg == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.human1;
      TextView human1 = ViewBindings.findChildViewById(rootView, id);
      if (human1 == null) {
        break missingId;
      }

      id = R.id.human2;
      TextView human2 = ViewBindings.findChildViewById(rootView, id);
      if (human2 == null) {
        break missingId;
      }

      id = R.id.human3;
      TextView human3 = ViewBindings.findChildViewById(rootView, id);
      if (human3 == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_divider;
      View insuranceDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDivider == null) {
        break missingId;
      }

      id = R.id.insurance_group;
      // Group is a plain helper view in the tree, so it is found by ID like any other view. If the
      // layout dropped the group but kept its member widgets, binding would still fail at this
      // step.
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.insurance_line;
      View insuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine == null) {
        break missingId;
      }

      id = R.id.insurance_rv;
      RecyclerView insuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mail_address;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.mail_name;
      TextView mailName = ViewBindings.findChildViewById(rootView, id);
      if (mailName == null) {
        break missingId;
      }

      id = R.id.mail_phone;
      TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailPhone == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.passenger_divider;
      View passengerDivider = ViewBindings.findChildViewById(rootView, id);
      if (passengerDivider == null) {
        break missingId;
      }

      id = R.id.passenger_line;
      View passengerLine = ViewBindings.findChildViewById(rootView, id);
      if (passengerLine == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.price_detail;
      TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_divider;
      View projectDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDivider == null) {
        break missingId;
      }

      id = R.id.project_group;
      Group projectGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectGroup == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = ViewBindings.findChildViewById(rootView, id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_txt;
      TextView projectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectTxt == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      ConstraintLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

      // Local names mirror their IDs in camel case, for example rmb from R.id.rmb and scrollView
      // from R.id.scroll_view. A renamed ID in the layout therefore needs the matching lookup and
      // field renamed too.
      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.service_cb;
      ImageView serviceCb = ViewBindings.findChildViewById(rootView, id);
      if (serviceCb == null) {
        break missingId;
      }

      id = R.id.service_divider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = R.id.service_group;
      Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_txt;
      TextView serviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceTxt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_people;
      TextView tripPeople = ViewBindings.findChildViewById(rootView, id);
      if (tripPeople == null) {
        break missingId;
      }

      id = R.id.trip_security;
      TextView tripSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tripSecurity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A separate ID from R.id.view1 two steps above. Writing view1 here would bind the same view
      // twice and leave the view with R.id.view_1 unreached, with no error raised.
      id = R.id.view_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local holds a non-null view, which
      // the constructor call below relies on.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout but holds all
      // the IDs passes every check and then fails here with ClassCastException. The argument order
      // must match the constructor's parameter list exactly.
      return new ActivityInternationalFlightReserveLayoutBinding((ConstraintLayout) rootView,
          addContact, addPassenger, addressLayout, backIv, bottomLayout, contactLv, detailDialog,
          dialogClose, dialogInsurance, dialogLine1, dialogLine2, dialogLine3, dialogService,
          dialogTax, dialogTicket, flightBg, flightRv, human1, human2, human3, insurance,
          insuranceDivider, insuranceGroup, insuranceLine, insuranceRv, layout, mailAddress,
          mailAddressText, mailName, mailPhone, messageEt, messageGroup, messageTxt, next,
          orderPrice, outside, passengerDivider, passengerLine, passengerRv, pdfTv, priceDetail,
          project, projectDivider, projectGroup, projectLine, projectTxt, redactAddress,
          reimbursementLayout, reimbursementType, rmb, scrollView, selectNoAddressLayout, serviceCb,
          serviceDivider, serviceGroup, servicePrice, serviceTxt, titleTv, tripPeople, tripSecurity,
          view1, view11, view2, view4);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing R.id.back_iv is reported by its name and not by its number. It throws
    // Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing back_iv, for example, the message ends in id/back_iv, which points straight to
    // the view to restore in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
