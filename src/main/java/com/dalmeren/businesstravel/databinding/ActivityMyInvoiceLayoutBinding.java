/*
 * Binds the thirteen child views of the activity_my_invoice_layout layout, under a
 * ConstraintLayout root, to public final fields. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up each ID in the order the fields are declared and keeps the
 * current ID in one local variable, so that on the first failed lookup it can name that ID in the
 * exception. A successful bind passes all thirteen views plus the root to the private constructor,
 * which stores them unchanged. Because no instance can exist with a missing view, code that uses
 * the fields does not need null checks.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyInvoiceLayoutBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyInvoice;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView handmade;

  @NonNull
  public final TextView invoiceRiseManagement;

  /**
   * The field name keeps the spelling of its ID, no_recode_image, and noRecodeText does the same.
   */
  @NonNull
  public final ImageView noRecodeImage;

  @NonNull
  public final TextView noRecodeText;

  /**
   * A ConstraintLayout found as a descendant of the root; it is separate from rootView even though
   * both have the same class.
   */
  @NonNull
  public final ConstraintLayout noRecordLayout;

  @NonNull
  public final TextView photograph;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A SmartRefreshLayout found by ID like the plain views; nothing here sets it up beyond the
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * In this layout the ID is view1 with no underscore, so it differs from bindings that map a
   * view1 field to view_1.
   */
  @NonNull
  public final View view1;

  /**
   * The parameters come in the same order as the lookups in bind, and bind passes them
   * positionally. Inserting a new view means updating both places in step.
   */
  private ActivityMyInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyInvoice, @NonNull ImageView back, @NonNull TextView handmade,
      @NonNull TextView invoiceRiseManagement, @NonNull ImageView noRecodeImage,
      @NonNull TextView noRecodeText, @NonNull ConstraintLayout noRecordLayout,
      @NonNull TextView photograph, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.applyInvoice = applyInvoice;
    this.back = back;
    this.handmade = handmade;
    this.invoiceRiseManagement = invoiceRiseManagement;
    this.noRecodeImage = noRecodeImage;
    this.noRecodeText = noRecodeText;
    this.noRecordLayout = noRecordLayout;
    this.photograph = photograph;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets its layout params, without attaching it. The
    // inflater therefore returns the layout root, and bind can treat that root as its
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_invoice_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The labelled block lets any of the thirteen null checks leave straight to the error path,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.apply_invoice;
      TextView applyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoice == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.handmade;
      TextView handmade = ViewBindings.findChildViewById(rootView, id);
      if (handmade == null) {
        break missingId;
      }

      id = R.id.invoice_rise_management;
      TextView invoiceRiseManagement = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRiseManagement == null) {
        break missingId;
      }

      id = R.id.no_recode_image;
      ImageView noRecodeImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeImage == null) {
        break missingId;
      }

      id = R.id.no_recode_text;
      TextView noRecodeText = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeText == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      // Because findChildViewById returns a generic type, a view under this ID that is not a
      // ConstraintLayout fails with ClassCastException here, not at the later null check.
      ConstraintLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all thirteen children are found. If the inflated root
      // is not a ConstraintLayout, ClassCastException is thrown even though every child was
      // present.
      return new ActivityMyInvoiceLayoutBinding((ConstraintLayout) rootView, applyInvoice, back,
          handmade, invoiceRiseManagement, noRecodeImage, noRecodeText, noRecordLayout, photograph,
          recycleView, smartRefreshLayout, titleTv, topLayout, view1);
    }
    // Example: if no_record_layout is missing, the six lookups before it succeeded, id holds
    // R.id.no_record_layout, and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
