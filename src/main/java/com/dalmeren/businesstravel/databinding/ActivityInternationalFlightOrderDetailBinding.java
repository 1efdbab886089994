/*
 * Holds typed references to the views of the international flight order detail layout, so a screen
 * can reach them without its own id lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or call bind on a view tree they already have.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that child's resource name. When all fifty-two children are found, it
 * passes them with the root to the private constructor in a single call. The resulting object only
 * stores the references, and getRoot returns the ConstraintLayout the tree was bound from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalmeren.businesstravel.widget.MyListView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; each inflate or bind call builds a new instance.
 */
public final class ActivityInternationalFlightOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fixes the root's type as ConstraintLayout
   * for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view whose id is actual_pay_, with the trailing underscore, not actual_pay; the view
   * with id actual_pay goes into actualPay1, so the digit suffix does not follow the id's
   * spelling.
   */
  @NonNull
  public final TextView actualPay;

  @NonNull
  public final TextView actualPay1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Declared as the app's MaxRecyclerView rather than a plain RecyclerView, so bind fails with a
   * ClassCastException if the view at dialog_insurance in the layout is of another class.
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
  public final View flightDivider;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView insurance;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides a whole block without touching each view.
   */
  @NonNull
  public final Group insuranceGroup;

  /**
   * Its id constant comes from a third R class (see bind); the lookup compares only the integer
   * value, so that value must be the one the inflated layout assigns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MyListView memberLv;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView payChannel;

  @NonNull
  public final TextView payChannelText;

  @NonNull
  public final View payDivider;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final View payLine;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView priceTv;

  /**
   * Bound to id project, while project1 below is bound to id project_; the two are separate views
   * despite the similar names.
   */
  @NonNull
  public final TextView project;

  @NonNull
  public final TextView project1;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Group projectGroup;

  @NonNull
  public final View projectLine;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound to id trip_message; tripMessage1 holds trip_message_, and tripMessageGroup is the Group
   * whose visibility covers the views it references.
   */
  @NonNull
  public final TextView tripMessage;

  @NonNull
  public final TextView tripMessage1;

  @NonNull
  public final Group tripMessageGroup;

  /**
   * Private, so a binding can only be built through bind, which has already checked every argument
   * against null; the constructor itself checks nothing and only stores the references.
   */
  private ActivityInternationalFlightOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPay, @NonNull TextView actualPay1, @NonNull ImageView backIv,
      @NonNull CardView bottomLayout, @NonNull TextView cancel, @NonNull View contactDivider,
      @NonNull RecyclerView contactLv, @NonNull ConstraintLayout detailDialog,
      @NonNull ImageView dialogClose, @NonNull MaxRecyclerView dialogInsurance,
      @NonNull View dialogLine1, @NonNull View dialogLine2, @NonNull View dialogLine3,
      @NonNull TextView dialogService, @NonNull TextView dialogTax, @NonNull TextView dialogTicket,
      @NonNull View flightBg, @NonNull View flightDivider, @NonNull RecyclerView flightRv,
      @NonNull TextView human1, @NonNull TextView human2, @NonNull TextView human3,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView insurance,
      @NonNull Group insuranceGroup, @NonNull ConstraintLayout layout, @NonNull MyListView memberLv,
      @NonNull TextView orderNo, @NonNull TextView orderPerson, @NonNull TextView orderTime,
      @NonNull View outside, @NonNull TextView payChannel, @NonNull TextView payChannelText,
      @NonNull View payDivider, @NonNull Group payGroup, @NonNull View payLine,
      @NonNull TextView pdfTv, @NonNull TextView priceDetail, @NonNull TextView priceTv,
      @NonNull TextView project, @NonNull TextView project1, @NonNull View projectDivider,
      @NonNull Group projectGroup, @NonNull View projectLine, @NonNull TextView refresh,
      @NonNull TextView rejectReason, @NonNull ImageView rmb, @NonNull ImageView statusIv,
      @NonNull TextView titleTv, @NonNull TextView tripMessage, @NonNull TextView tripMessage1,
      @NonNull Group tripMessageGroup) {
    this.rootView = rootView;
    this.actualPay = actualPay;
    this.actualPay1 = actualPay1;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.contactDivider = contactDivider;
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
    this.flightDivider = flightDivider;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.infoLayout = infoLayout;
    this.insurance = insurance;
    this.insuranceGroup = insuranceGroup;
    this.layout = layout;
    this.memberLv = memberLv;
    this.orderNo = orderNo;
    this.orderPerson = orderPerson;
    this.orderTime = orderTime;
    this.outside = outside;
    this.payChannel = payChannel;
    this.payChannelText = payChannelText;
    this.payDivider = payDivider;
    this.payGroup = payGroup;
    this.payLine = payLine;
    this.pdfTv = pdfTv;
    this.priceDetail = priceDetail;
    this.priceTv = priceTv;
    this.project = project;
    this.project1 = project1;
    this.projectDivider = projectDivider;
    this.projectGroup = projectGroup;
    this.projectLine = projectLine;
    this.refresh = refresh;
    this.rejectReason = rejectReason;
    this.rmb = rmb;
    this.statusIv = statusIv;
    this.titleTv = titleTv;
    this.tripMessage = tripMessage;
    this.tripMessage1 = tripMessage1;
    this.tripMessageGroup = tripMessageGroup;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root to ConstraintLayout before constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a parent and stays
   * detached; the caller attaches it, for example by handing getRoot to a container.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; with false the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalFlightOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. If the
    // inflater attached, it would return parent instead of the layout's root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build LayoutParams
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_international_flight_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException. addView reuses the LayoutParams created during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child still throws after the root has been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all fifty-two ids below. A root of
   * any other type passes every lookup but fails with ClassCastException at the cast before
   * construction.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the constant that just failed, so a single variable serves all the checks. Example:
    // if cancel is absent, the lookups for actual_pay_, actual_pay, back_iv and bottom_layout
    // succeed, id becomes the cancel constant, the lookup returns null, and the message ends in
    // id/cancel. Lookup order decides which missing view is reported when several are absent.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.actual_pay_;
      // findChildViewById searches each direct child's subtree in child order and returns the
      // first match, never the root itself; the result is cast to the declared local type, so a
      // view of the wrong class throws ClassCastException here rather than breaking out.
      TextView actualPay = ViewBindings.findChildViewById(rootView, id);
      if (actualPay == null) {
        break missingId;
      }

      // The id without the underscore fills actualPay1, the reverse of how project and
      // trip_message are paired further down.
      id = com.changfunfly.businesstravel.R.id.actual_pay;
      TextView actualPay1 = ViewBindings.findChildViewById(rootView, id);
      if (actualPay1 == null) {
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

      id = com.changfunfly.businesstravel.R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Some ids use the imported R class and others a fully qualified one; only the integer value
      // reaches the lookup, so each must equal the id the layout gives that view.
      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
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

      id = R.id.flight_divider;
      View flightDivider = ViewBindings.findChildViewById(rootView, id);
      if (flightDivider == null) {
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

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.insurance_group;
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      // This constant comes from neither of the other R classes used here; if its value differs
      // from the id on the layout's view, the lookup returns null and bind reports this id as
      // missing.
      id = com.jiangquan.pickerview.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.member_lv;
      // Declared as the app's MyListView, so the view at member_lv must be of that class or a
      // subclass.
      MyListView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pay_channel;
      TextView payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pay_channel_text;
      TextView payChannelText = ViewBindings.findChildViewById(rootView, id);
      if (payChannelText == null) {
        break missingId;
      }

      id = R.id.pay_divider;
      View payDivider = ViewBindings.findChildViewById(rootView, id);
      if (payDivider == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pay_group;
      // A Group is a View like the others and is found the same way; the lookup fails if the
      // layout omits it even when all the views it references are present.
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pay_line;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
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

      id = com.changfunfly.businesstravel.R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      // project_ fills project1, while the plain project id filled project above.
      id = R.id.project_;
      TextView project1 = ViewBindings.findChildViewById(rootView, id);
      if (project1 == null) {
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

      id = com.changfunfly.businesstravel.R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.trip_message;
      TextView tripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage == null) {
        break missingId;
      }

      // trip_message_ fills tripMessage1; trip_message filled tripMessage just above.
      id = R.id.trip_message_;
      TextView tripMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.trip_message_group;
      Group tripMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageGroup == null) {
        break missingId;
      }

      // Reached only when all fifty-two lookups returned non-null, which is what lets every
      // constructor parameter be @NonNull; the root cast is the only check on rootView's own type.
      return new ActivityInternationalFlightOrderDetailBinding((ConstraintLayout) rootView,
          actualPay, actualPay1, backIv, bottomLayout, cancel, contactDivider, contactLv,
          detailDialog, dialogClose, dialogInsurance, dialogLine1, dialogLine2, dialogLine3,
          dialogService, dialogTax, dialogTicket, flightBg, flightDivider, flightRv, human1, human2,
          human3, infoLayout, insurance, insuranceGroup, layout, memberLv, orderNo, orderPerson,
          orderTime, outside, payChannel, payChannelText, payDivider, payGroup, payLine, pdfTv,
          priceDetail, priceTv, project, project1, projectDivider, projectGroup, projectLine,
          refresh, rejectReason, rmb, statusIv, titleTv, tripMessage, tripMessage1,
          tripMessageGroup);
    }
    // Reached only through a break, so id is the constant that just failed. getResourceName
    // returns a name of the form package:id/entry, and throws Resources.NotFoundException instead
    // if the id is not defined in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch; a layout
    // missing any required view therefore fails at bind time rather than at the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
