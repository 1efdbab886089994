/*
 * Binds one item layout rooted at a LinearLayout and exposes its 34 required child views as typed
 * public fields. They include TextViews, nested Linear and Relative layouts, an ImageView, a
 * RecyclerView, a MyListView and two SignKeyWordTextViews. Callers either call inflate, which
 * creates the tree and passes it to bind, or call bind on a tree they already hold. bind resolves
 * every child once in a fixed order and either returns a complete binding or throws on the first
 * missing id. Field access afterwards therefore needs no further lookups or null checks.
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

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

/**
 * Instances are immutable holders. Every field is final and is assigned once from bind's results,
 * so a binding stays tied to one view tree for its whole life.
 */
public final class ItemPlaneDoubleBinding implements ViewBinding {
  /**
   * Private, unlike the children. It is reachable only through getRoot and is the same object bind
   * casts its argument to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView aTimeTv1;

  @NonNull
  public final TextView aTimeTv2;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView dAirportAndAAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView dTimeTv1;

  @NonNull
  public final TextView dTimeTv2;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  /**
   * Typed as SignKeyWordTextView rather than TextView, so callers can use that subclass's own
   * methods without casting. The cast happens in bind when the lookup result is assigned.
   */
  @NonNull
  public final SignKeyWordTextView infoTv;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceLayout1;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout subLayout;

  /**
   * Parameter order must match the argument order in bind. Many neighbouring parameters share the
   * TextView type, so swapping two of them compiles and silently wires a field to the wrong view.
   */
  private ItemPlaneDoubleBinding(@NonNull LinearLayout rootView, @NonNull TextView aTimeTv,
      @NonNull TextView aTimeTv1, @NonNull TextView aTimeTv2,
      @NonNull RecyclerView activityRecyclerView, @NonNull TextView ageTv,
      @NonNull TextView cabinTv, @NonNull TextView dAirportAndAAirportTv, @NonNull TextView dTimeTv,
      @NonNull TextView dTimeTv1, @NonNull TextView dTimeTv2, @NonNull TextView delayTv,
      @NonNull TextView detailTv, @NonNull TextView discountTv,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationTv,
      @NonNull SignKeyWordTextView infoTv, @NonNull TextView infoTv1, @NonNull TextView infoTv2,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout leftLayout, @NonNull ImageView logoIv,
      @NonNull MyListView lv, @NonNull RelativeLayout middleLayout, @NonNull TextView moreThanOne,
      @NonNull TextView noMoreTv, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout priceLayout1, @NonNull TextView priceTv, @NonNull TextView priceTv1,
      @NonNull TextView priceTv2, @NonNull RelativeLayout rightLayout,
      @NonNull SignKeyWordTextView shareTv, @NonNull TextView stopTv,
      @NonNull LinearLayout subLayout) {
    this.rootView = rootView;
    this.aTimeTv = aTimeTv;
    this.aTimeTv1 = aTimeTv1;
    this.aTimeTv2 = aTimeTv2;
    this.activityRecyclerView = activityRecyclerView;
    this.ageTv = ageTv;
    this.cabinTv = cabinTv;
    this.dAirportAndAAirportTv = dAirportAndAAirportTv;
    this.dTimeTv = dTimeTv;
    this.dTimeTv1 = dTimeTv1;
    this.dTimeTv2 = dTimeTv2;
    this.delayTv = delayTv;
    this.detailTv = detailTv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.infoTv = infoTv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.layout = layout;
    this.leftLayout = leftLayout;
    this.logoIv = logoIv;
    this.lv = lv;
    this.middleLayout = middleLayout;
    this.moreThanOne = moreThanOne;
    this.noMoreTv = noMoreTv;
    this.priceLayout = priceLayout;
    this.priceLayout1 = priceLayout1;
    this.priceTv = priceTv;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.rightLayout = rightLayout;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the item's own root rather than the
    // parent. parent, when given, only supplies layout params for that root. Attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_plane_double, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, including one inflated elsewhere. It never inflates or attaches anything and
   * only searches the children of rootView.
   */
  @NonNull
  public static ItemPlaneDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so breaking out leaves id at the first child
    // that could not be found. The remaining lookups are skipped, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.a_time_tv;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another type under this id throws ClassCastException instead of
      // being treated as missing.
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv1;
      TextView aTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv1 == null) {
        break missingId;
      }

      id = R.id.a_time_tv2;
      TextView aTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv2 == null) {
        break missingId;
      }

      // The nested RecyclerView is only located here. bind gives it no adapter or layout manager,
      // so callers must configure it after binding.
      id = R.id.activity_recycler_view;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.d_airport_and_a_airport_tv;
      TextView dAirportAndAAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportAndAAirportTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv1;
      TextView dTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv1 == null) {
        break missingId;
      }

      id = R.id.d_time_tv2;
      TextView dTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv2 == null) {
        break missingId;
      }

      id = R.id.delay_tv;
      TextView delayTv = ViewBindings.findChildViewById(rootView, id);
      if (delayTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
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

      id = R.id.info_tv;
      SignKeyWordTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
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

      id = R.id.middle_layout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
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

      id = R.id.price_layout1;
      LinearLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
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

      // rootView is cast to LinearLayout only after all 34 children are found, so a missing child
      // is reported before a wrong root type would be.
      return new ItemPlaneDoubleBinding((LinearLayout) rootView, aTimeTv, aTimeTv1, aTimeTv2,
          activityRecyclerView, ageTv, cabinTv, dAirportAndAAirportTv, dTimeTv, dTimeTv1, dTimeTv2,
          delayTv, detailTv, discountTv, durationLayout, durationTv, infoTv, infoTv1, infoTv2,
          layout, leftLayout, logoIv, lv, middleLayout, moreThanOne, noMoreTv, priceLayout,
          priceLayout1, priceTv, priceTv1, priceTv2, rightLayout, shareTv, stopTv, subLayout);
    }
    // Example: if every view through discount_tv is found but duration_layout is absent, id still
    // holds R.id.duration_layout. getResourceName turns it into the full resource name used in the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
