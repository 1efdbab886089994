/*
 * Binds the views of the activity_flight_detail layout to typed final fields, so callers can reach
 * each widget without doing their own ID lookups. A caller gets an instance from inflate, which
 * inflates the layout through a LayoutInflater and hands the new root to bind, or calls bind
 * directly when the view tree already exists. bind looks up 90 child views by resource ID, one
 * after another, and passes them with the root to the private constructor, which only stores them.
 * If any lookup returns null, no binding is built and a NullPointerException naming that ID is
 * thrown, so every public field of a returned instance holds a found view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.FadingScrollView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityFlightDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It holds exactly the view
   * passed to bind, cast to RelativeLayout there, so it is never one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding. Callers read these fields directly; there are no getters, and
   * the fields cannot be reassigned to other views.
   */
  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aCityTv;

  @NonNull
  public final TextView aPlanSubTv;

  @NonNull
  public final TextView aPlanTv;

  @NonNull
  public final TextView aTempTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView aWeatherTv;

  @NonNull
  public final TextView avgDelayTv;

  @NonNull
  public final TextView avgOntimeTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as the app's MyToolBar from its widget package. For bind to succeed, the view with
   * R.id.common_toolbar must be that class or a subclass of it.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * Numbered siblings such as coreContentTv1 to coreContentTv3 are separate fields, not an array.
   * Code that fills them must address each one by name, and adding a fourth means adding a new
   * field, parameter and lookup.
   */
  @NonNull
  public final TextView coreContentTv1;

  @NonNull
  public final TextView coreContentTv2;

  @NonNull
  public final TextView coreContentTv3;

  @NonNull
  public final TextView coreSubTv1;

  @NonNull
  public final TextView coreSubTv2;

  @NonNull
  public final TextView coreSubTv3;

  @NonNull
  public final TextView coreTv1;

  @NonNull
  public final TextView coreTv2;

  @NonNull
  public final TextView coreTv3;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dCityTv;

  @NonNull
  public final TextView dPlanSubTv;

  @NonNull
  public final TextView dPlanTv;

  @NonNull
  public final TextView dTempTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView dWeatherTv;

  @NonNull
  public final TextView flightInfoTv;

  @NonNull
  public final TextView flightNumTv;

  /**
   * Container views such as this RelativeLayout are bound as well as the leaf widgets. A caller
   * can show, hide or restyle a whole group through one reference instead of touching each child.
   */
  @NonNull
  public final RelativeLayout flightPlanLayout;

  @NonNull
  public final TextView flightSubTitleTv;

  @NonNull
  public final TextView flightTitleTv;

  /**
   * Held as a Button rather than a generic View, so the view with R.id.follow_btn must be a Button
   * or a subclass of it.
   */
  @NonNull
  public final Button followBtn;

  /**
   * img, img1 and img2 are three independent ImageView fields, each tied to its own ID. No
   * ordering or relation between them is enforced here.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Although named layout, this is not the binding's root. It is found under rootView by
   * R.id.layout and held apart from the private rootView field that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final CardView luggageCv;

  @NonNull
  public final ImageView nacImage;

  @NonNull
  public final LinearLayout nacLayout;

  /**
   * Typed as the app's FadingScrollView. Despite the Root in its name, it is a child found under
   * rootView by R.id.nac_root, not the view getRoot returns.
   */
  @NonNull
  public final FadingScrollView nacRoot;

  @NonNull
  public final TextView normalContentTv1;

  @NonNull
  public final TextView normalContentTv2;

  @NonNull
  public final TextView normalContentTv3;

  @NonNull
  public final TextView normalContentTv4;

  @NonNull
  public final TextView normalTv1;

  @NonNull
  public final TextView normalTv2;

  @NonNull
  public final TextView normalTv3;

  @NonNull
  public final TextView normalTv4;

  @NonNull
  public final TextView planeAngleTv;

  @NonNull
  public final TextView planeCntTv1;

  @NonNull
  public final TextView planeCntTv2;

  @NonNull
  public final TextView planeCntTv3;

  @NonNull
  public final TextView planeCntTv4;

  @NonNull
  public final CardView planeCv;

  @NonNull
  public final ImageView planeIv;

  @NonNull
  public final TextView planeNameTv;

  @NonNull
  public final TextView planeSpaceTv;

  @NonNull
  public final TextView planeTitleTv1;

  @NonNull
  public final TextView planeTitleTv2;

  @NonNull
  public final TextView planeTitleTv3;

  @NonNull
  public final TextView planeTitleTv4;

  @NonNull
  public final TextView planeWidthTv;

  /**
   * The q fields are all TextViews in three numbered runs: q11 to q15, q22 to q25 and q31 to q35.
   * That makes fourteen fields, and there is no q21 among them.
   */
  @NonNull
  public final TextView q11;

  @NonNull
  public final TextView q12;

  @NonNull
  public final TextView q13;

  @NonNull
  public final TextView q14;

  @NonNull
  public final TextView q15;

  @NonNull
  public final TextView q22;

  @NonNull
  public final TextView q23;

  @NonNull
  public final TextView q24;

  @NonNull
  public final TextView q25;

  @NonNull
  public final TextView q31;

  @NonNull
  public final TextView q32;

  @NonNull
  public final TextView q33;

  @NonNull
  public final TextView q34;

  @NonNull
  public final TextView q35;

  @NonNull
  public final LinearLayout queueLayout;

  @NonNull
  public final ImageView rightArrIv;

  @NonNull
  public final TextView shareFlightTv;

  /**
   * StatusBarView comes from the app's utils package rather than its widget package. The view with
   * R.id.status_bar must be of that class for its lookup to succeed.
   */
  @NonNull
  public final StatusBarView statusBar;

  /**
   * statusMsgTv and statusTagTv are typed as MarqueeTextView from the cc.ibooker.ztextviewlib
   * library, while statusTv is a plain TextView. The two marquee IDs must therefore be declared
   * with that class in the layout.
   */
  @NonNull
  public final MarqueeTextView statusMsgTv;

  @NonNull
  public final MarqueeTextView statusTagTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView timeTitleTv;

  /**
   * Last field. Adding a bound view takes a field here, a constructor parameter and assignment, a
   * lookup in bind, and a matching argument in its constructor call, all kept in the same relative
   * position.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. Parameter order must match the argument list in bind exactly. Because most
   * parameters share the TextView type, swapping two of them would still compile but would bind
   * each field to the other's view.
   */
  private ActivityFlightDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aCityTv, @NonNull TextView aPlanSubTv, @NonNull TextView aPlanTv,
      @NonNull TextView aTempTv, @NonNull TextView aTimeTv, @NonNull TextView aWeatherTv,
      @NonNull TextView avgDelayTv, @NonNull TextView avgOntimeTv, @NonNull ImageView backIv,
      @NonNull MyToolBar commonToolbar, @NonNull TextView coreContentTv1,
      @NonNull TextView coreContentTv2, @NonNull TextView coreContentTv3,
      @NonNull TextView coreSubTv1, @NonNull TextView coreSubTv2, @NonNull TextView coreSubTv3,
      @NonNull TextView coreTv1, @NonNull TextView coreTv2, @NonNull TextView coreTv3,
      @NonNull CardView cv, @NonNull TextView dAirportTv, @NonNull TextView dCityTv,
      @NonNull TextView dPlanSubTv, @NonNull TextView dPlanTv, @NonNull TextView dTempTv,
      @NonNull TextView dTimeTv, @NonNull TextView dWeatherTv, @NonNull TextView flightInfoTv,
      @NonNull TextView flightNumTv, @NonNull RelativeLayout flightPlanLayout,
      @NonNull TextView flightSubTitleTv, @NonNull TextView flightTitleTv, @NonNull Button followBtn,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull RelativeLayout layout, @NonNull ImageView logoIv, @NonNull CardView luggageCv,
      @NonNull ImageView nacImage, @NonNull LinearLayout nacLayout,
      @NonNull FadingScrollView nacRoot, @NonNull TextView normalContentTv1,
      @NonNull TextView normalContentTv2, @NonNull TextView normalContentTv3,
      @NonNull TextView normalContentTv4, @NonNull TextView normalTv1, @NonNull TextView normalTv2,
      @NonNull TextView normalTv3, @NonNull TextView normalTv4, @NonNull TextView planeAngleTv,
      @NonNull TextView planeCntTv1, @NonNull TextView planeCntTv2, @NonNull TextView planeCntTv3,
      @NonNull TextView planeCntTv4, @NonNull CardView planeCv, @NonNull ImageView planeIv,
      @NonNull TextView planeNameTv, @NonNull TextView planeSpaceTv,
      @NonNull TextView planeTitleTv1, @NonNull TextView planeTitleTv2,
      @NonNull TextView planeTitleTv3, @NonNull TextView planeTitleTv4,
      @NonNull TextView planeWidthTv, @NonNull TextView q11, @NonNull TextView q12,
      @NonNull TextView q13, @NonNull TextView q14, @NonNull TextView q15, @NonNull TextView q22,
      @NonNull TextView q23, @NonNull TextView q24, @NonNull TextView q25, @NonNull TextView q31,
      @NonNull TextView q32, @NonNull TextView q33, @NonNull TextView q34, @NonNull TextView q35,
      @NonNull LinearLayout queueLayout, @NonNull ImageView rightArrIv,
      @NonNull TextView shareFlightTv, @NonNull StatusBarView statusBar,
      @NonNull MarqueeTextView statusMsgTv, @NonNull MarqueeTextView statusTagTv,
      @NonNull TextView statusTv, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView timeTitleTv, @NonNull TextView titleTv) {
    // Plain reference assignments with no checks of their own: the null checks in bind are the
    // only guard behind the @NonNull annotations on these fields.
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aCityTv = aCityTv;
    this.aPlanSubTv = aPlanSubTv;
    this.aPlanTv = aPlanTv;
    this.aTempTv = aTempTv;
    this.aTimeTv = aTimeTv;
    this.aWeatherTv = aWeatherTv;
    this.avgDelayTv = avgDelayTv;
    this.avgOntimeTv = avgOntimeTv;
    this.backIv = backIv;
    this.commonToolbar = commonToolbar;
    this.coreContentTv1 = coreContentTv1;
    this.coreContentTv2 = coreContentTv2;
    this.coreContentTv3 = coreContentTv3;
    this.coreSubTv1 = coreSubTv1;
    this.coreSubTv2 = coreSubTv2;
    this.coreSubTv3 = coreSubTv3;
    this.coreTv1 = coreTv1;
    this.coreTv2 = coreTv2;
    this.coreTv3 = coreTv3;
    this.cv = cv;
    this.dAirportTv = dAirportTv;
    this.dCityTv = dCityTv;
    this.dPlanSubTv = dPlanSubTv;
    this.dPlanTv = dPlanTv;
    this.dTempTv = dTempTv;
    this.dTimeTv = dTimeTv;
    this.dWeatherTv = dWeatherTv;
    this.flightInfoTv = flightInfoTv;
    this.flightNumTv = flightNumTv;
    this.flightPlanLayout = flightPlanLayout;
    this.flightSubTitleTv = flightSubTitleTv;
    this.flightTitleTv = flightTitleTv;
    this.followBtn = followBtn;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.layout = layout;
    this.logoIv = logoIv;
    this.luggageCv = luggageCv;
    this.nacImage = nacImage;
    this.nacLayout = nacLayout;
    this.nacRoot = nacRoot;
    this.normalContentTv1 = normalContentTv1;
    this.normalContentTv2 = normalContentTv2;
    this.normalContentTv3 = normalContentTv3;
    this.normalContentTv4 = normalContentTv4;
    this.normalTv1 = normalTv1;
    this.normalTv2 = normalTv2;
    this.normalTv3 = normalTv3;
    this.normalTv4 = normalTv4;
    this.planeAngleTv = planeAngleTv;
    this.planeCntTv1 = planeCntTv1;
    this.planeCntTv2 = planeCntTv2;
    this.planeCntTv3 = planeCntTv3;
    this.planeCntTv4 = planeCntTv4;
    this.planeCv = planeCv;
    this.planeIv = planeIv;
    this.planeNameTv = planeNameTv;
    this.planeSpaceTv = planeSpaceTv;
    this.planeTitleTv1 = planeTitleTv1;
    this.planeTitleTv2 = planeTitleTv2;
    this.planeTitleTv3 = planeTitleTv3;
    this.planeTitleTv4 = planeTitleTv4;
    this.planeWidthTv = planeWidthTv;
    this.q11 = q11;
    this.q12 = q12;
    this.q13 = q13;
    this.q14 = q14;
    this.q15 = q15;
    this.q22 = q22;
    this.q23 = q23;
    this.q24 = q24;
    this.q25 = q25;
    this.q31 = q31;
    this.q32 = q32;
    this.q33 = q33;
    this.q34 = q34;
    this.q35 = q35;
    this.queueLayout = queueLayout;
    this.rightArrIv = rightArrIv;
    this.shareFlightTv = shareFlightTv;
    this.statusBar = statusBar;
    this.statusMsgTv = statusMsgTv;
    this.statusTagTv = statusTagTv;
    this.statusTv = statusTv;
    this.text3 = text3;
    this.text4 = text4;
    this.timeTitleTv = timeTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Meets the ViewBinding contract with the narrower return type RelativeLayout, so a caller gets
   * the concrete root class without a cast. The caller can pass it to setContentView or add it to
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater has no
   * ViewGroup to turn the root's layout_ attributes into LayoutParams. The caller then decides
   * where the returned root goes and how it is laid out.
   */
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it. When attachToParent is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater builds LayoutParams suited
    // to the parent's type but still returns the layout's own root. bind needs that root; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_flight_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation places the root in parent just as the inflater would,
      // while root keeps pointing at the layout's top view for bind.
      parent.addView(root);
    }
    // Attachment happens before bind. If a lookup then fails, the exception from bind reaches the
    // caller with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout with every required ID beneath it, freshly
   * inflated or already on screen. Lookups run in the fixed order below and stop at the first
   * absent ID, so only that one is reported even if several are missing. Example: if
   * R.id.a_city_tv and R.id.title_tv were both absent, the message would name a_city_tv, whose
   * lookup comes second, and title_tv would never be searched.
   */
  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which names it in the exception below.
    int id;
    // id is declared before the labeled block so that its last value survives a break and reaches
    // getResourceName below. A labeled block, not a loop, lets each lookup keep its own declared
    // type, and break missingId jumps past the return. Reaching the code after the block therefore
    // always means some lookup came back null.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Reordering them changes
      // only which missing ID is reported first, not which views are found.
      id = R.id.a_airport_tv;
      // findChildViewById searches under rootView and returns null when no view there carries this
      // ID. Assigning its generic result to a TextView local means a view of an unrelated class
      // fails here with ClassCastException, before any field is set.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_city_tv;
      TextView aCityTv = ViewBindings.findChildViewById(rootView, id);
      if (aCityTv == null) {
        break missingId;
      }

      id = R.id.a_plan_sub_tv;
      TextView aPlanSubTv = ViewBindings.findChildViewById(rootView, id);
      if (aPlanSubTv == null) {
        break missingId;
      }

      id = R.id.a_plan_tv;
      TextView aPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (aPlanTv == null) {
        break missingId;
      }

      id = R.id.a_temp_tv;
      TextView aTempTv = ViewBindings.findChildViewById(rootView, id);
      if (aTempTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.a_weather_tv;
      TextView aWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (aWeatherTv == null) {
        break missingId;
      }

      id = R.id.avg_delay_tv;
      TextView avgDelayTv = ViewBindings.findChildViewById(rootView, id);
      if (avgDelayTv == null) {
        break missingId;
      }

      id = R.id.avg_ontime_tv;
      TextView avgOntimeTv = ViewBindings.findChildViewById(rootView, id);
      if (avgOntimeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // A lookup of an app class such as MyToolBar works the same way as the framework types. The
      // declared type of the local alone decides which class is expected.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.core_content_tv1;
      TextView coreContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv1 == null) {
        break missingId;
      }

      id = R.id.core_content_tv2;
      TextView coreContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv2 == null) {
        break missingId;
      }

      id = R.id.core_content_tv3;
      TextView coreContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv3 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv1;
      TextView coreSubTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv1 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv2;
      TextView coreSubTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv2 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv3;
      TextView coreSubTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv3 == null) {
        break missingId;
      }

      id = R.id.core_tv1;
      TextView coreTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv1 == null) {
        break missingId;
      }

      id = R.id.core_tv2;
      TextView coreTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv2 == null) {
        break missingId;
      }

      id = R.id.core_tv3;
      TextView coreTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv3 == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_city_tv;
      TextView dCityTv = ViewBindings.findChildViewById(rootView, id);
      if (dCityTv == null) {
        break missingId;
      }

      id = R.id.d_plan_sub_tv;
      TextView dPlanSubTv = ViewBindings.findChildViewById(rootView, id);
      if (dPlanSubTv == null) {
        break missingId;
      }

      id = R.id.d_plan_tv;
      TextView dPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (dPlanTv == null) {
        break missingId;
      }

      id = R.id.d_temp_tv;
      TextView dTempTv = ViewBindings.findChildViewById(rootView, id);
      if (dTempTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.d_weather_tv;
      TextView dWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (dWeatherTv == null) {
        break missingId;
      }

      id = R.id.flight_info_tv;
      TextView flightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      id = R.id.flight_plan_layout;
      RelativeLayout flightPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightPlanLayout == null) {
        break missingId;
      }

      id = R.id.flight_sub_title_tv;
      TextView flightSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (flightSubTitleTv == null) {
        break missingId;
      }

      id = R.id.flight_title_tv;
      TextView flightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTitleTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.luggage_cv;
      CardView luggageCv = ViewBindings.findChildViewById(rootView, id);
      if (luggageCv == null) {
        break missingId;
      }

      id = R.id.nac_image;
      ImageView nacImage = ViewBindings.findChildViewById(rootView, id);
      if (nacImage == null) {
        break missingId;
      }

      id = R.id.nac_layout;
      LinearLayout nacLayout = ViewBindings.findChildViewById(rootView, id);
      if (nacLayout == null) {
        break missingId;
      }

      id = R.id.nac_root;
      // This lookup fails if R.id.nac_root is the root itself rather than one of its descendants,
      // since the search runs only below rootView.
      FadingScrollView nacRoot = ViewBindings.findChildViewById(rootView, id);
      if (nacRoot == null) {
        break missingId;
      }

      id = R.id.normal_content_tv1;
      TextView normalContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv1 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv2;
      TextView normalContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv2 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv3;
      TextView normalContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv3 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv4;
      TextView normalContentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv4 == null) {
        break missingId;
      }

      id = R.id.normal_tv1;
      TextView normalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv1 == null) {
        break missingId;
      }

      id = R.id.normal_tv2;
      TextView normalTv2 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv2 == null) {
        break missingId;
      }

      id = R.id.normal_tv3;
      TextView normalTv3 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv3 == null) {
        break missingId;
      }

      id = R.id.normal_tv4;
      TextView normalTv4 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv4 == null) {
        break missingId;
      }

      id = R.id.plane_angle_tv;
      TextView planeAngleTv = ViewBindings.findChildViewById(rootView, id);
      if (planeAngleTv == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv1;
      TextView planeCntTv1 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv1 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv2;
      TextView planeCntTv2 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv2 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv3;
      TextView planeCntTv3 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv3 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv4;
      TextView planeCntTv4 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv4 == null) {
        break missingId;
      }

      id = R.id.plane_cv;
      CardView planeCv = ViewBindings.findChildViewById(rootView, id);
      if (planeCv == null) {
        break missingId;
      }

      id = R.id.plane_iv;
      ImageView planeIv = ViewBindings.findChildViewById(rootView, id);
      if (planeIv == null) {
        break missingId;
      }

      id = R.id.plane_name_tv;
      TextView planeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (planeNameTv == null) {
        break missingId;
      }

      id = R.id.plane_space_tv;
      TextView planeSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (planeSpaceTv == null) {
        break missingId;
      }

      id = R.id.plane_title_tv1;
      TextView planeTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv1 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv2;
      TextView planeTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv2 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv3;
      TextView planeTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv3 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv4;
      TextView planeTitleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv4 == null) {
        break missingId;
      }

      id = R.id.plane_width_tv;
      TextView planeWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (planeWidthTv == null) {
        break missingId;
      }

      // The q lookups cover q11 to q15, q22 to q25 and q31 to q35. No R.id.q21 is searched, so the
      // layout can lack a view with that ID and bind still succeeds.
      id = R.id.q11;
      TextView q11 = ViewBindings.findChildViewById(rootView, id);
      if (q11 == null) {
        break missingId;
      }

      id = R.id.q12;
      TextView q12 = ViewBindings.findChildViewById(rootView, id);
      if (q12 == null) {
        break missingId;
      }

      id = R.id.q13;
      TextView q13 = ViewBindings.findChildViewById(rootView, id);
      if (q13 == null) {
        break missingId;
      }

      id = R.id.q14;
      TextView q14 = ViewBindings.findChildViewById(rootView, id);
      if (q14 == null) {
        break missingId;
      }

      id = R.id.q15;
      TextView q15 = ViewBindings.findChildViewById(rootView, id);
      if (q15 == null) {
        break missingId;
      }

      id = R.id.q22;
      TextView q22 = ViewBindings.findChildViewById(rootView, id);
      if (q22 == null) {
        break missingId;
      }

      id = R.id.q23;
      TextView q23 = ViewBindings.findChildViewById(rootView, id);
      if (q23 == null) {
        break missingId;
      }

      id = R.id.q24;
      TextView q24 = ViewBindings.findChildViewById(rootView, id);
      if (q24 == null) {
        break missingId;
      }

      id = R.id.q25;
      TextView q25 = ViewBindings.findChildViewById(rootView, id);
      if (q25 == null) {
        break missingId;
      }

      id = R.id.q31;
      TextView q31 = ViewBindings.findChildViewById(rootView, id);
      if (q31 == null) {
        break missingId;
      }

      id = R.id.q32;
      TextView q32 = ViewBindings.findChildViewById(rootView, id);
      if (q32 == null) {
        break missingId;
      }

      id = R.id.q33;
      TextView q33 = ViewBindings.findChildViewById(rootView, id);
      if (q33 == null) {
        break missingId;
      }

      id = R.id.q34;
      TextView q34 = ViewBindings.findChildViewById(rootView, id);
      if (q34 == null) {
        break missingId;
      }

      id = R.id.q35;
      TextView q35 = ViewBindings.findChildViewById(rootView, id);
      if (q35 == null) {
        break missingId;
      }

      id = R.id.queue_layout;
      LinearLayout queueLayout = ViewBindings.findChildViewById(rootView, id);
      if (queueLayout == null) {
        break missingId;
      }

      id = R.id.right_arr_iv;
      ImageView rightArrIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrIv == null) {
        break missingId;
      }

      id = R.id.share_flight_tv;
      TextView shareFlightTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_msg_tv;
      // Both marquee lookups expect MarqueeTextView. If the layout declares either ID as a plain
      // TextView, bind throws ClassCastException here instead of the missing-view
      // NullPointerException.
      MarqueeTextView statusMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMsgTv == null) {
        break missingId;
      }

      id = R.id.status_tag_tv;
      MarqueeTextView statusTagTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTagTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      // title_tv is looked up last. Passing this check means all 90 IDs were found, and control
      // falls through to the return.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise; the null checks above do not cover
      // that case.
      return new ActivityFlightDetailBinding((RelativeLayout) rootView, aAirportTv, aCityTv,
          aPlanSubTv, aPlanTv, aTempTv, aTimeTv, aWeatherTv, avgDelayTv, avgOntimeTv, backIv,
          commonToolbar, coreContentTv1, coreContentTv2, coreContentTv3, coreSubTv1, coreSubTv2,
          coreSubTv3, coreTv1, coreTv2, coreTv3, cv, dAirportTv, dCityTv, dPlanSubTv, dPlanTv,
          dTempTv, dTimeTv, dWeatherTv, flightInfoTv, flightNumTv, flightPlanLayout, flightSubTitleTv,
          flightTitleTv, followBtn, img, img1, img2, layout, logoIv, luggageCv, nacImage, nacLayout,
          nacRoot, normalContentTv1, normalContentTv2, normalContentTv3, normalContentTv4,
          normalTv1, normalTv2, normalTv3, normalTv4, planeAngleTv, planeCntTv1, planeCntTv2,
          planeCntTv3, planeCntTv4, planeCv, planeIv, planeNameTv, planeSpaceTv, planeTitleTv1,
          planeTitleTv2, planeTitleTv3, planeTitleTv4, planeWidthTv, q11, q12, q13, q14, q15, q22,
          q23, q24, q25, q31, q32, q33, q34, q35, queueLayout, rightArrIv, shareFlightTv, statusBar,
          statusMsgTv, statusTagTv, statusTv, text3, text4, timeTitleTv, titleTv);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // turns it into the full package:type/entry form, for example one ending in id/a_city_tv, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException naming the first missing ID. Nothing is
    // detached or undone here, and both inflate overloads pass the exception on to their caller
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
