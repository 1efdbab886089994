/*
 * Binds a layout rooted in a ConstraintLayout to ten required child views: four TextViews, an
 * ImageView, two nested ConstraintLayouts, two RecyclerViews and one untyped View. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind finds the children by id in field-name order and builds the binding through the private
 * constructor, or throws for the first id it cannot find. The lists get no adapters here, so
 * callers must supply them.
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

public final class HotelDetailRoomFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bedType;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  /**
   * Like recycleViewForInvoice, this RecyclerView is returned bare; rows appear only after the
   * caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewForInvoice;

  @NonNull
  public final TextView title;

  /**
   * Typed as View, so its lookup in bind fails only when the id is absent, never because of the
   * view's class.
   */
  @NonNull
  public final View view1;

  /**
   * Takes the root plus ten views in the same order bind finds them. Neighbours of the same type,
   * such as the two RecyclerViews, could be swapped without a compile error.
   */
  private HotelDetailRoomFiltrateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bedType, @NonNull ImageView close, @NonNull TextView confirmBtn,
      @NonNull TextView invoiceType, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewForInvoice, @NonNull TextView title, @NonNull View view1) {
    this.rootView = rootView;
    this.bedType = bedType;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.invoiceType = invoiceType;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.recycleViewForInvoice = recycleViewForInvoice;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind, and the
    // parent, if any, only supplies layout params. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_detail_room_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing id is reported. If recycle_view is absent, bed_type through
    // main_layout_bottom pass, the last three lookups are skipped, and the message names
    // recycle_view.
    missingId: {
      id = R.id.bed_type;
      TextView bedType = ViewBindings.findChildViewById(rootView, id);
      if (bedType == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_invoice;
      RecyclerView recycleViewForInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForInvoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise this throws
      // ClassCastException even though all ten children were found.
      return new HotelDetailRoomFiltrateLayoutBinding((ConstraintLayout) rootView, bedType, close,
          confirmBtn, invoiceType, mainLayout, mainLayoutBottom, recycleView, recycleViewForInvoice,
          title, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
