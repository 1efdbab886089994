/*
 * Holds direct references to the views of the item_invoice_detail_order_show_layout resource so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and throws an exception naming
 * the first one that is absent; otherwise it calls the private constructor. Callers that already
 * hold an inflated root can call bind directly. The object stores only references, and getRoot
 * returns the bound root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoiceDetailOrderShowLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back so callers can add or
   * display the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView inPeople;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView lookDetail;

  /**
   * Found by id beneath the root, so here it is a child container and not the root itself, unlike
   * the email and main layouts, whose mainLayout is the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final View view2;

  private ItemInvoiceDetailOrderShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelName, @NonNull TextView inPeople, @NonNull TextView inTime,
      @NonNull TextView lookDetail, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView orderTime, @NonNull View view2) {
    this.rootView = rootView;
    this.hotelName = hotelName;
    this.inPeople = inPeople;
    this.inTime = inTime;
    this.lookDetail = lookDetail;
    this.mainLayout = mainLayout;
    this.orderTime = orderTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailOrderShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailOrderShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching happens in addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice_detail_order_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailOrderShowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id set to that view's id and the code after the block can name it. Success returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.in_people;
      TextView inPeople = ViewBindings.findChildViewById(rootView, id);
      if (inPeople == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new ItemInvoiceDetailOrderShowLayoutBinding((ConstraintLayout) rootView, hotelName,
          inPeople, inTime, lookDetail, mainLayout, orderTime, view2);
    }
    // Example: if in_time is absent while hotel_name and in_people exist, id equals R.id.in_time
    // and the message ends with id/in_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
