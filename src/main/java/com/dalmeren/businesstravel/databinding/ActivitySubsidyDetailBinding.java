/*
 * Wraps the activity_subsidy_detail layout so callers reach its sixteen named child views as typed
 * final fields. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every child by id and stops at the first one that is absent, throwing an exception that
 * names it. When all are found, bind passes them with the root to the private constructor. An
 * instance therefore only exists with every field non-null, and getRoot returns the top
 * ConstraintLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.calendar.SubsidyCalendarView;

public final class ActivitySubsidyDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; the child references
   * below are public and set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SubsidyCalendarView calendarView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Field names follow the view ids, so lable_layout yields lableLayout; renaming the id in the
   * layout renames this field and breaks callers that use it.
   */
  @NonNull
  public final LinearLayout lableLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Each field's declared type must match the view class in the layout, because bind casts each
   * lookup result on assignment; a mismatch throws ClassCastException there instead of the
   * missing-view error.
   */
  @NonNull
  public final MyListView subsidyRv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found; it stores references and checks nothing itself.
   */
  private ActivitySubsidyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull SubsidyCalendarView calendarView, @NonNull TextView dialogCancel,
      @NonNull ImageView dialogClose, @NonNull TextView dialogConfirm,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull LinearLayout lableLayout, @NonNull View line1, @NonNull View line2,
      @NonNull MyListView subsidyRv, @NonNull NestedScrollView sv, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarView = calendarView;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.lableLayout = lableLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.subsidyRv = subsidyRv;
    this.sv = sv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_subsidy_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.back_iv;
      // findChildViewById searches the root's descendants and yields null when no view has the id;
      // lookups run in field order, so with both dialog_close and title_tv absent the error names
      // dialog_close.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      SubsidyCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lable_layout;
      LinearLayout lableLayout = ViewBindings.findChildViewById(rootView, id);
      if (lableLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.subsidy_rv;
      MyListView subsidyRv = ViewBindings.findChildViewById(rootView, id);
      if (subsidyRv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the view passed to bind must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySubsidyDetailBinding((ConstraintLayout) rootView, backIv, calendarView,
          dialogCancel, dialogClose, dialogConfirm, dialogLayout, dialogTitle, lableLayout, line1,
          line2, subsidyRv, sv, text1, text2, text3, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing back_iv produces a
    // message ending in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
