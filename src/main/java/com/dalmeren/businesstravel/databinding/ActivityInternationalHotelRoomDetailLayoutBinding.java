/*
 * Holds typed references to the eleven required child views of one inflated layout, so callers
 * reach them without their own lookups. Callers obtain an instance from inflate, which inflates
 * the layout resource and passes the root to bind, or from bind directly on a root that is already
 * inflated. bind looks up each view by ID in a fixed order. It either builds the object through
 * the private constructor or throws at the first view it cannot find. Every field is final, so the
 * set of views never changes once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.businesstravel.R;

public final class ActivityInternationalHotelRoomDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how the ViewBinding contract exposes the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cancelRecyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView roomAddBed;

  @NonNull
  public final TextView roomArea;

  @NonNull
  public final TextView roomBreakfastText;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPeopleText;

  @NonNull
  public final TextView roomWindow;

  @NonNull
  public final ViewPager viewPagerTopImage;

  /**
   * Private, so the only way to create an instance is bind, which has already rejected every null
   * argument.
   */
  private ActivityInternationalHotelRoomDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView cancelRecyclerView,
      @NonNull TextView cancelText, @NonNull ImageView image, @NonNull TextView roomAddBed,
      @NonNull TextView roomArea, @NonNull TextView roomBreakfastText, @NonNull TextView roomName,
      @NonNull TextView roomPeopleText, @NonNull TextView roomWindow,
      @NonNull ViewPager viewPagerTopImage) {
    this.rootView = rootView;
    this.back = back;
    this.cancelRecyclerView = cancelRecyclerView;
    this.cancelText = cancelText;
    this.image = image;
    this.roomAddBed = roomAddBed;
    this.roomArea = roomArea;
    this.roomBreakfastText = roomBreakfastText;
    this.roomName = roomName;
    this.roomPeopleText = roomPeopleText;
    this.roomWindow = roomWindow;
    this.viewPagerTopImage = viewPagerTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityInternationalHotelRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching is always done by hand below.
    View root = inflater.inflate(R.layout.activity_international_hotel_room_detail_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelRoomDetailLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // The first null lookup breaks out of this labelled block and skips the rest. For example, if
    // room_area is absent, back through room_add_bed are found, the break fires at room_area, and
    // room_breakfast_text onward are never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // declared type, so a view with this ID but an incompatible class fails with a
      // ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel_recycler_view;
      RecyclerView cancelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.room_add_bed;
      TextView roomAddBed = ViewBindings.findChildViewById(rootView, id);
      if (roomAddBed == null) {
        break missingId;
      }

      id = R.id.room_area;
      TextView roomArea = ViewBindings.findChildViewById(rootView, id);
      if (roomArea == null) {
        break missingId;
      }

      id = R.id.room_breakfast_text;
      TextView roomBreakfastText = ViewBindings.findChildViewById(rootView, id);
      if (roomBreakfastText == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_people_text;
      TextView roomPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (roomPeopleText == null) {
        break missingId;
      }

      id = R.id.room_window;
      TextView roomWindow = ViewBindings.findChildViewById(rootView, id);
      if (roomWindow == null) {
        break missingId;
      }

      id = R.id.view_pager_top_image;
      ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopImage == null) {
        break missingId;
      }

      // The inflated root itself must be a ConstraintLayout; any other root passed to bind throws
      // a ClassCastException at this cast.
      return new ActivityInternationalHotelRoomDetailLayoutBinding((ConstraintLayout) rootView,
          back, cancelRecyclerView, cancelText, image, roomAddBed, roomArea, roomBreakfastText,
          roomName, roomPeopleText, roomWindow, viewPagerTopImage);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
