/*
 * Binds the views of the plane price detail layout, twenty-five child views under a RelativeLayout
 * root, to typed fields. Both inflate overloads create the view tree without letting the inflater
 * attach it, optionally add it to a parent, and hand the result to bind. bind resolves each view
 * by ID in a fixed order, sharing one id variable that tracks the lookup in progress. Only when
 * every lookup returns non-null does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing resource, so every public field of a returned
 * binding is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public final class ActivityPlanePriceDetailBinding implements ViewBinding {
  /**
   * This holds the same object that bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView changeFeeTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView gaiTv;

  @NonNull
  public final RelativeLayout insuranceLayout;

  @NonNull
  public final TextView invoiceBtn;

  @NonNull
  public final TextView numTv0;

  @NonNull
  public final TextView numTv1;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv4;

  /**
   * outside is typed as a plain View, so any view class with this ID satisfies the binding.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView ren;

  @NonNull
  public final TextView ren0;

  @NonNull
  public final TextView ren1;

  /**
   * rv is typed as the app's MaxRecyclerView rather than a framework list class, so the layout
   * must use that class for this ID.
   */
  @NonNull
  public final MaxRecyclerView rv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final TextView ticketTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  /**
   * The constructor is private and is reached only from bind, after all twenty-five lookups have
   * returned non-null views. Its argument order must match the call at the end of bind.
   */
  private ActivityPlanePriceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView btn1, @NonNull TextView changeFeeTv, @NonNull ImageView closeIv,
      @NonNull TextView gaiTv, @NonNull RelativeLayout insuranceLayout,
      @NonNull TextView invoiceBtn, @NonNull TextView numTv0, @NonNull TextView numTv1,
      @NonNull TextView numTv2, @NonNull TextView numTv4, @NonNull View outside,
      @NonNull RelativeLayout parentLayout, @NonNull TextView pdfTv, @NonNull TextView priceTv,
      @NonNull TextView ren, @NonNull TextView ren0, @NonNull TextView ren1,
      @NonNull MaxRecyclerView rv, @NonNull TextView serviceTv, @NonNull RelativeLayout taxLayout,
      @NonNull TextView taxTv, @NonNull TextView ticketTv, @NonNull TextView titleTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
    this.changeFeeTv = changeFeeTv;
    this.closeIv = closeIv;
    this.gaiTv = gaiTv;
    this.insuranceLayout = insuranceLayout;
    this.invoiceBtn = invoiceBtn;
    this.numTv0 = numTv0;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.numTv4 = numTv4;
    this.outside = outside;
    this.parentLayout = parentLayout;
    this.pdfTv = pdfTv;
    this.priceTv = priceTv;
    this.ren = ren;
    this.ren0 = ren0;
    this.ren1 = ren1;
    this.rv = rv;
    this.serviceTv = serviceTv;
    this.taxLayout = taxLayout;
    this.taxTv = taxTv;
    this.ticketTv = ticketTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout parameters, and
    // attaching happens below. A true attachToParent with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_plane_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanePriceDetailBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a break, it still names the view whose
    // lookup returned null.
    int id;
    // The views are looked up one at a time in this order, and the first null stops the search.
    // With several views missing, only the earliest in this sequence appears in the exception.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.change_fee_tv;
      TextView changeFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeFeeTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.gai_tv;
      TextView gaiTv = ViewBindings.findChildViewById(rootView, id);
      if (gaiTv == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      RelativeLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.num_tv0;
      TextView numTv0 = ViewBindings.findChildViewById(rootView, id);
      if (numTv0 == null) {
        break missingId;
      }

      id = R.id.num_tv1;
      TextView numTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numTv1 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv4;
      TextView numTv4 = ViewBindings.findChildViewById(rootView, id);
      if (numTv4 == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when no view with the ID exists
      // under the root.
      id = com.changfunfly.businesstravel.R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.ren;
      TextView ren = ViewBindings.findChildViewById(rootView, id);
      if (ren == null) {
        break missingId;
      }

      id = R.id.ren0;
      TextView ren0 = ViewBindings.findChildViewById(rootView, id);
      if (ren0 == null) {
        break missingId;
      }

      id = R.id.ren1;
      TextView ren1 = ViewBindings.findChildViewById(rootView, id);
      if (ren1 == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view with this ID exists but is not a
      // MaxRecyclerView, the assignment throws a ClassCastException instead of yielding null.
      id = com.changfunfly.businesstravel.R.id.rv;
      MaxRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      RelativeLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.ticket_tv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The cast requires the inflated layout's
      // root to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityPlanePriceDetailBinding((RelativeLayout) rootView, btn, btn1, changeFeeTv,
          closeIv, gaiTv, insuranceLayout, invoiceBtn, numTv0, numTv1, numTv2, numTv4, outside,
          parentLayout, pdfTv, priceTv, ren, ren0, ren1, rv, serviceTv, taxLayout, taxTv, ticketTv,
          titleTv, tv);
    }
    // For example, if btn and btn1 are found but change_fee_tv is not, id holds change_fee_tv's
    // ID. The message then ends with its full resource name, in the form
    // "<package>:id/change_fee_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
