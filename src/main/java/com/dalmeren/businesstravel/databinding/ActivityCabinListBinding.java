/*
 * Holds typed references to the views with ids in the activity_cabin_list layout, plus a nested
 * binding for its included low-price section, so callers need not look views up again. The inflate
 * overloads build the view tree from R.layout.activity_cabin_list and pass its root to bind. bind
 * resolves each id under that root in a fixed order, then either builds the object through the
 * private constructor or throws on the first id it cannot find. Every field is final and set once,
 * so a binding always refers to one view tree, and getRoot returns that tree's top
 * ConstraintLayout.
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ActivityCabinListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout cathayAirLayout;

  @NonNull
  public final ImageView cathayFlag;

  @NonNull
  public final TextView cathayInfo;

  @NonNull
  public final LinearLayout cathayInfoLayout;

  @NonNull
  public final ImageView cathayLogoIv;

  @NonNull
  public final LinearLayout cfLayout;

  @NonNull
  public final View cfLine;

  @NonNull
  public final TextView cfPriceTv;

  @NonNull
  public final TextView cfTv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView firstAirCathayPlanDetail;

  @NonNull
  public final TextView firstAirCathayText;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final SignKeyWordTextView infoTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the included section's root
   * under the low_layout id and wraps it with CabinLowPriceLayoutBinding.bind, so that section's
   * inner views are reached through this object.
   */
  @NonNull
  public final CabinLowPriceLayoutBinding lowLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView twoAirCathayPlanDetail;

  @NonNull
  public final TextView twoAirCathayText;

  @NonNull
  public final TextView viewDetail;

  @NonNull
  public final LinearLayout yLayout;

  @NonNull
  public final View yLine;

  @NonNull
  public final TextView yPriceTv;

  @NonNull
  public final TextView yTv;

  private ActivityCabinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aAirportTv, @NonNull TextView aTimeTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout cathayAirLayout, @NonNull ImageView cathayFlag,
      @NonNull TextView cathayInfo, @NonNull LinearLayout cathayInfoLayout,
      @NonNull ImageView cathayLogoIv, @NonNull LinearLayout cfLayout, @NonNull View cfLine,
      @NonNull TextView cfPriceTv, @NonNull TextView cfTv, @NonNull TextView dAirportTv,
      @NonNull TextView dTimeTv, @NonNull TextView delayTv, @NonNull TextView durationTv,
      @NonNull TextView firstAirCathayPlanDetail, @NonNull TextView firstAirCathayText,
      @NonNull LinearLayout flightLayout, @NonNull FlexboxLayout g5ServiceShow,
      @NonNull SignKeyWordTextView infoTv, @NonNull ImageView logoIv,
      @NonNull CabinLowPriceLayoutBinding lowLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView moreThanOne, @NonNull TextView noticeTv, @NonNull TextView nullTv,
      @NonNull TextView rightTv, @NonNull RecyclerView rv, @NonNull SignKeyWordTextView shareTv,
      @NonNull StatusBarView statusBar, @NonNull TextView stopTv, @NonNull LinearLayout tabLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView topTv,
      @NonNull TextView tv1, @NonNull TextView twoAirCathayPlanDetail,
      @NonNull TextView twoAirCathayText, @NonNull TextView viewDetail,
      @NonNull LinearLayout yLayout, @NonNull View yLine, @NonNull TextView yPriceTv,
      @NonNull TextView yTv) {
    // Plain assignments only; no view is changed here, so building a binding has no visible effect
    // on the layout.
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.backIv = backIv;
    this.cathayAirLayout = cathayAirLayout;
    this.cathayFlag = cathayFlag;
    this.cathayInfo = cathayInfo;
    this.cathayInfoLayout = cathayInfoLayout;
    this.cathayLogoIv = cathayLogoIv;
    this.cfLayout = cfLayout;
    this.cfLine = cfLine;
    this.cfPriceTv = cfPriceTv;
    this.cfTv = cfTv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.delayTv = delayTv;
    this.durationTv = durationTv;
    this.firstAirCathayPlanDetail = firstAirCathayPlanDetail;
    this.firstAirCathayText = firstAirCathayText;
    this.flightLayout = flightLayout;
    this.g5ServiceShow = g5ServiceShow;
    this.infoTv = infoTv;
    this.logoIv = logoIv;
    this.lowLayout = lowLayout;
    this.mainLayout = mainLayout;
    this.moreThanOne = moreThanOne;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.rightTv = rightTv;
    this.rv = rv;
    this.shareTv = shareTv;
    this.statusBar = statusBar;
    this.stopTv = stopTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topTv = topTv;
    this.tv1 = tv1;
    this.twoAirCathayPlanDetail = twoAirCathayPlanDetail;
    this.twoAirCathayText = twoAirCathayText;
    this.viewDetail = viewDetail;
    this.yLayout = yLayout;
    this.yLine = yLine;
    this.yPriceTv = yPriceTv;
    this.yTv = yTv;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout parameters against, so the root's own
   * layout_ attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static ActivityCabinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so the root gets layout parameters that suit it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_cabin_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException. The root is added before bind runs, so if bind then throws, the
    // root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both overloads share the same
    // lookups and the same missing-view error.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds these ids, not only one from inflate.
   * Lookups stop at the first null, so the error names only the earliest missing id and later ones
   * go unchecked. For example, if every view exists except cf_line, the nine lookups before it
   * succeed, id holds R.id.cf_line at the break, and the message ends with that id's resource
   * name.
   */
  @NonNull
  public static ActivityCabinListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Labelled block: each break skips the return and falls through to the error code after the
    // block, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.a_airport_tv;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException here instead of reaching the null check.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cathay_air_layout;
      ConstraintLayout cathayAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayAirLayout == null) {
        break missingId;
      }

      id = R.id.cathay_flag;
      ImageView cathayFlag = ViewBindings.findChildViewById(rootView, id);
      if (cathayFlag == null) {
        break missingId;
      }

      id = R.id.cathay_info;
      TextView cathayInfo = ViewBindings.findChildViewById(rootView, id);
      if (cathayInfo == null) {
        break missingId;
      }

      id = R.id.cathay_info_layout;
      LinearLayout cathayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayInfoLayout == null) {
        break missingId;
      }

      id = R.id.cathay_logo_iv;
      ImageView cathayLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (cathayLogoIv == null) {
        break missingId;
      }

      id = R.id.cf_layout;
      LinearLayout cfLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfLayout == null) {
        break missingId;
      }

      id = R.id.cf_line;
      View cfLine = ViewBindings.findChildViewById(rootView, id);
      if (cfLine == null) {
        break missingId;
      }

      id = R.id.cf_price_tv;
      TextView cfPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cfPriceTv == null) {
        break missingId;
      }

      id = R.id.cf_tv;
      TextView cfTv = ViewBindings.findChildViewById(rootView, id);
      if (cfTv == null) {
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

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_plan_detail;
      TextView firstAirCathayPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayPlanDetail == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_text;
      TextView firstAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayText == null) {
        break missingId;
      }

      id = R.id.flight_layout;
      LinearLayout flightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.info_tv;
      SignKeyWordTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.low_layout;
      // Looked up as a plain View because its concrete type is handled by the nested binding, not
      // here.
      View lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. It also runs before
      // the remaining outer lookups, so anything it throws stops bind before main_layout is
      // checked.
      CabinLowPriceLayoutBinding binding_lowLayout = CabinLowPriceLayoutBinding.bind(lowLayout);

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

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_plan_detail;
      TextView twoAirCathayPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayPlanDetail == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_text;
      TextView twoAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayText == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.y_layout;
      LinearLayout yLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLayout == null) {
        break missingId;
      }

      id = R.id.y_line;
      View yLine = ViewBindings.findChildViewById(rootView, id);
      if (yLine == null) {
        break missingId;
      }

      id = R.id.y_price_tv;
      TextView yPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yPriceTv == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise it throws ClassCastException even though every child was
      // found.
      return new ActivityCabinListBinding((ConstraintLayout) rootView, aAirportTv, aTimeTv, backIv,
          cathayAirLayout, cathayFlag, cathayInfo, cathayInfoLayout, cathayLogoIv, cfLayout, cfLine,
          cfPriceTv, cfTv, dAirportTv, dTimeTv, delayTv, durationTv, firstAirCathayPlanDetail,
          firstAirCathayText, flightLayout, g5ServiceShow, infoTv, logoIv, binding_lowLayout,
          mainLayout, moreThanOne, noticeTv, nullTv, rightTv, rv, shareTv, statusBar, stopTv,
          tabLayout, titleLayout, titleTv, topTv, tv1, twoAirCathayPlanDetail, twoAirCathayText,
          viewDetail, yLayout, yLine, yPriceTv, yTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
