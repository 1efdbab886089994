/*
 * Binds the activity_plane_low_price layout to typed references for 44 child views under a
 * RelativeLayout root. Either inflate turns the layout resource into a view tree, or bind is
 * handed an existing tree. bind then looks up every child by id and passes them all to the private
 * constructor. Callers reach views through final fields instead of repeated lookups. A binding is
 * built only when every lookup succeeds; otherwise bind throws and names the first id it could not
 * find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;

/**
 * Instances are immutable holders: every field is final and set once. The only way to get one is
 * through the static inflate or bind methods, since the constructor is private.
 */
public final class ActivityPlaneLowPriceBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind requires it to be a
   * RelativeLayout because it casts the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView alreadyTv;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A TextView here, whereas the refund binding's btn is a Button; the two same-named fields are
   * unrelated types.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final ConstraintLayout cathayFlightLayout;

  @NonNull
  public final TextView cathayInfo;

  @NonNull
  public final ImageView cathayLogoIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final TextView firstAirCathayText;

  @NonNull
  public final TextView firstDiscountTv;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final TextView huaxiaFlag;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout infoTvLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final ImageView loadIv1;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final LinearLayout loadTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lowestTv;

  /**
   * Held as MyListView, and the generic lookup in bind casts to that type. A view of another class
   * under the lv id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyListView lv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView twoAirCathayText;

  @NonNull
  public final TextView twoDiscountTv;

  private ActivityPlaneLowPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull RecyclerView activityRecyclerView,
      @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv,
      @NonNull TextView alreadyTv, @NonNull LinearLayout animLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btn,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinTv,
      @NonNull ConstraintLayout cathayFlightLayout, @NonNull TextView cathayInfo,
      @NonNull ImageView cathayLogoIv, @NonNull ImageView closeIv, @NonNull TextView dAirportTv,
      @NonNull TextView dTimeTv, @NonNull ImageView directIv, @NonNull TextView discountTv,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationTv,
      @NonNull ImageView fastIv, @NonNull TextView firstAirCathayText,
      @NonNull TextView firstDiscountTv, @NonNull FlexboxLayout g5ServiceShow,
      @NonNull ImageView greenIv, @NonNull TextView huaxiaFlag, @NonNull TextView infoTv,
      @NonNull LinearLayout infoTvLayout, @NonNull RelativeLayout layout, @NonNull ImageView loadIv,
      @NonNull ImageView loadIv1, @NonNull RelativeLayout loadLayout,
      @NonNull LinearLayout loadTv, @NonNull ImageView logoIv, @NonNull TextView lowestTv,
      @NonNull MyListView lv, @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull LinearLayout recommendLayout, @NonNull TextView ruleTv, @NonNull TextView timeTv,
      @NonNull TextView twoAirCathayText, @NonNull TextView twoDiscountTv) {
    // Assignments only; no view is configured here, so text, listeners or visibility must be set
    // by the caller after bind returns.
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.activityRecyclerView = activityRecyclerView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.alreadyTv = alreadyTv;
    this.animLayout = animLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinTv = cabinTv;
    this.cathayFlightLayout = cathayFlightLayout;
    this.cathayInfo = cathayInfo;
    this.cathayLogoIv = cathayLogoIv;
    this.closeIv = closeIv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.fastIv = fastIv;
    this.firstAirCathayText = firstAirCathayText;
    this.firstDiscountTv = firstDiscountTv;
    this.g5ServiceShow = g5ServiceShow;
    this.greenIv = greenIv;
    this.huaxiaFlag = huaxiaFlag;
    this.infoTv = infoTv;
    this.infoTvLayout = infoTvLayout;
    this.layout = layout;
    this.loadIv = loadIv;
    this.loadIv1 = loadIv1;
    this.loadLayout = loadLayout;
    this.loadTv = loadTv;
    this.logoIv = logoIv;
    this.lowestTv = lowestTv;
    this.lv = lv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.recommendLayout = recommendLayout;
    this.ruleTv = ruleTv;
    this.timeTv = timeTv;
    this.twoAirCathayText = twoAirCathayText;
    this.twoDiscountTv = twoDiscountTv;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout so callers need no cast; the
   * value is the exact view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The XML root's layout parameters have no parent to
   * be resolved against, and placing the returned root is left to the caller.
   */
  @NonNull
  public static ActivityPlaneLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted: with true, LayoutInflater would
    // return the parent instead of the new root, and bind needs the new root. The parent, when
    // given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_plane_low_price, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in alphabetical order of id name; all must be present. On the
   * first null it leaves the labelled block, with id still holding that lookup's resource id, and
   * the code after the block turns it into a name and throws. Example: if cathay_info is absent,
   * the twelve lookups before it succeed, id is R.id.cathay_info, and the message ends with that
   * resource's full name.
   */
  @NonNull
  public static ActivityPlaneLowPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // One break from any failed lookup jumps past the return straight to the error path, so the 44
    // checks stay flat instead of nested.
    missingId: {
      id = R.id.a_airport_tv;
      // findChildViewById searches the tree under rootView and returns null, not an exception,
      // when nothing matches; the null checks rely on that.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      // The first null ends all further lookups, so a layout missing several views reports only
      // the earliest in this order.
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_recycler_view;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.agreement_price_tv;
      TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPriceTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.already_tv;
      TextView alreadyTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTv == null) {
        break missingId;
      }

      id = R.id.anim_layout;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cathay_flight_layout;
      ConstraintLayout cathayFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayFlightLayout == null) {
        break missingId;
      }

      id = R.id.cathay_info;
      TextView cathayInfo = ViewBindings.findChildViewById(rootView, id);
      if (cathayInfo == null) {
        break missingId;
      }

      id = R.id.cathay_logo_iv;
      ImageView cathayLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (cathayLogoIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.direct_iv;
      ImageView directIv = ViewBindings.findChildViewById(rootView, id);
      if (directIv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fast_iv;
      ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
      if (fastIv == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_text;
      TextView firstAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayText == null) {
        break missingId;
      }

      id = R.id.first_discount_tv;
      TextView firstDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDiscountTv == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.huaxia_flag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv_layout;
      LinearLayout infoTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.load_iv;
      ImageView loadIv = ViewBindings.findChildViewById(rootView, id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.load_iv1;
      ImageView loadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadIv1 == null) {
        break missingId;
      }

      id = R.id.load_layout;
      RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.load_tv;
      LinearLayout loadTv = ViewBindings.findChildViewById(rootView, id);
      if (loadTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lowest_tv;
      TextView lowestTv = ViewBindings.findChildViewById(rootView, id);
      if (lowestTv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_text;
      TextView twoAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayText == null) {
        break missingId;
      }

      id = R.id.two_discount_tv;
      TextView twoDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (twoDiscountTv == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityPlaneLowPriceBinding((RelativeLayout) rootView, aAirportTv, aTimeTv,
          activityRecyclerView, agreementPriceTv, agreementTv, alreadyTv, animLayout, bottomLayout,
          btn, c9ServiceFlexbox, cabinTv, cathayFlightLayout, cathayInfo, cathayLogoIv, closeIv,
          dAirportTv, dTimeTv, directIv, discountTv, durationLayout, durationTv, fastIv,
          firstAirCathayText, firstDiscountTv, g5ServiceShow, greenIv, huaxiaFlag, infoTv,
          infoTvLayout, layout, loadIv, loadIv1, loadLayout, loadTv, logoIv, lowestTv, lv,
          priceLayout, priceTv, recommendLayout, ruleTv, timeTv, twoAirCathayText, twoDiscountTv);
    }
    // Reached only through break, so id is the first id that returned null. getResourceName gives
    // the package:type/entry form; for example, when only the last view is missing, the message
    // ends in id/two_discount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads true. Callers see the failure as soon as a layout lacks any of the 44 views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
