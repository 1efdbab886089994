/*
 * Holds typed references to the views of the activity_plane_single_list layout so callers reach
 * them through fields instead of repeated lookups. Either inflate variant builds the view tree and
 * hands its root to bind. bind looks up each of the 36 child IDs under that root in a fixed order
 * and stops with an exception at the first one that is absent. Otherwise it passes every view it
 * found to the private constructor. The resulting object only stores these references and keeps no
 * other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that bind checked was not null.
 */
public final class ActivityPlaneSingleListBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * exposes it with the same narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout backIvLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView newRecycleView;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final NestedScrollView oldScrollView;

  /**
   * Declared as plain View, so only View methods can be called on it without a cast, and bind
   * accepts any widget class under this ID.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final RelativeLayout priceCostTvLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout screenLayout;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView singleRecyclerView;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RelativeLayout startTimeTvLayout;

  /**
   * A project-specific StatusBarView rather than a framework widget, so bind needs the view under
   * status_bar to be of that class.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout tranDialog;

  @NonNull
  public final ConstraintLayout tranLayout;

  /**
   * tranRv and tranRv1 are bound to two distinct IDs, tran_rv and tran_rv1, so they are separate
   * views even though they share a type.
   */
  @NonNull
  public final RecyclerView tranRv;

  @NonNull
  public final RecyclerView tranRv1;

  @NonNull
  public final TextView txt;

  @NonNull
  public final View view1;

  @NonNull
  public final View whiteView;

  /**
   * Takes the root plus one argument per field and only stores them, with no checks of its own.
   * Many parameters share a type, such as the TextViews and RecyclerViews, so swapping two
   * arguments in the call from bind would still compile but wire fields to the wrong views.
   */
  private ActivityPlaneSingleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout backIvLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView calendarIv,
      @NonNull RecyclerView calendarRv, @NonNull ImageView close, @NonNull ConstraintLayout dialog,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull RecyclerView newRecycleView, @NonNull TextView newTxt, @NonNull TextView noticeTv,
      @NonNull TextView nullTv, @NonNull TextView numTv, @NonNull NestedScrollView oldScrollView,
      @NonNull View outside, @NonNull TextView priceCostTv,
      @NonNull RelativeLayout priceCostTvLayout, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout screenLayout, @NonNull TextView screenTv,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView singleRecyclerView,
      @NonNull TextView standardTv, @NonNull TextView startTimeTv,
      @NonNull RelativeLayout startTimeTvLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout tranDialog, @NonNull ConstraintLayout tranLayout,
      @NonNull RecyclerView tranRv, @NonNull RecyclerView tranRv1, @NonNull TextView txt,
      @NonNull View view1, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backIvLayout = backIvLayout;
    this.bottomLayout = bottomLayout;
    this.calendarIv = calendarIv;
    this.calendarRv = calendarRv;
    this.close = close;
    this.dialog = dialog;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.newRecycleView = newRecycleView;
    this.newTxt = newTxt;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.numTv = numTv;
    this.oldScrollView = oldScrollView;
    this.outside = outside;
    this.priceCostTv = priceCostTv;
    this.priceCostTvLayout = priceCostTvLayout;
    this.recycleView = recycleView;
    this.screenLayout = screenLayout;
    this.screenTv = screenTv;
    this.scrollView = scrollView;
    this.singleRecyclerView = singleRecyclerView;
    this.standardTv = standardTv;
    this.startTimeTv = startTimeTv;
    this.startTimeTvLayout = startTimeTvLayout;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tranDialog = tranDialog;
    this.tranLayout = tranLayout;
    this.tranRv = tranRv;
    this.tranRv1 = tranRv1;
    this.txt = txt;
    this.view1 = view1;
    this.whiteView = whiteView;
  }

  /**
   * Returns the root view of the inflated layout, which is the same object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityPlaneSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so that the root receives layout parameters that suit that parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_plane_single_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere, as long as it is a ConstraintLayout whose tree
   * holds every listed ID. A tree that lacks any of them causes an exception instead of a partly
   * filled binding.
   */
  @NonNull
  public static ActivityPlaneSingleListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the ID that was not found. The locals declared inside are out of scope
    // there, so only id is used afterwards.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under back_iv would therefore fail with ClassCastException on this assignment rather
      // than be reported as missing.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_iv_layout;
      LinearLayout backIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (backIvLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.new_recycle_view;
      RecyclerView newRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (newRecycleView == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.old_scroll_view;
      NestedScrollView oldScrollView = ViewBindings.findChildViewById(rootView, id);
      if (oldScrollView == null) {
        break missingId;
      }

      // Typed as View, so any widget class with this ID passes the check here.
      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.price_cost_tv;
      TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.price_cost_tv_layout;
      RelativeLayout priceCostTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTvLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      ConstraintLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.single_recycler_view;
      RecyclerView singleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleRecyclerView == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv_layout;
      RelativeLayout startTimeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTvLayout == null) {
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
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tran_dialog;
      ConstraintLayout tranDialog = ViewBindings.findChildViewById(rootView, id);
      if (tranDialog == null) {
        break missingId;
      }

      id = R.id.tran_layout;
      ConstraintLayout tranLayout = ViewBindings.findChildViewById(rootView, id);
      if (tranLayout == null) {
        break missingId;
      }

      id = R.id.tran_rv;
      RecyclerView tranRv = ViewBindings.findChildViewById(rootView, id);
      if (tranRv == null) {
        break missingId;
      }

      id = R.id.tran_rv1;
      RecyclerView tranRv1 = ViewBindings.findChildViewById(rootView, id);
      if (tranRv1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast means that a root which is not a ConstraintLayout fails with ClassCastException,
      // even after all children were found.
      return new ActivityPlaneSingleListBinding((ConstraintLayout) rootView, backIv, backIvLayout,
          bottomLayout, calendarIv, calendarRv, close, dialog, dialogContent, dialogTitle,
          newRecycleView, newTxt, noticeTv, nullTv, numTv, oldScrollView, outside, priceCostTv,
          priceCostTvLayout, recycleView, screenLayout, screenTv, scrollView, singleRecyclerView,
          standardTv, startTimeTv, startTimeTvLayout, statusBar, titleTv, topLayout, tranDialog,
          tranLayout, tranRv, tranRv1, txt, view1, whiteView);
    }
    // Turns the integer ID into its full resource name of the form package:id/entry. For example,
    // if back_iv is absent, id still equals R.id.back_iv and the message ends with id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
