/*
 * Gives typed, non-null access to the views of the activity_detail_detail_new_3_layout resource. A
 * caller either inflates that layout through one of the two inflate methods, both of which end in
 * bind, or passes an already inflated tree straight to bind. bind looks up the thirty-eight child
 * views by id in a fixed order. Only when every lookup succeeds does it pass them, with the root,
 * to the private constructor. The first id with no matching view stops the lookups and raises an
 * exception that names that id. The resulting object keeps each view in a final field and returns
 * the root from getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; instances come only from bind, because the constructor is private.
 */
public final class ActivityDetailDetailNew3LayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout, so a root of any
   * other class fails with a ClassCastException there and no instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor, and bind never builds an instance with
   * a null lookup, so none of these fields holds null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView business;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout date;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final ConstraintLayout facilityLayout;

  /**
   * bind only stores this reference; nothing in this binding sets an adapter or layout manager, so
   * callers must configure this RecyclerView and the one below before use.
   */
  @NonNull
  public final RecyclerView filtrate;

  @NonNull
  public final TextView hotelInNumber;

  @NonNull
  public final RecyclerView hotelLabelFlexRecyclerView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LinearLayout hotelNameLayout;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ConstraintLayout imageNumberLayout;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveWeek;

  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView openTime;

  /**
   * This field and scrollerLayout2 are separate lookups under the ids scrollerLayout and
   * scrollerLayout2, so they refer to two distinct ConsecutiveScrollerLayout instances.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout2;

  @NonNull
  public final LinearLayout startTimeAndEndLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stayTime;

  @NonNull
  public final TextView stayWeek;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  @NonNull
  public final ConstraintLayout topsLayout;

  /**
   * Typed only as View, so callers get only the base View API and bind checks nothing beyond the
   * view's presence.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * As with the RecyclerViews, no pager adapter is attached here; the caller supplies one.
   */
  @NonNull
  public final ViewPager viewPagerTopImage;

  /**
   * Private so that every instance passes through bind's null checks; the parameters come in the
   * same order that bind looks the views up, and the body only copies references.
   */
  private ActivityDetailDetailNew3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView back1, @NonNull TextView business,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout date,
      @NonNull TextView days, @NonNull ImageView detailBack, @NonNull LinearLayout endTimeLayout,
      @NonNull TextView equipment, @NonNull ConstraintLayout facilityLayout,
      @NonNull RecyclerView filtrate, @NonNull TextView hotelInNumber,
      @NonNull RecyclerView hotelLabelFlexRecyclerView, @NonNull TextView hotelName,
      @NonNull LinearLayout hotelNameLayout, @NonNull TextView hotelTitle,
      @NonNull TextView hotelType, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull TextView imageNumber, @NonNull ConstraintLayout imageNumberLayout,
      @NonNull TextView leaveTime, @NonNull TextView leaveWeek, @NonNull ConstraintLayout map,
      @NonNull TextView navigation, @NonNull TextView openTime,
      @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull ConsecutiveScrollerLayout scrollerLayout2,
      @NonNull LinearLayout startTimeAndEndLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView stayTime, @NonNull TextView stayWeek, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout topLayoutDetail, @NonNull ConstraintLayout topsLayout,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager viewPagerTopImage) {
    this.rootView = rootView;
    this.address = address;
    this.back1 = back1;
    this.business = business;
    this.centerLayout = centerLayout;
    this.date = date;
    this.days = days;
    this.detailBack = detailBack;
    this.endTimeLayout = endTimeLayout;
    this.equipment = equipment;
    this.facilityLayout = facilityLayout;
    this.filtrate = filtrate;
    this.hotelInNumber = hotelInNumber;
    this.hotelLabelFlexRecyclerView = hotelLabelFlexRecyclerView;
    this.hotelName = hotelName;
    this.hotelNameLayout = hotelNameLayout;
    this.hotelTitle = hotelTitle;
    this.hotelType = hotelType;
    this.image = image;
    this.image1 = image1;
    this.imageNumber = imageNumber;
    this.imageNumberLayout = imageNumberLayout;
    this.leaveTime = leaveTime;
    this.leaveWeek = leaveWeek;
    this.map = map;
    this.navigation = navigation;
    this.openTime = openTime;
    this.scrollerLayout = scrollerLayout;
    this.scrollerLayout2 = scrollerLayout2;
    this.startTimeAndEndLayout = startTimeAndEndLayout;
    this.statusBar = statusBar;
    this.stayTime = stayTime;
    this.stayWeek = stayWeek;
    this.topLayout = topLayout;
    this.topLayoutDetail = topLayoutDetail;
    this.topsLayout = topsLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPagerTopImage = viewPagerTopImage;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout and returns the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDetailNew3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, the one combination in which the
    // three-argument overload never touches parent. Because no parent is given, the inflater
    // ignores the XML root's layout params, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDetailNew3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build
    // layout params for the root. The attach happens on the next line instead, which keeps root
    // pointing at the inflated view rather than at parent, as inflate would return with attach
    // true.
    View root = inflater.inflate(R.layout.activity_detail_detail_new_3_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is then
    // called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view raises its exception with the inflated tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree, whether from inflate or built elsewhere. Each lookup searches the
   * descendants of rootView. Because the lookups run in a fixed order, only the first missing view
   * is reported: a tree lacking both back_1 and map reports back_1.
   */
  @NonNull
  public static ActivityDetailDetailNew3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block used as a jump target; break missingId leaves it straight for the error path
    // after its closing brace, with id still holding the failed lookup. The label and the local
    // string declared later share a name but live in separate Java namespaces.
    missingId: {
      id = R.id.address;
      // The generic return type is inferred from the variable. If the view under this id has a
      // different class, the assignment throws ClassCastException instead of taking the null path;
      // the same holds for every lookup below.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.date;
      ConstraintLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.facility_layout;
      ConstraintLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLayout == null) {
        break missingId;
      }

      id = R.id.filtrate;
      RecyclerView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.hotel_in_number;
      TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex_recycler_view;
      RecyclerView hotelLabelFlexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlexRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_name_layout;
      LinearLayout hotelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameLayout == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_number;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.image_number_layout;
      ConstraintLayout imageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageNumberLayout == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_week;
      TextView leaveWeek = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout2;
      ConsecutiveScrollerLayout scrollerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout2 == null) {
        break missingId;
      }

      id = R.id.start_time_and_end_layout;
      LinearLayout startTimeAndEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeAndEndLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // StatusBarView is this app's own view class, so the layout must declare that exact class,
      // or a subclass, under status_bar.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = ViewBindings.findChildViewById(rootView, id);
      if (stayTime == null) {
        break missingId;
      }

      id = R.id.stay_week;
      TextView stayWeek = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek == null) {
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

      id = R.id.tops_layout;
      ConstraintLayout topsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topsLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager_top_image;
      // Last lookup. Falling through this check means all thirty-eight views were found.
      ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopImage == null) {
        break missingId;
      }

      // Several neighbouring constructor parameters share a type, such as the many TextViews. A
      // swapped argument here would still compile but would bind the wrong views, so this order
      // must track the constructor's parameter list exactly.
      return new ActivityDetailDetailNew3LayoutBinding((ConstraintLayout) rootView, address, back1,
          business, centerLayout, date, days, detailBack, endTimeLayout, equipment, facilityLayout,
          filtrate, hotelInNumber, hotelLabelFlexRecyclerView, hotelName, hotelNameLayout,
          hotelTitle, hotelType, image, image1, imageNumber, imageNumberLayout, leaveTime,
          leaveWeek, map, navigation, openTime, scrollerLayout, scrollerLayout2,
          startTimeAndEndLayout, statusBar, stayTime, stayWeek, topLayout, topLayoutDetail,
          topsLayout, view1, view2, viewPagerTopImage);
    }
    // Converts the numeric id back to its resource name, in package:type/entry form, so the
    // message is readable. getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks hotel_name gives a message ending in id/hotel_name. The
    // exception type is NullPointerException, so callers that want to recover must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
