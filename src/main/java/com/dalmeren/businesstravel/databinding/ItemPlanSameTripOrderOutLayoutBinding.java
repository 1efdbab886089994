/*
 * Binds one item layout rooted at a ConstraintLayout and exposes its six required children as
 * typed fields: four TextViews, a nested RecyclerView and a plain View. inflate builds the tree
 * and passes it to bind, and bind can also be called on a tree that already exists. Either way the
 * result is a complete binding or an exception, never a partly filled one.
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

public final class ItemPlanSameTripOrderOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintDesc;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView peopleDesc;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView status;

  @NonNull
  public final View view1;

  private ItemPlanSameTripOrderOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintDesc, @NonNull TextView lookDetail, @NonNull TextView peopleDesc,
      @NonNull RecyclerView recycleView, @NonNull TextView status, @NonNull View view1) {
    this.rootView = rootView;
    this.hintDesc = hintDesc;
    this.lookDetail = lookDetail;
    this.peopleDesc = peopleDesc;
    this.recycleView = recycleView;
    this.status = status;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSameTripOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSameTripOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root for bind, not the
    // parent. parent only supplies layout params here. The addView below does the attaching when
    // asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_plan_same_trip_order_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSameTripOrderOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the search, so a break leaves id at the first missing child
    // and skips the later lookups.
    missingId: {
      id = R.id.hint_desc;
      TextView hintDesc = ViewBindings.findChildViewById(rootView, id);
      if (hintDesc == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.people_desc;
      TextView peopleDesc = ViewBindings.findChildViewById(rootView, id);
      if (peopleDesc == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The nested RecyclerView is only located here. bind sets no adapter or layout manager on
      // it, so callers configure it after binding.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemPlanSameTripOrderOutLayoutBinding((ConstraintLayout) rootView, hintDesc,
          lookDetail, peopleDesc, recycleView, status, view1);
    }
    // Example: with hint_desc and look_detail found but people_desc absent, id still holds
    // R.id.people_desc, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
