/*
 * Binds the views of the activity_common_address layout to final typed fields. Both inflate
 * overloads end in bind, which looks up the required children and builds the object through the
 * private constructor. If any required ID is absent, bind throws instead of returning a binding.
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

public final class ActivityCommonAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, once every lookup has succeeded, so none of the fields is
   * ever null.
   */
  private ActivityCommonAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView backIv, @NonNull RecyclerView recycleView,
      @NonNull StatusBarView statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.backIv = backIv;
    this.recycleView = recycleView;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // The checks run in the order add, back_iv, recycle_view, status_bar, title. If both
    // recycle_view and title are absent, only recycle_view is reported.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new ActivityCommonAddressBinding((ConstraintLayout) rootView, add, backIv, recycleView,
          statusBar, title);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
