/*
 * Binds the activity_plane_changing_reserve layout to typed references for thirty-four named child
 * views plus its RelativeLayout root. Both inflate overloads inflate the layout and hand the
 * result to bind, and bind can also be called on a root inflated elsewhere; it looks up each id in
 * the same order as the fields and calls the private constructor only after all are found. A
 * missing id makes bind throw with that id's resource name, so a returned binding never holds a
 * null field. All fields are final and set once at construction; the class keeps no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityPlaneChangingReserveBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. bind casts whatever root it receives to
   * RelativeLayout, so passing a view of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final CardView bottomLayout;

  /**
   * Shares the id R.id.btn with the Button field of ActivityPlaneChangingBinding but is read here
   * as a TextView, so code shared between the two bindings cannot treat both as Button.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView gov;

  @NonNull
  public final RelativeLayout govLayout;

  @NonNull
  public final TextView govTv;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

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

  @NonNull
  public final MyListView memberLv;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView phoneTv1;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * The five plain View fields offer only View methods, and a caller needing a subclass method
   * must cast. Their ids carry an underscore, so view1 is looked up as R.id.view_1, view5 as
   * R.id.view_5, and so on.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Reachable only from bind, which passes the views in parameter order; each argument goes
   * straight into its final field with no checks here.
   */
  private ActivityPlaneChangingReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull CardView bottomLayout,
      @NonNull TextView btn, @NonNull MyToolBar commonToolbar, @NonNull TextView detailTv,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView gov,
      @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
      @NonNull TextView mailName, @NonNull TextView mailPhone, @NonNull MyListView memberLv,
      @NonNull RelativeLayout msgLayout, @NonNull TextView msgTv, @NonNull TextView nameTv1,
      @NonNull TextView phoneTv1, @NonNull TextView priceTv, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull StatusBarView statusBar, @NonNull View view, @NonNull View view1, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.commonToolbar = commonToolbar;
    this.detailTv = detailTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.gov = gov;
    this.govLayout = govLayout;
    this.govTv = govTv;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.msgLayout = msgLayout;
    this.msgTv = msgTv;
    this.nameTv1 = nameTv1;
    this.phoneTv1 = phoneTv1;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusBar = statusBar;
    this.view = view;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneChangingReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneChangingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plane_changing_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneChangingReserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so each
      // required id must belong to a view below the root.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      // A view under this id passes as long as it is a TextView or a subclass, so a Button here
      // also passes since Button extends TextView; the assignment casts, so a view of an unrelated
      // class throws ClassCastException instead of breaking out.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // A view under common_toolbar must be a MyToolBar or a subclass of it for this assignment to
      // succeed.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.gov;
      TextView gov = ViewBindings.findChildViewById(rootView, id);
      if (gov == null) {
        break missingId;
      }

      id = R.id.gov_layout;
      RelativeLayout govLayout = ViewBindings.findChildViewById(rootView, id);
      if (govLayout == null) {
        break missingId;
      }

      id = R.id.gov_tv;
      TextView govTv = ViewBindings.findChildViewById(rootView, id);
      if (govTv == null) {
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

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.phone_tv1;
      TextView phoneTv1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv1 == null) {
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

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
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

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all thirty-four views passed to the
      // constructor are non-null; the RelativeLayout cast is the one check left that can still
      // fail.
      return new ActivityPlaneChangingReserveBinding((RelativeLayout) rootView, addressLayout,
          bottomLayout, btn, commonToolbar, detailTv, electronicInvoiceLayout, gov, govLayout,
          govTv, invoiceDescText, invoiceName, invoiceTax, mailAddress, mailAddressText,
          mailModeType, mailName, mailPhone, memberLv, msgLayout, msgTv, nameTv1, phoneTv1, priceTv,
          projectLayout, projectTv, reimbursementLayout, sendMailDescText, sendMailRecycleView,
          statusBar, view, view1, view5, view6, view7);
    }
    // Converts the numeric id left by the break into its resource name, of the form
    // package:id/mail_phone if mail_phone was the first missing view, and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
