/*
 * Binds the views of the activity_hotel_detail_room_layout resource to 39 typed, final public
 * fields plus a private root. The inflate overloads inflate that layout and pass its root to bind.
 * bind searches for each required ID in a fixed order, stopping at the first one that is absent.
 * Only when all 39 are found does bind call the private constructor, so an instance never has a
 * null field. A missing ID ends in a NullPointerException naming that ID. A view found with an
 * unexpected class ends in a ClassCastException. The class holds references only: it sets no
 * adapters, listeners or text.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityHotelDetailRoomLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot hands it
   * back with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bedText;

  @NonNull
  public final TextView bookRule;

  @NonNull
  public final TextView bookRuleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelDesc;

  /**
   * This class binds the RecyclerView but sets no adapter or layout manager on it; the caller must
   * do both before items appear. The same holds for the other RecyclerView fields.
   */
  @NonNull
  public final RecyclerView cancelRecyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout centerBottomLayout;

  /**
   * Distinct from centerBottomLayout: this field is bound from center_bottoms_layout, an ID one
   * letter apart, so the two must not be swapped.
   */
  @NonNull
  public final ConstraintLayout centerBottomsLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView facilityRecycleView;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final ConstraintLayout integralLayout;

  @NonNull
  public final RecyclerView integralRecyclerview;

  @NonNull
  public final TextView integralText;

  /**
   * Bound from R.id.m_room; the field name is only the camel-case form of that ID.
   */
  @NonNull
  public final TextView mRoom;

  @NonNull
  public final TextView moreFacility;

  @NonNull
  public final TextView orderBook;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final ConstraintLayout policyAndServiceLayout;

  @NonNull
  public final TextView policyAndServiceText;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycleViewForImageShow;

  @NonNull
  public final LinearLayout roomInLayout;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNameTitle;

  /**
   * Bound as a NestedScrollView, so the view with this ID must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Typed as the Material TabLayout, so tab APIs are available without a cast.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Plain View fields carry only the base type; a caller needing a subclass method must cast, and
   * that cast is unchecked by this class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Bound from R.id.view_3, while view3 comes from R.id.view3; the trailing 1 keeps two IDs apart
   * whose camel-case names would otherwise clash.
   */
  @NonNull
  public final View view31;

  @NonNull
  public final View view4;

  /**
   * Bound from R.id.view4, while view4 comes from R.id.view_4, the reverse of the view3 and view31
   * pairing, so check the ID before using either field.
   */
  @NonNull
  public final View view41;

  @NonNull
  public final TextView windowForRoom;

  /**
   * Takes the root and the 39 views positionally, in the same order as bind's lookups and its
   * final call. Many parameters share a type, such as TextView, so swapping two arguments still
   * compiles but binds views to the wrong fields. Adding a view means changing the field, this
   * parameter list, the assignment and that call together.
   */
  private ActivityHotelDetailRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back1, @NonNull ImageView backIv, @NonNull TextView bedText,
      @NonNull TextView bookRule, @NonNull TextView bookRuleText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancelDesc,
      @NonNull RecyclerView cancelRecyclerView, @NonNull TextView cancelText,
      @NonNull ConstraintLayout centerBottomLayout,
      @NonNull ConstraintLayout centerBottomsLayout, @NonNull TextView confirm,
      @NonNull TextView confirmText, @NonNull RecyclerView facilityRecycleView,
      @NonNull TextView floorText, @NonNull ConstraintLayout integralLayout,
      @NonNull RecyclerView integralRecyclerview, @NonNull TextView integralText,
      @NonNull TextView mRoom, @NonNull TextView moreFacility, @NonNull TextView orderBook,
      @NonNull TextView peopleText, @NonNull ConstraintLayout policyAndServiceLayout,
      @NonNull TextView policyAndServiceText, @NonNull TextView price,
      @NonNull RecyclerView recycleViewForImageShow, @NonNull LinearLayout roomInLayout,
      @NonNull TextView roomName, @NonNull TextView roomNameTitle,
      @NonNull NestedScrollView scrollView, @NonNull StatusBarView statusBar,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout topLayout, @NonNull View view1,
      @NonNull View view3, @NonNull View view31, @NonNull View view4, @NonNull View view41,
      @NonNull TextView windowForRoom) {
    this.rootView = rootView;
    this.back1 = back1;
    this.backIv = backIv;
    this.bedText = bedText;
    this.bookRule = bookRule;
    this.bookRuleText = bookRuleText;
    this.bottomLayout = bottomLayout;
    this.cancelDesc = cancelDesc;
    this.cancelRecyclerView = cancelRecyclerView;
    this.cancelText = cancelText;
    this.centerBottomLayout = centerBottomLayout;
    this.centerBottomsLayout = centerBottomsLayout;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.facilityRecycleView = facilityRecycleView;
    this.floorText = floorText;
    this.integralLayout = integralLayout;
    this.integralRecyclerview = integralRecyclerview;
    this.integralText = integralText;
    this.mRoom = mRoom;
    this.moreFacility = moreFacility;
    this.orderBook = orderBook;
    this.peopleText = peopleText;
    this.policyAndServiceLayout = policyAndServiceLayout;
    this.policyAndServiceText = policyAndServiceText;
    this.price = price;
    this.recycleViewForImageShow = recycleViewForImageShow;
    this.roomInLayout = roomInLayout;
    this.roomName = roomName;
    this.roomNameTitle = roomNameTitle;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view41 = view41;
    this.windowForRoom = windowForRoom;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy and not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true reaches addView on null and throws
   * NullPointerException. Otherwise the parent only supplies layout parameters, because the
   * inflater itself never attaches the root.
   */
  @NonNull
  public static ActivityHotelDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_detail_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local's declared type fixes the class expected for its ID. If a view with the ID exists
   * but has another class, the assignment throws ClassCastException rather than reaching the
   * missing-view message.
   */
  @NonNull
  public static ActivityHotelDetailRoomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // id is set before each search so that, at any break, it still names the ID that was not
      // found.
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Example: if back_1 and back_iv are found but bed_text is not, id holds R.id.bed_text at
      // the break and the exception names bed_text. No view after it is searched.
      id = R.id.bed_text;
      TextView bedText = ViewBindings.findChildViewById(rootView, id);
      if (bedText == null) {
        break missingId;
      }

      id = R.id.book_rule;
      TextView bookRule = ViewBindings.findChildViewById(rootView, id);
      if (bookRule == null) {
        break missingId;
      }

      id = R.id.book_rule_text;
      TextView bookRuleText = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_desc;
      TextView cancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDesc == null) {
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

      // center_bottom_layout and the next ID, center_bottoms_layout, are both required; a layout
      // holding only one of them fails at the other.
      id = R.id.center_bottom_layout;
      ConstraintLayout centerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerBottomLayout == null) {
        break missingId;
      }

      id = R.id.center_bottoms_layout;
      ConstraintLayout centerBottomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerBottomsLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.facility_recycle_view;
      RecyclerView facilityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecycleView == null) {
        break missingId;
      }

      id = R.id.floor_text;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integral_recyclerview;
      RecyclerView integralRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (integralRecyclerview == null) {
        break missingId;
      }

      id = R.id.integral_text;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.m_room;
      TextView mRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRoom == null) {
        break missingId;
      }

      id = R.id.more_facility;
      TextView moreFacility = ViewBindings.findChildViewById(rootView, id);
      if (moreFacility == null) {
        break missingId;
      }

      id = R.id.order_book;
      TextView orderBook = ViewBindings.findChildViewById(rootView, id);
      if (orderBook == null) {
        break missingId;
      }

      id = R.id.people_text;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.policy_and_service_layout;
      ConstraintLayout policyAndServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAndServiceLayout == null) {
        break missingId;
      }

      id = R.id.policy_and_service_text;
      TextView policyAndServiceText = ViewBindings.findChildViewById(rootView, id);
      if (policyAndServiceText == null) {
        break missingId;
      }

      // Only the TextView is bound here; any price text shown in it comes from whoever holds this
      // binding.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_image_show;
      RecyclerView recycleViewForImageShow = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForImageShow == null) {
        break missingId;
      }

      id = R.id.room_in_layout;
      LinearLayout roomInLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomInLayout == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_name_title;
      TextView roomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The view IDs from here on differ only by an underscore, such as view3 and view_3. Each is
      // searched separately, and the layout must contain both forms.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Assigned to view31, not view3, because R.id.view3 was already used for the previous
      // lookup.
      id = R.id.view_3;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Assigned to view41, because R.id.view_4 above already filled view4.
      id = R.id.view4;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.window_for_room;
      TextView windowForRoom = ViewBindings.findChildViewById(rootView, id);
      if (windowForRoom == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityHotelDetailRoomLayoutBinding((ConstraintLayout) rootView, back1, backIv,
          bedText, bookRule, bookRuleText, bottomLayout, cancelDesc, cancelRecyclerView, cancelText,
          centerBottomLayout, centerBottomsLayout, confirm, confirmText, facilityRecycleView,
          floorText, integralLayout, integralRecyclerview, integralText, mRoom, moreFacility,
          orderBook, peopleText, policyAndServiceLayout, policyAndServiceText, price,
          recycleViewForImageShow, roomInLayout, roomName, roomNameTitle, scrollView, statusBar,
          tabLayout, topLayout, view1, view3, view31, view4, view41, windowForRoom);
    }
    // Resolves the failing int ID to a name of the form package:id/entry, so the message shows,
    // for example, id/bed_text rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
