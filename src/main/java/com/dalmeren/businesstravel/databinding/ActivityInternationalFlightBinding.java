/*
 * Gives typed, non-null access to the views of the activity_international_flight layout through
 * final fields, so callers do not look each view up themselves. Control enters through inflate,
 * which builds the view tree and passes its root to bind, or through bind directly for a tree that
 * already exists. bind looks up each child by its R.id, stops at the first one that is absent, and
 * otherwise hands all the results to the private constructor. The instance has no mutable state:
 * every reference is fixed once bind succeeds, and it stays valid only as long as that view tree
 * is in use.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class. An instance exists only after bind has found every view, so no field can be null.
 */
public final class ActivityInternationalFlightBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts its argument to ConstraintLayout before
   * storing it here, so a layout whose root is another type fails with ClassCastException rather
   * than being bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a bind lookup. Writing to the
   * view it points at changes the live screen, but the reference itself can never be replaced.
   */
  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final ConstraintLayout checkLayout;

  /**
   * A ConstraintLayout Group has no drawing of its own. It applies visibility and elevation to the
   * views it references, so toggling its visibility affects several views at once.
   */
  @NonNull
  public final Group chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final ImageView exchangeIv2;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ConstraintLayout exchangeLayout2;

  @NonNull
  public final View firstBlankView;

  @NonNull
  public final View firstBlankView2;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout firstSegmentLayout;

  @NonNull
  public final TextView firstSegmentNumTv;

  @NonNull
  public final ConstraintLayout flightInfoLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line33;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final ConstraintLayout luggageLayout;

  @NonNull
  public final TextView myGoingUtil;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final TextView returnCityTv2;

  @NonNull
  public final TextView returnDateTv;

  @NonNull
  public final TextView returnDateTv2;

  @NonNull
  public final TextView returnWeekTv;

  @NonNull
  public final TextView returnWeekTv2;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout secondSegmentLayout;

  @NonNull
  public final TextView secondSegmentNumTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startCityTv2;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startDateTv2;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView startWeekTv2;

  /**
   * Material TabLayout. Tabs may be declared in the layout or added at runtime; nothing in this
   * class adds or reads them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * A RadioGroup enforces single selection only among RadioButtons that are its descendants. Which
   * of the bound RadioButtons sit inside it is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup tripTypeRg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityInternationalFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveCityTv, @NonNull ImageView backIv, @NonNull RadioButton businessRb,
      @NonNull ConstraintLayout checkLayout, @NonNull Group chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull TextView chooseMemberTv, @NonNull TextView classTv,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull TextView examineNumTv,
      @NonNull ImageView exchangeIv, @NonNull ImageView exchangeIv2,
      @NonNull ConstraintLayout exchangeLayout, @NonNull ConstraintLayout exchangeLayout2,
      @NonNull View firstBlankView, @NonNull View firstBlankView2,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout firstSegmentLayout,
      @NonNull TextView firstSegmentNumTv, @NonNull ConstraintLayout flightInfoLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line33, @NonNull View line5,
      @NonNull ConstraintLayout locationDescLayout, @NonNull ConstraintLayout luggageLayout,
      @NonNull TextView myGoingUtil, @NonNull TextView orderTv, @NonNull RadioButton personalRb,
      @NonNull TextView returnCityTv2, @NonNull TextView returnDateTv,
      @NonNull TextView returnDateTv2, @NonNull TextView returnWeekTv,
      @NonNull TextView returnWeekTv2, @NonNull ImageView rightArr, @NonNull Button searchBtn,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout secondSegmentLayout,
      @NonNull TextView secondSegmentNumTv, @NonNull TextView startCityTv,
      @NonNull TextView startCityTv2, @NonNull TextView startDateTv, @NonNull TextView startDateTv2,
      @NonNull TextView startWeekTv, @NonNull TextView startWeekTv2, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv, @NonNull RadioGroup tripTypeRg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View view1, @NonNull View view2) {
    // The assignments only copy references. No view is touched, so constructing the binding has no
    // visible effect on the screen.
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.backIv = backIv;
    this.businessRb = businessRb;
    this.checkLayout = checkLayout;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.classTv = classTv;
    this.desc = desc;
    this.descText = descText;
    this.examineNumTv = examineNumTv;
    this.exchangeIv = exchangeIv;
    this.exchangeIv2 = exchangeIv2;
    this.exchangeLayout = exchangeLayout;
    this.exchangeLayout2 = exchangeLayout2;
    this.firstBlankView = firstBlankView;
    this.firstBlankView2 = firstBlankView2;
    this.firstLayout = firstLayout;
    this.firstSegmentLayout = firstSegmentLayout;
    this.firstSegmentNumTv = firstSegmentNumTv;
    this.flightInfoLayout = flightInfoLayout;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line33 = line33;
    this.line5 = line5;
    this.locationDescLayout = locationDescLayout;
    this.luggageLayout = luggageLayout;
    this.myGoingUtil = myGoingUtil;
    this.orderTv = orderTv;
    this.personalRb = personalRb;
    this.returnCityTv2 = returnCityTv2;
    this.returnDateTv = returnDateTv;
    this.returnDateTv2 = returnDateTv2;
    this.returnWeekTv = returnWeekTv;
    this.returnWeekTv2 = returnWeekTv2;
    this.rightArr = rightArr;
    this.searchBtn = searchBtn;
    this.secondLayout = secondLayout;
    this.secondSegmentLayout = secondSegmentLayout;
    this.secondSegmentNumTv = secondSegmentNumTv;
    this.startCityTv = startCityTv;
    this.startCityTv2 = startCityTv2;
    this.startDateTv = startDateTv;
    this.startDateTv2 = startDateTv2;
    this.startWeekTv = startWeekTv;
    this.startWeekTv2 = startWeekTv2;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.tripTypeRg = tripTypeRg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. Callers can therefore use
   * layout-specific API on the root without casting. A typical use is passing it to setContentView
   * after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no LayoutParams from a parent, so any
   * layout_width and layout_height on the layout's root element are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityInternationalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When it is false, parent may be null, and if given it is used only to build the
   * root's LayoutParams.
   */
  @NonNull
  public static ActivityInternationalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root itself. With true it would
    // return parent, and bind would then search the wrong tree and cast the parent. A non-null
    // parent still lets the inflater create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_international_flight, parent, false);
    // Attaching by hand after inflation has the same outcome as attachToRoot=true, while root
    // still refers to this layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Can be used on any view whose subtree contains these ids, not only one produced by inflate.
   * The views are searched for beneath rootView. The argument must itself be a ConstraintLayout,
   * because of the cast at construction.
   */
  @NonNull
  public static ActivityInternationalFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block serves as a single exit for failure: any break skips the return and falls
    // through to the throw below. At that point id still holds the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names. If several views are missing, only
      // the first in that order is reported, and the later ones are never searched for.
      id = R.id.arrive_city_tv;
      // findChildViewById is generic, and its type is inferred from the variable it is assigned
      // to. If a view with this id exists but is not a TextView, the implicit cast throws
      // ClassCastException here instead of reaching the missing-view path.
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The check breaks out at once,
      // so a null is never passed on to the constructor.
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.check_layout;
      ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      // The Group is looked up like any other view. Its referenced ids are resolved by
      // ConstraintLayout itself, and bind does not check them.
      Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.exchange_iv2;
      ImageView exchangeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv2 == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_layout2;
      ConstraintLayout exchangeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout2 == null) {
        break missingId;
      }

      id = R.id.first_blank_view;
      View firstBlankView = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView == null) {
        break missingId;
      }

      id = R.id.first_blank_view2;
      View firstBlankView2 = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView2 == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_segment_layout;
      ConstraintLayout firstSegmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSegmentLayout == null) {
        break missingId;
      }

      id = R.id.first_segment_num_tv;
      TextView firstSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (firstSegmentNumTv == null) {
        break missingId;
      }

      id = R.id.flight_info_layout;
      ConstraintLayout flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line33;
      View line33 = ViewBindings.findChildViewById(rootView, id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.luggage_layout;
      ConstraintLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageLayout == null) {
        break missingId;
      }

      id = R.id.my_going_util;
      TextView myGoingUtil = ViewBindings.findChildViewById(rootView, id);
      if (myGoingUtil == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.return_city_tv2;
      TextView returnCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnCityTv2 == null) {
        break missingId;
      }

      id = R.id.return_date_tv;
      TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv == null) {
        break missingId;
      }

      id = R.id.return_date_tv2;
      TextView returnDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv2 == null) {
        break missingId;
      }

      id = R.id.return_week_tv;
      TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (returnWeekTv == null) {
        break missingId;
      }

      id = R.id.return_week_tv2;
      TextView returnWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnWeekTv2 == null) {
        break missingId;
      }

      id = R.id.right_arr;
      ImageView rightArr = ViewBindings.findChildViewById(rootView, id);
      if (rightArr == null) {
        break missingId;
      }

      id = R.id.search_btn;
      // The declared type is Button, so a MaterialButton or any other Button subclass in the
      // layout also passes. A plain TextView with this id would not.
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_segment_layout;
      ConstraintLayout secondSegmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSegmentLayout == null) {
        break missingId;
      }

      id = R.id.second_segment_num_tv;
      TextView secondSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (secondSegmentNumTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv2;
      TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv2 == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv2;
      TextView startDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv2 == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv2;
      TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material library, so the layout must use that class or a subclass
      // of it. Otherwise the cast fails as described above.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_type_rg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup. If a view is removed from the layout, it must also be taken out
      // of this sequence, or every call to bind will throw.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each argument is non-null. The
      // cast of rootView happens here, after all the lookups, so a wrong root type surfaces only
      // once every child has been found.
      return new ActivityInternationalFlightBinding((ConstraintLayout) rootView, arriveCityTv,
          backIv, businessRb, checkLayout, chooseExamineLayout, chooseExamineTv, chooseMemberTv,
          classTv, desc, descText, examineNumTv, exchangeIv, exchangeIv2, exchangeLayout,
          exchangeLayout2, firstBlankView, firstBlankView2, firstLayout, firstSegmentLayout,
          firstSegmentNumTv, flightInfoLayout, infoLayout, line1, line2, line3, line33, line5,
          locationDescLayout, luggageLayout, myGoingUtil, orderTv, personalRb, returnCityTv2,
          returnDateTv, returnDateTv2, returnWeekTv, returnWeekTv2, rightArr, searchBtn,
          secondLayout, secondSegmentLayout, secondSegmentNumTv, startCityTv, startCityTv2,
          startDateTv, startDateTv2, startWeekTv, startWeekTv2, tabLayout, titleTv, tripTypeRg,
          tv1, tv2, tv3, view1, view2);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.dalmeren.businesstravel:id/back_iv" when the back_iv lookup fails. The id always comes
    // from R, so the name should resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat is used on a non-null result. The exception is thrown on every failing call,
    // so callers either supply a complete tree or handle the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
