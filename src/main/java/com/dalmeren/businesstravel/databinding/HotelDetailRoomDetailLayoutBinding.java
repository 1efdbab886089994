/*
 * Holds typed references to the 36 required child views of a layout rooted in a ConstraintLayout:
 * text fields, image views, three RecyclerViews, a ViewPager2, a NestedScrollView, a CardView,
 * nested layouts and one untyped View. Instances come only from bind, which both inflate overloads
 * call after inflating. bind looks up every id in alphabetical order of field name and either
 * passes all 36 views to the private constructor or throws for the first id that has no view. The
 * binding creates no adapters and sets no listeners, so callers fill the lists, pager and texts
 * through the public fields and show the tree via getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;

public final class HotelDetailRoomDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout's root element has to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBed;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaText;

  /**
   * Found but left without an adapter or layout manager; a RecyclerView lays out no rows until the
   * caller sets both. The same holds for facilityRecycleList and roomDescRecycle.
   */
  @NonNull
  public final RecyclerView bookRuleRecycleView;

  /**
   * Typed as CardView, so card properties such as radius and elevation can be set through it
   * without a cast.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout desc;

  @NonNull
  public final RecyclerView facilityRecycleList;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageSize;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it, and bind does not set one.
   */
  @NonNull
  public final ViewPager2 imageViewpager2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout realRoomProp;

  @NonNull
  public final RecyclerView roomDescRecycle;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayout roomShowOnly;

  @NonNull
  public final TextView roomXing;

  @NonNull
  public final TextView roomXingText;

  /**
   * NestedScrollView accepts a single direct child, so views added to it at runtime have to go
   * inside that child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ConstraintLayout showLayout;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final LinearLayout submitOrderLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any widget class for this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView wifiType;

  @NonNull
  public final LinearLayout window;

  @NonNull
  public final TextView windowForRoom;

  /**
   * Parameters follow the same order as the lookups in bind: the root, then 36 views. Swapping two
   * arguments of the same type would still compile but would bind the wrong view to a field.
   */
  private HotelDetailRoomDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBed, @NonNull TextView area, @NonNull TextView areaText,
      @NonNull RecyclerView bookRuleRecycleView, @NonNull CardView bottomLayout,
      @NonNull TextView breakfast, @NonNull TextView breakfastText, @NonNull ImageView close,
      @NonNull LinearLayout desc, @NonNull RecyclerView facilityRecycleList,
      @NonNull TextView floor, @NonNull TextView floorText, @NonNull ImageView image,
      @NonNull TextView imageSize, @NonNull ViewPager2 imageViewpager2,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView people, @NonNull TextView peopleText, @NonNull TextView price,
      @NonNull LinearLayout realRoomProp, @NonNull RecyclerView roomDescRecycle,
      @NonNull TextView roomName, @NonNull LinearLayout roomShowOnly, @NonNull TextView roomXing,
      @NonNull TextView roomXingText, @NonNull NestedScrollView scrollView, @NonNull ImageView show,
      @NonNull ConstraintLayout showLayout, @NonNull TextView submitOrder,
      @NonNull LinearLayout submitOrderLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull View view1, @NonNull TextView wifiType, @NonNull LinearLayout window,
      @NonNull TextView windowForRoom) {
    // Fields are final and set once here, so a binding always refers to the views of one inflated
    // tree; inflating again needs a new binding.
    this.rootView = rootView;
    this.addBed = addBed;
    this.area = area;
    this.areaText = areaText;
    this.bookRuleRecycleView = bookRuleRecycleView;
    this.bottomLayout = bottomLayout;
    this.breakfast = breakfast;
    this.breakfastText = breakfastText;
    this.close = close;
    this.desc = desc;
    this.facilityRecycleList = facilityRecycleList;
    this.floor = floor;
    this.floorText = floorText;
    this.image = image;
    this.imageSize = imageSize;
    this.imageViewpager2 = imageViewpager2;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.people = people;
    this.peopleText = peopleText;
    this.price = price;
    this.realRoomProp = realRoomProp;
    this.roomDescRecycle = roomDescRecycle;
    this.roomName = roomName;
    this.roomShowOnly = roomShowOnly;
    this.roomXing = roomXing;
    this.roomXingText = roomXingText;
    this.scrollView = scrollView;
    this.show = show;
    this.showLayout = showLayout;
    this.submitOrder = submitOrder;
    this.submitOrderLayout = submitOrderLayout;
    this.titleLayout = titleLayout;
    this.view1 = view1;
    this.wifiType = wifiType;
    this.window = window;
    this.windowForRoom = windowForRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; this is the view a caller adds to the screen or to a
    // container.
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout params; callers that need them
    // should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind runs on the layout's own root; had the inflater
    // attached it, inflate would return the parent instead. Attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_room_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found and
    // skips the rest. For example, if image_viewpager2 is absent, the first 14 lookups succeed,
    // the remaining 21 are never tried, and the message names image_viewpager2 only.
    missingId: {
      // The generic lookup is cast to each local's declared type on assignment. A view with this
      // id but of another class therefore throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.add_bed;
      TextView addBed = ViewBindings.findChildViewById(rootView, id);
      if (addBed == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.book_rule_recycle_view;
      RecyclerView bookRuleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleRecycleView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.breakfast_text;
      TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastText == null) {
        break missingId;
      }

      // R.id values are app-wide, and this same id appears in other layouts; the search is limited
      // to the views below rootView, so only this tree's close view is found.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      LinearLayout desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.facility_recycle_list;
      RecyclerView facilityRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecycleList == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_text;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_size;
      TextView imageSize = ViewBindings.findChildViewById(rootView, id);
      if (imageSize == null) {
        break missingId;
      }

      id = R.id.image_viewpager2;
      ViewPager2 imageViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_text;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.real_room_prop;
      LinearLayout realRoomProp = ViewBindings.findChildViewById(rootView, id);
      if (realRoomProp == null) {
        break missingId;
      }

      id = R.id.room_desc_recycle;
      RecyclerView roomDescRecycle = ViewBindings.findChildViewById(rootView, id);
      if (roomDescRecycle == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_show_only;
      LinearLayout roomShowOnly = ViewBindings.findChildViewById(rootView, id);
      if (roomShowOnly == null) {
        break missingId;
      }

      id = R.id.room_xing;
      TextView roomXing = ViewBindings.findChildViewById(rootView, id);
      if (roomXing == null) {
        break missingId;
      }

      id = R.id.room_xing_text;
      TextView roomXingText = ViewBindings.findChildViewById(rootView, id);
      if (roomXingText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_layout;
      ConstraintLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.submit_order_layout;
      LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The local is typed View, so this lookup cannot fail on class; only an absent id stops it.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wifi_type;
      TextView wifiType = ViewBindings.findChildViewById(rootView, id);
      if (wifiType == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      id = R.id.window_for_room;
      TextView windowForRoom = ViewBindings.findChildViewById(rootView, id);
      if (windowForRoom == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned a view. The cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HotelDetailRoomDetailLayoutBinding((ConstraintLayout) rootView, addBed, area,
          areaText, bookRuleRecycleView, bottomLayout, breakfast, breakfastText, close, desc,
          facilityRecycleList, floor, floorText, image, imageSize, imageViewpager2, mainLayout,
          mainLayoutBottom, people, peopleText, price, realRoomProp, roomDescRecycle, roomName,
          roomShowOnly, roomXing, roomXingText, scrollView, show, showLayout, submitOrder,
          submitOrderLayout, titleLayout, view1, wifiType, window, windowForRoom);
    }
    // getResourceName yields the full package:type/entry form. If window_for_room were the missing
    // view, the message would end with the package name followed by :id/window_for_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
