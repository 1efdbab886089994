/*
 * Binds the fragment_order_list layout, whose root is a RelativeLayout, to typed references for
 * twelve of its child views. inflate always inflates the layout detached, adds the root to the
 * parent only when asked, and then hands it to bind. bind looks up each view by id in a fixed
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout fragmentOrderListDeparture;

  @NonNull
  public final ImageView fragmentOrderListDepartureIv;

  @NonNull
  public final TextView fragmentOrderListDepartureTv;

  @NonNull
  public final EditText fragmentOrderListEdittext;

  @NonNull
  public final RecyclerView fragmentOrderListRecycleview;

  @NonNull
  public final LinearLayout fragmentOrderListReverse;

  @NonNull
  public final ImageView fragmentOrderListReverseIv;

  @NonNull
  public final TextView fragmentOrderListReverseTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded; none of
   * the arguments can be null here.
   */
  private FragmentOrderListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout fragmentOrderListDeparture, @NonNull ImageView fragmentOrderListDepartureIv,
      @NonNull TextView fragmentOrderListDepartureTv, @NonNull EditText fragmentOrderListEdittext,
      @NonNull RecyclerView fragmentOrderListRecycleview, @NonNull LinearLayout fragmentOrderListReverse,
      @NonNull ImageView fragmentOrderListReverseIv, @NonNull TextView fragmentOrderListReverseTv,
      @NonNull TextView nullTv, @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmentOrderListDeparture = fragmentOrderListDeparture;
    this.fragmentOrderListDepartureIv = fragmentOrderListDepartureIv;
    this.fragmentOrderListDepartureTv = fragmentOrderListDepartureTv;
    this.fragmentOrderListEdittext = fragmentOrderListEdittext;
    this.fragmentOrderListRecycleview = fragmentOrderListRecycleview;
    this.fragmentOrderListReverse = fragmentOrderListReverse;
    this.fragmentOrderListReverseIv = fragmentOrderListReverseIv;
    this.fragmentOrderListReverseTv = fragmentOrderListReverseTv;
    this.nullTv = nullTv;
    this.smartrefreshlayout = smartrefreshlayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, starting with bottom_layout, so when several views are
   * missing only the first of them is reported.
   */
  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.fragment_order_list_edittext;
      EditText fragmentOrderListEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_recycleview;
      RecyclerView fragmentOrderListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListRecycleview == null) {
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

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child view was found.
      return new FragmentOrderListBinding((RelativeLayout) rootView, bottomLayout,
          fragmentOrderListDeparture, fragmentOrderListDepartureIv, fragmentOrderListDepartureTv,
          fragmentOrderListEdittext, fragmentOrderListRecycleview, fragmentOrderListReverse,
          fragmentOrderListReverseIv, fragmentOrderListReverseTv, nullTv, smartrefreshlayout, view1);
    }
    // Gives the full name, such as "com.dalmeren.businesstravel:id/null_tv". It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message joins a fixed prefix with the resource name
    // obtained on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
