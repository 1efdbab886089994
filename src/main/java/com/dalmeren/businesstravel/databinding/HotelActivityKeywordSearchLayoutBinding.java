/*
 * Binds the hotel_activity_keyword_search_layout view tree to typed fields: a NestedScrollView, a
 * LinearLayout, three RecyclerViews, a delete ImageView, and a nested HotelSearchTopLayoutBinding
 * for the child with id top_layout. inflate hands the new tree to bind. bind resolves each child
 * in order and, for top_layout, delegates to that type's own bind before constructing this
 * instance. Every field is non-null on a returned instance.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelActivityKeywordSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteAll;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding built in bind from the top_layout child, not a View itself.
   */
  @NonNull
  public final HotelSearchTopLayoutBinding topLayout;

  private HotelActivityKeywordSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAll, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRecyclerview, @NonNull RecyclerView mainRecyclerview,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull HotelSearchTopLayoutBinding topLayout) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.historyLayout = historyLayout;
    this.historyRecyclerview = historyRecyclerview;
    this.mainRecyclerview = mainRecyclerview;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityKeywordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityKeywordSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so parent only contributes layout params. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.hotel_activity_keyword_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityKeywordSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the child that was missing.
    // The seven checks run in field order.
    missingId: {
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

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View because its typed fields come from the nested binding built
      // next.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after top_layout was found. Any exception thrown by that bind passes straight
      // out of this method, since nothing here catches it.
      HotelSearchTopLayoutBinding binding_topLayout = HotelSearchTopLayoutBinding.bind(topLayout);

      return new HotelActivityKeywordSearchLayoutBinding((ConstraintLayout) rootView, deleteAll,
          historyLayout, historyRecyclerview, mainRecyclerview, recycleView, scrollView,
          binding_topLayout);
    }
    // Reached only by a break. For example, a tree lacking scroll_view gets past the first five
    // checks and reports the name of R.id.scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
