/*
 * Binds the views of the fragment_my layout, whose root is a ScrollView, to typed final fields so
 * that callers can reach them without doing their own id lookups. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up each of the seventeen required children by
 * id in a fixed order and builds the object only when all of them are found. The instance holds no
 * other state, and each field is set once in the private constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final RelativeLayout cacheLayout;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView flightOrderTv;

  @NonNull
  public final TextView hotelOrderTv;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView resetPwdTv;

  @NonNull
  public final TextView trainOrderTv;

  @NonNull
  public final TextView useCarTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionTv;

  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull TextView aboutTv,
      @NonNull RelativeLayout cacheLayout, @NonNull TextView cacheTv,
      @NonNull TextView companyNameTv, @NonNull TextView feedbackTv, @NonNull TextView flightOrderTv,
      @NonNull TextView hotelOrderTv, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView logoutBtn, @NonNull ImageView messageIv,
      @NonNull TextView resetPwdTv, @NonNull TextView trainOrderTv, @NonNull TextView useCarTv,
      @NonNull TextView userNameTv, @NonNull RelativeLayout versionLayout,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.cacheLayout = cacheLayout;
    this.cacheTv = cacheTv;
    this.companyNameTv = companyNameTv;
    this.feedbackTv = feedbackTv;
    this.flightOrderTv = flightOrderTv;
    this.hotelOrderTv = hotelOrderTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.logoutBtn = logoutBtn;
    this.messageIv = messageIv;
    this.resetPwdTv = resetPwdTv;
    this.trainOrderTv = trainOrderTv;
    this.useCarTv = useCarTv;
    this.userNameTv = userNameTv;
    this.versionLayout = versionLayout;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is attached nowhere and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root; parent is still passed so the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if both about_tv and cache_tv are absent, id still holds
      // about_tv when the block is left and only the first missing view is reported.
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.cache_layout;
      RelativeLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.flight_order_tv;
      TextView flightOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (flightOrderTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.hotel_order_tv;
      TextView hotelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      TextView resetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.train_order_tv;
      TextView trainOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (trainOrderTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.use_car_tv;
      TextView useCarTv = ViewBindings.findChildViewById(rootView, id);
      if (useCarTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMyBinding((ScrollView) rootView, aboutTv, cacheLayout, cacheTv,
          companyNameTv, feedbackTv, flightOrderTv, hotelOrderTv, layout1, layout2, logoutBtn,
          messageIv, resetPwdTv, trainOrderTv, useCarTv, userNameTv, versionLayout, versionTv);
    }
    // Reached only through a break, with id naming the first view not found; getResourceName turns
    // that int into a package:type/name string, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
