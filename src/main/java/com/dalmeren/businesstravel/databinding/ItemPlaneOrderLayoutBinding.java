/*
 * Binds item_plane_order_layout, whose root is a CardView, to 28 child views: 22 TextViews, a
 * RelativeLayout, two LinearLayouts and three plain Views. The inflate overloads build the tree
 * and call bind. bind looks up each child by id in the listed order and passes all of them, with
 * the cast root, to the private constructor. The first lookup that returns null ends the search,
 * and bind throws a NullPointerException naming that id. Otherwise every field is non-null, and
 * because all fields are final, a binding stays tied to the one view tree it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlaneOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView cabinTv1;

  @NonNull
  public final TextView cabinTv2;

  @NonNull
  public final TextView changingTv;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final TextView firstIsFlightChange;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  /**
   * The only RelativeLayout among the fields. layout1 and layout2 are LinearLayouts, so each id
   * must carry a view of the matching class.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * line1, line11 and view1 are typed only as View, so any widget class under these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView orderPersonTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView twoIsFlightChange;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Since most share the
   * TextView type, swapping two arguments would still compile but would store views under the
   * wrong fields.
   */
  private ItemPlaneOrderLayoutBinding(@NonNull CardView rootView, @NonNull TextView belongStatus,
      @NonNull TextView cabinTv1, @NonNull TextView cabinTv2, @NonNull TextView changingTv,
      @NonNull TextView cityTv1, @NonNull TextView cityTv2, @NonNull TextView examineTv,
      @NonNull TextView firstIsFlightChange, @NonNull TextView infoTv1, @NonNull TextView infoTv2,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull View line1, @NonNull View line11, @NonNull TextView memberTv,
      @NonNull TextView orderPersonTv, @NonNull TextView orderTimeTv, @NonNull TextView personalTv,
      @NonNull TextView priceTv1, @NonNull TextView priceTv2, @NonNull TextView statusTv,
      @NonNull TextView timeTv1, @NonNull TextView timeTv2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView twoIsFlightChange, @NonNull View view1) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.cabinTv1 = cabinTv1;
    this.cabinTv2 = cabinTv2;
    this.changingTv = changingTv;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.examineTv = examineTv;
    this.firstIsFlightChange = firstIsFlightChange;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line11 = line11;
    this.memberTv = memberTv;
    this.orderPersonTv = orderPersonTv;
    this.orderTimeTv = orderTimeTv;
    this.personalTv = personalTv;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.statusTv = statusTv;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.twoIsFlightChange = twoIsFlightChange;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView root itself. If it were true, inflate
    // would return the parent, and the CardView cast in bind would fail.
    View root = inflater.inflate(R.layout.item_plane_order_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The search starts here and stops at the first null. For example, a layout missing both
      // cabin_tv2 and view_1 reports only cabin_tv2, because cabin_tv2 is looked up third and
      // view_1 last.
      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.cabin_tv1;
      // Each lookup assigns id before searching, so on a break, id holds exactly the id that
      // failed.
      TextView cabinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv1 == null) {
        break missingId;
      }

      id = R.id.cabin_tv2;
      TextView cabinTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv2 == null) {
        break missingId;
      }

      id = R.id.changing_tv;
      TextView changingTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTv == null) {
        break missingId;
      }

      id = R.id.city_tv1;
      TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.examine_tv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.first_is_flight_change;
      TextView firstIsFlightChange = ViewBindings.findChildViewById(rootView, id);
      if (firstIsFlightChange == null) {
        break missingId;
      }

      id = R.id.info_tv1;
      TextView infoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      // The lookup is generic, so the result is cast to RelativeLayout on assignment. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Cast to LinearLayout, the same as layout2 below.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      // Declared as a plain View, so this lookup fails only when no view with the id exists.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.order_person_tv;
      TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.personal_tv;
      TextView personalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTv == null) {
        break missingId;
      }

      id = R.id.price_tv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.price_tv2;
      TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 and tv2 are separate ids from the other paired ids such as time_tv1 and price_tv1, and
      // each is checked on its own.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.two_is_flight_change;
      TextView twoIsFlightChange = ViewBindings.findChildViewById(rootView, id);
      if (twoIsFlightChange == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Last of the 28 lookups. If this passes, every child is present.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only the root cast remains: a root that is not a CardView throws ClassCastException here,
      // after all 28 lookups have passed.
      return new ItemPlaneOrderLayoutBinding((CardView) rootView, belongStatus, cabinTv1, cabinTv2,
          changingTv, cityTv1, cityTv2, examineTv, firstIsFlightChange, infoTv1, infoTv2, layout,
          layout1, layout2, line1, line11, memberTv, orderPersonTv, orderTimeTv, personalTv,
          priceTv1, priceTv2, statusTv, timeTv1, timeTv2, tv1, tv2, twoIsFlightChange, view1);
    }
    // getResourceName turns the int id back into package:type/name form, for example
    // com.dalmeren.businesstravel:id/status_tv when status_tv was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
