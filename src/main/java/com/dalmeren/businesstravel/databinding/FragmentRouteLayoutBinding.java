/*
 * Binds fragment_route_layout to seven typed children of a ConstraintLayout root: the date,
 * filtrate, message and reserve text views, the no_record_layout container, a recycler view and a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind resolves every id
 * in turn and returns an instance only when all seven are found. The first view that is missing
 * stops binding with an exception naming its id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView filtrate;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout noRecordLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reserve;

  /**
   * The view with id smart_refresh_layout must be a SmartRefreshLayout or a subclass. A view of
   * another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRouteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView filtrate, @NonNull TextView message,
      @NonNull ConstraintLayout noRecordLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView reserve, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.date = date;
    this.filtrate = filtrate;
    this.message = message;
    this.noRecordLayout = noRecordLayout;
    this.recycleView = recycleView;
    this.reserve = reserve;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root held since construction; because all fields are final, one instance
    // always reflects a single inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: date, filtrate, message, no_record_layout, recycle_view, reserve,
    // smart_refresh_layout. The first absent view ends the block with id still set to it, and
    // views after it are not looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.filtrate;
      TextView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      ConstraintLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reserve;
      TextView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRouteLayoutBinding((ConstraintLayout) rootView, date, filtrate, message,
          noRecordLayout, recycleView, reserve, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
