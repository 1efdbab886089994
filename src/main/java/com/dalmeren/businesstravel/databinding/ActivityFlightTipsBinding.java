/*
 * Holds the six views of the activity_flight_tips layout under a LinearLayout root, among them a
 * ListView, an inner LinearLayout and two TextViews. bind finds each required ID in turn and
 * throws on the first absent one, otherwise it builds the holder. inflate only adds the inflation
 * step before delegating to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityFlightTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ListView lv;

  /**
   * Declared as plain View, so the lookup accepts whatever view class has the outside ID.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private ActivityFlightTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ListView lv, @NonNull View outside, @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lv = lv;
    this.outside = outside;
    this.tipsLayout = tipsLayout;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightTipsBinding bind(@NonNull View rootView) {
    int id;
    // Order is close_iv, lv, outside, tips_layout, tips_tv, title_tv. A layout lacking both
    // tips_tv and title_tv fails on tips_tv and never looks up title_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one even when
      // every child ID resolved.
      return new ActivityFlightTipsBinding((LinearLayout) rootView, closeIv, lv, outside,
          tipsLayout, tipsTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
