/*
 * Wraps one inflated layout and exposes its five required child views as final fields. inflate and
 * bind build it, and bind checks each view before the constructor runs. Any view that is absent,
 * or the wrong class, stops construction with an exception.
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

public final class ActivityInternationalPlaneCabinLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from its argument by casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  /**
   * A nested ConstraintLayout found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityInternationalPlaneCabinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView noticeTv, @NonNull RecyclerView rv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.noticeTv = noticeTv;
    this.rv = rv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalPlaneCabinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalPlaneCabinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_international_plane_cabin_layout, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalPlaneCabinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if notice_tv is missing, back_iv is found first,
    // then the break at notice_tv leaves the remaining three IDs unsearched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // five lookups have succeeded.
      return new ActivityInternationalPlaneCabinLayoutBinding((ConstraintLayout) rootView, backIv,
          noticeTv, rv, titleTv, topLayout);
    }
    // id still names the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
