/*
 * Wraps the activity_apply_invoice_record_detail_layout layout, exposing its required views as
 * typed final fields and returning its ConstraintLayout root from getRoot. The two inflate
 * overloads inflate the layout and pass the tree to bind. bind looks up every required view by ID
 * in a fixed order and then calls the private constructor. If any lookup comes back empty, bind
 * throws NullPointerException naming that ID, and no partial binding is ever returned.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * All twenty-two public fields are non-null once an instance exists, because the only path to the
 * constructor runs through bind's null checks.
 */
public final class ActivityApplyInvoiceRecordDetailLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind's cast to ConstraintLayout requires the layout's top view
   * to be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyOpenInvoiceDesc;

  @NonNull
  public final TextView applyOpenInvoiceOrder;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyTime;

  /**
   * A nested ConstraintLayout under its own ID, distinct from the root, which has no ID lookup and
   * is only cast.
   */
  @NonNull
  public final ConstraintLayout applyTimeAndDetailLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView invoiceCompany;

  @NonNull
  public final TextView invoiceDesc;

  /**
   * A second nested ConstraintLayout; like applyTimeAndDetailLayout, it must be found under its ID
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout invoiceDescLayout;

  @NonNull
  public final TextView invoiceLook;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView openDetail;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openObject;

  @NonNull
  public final TextView openType;

  /**
   * One of two lists in this layout. This binding sets neither an adapter nor a layout manager on
   * either of them.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView receptionEmailDesc;

  @NonNull
  public final RecyclerView receptionEmailList;

  /**
   * bind requires the view under scroll_view to be a NestedScrollView; a view of another class
   * under that ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeDesc;

  /**
   * Private so that only bind, after its checks, can build an instance; argument order matches the
   * lookup order in bind.
   */
  private ActivityApplyInvoiceRecordDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyOpenInvoiceDesc, @NonNull TextView applyOpenInvoiceOrder,
      @NonNull TextView applyStatus, @NonNull TextView applyTime,
      @NonNull ConstraintLayout applyTimeAndDetailLayout, @NonNull ImageView backIv,
      @NonNull TextView invoiceCompany, @NonNull TextView invoiceDesc,
      @NonNull ConstraintLayout invoiceDescLayout, @NonNull TextView invoiceLook,
      @NonNull TextView invoiceNumber, @NonNull TextView openDetail, @NonNull TextView openMoney,
      @NonNull TextView openObject, @NonNull TextView openType,
      @NonNull RecyclerView orderRecyclerView, @NonNull TextView receptionEmailDesc,
      @NonNull RecyclerView receptionEmailList, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv, @NonNull TextView typeDesc) {
    this.rootView = rootView;
    this.applyOpenInvoiceDesc = applyOpenInvoiceDesc;
    this.applyOpenInvoiceOrder = applyOpenInvoiceOrder;
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.applyTimeAndDetailLayout = applyTimeAndDetailLayout;
    this.backIv = backIv;
    this.invoiceCompany = invoiceCompany;
    this.invoiceDesc = invoiceDesc;
    this.invoiceDescLayout = invoiceDescLayout;
    this.invoiceLook = invoiceLook;
    this.invoiceNumber = invoiceNumber;
    this.openDetail = openDetail;
    this.openMoney = openMoney;
    this.openObject = openObject;
    this.openType = openType;
    this.orderRecyclerView = orderRecyclerView;
    this.receptionEmailDesc = receptionEmailDesc;
    this.receptionEmailList = receptionEmailList;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.typeDesc = typeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself; with true it
    // would return parent, which bind would then search and cast by mistake.
    View root = inflater.inflate(R.layout.activity_apply_invoice_record_detail_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search its descendants, so the nested
   * layouts and lists are found at whatever depth they sit.
   */
  @NonNull
  public static ActivityApplyInvoiceRecordDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this label carries the last assigned id to the error path after the block;
    // finishing the block returns instead, so the error path runs only on a missing view.
    missingId: {
      id = R.id.apply_open_invoice_desc;
      TextView applyOpenInvoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (applyOpenInvoiceDesc == null) {
        break missingId;
      }

      id = R.id.apply_open_invoice_order;
      TextView applyOpenInvoiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (applyOpenInvoiceOrder == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      // Example of the failure path: if apply_time_and_detail_layout were missing, the four text
      // views before it would be found, id would hold R.id.apply_time_and_detail_layout, and the
      // lookups from back_iv onward would not run.
      id = R.id.apply_time_and_detail_layout;
      ConstraintLayout applyTimeAndDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeAndDetailLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.invoice_company;
      TextView invoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompany == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
        break missingId;
      }

      id = R.id.invoice_desc_layout;
      ConstraintLayout invoiceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescLayout == null) {
        break missingId;
      }

      id = R.id.invoice_look;
      TextView invoiceLook = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLook == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.open_detail;
      TextView openDetail = ViewBindings.findChildViewById(rootView, id);
      if (openDetail == null) {
        break missingId;
      }

      id = R.id.open_money;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.open_object;
      TextView openObject = ViewBindings.findChildViewById(rootView, id);
      if (openObject == null) {
        break missingId;
      }

      id = R.id.open_type;
      TextView openType = ViewBindings.findChildViewById(rootView, id);
      if (openType == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.reception_email_desc;
      TextView receptionEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (receptionEmailDesc == null) {
        break missingId;
      }

      id = R.id.reception_email_list;
      RecyclerView receptionEmailList = ViewBindings.findChildViewById(rootView, id);
      if (receptionEmailList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups are non-null.
      return new ActivityApplyInvoiceRecordDetailLayoutBinding((ConstraintLayout) rootView,
          applyOpenInvoiceDesc, applyOpenInvoiceOrder, applyStatus, applyTime,
          applyTimeAndDetailLayout, backIv, invoiceCompany, invoiceDesc, invoiceDescLayout,
          invoiceLook, invoiceNumber, openDetail, openMoney, openObject, openType,
          orderRecyclerView, receptionEmailDesc, receptionEmailList, scrollView, statusBar,
          titleTv, typeDesc);
    }
    // getResourceName turns the int ID back into its full resource name, including the package and
    // "id/", so the exception message names the view's resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
