/*
 * Binds the hotel_item_suggest_search_and_recommend_layout, whose ConstraintLayout root must hold
 * a RecyclerView with id recycle_view and a TextView with id title. inflate builds the tree,
 * attaches it only on request, and passes it to bind. bind returns a binding only when both views
 * are found; otherwise it throws, naming the first missing one.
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
 * Both public fields are final and non-null for every instance.
 */
public final class HotelItemSuggestSearchAndRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located; setting up its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private HotelItemSuggestSearchAndRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSuggestSearchAndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller gets an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSuggestSearchAndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root rather than parent; when attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.hotel_item_suggest_search_and_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves recycle_view before title, so a layout missing both reports recycle_view.
   */
  @NonNull
  public static HotelItemSuggestSearchAndRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with recycle_view present and title absent, the break leaves id at R.id.title,
      // and that name appears in the exception.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new HotelItemSuggestSearchAndRecommendLayoutBinding((ConstraintLayout) rootView,
          recycleView, title);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
