/*
 * Holds typed references to the root ConstraintLayout and twelve descendant views of
 * R.layout.international_hotel_order_fragment, among them a RecyclerView, an EditText and a
 * SmartRefreshLayout. Both inflate overloads build the view tree and hand it to bind, which
 * resolves each id beneath the root and constructs the object only after every lookup has returned
 * a view. Callers display getRoot and reach the children through the public fields instead of
 * calling findViewById. An instance refers to one view tree and keeps no other state.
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

/**
 * Every field is final and non-null once built, so a caller can use any of them without a null
 * check for as long as it holds the binding.
 */
public final class InternationalHotelOrderFragmentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. A layout whose root is
   * another view type passes all twelve lookups and then fails with ClassCastException at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so only View members are reachable through it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to create an instance, and each argument reaching it has
   * already been found and checked for null.
   */
  private InternationalHotelOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filtrate, @NonNull LinearLayout fragmentOrderListDeparture,
      @NonNull ImageView fragmentOrderListDepartureIv, @NonNull TextView fragmentOrderListDepartureTv,
      @NonNull LinearLayout fragmentOrderListReverse, @NonNull ImageView fragmentOrderListReverseIv,
      @NonNull TextView fragmentOrderListReverseTv, @NonNull RecyclerView orderList,
      @NonNull RelativeLayout search, @NonNull EditText searchTv,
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

  /**
   * Inflates with no parent and leaves the view detached, so the root's layout_ attributes get no
   * LayoutParams from a container; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static InternationalHotelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams for the root, with attach
   * fixed to false, then adds the view here when attachToParent is true. In that case parent must
   * be non-null, or addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static InternationalHotelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names, from filtrate to view1, and builds the
   * binding only if all twelve are found. If both search and order_list were absent, the block is
   * left at order_list, checked eighth, and the error names only that id; a later run with
   * order_list restored would then report search.
   */
  @NonNull
  public static InternationalHotelOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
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

      // Arguments are positional and several neighbours share a type, so their order must match
      // the constructor's parameter order exactly.
      return new InternationalHotelOrderFragmentBinding((ConstraintLayout) rootView, filtrate,
          fragmentOrderListDeparture, fragmentOrderListDepartureIv, fragmentOrderListDepartureTv,
          fragmentOrderListReverse, fragmentOrderListReverseIv, fragmentOrderListReverseTv,
          orderList, search, searchTv, smartRefreshLayout, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
