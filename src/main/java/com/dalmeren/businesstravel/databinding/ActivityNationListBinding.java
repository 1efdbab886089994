/*
 * Binds the ten child views of the activity_nation_list layout, under a LinearLayout root, to
 * typed fields, including the MyToolBar, NationSideLetterBar and StatusBarView classes. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each ID in declaration
 * order and holds the current ID in one variable. When a lookup returns null it leaves the
 * labelled block and throws with that ID's resource name. Only a run in which all ten lookups
 * succeed reaches the private constructor, so every field of an instance refers to a view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.NationSideLetterBar;

public final class ActivityNationListBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout; getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * listLayout and searchLayout are both RelativeLayouts and are found separately, each by its own
   * ID.
   */
  @NonNull
  public final RelativeLayout listLayout;

  /**
   * The field name keeps the spelling of its ID, listview_all_city.
   */
  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * A NationSideLetterBar found by ID; this binding only stores it.
   */
  @NonNull
  public final NationSideLetterBar sideLetterBar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * The parameter order matches the lookup order in bind, which passes all ten children
   * positionally after the root.
   */
  private ActivityNationListBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull RelativeLayout listLayout,
      @NonNull ListView listviewAllCity, @NonNull TextView noResultTv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView searchRv,
      @NonNull NationSideLetterBar sideLetterBar, @NonNull StatusBarView statusBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.listLayout = listLayout;
    this.listviewAllCity = listviewAllCity;
    this.noResultTv = noResultTv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRv = searchRv;
    this.sideLetterBar = sideLetterBar;
    this.statusBar = statusBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root has no container layout params
    // until one is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params without attaching it.
    // The inflater then returns the LinearLayout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_nation_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The labelled block groups the ten lookups so that any failure jumps straight to the error
    // path below, with id left at the failing ID.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listview_all_city;
      ListView listviewAllCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCity == null) {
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

      id = R.id.side_letter_bar;
      // The result is cast to NationSideLetterBar when assigned, so a view of a different class
      // under this ID throws ClassCastException rather than reaching the null check.
      NationSideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a LinearLayout fails this cast
      // even with every child present.
      return new ActivityNationListBinding((LinearLayout) rootView, commonToolbar, listLayout,
          listviewAllCity, noResultTv, searchEt, searchLayout, searchRv, sideLetterBar, statusBar,
          tvLetterOverlay);
    }
    // Example: if only tv_letter_overlay, the last ID, is missing, all nine earlier lookups
    // succeed, id holds R.id.tv_letter_overlay, and that resource name is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
