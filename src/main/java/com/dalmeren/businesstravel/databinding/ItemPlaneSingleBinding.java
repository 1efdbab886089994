/*
 * Builds a holder for the item_plane_single layout, a LinearLayout root with twenty-eight named
 * views that include TextViews, nested layouts, a RecyclerView, a FlexboxLayout and the project's
 * SignKeyWordTextView and MyListView widgets. inflate creates the tree and hands its root to bind,
 * and bind looks each child up one at a time in a fixed order, stopping at the first that is
 * absent. One field, allLayout, is the root itself rather than a child, so it is taken by casting
 * the root instead of by lookup. The constructor only stores references, so callers update the
 * item by writing to these fields after bind has returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemPlaneSingleBinding implements ViewBinding {
  /**
   * Holds the same object as allLayout; getRoot returns it as the view to add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final RecyclerView activityRecyclerView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching below it, so
   * it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final LinearLayout cathayLayout;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView firstAirText;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final TextView huaxiaFlag;

  @NonNull
  public final SignKeyWordTextView infoTv;

  @NonNull
  public final LinearLayout infoTvLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView twoAirText;

  /**
   * The parameters follow the fields' alphabetical order, and bind must pass its locals in exactly
   * this order; most are TextViews or LinearLayouts, so a swapped pair would compile and silently
   * bind the wrong views.
   */
  private ItemPlaneSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull RecyclerView activityRecyclerView,
      @NonNull LinearLayout allLayout, @NonNull TextView cabinTv,
      @NonNull LinearLayout cathayLayout, @NonNull TextView dAirportTv, @NonNull TextView dTimeTv,
      @NonNull TextView delayTv, @NonNull TextView discountTv, @NonNull LinearLayout durationLayout,
      @NonNull TextView durationTv, @NonNull TextView firstAirText,
      @NonNull FlexboxLayout g5ServiceShow, @NonNull TextView huaxiaFlag,
      @NonNull SignKeyWordTextView infoTv, @NonNull LinearLayout infoTvLayout,
      @NonNull ImageView logoIv, @NonNull MyListView lv, @NonNull RelativeLayout mainLayout,
      @NonNull TextView moreThanOne, @NonNull TextView noMoreTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv, @NonNull SignKeyWordTextView shareTv, @NonNull TextView stopTv,
      @NonNull LinearLayout subLayout, @NonNull TextView twoAirText) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.activityRecyclerView = activityRecyclerView;
    this.allLayout = allLayout;
    this.cabinTv = cabinTv;
    this.cathayLayout = cathayLayout;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.delayTv = delayTv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.firstAirText = firstAirText;
    this.g5ServiceShow = g5ServiceShow;
    this.huaxiaFlag = huaxiaFlag;
    this.infoTv = infoTv;
    this.infoTvLayout = infoTvLayout;
    this.logoIv = logoIv;
    this.lv = lv;
    this.mainLayout = mainLayout;
    this.moreThanOne = moreThanOne;
    this.noMoreTv = noMoreTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.subLayout = subLayout;
    this.twoAirText = twoAirText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is left unattached,
   * so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemPlaneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, not the parent, which bind
    // needs; the parent still supplies layout params, and addView does the attaching, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plane_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneSingleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the child that failed; for
    // example, if delay_tv is absent, the first seven lookups and the root cast succeed, id holds
    // R.id.delay_tv, and the remaining children are not searched.
    missingId: {
      id = R.id.a_airport_tv;
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs after only three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if a child checked later is also missing.
      LinearLayout allLayout = (LinearLayout) rootView;

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cathay_layout;
      LinearLayout cathayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayLayout == null) {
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

      id = R.id.delay_tv;
      TextView delayTv = ViewBindings.findChildViewById(rootView, id);
      if (delayTv == null) {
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

      id = R.id.first_air_text;
      TextView firstAirText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirText == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.huaxia_flag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.info_tv;
      SignKeyWordTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv_layout;
      LinearLayout infoTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLayout == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_than_one;
      TextView moreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (moreThanOne == null) {
        break missingId;
      }

      id = R.id.no_more_tv;
      TextView noMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTv == null) {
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

      id = R.id.share_tv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.two_air_text;
      TextView twoAirText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirText == null) {
        break missingId;
      }

      // Each argument lands in the constructor slot of the same name; the root is passed twice, as
      // rootView and as allLayout.
      return new ItemPlaneSingleBinding((LinearLayout) rootView, aAirportTv, aTimeTv,
          activityRecyclerView, allLayout, cabinTv, cathayLayout, dAirportTv, dTimeTv, delayTv,
          discountTv, durationLayout, durationTv, firstAirText, g5ServiceShow, huaxiaFlag, infoTv,
          infoTvLayout, logoIv, lv, mainLayout, moreThanOne, noMoreTv, priceLayout, priceTv, shareTv,
          stopTv, subLayout, twoAirText);
    }
    // getResourceName maps the stored int id back to a name of the form package:id/entry, so the
    // exception message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
