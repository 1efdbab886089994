/*
 * Gives typed access to the views of the pay-success screen layout, including three included
 * sub-layouts that each get their own binding. A caller gets an instance either from inflate,
 * which builds the view tree and passes it to bind, or from bind on a tree that is already
 * inflated. bind resolves every required id in a fixed order and only then calls the private
 * constructor. If any id is absent it throws instead of returning a partly filled object, so every
 * field of a returned instance is non-null.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCommonPaySuccessLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached through getRoot, and bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout, not a raw view, so the views inside that include are
   * reached as carPaySucceed.someField. flightPaySucceed and hotelPaySucceed work the same way.
   */
  @NonNull
  public final CarPaySucceedLayoutBinding carPaySucceed;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final TextView days;

  @NonNull
  public final FlightTrainPaySuccessLayoutBinding flightPaySucceed;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView hotelCity;

  @NonNull
  public final HotelPaySucceedLayoutBinding hotelPaySucceed;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inDateText;

  @NonNull
  public final TextView inWeek;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView outDateText;

  @NonNull
  public final TextView outWeek;

  @NonNull
  public final TextView paySuccessMoneyTv;

  @NonNull
  public final TextView paySuccessTv;

  @NonNull
  public final TextView searchHotel;

  @NonNull
  public final ConstraintLayout searchHotelLayout;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Comes from the id view_2 and is typed as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private ActivityCommonPaySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarPaySucceedLayoutBinding carPaySucceed,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout cv, @NonNull TextView days,
      @NonNull FlightTrainPaySuccessLayoutBinding flightPaySucceed, @NonNull ImageView homeIv,
      @NonNull TextView hotelCity, @NonNull HotelPaySucceedLayoutBinding hotelPaySucceed,
      @NonNull ImageView image, @NonNull TextView inDate, @NonNull TextView inDateText,
      @NonNull TextView inWeek, @NonNull ConstraintLayout layout, @NonNull TextView outDate,
      @NonNull TextView outDateText, @NonNull TextView outWeek, @NonNull TextView paySuccessMoneyTv,
      @NonNull TextView paySuccessTv, @NonNull TextView searchHotel,
      @NonNull ConstraintLayout searchHotelLayout, @NonNull StatusBarView statusBar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.carPaySucceed = carPaySucceed;
    this.centerLayout = centerLayout;
    this.cv = cv;
    this.days = days;
    this.flightPaySucceed = flightPaySucceed;
    this.homeIv = homeIv;
    this.hotelCity = hotelCity;
    this.hotelPaySucceed = hotelPaySucceed;
    this.image = image;
    this.inDate = inDate;
    this.inDateText = inDateText;
    this.inWeek = inWeek;
    this.layout = layout;
    this.outDate = outDate;
    this.outDateText = outDateText;
    this.outWeek = outWeek;
    this.paySuccessMoneyTv = paySuccessMoneyTv;
    this.paySuccessTv = paySuccessTv;
    this.searchHotel = searchHotel;
    this.searchHotelLayout = searchHotelLayout;
    this.statusBar = statusBar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container, and the caller must place it.
   */
  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build suitable layout params, while the attach
   * flag there stays false. The view is added by the explicit addView, so attachToParent set to
   * true needs a non-null parent. bind runs after the attach, which means a missing id throws when
   * the view is already inside parent.
   */
  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById searches the descendants of rootView for one id. The id variable is set
   * before each lookup so that, after a break, it still names the view that was not found. For
   * example, if center_layout is absent, id holds R.id.center_layout, because car_pay_succeed has
   * already been found and bound.
   */
  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.car_pay_succeed;
      View carPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (carPaySucceed == null) {
        break missingId;
      }
      // The include is bound right after its lookup. So if a view inside car_pay_succeed is
      // missing, the nested bind throws with that inner id before the lookups from center_layout
      // on are tried.
      CarPaySucceedLayoutBinding binding_carPaySucceed = CarPaySucceedLayoutBinding.bind(carPaySucceed);

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.flight_pay_succeed;
      View flightPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (flightPaySucceed == null) {
        break missingId;
      }
      // The same nesting applies here: a failure message may name an id from inside this include
      // rather than one from the outer layout.
      FlightTrainPaySuccessLayoutBinding binding_flightPaySucceed = FlightTrainPaySuccessLayoutBinding.bind(flightPaySucceed);

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.hotel_city;
      TextView hotelCity = ViewBindings.findChildViewById(rootView, id);
      if (hotelCity == null) {
        break missingId;
      }

      id = R.id.hotel_pay_succeed;
      View hotelPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (hotelPaySucceed == null) {
        break missingId;
      }
      HotelPaySucceedLayoutBinding binding_hotelPaySucceed = HotelPaySucceedLayoutBinding.bind(hotelPaySucceed);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_date_text;
      TextView inDateText = ViewBindings.findChildViewById(rootView, id);
      if (inDateText == null) {
        break missingId;
      }

      id = R.id.in_week;
      TextView inWeek = ViewBindings.findChildViewById(rootView, id);
      if (inWeek == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.out_date_text;
      TextView outDateText = ViewBindings.findChildViewById(rootView, id);
      if (outDateText == null) {
        break missingId;
      }

      id = R.id.out_week;
      TextView outWeek = ViewBindings.findChildViewById(rootView, id);
      if (outWeek == null) {
        break missingId;
      }

      id = R.id.pay_success_money_tv;
      TextView paySuccessMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessMoneyTv == null) {
        break missingId;
      }

      id = R.id.pay_success_tv;
      TextView paySuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTv == null) {
        break missingId;
      }

      id = R.id.search_hotel;
      TextView searchHotel = ViewBindings.findChildViewById(rootView, id);
      if (searchHotel == null) {
        break missingId;
      }

      id = R.id.search_hotel_layout;
      ConstraintLayout searchHotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotelLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast of rootView is the last check
      // and throws ClassCastException if the root is any type other than ConstraintLayout.
      return new ActivityCommonPaySuccessLayoutBinding((ConstraintLayout) rootView,
          binding_carPaySucceed, centerLayout, cv, days, binding_flightPaySucceed, homeIv,
          hotelCity, binding_hotelPaySucceed, image, inDate, inDateText, inWeek, layout, outDate,
          outDateText, outWeek, paySuccessMoneyTv, paySuccessTv, searchHotel, searchHotelLayout,
          statusBar, view2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows, for example, an entry ending in id/status_bar when that is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in an exception, never in a null result, which is why callers can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
