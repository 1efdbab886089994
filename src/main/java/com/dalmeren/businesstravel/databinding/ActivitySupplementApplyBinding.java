/*
 * Binds the activity_supplement_apply layout, whose root is a ConstraintLayout, to four typed
 * fields: a back image, a RecyclerView, a SmartRefreshLayout and a title text. The inflate
 * overloads build the tree and delegate to bind. bind looks up each id in turn and either
 * constructs the instance or throws, naming the first absent id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySupplementApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The view with id refresh_layout must be a SmartRefreshLayout, since bind casts the lookup
   * result to this type on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivitySupplementApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind searches and
    // casts; any attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_supplement_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both recycle_view and title_tv
      // missing, the message names recycle_view.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the four children found are passed in field
      // declaration order.
      return new ActivitySupplementApplyBinding((ConstraintLayout) rootView, backIv, recycleView,
          refreshLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
