/*
 * Holds typed references to the views of the international hotel list layout, so callers reach
 * them without repeated id lookups. Either inflate overload inflates
 * R.layout.activity_international_hotel_list_layout and hands the root to bind. bind looks up each
 * required child id in a fixed order and only then builds the instance through the private
 * constructor. An instance exists only when all eighteen child views were found, so every public
 * field is non-null and final for its lifetime. A missing id instead ends in a
 * NullPointerException that names that id.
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

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInternationalHotelListLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; bind casts it to ConstraintLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressSortText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView endDate;

  /**
   * Typed as ConstraintLayout to match its lookup in bind; the field name does not reflect that
   * type.
   */
  @NonNull
  public final ConstraintLayout filtrateRecycleView;

  @NonNull
  public final TextView firstSortText;

  @NonNull
  public final RecyclerView hotelListsRecycleView;

  @NonNull
  public final TextView priceSortText;

  @NonNull
  public final TextView searchCondition;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Bound to the id view_1, while view11 below is bound to the id view1; keep this pairing in mind
   * when changing ids in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  /**
   * Private so that bind is the only path to an instance, which means every argument has already
   * been checked for null before it is stored.
   */
  private ActivityInternationalHotelListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView addressSortText,
      @NonNull ImageView back, @NonNull ConstraintLayout centerLayout, @NonNull TextView city,
      @NonNull ImageView delete, @NonNull TextView endDate,
      @NonNull ConstraintLayout filtrateRecycleView, @NonNull TextView firstSortText,
      @NonNull RecyclerView hotelListsRecycleView, @NonNull TextView priceSortText,
      @NonNull TextView searchCondition, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView sortText, @NonNull TextView startDate, @NonNull StatusBarView statusBar,
      @NonNull View view1, @NonNull View view11) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressSortText = addressSortText;
    this.back = back;
    this.centerLayout = centerLayout;
    this.city = city;
    this.delete = delete;
    this.endDate = endDate;
    this.filtrateRecycleView = filtrateRecycleView;
    this.firstSortText = firstSortText;
    this.hotelListsRecycleView = hotelListsRecycleView;
    this.priceSortText = priceSortText;
    this.searchCondition = searchCondition;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortText = sortText;
    this.startDate = startDate;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; for the inflate overloads this is the top
    // view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attachment stays false
    // here so the add happens only below when requested and bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_international_hotel_list_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes this call throw
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the block with id naming the view
    // that failed; if address_layout is found but address_sort_text is not, id is
    // R.id.address_sort_text on exit.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_sort_text;
      TextView addressSortText = ViewBindings.findChildViewById(rootView, id);
      if (addressSortText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.filtrate_recycle_view;
      ConstraintLayout filtrateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (filtrateRecycleView == null) {
        break missingId;
      }

      id = R.id.first_sort_text;
      TextView firstSortText = ViewBindings.findChildViewById(rootView, id);
      if (firstSortText == null) {
        break missingId;
      }

      id = R.id.hotel_lists_recycle_view;
      RecyclerView hotelListsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hotelListsRecycleView == null) {
        break missingId;
      }

      id = R.id.price_sort_text;
      TextView priceSortText = ViewBindings.findChildViewById(rootView, id);
      if (priceSortText == null) {
        break missingId;
      }

      id = R.id.search_condition;
      TextView searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so the constructor never receives a null
      // child view.
      return new ActivityInternationalHotelListLayoutBinding((ConstraintLayout) rootView,
          addressLayout, addressSortText, back, centerLayout, city, delete, endDate,
          filtrateRecycleView, firstSortText, hotelListsRecycleView, priceSortText, searchCondition,
          smartRefreshLayout, sortText, startDate, statusBar, view1, view11);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
