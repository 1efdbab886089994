/*
 * Ties one inflated layout to typed fields for its eleven required views: seven TextViews, one
 * ImageView and three RecyclerViews. A caller either inflates the layout through inflate, which
 * hands the root to bind, or calls bind on a root it already has. bind finds each view by ID in
 * alphabetical order and builds the object only when all eleven are present. Otherwise it throws,
 * naming the first absent ID. The fields are final and public, and the root is available only
 * through getRoot.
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

public final class ActivityOpenInvoiceDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmail;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirmSend;

  @NonNull
  public final RecyclerView inEmailRecyclerView;

  @NonNull
  public final RecyclerView invoiceTypeRecycler;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView orderNumber;

  /**
   * One of three RecyclerViews; each is resolved under its own ID, so they are told apart only by
   * ID, not by type.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the only caller, and it supplies each view after its null check.
   */
  private ActivityOpenInvoiceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmail, @NonNull TextView applyTime, @NonNull ImageView back,
      @NonNull TextView confirmSend, @NonNull RecyclerView inEmailRecyclerView,
      @NonNull RecyclerView invoiceTypeRecycler, @NonNull TextView look,
      @NonNull TextView orderNumber, @NonNull RecyclerView recycleView, @NonNull TextView remark,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.applyTime = applyTime;
    this.back = back;
    this.confirmSend = confirmSend;
    this.inEmailRecyclerView = inEmailRecyclerView;
    this.invoiceTypeRecycler = invoiceTypeRecycler;
    this.look = look;
    this.orderNumber = orderNumber;
    this.recycleView = recycleView;
    this.remark = remark;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenInvoiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_open_invoice_detail_layout, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenInvoiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup just before it runs, so the error after the block names the
    // view that failed.
    int id;
    // Any null lookup breaks out of this block. If add_email is missing, the break fires at the
    // first lookup and no other view is searched.
    missingId: {
      id = R.id.add_email;
      // The generic result of findChildViewById is cast to TextView, so a view with this ID of
      // another class throws a ClassCastException instead of reaching the missing-view path.
      TextView addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_send;
      TextView confirmSend = ViewBindings.findChildViewById(rootView, id);
      if (confirmSend == null) {
        break missingId;
      }

      id = R.id.in_email_recycler_view;
      RecyclerView inEmailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inEmailRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoice_type_recycler;
      RecyclerView invoiceTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeRecycler == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the root must also be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityOpenInvoiceDetailLayoutBinding((ConstraintLayout) rootView, addEmail,
          applyTime, back, confirmSend, inEmailRecyclerView, invoiceTypeRecycler, look, orderNumber,
          recycleView, remark, status);
    }
    // Looks up the failed ID's full resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
