/*
 * Binds the views of the hotel_activity_group_brand_go layout to forty-eight typed public fields
 * under a ConstraintLayout root. Control runs from either inflate method into bind, which checks
 * each ID in a fixed order and then passes every found view to the private constructor. If any one
 * is absent, nothing is built and a NullPointerException names that ID. Many views come in pairs
 * whose IDs differ only by a _1 suffix, such as back and back_1. Each half of a pair is bound to
 * its own field, and both must be present.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HotelActivityGroupBrandGoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. The public fields below are descendants of this
   * view, found beneath it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with back1, which comes from R.id.back_1. The two are separate views, and bind rejects
   * the layout if either is missing.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  /**
   * Declared as ConstraintLayout, so the view with ID ceiling_layout must be one. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ceilingLayout;

  @NonNull
  public final LinearLayout dateCenterLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView days1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hotelCity;

  @NonNull
  public final TextView hotelCity1;

  @NonNull
  public final ImageView hotelIcon;

  /**
   * One of two RecyclerView fields. This one comes from hotel_lists and recycleView from
   * recycle_view, so they are bound independently.
   */
  @NonNull
  public final RecyclerView hotelLists;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelName1;

  /**
   * hotelName through hotelName4 map to hotel_name and hotel_name_1 to hotel_name_4. Field names
   * are the IDs in camel case, with the suffix digit appended directly: hotel_name_2 becomes
   * hotelName2.
   */
  @NonNull
  public final TextView hotelName2;

  @NonNull
  public final TextView hotelName3;

  @NonNull
  public final TextView hotelName4;

  /**
   * image1 to image4 follow the same rule: image_1 becomes image1. Note there is no unsuffixed
   * image field.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inDate1;

  @NonNull
  public final LinearLayout leaveLayout;

  @NonNull
  public final LinearLayout leaveLayout1;

  @NonNull
  public final TextView leaveWeek;

  @NonNull
  public final TextView leaveWeek1;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView outDate1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final RelativeLayout selectCity1;

  @NonNull
  public final LinearLayout showMoreHotel;

  /**
   * Typed with SmartRefreshLayout from the com.scwang.smartrefresh library, so that library must
   * be on the classpath for this class to compile and load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both statusBar and statusBar1 are the app's StatusBarView type, bound from status_bar and
   * status_bar_1 respectively.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusBarView statusBar1;

  @NonNull
  public final LinearLayout stayLayout;

  @NonNull
  public final LinearLayout stayLayout1;

  @NonNull
  public final TextView stayWeek;

  @NonNull
  public final TextView stayWeek1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Last field, matching the last lookup in bind and the last constructor argument.
   */
  @NonNull
  public final ConstraintLayout topLayoutGo;

  /**
   * Private, so only bind creates instances, and each argument has already been checked for null
   * there. Many parameters share a type; for example, dozens are TextView. Swapping two of them in
   * the call from bind would still compile but bind the wrong views, so the argument order must
   * match this list exactly.
   */
  private HotelActivityGroupBrandGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView back1, @NonNull ConstraintLayout ceilingLayout,
      @NonNull LinearLayout dateCenterLayout, @NonNull LinearLayout dateLayout,
      @NonNull TextView days, @NonNull TextView days1, @NonNull TextView desc,
      @NonNull TextView descText, @NonNull TextView hotelCity, @NonNull TextView hotelCity1,
      @NonNull ImageView hotelIcon, @NonNull RecyclerView hotelLists, @NonNull TextView hotelName,
      @NonNull TextView hotelName1, @NonNull TextView hotelName2, @NonNull TextView hotelName3,
      @NonNull TextView hotelName4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull TextView inDate,
      @NonNull TextView inDate1, @NonNull LinearLayout leaveLayout,
      @NonNull LinearLayout leaveLayout1, @NonNull TextView leaveWeek,
      @NonNull TextView leaveWeek1, @NonNull ConstraintLayout locationDescLayout,
      @NonNull TextView lookMore, @NonNull TextView more, @NonNull TextView outDate,
      @NonNull TextView outDate1, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout selectCity,
      @NonNull RelativeLayout selectCity1, @NonNull LinearLayout showMoreHotel,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StatusBarView statusBar,
      @NonNull StatusBarView statusBar1, @NonNull LinearLayout stayLayout,
      @NonNull LinearLayout stayLayout1, @NonNull TextView stayWeek, @NonNull TextView stayWeek1,
      @NonNull TextView titleText, @NonNull LinearLayout topLayout,
      @NonNull ConstraintLayout topLayoutGo) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.ceilingLayout = ceilingLayout;
    this.dateCenterLayout = dateCenterLayout;
    this.dateLayout = dateLayout;
    this.days = days;
    this.days1 = days1;
    this.desc = desc;
    this.descText = descText;
    this.hotelCity = hotelCity;
    this.hotelCity1 = hotelCity1;
    this.hotelIcon = hotelIcon;
    this.hotelLists = hotelLists;
    this.hotelName = hotelName;
    this.hotelName1 = hotelName1;
    this.hotelName2 = hotelName2;
    this.hotelName3 = hotelName3;
    this.hotelName4 = hotelName4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.inDate = inDate;
    this.inDate1 = inDate1;
    this.leaveLayout = leaveLayout;
    this.leaveLayout1 = leaveLayout1;
    this.leaveWeek = leaveWeek;
    this.leaveWeek1 = leaveWeek1;
    this.locationDescLayout = locationDescLayout;
    this.lookMore = lookMore;
    this.more = more;
    this.outDate = outDate;
    this.outDate1 = outDate1;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.selectCity = selectCity;
    this.selectCity1 = selectCity1;
    this.showMoreHotel = showMoreHotel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.stayLayout = stayLayout;
    this.stayLayout1 = stayLayout1;
    this.stayWeek = stayWeek;
    this.stayWeek1 = stayWeek1;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topLayoutGo = topLayoutGo;
  }

  /**
   * Returns the inflated or supplied root. Callers such as an Activity typically hand this to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params from the root
    // element's attributes. The false keeps it from attaching here, so the single attach below is
    // the only one.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all forty-eight IDs. That
   * tree may come from inflate or from elsewhere.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it still holds the ID that failed.
    int id;
    // A labeled block used as a single exit for failures. Every break skips straight to the error
    // at the end, and only the full success path returns from inside.
    missingId: {
      // Lookups go in alphabetical order by ID. If back and top_layout_go were both missing, the
      // error would name back, since back is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this ID. The cast to ConstraintLayout happens
      // on assignment, so a view of the wrong type throws ClassCastException rather than taking
      // the break.
      id = R.id.ceiling_layout;
      ConstraintLayout ceilingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ceilingLayout == null) {
        break missingId;
      }

      id = R.id.date_center_layout;
      LinearLayout dateCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateCenterLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.hotel_city;
      TextView hotelCity = ViewBindings.findChildViewById(rootView, id);
      if (hotelCity == null) {
        break missingId;
      }

      id = R.id.hotel_city_1;
      TextView hotelCity1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelCity1 == null) {
        break missingId;
      }

      id = R.id.hotel_icon;
      ImageView hotelIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelIcon == null) {
        break missingId;
      }

      // hotel_lists and recycle_view both resolve to RecyclerViews. A null from either one sends
      // control to the same error path with its own ID.
      id = R.id.hotel_lists;
      RecyclerView hotelLists = ViewBindings.findChildViewById(rootView, id);
      if (hotelLists == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_name_1;
      TextView hotelName1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelName1 == null) {
        break missingId;
      }

      id = R.id.hotel_name_2;
      TextView hotelName2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelName2 == null) {
        break missingId;
      }

      id = R.id.hotel_name_3;
      TextView hotelName3 = ViewBindings.findChildViewById(rootView, id);
      if (hotelName3 == null) {
        break missingId;
      }

      id = R.id.hotel_name_4;
      TextView hotelName4 = ViewBindings.findChildViewById(rootView, id);
      if (hotelName4 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_date_1;
      TextView inDate1 = ViewBindings.findChildViewById(rootView, id);
      if (inDate1 == null) {
        break missingId;
      }

      id = R.id.leave_layout;
      LinearLayout leaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveLayout == null) {
        break missingId;
      }

      id = R.id.leave_layout_1;
      LinearLayout leaveLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveLayout1 == null) {
        break missingId;
      }

      id = R.id.leave_week;
      TextView leaveWeek = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek == null) {
        break missingId;
      }

      id = R.id.leave_week_1;
      TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek1 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      // A view whose ID is simply more is still required. Like every other lookup, it ends binding
      // if absent.
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.out_date_1;
      TextView outDate1 = ViewBindings.findChildViewById(rootView, id);
      if (outDate1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_city_1;
      RelativeLayout selectCity1 = ViewBindings.findChildViewById(rootView, id);
      if (selectCity1 == null) {
        break missingId;
      }

      id = R.id.show_more_hotel;
      LinearLayout showMoreHotel = ViewBindings.findChildViewById(rootView, id);
      if (showMoreHotel == null) {
        break missingId;
      }

      // The SmartRefreshLayout type is checked only by the cast on assignment, just as for the
      // framework views.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar_1;
      StatusBarView statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      LinearLayout stayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayLayout == null) {
        break missingId;
      }

      id = R.id.stay_layout_1;
      LinearLayout stayLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stayLayout1 == null) {
        break missingId;
      }

      id = R.id.stay_week;
      TextView stayWeek = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek == null) {
        break missingId;
      }

      id = R.id.stay_week_1;
      TextView stayWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek1 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last check. Reaching the next statement means all forty-eight lookups returned non-null
      // views.
      id = R.id.top_layout_go;
      ConstraintLayout topLayoutGo = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutGo == null) {
        break missingId;
      }

      // The root is cast here, not checked, so the layout's top element must be a ConstraintLayout
      // or this throws ClassCastException. The constructor arguments follow the same order as the
      // field list.
      return new HotelActivityGroupBrandGoBinding((ConstraintLayout) rootView, back, back1,
          ceilingLayout, dateCenterLayout, dateLayout, days, days1, desc, descText, hotelCity,
          hotelCity1, hotelIcon, hotelLists, hotelName, hotelName1, hotelName2, hotelName3,
          hotelName4, image1, image2, image3, image4, inDate, inDate1, leaveLayout, leaveLayout1,
          leaveWeek, leaveWeek1, locationDescLayout, lookMore, more, outDate, outDate1, recycleView,
          scrollView, selectCity, selectCity1, showMoreHotel, smartRefreshLayout, statusBar,
          statusBar1, stayLayout, stayLayout1, stayWeek, stayWeek1, titleText, topLayout,
          topLayoutGo);
    }
    // Reached only by a break. getResourceName gives the full package:id/name form of the failed
    // ID, so the message shows a readable name such as one ending in id/top_layout_go.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced. It signals that the
    // layout lacks a required view, and the message carries the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
