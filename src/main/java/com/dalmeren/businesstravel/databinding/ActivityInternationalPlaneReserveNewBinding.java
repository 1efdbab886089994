/*
 * Holds typed references to the views of the activity_international_plane_reserve_new layout, so
 * screen code can use them without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind. bind can also be called directly
 * on a root that was inflated some other way. bind looks up every expected id beneath that root
 * and throws at the first one that is absent; otherwise it passes all the found views to the
 * private constructor. The result holds only final fields set once there, so instances share no
 * state and need no further call after construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;

/**
 * Every public field is final. The only constructor is private and is reached only from bind,
 * after one null check per view, so no field is ever null. Field names are the layout ids in camel
 * case, except view11, which holds id view_1.
 */
public final class ActivityInternationalPlaneReserveNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object passed to bind, cast to
   * RelativeLayout there, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with id add_contact_layout. Its declared type must match the element in the
   * layout, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final RelativeLayout addContactLayout;

  @NonNull
  public final RelativeLayout addMember;

  @NonNull
  public final ConstraintLayout addMemberLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * The only field typed CardView. It is found under id bottom_layout.
   */
  @NonNull
  public final CardView bottomLayout;

  /**
   * Holds id btn. It is typed TextView, so calls on it are limited to TextView and View methods.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  /**
   * Holds id common_toolbar as the project's MyToolBar type, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * One of several RecyclerView fields (contactLv, flightRv, insuranceDetailRecycleView,
   * insuranceLv, memberLv, sendMailRecycleView). Each needs its own adapter and layout manager,
   * which are not set here.
   */
  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Typed MaxRecyclerView, unlike the plain RecyclerView fields. It is found under id
   * dialog_insurance.
   */
  @NonNull
  public final MaxRecyclerView dialogInsurance;

  /**
   * dialogLine1 through dialogLine3 are plain View fields found under ids dialog_line1 to
   * dialog_line3. Only View methods apply to them.
   */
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
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final RecyclerView flightRv;

  /**
   * human1, human2 and human3 are separate TextViews under ids human1 to human3. No list or index
   * ties them together here.
   */
  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final RecyclerView insuranceDetailRecycleView;

  @NonNull
  public final View insuranceDivider;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, so hiding a referenced view one at a time can be overridden by the group.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final ConstraintLayout insuranceLayout;

  @NonNull
  public final RecyclerView insuranceLv;

  @NonNull
  public final TextView invoiceDesc;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  /**
   * Holds id layout, a ConstraintLayout distinct from the root RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Holds id line as a plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final RecyclerView memberLv;

  /**
   * The only EditText in the binding. It is found under id message_et.
   */
  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  /**
   * Holds id outside as a plain View.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  /**
   * Holds id rmb, typed ImageView.
   */
  @NonNull
  public final ImageView rmb;

  /**
   * Holds id scroll_view. Because it is a NestedScrollView, it can host nested scrolling children
   * such as the RecyclerView fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final ImageView serviceCb;

  /**
   * Second Group field, id service_group. The same visibility rule applies as for insuranceGroup.
   */
  @NonNull
  public final Group serviceGroup;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTxt;

  /**
   * Typed as the project's StatusBarView and found under id status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * Holds id text, a TextView distinct from textCount (id text_count).
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView trainSafe;

  @NonNull
  public final TextView trainSafeText;

  @NonNull
  public final TextView tripText;

  /**
   * Holds id view1. It is not the same view as view11.
   */
  @NonNull
  public final View view1;

  /**
   * Holds id view_1, not view1. The extra 1 in the field name keeps the two ids from mapping to
   * one name.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  /**
   * view5 through view8 hold ids view_5 to view_8. Their names drop the underscore, and there are
   * no fields for view_2 to view_4.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as dozens of
   * TextViews. Swapping two of them in bind's call would still compile but would wire the wrong
   * views, so the argument order in bind must match this parameter list exactly.
   */
  private ActivityInternationalPlaneReserveNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addContactLayout, @NonNull RelativeLayout addMember,
      @NonNull ConstraintLayout addMemberLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull CardView bottomLayout, @NonNull TextView btn,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull MyToolBar commonToolbar, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout detailDialog, @NonNull TextView detailTv,
      @NonNull ImageView dialogClose, @NonNull MaxRecyclerView dialogInsurance,
      @NonNull View dialogLine1, @NonNull View dialogLine2, @NonNull View dialogLine3,
      @NonNull TextView dialogService, @NonNull TextView dialogTax, @NonNull TextView dialogTicket,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumber,
      @NonNull RecyclerView flightRv, @NonNull TextView human1, @NonNull TextView human2,
      @NonNull TextView human3, @NonNull TextView insurance,
      @NonNull RecyclerView insuranceDetailRecycleView, @NonNull View insuranceDivider,
      @NonNull Group insuranceGroup, @NonNull ConstraintLayout insuranceLayout,
      @NonNull RecyclerView insuranceLv, @NonNull TextView invoiceDesc,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull ConstraintLayout layout, @NonNull View line,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull RecyclerView memberLv, @NonNull EditText messageEt,
      @NonNull RelativeLayout msgLayout, @NonNull TextView noviceMailText,
      @NonNull TextView orderMailText, @NonNull TextView otherMailText, @NonNull View outside,
      @NonNull TextView pdfTv, @NonNull TextView priceTv, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectLeft, @NonNull TextView projectTv, @NonNull ImageView redactAddress,
      @NonNull ImageView redactInvoice, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull ImageView rmb,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout selectInvoice,
      @NonNull ConstraintLayout selectInvoiceLayout, @NonNull TextView selectNoAddressLayout,
      @NonNull TextView selectNoInvoiceLayout, @NonNull TextView sendMailDesc,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull ImageView serviceCb, @NonNull Group serviceGroup,
      @NonNull RelativeLayout serviceLayout, @NonNull TextView servicePrice,
      @NonNull TextView serviceTxt, @NonNull StatusBarView statusBar, @NonNull TextView text,
      @NonNull TextView textCount, @NonNull TextView trainSafe, @NonNull TextView trainSafeText,
      @NonNull TextView tripText, @NonNull View view1, @NonNull View view11, @NonNull View view2,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    // Plain field copies with no checks. The non-null guarantee rests on bind having tested each
    // argument before this call.
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.addMember = addMember;
    this.addMemberLayout = addMemberLayout;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.commonToolbar = commonToolbar;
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
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.insurance = insurance;
    this.insuranceDetailRecycleView = insuranceDetailRecycleView;
    this.insuranceDivider = insuranceDivider;
    this.insuranceGroup = insuranceGroup;
    this.insuranceLayout = insuranceLayout;
    this.insuranceLv = insuranceLv;
    this.invoiceDesc = invoiceDesc;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.layout = layout;
    this.line = line;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.messageEt = messageEt;
    this.msgLayout = msgLayout;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.outside = outside;
    this.pdfTv = pdfTv;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rmb = rmb;
    this.scrollView = scrollView;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.serviceCb = serviceCb;
    this.serviceGroup = serviceGroup;
    this.serviceLayout = serviceLayout;
    this.servicePrice = servicePrice;
    this.serviceTxt = serviceTxt;
    this.statusBar = statusBar;
    this.text = text;
    this.textCount = textCount;
    this.trainSafe = trainSafe;
    this.trainSafeText = trainSafeText;
    this.tripText = tripText;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the root captured at bind time. Every other field refers to a view beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance each call; no new view is created.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent view.
   */
  @NonNull
  public static ActivityInternationalPlaneReserveNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root
    // element's layout_ attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityInternationalPlaneReserveNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies LayoutParams built from the root element's
    // attributes.
    View root = inflater.inflate(R.layout.activity_international_plane_reserve_new, parent, false);
    // Attaching is done here instead of by the inflater, so that the value passed to bind is the
    // layout root in both cases.
    if (attachToParent) {
      // Adds the root as the last child of parent. If attachToParent is true and parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // Any missing id surfaces from bind as an exception, so a caller of inflate never receives a
    // partly bound object.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a RelativeLayout for the cast before construction to
   * succeed, and it must contain every id below. Lookups run from add_contact_layout to view_8, so
   * only the first missing id is reported even if several are absent.
   */
  @NonNull
  public static ActivityInternationalPlaneReserveNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // On success the block returns from inside, so the statements after the block run only after a
    // break.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that failed. For
      // example, if add_member is absent, the break happens with id equal to R.id.add_member, and
      // the message names that id rather than add_contact_layout.
      id = R.id.add_contact_layout;
      // The lookup returns null when no descendant has this id. If a view with this id exists but
      // is not a RelativeLayout, the implicit cast on assignment throws a ClassCastException
      // instead of reaching the null check.
      RelativeLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLayout == null) {
        // Leaves the block right away. Later ids are not looked up, and none of the views found so
        // far is kept.
        break missingId;
      }

      id = R.id.add_member;
      RelativeLayout addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.add_member_layout;
      ConstraintLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Typed TextView, so a Button in the layout also matches, since Button extends TextView.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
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

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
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

      id = R.id.insurance_detail_recycle_view;
      RecyclerView insuranceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insurance_divider;
      View insuranceDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDivider == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so it is found by id like any other view.
      id = R.id.insurance_group;
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      ConstraintLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_lv;
      RecyclerView insuranceLv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLv == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // A layout element that is only a TextView under this id would throw a ClassCastException at
      // this assignment, not break.
      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.novice_mail_text;
      TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
      if (noviceMailText == null) {
        break missingId;
      }

      id = R.id.order_mail_text;
      TextView orderMailText = ViewBindings.findChildViewById(rootView, id);
      if (orderMailText == null) {
        break missingId;
      }

      id = R.id.other_mail_text;
      TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
      if (otherMailText == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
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

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_left;
      TextView projectLeft = ViewBindings.findChildViewById(rootView, id);
      if (projectLeft == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.redact_invoice;
      ImageView redactInvoice = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoice == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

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

      id = R.id.select_invoice;
      ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
        break missingId;
      }

      id = R.id.select_invoice_layout;
      ConstraintLayout selectInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_no_invoice_layout;
      TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_desc;
      TextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDesc == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.service_cb;
      ImageView serviceCb = ViewBindings.findChildViewById(rootView, id);
      if (serviceCb == null) {
        break missingId;
      }

      id = R.id.service_group;
      Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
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

      // Looked up as the project's StatusBarView. An element of any other class under status_bar
      // fails on the cast here.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.train_safe;
      TextView trainSafe = ViewBindings.findChildViewById(rootView, id);
      if (trainSafe == null) {
        break missingId;
      }

      id = R.id.train_safe_text;
      TextView trainSafeText = ViewBindings.findChildViewById(rootView, id);
      if (trainSafeText == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      // view1 and view_1 are two distinct ids, looked up in turn and assigned to view1 and view11.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Id view_1 goes into the local view11 to keep it apart from view1 above.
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

      // view_5 through view_8 follow. No ids view_2 to view_4 are looked up.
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

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all checks above passed, so every argument is non-null. The cast of
      // rootView is unchecked until here and throws if the root is not a RelativeLayout.
      return new ActivityInternationalPlaneReserveNewBinding((RelativeLayout) rootView,
          addContactLayout, addMember, addMemberLayout, addressLayout, bottomLayout, btn,
          chooseExamineLayout, chooseExamineTv, commonToolbar, contactLv, detailDialog, detailTv,
          dialogClose, dialogInsurance, dialogLine1, dialogLine2, dialogLine3, dialogService,
          dialogTax, dialogTicket, electronicInvoiceLayout, examineNumber, flightRv, human1, human2,
          human3, insurance, insuranceDetailRecycleView, insuranceDivider, insuranceGroup,
          insuranceLayout, insuranceLv, invoiceDesc, invoiceDescText, invoiceName, invoiceTax,
          layout, line, mailAddress, mailAddressText, mailName, mailPhone, memberLv, messageEt,
          msgLayout, noviceMailText, orderMailText, otherMailText, outside, pdfTv, priceTv,
          projectLayout, projectLeft, projectTv, redactAddress, redactInvoice, reimbursementLayout,
          reimbursementType, rmb, scrollView, selectInvoice, selectInvoiceLayout,
          selectNoAddressLayout, selectNoInvoiceLayout, sendMailDesc, sendMailDescText,
          sendMailRecycleView, serviceCb, serviceGroup, serviceLayout, servicePrice, serviceTxt,
          statusBar, text, textCount, trainSafe, trainSafeText, tripText, view1, view11, view2,
          view5, view6, view7, view8);
    }
    // getResourceName returns a name in package:type/entry form, ending in id/ and the layout id,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, so a screen built from
    // a layout that lacks an expected id fails at bind time instead of later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
