/*
 * Binds the activity_international_hotel_home_layout layout to an object holding typed references
 * to its root and 34 child views, so callers reach each view through a field instead of looking it
 * up by id again. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the views one by one in a fixed order
 * and constructs the object only when all of them are found. Otherwise it throws, naming the first
 * absent id. No field is reassigned after construction, so each keeps pointing at the same view
 * for the binding's lifetime.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding obliges the class to expose its root through getRoot, which is the only
 * way callers reach the private root field.
 */
public final class ActivityInternationalHotelHomeLayoutBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot is its only
   * reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final, and none is null even though lookups can return null,
   * because bind constructs the object only after every lookup has succeeded.
   */
  @NonNull
  public final View and;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView deleteSearch;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final Group examineGroup;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final Group groupType;

  @NonNull
  public final TextView hotelDaysTv;

  @NonNull
  public final TextView hotelInNumber;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView order;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final RecyclerView recommendRecycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView selectExamine;

  @NonNull
  public final TextView selectPeople;

  @NonNull
  public final Group standardGroup;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The constructor is private, so bind is the only way to create an instance and its null checks
   * cannot be skipped. Many arguments share a type (View, TextView, Group), so swapping two in the
   * call would still compile but wire the wrong view to a field.
   */
  private ActivityInternationalHotelHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View and, @NonNull ImageView backIv, @NonNull Banner banner,
      @NonNull RadioButton businessRb, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView cityName, @NonNull ImageView deleteSearch, @NonNull TextView endDate,
      @NonNull Group examineGroup, @NonNull TextView examineNumTv, @NonNull Group groupType,
      @NonNull TextView hotelDaysTv, @NonNull TextView hotelInNumber, @NonNull ImageView image1,
      @NonNull TextView order, @NonNull RadioButton personalRb,
      @NonNull RecyclerView recommendRecycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView search, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView selectExamine, @NonNull TextView selectPeople, @NonNull Group standardGroup,
      @NonNull TextView standardTv, @NonNull TextView startDate, @NonNull RadioGroup typeRg,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.and = and;
    this.backIv = backIv;
    this.banner = banner;
    this.businessRb = businessRb;
    this.centerLayout = centerLayout;
    this.cityName = cityName;
    this.deleteSearch = deleteSearch;
    this.endDate = endDate;
    this.examineGroup = examineGroup;
    this.examineNumTv = examineNumTv;
    this.groupType = groupType;
    this.hotelDaysTv = hotelDaysTv;
    this.hotelInNumber = hotelInNumber;
    this.image1 = image1;
    this.order = order;
    this.personalRb = personalRb;
    this.recommendRecycleView = recommendRecycleView;
    this.scrollView = scrollView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.selectExamine = selectExamine;
    this.selectPeople = selectPeople;
    this.standardGroup = standardGroup;
    this.standardTv = standardTv;
    this.startDate = startDate;
    this.typeRg = typeRg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the view passed to bind, not a copy, so attaching or displaying it shows the views the
   * fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the result is left unattached.
   */
  @NonNull
  public static ActivityInternationalHotelHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, and attaching is done
    // separately below so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_international_hotel_home_layout, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere inside this block skips the return and lands on the error path after it;
    // the block itself can only end by returning or breaking.
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both back_iv and view_9 are
      // absent, the error names only back_iv.
      id = R.id.and;
      View and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id of a class other than Banner throws ClassCastException here instead of
      // returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.delete_search;
      ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.examine_group;
      Group examineGroup = ViewBindings.findChildViewById(rootView, id);
      if (examineGroup == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.group_type;
      Group groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.hotel_days_tv;
      TextView hotelDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelDaysTv == null) {
        break missingId;
      }

      id = R.id.hotel_in_number;
      TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.recommend_recycle_view;
      RecyclerView recommendRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_examine;
      TextView selectExamine = ViewBindings.findChildViewById(rootView, id);
      if (selectExamine == null) {
        break missingId;
      }

      id = R.id.select_people;
      TextView selectPeople = ViewBindings.findChildViewById(rootView, id);
      if (selectPeople == null) {
        break missingId;
      }

      id = R.id.standard_group;
      Group standardGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardGroup == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a tree whose children all pass the lookups but
      // whose root has another type fails at this cast with ClassCastException.
      return new ActivityInternationalHotelHomeLayoutBinding((ConstraintLayout) rootView, and,
          backIv, banner, businessRb, centerLayout, cityName, deleteSearch, endDate, examineGroup,
          examineNumTv, groupType, hotelDaysTv, hotelInNumber, image1, order, personalRb,
          recommendRecycleView, scrollView, search, searchLayout, selectExamine, selectPeople,
          standardGroup, standardTv, startDate, typeRg, view1, view2, view3, view4, view5, view7,
          view8, view9);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // package:type/entry name such as one ending in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the full
    // resource name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
