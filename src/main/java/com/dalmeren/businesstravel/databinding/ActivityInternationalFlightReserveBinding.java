/*
 * Gives typed access to the child views of the activity_international_flight_reserve layout, so
 * callers reach each widget without calling findViewById themselves. Both inflate methods end in
 * bind, and bind can also wrap a root that was inflated elsewhere. bind looks up every required
 * child by id in a fixed order. Only when all of them are found does it call the private
 * constructor, which stores each reference in a final field. If any lookup fails, no instance is
 * created and a NullPointerException names the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public final class ActivityInternationalFlightReserveBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout; getRoot hands back this same
   * object, so the inflated root has this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must cast it themselves if they need a subclass's API.
   */
  @NonNull
  public final View addContact;

  @NonNull
  public final View addPassenger;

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
   * Typed as the project's MaxRecyclerView rather than RecyclerView, so bind's lookup for this id
   * must find a view of that class or fail with ClassCastException.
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
   * A ConstraintLayout Group, which shows or hides the views it references together when its
   * visibility changes; the other three Group fields are looked up and stored the same way.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final View insuranceLine;

  @NonNull
  public final RecyclerView insuranceRv;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The only editable field in this binding; its text is read from the view itself, since the
   * binding keeps no copy.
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
  public final ImageView rmb;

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

  private ActivityInternationalFlightReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addContact, @NonNull View addPassenger, @NonNull ImageView backIv,
      @NonNull CardView bottomLayout, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout detailDialog, @NonNull ImageView dialogClose,
      @NonNull MaxRecyclerView dialogInsurance, @NonNull View dialogLine1, @NonNull View dialogLine2,
      @NonNull View dialogLine3, @NonNull TextView dialogService, @NonNull TextView dialogTax,
      @NonNull TextView dialogTicket, @NonNull View flightBg, @NonNull RecyclerView flightRv,
      @NonNull TextView human1, @NonNull TextView human2, @NonNull TextView human3,
      @NonNull TextView insurance, @NonNull View insuranceDivider, @NonNull Group insuranceGroup,
      @NonNull View insuranceLine, @NonNull RecyclerView insuranceRv,
      @NonNull ConstraintLayout layout, @NonNull EditText messageEt, @NonNull Group messageGroup,
      @NonNull TextView messageTxt, @NonNull TextView next, @NonNull TextView orderPrice,
      @NonNull View outside, @NonNull View passengerDivider, @NonNull View passengerLine,
      @NonNull RecyclerView passengerRv, @NonNull TextView pdfTv, @NonNull TextView priceDetail,
      @NonNull TextView project, @NonNull View projectDivider, @NonNull Group projectGroup,
      @NonNull View projectLine, @NonNull TextView projectTxt, @NonNull ImageView rmb,
      @NonNull ImageView serviceCb, @NonNull View serviceDivider, @NonNull Group serviceGroup,
      @NonNull TextView servicePrice, @NonNull TextView serviceTxt, @NonNull TextView titleTv,
      @NonNull TextView tripPeople, @NonNull TextView tripSecurity) {
    // Plain assignments with no checks; the fields are final, so a binding keeps pointing at the
    // same views for as long as it lives.
    this.rootView = rootView;
    this.addContact = addContact;
    this.addPassenger = addPassenger;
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
    this.rmb = rmb;
    this.serviceCb = serviceCb;
    this.serviceDivider = serviceDivider;
    this.serviceGroup = serviceGroup;
    this.servicePrice = servicePrice;
    this.serviceTxt = serviceTxt;
    this.titleTv = titleTv;
    this.tripPeople = tripPeople;
    this.tripSecurity = tripSecurity;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the view to attach or set as content
   * is always the one these fields were found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityInternationalFlightReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalFlightReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that attaching is done separately by addView below; the parent,
    // when given, still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_international_flight_reserve, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the inflated root whether or not it was attached; both inflate overloads
    // go through this path.
    return bind(root);
  }

  /**
   * Takes a root that already holds the layout's children. findChildViewById searches the root's
   * descendants, not the root itself. Each result is cast to the declared type, so a view with the
   * right id but the wrong class throws ClassCastException instead of taking the missing-id path.
   * A root that is not a ConstraintLayout fails at the final cast even when every child is found.
   */
  @NonNull
  public static ActivityInternationalFlightReserveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the constant that failed. For example, if add_contact and add_passenger are
    // found but back_iv is not, id equals back_iv's constant when control reaches the error code
    // below.
    missingId: {
      // The id is stored in the shared variable before each lookup, so the error path can name it;
      // keeping this assign-then-find order for every view is what makes the reported name
      // correct.
      id = com.changfunfly.businesstravel.R.id.add_contact;
      View addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.add_passenger;
      View addPassenger = ViewBindings.findChildViewById(rootView, id);
      if (addPassenger == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.detail_dialog;
      ConstraintLayout detailDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailDialog == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.dialog_insurance;
      // The declared type sets the cast applied to the lookup result, so the layout must hold a
      // MaxRecyclerView, or a subclass of it, under this id.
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

      id = com.changfunfly.businesstravel.R.id.dialog_service;
      TextView dialogService = ViewBindings.findChildViewById(rootView, id);
      if (dialogService == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.dialog_tax;
      TextView dialogTax = ViewBindings.findChildViewById(rootView, id);
      if (dialogTax == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.dialog_ticket;
      TextView dialogTicket = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicket == null) {
        break missingId;
      }

      id = R.id.flight_bg;
      View flightBg = ViewBindings.findChildViewById(rootView, id);
      if (flightBg == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.human1;
      TextView human1 = ViewBindings.findChildViewById(rootView, id);
      if (human1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.human2;
      TextView human2 = ViewBindings.findChildViewById(rootView, id);
      if (human2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.human3;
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

      id = com.changfunfly.businesstravel.R.id.insurance_group;
      // Group is a helper view in the ConstraintLayout hierarchy, so it is found by id like any
      // other child.
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.insurance_line;
      View insuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.insurance_rv;
      RecyclerView insuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRv == null) {
        break missingId;
      }

      id = com.jiangquan.pickerview.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.message_et;
      // An EditText is a TextView subclass, so a plain TextView under this id would fail the cast
      // here even though the id exists.
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.outside;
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

      id = com.changfunfly.businesstravel.R.id.passenger_rv;
      RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.price_detail;
      TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project_divider;
      View projectDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDivider == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project_group;
      Group projectGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectGroup == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project_line;
      View projectLine = ViewBindings.findChildViewById(rootView, id);
      if (projectLine == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project_txt;
      TextView projectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectTxt == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.service_cb;
      ImageView serviceCb = ViewBindings.findChildViewById(rootView, id);
      if (serviceCb == null) {
        break missingId;
      }

      id = R.id.service_divider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.service_group;
      Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.service_txt;
      TextView serviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceTxt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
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

      // Reached only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, and the root cast here is what getRoot later returns.
      return new ActivityInternationalFlightReserveBinding((ConstraintLayout) rootView, addContact,
          addPassenger, backIv, bottomLayout, contactLv, detailDialog, dialogClose, dialogInsurance,
          dialogLine1, dialogLine2, dialogLine3, dialogService, dialogTax, dialogTicket, flightBg,
          flightRv, human1, human2, human3, insurance, insuranceDivider, insuranceGroup,
          insuranceLine, insuranceRv, layout, messageEt, messageGroup, messageTxt, next, orderPrice,
          outside, passengerDivider, passengerLine, passengerRv, pdfTv, priceDetail, project,
          projectDivider, projectGroup, projectLine, projectTxt, rmb, serviceCb, serviceDivider,
          serviceGroup, servicePrice, serviceTxt, titleTv, tripPeople, tripSecurity);
    }
    // Reached only through a break, with id set to the first missing view's constant.
    // getResourceName turns it into a package:type/entry string. It throws
    // Resources.NotFoundException itself if the constant is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing child as a NullPointerException whose message ends with the full
    // resource name, so the absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
