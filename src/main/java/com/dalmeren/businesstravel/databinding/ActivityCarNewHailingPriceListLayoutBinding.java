/*
 * Binds the child views of the inflated price-list layout to typed, final fields, so screen code
 * can reach each child without repeated ID lookups. Control enters through either inflate
 * overload, which builds the view tree and can add it to a parent before handing the root to bind.
 * bind finds every required child by resource ID in a fixed order and stops at the first one that
 * is absent. A binding is returned only after every lookup has succeeded, so each field of a
 * returned binding is non-null.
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

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * The fields are immutable once built, and the constructor is private, so the static bind method
 * is the only way to obtain an instance.
 */
public final class ActivityCarNewHailingPriceListLayoutBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, reached through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is filled from a successful ID lookup in bind. Callers can use them
   * without null checks for as long as they hold the binding.
   */
  @NonNull
  public final RecyclerView allRecycleView;

  @NonNull
  public final TextView atOnceUserCar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView carHint;

  @NonNull
  public final TextView carTypeS;

  @NonNull
  public final ConstraintLayout centerBottomLayout;

  @NonNull
  public final ConstraintLayout centerBottomsLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView endDot;

  @NonNull
  public final ConstraintLayout fixedPriceLayout;

  @NonNull
  public final RecyclerView fixedPriceRecycleView;

  @NonNull
  public final ImageView locationText;

  /**
   * The binding holds only the reference to this map view and makes no calls on it itself.
   */
  @NonNull
  public final MapView mapShow;

  @NonNull
  public final TextView moreCarType;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recycleViewForCarType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectPeople;

  @NonNull
  public final TextView selectStandardCar;

  @NonNull
  public final TextView startDot;

  /**
   * The project's own view type is looked up by ID in the same way as the platform widgets.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout topBottomLayout;

  @NonNull
  public final TextView userCar;

  @NonNull
  public final TextView userCarOrderText;

  @NonNull
  public final TextView userCarStandard;

  /**
   * These four children are declared as plain View, so any widget with the matching ID satisfies
   * the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The arguments arrive in field order. The caller, bind, has already rejected a null for every
   * one of them.
   */
  private ActivityCarNewHailingPriceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRecycleView, @NonNull TextView atOnceUserCar,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView carHint, @NonNull TextView carTypeS,
      @NonNull ConstraintLayout centerBottomLayout,
      @NonNull ConstraintLayout centerBottomsLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView endDot, @NonNull ConstraintLayout fixedPriceLayout,
      @NonNull RecyclerView fixedPriceRecycleView, @NonNull ImageView locationText,
      @NonNull MapView mapShow, @NonNull TextView moreCarType, @NonNull TextView priceTv,
      @NonNull RecyclerView recycleViewForCarType, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectPeople, @NonNull TextView selectStandardCar,
      @NonNull TextView startDot, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout topBottomLayout, @NonNull TextView userCar,
      @NonNull TextView userCarOrderText, @NonNull TextView userCarStandard, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.allRecycleView = allRecycleView;
    this.atOnceUserCar = atOnceUserCar;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.carHint = carHint;
    this.carTypeS = carTypeS;
    this.centerBottomLayout = centerBottomLayout;
    this.centerBottomsLayout = centerBottomsLayout;
    this.centerLayout = centerLayout;
    this.endDot = endDot;
    this.fixedPriceLayout = fixedPriceLayout;
    this.fixedPriceRecycleView = fixedPriceRecycleView;
    this.locationText = locationText;
    this.mapShow = mapShow;
    this.moreCarType = moreCarType;
    this.priceTv = priceTv;
    this.recycleViewForCarType = recycleViewForCarType;
    this.scrollView = scrollView;
    this.selectPeople = selectPeople;
    this.selectStandardCar = selectStandardCar;
    this.startDot = startDot;
    this.statusBar = statusBar;
    this.topBottomLayout = topBottomLayout;
    this.userCar = userCar;
    this.userCarOrderText = userCarOrderText;
    this.userCarStandard = userCarStandard;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout. This is the
   * view to show as the screen content or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container. This suits a view that will become an activity's whole content.
   */
  @NonNull
  public static ActivityCarNewHailingPriceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNewHailingPriceListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout's own
    // root rather than the parent. A non-null parent is still used to build suitable layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_car_new_hailing_price_list_layout, parent, false);
    // Attaching is done here by hand. If attachToParent is true while parent is null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookup path as an externally inflated view, so both entry
    // points enforce the same required children.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. It either returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityCarNewHailingPriceListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment. After a break, the code below the
    // block can therefore still name the child that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. For example, if
    // car_hint is absent, the first four lookups succeed, id is set to R.id.car_hint, the fifth
    // check breaks, and the error names that resource.
    missingId: {
      id = R.id.all_recycle_view;
      // The helper searches the descendants of rootView, and the generic result is cast to the
      // declared variable type. A view that has this ID but a different class fails with a
      // ClassCastException, not through the missing-ID path.
      RecyclerView allRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (allRecycleView == null) {
        break missingId;
      }

      id = R.id.at_once_user_car;
      TextView atOnceUserCar = ViewBindings.findChildViewById(rootView, id);
      if (atOnceUserCar == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.car_hint;
      TextView carHint = ViewBindings.findChildViewById(rootView, id);
      if (carHint == null) {
        break missingId;
      }

      id = R.id.car_type_s;
      TextView carTypeS = ViewBindings.findChildViewById(rootView, id);
      if (carTypeS == null) {
        break missingId;
      }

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

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.end_dot;
      TextView endDot = ViewBindings.findChildViewById(rootView, id);
      if (endDot == null) {
        break missingId;
      }

      id = R.id.fixed_price_layout;
      ConstraintLayout fixedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceLayout == null) {
        break missingId;
      }

      id = R.id.fixed_price_recycle_view;
      RecyclerView fixedPriceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceRecycleView == null) {
        break missingId;
      }

      id = R.id.location_text;
      ImageView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.map_show;
      // The map view is required like every other child. A layout variant without map_show cannot
      // be bound by this class at all.
      MapView mapShow = ViewBindings.findChildViewById(rootView, id);
      if (mapShow == null) {
        break missingId;
      }

      id = R.id.more_car_type;
      TextView moreCarType = ViewBindings.findChildViewById(rootView, id);
      if (moreCarType == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_car_type;
      RecyclerView recycleViewForCarType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForCarType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_people;
      TextView selectPeople = ViewBindings.findChildViewById(rootView, id);
      if (selectPeople == null) {
        break missingId;
      }

      id = R.id.select_standard_car;
      TextView selectStandardCar = ViewBindings.findChildViewById(rootView, id);
      if (selectStandardCar == null) {
        break missingId;
      }

      id = R.id.start_dot;
      TextView startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bottom_layout;
      ConstraintLayout topBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLayout == null) {
        break missingId;
      }

      id = R.id.user_car;
      TextView userCar = ViewBindings.findChildViewById(rootView, id);
      if (userCar == null) {
        break missingId;
      }

      id = R.id.user_car_order_text;
      TextView userCarOrderText = ViewBindings.findChildViewById(rootView, id);
      if (userCarOrderText == null) {
        break missingId;
      }

      id = R.id.user_car_standard;
      TextView userCarStandard = ViewBindings.findChildViewById(rootView, id);
      if (userCarStandard == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local variable is non-null and control
      // reaches the constructor call.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A missing child is therefore
      // reported before a root of the wrong type would be.
      return new ActivityCarNewHailingPriceListLayoutBinding((ConstraintLayout) rootView,
          allRecycleView, atOnceUserCar, backIv, bottomLayout, carHint, carTypeS,
          centerBottomLayout, centerBottomsLayout, centerLayout, endDot, fixedPriceLayout,
          fixedPriceRecycleView, locationText, mapShow, moreCarType, priceTv, recycleViewForCarType,
          scrollView, selectPeople, selectStandardCar, startDot, statusBar, topBottomLayout,
          userCar, userCarOrderText, userCarStandard, view1, view2, view3, view4);
    }
    // The numeric ID is turned into its resource name, in package:type/entry form, so the message
    // points to the XML element rather than to an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name. The
    // message is built with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
