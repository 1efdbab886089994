/*
 * Holds typed references to the views of an inflated hotel_list_more_layout tree: a
 * ConstraintLayout root plus eleven descendants, among them five RecyclerViews and two text views.
 * The inflate overloads build the tree and pass it to bind, which can also be called directly on
 * an existing tree. bind looks up every id once and hands the results to the private constructor.
 * Nothing is stored besides these final references, and all of them belong to that one tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding class for the layout file R.layout.hotel_list_more_layout.
 */
public final class HotelListMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomsLayout;

  @NonNull
  public final RecyclerView firstRecycleView;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final RecyclerView threeRecycleView;

  @NonNull
  public final RecyclerView threeRecycleViewForBrands;

  @NonNull
  public final RecyclerView threeRecycleViewForFacility;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView twoRecycleView;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private HotelListMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout bottomsLayout,
      @NonNull RecyclerView firstRecycleView, @NonNull TextView reSet, @NonNull TextView showResult,
      @NonNull RecyclerView threeRecycleView, @NonNull RecyclerView threeRecycleViewForBrands,
      @NonNull RecyclerView threeRecycleViewForFacility, @NonNull ConstraintLayout topLayout,
      @NonNull RecyclerView twoRecycleView, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomsLayout = bottomsLayout;
    this.firstRecycleView = firstRecycleView;
    this.reSet = reSet;
    this.showResult = showResult;
    this.threeRecycleView = threeRecycleView;
    this.threeRecycleViewForBrands = threeRecycleViewForBrands;
    this.threeRecycleViewForFacility = threeRecycleViewForFacility;
    this.topLayout = topLayout;
    this.twoRecycleView = twoRecycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left
    // false here and done by addView below, so a true flag with a null parent would fail there.
    View root = inflater.inflate(R.layout.hotel_list_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the first absent view in the order listed. For example, a tree with
    // bottom_layout but without bottoms_layout stops at the second lookup with id equal to
    // R.id.bottoms_layout.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // match of another class fails at this typed assignment with ClassCastException instead.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottoms_layout;
      ConstraintLayout bottomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomsLayout == null) {
        break missingId;
      }

      id = R.id.first_recycle_view;
      RecyclerView firstRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycleView == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.three_recycle_view;
      RecyclerView threeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleView == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_brands;
      RecyclerView threeRecycleViewForBrands = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleViewForBrands == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_facility;
      RecyclerView threeRecycleViewForFacility = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleViewForFacility == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.two_recycle_view;
      RecyclerView twoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (twoRecycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after all lookups have succeeded.
      return new HotelListMoreLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          bottomsLayout, firstRecycleView, reSet, showResult, threeRecycleView,
          threeRecycleViewForBrands, threeRecycleViewForFacility, topLayout, twoRecycleView, view1);
    }
    // getResourceName turns the numeric id into its full name, such as one ending in
    // id/bottoms_layout, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
