/*
 * Binds the views of the activity_international_flight_order_detail_layout resource to typed
 * fields so callers can reach each child without looking it up themselves. Either inflate overload
 * inflates the layout, optionally adds the root to a parent, and hands the root to bind. bind
 * looks up each required child id under that root in a fixed order. If every lookup finds a view,
 * bind passes them all to the private constructor, which stores them in final fields. The first id
 * that finds nothing ends the lookups and becomes a NullPointerException naming that id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Each public field refers to one child of the root found by bind, and the root itself is
 * reachable only through getRoot. Instances come only from bind, so each field is non-null and
 * lies in the same view tree as the root. The references are fixed at construction, and nothing
 * here tracks later changes to that tree.
 */
public final class ActivityInternationalFlightOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree: the same object given to bind, cast to ConstraintLayout, kept
   * private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once from the child with the matching id (here
   * R.id.actual_pay) and never reassigned, since it is final.
   */
  @NonNull
  public final TextView actualPay;

  @NonNull
  public final TextView actualPayMsg;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView applyHint;

  @NonNull
  public final ImageView backIv;

  /**
   * The only CardView field; the view at R.id.bottom_layout must be a CardView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView bottomLayout;

  /**
   * btn and btn1 are held as TextView, and binding sets no listener or state on them; any click
   * handling is attached after bind returns.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final LinearLayout changingLayout;

  /**
   * Maps to R.id.changing_layout_1, with an underscore before the digit that the field name drops,
   * so searching the layout for the field name will not find this id.
   */
  @NonNull
  public final LinearLayout changingLayout1;

  @NonNull
  public final TextView changingTv;

  /**
   * Typed as plain View, like the other divider, line and view fields, so any view class placed at
   * R.id.contact_divider satisfies bind.
   */
  @NonNull
  public final View contactDivider;

  /**
   * Held as a RecyclerView, as the lookup in bind requires, even though the name ends in Lv.
   */
  @NonNull
  public final RecyclerView contactLv;

  /**
   * A ConstraintLayout that bind finds below rootView like every other child, so it is part of the
   * same tree and not a separate window.
   */
  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView dialogClose;

  /**
   * The only MaxRecyclerView field; the view at R.id.dialog_insurance must be that class or a
   * subclass, and a plain RecyclerView there fails bind.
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
  public final TextView eleTv;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final View flightBg;

  @NonNull
  public final View flightDivider;

  /**
   * One of three RecyclerView fields, together with contactLv and sendMailRecycleView; binding
   * sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView flightRv;

  /**
   * human1, human2 and human3 are separate TextViews with no container field of their own; each id
   * must exist on its own for bind to succeed.
   */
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
   * A ConstraintLayout Group, whose visibility is applied to every view id it references, so one
   * call can show or hide several views together.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final TextView invoiceApplyTime;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final ConstraintLayout invoiceSingleLayout;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * lookInvoice and lookInvoiceS map to the separate ids look_invoice and look_invoice_s; both
   * must be present.
   */
  @NonNull
  public final TextView lookInvoice;

  @NonNull
  public final TextView lookInvoiceS;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailModeType;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * The only MyListView field, looked up under R.id.member_lv.
   */
  @NonNull
  public final MyListView memberLv;

  @NonNull
  public final TextView noOpenInvoice;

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

  /**
   * Another Group; views it references take on its visibility when the ConstraintLayout lays out
   * again, which can override a visibility set on one of them directly.
   */
  @NonNull
  public final Group payGroup;

  @NonNull
  public final View payLine;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView project;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Group projectGroup;

  @NonNull
  public final View projectLine;

  @NonNull
  public final TextView projectNew;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView refundTv;

  /**
   * The only RelativeLayout field, found under R.id.reimbursement_layout.
   */
  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripMessage;

  /**
   * Last of the four Group fields, with insuranceGroup, payGroup and projectGroup; each is found
   * by id like any other child.
   */
  @NonNull
  public final Group tripMessageGroup;

  @NonNull
  public final TextView tripMessageNew;

  /**
   * view1 to view3 match the ids view1 to view3, while view4 to view7 match view_4 to view_7, so
   * the two naming forms must be kept apart when editing the layout.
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

  @NonNull
  public final View view6;

  /**
   * Fields appear in the same order as the constructor parameters and the lookups in bind, which
   * keeps the three lists easy to compare when one changes.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way to build an instance. It relies on bind passing non-null
   * views of the declared types and copies each reference without checks.
   */
  private ActivityInternationalFlightOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPay, @NonNull TextView actualPayMsg,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView applyHint, @NonNull ImageView backIv,
      @NonNull CardView bottomLayout, @NonNull TextView btn, @NonNull TextView btn1,
      @NonNull LinearLayout changingLayout, @NonNull LinearLayout changingLayout1,
      @NonNull TextView changingTv, @NonNull View contactDivider, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout detailDialog, @NonNull TextView detailTv, @NonNull ImageView dialogClose,
      @NonNull MaxRecyclerView dialogInsurance, @NonNull View dialogLine1, @NonNull View dialogLine2,
      @NonNull View dialogLine3, @NonNull TextView dialogService, @NonNull TextView dialogTax,
      @NonNull TextView dialogTicket, @NonNull TextView eleTv,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumTv,
      @NonNull View flightBg, @NonNull View flightDivider, @NonNull RecyclerView flightRv,
      @NonNull TextView human1, @NonNull TextView human2, @NonNull TextView human3,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView insurance,
      @NonNull Group insuranceGroup, @NonNull TextView invoiceApplyTime,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull ConstraintLayout invoiceSingleLayout, @NonNull TextView invoiceStatus,
      @NonNull TextView invoiceTax, @NonNull ConstraintLayout layout, @NonNull TextView lookInvoice,
      @NonNull TextView lookInvoiceS, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull MyListView memberLv, @NonNull TextView noOpenInvoice,
      @NonNull TextView orderNo, @NonNull TextView orderPerson, @NonNull TextView orderTime,
      @NonNull View outside, @NonNull TextView payChannel, @NonNull TextView payChannelText,
      @NonNull View payDivider, @NonNull Group payGroup, @NonNull View payLine,
      @NonNull TextView pdfTv, @NonNull TextView priceTv, @NonNull TextView project,
      @NonNull View projectDivider, @NonNull Group projectGroup, @NonNull View projectLine,
      @NonNull TextView projectNew, @NonNull TextView refresh, @NonNull TextView refundTv,
      @NonNull RelativeLayout reimbursementLayout, @NonNull TextView rejectReason,
      @NonNull ImageView rmb, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull ImageView statusIv,
      @NonNull TextView titleTv, @NonNull TextView tripMessage, @NonNull Group tripMessageGroup,
      @NonNull TextView tripMessageNew, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    // Storing the root next to the children lets getRoot return the exact view that every child
    // was found under.
    this.rootView = rootView;
    this.actualPay = actualPay;
    this.actualPayMsg = actualPayMsg;
    this.addressLayout = addressLayout;
    this.applyHint = applyHint;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.changingLayout = changingLayout;
    this.changingLayout1 = changingLayout1;
    this.changingTv = changingTv;
    this.contactDivider = contactDivider;
    this.contactLv = contactLv;
    this.detailDialog = detailDialog;
    this.detailTv = detailTv;
    this.dialogClose = dialogClose;
    this.dialogInsurance = dialogInsurance;
    this.dialogLine1 = dialogLine1;
    this.dialogLine2 = dialogLine2;
    this.dialogLine3 = dialogLine3;
    this.dialogService = dialogService;
    this.dialogTax = dialogTax;
    this.dialogTicket = dialogTicket;
    this.eleTv = eleTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumTv = examineNumTv;
    this.flightBg = flightBg;
    this.flightDivider = flightDivider;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.infoLayout = infoLayout;
    this.insurance = insurance;
    this.insuranceGroup = insuranceGroup;
    this.invoiceApplyTime = invoiceApplyTime;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceSingleLayout = invoiceSingleLayout;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTax = invoiceTax;
    this.layout = layout;
    this.lookInvoice = lookInvoice;
    this.lookInvoiceS = lookInvoiceS;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.noOpenInvoice = noOpenInvoice;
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
    this.priceTv = priceTv;
    this.project = project;
    this.projectDivider = projectDivider;
    this.projectGroup = projectGroup;
    this.projectLine = projectLine;
    this.projectNew = projectNew;
    this.refresh = refresh;
    this.refundTv = refundTv;
    this.reimbursementLayout = reimbursementLayout;
    this.rejectReason = rejectReason;
    this.rmb = rmb;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusIv = statusIv;
    this.titleTv = titleTv;
    this.tripMessage = tripMessage;
    this.tripMessageGroup = tripMessageGroup;
    this.tripMessageNew = tripMessageNew;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    // With this last assignment every final field is set, which Java requires before the
    // constructor may finish.
    this.view7 = view7;
  }

  /**
   * Returns the stored root without inflating or looking anything up, so repeated calls yield the
   * same ConstraintLayout instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent builds LayoutParams for the root and
   * the layout_ attributes on the root tag are ignored.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. parent may be null only when attachToParent is
   * false, because parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent. A non-null parent still supplies LayoutParams built from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_international_flight_order_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the value to bind, and the LayoutParams
      // built during inflation go with it into addView.
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id, in which case no binding is returned
    // to the caller.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. rootView must be a ConstraintLayout and must contain every
   * required id below it, or an exception is thrown.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block scopes all the local views and ends in a return, so the code after it
    // runs only when a break leaves the block because a lookup returned null.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Lookups run in field order and stop at the first miss, so with both actual_pay and btn
      // absent, only actual_pay is reported.
      id = R.id.actual_pay;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id. The assignment casts the result to TextView, so a view of another
      // class throws ClassCastException here instead of breaking out.
      TextView actualPay = ViewBindings.findChildViewById(rootView, id);
      if (actualPay == null) {
        break missingId;
      }

      id = R.id.actual_pay_msg;
      TextView actualPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (actualPayMsg == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.apply_hint;
      TextView applyHint = ViewBindings.findChildViewById(rootView, id);
      if (applyHint == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // A view at bottom_layout that is not a CardView fails with ClassCastException, not the
      // missing-id message.
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.changing_layout;
      LinearLayout changingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changingLayout == null) {
        break missingId;
      }

      // changing_layout_1 and the preceding changing_layout are distinct ids, and both must exist.
      id = R.id.changing_layout_1;
      LinearLayout changingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (changingLayout1 == null) {
        break missingId;
      }

      id = R.id.changing_tv;
      TextView changingTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTv == null) {
        break missingId;
      }

      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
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

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_insurance;
      // The local type fixes the class required at dialog_insurance; changing the widget in the
      // layout means changing this type and the field together.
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

      id = R.id.ele_tv;
      TextView eleTv = ViewBindings.findChildViewById(rootView, id);
      if (eleTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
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

      id = R.id.insurance_group;
      // A Group is itself a view in the ConstraintLayout, so it is found by id like any other
      // child and must be declared in the layout.
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.invoice_apply_time;
      TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_single_layout;
      ConstraintLayout invoiceSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSingleLayout == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.look_invoice;
      TextView lookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoice == null) {
        break missingId;
      }

      id = R.id.look_invoice_s;
      TextView lookInvoiceS = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoiceS == null) {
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

      id = R.id.mail_mode_type;
      TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
      if (mailModeType == null) {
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

      id = R.id.member_lv;
      MyListView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      TextView payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.pay_channel_text;
      TextView payChannelText = ViewBindings.findChildViewById(rootView, id);
      if (payChannelText == null) {
        break missingId;
      }

      id = R.id.pay_divider;
      View payDivider = ViewBindings.findChildViewById(rootView, id);
      if (payDivider == null) {
        break missingId;
      }

      id = R.id.pay_group;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.pay_line;
      View payLine = ViewBindings.findChildViewById(rootView, id);
      if (payLine == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.project_new;
      TextView projectNew = ViewBindings.findChildViewById(rootView, id);
      if (projectNew == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      // The id here uses the spelling recycle_view, matching the field name sendMailRecycleView.
      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_message;
      TextView tripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage == null) {
        break missingId;
      }

      id = R.id.trip_message_group;
      Group tripMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageGroup == null) {
        break missingId;
      }

      id = R.id.trip_message_new;
      TextView tripMessageNew = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageNew == null) {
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

      // From here the ids switch to the underscored form view_4 to view_7, while the local names
      // stay view4 to view7.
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

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than a missing-id error. Arguments
      // follow the constructor's parameter order, and swapping two of the same type would still
      // compile.
      return new ActivityInternationalFlightOrderDetailLayoutBinding((ConstraintLayout) rootView,
          actualPay, actualPayMsg, addressLayout, applyHint, backIv, bottomLayout, btn, btn1,
          changingLayout, changingLayout1, changingTv, contactDivider, contactLv, detailDialog,
          detailTv, dialogClose, dialogInsurance, dialogLine1, dialogLine2, dialogLine3,
          dialogService, dialogTax, dialogTicket, eleTv, electronicInvoiceLayout, examineNumTv,
          flightBg, flightDivider, flightRv, human1, human2, human3, infoLayout, insurance,
          insuranceGroup, invoiceApplyTime, invoiceDescText, invoiceName, invoiceSingleLayout,
          invoiceStatus, invoiceTax, layout, lookInvoice, lookInvoiceS, mailAddress, mailAddressText,
          mailModeType, mailName, mailPhone, memberLv, noOpenInvoice, orderNo, orderPerson,
          orderTime, outside, payChannel, payChannelText, payDivider, payGroup, payLine, pdfTv,
          priceTv, project, projectDivider, projectGroup, projectLine, projectNew, refresh,
          refundTv, reimbursementLayout, rejectReason, rmb, sendMailDescText, sendMailRecycleView,
          statusIv, titleTv, tripMessage, tripMessageGroup, tripMessageNew, view1, view2, view3,
          view4, view5, view6, view7);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so a missing actual_pay gives a message ending in id/actual_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name points at the layout resource instead of at a later null
    // field access, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
