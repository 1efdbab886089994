/*
 * Holds typed references to the twelve views of the activity_message layout. Inflate builds the
 * tree and passes its root to bind. Bind checks each id in declaration order, throws on the first
 * absent one, and otherwise hands every view to the private constructor. getRoot returns the
 * ConstraintLayout root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * Despite the name, this field is found, checked and stored as a TextView, as are orderLayout
   * and tripLayout, so ViewGroup methods are not available on them without a cast.
   */
  @NonNull
  public final TextView examineLayout;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView orderLayout;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tripLayout;

  @NonNull
  public final TextView tripTv;

  /**
   * Private, so only bind creates instances, after it has confirmed that none of these twelve
   * arguments is null; the arguments must stay in the order bind passes them.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull MyToolBar commonToolbar, @NonNull TextView examineLayout, @NonNull TextView examineTv,
      @NonNull TextView openTv, @NonNull TextView orderLayout, @NonNull TextView orderTv,
      @NonNull ConstraintLayout permissionLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView text, @NonNull TextView tripLayout, @NonNull TextView tripTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commonToolbar = commonToolbar;
    this.examineLayout = examineLayout;
    this.examineTv = examineTv;
    this.openTv = openTv;
    this.orderLayout = orderLayout;
    this.orderTv = orderTv;
    this.permissionLayout = permissionLayout;
    this.statusBar = statusBar;
    this.text = text;
    this.tripLayout = tripLayout;
    this.tripTv = tripTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the root itself comes back, while a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is reassigned before every search, so a break carries out exactly the id that failed.
    // For example, if only status_bar is absent, eight lookups succeed and the ninth breaks with
    // id set to R.id.status_bar.
    missingId: {
      id = R.id.close_iv;
      // The search covers only the descendants of rootView, so the root itself never matches; a
      // view with the right id but a different class throws ClassCastException here.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.examine_layout;
      TextView examineLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
        break missingId;
      }

      id = R.id.examine_tv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.order_layout;
      TextView orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trip_layout;
      TextView tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }

      id = R.id.trip_tv;
      TextView tripTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all twelve lookups have
      // already passed.
      return new ActivityMessageBinding((ConstraintLayout) rootView, closeIv, commonToolbar,
          examineLayout, examineTv, openTv, orderLayout, orderTv, permissionLayout, statusBar, text,
          tripLayout, tripTv);
    }
    // Turns the failing id into its resource name, for example one ending in ":id/status_bar", so
    // the exception names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
