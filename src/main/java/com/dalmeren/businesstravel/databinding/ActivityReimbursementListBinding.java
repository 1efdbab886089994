/*
 * Holds the 18 child views of the activity_reimbursement_list layout plus its root, built by the
 * same inflate-then-bind path as the detail screen's binding. inflate builds the tree, bind finds
 * each view by id in a fixed order, and the private constructor stores them. A missing view stops
 * bind at the first gap with a NullPointerException naming its id. One field is a
 * SmartRefreshLayout from the SmartRefresh library, so that class must be present for the layout
 * and this binding to load.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only through bind or inflate. getRoot exposes the same ConstraintLayout that bind
 * received.
 */
public final class ActivityReimbursementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView dialogClose;

  /**
   * dialogHasReimbursement, dialogNoReimbursement and reimbursementDialog are found under rootView
   * like every other field, so they are part of this screen's view tree rather than a separate
   * window.
   */
  @NonNull
  public final ConstraintLayout dialogHasReimbursement;

  @NonNull
  public final ConstraintLayout dialogNoReimbursement;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView hasImg;

  @NonNull
  public final ImageView noImg;

  /**
   * This RecyclerView gets no adapter or layout manager here, so it shows no items until a caller
   * sets both.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView refresh;

  /**
   * Typed as SmartRefreshLayout, so its own methods can be called on this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout reimbursement;

  @NonNull
  public final ConstraintLayout reimbursementDialog;

  @NonNull
  public final TextView reimbursementTxt;

  /**
   * An EditText, so callers can read typed input through it; this class attaches no listener.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout supplement;

  @NonNull
  public final TextView supplementTxt;

  @NonNull
  public final TextView titleTv;

  /**
   * Held as a plain View, so any view class under white_view passes the lookup.
   */
  @NonNull
  public final View whiteView;

  /**
   * Called only from bind once all 18 lookups succeeded. Several parameters share a type, so
   * argument order must match the call in bind exactly.
   */
  private ActivityReimbursementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView dialogClose,
      @NonNull ConstraintLayout dialogHasReimbursement,
      @NonNull ConstraintLayout dialogNoReimbursement, @NonNull TextView dialogTitle,
      @NonNull ImageView hasImg, @NonNull ImageView noImg, @NonNull RecyclerView recycleView,
      @NonNull TextView refresh, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout reimbursement, @NonNull ConstraintLayout reimbursementDialog,
      @NonNull TextView reimbursementTxt, @NonNull EditText searchEt,
      @NonNull ConstraintLayout supplement, @NonNull TextView supplementTxt,
      @NonNull TextView titleTv, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dialogClose = dialogClose;
    this.dialogHasReimbursement = dialogHasReimbursement;
    this.dialogNoReimbursement = dialogNoReimbursement;
    this.dialogTitle = dialogTitle;
    this.hasImg = hasImg;
    this.noImg = noImg;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.reimbursement = reimbursement;
    this.reimbursementDialog = reimbursementDialog;
    this.reimbursementTxt = reimbursementTxt;
    this.searchEt = searchEt;
    this.supplement = supplement;
    this.supplementTxt = supplementTxt;
    this.titleTv = titleTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from parent while the call
    // still returns the layout's own root. parent may be null only when attachToParent is false,
    // since addView below would otherwise throw.
    View root = inflater.inflate(R.layout.activity_reimbursement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With back_iv and dialog_close present but dialog_has_reimbursement missing, the third check
    // breaks with id set to that view's id, and the exception names it.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_has_reimbursement;
      ConstraintLayout dialogHasReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (dialogHasReimbursement == null) {
        break missingId;
      }

      id = R.id.dialog_no_reimbursement;
      ConstraintLayout dialogNoReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoReimbursement == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.has_img;
      ImageView hasImg = ViewBindings.findChildViewById(rootView, id);
      if (hasImg == null) {
        break missingId;
      }

      id = R.id.no_img;
      ImageView noImg = ViewBindings.findChildViewById(rootView, id);
      if (noImg == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view under refresh_layout that is not a SmartRefreshLayout fails the cast here with
      // ClassCastException rather than reaching the null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement;
      ConstraintLayout reimbursement = ViewBindings.findChildViewById(rootView, id);
      if (reimbursement == null) {
        break missingId;
      }

      id = R.id.reimbursement_dialog;
      ConstraintLayout reimbursementDialog = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementDialog == null) {
        break missingId;
      }

      id = R.id.reimbursement_txt;
      TextView reimbursementTxt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTxt == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.supplement;
      ConstraintLayout supplement = ViewBindings.findChildViewById(rootView, id);
      if (supplement == null) {
        break missingId;
      }

      id = R.id.supplement_txt;
      TextView supplementTxt = ViewBindings.findChildViewById(rootView, id);
      if (supplementTxt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even after every lookup succeeded.
      return new ActivityReimbursementListBinding((ConstraintLayout) rootView, backIv, dialogClose,
          dialogHasReimbursement, dialogNoReimbursement, dialogTitle, hasImg, noImg, recycleView,
          refresh, refreshLayout, reimbursement, reimbursementDialog, reimbursementTxt, searchEt,
          supplement, supplementTxt, titleTv, whiteView);
    }
    // Reached only through a break, with id left at the first missing view. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
