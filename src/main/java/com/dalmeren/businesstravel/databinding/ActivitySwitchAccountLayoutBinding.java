/*
 * Binds the activity_switch_account_layout layout, a ConstraintLayout root with a back image, an
 * operation text, a RecyclerView, a StatusBarView and a title text. bind finds the five ids in
 * order and only then builds the instance through the private constructor. The first absent id
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class ActivitySwitchAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView operation;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The view with id status_bar must be this app's StatusBarView class, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  private ActivitySwitchAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView operation, @NonNull RecyclerView recycleView,
      @NonNull StatusBarView statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.operation = operation;
    this.recycleView = recycleView;
    this.statusBar = statusBar;
    this.title = title;
  }

  /**
   * Typed as ConstraintLayout, so bind throws ClassCastException when it casts a root of any other
   * class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout attributes become
    // LayoutParams for that parent while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_switch_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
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

      // The id title is looked up last; if only it is missing, the four earlier finds are
      // discarded and the exception names id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySwitchAccountLayoutBinding((ConstraintLayout) rootView, back, operation,
          recycleView, statusBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
