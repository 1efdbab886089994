/*
 * Wraps the activity_room_sharing_recommend_layout view tree with six typed child-view fields plus
 * its ConstraintLayout root. Callers either inflate, which creates the tree and then binds it, or
 * call bind on an existing root. bind looks up every required id below the root and either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find.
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRoomSharingRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomDesc;

  /**
   * Refresh container from the SmartRefreshLayout library; the binding only stores the reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  private ActivityRoomSharingRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycleView, @NonNull TextView roomDesc,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.recycleView = recycleView;
    this.roomDesc = roomDesc;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSharingRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSharingRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below with addView so the returned tree
    // is always the layout root. Passing attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_sharing_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSharingRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order follows the id names alphabetically, so with both back and title_tv absent
      // the error names back only.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_desc;
      TextView roomDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomDesc == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityRoomSharingRecommendLayoutBinding((ConstraintLayout) rootView, back,
          recycleView, roomDesc, smartRefreshLayout, statusBar, titleTv);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the message ends
    // in text such as id/room_desc rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
