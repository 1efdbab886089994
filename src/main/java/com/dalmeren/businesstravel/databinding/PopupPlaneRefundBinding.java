/*
 * Binds the popup_plane_refund layout: a Button, an inner ConstraintLayout, a RecyclerView and two
 * TextViews, totalDTv and totalRTv, beneath a ConstraintLayout root. bind resolves all five by id
 * in a fixed order and builds the binding only when each lookup succeeds. A null result at any
 * step jumps past the constructor to an exception naming that id. Both inflate overloads end in
 * the same bind call.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class PopupPlaneRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Found by the main_layout id under the root, so it is a different view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView totalDTv;

  @NonNull
  public final TextView totalRTv;

  private PopupPlaneRefundBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView totalDTv, @NonNull TextView totalRTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.totalDTv = totalDTv;
    this.totalRTv = totalRTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.popup_plane_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneRefundBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn, main_layout, recycle_view, total_d_tv, total_r_tv, and the
    // first absent one in this list is reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.total_d_tv;
      TextView totalDTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDTv == null) {
        break missingId;
      }

      id = R.id.total_r_tv;
      TextView totalRTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRTv == null) {
        break missingId;
      }

      return new PopupPlaneRefundBinding((ConstraintLayout) rootView, btn, mainLayout, recycleView,
          totalDTv, totalRTv);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
