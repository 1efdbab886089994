/*
 * Holds typed references to six views of the activity_message_trip_examine layout. Inflate creates
 * the tree and calls bind. Bind finds each view by id in a fixed order, stops with an exception
 * naming the first one it cannot find, and otherwise builds the binding through the private
 * constructor. getRoot returns the ConstraintLayout root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityMessageTripExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Only bind calls this, so all six views are already known to be non-null; the parameter order
   * must match the call in bind.
   */
  private ActivityMessageTripExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull ImageView guideIv,
      @NonNull LinearLayout guideLayout, @NonNull TextView nullTv, @NonNull RecyclerView rv,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.guideIv = guideIv;
    this.guideLayout = guideLayout;
    this.nullTv = nullTv;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTripExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTripExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs;
    // attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_trip_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTripExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, the break leaves the exact failing id behind. For
    // example, with null_tv absent, three lookups succeed and the fourth exits with id equal to
    // R.id.null_tv.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      // Lookups search the children of rootView and below, not rootView itself; a match of the
      // wrong class raises ClassCastException rather than counting as missing.
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all six lookups succeed, and it
      // throws ClassCastException when the root has another type.
      return new ActivityMessageTripExamineBinding((ConstraintLayout) rootView, commonToolbar,
          guideIv, guideLayout, nullTv, rv, statusBar);
    }
    // getResourceName turns the failing int id into a readable resource name for the message, for
    // example one ending in ":id/null_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
