/*
 * Holds typed references to the root ConstraintLayout of activity_car_new_reserve_layout and to
 * forty of its descendants, each found by resource id. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or hand an already inflated root
 * straight to bind. bind resolves every id in a fixed order and constructs the object only once
 * all forty are found, so every public field is non-null on any instance that exists. A single
 * missing id aborts with a NullPointerException naming it. The fields are final and assigned once,
 * so the references stay tied to the one view tree they were bound from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * The constructor is private, so instances come only from bind, by way of inflate or directly.
 * Callers use the public final fields to reach the views.
 */
public final class ActivityCarNewReserveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddress;

  @NonNull
  public final View arrView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView carHailing;

  @NonNull
  public final TextView city;

  @NonNull
  public final View contactLine;

  /**
   * contactName, contactPhone and messageEt are the three fields typed as AppCompatEditText, so
   * they are the editable ones; bind looks each of them up as that type.
   */
  @NonNull
  public final AppCompatEditText contactName;

  @NonNull
  public final AppCompatEditText contactPhone;

  @NonNull
  public final TextView costLayout;

  @NonNull
  public final ImageView costStar;

  @NonNull
  public final TextView dptAddress;

  @NonNull
  public final View dptView;

  @NonNull
  public final View infoBg;

  @NonNull
  public final ImageView matterMust;

  @NonNull
  public final View messageBg;

  @NonNull
  public final AppCompatEditText messageEt;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView overproofDesc;

  @NonNull
  public final TextView overproofText;

  @NonNull
  public final View passengerBg;

  @NonNull
  public final TextView passengerCost;

  @NonNull
  public final TextView passengerDepart;

  @NonNull
  public final View passengerLine;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerPhone;

  @NonNull
  public final TextView passengerTxt;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView project;

  @NonNull
  public final View projectLine;

  @NonNull
  public final ImageView projectMust;

  @NonNull
  public final TextView projectTxt;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  /**
   * view1 and view111 are plain View references, but bind still requires both, so the layout must
   * keep both ids or binding fails.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view111;

  /**
   * Stores each argument unchanged and does no checks of its own, relying on bind to have rejected
   * nulls already. The parameter order must match the argument order in the call at the end of
   * bind, because many neighbouring parameters share the type TextView or View and a swap would
   * still compile.
   */
  private ActivityCarNewReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrAddress, @NonNull View arrView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView carHailing, @NonNull TextView city,
      @NonNull View contactLine, @NonNull AppCompatEditText contactName,
      @NonNull AppCompatEditText contactPhone, @NonNull TextView costLayout,
      @NonNull ImageView costStar, @NonNull TextView dptAddress, @NonNull View dptView,
      @NonNull View infoBg, @NonNull ImageView matterMust, @NonNull View messageBg,
      @NonNull AppCompatEditText messageEt, @NonNull TextView messageTxt,
      @NonNull TextView orderType, @NonNull TextView overproofDesc, @NonNull TextView overproofText,
      @NonNull View passengerBg, @NonNull TextView passengerCost, @NonNull TextView passengerDepart,
      @NonNull View passengerLine, @NonNull TextView passengerName,
      @NonNull TextView passengerPhone, @NonNull TextView passengerTxt, @NonNull TextView price,
      @NonNull TextView product, @NonNull TextView project, @NonNull View projectLine,
      @NonNull ImageView projectMust, @NonNull TextView projectTxt, @NonNull TextView rmb,
      @NonNull StatusBarView statusBar, @NonNull TextView time, @NonNull TextView titleText,
      @NonNull View view1, @NonNull View view111) {
    this.rootView = rootView;
    this.arrAddress = arrAddress;
    this.arrView = arrView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.carHailing = carHailing;
    this.city = city;
    this.contactLine = contactLine;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.costLayout = costLayout;
    this.costStar = costStar;
    this.dptAddress = dptAddress;
    this.dptView = dptView;
    this.infoBg = infoBg;
    this.matterMust = matterMust;
    this.messageBg = messageBg;
    this.messageEt = messageEt;
    this.messageTxt = messageTxt;
    this.orderType = orderType;
    this.overproofDesc = overproofDesc;
    this.overproofText = overproofText;
    this.passengerBg = passengerBg;
    this.passengerCost = passengerCost;
    this.passengerDepart = passengerDepart;
    this.passengerLine = passengerLine;
    this.passengerName = passengerName;
    this.passengerPhone = passengerPhone;
    this.passengerTxt = passengerTxt;
    this.price = price;
    this.product = product;
    this.project = project;
    this.projectLine = projectLine;
    this.projectMust = projectMust;
    this.projectTxt = projectTxt;
    this.rmb = rmb;
    this.statusBar = statusBar;
    this.time = time;
    this.titleText = titleText;
    this.view1 = view1;
    this.view111 = view111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityCarNewReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it gets no layout params from a
    // container and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNewReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // return the layout's own root instead of parent, which is the view bind needs; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_car_new_reserve_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarNewReserveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Every successful path returns from inside this labeled block, so control reaches the code
    // after it only through a break, with id still holding the resource whose lookup failed.
    missingId: {
      // id is reassigned before each lookup so that whichever break fires carries that lookup's
      // id. The lookups run in a fixed order, so if several ids are missing only the first of
      // them, starting with arr_address, is reported.
      id = R.id.arr_address;
      // findChildViewById searches below rootView by id, and its result is cast to the declared
      // local type at this assignment. A view with the right id but another class therefore throws
      // ClassCastException here instead of reaching the missing-view error.
      TextView arrAddress = ViewBindings.findChildViewById(rootView, id);
      if (arrAddress == null) {
        break missingId;
      }

      id = R.id.arr_view;
      View arrView = ViewBindings.findChildViewById(rootView, id);
      if (arrView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.car_hailing;
      TextView carHailing = ViewBindings.findChildViewById(rootView, id);
      if (carHailing == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contact_line;
      View contactLine = ViewBindings.findChildViewById(rootView, id);
      if (contactLine == null) {
        break missingId;
      }

      id = R.id.contact_name;
      AppCompatEditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      AppCompatEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      TextView costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_star;
      ImageView costStar = ViewBindings.findChildViewById(rootView, id);
      if (costStar == null) {
        break missingId;
      }

      id = R.id.dpt_address;
      TextView dptAddress = ViewBindings.findChildViewById(rootView, id);
      if (dptAddress == null) {
        break missingId;
      }

      id = R.id.dpt_view;
      View dptView = ViewBindings.findChildViewById(rootView, id);
      if (dptView == null) {
        break missingId;
      }

      id = R.id.info_bg;
      View infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.matter_must;
      ImageView matterMust = ViewBindings.findChildViewById(rootView, id);
      if (matterMust == null) {
        break missingId;
      }

      id = R.id.message_bg;
      View messageBg = ViewBindings.findChildViewById(rootView, id);
      if (messageBg == null) {
        break missingId;
      }

      id = R.id.message_et;
      AppCompatEditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.overproof_desc;
      TextView overproofDesc = ViewBindings.findChildViewById(rootView, id);
      if (overproofDesc == null) {
        break missingId;
      }

      id = R.id.overproof_text;
      TextView overproofText = ViewBindings.findChildViewById(rootView, id);
      if (overproofText == null) {
        break missingId;
      }

      id = R.id.passenger_bg;
      View passengerBg = ViewBindings.findChildViewById(rootView, id);
      if (passengerBg == null) {
        break missingId;
      }

      id = R.id.passenger_cost;
      TextView passengerCost = ViewBindings.findChildViewById(rootView, id);
      if (passengerCost == null) {
        break missingId;
      }

      id = R.id.passenger_depart;
      TextView passengerDepart = ViewBindings.findChildViewById(rootView, id);
      if (passengerDepart == null) {
        break missingId;
      }

      id = R.id.passenger_line;
      View passengerLine = ViewBindings.findChildViewById(rootView, id);
      if (passengerLine == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      TextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passenger_phone;
      TextView passengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (passengerPhone == null) {
        break missingId;
      }

      id = R.id.passenger_txt;
      TextView passengerTxt = ViewBindings.findChildViewById(rootView, id);
      if (passengerTxt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = ViewBindings.findChildViewById(rootView, id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_must;
      ImageView projectMust = ViewBindings.findChildViewById(rootView, id);
      if (projectMust == null) {
        break missingId;
      }

      id = R.id.project_txt;
      TextView projectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectTxt == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      // Reached only after all forty lookups have succeeded. The cast of rootView to
      // ConstraintLayout throws ClassCastException if the layout's root is some other type; only
      // the children's ids are checked beforehand.
      return new ActivityCarNewReserveLayoutBinding((ConstraintLayout) rootView, arrAddress, arrView,
          backIv, bottomLayout, carHailing, city, contactLine, contactName, contactPhone,
          costLayout, costStar, dptAddress, dptView, infoBg, matterMust, messageBg, messageEt,
          messageTxt, orderType, overproofDesc, overproofText, passengerBg, passengerCost,
          passengerDepart, passengerLine, passengerName, passengerPhone, passengerTxt, price,
          product, project, projectLine, projectMust, projectTxt, rmb, statusBar, time, titleText,
          view1, view111);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces. getResourceName turns the numeric id into a
    // package:type/entry name, so a failed first lookup reads
    // com.dalmeren.businesstravel:id/arr_address rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object; code
    // that must cope with a layout lacking some id has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
