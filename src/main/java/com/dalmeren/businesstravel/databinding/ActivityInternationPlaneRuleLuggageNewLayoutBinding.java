/*
 * Binds the thirteen required child views of the
 * activity_internation_plane_rule_luggage_new_layout resource to typed final fields under a
 * RelativeLayout root. Either inflate builds the view tree from the resource, optionally adds it
 * to a parent and passes the root to bind, or a caller invokes bind directly on a tree inflated
 * elsewhere. bind looks up each id in a fixed order. It then either calls the private constructor
 * with every view found or throws, naming the first id that was absent, so no half-filled object
 * ever exists.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

/**
 * Every public field is non-null once an instance exists, because bind rejects any missing view
 * before the constructor runs.
 */
public final class ActivityInternationPlaneRuleLuggageNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TabLayout luggageListTablayout;

  @NonNull
  public final ViewPager2 luggageViewpager;

  @NonNull
  public final View outside;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TabLayout refundListTablayout;

  @NonNull
  public final ViewPager2 refundViewpager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChangeDesc;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final TextView tvRefundDesc;

  /**
   * Private, so bind is the only path to an instance and all arguments have already been checked
   * against null there.
   */
  private ActivityInternationPlaneRuleLuggageNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout layout,
      @NonNull TabLayout luggageListTablayout, @NonNull ViewPager2 luggageViewpager,
      @NonNull View outside, @NonNull LinearLayout refundLayout,
      @NonNull TabLayout refundListTablayout, @NonNull ViewPager2 refundViewpager,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvChangeDesc, @NonNull TextView tvNoticeDesc,
      @NonNull TextView tvRefundDesc) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.layout = layout;
    this.luggageListTablayout = luggageListTablayout;
    this.luggageViewpager = luggageViewpager;
    this.outside = outside;
    this.refundLayout = refundLayout;
    this.refundListTablayout = refundListTablayout;
    this.refundViewpager = refundViewpager;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvChangeDesc = tvChangeDesc;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvRefundDesc = tvRefundDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into container
    // params, and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params of the parent's type; passing
    // false makes inflate return the layout root itself rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_internation_plane_rule_luggage_new_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order. If close_iv is present but both layout and tvRefundDesc
      // are missing, the exception names layout and no later id is looked up.
      id = R.id.close_iv;
      // Each result is assigned to its declared type, so a view with the right id but the wrong
      // class fails with ClassCastException, not with the missing-view message.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luggage_list_tablayout;
      TabLayout luggageListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageListTablayout == null) {
        break missingId;
      }

      id = R.id.luggage_viewpager;
      ViewPager2 luggageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (luggageViewpager == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_list_tablayout;
      TabLayout refundListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (refundListTablayout == null) {
        break missingId;
      }

      id = R.id.refund_viewpager;
      ViewPager2 refundViewpager = ViewBindings.findChildViewById(rootView, id);
      if (refundViewpager == null) {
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

      id = R.id.tvChangeDesc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      id = R.id.tvNoticeDesc;
      TextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundDesc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails
      // here, after all thirteen lookups have succeeded.
      return new ActivityInternationPlaneRuleLuggageNewLayoutBinding((RelativeLayout) rootView,
          closeIv, layout, luggageListTablayout, luggageViewpager, outside, refundLayout,
          refundListTablayout, refundViewpager, scrollView, tabLayout, tvChangeDesc, tvNoticeDesc,
          tvRefundDesc);
    }
    // Reached only through a break, so id still holds the failing id, which getResourceName turns
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with unfilled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
