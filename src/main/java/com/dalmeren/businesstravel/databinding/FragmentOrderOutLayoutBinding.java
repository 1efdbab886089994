/*
 * Binds the fragment_order_out_layout layout, a ConstraintLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the view detached and attaches it to the parent
 * only on request. bind looks up both children by id and throws a NullPointerException that names
 * the first one missing.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class FragmentOrderOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout commonOrderListTablayout;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  private FragmentOrderOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout commonOrderListTablayout, @NonNull ViewPager2 commonOrderListViewpager) {
    this.rootView = rootView;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_order_out_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    // The tab layout is checked first, so if both views are missing the message names
    // common_order_list_tablayout.
    missingId: {
      id = R.id.common_order_list_tablayout;
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.common_order_list_viewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // both lookups have succeeded.
      return new FragmentOrderOutLayoutBinding((ConstraintLayout) rootView,
          commonOrderListTablayout, commonOrderListViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
