/*
 * Holds typed references to the eight views in the activity_apply_invoice_record_layout layout and
 * to its ConstraintLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required ID under that root and either throws on the first one it
 * cannot find or hands all of them to the private constructor. Every field is final and set once,
 * so the object cannot change after binding, and getRoot returns the root that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityApplyInvoiceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutFiltrateLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView invoiceApplyTypeShow;

  @NonNull
  public final TextView openInvoiceDate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  private ActivityApplyInvoiceRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutFiltrateLayout, @NonNull ImageView backIv,
      @NonNull TextView invoiceApplyTypeShow, @NonNull TextView openInvoiceDate,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aboutFiltrateLayout = aboutFiltrateLayout;
    this.backIv = backIv;
    this.invoiceApplyTypeShow = invoiceApplyTypeShow;
    this.openInvoiceDate = openInvoiceDate;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. The parent only supplies
    // LayoutParams for the root, and attaching happens below with addView. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_apply_invoice_record_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // the labeled block, id still holds the first missing view in this order, and that is the view
    // the exception below reports.
    missingId: {
      id = R.id.about_filtrate_layout;
      ConstraintLayout aboutFiltrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutFiltrateLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.invoice_apply_type_show;
      TextView invoiceApplyTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTypeShow == null) {
        break missingId;
      }

      id = R.id.open_invoice_date;
      TextView openInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (openInvoiceDate == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      return new ActivityApplyInvoiceRecordLayoutBinding((ConstraintLayout) rootView,
          aboutFiltrateLayout, backIv, invoiceApplyTypeShow, openInvoiceDate, recycleView,
          smartRefreshLayout, statusBar, titleTv);
    }
    // getResourceName gives the ID's full name of the form package:id/entry. For example, if
    // about_filtrate_layout and back_iv resolve but invoice_apply_type_show does not, the third
    // check breaks, the message ends in id/invoice_apply_type_show, and the later IDs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
