/*
 * Binds the fragment_time_select_layout tree, whose root is a ConstraintLayout, to final fields.
 * These include three WheelView pickers for date, hour and minute, cancel and confirm texts, a
 * title text, and two nested ConstraintLayouts. Unlike layouts where mainLayout is the root, here
 * main_layout is a separate child found by id. bind checks each child in alphabetical order of id,
 * throws a NullPointerException naming the first absent one, and casts the root only when the
 * constructor is called.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.jiangquan.pickerview.lib.WheelView;

public final class FragmentTimeSelectLayoutBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot; it is a different object from mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * dateView, hourView and minuteView are typed as the imported WheelView, so views of any other
   * class at those ids fail their assignment in bind with ClassCastException.
   */
  @NonNull
  public final WheelView dateView;

  @NonNull
  public final WheelView hourView;

  /**
   * Found by id beneath the root, so it is a distinct nested ConstraintLayout and not an alias of
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final TextView selectTitle;

  private FragmentTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull WheelView dateView, @NonNull WheelView hourView,
      @NonNull ConstraintLayout mainLayout, @NonNull WheelView minuteView,
      @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dateView = dateView;
    this.hourView = hourView;
    this.mainLayout = mainLayout;
    this.minuteView = minuteView;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters; the view is attached
   * through addView when attachToParent is true, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned ahead of each lookup, so the failure path reports exactly the lookup that
      // returned null.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_view;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // Only views below the root are searched, so if main_layout were the root's own id it would
      // not be found, and bind would report it as missing.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minute_view;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a missing child is reported before
      // a wrong root class.
      return new FragmentTimeSelectLayoutBinding((ConstraintLayout) rootView, bottomLayout, cancel,
          confirm, dateView, hourView, mainLayout, minuteView, selectTitle);
    }
    // Example: if date_view is found but hour_view is not, main_layout, minute_view and
    // select_title are skipped, and the message gives a name of the form package:id/hour_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
