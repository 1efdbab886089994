/*
 * Binds the ten required child views of the activity_international_city_layout resource to typed
 * final fields under a ConstraintLayout root. inflate turns the resource into a view tree,
 * optionally adds it to a parent, and hands the root to bind; bind can also be called alone on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and either passes all ten views
 * to the private constructor or throws, naming the first id that was not found.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInternationalCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout commonTablayout;

  @NonNull
  public final ViewPager2 commonViewpager;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private ActivityInternationalCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout commonTablayout,
      @NonNull ViewPager2 commonViewpager, @NonNull TextView noResultTv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView searchRv, @NonNull StatusBarView statusBar,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonTablayout = commonTablayout;
    this.commonViewpager = commonViewpager;
    this.noResultTv = noResultTv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRv = searchRv;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not resolved against a container and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_international_city_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If search_et and title_tv are both absent, the message names search_et, because it is
      // checked fifth and the block is left at that point.
      id = R.id.back_iv;
      // The generic result is cast on assignment, so an id bound to a different view class throws
      // ClassCastException rather than the missing-view exception.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.common_tablayout;
      TabLayout commonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTablayout == null) {
        break missingId;
      }

      id = R.id.common_viewpager;
      ViewPager2 commonViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpager == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // StatusBarView goes through the same lookup and null check as the platform views; bind
      // checks only that it exists and has the declared type.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; it is checked only after all
      // ten lookups succeed.
      return new ActivityInternationalCityLayoutBinding((ConstraintLayout) rootView, backIv,
          commonTablayout, commonViewpager, noResultTv, searchEt, searchLayout, searchRv,
          statusBar, titleTv, topLayout);
    }
    // id holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
