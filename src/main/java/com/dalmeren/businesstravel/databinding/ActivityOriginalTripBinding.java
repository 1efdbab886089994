/*
 * Binds one inflated layout whose root is a LinearLayout to eight required child views. These are
 * four TextViews, two RecyclerViews and one view of no particular type. inflate produces the root
 * and passes it to bind. bind checks each view in alphabetical order and throws at the first
 * missing one, so every returned instance has all fields set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityOriginalTripBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, so bind casts its argument to LinearLayout and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView msgTv;

  /**
   * Declared as plain View, so any view class with the ID outside satisfies the lookup.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView psgLv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RecyclerView tripRv;

  private ActivityOriginalTripBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView msgTv, @NonNull View outside, @NonNull TextView projectTv,
      @NonNull RecyclerView psgLv, @NonNull TextView reasonTv, @NonNull TextView statusTv,
      @NonNull RecyclerView tripRv) {
    this.rootView = rootView;
    this.close = close;
    this.msgTv = msgTv;
    this.outside = outside;
    this.projectTv = projectTv;
    this.psgLv = psgLv;
    this.reasonTv = reasonTv;
    this.statusTv = statusTv;
    this.tripRv = tripRv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested it is done below, and then
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_original_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalTripBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this block. For example, with project_tv absent, close, msg_tv
    // and outside are found, then the break skips psg_lv, reason_tv, status_tv and trip_rv.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.outside;
      // A plain View target cannot fail the type cast, so only absence makes this check break.
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.psg_lv;
      RecyclerView psgLv = ViewBindings.findChildViewById(rootView, id);
      if (psgLv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.trip_rv;
      RecyclerView tripRv = ViewBindings.findChildViewById(rootView, id);
      if (tripRv == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; a view of another class throws a
      // ClassCastException here.
      return new ActivityOriginalTripBinding((LinearLayout) rootView, close, msgTv, outside,
          projectTv, psgLv, reasonTv, statusTv, tripRv);
    }
    // id still holds the failed lookup's ID when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
