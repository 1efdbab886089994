/*
 * Gives typed, final references to the views of the activity_common_order_list_layout layout. The
 * inflate overloads delegate to bind, which looks up each required child by ID in a fixed order
 * and passes the results to the private constructor. bind either returns a fully populated
 * instance or throws, naming the first missing ID. Besides the root, the layout holds a second
 * ConstraintLayout (contentLayout) and a RelativeLayout title bar, each exposed as its own field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCommonOrderListLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as ConstraintLayout because bind casts the view it was given
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  /**
   * This is a separate ConstraintLayout found by the content_layout ID. It is not the root, even
   * though it has the same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this constructor, once every lookup has returned non-null, so callers can use
   * any field without a null check.
   */
  private ActivityCommonOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView moreFiltrate,
      @NonNull TextView myTv, @NonNull ImageView orderFiltrate, @NonNull StatusBarView statusBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.moreFiltrate = moreFiltrate;
    this.myTv = myTv;
    this.orderFiltrate = orderFiltrate;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_common_order_list_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call. If the lookups in bind then
      // fail, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // The lookups run alphabetically: all_layout, all_tv, back_iv, content_layout, more_filtrate,
    // my_tv, order_filtrate, status_bar, title_layout, title_tv. When several IDs are missing,
    // only the earliest in this list is reported.
    missingId: {
      id = R.id.all_layout;
      // The generic lookup result is assigned to LinearLayout, so a view with this ID but of
      // another class throws a ClassCastException here, not the missing-view error.
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException even though every child was found.
      return new ActivityCommonOrderListLayoutBinding((ConstraintLayout) rootView, allLayout, allTv,
          backIv, contentLayout, moreFiltrate, myTv, orderFiltrate, statusBar, titleLayout,
          titleTv);
    }
    // Because id is set just before each lookup, it names the failed one here. For example, if
    // my_tv is absent, the message ends with id/my_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
