/*
 * Binds the 32 required children of the activity_plane_change_single_list layout to typed final
 * fields on a ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing tree to bind; both paths go through bind. bind looks up
 * each id in a fixed order and builds an instance only when all of them are found. The first
 * missing view aborts the whole binding with a NullPointerException that carries its resource
 * name. No listeners, adapters or state are set here, so all behaviour of these views is
 * configured by whoever holds the binding.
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
import com.dalmeren.businesstravel.widget.MyListView;

public final class ActivityPlaneChangeSingleListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so the caller can pass it to setContentView or
   * add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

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

  /**
   * Typed with the app's own MyListView class, so the view with id lv must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyListView lv;

  @NonNull
  public final RecyclerView newRecycleView;

  @NonNull
  public final NestedScrollView newScrollView;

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
   * Declared as a plain View, so any widget type with the id outside satisfies the lookup.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final RelativeLayout priceCostTvLayout;

  @NonNull
  public final ConstraintLayout screenLayout;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RelativeLayout startTimeTvLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout tranDialog;

  @NonNull
  public final ConstraintLayout tranLayout;

  @NonNull
  public final RecyclerView tranRv;

  /**
   * Bound to the id tran_rv1, and kept separate from tranRv, which is bound to tran_rv.
   */
  @NonNull
  public final RecyclerView tranRv1;

  @NonNull
  public final TextView txt;

  /**
   * Bound to the id view_1; the underscore is dropped in the field name.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View whiteView;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * arguments arrive in the same order as the lookups in bind, and each one is stored unchanged in
   * the field of the same name.
   */
  private ActivityPlaneChangeSingleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bottomLayout, @NonNull ImageView calendarIv,
      @NonNull RecyclerView calendarRv, @NonNull ImageView close,
      @NonNull ConstraintLayout dialog, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull MyListView lv, @NonNull RecyclerView newRecycleView,
      @NonNull NestedScrollView newScrollView, @NonNull TextView newTxt,
      @NonNull TextView noticeTv, @NonNull TextView nullTv, @NonNull TextView numTv,
      @NonNull NestedScrollView oldScrollView, @NonNull View outside,
      @NonNull TextView priceCostTv, @NonNull RelativeLayout priceCostTvLayout,
      @NonNull ConstraintLayout screenLayout, @NonNull TextView screenTv,
      @NonNull TextView standardTv, @NonNull TextView startTimeTv,
      @NonNull RelativeLayout startTimeTvLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout tranDialog, @NonNull ConstraintLayout tranLayout,
      @NonNull RecyclerView tranRv, @NonNull RecyclerView tranRv1, @NonNull TextView txt,
      @NonNull View view1, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.calendarIv = calendarIv;
    this.calendarRv = calendarRv;
    this.close = close;
    this.dialog = dialog;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.lv = lv;
    this.newRecycleView = newRecycleView;
    this.newScrollView = newScrollView;
    this.newTxt = newTxt;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.numTv = numTv;
    this.oldScrollView = oldScrollView;
    this.outside = outside;
    this.priceCostTv = priceCostTv;
    this.priceCostTvLayout = priceCostTvLayout;
    this.screenLayout = screenLayout;
    this.screenTv = screenTv;
    this.standardTv = standardTv;
    this.startTimeTv = startTimeTv;
    this.startTimeTvLayout = startTimeTvLayout;
    this.titleTv = titleTv;
    this.tranDialog = tranDialog;
    this.tranLayout = tranLayout;
    this.tranRv = tranRv;
    this.tranRv1 = tranRv1;
    this.txt = txt;
    this.view1 = view1;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy and not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityPlaneChangeSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneChangeSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // here and attaching is done by the explicit addView below. Passing attachToParent true with a
    // null parent makes that addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_plane_change_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the root is already in the parent when bind
    // runs; bind's checks do not depend on that.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneChangeSingleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all 32 checks one shared failure exit: each null result breaks out
    // to the code after the block. id is reassigned before every lookup, so at that point it still
    // holds the id that failed. Because the lookups run in a fixed order, only the first missing
    // view is reported; for example, if close and lv are both missing, the message names close and
    // lv is never searched.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById returns a generic type, so each assignment also casts the found view to
      // the declared type; a view with the right id but the wrong class throws ClassCastException
      // rather than taking the missing-view path.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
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

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.new_recycle_view;
      RecyclerView newRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (newRecycleView == null) {
        break missingId;
      }

      id = R.id.new_scroll_view;
      NestedScrollView newScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newScrollView == null) {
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

      // outside is checked like every other view even though any View type is accepted, so it must
      // still exist under the root.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Reached only when all 32 lookups returned non-null views. The cast requires the layout
      // root itself to be a ConstraintLayout; any other root raises ClassCastException here.
      return new ActivityPlaneChangeSingleListBinding((ConstraintLayout) rootView, backIv,
          bottomLayout, calendarIv, calendarRv, close, dialog, dialogContent, dialogTitle, lv,
          newRecycleView, newScrollView, newTxt, noticeTv, nullTv, numTv, oldScrollView, outside,
          priceCostTv, priceCostTvLayout, screenLayout, screenTv, standardTv, startTimeTv,
          startTimeTvLayout, titleTv, tranDialog, tranLayout, tranRv, tranRv1, txt, view1,
          whiteView);
    }
    // Runs only after a break, and turns the numeric id of the failed lookup into its resource
    // name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
