/*
 * Binds the activity_internation_plane_rule_luggage_layout resource: a RelativeLayout root holding
 * three RecyclerViews, a TabLayout, a NestedScrollView, a LinearLayout, an ImageView and a plain
 * View with the id outside. inflate delegates to bind, which resolves all eight ids in order and
 * returns a binding only when every one is present and of a compatible class.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class ActivityInternationPlaneRuleLuggageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView changeRecyclerview;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView luggageRecyclerview;

  /**
   * Typed as plain View, so any widget class under the outside id satisfies this lookup; this is
   * the one field that cannot fail with a ClassCastException.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView refundRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityInternationPlaneRuleLuggageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView changeRecyclerview, @NonNull ImageView closeIv,
      @NonNull LinearLayout layout, @NonNull RecyclerView luggageRecyclerview,
      @NonNull View outside, @NonNull RecyclerView refundRecyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.changeRecyclerview = changeRecyclerview;
    this.closeIv = closeIv;
    this.layout = layout;
    this.luggageRecyclerview = luggageRecyclerview;
    this.outside = outside;
    this.refundRecyclerview = refundRecyclerview;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller attaches
    // the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; a non-null parent is required
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_internation_plane_rule_luggage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so breaking out leaves it on the first absent view. For
    // example, a missing luggage_recyclerview stops the checks before outside,
    // refund_recyclerview, scroll_view and tab_layout.
    missingId: {
      id = R.id.change_recyclerview;
      RecyclerView changeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerview == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luggage_recyclerview;
      RecyclerView luggageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (luggageRecyclerview == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.refund_recyclerview;
      RecyclerView refundRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refundRecyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ActivityInternationPlaneRuleLuggageLayoutBinding((RelativeLayout) rootView,
          changeRecyclerview, closeIv, layout, luggageRecyclerview, outside, refundRecyclerview,
          scrollView, tabLayout);
    }
    // The resource name, rather than the integer id, goes into the exception message so the
    // failing layout entry is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
