/*
 * Binds the views of R.layout.invoice_order_more_filtrate_layout, whose root is a RelativeLayout,
 * to final fields so callers can reach them without lookups. The inflate overloads create the
 * layout and pass its root to bind. bind looks up each child by ID in order and calls the private
 * constructor only if every one is found; otherwise it throws with the name of the first missing
 * ID.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class InvoiceOrderMoreFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView inTimeText;

  /**
   * Same object as rootView, because bind gets it by casting the root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * outside and outside1 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final View outside1;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView timeFiltrate;

  @NonNull
  public final ConstraintLayout timeFiltrateContext;

  @NonNull
  public final ConstraintLayout timeLayout;

  private InvoiceOrderMoreFiltrateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull TextView inTime, @NonNull TextView inTimeText,
      @NonNull RelativeLayout mainLayout, @NonNull View outside, @NonNull View outside1,
      @NonNull TextView reSet, @NonNull TextView showResult, @NonNull TextView timeFiltrate,
      @NonNull ConstraintLayout timeFiltrateContext, @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.inTime = inTime;
    this.inTimeText = inTimeText;
    this.mainLayout = mainLayout;
    this.outside = outside;
    this.outside1 = outside1;
    this.reSet = reSet;
    this.showResult = showResult;
    this.timeFiltrate = timeFiltrate;
    this.timeFiltrateContext = timeFiltrateContext;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOrderMoreFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceOrderMoreFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.invoice_order_more_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceOrderMoreFiltrateLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    // Example: with in_time missing, btn_layout is found, id becomes R.id.in_time, that lookup
    // returns null, and the break leaves id naming in_time for the message below.
    missingId: {
      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.in_time_text;
      TextView inTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inTimeText == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here only if btn_layout, in_time and in_time_text were all found;
      // otherwise the missing-ID exception comes first.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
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

      // rootView is cast again for the constructor; it is the same object already stored as
      // mainLayout.
      return new InvoiceOrderMoreFiltrateLayoutBinding((RelativeLayout) rootView, btnLayout, inTime,
          inTimeText, mainLayout, outside, outside1, reSet, showResult, timeFiltrate,
          timeFiltrateContext, timeLayout);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
