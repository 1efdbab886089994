/*
 * Binds common_dialog_base_new_new_layout, a dialog with a title, an icon, a message inside a
 * scroll view and content area, and positive and negative text buttons, under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass its root to bind. bind looks up nine
 * required children once, in a fixed order, and stops with an exception at the first one not
 * found. A returned binding therefore has every field set, and the final fields keep the same
 * views for the binding's lifetime.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CommonDialogBaseNewNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Typed only as View, so any view class carrying the button_space id satisfies the lookup.
   */
  @NonNull
  public final View buttonSpace;

  /**
   * A child found by id below the root, so it is a separate view from getRoot() even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView titleTv;

  private CommonDialogBaseNewNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View buttonSpace,
      @NonNull ConstraintLayout contextLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView showIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.contextLayout = contextLayout;
    this.scrollView = scrollView;
    this.showIcon = showIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBaseNewNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBaseNewNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. It is added to parent afterwards only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_base_new_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBaseNewNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when the block is left by break, id names the missing
    // view. The order is alert_message, bottom_layout, btn_negative, btn_positive, button_space,
    // context_layout, scroll_view, show_icon, title_tv, and only the first absent view in this
    // order is reported.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_space;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If this fails, title_tv is never looked up, so a layout missing both reports only
      // show_icon.
      id = R.id.show_icon;
      ImageView showIcon = ViewBindings.findChildViewById(rootView, id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommonDialogBaseNewNewLayoutBinding((ConstraintLayout) rootView, alertMessage,
          bottomLayout, btnNegative, btnPositive, buttonSpace, contextLayout, scrollView, showIcon,
          titleTv);
    }
    // Resolves the failed id to its resource name, so a missing context_layout produces a message
    // ending with id/context_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
