/*
 * Binds the activity_invoice_record_layout layout to typed, final references: an EditText,
 * filter-related text and image views, a RecyclerView, a SmartRefreshLayout and a StatusBarView.
 * inflate builds the view tree and hands its root to bind. bind looks up the thirteen child IDs
 * one by one in a fixed order and builds the object only if all are present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceRecordLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutFiltrateLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView invoiceTypeShow;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final TextView openInvoiceDate;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final EditText searchTv;

  /**
   * Library and app types are looked up like platform views. Because findChildViewById returns a
   * generic type, the assignment in bind casts to the declared class, and a mismatched element
   * fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  private ActivityInvoiceRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutFiltrateLayout, @NonNull ImageView back,
      @NonNull TextView invoiceTypeShow, @NonNull TextView moreFiltrate,
      @NonNull TextView openInvoiceDate, @NonNull ImageView orderFiltrate,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout search,
      @NonNull EditText searchTv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.aboutFiltrateLayout = aboutFiltrateLayout;
    this.back = back;
    this.invoiceTypeShow = invoiceTypeShow;
    this.moreFiltrate = moreFiltrate;
    this.openInvoiceDate = openInvoiceDate;
    this.orderFiltrate = orderFiltrate;
    this.recycleView = recycleView;
    this.search = search;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done below so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_invoice_record_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing ID. Only the return
    // at its end skips the exception below.
    missingId: {
      id = R.id.about_filtrate_layout;
      ConstraintLayout aboutFiltrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutFiltrateLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.invoice_type_show;
      TextView invoiceTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeShow == null) {
        break missingId;
      }

      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.open_invoice_date;
      TextView openInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (openInvoiceDate == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // The resource ID is view_1 while the field is view1. The ID name is what gets reported if
      // this last lookup fails.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout. Another root type would throw
      // ClassCastException here even though every child was found.
      return new ActivityInvoiceRecordLayoutBinding((ConstraintLayout) rootView,
          aboutFiltrateLayout, back, invoiceTypeShow, moreFiltrate, openInvoiceDate, orderFiltrate,
          recycleView, search, searchTv, smartRefreshLayout, statusBar, titleTv, view1);
    }
    // Resolves the failing ID to its package:type/entry name, such as
    // com.dalmeren.businesstravel:id/search, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
