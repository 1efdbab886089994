/*
 * Inflates or binds activity_new_plane_price_look_detail and holds its ConstraintLayout root with
 * thirteen required children: three nested ConstraintLayouts, six TextViews, one ImageView, two
 * RecyclerViews and a plain View. Both inflate overloads end in bind, which requires every child
 * and fails on the first one that is absent. The fields are public and final, so callers read the
 * views from them directly once the binding exists.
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

public final class ActivityNewPlanePriceLookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout centerLayout1;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView feeDetailRecycleView;

  @NonNull
  public final RecyclerView insuranceDetailRecycleView;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView invoiceBtn;

  /**
   * Typed as a plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView titleTv;

  private ActivityNewPlanePriceLookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btn, @NonNull TextView btn1,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout centerLayout1,
      @NonNull ImageView closeIv, @NonNull RecyclerView feeDetailRecycleView,
      @NonNull RecyclerView insuranceDetailRecycleView, @NonNull TextView insuranceText,
      @NonNull TextView invoiceBtn, @NonNull View outside, @NonNull TextView pdfTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.centerLayout = centerLayout;
    this.centerLayout1 = centerLayout1;
    this.closeIv = closeIv;
    this.feeDetailRecycleView = feeDetailRecycleView;
    this.insuranceDetailRecycleView = insuranceDetailRecycleView;
    this.insuranceText = insuranceText;
    this.invoiceBtn = invoiceBtn;
    this.outside = outside;
    this.pdfTv = pdfTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attachToRoot false, so it only shapes layout params; addView
    // below attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_new_plane_price_look_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, reported if the view is missing.
    int id;
    // The thirteen lookups run in field order, from bottom_layout to title_tv; since id is
    // reassigned before each one, a break leaves it on the first missing view. For instance, a
    // layout lacking close_iv passes the first five checks, breaks at the sixth with id set to
    // R.id.close_iv, and never searches for the remaining seven.
    missingId: {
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

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_1;
      ConstraintLayout centerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout1 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.fee_detail_recycle_view;
      RecyclerView feeDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insurance_detail_recycle_view;
      RecyclerView insuranceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.outside;
      // Any view class matches here because the result is kept as a plain View; only its absence
      // fails the lookup.
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup that returned null left the block
      // before this point.
      return new ActivityNewPlanePriceLookDetailBinding((ConstraintLayout) rootView, bottomLayout,
          btn, btn1, centerLayout, centerLayout1, closeIv, feeDetailRecycleView,
          insuranceDetailRecycleView, insuranceText, invoiceBtn, outside, pdfTv, titleTv);
    }
    // The integer ID becomes a name such as package:id/close_iv, so the exception names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
