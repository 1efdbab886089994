/*
 * Holds typed references to the 50 views that bind finds by id in the activity_plane_double_list
 * layout, so callers can reach them without their own lookups. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each id below the root in a
 * fixed order and calls the private constructor only after every lookup has succeeded. The first
 * absent id stops the search and is reported by resource name in a NullPointerException, so a
 * caller gets either a fully populated binding or an exception. The view at low_layout is wrapped
 * in its own CabinLowPriceLayoutBinding rather than kept as a plain view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.My2RecyclerView;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot; every reference
 * field is final, so an instance never changes after construction.
 */
public final class ActivityPlaneDoubleListBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view that was passed to bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null by construction: bind reaches the constructor only after every
   * lookup returned a view, so callers need no null checks.
   */
  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView calendarIv1;

  @NonNull
  public final ImageView calendarIv2;

  @NonNull
  public final RelativeLayout calendarLayout1;

  @NonNull
  public final RelativeLayout calendarLayout2;

  /**
   * My2RecyclerView and MyHorizontalScrollView (used for hsv) come from the app's widget package;
   * bind assigns each found view to its declared type, so a view of a different class under the
   * same id fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final My2RecyclerView calendarRv1;

  @NonNull
  public final My2RecyclerView calendarRv2;

  @NonNull
  public final RelativeLayout chooseLayout1;

  @NonNull
  public final RelativeLayout chooseLayout2;

  /**
   * Fields ending in 1 and 2 are distinct views with their own ids; bind looks up each one
   * separately, so both members of a pair must exist in the layout.
   */
  @NonNull
  public final TextView chooseNumTv1;

  @NonNull
  public final TextView chooseNumTv2;

  @NonNull
  public final TextView choosePriceTv1;

  @NonNull
  public final TextView choosePriceTv2;

  @NonNull
  public final TextView chooseTimeTv1;

  @NonNull
  public final TextView chooseTimeTv2;

  @NonNull
  public final TextView dateTv1;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final MyHorizontalScrollView hsv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Holds a nested binding that bind builds from the view found at low_layout, not that view
   * itself.
   */
  @NonNull
  public final CabinLowPriceLayoutBinding lowLayout;

  @NonNull
  public final ListView lv1;

  @NonNull
  public final ListView lv2;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv1;

  @NonNull
  public final TextView nullTv2;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final TextView priceCostTv2;

  @NonNull
  public final TextView returnDayTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView screenTv2;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startDayTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has
   * located; parameters follow the same order as the fields and as the lookups in bind.
   */
  private ActivityPlaneDoubleListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arriveCityTv, @NonNull ImageView backIv,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView btn,
      @NonNull ImageView calendarIv1, @NonNull ImageView calendarIv2,
      @NonNull RelativeLayout calendarLayout1, @NonNull RelativeLayout calendarLayout2,
      @NonNull My2RecyclerView calendarRv1, @NonNull My2RecyclerView calendarRv2,
      @NonNull RelativeLayout chooseLayout1, @NonNull RelativeLayout chooseLayout2,
      @NonNull TextView chooseNumTv1, @NonNull TextView chooseNumTv2,
      @NonNull TextView choosePriceTv1, @NonNull TextView choosePriceTv2,
      @NonNull TextView chooseTimeTv1, @NonNull TextView chooseTimeTv2, @NonNull TextView dateTv1,
      @NonNull TextView dateTv2, @NonNull TextView detailTv, @NonNull MyHorizontalScrollView hsv,
      @NonNull ImageView iv, @NonNull LinearLayout leftLayout,
      @NonNull CabinLowPriceLayoutBinding lowLayout, @NonNull ListView lv1, @NonNull ListView lv2,
      @NonNull TextView noticeTv, @NonNull TextView nullTv1, @NonNull TextView nullTv2,
      @NonNull TextView numTv, @NonNull TextView numTv2, @NonNull TextView priceCostTv,
      @NonNull TextView priceCostTv2, @NonNull TextView returnDayTv,
      @NonNull LinearLayout rightLayout, @NonNull ImageView rmb, @NonNull TextView screenTv,
      @NonNull TextView screenTv2, @NonNull TextView standardTv, @NonNull TextView startCityTv,
      @NonNull TextView startDayTv, @NonNull StatusBarView statusBar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
      @NonNull TextView totalPriceTv, @NonNull TextView tv1, @NonNull TextView tv2) {
    // Plain reference assignments in parameter order, with no further checks here.
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.calendarIv1 = calendarIv1;
    this.calendarIv2 = calendarIv2;
    this.calendarLayout1 = calendarLayout1;
    this.calendarLayout2 = calendarLayout2;
    this.calendarRv1 = calendarRv1;
    this.calendarRv2 = calendarRv2;
    this.chooseLayout1 = chooseLayout1;
    this.chooseLayout2 = chooseLayout2;
    this.chooseNumTv1 = chooseNumTv1;
    this.chooseNumTv2 = chooseNumTv2;
    this.choosePriceTv1 = choosePriceTv1;
    this.choosePriceTv2 = choosePriceTv2;
    this.chooseTimeTv1 = chooseTimeTv1;
    this.chooseTimeTv2 = chooseTimeTv2;
    this.dateTv1 = dateTv1;
    this.dateTv2 = dateTv2;
    this.detailTv = detailTv;
    this.hsv = hsv;
    this.iv = iv;
    this.leftLayout = leftLayout;
    this.lowLayout = lowLayout;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.noticeTv = noticeTv;
    this.nullTv1 = nullTv1;
    this.nullTv2 = nullTv2;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.priceCostTv = priceCostTv;
    this.priceCostTv2 = priceCostTv2;
    this.returnDayTv = returnDayTv;
    this.rightLayout = rightLayout;
    this.rmb = rmb;
    this.screenTv = screenTv;
    this.screenTv2 = screenTv2;
    this.standardTv = standardTv;
    this.startCityTv = startCityTv;
    this.startDayTv = startDayTv;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for when no parent is known: a null parent and false mean the root is neither attached
    // nor given layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // layout root when it attaches, and bind needs the layout root; a non-null parent is still
    // passed so the root gets layout parameters suited to that parent type.
    View root = inflater.inflate(R.layout.activity_plane_double_list, parent, false);
    // With a non-null parent the root is appended as its last child; attachToParent true with a
    // null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so a layout missing any required id fails here with the same error as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneDoubleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set to each id before its search, so after a break it still holds the id that failed;
    // for example, if arrive_city_tv is found but back_iv is not, control leaves at the second
    // check with id equal to R.id.back_iv and no later lookup runs.
    missingId: {
      id = R.id.arrive_city_tv;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches; the returned type is inferred from the local variable it is assigned to.
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.calendar_iv1;
      ImageView calendarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv1 == null) {
        break missingId;
      }

      id = R.id.calendar_iv2;
      ImageView calendarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv2 == null) {
        break missingId;
      }

      id = R.id.calendar_layout1;
      RelativeLayout calendarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout1 == null) {
        break missingId;
      }

      id = R.id.calendar_layout2;
      RelativeLayout calendarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout2 == null) {
        break missingId;
      }

      id = R.id.calendar_rv1;
      My2RecyclerView calendarRv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv1 == null) {
        break missingId;
      }

      id = R.id.calendar_rv2;
      My2RecyclerView calendarRv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv2 == null) {
        break missingId;
      }

      id = R.id.choose_layout1;
      RelativeLayout chooseLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout1 == null) {
        break missingId;
      }

      id = R.id.choose_layout2;
      RelativeLayout chooseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout2 == null) {
        break missingId;
      }

      id = R.id.choose_num_tv1;
      TextView chooseNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv1 == null) {
        break missingId;
      }

      id = R.id.choose_num_tv2;
      TextView chooseNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv2 == null) {
        break missingId;
      }

      id = R.id.choose_price_tv1;
      TextView choosePriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceTv1 == null) {
        break missingId;
      }

      id = R.id.choose_price_tv2;
      TextView choosePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceTv2 == null) {
        break missingId;
      }

      id = R.id.choose_time_tv1;
      TextView chooseTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeTv1 == null) {
        break missingId;
      }

      id = R.id.choose_time_tv2;
      TextView chooseTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeTv2 == null) {
        break missingId;
      }

      id = R.id.date_tv1;
      TextView dateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv1 == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.hsv;
      MyHorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.low_layout;
      // Looked up as a plain View because the matching field holds a binding rather than a widget,
      // so the view's class is not checked at this point.
      View lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so CabinLowPriceLayoutBinding.bind always gets a found
      // view; no exception is caught here, so anything it throws leaves this method unchanged and
      // the remaining lookups do not run.
      CabinLowPriceLayoutBinding binding_lowLayout = CabinLowPriceLayoutBinding.bind(lowLayout);

      id = R.id.lv1;
      ListView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      ListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv1;
      TextView nullTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nullTv1 == null) {
        break missingId;
      }

      id = R.id.null_tv2;
      TextView nullTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nullTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.price_cost_tv;
      TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.price_cost_tv2;
      TextView priceCostTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv2 == null) {
        break missingId;
      }

      id = R.id.return_day_tv;
      TextView returnDayTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDayTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.screen_tv2;
      TextView screenTv2 = ViewBindings.findChildViewById(rootView, id);
      if (screenTv2 == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_day_tv;
      TextView startDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 50 ids were found.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other class throws
      // ClassCastException here, after every lookup has already succeeded. Arguments follow the
      // constructor's parameter order, with binding_lowLayout in the lowLayout slot.
      return new ActivityPlaneDoubleListBinding((RelativeLayout) rootView, arriveCityTv, backIv,
          bottomLayout, btn, calendarIv1, calendarIv2, calendarLayout1, calendarLayout2,
          calendarRv1, calendarRv2, chooseLayout1, chooseLayout2, chooseNumTv1, chooseNumTv2,
          choosePriceTv1, choosePriceTv2, chooseTimeTv1, chooseTimeTv2, dateTv1, dateTv2, detailTv,
          hsv, iv, leftLayout, binding_lowLayout, lv1, lv2, noticeTv, nullTv1, nullTv2, numTv,
          numTv2, priceCostTv, priceCostTv2, returnDayTv, rightLayout, rmb, screenTv, screenTv2,
          standardTv, startCityTv, startDayTv, statusBar, text1, text2, titleLayout, titleTv,
          totalPriceTv, tv1, tv2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null return of bind and both inflate
    // overloads, so setup fails immediately at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
