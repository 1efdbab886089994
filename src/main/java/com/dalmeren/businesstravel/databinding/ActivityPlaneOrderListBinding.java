/*
 * Binds the views of the plane order list layout to typed fields, so callers get each view without
 * searching for it. Callers go through one of the two inflate methods or call bind directly, and
 * every path ends in bind. bind looks up each of ten views under the root in a fixed order and
 * builds the binding only when every lookup succeeds. If any view is missing, bind throws a
 * NullPointerException naming the resource of the first one it failed to find, so no binding with
 * a null field is ever built.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.businesstravel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlaneOrderListBinding implements ViewBinding {
  /**
   * The root is the same object passed to bind, cast to LinearLayout, and it is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityPlaneOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull ImageView backIv,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView moreFiltrate,
      @NonNull TextView myTv, @NonNull ImageView orderFiltrate,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.backIv = backIv;
    this.magicIndicator = magicIndicator;
    this.moreFiltrate = moreFiltrate;
    this.myTv = myTv;
    this.orderFiltrate = orderFiltrate;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the layout's root layout parameters are not resolved
    // against a container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_plane_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneOrderListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // The lookups run in this order, and the first null result breaks out. When several views are
    // missing, only the first one in this sequence is reported.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout. Any other root type throws
      // a ClassCastException here.
      return new ActivityPlaneOrderListBinding((LinearLayout) rootView, allLayout, allTv, backIv,
          magicIndicator, moreFiltrate, myTv, orderFiltrate, titleLayout, titleTv, viewPager);
    }
    // For example, if all_layout is found but all_tv is not, id still holds all_tv's ID.
    // getResourceName turns it into "<package>:id/all_tv", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
