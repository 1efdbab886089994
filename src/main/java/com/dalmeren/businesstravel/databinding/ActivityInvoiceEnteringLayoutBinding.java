/*
 * Holds typed, final references to each view with an ID in the activity_invoice_entering_layout
 * layout, plus bindings for five included sub-layouts, so callers need no findViewById calls. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each ID in a fixed
 * order and builds the instance only after every lookup succeeds. If an ID is missing, bind throws
 * a NullPointerException that names it. Every field is set once in the private constructor, so an
 * instance keeps pointing at the view tree it was bound to.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * The private constructor means instances come only from inflate or bind.
 */
public final class ActivityInvoiceEnteringLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. It is the same view that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView basicMessage;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  /**
   * These five fields hold sub-layout bindings, not raw views. bind wraps each found include
   * container with that sub-layout's own bind, which gives direct access to the children inside
   * each include.
   */
  @NonNull
  public final InvoiceAddedValueTaxLayoutBinding invoiceAddedLayout;

  @NonNull
  public final InvoiceAirTicketLayoutBinding invoiceAirLayout;

  @NonNull
  public final InvoiceQuotaTicketLayoutBinding invoiceQuotaLayout;

  @NonNull
  public final InvoiceTaxiTicketLayoutBinding invoiceTaxiLayout;

  @NonNull
  public final InvoiceTrainTicketLayoutBinding invoiceTrainLayout;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView photoImageDesc;

  @NonNull
  public final ConstraintLayout photograph;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  private ActivityInvoiceEnteringLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountType, @NonNull TextView accountTypeText, @NonNull TextView add,
      @NonNull ImageView back, @NonNull TextView basicMessage, @NonNull CardView bottomLayout,
      @NonNull TextView cancel, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull InvoiceAddedValueTaxLayoutBinding invoiceAddedLayout,
      @NonNull InvoiceAirTicketLayoutBinding invoiceAirLayout,
      @NonNull InvoiceQuotaTicketLayoutBinding invoiceQuotaLayout,
      @NonNull InvoiceTaxiTicketLayoutBinding invoiceTaxiLayout,
      @NonNull InvoiceTrainTicketLayoutBinding invoiceTrainLayout, @NonNull TextView invoiceType,
      @NonNull ConstraintLayout locationDescLayout, @NonNull ImageView photoImage,
      @NonNull TextView photoImageDesc, @NonNull ConstraintLayout photograph,
      @NonNull ImageView preview, @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeText = accountTypeText;
    this.add = add;
    this.back = back;
    this.basicMessage = basicMessage;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.desc = desc;
    this.descText = descText;
    this.invoiceAddedLayout = invoiceAddedLayout;
    this.invoiceAirLayout = invoiceAirLayout;
    this.invoiceQuotaLayout = invoiceQuotaLayout;
    this.invoiceTaxiLayout = invoiceTaxiLayout;
    this.invoiceTrainLayout = invoiceTrainLayout;
    this.invoiceType = invoiceType;
    this.locationDescLayout = locationDescLayout;
    this.photoImage = photoImage;
    this.photoImageDesc = photoImageDesc;
    this.photograph = photograph;
    this.preview = preview;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view of the inflated layout. This is the view to display or attach,
    // not any of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEnteringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEnteringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies the root's layout parameters. When attaching, LayoutInflater would return the
    // parent rather than the inflated root, so attaching is done separately below and bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_invoice_entering_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEnteringLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it. Only
    // the return at the end of the block skips that code. At the break, id always holds the ID
    // whose lookup just failed.
    missingId: {
      // Because lookups run in this fixed order, only the first missing view is reported when
      // several are absent. For example, if both back and cancel are missing, the message names
      // back.
      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_text;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.basic_message;
      TextView basicMessage = ViewBindings.findChildViewById(rootView, id);
      if (basicMessage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.invoice_added_layout;
      // Fetched as a plain View because it is the container of an included layout. Its own binding
      // class is then built from it.
      View invoiceAddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddedLayout == null) {
        break missingId;
      }
      // Delegating here resolves this sub-layout's views before the remaining lookups in this
      // method run.
      InvoiceAddedValueTaxLayoutBinding invoiceAddedLayoutBinding = InvoiceAddedValueTaxLayoutBinding.bind(invoiceAddedLayout);

      id = R.id.invoice_air_layout;
      View invoiceAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAirLayout == null) {
        break missingId;
      }
      InvoiceAirTicketLayoutBinding invoiceAirLayoutBinding = InvoiceAirTicketLayoutBinding.bind(invoiceAirLayout);

      id = R.id.invoice_quota_layout;
      View invoiceQuotaLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQuotaLayout == null) {
        break missingId;
      }
      InvoiceQuotaTicketLayoutBinding invoiceQuotaLayoutBinding = InvoiceQuotaTicketLayoutBinding.bind(invoiceQuotaLayout);

      id = R.id.invoice_taxi_layout;
      View invoiceTaxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxiLayout == null) {
        break missingId;
      }
      InvoiceTaxiTicketLayoutBinding invoiceTaxiLayoutBinding = InvoiceTaxiTicketLayoutBinding.bind(invoiceTaxiLayout);

      id = R.id.invoice_train_layout;
      View invoiceTrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTrainLayout == null) {
        break missingId;
      }
      InvoiceTrainTicketLayoutBinding invoiceTrainLayoutBinding = InvoiceTrainTicketLayoutBinding.bind(invoiceTrainLayout);

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_image_desc;
      TextView photoImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (photoImageDesc == null) {
        break missingId;
      }

      id = R.id.photograph;
      ConstraintLayout photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // would raise ClassCastException here, after all child lookups have already succeeded.
      return new ActivityInvoiceEnteringLayoutBinding((ConstraintLayout) rootView, accountType,
          accountTypeText, add, back, basicMessage, bottomLayout, cancel, desc, descText,
          invoiceAddedLayoutBinding, invoiceAirLayoutBinding, invoiceQuotaLayoutBinding,
          invoiceTaxiLayoutBinding, invoiceTrainLayoutBinding, invoiceType, locationDescLayout,
          photoImage, photoImageDesc, photograph, preview, titleTv, view1);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, such as
    // com.dalmeren.businesstravel:id/add, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
