/*
 * Collects typed references to every required view of the plane_activity_order_confirm layout,
 * including a nested binding for an included flight-detail section. The inflate overloads create
 * the view tree and pass it to bind. bind looks up each ID in a fixed sequence, wraps the included
 * section with LayoutFlightDetailBinding.bind, and only then calls the private constructor. Any
 * failed lookup throws before construction, so a binding that exists has all of its fields set,
 * and getRoot returns the ConstraintLayout the lookups searched.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class PlaneActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final RecyclerView contactLv;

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

  /**
   * Holds a nested binding rather than a View: its own fields reach the included section's
   * children, and its root is the view found under layout_flight_detail_layout.
   */
  @NonNull
  public final LayoutFlightDetailBinding layoutFlightDetailLayout;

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
  public final TextView msgText;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final RelativeLayout overStandardLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Parameters are positional and many share the TextView or View type, so the argument order in
   * bind must match this list exactly; swapping two same-typed arguments still compiles but wires
   * fields to the wrong views.
   */
  private PlaneActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull CheckBox agreementCb,
      @NonNull TextView agreementTv, @NonNull ConstraintLayout bottomLayout, @NonNull TextView btn,
      @NonNull TextView btn1, @NonNull MyToolBar commonToolbar, @NonNull RecyclerView contactLv,
      @NonNull TextView detailTv, @NonNull ConstraintLayout electronicInvoiceLayout,
      @NonNull TextView gov, @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull LayoutFlightDetailBinding layoutFlightDetailLayout,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText,
      @NonNull TextView mailModeType, @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull MyListView memberLv, @NonNull RelativeLayout msgLayout, @NonNull TextView msgText,
      @NonNull TextView msgTv, @NonNull RelativeLayout overStandardLayout,
      @NonNull TextView overStandardTv, @NonNull TextView priceTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectTv,
      @NonNull RelativeLayout reimbursementLayout, @NonNull ImageView rmb,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull StatusBarView statusBar, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    // Only stores references, so building a binding changes nothing in the view tree.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.commonToolbar = commonToolbar;
    this.contactLv = contactLv;
    this.detailTv = detailTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.gov = gov;
    this.govLayout = govLayout;
    this.govTv = govTv;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.layoutFlightDetailLayout = layoutFlightDetailLayout;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.msgLayout = msgLayout;
    this.msgText = msgText;
    this.msgTv = msgTv;
    this.overStandardLayout = overStandardLayout;
    this.overStandardTv = overStandardTv;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.rmb = rmb;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, so inflate(...).getRoot() is the freshly inflated
    // layout, attached to a parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static PlaneActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaneActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only supplies LayoutParams for the root,
    // and the explicit addView below does the attaching, so the returned root is the layout
    // itself. Passing attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.plane_activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaneActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first writes its ID into id, so breaking out leaves id on the
    // first ID not found, and later IDs are never checked. For example, with both agreement_tv and
    // btn absent, the error names agreement_tv, because it is looked up earlier.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches rootView's descendants and its generic result is cast to the
      // local's declared type. An ID bound to a view of a different class therefore throws
      // ClassCastException instead of taking the break.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_flight_detail_layout;
      View layoutFlightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightDetailLayout == null) {
        break missingId;
      }
      // The included section is first fetched as a plain View and then handed to its own binding's
      // bind. Any exception from that call propagates from here rather than through this method's
      // missingId path.
      LayoutFlightDetailBinding binding_layoutFlightDetailLayout = LayoutFlightDetailBinding.bind(layoutFlightDetailLayout);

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

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.over_standard_layout;
      RelativeLayout overStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (overStandardLayout == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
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

      // Field view1 pairs with the ID view_1, and the numbered lookups below keep the same view_N
      // to viewN pairing, so renaming either side means updating the pair here.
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

      // Reached only after every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise. The nested binding, not the raw
      // included View, fills the layoutFlightDetailLayout field.
      return new PlaneActivityOrderConfirmBinding((ConstraintLayout) rootView, addressLayout,
          agreementCb, agreementTv, bottomLayout, btn, btn1, commonToolbar, contactLv, detailTv,
          electronicInvoiceLayout, gov, govLayout, govTv, invoiceDescText, invoiceName, invoiceTax,
          binding_layoutFlightDetailLayout, mailAddress, mailAddressText, mailModeType, mailName,
          mailPhone, memberLv, msgLayout, msgText, msgTv, overStandardLayout, overStandardTv,
          priceTv, projectLayout, projectTv, reimbursementLayout, rmb, sendMailDescText,
          sendMailRecycleView, statusBar, view1, view2, view3, view5, view6, view7, view8);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/name form,
    // so the message ends in id/price_tv when that TextView is absent. Callers see
    // NullPointerException for any missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
