/*
 * Holds the views of R.layout.common_order_fragment, an order list screen with a search box,
 * filter and sort controls, a RecyclerView and a SmartRefreshLayout, under a ConstraintLayout
 * root. The two inflate overloads differ only in whether a parent is given and whether the root is
 * attached to it, and both end in bind. bind looks up the twelve required child ids one after
 * another; the first one missing stops the search and becomes the id reported in the thrown
 * NullPointerException. Since the constructor is private and called only after every lookup
 * passes, all public fields of an instance are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommonOrderFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three groups filtrate, fragmentOrderListDeparture and fragmentOrderListReverse is
   * a LinearLayout with its own id; the ImageView and TextView fields that follow are separate
   * lookups, not taken from inside those groups.
   */
  @NonNull
  public final LinearLayout filtrate;

  @NonNull
  public final LinearLayout fragmentOrderListDeparture;

  @NonNull
  public final ImageView fragmentOrderListDepartureIv;

  @NonNull
  public final TextView fragmentOrderListDepartureTv;

  @NonNull
  public final LinearLayout fragmentOrderListReverse;

  @NonNull
  public final ImageView fragmentOrderListReverseIv;

  @NonNull
  public final TextView fragmentOrderListReverseTv;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RelativeLayout search;

  /**
   * Typed as EditText, so the view with id search_tv must be an EditText or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText searchTv;

  /**
   * Refresh container type from the scwang SmartRefreshLayout library; the view with this id must
   * be an instance of it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as a plain View, so any view type with id view1 is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Private and reached only from bind, so the thirteen arguments, root included, have already
   * been checked.
   */
  private CommonOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filtrate, @NonNull LinearLayout fragmentOrderListDeparture,
      @NonNull ImageView fragmentOrderListDepartureIv,
      @NonNull TextView fragmentOrderListDepartureTv,
      @NonNull LinearLayout fragmentOrderListReverse,
      @NonNull ImageView fragmentOrderListReverseIv, @NonNull TextView fragmentOrderListReverseTv,
      @NonNull RecyclerView orderList, @NonNull RelativeLayout search, @NonNull EditText searchTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.filtrate = filtrate;
    this.fragmentOrderListDeparture = fragmentOrderListDeparture;
    this.fragmentOrderListDepartureIv = fragmentOrderListDepartureIv;
    this.fragmentOrderListDepartureTv = fragmentOrderListDepartureTv;
    this.fragmentOrderListReverse = fragmentOrderListReverse;
    this.fragmentOrderListReverseIv = fragmentOrderListReverseIv;
    this.fragmentOrderListReverseTv = fragmentOrderListReverseTv;
    this.orderList = orderList;
    this.search = search;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrderFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the block knows which id was last tried.
    int id;
    // The lookups run in declaration order, so if both order_list and search_tv are missing, the
    // exception names order_list, the one checked first.
    missingId: {
      id = R.id.filtrate;
      LinearLayout filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure;
      LinearLayout fragmentOrderListDeparture = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDeparture == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure_iv;
      ImageView fragmentOrderListDepartureIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDepartureIv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure_tv;
      TextView fragmentOrderListDepartureTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDepartureTv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse;
      LinearLayout fragmentOrderListReverse = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverse == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse_iv;
      ImageView fragmentOrderListReverseIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverseIv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse_tv;
      TextView fragmentOrderListReverseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverseTv == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new CommonOrderFragmentBinding((ConstraintLayout) rootView, filtrate,
          fragmentOrderListDeparture, fragmentOrderListDepartureIv, fragmentOrderListDepartureTv,
          fragmentOrderListReverse, fragmentOrderListReverseIv, fragmentOrderListReverseTv,
          orderList, search, searchTv, smartRefreshLayout, view1);
    }
    // getResourceName turns the failing numeric id into its full resource name, for example one
    // ending in id/smart_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
