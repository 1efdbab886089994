/*
 * Wraps the activity_12306_member layout and exposes eight child views, including the nested
 * top_layout ConstraintLayout, as public final fields beside the ConstraintLayout root. The
 * inflate overloads produce a root view and pass it to bind. bind looks up each id beneath that
 * root in a fixed order and fails on the first miss. A binding is built only when every lookup
 * succeeded, so no field is ever null.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class Activity12306MemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private and only called from bind, which guarantees every argument is non-null. The
   * constructor does no lookups of its own.
   */
  private Activity12306MemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMemberTv, @NonNull ImageView backIv, @NonNull View line,
      @NonNull TextView refresh, @NonNull RecyclerView rv, @NonNull StatusBarView statusBar,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.backIv = backIv;
    this.line = line;
    this.refresh = refresh;
    this.rv = rv;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The returned root is neither attached nor given a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity12306MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off lets the root take layout parameters from
    // that parent. The explicit addView below then controls attachment, and bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_12306_member, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null, because
      // nothing checks the parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity12306MemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout is found as a descendant of the root, not as the root itself. So the root and
      // this field are two different ConstraintLayouts.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's ConstraintLayout root. Any other
      // view type throws ClassCastException here, even when all eight children were found.
      return new Activity12306MemberBinding((ConstraintLayout) rootView, addMemberTv, backIv, line,
          refresh, rv, statusBar, titleTv, topLayout);
    }
    // getResourceName turns the numeric id left by the failed check into a readable resource name
    // for the exception text. For example, if rv is missing, the id still holds R.id.rv when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
