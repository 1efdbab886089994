/*
 * Exposes the views of hotel_item_list_and_recommend_layout as fields: a ConstraintLayout root
 * that contains a nested ConstraintLayout, mainLayout, two RecyclerViews, and the TextViews text
 * and title. Inflation delegates to bind, which resolves all five children by id. bind leaves the
 * labelled block at the first child it cannot find and reports that id's resource name in a
 * NullPointerException.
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

public final class HotelItemListAndRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the id main_layout, so it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A second list beside recycleView; bind looks the two up separately and configures neither.
   */
  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private HotelItemListAndRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewRecommend, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.recycleViewRecommend = recycleViewRecommend;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false: the root comes back
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_list_and_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Five lookups run in a fixed order. If main_layout is present but recycle_view_recommend is
    // missing, id is R.id.recycle_view_recommend when the block breaks, and text and title are
    // never checked.
    missingId: {
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_recommend;
      RecyclerView recycleViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecommend == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelItemListAndRecommendLayoutBinding((ConstraintLayout) rootView, mainLayout,
          recycleView, recycleViewRecommend, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
