/*
 * Holds typed references to the views of the activity_flight_info layout, so callers can reach
 * each child without looking it up themselves. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated tree straight
 * to bind. bind finds each required child by id under the root. It stops at the first one that is
 * absent and throws with that view's resource name; otherwise it passes all of them to the private
 * constructor. The resulting instance only stores these references, and nothing is looked up again
 * after construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyListView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * non-null once an object is handed out. The fields are final and keep pointing at the same views
 * for the life of the object.
 */
public final class ActivityFlightInfoBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and exposed through getRoot. bind casts
   * whatever root it receives to LinearLayout, so this always has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arateTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView classTv1;

  @NonNull
  public final TextView classTv2;

  /**
   * Declared as plain View, so bind accepts any view class under class_v1 and only its absence
   * fails.
   */
  @NonNull
  public final View classV1;

  @NonNull
  public final View classV2;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView planeIv;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final ImageView seatIv;

  @NonNull
  public final TextView seatNumTv;

  @NonNull
  public final TextView seatTitleTv1;

  @NonNull
  public final TextView seatTitleTv2;

  @NonNull
  public final TextView seatTitleTv3;

  @NonNull
  public final TextView seatTypeTv;

  @NonNull
  public final TextView seatTypeTv1;

  @NonNull
  public final TextView seatTypeTv2;

  @NonNull
  public final TextView seatTypeTv3;

  @NonNull
  public final ImageView serviceIv1;

  @NonNull
  public final ImageView serviceIv2;

  @NonNull
  public final ImageView serviceIv3;

  @NonNull
  public final ImageView serviceIv4;

  @NonNull
  public final TextView serviceTv1;

  @NonNull
  public final TextView serviceTv2;

  @NonNull
  public final TextView serviceTv3;

  @NonNull
  public final TextView serviceTv4;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View view;

  @NonNull
  public final TextView yearTv;

  /**
   * Takes one argument per field, in field order, and the call at the end of bind must keep
   * exactly that order. Two TextView arguments swapped in that call would still compile and
   * silently bind the wrong views. Adding a view therefore means adding a field, a parameter here
   * and a lookup in bind, all at matching positions.
   */
  private ActivityFlightInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView arateTv,
      @NonNull ImageView backIv, @NonNull TextView classTv1, @NonNull TextView classTv2,
      @NonNull View classV1, @NonNull View classV2, @NonNull TextView distanceTv,
      @NonNull MyListView lv, @NonNull MapView map, @NonNull ImageView planeIv,
      @NonNull TextView planeTv, @NonNull TextView rateTv, @NonNull ImageView seatIv,
      @NonNull TextView seatNumTv, @NonNull TextView seatTitleTv1, @NonNull TextView seatTitleTv2,
      @NonNull TextView seatTitleTv3, @NonNull TextView seatTypeTv, @NonNull TextView seatTypeTv1,
      @NonNull TextView seatTypeTv2, @NonNull TextView seatTypeTv3, @NonNull ImageView serviceIv1,
      @NonNull ImageView serviceIv2, @NonNull ImageView serviceIv3, @NonNull ImageView serviceIv4,
      @NonNull TextView serviceTv1, @NonNull TextView serviceTv2, @NonNull TextView serviceTv3,
      @NonNull TextView serviceTv4, @NonNull StatusBarView statusBar,
      @NonNull TextView subTitleTv, @NonNull TextView text, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv, @NonNull View view,
      @NonNull TextView yearTv) {
    // These are plain stores with no checks. Non-null values are guaranteed because bind breaks
    // out before reaching the constructor call if any lookup returns null.
    this.rootView = rootView;
    this.arateTv = arateTv;
    this.backIv = backIv;
    this.classTv1 = classTv1;
    this.classTv2 = classTv2;
    this.classV1 = classV1;
    this.classV2 = classV2;
    this.distanceTv = distanceTv;
    this.lv = lv;
    this.map = map;
    this.planeIv = planeIv;
    this.planeTv = planeTv;
    this.rateTv = rateTv;
    this.seatIv = seatIv;
    this.seatNumTv = seatNumTv;
    this.seatTitleTv1 = seatTitleTv1;
    this.seatTitleTv2 = seatTitleTv2;
    this.seatTitleTv3 = seatTitleTv3;
    this.seatTypeTv = seatTypeTv;
    this.seatTypeTv1 = seatTypeTv1;
    this.seatTypeTv2 = seatTypeTv2;
    this.seatTypeTv3 = seatTypeTv3;
    this.serviceIv1 = serviceIv1;
    this.serviceIv2 = serviceIv2;
    this.serviceIv3 = serviceIv3;
    this.serviceIv4 = serviceIv4;
    this.serviceTv1 = serviceTv1;
    this.serviceTv2 = serviceTv2;
    this.serviceTv3 = serviceTv3;
    this.serviceTv4 = serviceTv4;
    this.statusBar = statusBar;
    this.subTitleTv = subTitleTv;
    this.text = text;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.view = view;
    this.yearTv = yearTv;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout as the ViewBinding
   * interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_flight_info and binds it. parent is handed to the inflater only so the root
   * gets layout params from it; attaching is done afterwards by hand. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs that root, and a true value would hand it the parent instead.
    View root = inflater.inflate(R.layout.activity_flight_info, parent, false);
    if (attachToParent) {
      // The view is added only after inflating, so the returned binding still wraps the layout
      // root. addView places it after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is an inflated activity_flight_info tree whose root is a LinearLayout.
   * Any other root type fails with ClassCastException at the final constructor call, and only
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityFlightInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the error path, with
    // id still holding the id that failed. Example: if both back_iv and map are absent, back_iv is
    // checked first, so the exception names back_iv and map is never looked up.
    missingId: {
      // id is set before each lookup rather than after, because a break must leave it on the id
      // just tried, and the error message is built from it.
      id = R.id.arate_tv;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // under arate_tv that is not a TextView throws ClassCastException here instead of reaching
      // the missing-view path.
      TextView arateTv = ViewBindings.findChildViewById(rootView, id);
      if (arateTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.class_tv1;
      TextView classTv1 = ViewBindings.findChildViewById(rootView, id);
      if (classTv1 == null) {
        break missingId;
      }

      id = R.id.class_tv2;
      TextView classTv2 = ViewBindings.findChildViewById(rootView, id);
      if (classTv2 == null) {
        break missingId;
      }

      id = R.id.class_v1;
      View classV1 = ViewBindings.findChildViewById(rootView, id);
      if (classV1 == null) {
        break missingId;
      }

      id = R.id.class_v2;
      View classV2 = ViewBindings.findChildViewById(rootView, id);
      if (classV2 == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is only found and stored here; bind calls no MapView method on it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.plane_iv;
      ImageView planeIv = ViewBindings.findChildViewById(rootView, id);
      if (planeIv == null) {
        break missingId;
      }

      id = R.id.plane_tv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.seat_iv;
      ImageView seatIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIv == null) {
        break missingId;
      }

      id = R.id.seat_num_tv;
      TextView seatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTv == null) {
        break missingId;
      }

      id = R.id.seat_title_tv1;
      TextView seatTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv1 == null) {
        break missingId;
      }

      id = R.id.seat_title_tv2;
      TextView seatTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv2 == null) {
        break missingId;
      }

      id = R.id.seat_title_tv3;
      TextView seatTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv3 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv;
      TextView seatTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv == null) {
        break missingId;
      }

      id = R.id.seat_type_tv1;
      TextView seatTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv1 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv2;
      TextView seatTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv2 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv3;
      TextView seatTypeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv3 == null) {
        break missingId;
      }

      id = R.id.service_iv1;
      ImageView serviceIv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv1 == null) {
        break missingId;
      }

      id = R.id.service_iv2;
      ImageView serviceIv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv2 == null) {
        break missingId;
      }

      id = R.id.service_iv3;
      ImageView serviceIv3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv3 == null) {
        break missingId;
      }

      id = R.id.service_iv4;
      ImageView serviceIv4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv4 == null) {
        break missingId;
      }

      id = R.id.service_tv1;
      TextView serviceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv1 == null) {
        break missingId;
      }

      id = R.id.service_tv2;
      TextView serviceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv2 == null) {
        break missingId;
      }

      id = R.id.service_tv3;
      TextView serviceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv3 == null) {
        break missingId;
      }

      id = R.id.service_tv4;
      TextView serviceTv4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv4 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // status_bar is the same id constant the flight list binding looks up. Ids are app-wide, but
      // each binding searches only under the root it was given, so the two do not collide.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View like the class_v views, so no class check applies to it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The arguments follow the constructor's
      // parameter order, and the rootView cast happens here.
      return new ActivityFlightInfoBinding((LinearLayout) rootView, arateTv, backIv, classTv1,
          classTv2, classV1, classV2, distanceTv, lv, map, planeIv, planeTv, rateTv, seatIv,
          seatNumTv, seatTitleTv1, seatTitleTv2, seatTitleTv3, seatTypeTv, seatTypeTv1, seatTypeTv2,
          seatTypeTv3, serviceIv1, serviceIv2, serviceIv3, serviceIv4, serviceTv1, serviceTv2,
          serviceTv3, serviceTv4, statusBar, subTitleTv, text, timeTv, titleTv, typeTv, view,
          yearTv);
    }
    // Reached only by a break, so id names the failed lookup. getResourceName turns it into a
    // package:id/entry string, for example ending in id/year_tv if only the last lookup failed.
    // The local variable reuses the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception; no partly filled instance
    // is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
