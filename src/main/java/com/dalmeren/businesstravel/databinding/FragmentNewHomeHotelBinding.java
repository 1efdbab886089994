/*
 * Gives typed, non-null access to the widgets of the fragment_new_home_hotel layout, so a caller
 * never has to look each one up by ID. A caller either uses one of the two inflate methods, which
 * build the view tree and pass its root to bind, or hands a root it already has straight to bind.
 * bind looks up every required child by resource ID in a fixed order. Only when all of them are
 * found does it build a single instance holding them. Otherwise it throws, naming the first ID it
 * could not find, and getRoot returns the root ConstraintLayout the instance was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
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
 * Every field is final and set once in the private constructor, so an instance shows the view tree
 * as it was at bind time. If a view is later removed from the tree, its field still points at it.
 */
public final class FragmentNewHomeHotelBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to ConstraintLayout. Callers reach it only through
   * getRoot, which lets this class satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView businessRb;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView dateAdd;

  @NonNull
  public final ImageView deleteSearch;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references. Setting visibility on this field therefore reaches several widgets at once.
   */
  @NonNull
  public final Group examineGroup;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final TextView hotelAddressTv;

  @NonNull
  public final TextView hotelCheckIn;

  @NonNull
  public final TextView hotelCheckOut;

  @NonNull
  public final TextView hotelConditionTv;

  @NonNull
  public final TextView hotelDaysTv;

  @NonNull
  public final TextView hotelInAndOutCollect;

  @NonNull
  public final ConstraintLayout hotelLocateLayout;

  @NonNull
  public final TextView hotelLocateTv;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView integralShopping;

  /**
   * Typed only as View because bind asks for nothing more specific, so callers get just the base
   * View methods here unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView order;

  @NonNull
  public final ConstraintLayout orderAndIntegralLayout;

  @NonNull
  public final TextView personalRb;

  @NonNull
  public final Button query;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView roomSharing;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final TextView showProtocolPrice;

  /**
   * A second ConstraintLayout Group, separate from examineGroup, so the two sets of referenced
   * views can be shown or hidden independently.
   */
  @NonNull
  public final Group standardGroup;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final Switch switchV;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout typeRg;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView view11;

  private FragmentNewHomeHotelBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView businessRb, @NonNull TextView chooseExamineTv,
      @NonNull TextView chooseMemberTv, @NonNull TextView dateAdd, @NonNull ImageView deleteSearch,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull Group examineGroup,
      @NonNull TextView examineNumTv, @NonNull TextView hotelAddressTv,
      @NonNull TextView hotelCheckIn, @NonNull TextView hotelCheckOut,
      @NonNull TextView hotelConditionTv, @NonNull TextView hotelDaysTv,
      @NonNull TextView hotelInAndOutCollect, @NonNull ConstraintLayout hotelLocateLayout,
      @NonNull TextView hotelLocateTv, @NonNull ImageView image1, @NonNull TextView integralShopping,
      @NonNull View line1, @NonNull View line2, @NonNull View line4, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull ConstraintLayout locationDescLayout,
      @NonNull TextView order, @NonNull ConstraintLayout orderAndIntegralLayout,
      @NonNull TextView personalRb, @NonNull Button query, @NonNull RecyclerView recycleView,
      @NonNull ImageView roomSharing, @NonNull NestedScrollView scrollView1,
      @NonNull TextView showProtocolPrice, @NonNull Group standardGroup,
      @NonNull TextView standardTv, @NonNull Switch switchV,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout typeRg, @NonNull View view1,
      @NonNull ImageView view11) {
    // Plain one-to-one copies of the arguments. No view is touched here, so the order of the
    // assignments does not matter.
    this.rootView = rootView;
    this.banner = banner;
    this.businessRb = businessRb;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.dateAdd = dateAdd;
    this.deleteSearch = deleteSearch;
    this.desc = desc;
    this.descText = descText;
    this.examineGroup = examineGroup;
    this.examineNumTv = examineNumTv;
    this.hotelAddressTv = hotelAddressTv;
    this.hotelCheckIn = hotelCheckIn;
    this.hotelCheckOut = hotelCheckOut;
    this.hotelConditionTv = hotelConditionTv;
    this.hotelDaysTv = hotelDaysTv;
    this.hotelInAndOutCollect = hotelInAndOutCollect;
    this.hotelLocateLayout = hotelLocateLayout;
    this.hotelLocateTv = hotelLocateTv;
    this.image1 = image1;
    this.integralShopping = integralShopping;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.locationDescLayout = locationDescLayout;
    this.order = order;
    this.orderAndIntegralLayout = orderAndIntegralLayout;
    this.personalRb = personalRb;
    this.query = query;
    this.recycleView = recycleView;
    this.roomSharing = roomSharing;
    this.scrollView1 = scrollView1;
    this.showProtocolPrice = showProtocolPrice;
    this.standardGroup = standardGroup;
    this.standardTv = standardTv;
    this.switchV = switchV;
    this.topLayout = topLayout;
    this.typeRg = typeRg;
    this.view1 = view1;
    this.view11 = view11;
  }

  /**
   * Returns the same root object on every call. To show this layout, a caller passes this value to
   * setContentView or returns it from a fragment's view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so any layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static FragmentNewHomeHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards. When
    // attaching, LayoutInflater.inflate returns the parent instead of the new view, and bind needs
    // the layout's own root. Passing parent still lets the inflater build the root's LayoutParams
    // from that parent.
    View root = inflater.inflate(R.layout.fragment_new_home_hotel, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, the addView call throws
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent, the exception comes only after the
    // root has already joined the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, which must be a ConstraintLayout. The lookups
   * search rootView's children and their subtrees, so the IDs must sit below the root and not on
   * the root itself.
   */
  @NonNull
  public static FragmentNewHomeHotelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by resource name below.
    int id;
    // The lookups run in alphabetical order of the ID names, from banner through view11. When
    // several views are missing, the one reported is the alphabetically first, and each later
    // lookup is skipped.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed. For example, if banner is found but business_rb is not, id equals R.id.business_rb
      // when control reaches the throw.
      id = R.id.banner;
      // findChildViewById is generic, and its result type is taken from this variable. If a view
      // of another class carries this ID, the assignment throws ClassCastException instead of
      // yielding null, so the missing-view path is not taken.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.business_rb;
      TextView businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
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

      id = R.id.date_add;
      TextView dateAdd = ViewBindings.findChildViewById(rootView, id);
      if (dateAdd == null) {
        break missingId;
      }

      id = R.id.delete_search;
      ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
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

      // A Group is itself a View in the layout, so it is found and checked exactly like the
      // widgets around it.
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

      id = R.id.hotel_address_tv;
      TextView hotelAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddressTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_in;
      TextView hotelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckIn == null) {
        break missingId;
      }

      id = R.id.hotel_check_out;
      TextView hotelCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckOut == null) {
        break missingId;
      }

      id = R.id.hotel_condition_tv;
      TextView hotelConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelConditionTv == null) {
        break missingId;
      }

      id = R.id.hotel_days_tv;
      TextView hotelDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelDaysTv == null) {
        break missingId;
      }

      id = R.id.hotel_in_and_out_collect;
      TextView hotelInAndOutCollect = ViewBindings.findChildViewById(rootView, id);
      if (hotelInAndOutCollect == null) {
        break missingId;
      }

      id = R.id.hotel_locate_layout;
      ConstraintLayout hotelLocateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocateLayout == null) {
        break missingId;
      }

      id = R.id.hotel_locate_tv;
      TextView hotelLocateTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocateTv == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.integral_shopping;
      TextView integralShopping = ViewBindings.findChildViewById(rootView, id);
      if (integralShopping == null) {
        break missingId;
      }

      // The line and view IDs are looked up under their exact resource names. The numbering has
      // gaps, so a field name cannot be built from a counter.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_and_integral_layout;
      ConstraintLayout orderAndIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAndIntegralLayout == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      TextView personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // Only the RecyclerView itself is bound here. Its adapter and layout manager must be set by
      // the caller before it shows any items.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_sharing;
      ImageView roomSharing = ViewBindings.findChildViewById(rootView, id);
      if (roomSharing == null) {
        break missingId;
      }

      id = R.id.scroll_view_1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.show_protocol_price;
      TextView showProtocolPrice = ViewBindings.findChildViewById(rootView, id);
      if (showProtocolPrice == null) {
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

      id = R.id.switch_v;
      Switch switchV = ViewBindings.findChildViewById(rootView, id);
      if (switchV == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_rg;
      ConstraintLayout typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view11 and view_1 are separate IDs bound to separate fields of different types, ImageView
      // and View. Renaming one in the layout does not affect the other.
      id = R.id.view11;
      ImageView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast of rootView is reached only after all 43 lookups succeed. A root of any other
      // class then throws ClassCastException rather than the missing-view exception below.
      return new FragmentNewHomeHotelBinding((ConstraintLayout) rootView, banner, businessRb,
          chooseExamineTv, chooseMemberTv, dateAdd, deleteSearch, desc, descText, examineGroup,
          examineNumTv, hotelAddressTv, hotelCheckIn, hotelCheckOut, hotelConditionTv, hotelDaysTv,
          hotelInAndOutCollect, hotelLocateLayout, hotelLocateTv, image1, integralShopping, line1,
          line2, line4, line6, line7, line8, locationDescLayout, order, orderAndIntegralLayout,
          personalRb, query, recycleView, roomSharing, scrollView1, showProtocolPrice, standardGroup,
          standardTv, switchV, topLayout, typeRg, view1, view11);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable
    // package:type/entry string, which makes the message point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets bind and both inflate methods promise
    // a non-null result. Any caller that needs to survive a missing view has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
