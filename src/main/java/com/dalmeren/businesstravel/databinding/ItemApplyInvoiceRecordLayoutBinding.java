/*
 * Holds typed references to the nineteen child views of the invoice-application record item, from
 * status and time texts through three nested ConstraintLayouts to two plain View elements. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds every child by ID,
 * stops at the first one missing, and only then calls the private constructor, so a built instance
 * never has a null field. getRoot returns the outer ConstraintLayout that bind received.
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

public final class ItemApplyInvoiceRecordLayoutBinding implements ViewBinding {
  /**
   * The layout's outer container. It is distinct from mainLayout, doubleListLayout and
   * singleHotelListLayout, which are ConstraintLayouts found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final ImageView doubleIcon;

  /**
   * One of three nested ConstraintLayout children. bind casts each to ConstraintLayout, so
   * changing its type in the layout means changing this field too.
   */
  @NonNull
  public final ConstraintLayout doubleListLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView inPeople;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView moreOpenDesc;

  @NonNull
  public final TextView moreOpenTitle;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openObject;

  @NonNull
  public final TextView openType;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ConstraintLayout singleHotelListLayout;

  @NonNull
  public final TextView typeDesc;

  /**
   * view1 and view2 are typed as plain View, so callers get only View methods on them, such as
   * visibility and background.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind, after all nineteen lookups have succeeded. The argument order must
   * match the call in bind: many arguments share the TextView type, so a swap would still compile.
   */
  private ItemApplyInvoiceRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyStatus, @NonNull TextView applyTime, @NonNull ImageView doubleIcon,
      @NonNull ConstraintLayout doubleListLayout, @NonNull TextView hotelName,
      @NonNull TextView inPeople, @NonNull TextView inTime, @NonNull TextView lookDetail,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView moreOpenDesc,
      @NonNull TextView moreOpenTitle, @NonNull TextView openMoney, @NonNull TextView openObject,
      @NonNull TextView openType, @NonNull TextView orderTime,
      @NonNull ConstraintLayout singleHotelListLayout, @NonNull TextView typeDesc,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.applyStatus = applyStatus;
    this.applyTime = applyTime;
    this.doubleIcon = doubleIcon;
    this.doubleListLayout = doubleListLayout;
    this.hotelName = hotelName;
    this.inPeople = inPeople;
    this.inTime = inTime;
    this.lookDetail = lookDetail;
    this.mainLayout = mainLayout;
    this.moreOpenDesc = moreOpenDesc;
    this.moreOpenTitle = moreOpenTitle;
    this.openMoney = openMoney;
    this.openObject = openObject;
    this.openType = openType;
    this.orderTime = orderTime;
    this.singleHotelListLayout = singleHotelListLayout;
    this.typeDesc = typeDesc;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. A true attachToParent then adds it through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and id is overwritten before each one. If
      // apply_status and apply_time are found but double_icon is not, the exception names
      // double_icon and the later IDs are never looked up.
      id = R.id.apply_status;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.double_icon;
      ImageView doubleIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubleIcon == null) {
        break missingId;
      }

      id = R.id.double_list_layout;
      ConstraintLayout doubleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleListLayout == null) {
        break missingId;
      }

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
      // Each assignment casts the found view to the declared type, so an ID bound to a different
      // widget class throws ClassCastException instead of breaking out.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_open_desc;
      TextView moreOpenDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenDesc == null) {
        break missingId;
      }

      id = R.id.more_open_title;
      TextView moreOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenTitle == null) {
        break missingId;
      }

      id = R.id.open_money;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.open_object;
      TextView openObject = ViewBindings.findChildViewById(rootView, id);
      if (openObject == null) {
        break missingId;
      }

      id = R.id.open_type;
      TextView openType = ViewBindings.findChildViewById(rootView, id);
      if (openType == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.single_hotel_list_layout;
      ConstraintLayout singleHotelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleHotelListLayout == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the child lookups have passed.
      return new ItemApplyInvoiceRecordLayoutBinding((ConstraintLayout) rootView, applyStatus,
          applyTime, doubleIcon, doubleListLayout, hotelName, inPeople, inTime, lookDetail,
          mainLayout, moreOpenDesc, moreOpenTitle, openMoney, openObject, openType, orderTime,
          singleHotelListLayout, typeDesc, view1, view2);
    }
    // Only reached by break, so id names the first missing view. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
