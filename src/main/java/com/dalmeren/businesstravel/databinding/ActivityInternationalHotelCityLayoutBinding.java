/*
 * Binds the views of the activity_international_hotel_city_layout resource to typed, non-null
 * fields. Both inflate overloads end in bind, which looks up every required child by id and only
 * then calls the private constructor, so an instance never exists with a view absent. The layout's
 * top view must be a ConstraintLayout, and getRoot returns that same view for setContentView or
 * for adding to a container.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInternationalHotelCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView inRecyclerView;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final EditText searchCity;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the single way in and every argument has already passed its null check.
   */
  private ActivityInternationalHotelCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView inRecyclerView,
      @NonNull RecyclerView mainRecyclerview, @NonNull EditText searchCity,
      @NonNull RecyclerView searchRecycleView, @NonNull StatusBarView statusBar,
      @NonNull View view1) {
    this.rootView = rootView;
    this.back = back;
    this.inRecyclerView = inRecyclerView;
    this.mainRecyclerview = mainRecyclerview;
    this.searchCity = searchCity;
    this.searchRecycleView = searchRecycleView;
    this.statusBar = statusBar;
    this.view1 = view1;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so bind gets the inflated root
    // rather than the parent that an attaching inflate returns; passing parent still lets its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_international_hotel_city_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out leaves id holding the first absent
    // view in this order: back, then in_recycler_view, and so on to view_1.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.in_recycler_view;
      RecyclerView inRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityInternationalHotelCityLayoutBinding((ConstraintLayout) rootView, back,
          inRecyclerView, mainRecyclerview, searchCity, searchRecycleView, statusBar, view1);
    }
    // getResourceName turns the int id into its full resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
