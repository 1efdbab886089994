/*
 * Binds the views of the activity_international_hotel_detail_layout resource, including an
 * included layout, to typed non-null fields. The inflate overloads both end in bind, which walks
 * the required ids one by one and calls the private constructor only after all are found, so a
 * caller holding an instance can use any field without null checks. The view under
 * no_record_layout is not stored as a raw view but handed to HotelNoRecordLayoutBinding.bind, and
 * that nested binding becomes the field. getRoot returns the ConstraintLayout at the top of the
 * layout, the ancestor of every bound view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;

public final class ActivityInternationalHotelDetailLayoutBinding implements ViewBinding {
  /**
   * The layout's top view itself, not found by id; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back1;

  /**
   * A container inside the layout; views placed in it are still bound as direct fields because
   * findChildViewById searches the whole tree below rootView, not just its immediate children.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  /**
   * Comes from its own id, date_layout_1, separate from date_layout; throughout this class a
   * trailing 1 on a field maps to a _1 suffix on the id, so both ids must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout dateLayout1;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView days1;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView englishHotelName;

  @NonNull
  public final TextView facilityDetail;

  @NonNull
  public final RecyclerView filtrate;

  @NonNull
  public final RecyclerView filtrate1;

  @NonNull
  public final RecyclerView hotRecycleView;

  @NonNull
  public final TextView hotelInNumber;

  @NonNull
  public final TextView hotelInNumber1;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView imageListRecyclerview;

  @NonNull
  public final TextView integralAdvertising;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveTime1;

  @NonNull
  public final RecyclerView noAggregateShowRecycleView;

  /**
   * Holds a nested binding rather than a View; the included children are reached through its
   * fields, and it is built from the view found under no_record_layout.
   */
  @NonNull
  public final HotelNoRecordLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView roomListShowRecycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stayTime;

  @NonNull
  public final TextView stayTime1;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  @NonNull
  public final View view3;

  /**
   * view31 comes from the id view3_1 and view41 from view4_1; each id's underscores are dropped
   * and the following part joined to form the field name.
   */
  @NonNull
  public final View view31;

  @NonNull
  public final View view4;

  @NonNull
  public final View view41;

  @NonNull
  public final ViewPager viewPagerTopImage;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; it
   * only stores references and does no lookups of its own.
   */
  private ActivityInternationalHotelDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView back1, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout dateLayout, @NonNull ConstraintLayout dateLayout1,
      @NonNull TextView days, @NonNull TextView days1, @NonNull ImageView detailBack,
      @NonNull DrillView drillLevel, @NonNull TextView englishHotelName,
      @NonNull TextView facilityDetail, @NonNull RecyclerView filtrate,
      @NonNull RecyclerView filtrate1, @NonNull RecyclerView hotRecycleView,
      @NonNull TextView hotelInNumber, @NonNull TextView hotelInNumber1,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hotelName,
      @NonNull TextView hotelTitle, @NonNull ImageView image,
      @NonNull RecyclerView imageListRecyclerview, @NonNull TextView integralAdvertising,
      @NonNull TextView leaveTime, @NonNull TextView leaveTime1,
      @NonNull RecyclerView noAggregateShowRecycleView,
      @NonNull HotelNoRecordLayoutBinding noRecordLayout,
      @NonNull RecyclerView roomListShowRecycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView stayTime, @NonNull TextView stayTime1,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout topLayoutDetail,
      @NonNull View view3, @NonNull View view31, @NonNull View view4, @NonNull View view41,
      @NonNull ViewPager viewPagerTopImage) {
    this.rootView = rootView;
    this.address = address;
    this.back1 = back1;
    this.centerLayout = centerLayout;
    this.dateLayout = dateLayout;
    this.dateLayout1 = dateLayout1;
    this.days = days;
    this.days1 = days1;
    this.detailBack = detailBack;
    this.drillLevel = drillLevel;
    this.englishHotelName = englishHotelName;
    this.facilityDetail = facilityDetail;
    this.filtrate = filtrate;
    this.filtrate1 = filtrate1;
    this.hotRecycleView = hotRecycleView;
    this.hotelInNumber = hotelInNumber;
    this.hotelInNumber1 = hotelInNumber1;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelName = hotelName;
    this.hotelTitle = hotelTitle;
    this.image = image;
    this.imageListRecyclerview = imageListRecyclerview;
    this.integralAdvertising = integralAdvertising;
    this.leaveTime = leaveTime;
    this.leaveTime1 = leaveTime1;
    this.noAggregateShowRecycleView = noAggregateShowRecycleView;
    this.noRecordLayout = noRecordLayout;
    this.roomListShowRecycleView = roomListShowRecycleView;
    this.scrollView = scrollView;
    this.stayTime = stayTime;
    this.stayTime1 = stayTime1;
    this.topLayout = topLayout;
    this.topLayoutDetail = topLayoutDetail;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view41 = view41;
    this.viewPagerTopImage = viewPagerTopImage;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, the view to hand to
   * setContentView; every field is a descendant of it.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and left detached,
    // suited to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root, not the parent; the parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_international_hotel_detail_layout, parent, false);
    // When this is true parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so a layout lacking a required view throws here after inflation and,
    // if requested, after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its search, so a break out of this labelled block leaves id naming
    // the first absent view; the search order follows the field order from address to
    // viewPager_top_image, and only that first absence is reported even if several are absent.
    missingId: {
      id = R.id.address;
      // The generic lookup casts to the declared type at this assignment, so a view under the id
      // whose class differs throws ClassCastException instead of breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.center_layout;
      // A ConstraintLayout nested below the root, distinct from rootView, which is never itself
      // searched by id.
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_layout_1;
      ConstraintLayout dateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout1 == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_1;
      TextView days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.drill_level;
      // Same rule for the custom widget: the view under drill_level must be a DrillView or a
      // subclass of it.
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.english_hotel_name;
      TextView englishHotelName = ViewBindings.findChildViewById(rootView, id);
      if (englishHotelName == null) {
        break missingId;
      }

      id = R.id.facility_detail;
      TextView facilityDetail = ViewBindings.findChildViewById(rootView, id);
      if (facilityDetail == null) {
        break missingId;
      }

      id = R.id.filtrate;
      RecyclerView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.filtrate_1;
      RecyclerView filtrate1 = ViewBindings.findChildViewById(rootView, id);
      if (filtrate1 == null) {
        break missingId;
      }

      id = R.id.hot_recycle_view;
      RecyclerView hotRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycleView == null) {
        break missingId;
      }

      id = R.id.hotel_in_number;
      TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber == null) {
        break missingId;
      }

      id = R.id.hotel_in_number_1;
      TextView hotelInNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber1 == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_list_recyclerview;
      RecyclerView imageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.integral_advertising;
      TextView integralAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (integralAdvertising == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_time_1;
      TextView leaveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime1 == null) {
        break missingId;
      }

      id = R.id.no_aggregate_show_recycle_view;
      RecyclerView noAggregateShowRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (noAggregateShowRecycleView == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      // Looked up as a plain View because it is the root of an included layout, handled through
      // its own binding rather than as a widget here.
      View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never sees null; the raw view is
      // then dropped and only the nested binding reaches the constructor.
      HotelNoRecordLayoutBinding binding_noRecordLayout = HotelNoRecordLayoutBinding.bind(noRecordLayout);

      id = R.id.room_list_show_recycle_view;
      RecyclerView roomListShowRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (roomListShowRecycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The NestedScrollView is bound like the rest; views inside it are also found from rootView,
      // since the search descends through it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = ViewBindings.findChildViewById(rootView, id);
      if (stayTime == null) {
        break missingId;
      }

      id = R.id.stay_time_1;
      TextView stayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stayTime1 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_1;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view4_1;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.viewPager_top_image;
      ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopImage == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested bind, has returned; the
      // ConstraintLayout cast fails with ClassCastException if the layout's top view is another
      // type.
      return new ActivityInternationalHotelDetailLayoutBinding((ConstraintLayout) rootView, address,
          back1, centerLayout, dateLayout, dateLayout1, days, days1, detailBack, drillLevel,
          englishHotelName, facilityDetail, filtrate, filtrate1, hotRecycleView, hotelInNumber,
          hotelInNumber1, hotelLabelFlex, hotelName, hotelTitle, image, imageListRecyclerview,
          integralAdvertising, leaveTime, leaveTime1, noAggregateShowRecycleView,
          binding_noRecordLayout, roomListShowRecycleView, scrollView, stayTime, stayTime1,
          topLayout, topLayoutDetail, view3, view31, view4, view41, viewPagerTopImage);
    }
    // At this point id holds the first absent view's id, and getResourceName expands it to the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout lacking a required view; it is thrown from bind, so
    // both inflate overloads pass it on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
