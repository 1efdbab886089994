/*
 * Gives typed, non-null handles to the views of the item_new_invoice_record layout, whose root is
 * a ConstraintLayout. Both inflate overloads run bind on the new root. bind finds every child by
 * id and passes it to the private constructor, which sets the public final fields once. A missing
 * view makes bind throw, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemNewInvoiceRecordBinding implements ViewBinding {
  /**
   * Private and read through getRoot; the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final TextView invoiceMoneyText;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, whose checks mean no argument is null.
   */
  private ItemNewInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView discountText, @NonNull ImageView iconIv,
      @NonNull TextView invoiceMoney, @NonNull TextView invoiceMoneyText,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceType, @NonNull TextView look,
      @NonNull TextView peopleTv, @NonNull TextView personTv, @NonNull TextView route,
      @NonNull TextView startTimeTv, @NonNull TextView timeTv, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.discountText = discountText;
    this.iconIv = iconIv;
    this.invoiceMoney = invoiceMoney;
    this.invoiceMoneyText = invoiceMoneyText;
    this.invoiceStatus = invoiceStatus;
    this.invoiceType = invoiceType;
    this.look = look;
    this.peopleTv = peopleTv;
    this.personTv = personTv;
    this.route = route;
    this.startTimeTv = startTimeTv;
    this.timeTv = timeTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the ConstraintLayout root that contains every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ItemNewInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so it only shapes the root's
   * layout params; the root is added by addView only when attachToParent is true, and a null
   * parent then throws NullPointerException.
   */
  @NonNull
  public static ItemNewInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in the order written and stops at the first one not found.
   */
  @NonNull
  public static ItemNewInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id on the failed
    // lookup.
    missingId: {
      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      // This id is camel case, discountText, unlike the snake_case ids around it, so
      // R.id.discountText must match that spelling exactly.
      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.invoice_money;
      TextView invoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoney == null) {
        break missingId;
      }

      id = R.id.invoice_money_text;
      TextView invoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.people_tv;
      TextView peopleTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = ViewBindings.findChildViewById(rootView, id);
      if (personTv == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // view1 and view2 are plain View fields, so any view type under these ids binds without a
      // cast failure.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemNewInvoiceRecordBinding((ConstraintLayout) rootView, applyTime, discountText,
          iconIv, invoiceMoney, invoiceMoneyText, invoiceStatus, invoiceType, look, peopleTv,
          personTv, route, startTimeTv, timeTv, view1, view2);
    }
    // Example: if apply_time is found but discountText is not, id holds R.id.discountText and the
    // message ends with its resource name, ending in id/discountText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true, so callers need no
    // null check on the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
