/*
 * Binds the activity_international_hotel_keyword_search_layout layout to an object holding typed
 * references to its root and 15 child views. Either inflate overload builds the tree and passes it
 * to bind, which checks the views in a fixed order, constructs the object only when all are
 * present and otherwise throws, naming the first absent id. The fields are final and set once, so
 * they stay tied to the views of the tree that was bound.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInternationalHotelKeywordSearchLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and is returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView deleteAll;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout showSearchLayout;

  @NonNull
  public final RecyclerView showSearchRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this private constructor, after confirming that none of the arguments is null.
   * Arguments are matched by position, so their order here must match the order in bind's call.
   */
  private ActivityInternationalHotelKeywordSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView close, @NonNull ImageView deleteAll,
      @NonNull LinearLayout historyLayout, @NonNull TextView historyText,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull View line1,
      @NonNull RecyclerView mainRecyclerview, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchEt, @NonNull ConstraintLayout showSearchLayout,
      @NonNull RecyclerView showSearchRecycleView, @NonNull StatusBarView statusBar,
      @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.deleteAll = deleteAll;
    this.historyLayout = historyLayout;
    this.historyText = historyText;
    this.hotelLabelFlex = hotelLabelFlex;
    this.line1 = line1;
    this.mainRecyclerview = mainRecyclerview;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.showSearchLayout = showSearchLayout;
    this.showSearchRecycleView = showSearchRecycleView;
    this.statusBar = statusBar;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelKeywordSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelKeywordSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it; adding happens below only when requested.
    View root = inflater.inflate(R.layout.activity_international_hotel_keyword_search_layout,
        parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelKeywordSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so if both back and top_layout are absent, the error
    // names back, which is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_all;
      ImageView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.show_search_layout;
      ConstraintLayout showSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (showSearchLayout == null) {
        break missingId;
      }

      id = R.id.show_search_recycle_view;
      RecyclerView showSearchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (showSearchRecycleView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The result is cast to the project's StatusBarView on assignment, so a view with this id of
      // another class throws ClassCastException here.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after all
      // 15 lookups have succeeded.
      return new ActivityInternationalHotelKeywordSearchLayoutBinding((ConstraintLayout) rootView,
          back, close, deleteAll, historyLayout, historyText, hotelLabelFlex, line1, mainRecyclerview,
          scrollView, searchEt, showSearchLayout, showSearchRecycleView, statusBar, title, topLayout);
    }
    // id still holds the value from the failing lookup, so the message names exactly that view's
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
