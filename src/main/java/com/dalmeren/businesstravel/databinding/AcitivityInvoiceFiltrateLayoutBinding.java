/*
 * Gives typed access to the twenty-two child views of the acitivity_invoice_filtrate_layout
 * layout, which include text views, constraint layouts, image views, plain views and one
 * RecyclerView. inflate builds the view tree and hands its root to bind. bind looks up each view
 * by id in a fixed order and passes them all to the private constructor, so every public field is
 * set before any caller can see the binding. The first id that cannot be found stops the process
 * with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AcitivityInvoiceFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout businessTypeContext;

  @NonNull
  public final RecyclerView businessTypeRecycler;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final TextView hithreto;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderFiltrate;

  @NonNull
  public final ImageView orderTime;

  /**
   * The outside id is bound as a TextView here, and outside1 is bound as a plain View.
   */
  @NonNull
  public final TextView outside;

  @NonNull
  public final View outside1;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView searchScope;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final TextView timeFiltrate;

  @NonNull
  public final ConstraintLayout timeFiltrateContext;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final ImageView tripTime;

  /**
   * Private, so instances come only from bind, after all twenty-two views have been found. The
   * argument order must match the field order used at the call in bind.
   */
  private AcitivityInvoiceFiltrateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout businessTypeContext,
      @NonNull RecyclerView businessTypeRecycler, @NonNull TextView endDate,
      @NonNull ConstraintLayout endLayout, @NonNull TextView hithreto, @NonNull View line1,
      @NonNull TextView orderFiltrate, @NonNull ImageView orderTime, @NonNull TextView outside,
      @NonNull View outside1, @NonNull TextView reSet, @NonNull TextView searchScope,
      @NonNull TextView showResult, @NonNull TextView startDate,
      @NonNull ConstraintLayout startLayout, @NonNull TextView timeFiltrate,
      @NonNull ConstraintLayout timeFiltrateContext, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView timeText, @NonNull TextView tripText, @NonNull ImageView tripTime) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.businessTypeContext = businessTypeContext;
    this.businessTypeRecycler = businessTypeRecycler;
    this.endDate = endDate;
    this.endLayout = endLayout;
    this.hithreto = hithreto;
    this.line1 = line1;
    this.orderFiltrate = orderFiltrate;
    this.orderTime = orderTime;
    this.outside = outside;
    this.outside1 = outside1;
    this.reSet = reSet;
    this.searchScope = searchScope;
    this.showResult = showResult;
    this.startDate = startDate;
    this.startLayout = startLayout;
    this.timeFiltrate = timeFiltrate;
    this.timeFiltrateContext = timeFiltrateContext;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.tripText = tripText;
    this.tripTime = tripTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, which a caller attaches when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static AcitivityInvoiceFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityInvoiceFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.acitivity_invoice_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityInvoiceFiltrateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to that view's id.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one; for example, if both end_date and trip_time are missing, it reports
      // end_date.
      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.business_type_context;
      ConstraintLayout businessTypeContext = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeContext == null) {
        break missingId;
      }

      id = R.id.business_type_recycler;
      RecyclerView businessTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeRecycler == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.hithreto;
      TextView hithreto = ViewBindings.findChildViewById(rootView, id);
      if (hithreto == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      TextView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_time;
      ImageView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.outside;
      // findChildViewById returns the view typed to the declared variable, so a view with this id
      // of a different class fails when it is assigned rather than here at the null check.
      TextView outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.outside1;
      View outside1 = ViewBindings.findChildViewById(rootView, id);
      if (outside1 == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.search_scope;
      TextView searchScope = ViewBindings.findChildViewById(rootView, id);
      if (searchScope == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.time_filtrate;
      TextView timeFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrate == null) {
        break missingId;
      }

      id = R.id.time_filtrate_context;
      ConstraintLayout timeFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrateContext == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      id = R.id.trip_time;
      ImageView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout, and a
      // ClassCastException is thrown otherwise.
      return new AcitivityInvoiceFiltrateLayoutBinding((RelativeLayout) rootView, btnLayout,
          businessTypeContext, businessTypeRecycler, endDate, endLayout, hithreto, line1,
          orderFiltrate, orderTime, outside, outside1, reSet, searchScope, showResult, startDate,
          startLayout, timeFiltrate, timeFiltrateContext, timeLayout, timeText, tripText, tripTime);
    }
    // Reached only through a break, at which point id holds the first missing view's id.
    // getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
