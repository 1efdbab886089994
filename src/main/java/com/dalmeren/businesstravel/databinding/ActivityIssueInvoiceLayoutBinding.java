/*
 * Binds the views of the activity_issue_invoice_layout resource to typed final fields, so callers
 * reach each view without looking it up again. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind directly on a root
 * the caller already holds. bind checks the required IDs in a fixed order and either builds the
 * object through the private constructor or throws, so a returned instance has no null field. The
 * object keeps only these references, and getRoot returns the same root view every time.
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

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree given to bind; inflating again gives a new, separate instance.
 */
public final class ActivityIssueInvoiceLayoutBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; other code
   * reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flightOrderIv;

  @NonNull
  public final TextView flightOrderTv;

  @NonNull
  public final ImageView hotelOrderIv;

  @NonNull
  public final TextView hotelOrderTv;

  @NonNull
  public final TextView invoiceService;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final ImageView noRecodeImage;

  @NonNull
  public final TextView noRecodeText;

  @NonNull
  public final ConstraintLayout noRecordLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView trainOrderIv;

  @NonNull
  public final TextView trainOrderTv;

  @NonNull
  public final ImageView useCarIv;

  @NonNull
  public final TextView useCarTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call at the end of bind, because many parameters share a type and a swap would
   * still compile.
   */
  private ActivityIssueInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView flightOrderIv, @NonNull TextView flightOrderTv,
      @NonNull ImageView hotelOrderIv, @NonNull TextView hotelOrderTv,
      @NonNull TextView invoiceService, @NonNull TextView lookMore, @NonNull ImageView noRecodeImage,
      @NonNull TextView noRecodeText, @NonNull ConstraintLayout noRecordLayout,
      @NonNull ConstraintLayout orderLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView select, @NonNull TextView titleTv, @NonNull ImageView trainOrderIv,
      @NonNull TextView trainOrderTv, @NonNull ImageView useCarIv, @NonNull TextView useCarTv,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.flightOrderIv = flightOrderIv;
    this.flightOrderTv = flightOrderTv;
    this.hotelOrderIv = hotelOrderIv;
    this.hotelOrderTv = hotelOrderTv;
    this.invoiceService = invoiceService;
    this.lookMore = lookMore;
    this.noRecodeImage = noRecodeImage;
    this.noRecodeText = noRecodeText;
    this.noRecordLayout = noRecordLayout;
    this.orderLayout = orderLayout;
    this.recycleView = recycleView;
    this.select = select;
    this.titleTv = titleTv;
    this.trainOrderIv = trainOrderIv;
    this.trainOrderTv = trainOrderTv;
    this.useCarIv = useCarIv;
    this.useCarTv = useCarTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate with attach fixed to false, so the inflater can build
    // the root's layout params from that parent; attaching, when asked for, is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_issue_invoice_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // that was not found. The search stops at the first miss, so only one absent view is reported
    // even if several are absent.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when none has the ID; a view of another class under this ID fails with a
      // ClassCastException instead of taking the null branch.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flight_order_iv;
      ImageView flightOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (flightOrderIv == null) {
        break missingId;
      }

      id = R.id.flight_order_tv;
      TextView flightOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (flightOrderTv == null) {
        break missingId;
      }

      id = R.id.hotel_order_iv;
      ImageView hotelOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderIv == null) {
        break missingId;
      }

      id = R.id.hotel_order_tv;
      TextView hotelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderTv == null) {
        break missingId;
      }

      id = R.id.invoice_service;
      TextView invoiceService = ViewBindings.findChildViewById(rootView, id);
      if (invoiceService == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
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
      ConstraintLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.train_order_iv;
      ImageView trainOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (trainOrderIv == null) {
        break missingId;
      }

      id = R.id.train_order_tv;
      TextView trainOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (trainOrderTv == null) {
        break missingId;
      }

      id = R.id.use_car_iv;
      ImageView useCarIv = ViewBindings.findChildViewById(rootView, id);
      if (useCarIv == null) {
        break missingId;
      }

      id = R.id.use_car_tv;
      TextView useCarTv = ViewBindings.findChildViewById(rootView, id);
      if (useCarTv == null) {
        break missingId;
      }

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

      // Reached only after all twenty lookups succeed; a root that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new ActivityIssueInvoiceLayoutBinding((ConstraintLayout) rootView, back, flightOrderIv,
          flightOrderTv, hotelOrderIv, hotelOrderTv, invoiceService, lookMore, noRecodeImage,
          noRecodeText, noRecordLayout, orderLayout, recycleView, select, titleTv, trainOrderIv,
          trainOrderTv, useCarIv, useCarTv, view1, view2);
    }
    // Example: if back is found but flight_order_iv is not, id still holds R.id.flight_order_iv,
    // getResourceName gives its package:type/entry name, and the message is "Missing required view
    // with ID: " followed by that name. This local String may share the block label's name because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
