/*
 * Inflates or wraps the fragment_plan_same_trip_order_layout tree and exposes its root
 * ConstraintLayout plus five public views, one of them a RecyclerView. The inflate overloads both
 * delegate to bind. bind requires all five children and throws naming the first one it cannot
 * find.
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

public final class FragmentPlanSameTripOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintDesc;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind once every lookup has returned non-null.
   */
  private FragmentPlanSameTripOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull TextView hintDesc, @NonNull TextView iKnow,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.hint = hint;
    this.hintDesc = hintDesc;
    this.iKnow = iKnow;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSameTripOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSameTripOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. When attachToParent is true,
    // the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_same_trip_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in field order. The root is cast to ConstraintLayout at
   * construction, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentPlanSameTripOrderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any null result breaks out here with id naming that view, so the constructor is skipped.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_desc;
      TextView hintDesc = ViewBindings.findChildViewById(rootView, id);
      if (hintDesc == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentPlanSameTripOrderLayoutBinding((ConstraintLayout) rootView, hint, hintDesc,
          iKnow, recycleView, titleTv);
    }
    // For example, without i_know the message ends in ":id/i_know".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
