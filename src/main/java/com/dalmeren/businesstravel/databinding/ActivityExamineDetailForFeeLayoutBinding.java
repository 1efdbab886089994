/*
 * Holds direct references to the views of one layout so callers can reach them without repeated
 * lookups: an ImageView, two Buttons, many TextViews, a RecyclerView, several container layouts
 * and two plain Views, all under a ConstraintLayout root. Either inflate overload builds the view
 * tree from R.layout.activity_examine_detail_for_fee_layout and passes its root to bind. bind
 * finds each of 31 child IDs in a fixed order, then either calls the private constructor or throws
 * naming the first absent ID. Instances are immutable because every field is final and is set only
 * in that constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Implements ViewBinding so code that handles bindings in general can get the root through getRoot
 * without knowing this concrete class.
 */
public final class ActivityExamineDetailForFeeLayoutBinding implements ViewBinding {
  /**
   * This is the layout's top view itself, not one of its children; it stays private and is exposed
   * only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView consumeMoney;

  @NonNull
  public final TextView consumeMoneyTv;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView examineNoTv;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView examineTime;

  @NonNull
  public final TextView examineType;

  @NonNull
  public final TextView feeMoneyText;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView project;

  /**
   * Only the reference is stored here; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout roundLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitMoney;

  @NonNull
  public final TextView submitMoneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tv;

  /**
   * view1 and view5 are typed as plain View, so any subclass method on them needs a cast by the
   * caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  /**
   * Private so that an instance can only come from bind, after every view has been found; the
   * parameters follow the same order as the lookups there.
   */
  private ActivityExamineDetailForFeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout bottomLayout, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView consumeMoney, @NonNull TextView consumeMoneyTv,
      @NonNull TextView costCenter, @NonNull TextView delete, @NonNull TextView examineNoTv,
      @NonNull TextView examineNumber, @NonNull TextView examineTime, @NonNull TextView examineType,
      @NonNull TextView feeMoneyText, @NonNull LinearLayout handleLayout,
      @NonNull TextView lookDetail, @NonNull TextView nameTv1, @NonNull TextView nameTv2,
      @NonNull TextView person, @NonNull TextView project, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout roundLayout, @NonNull TextView statusTv,
      @NonNull TextView submitMoney, @NonNull TextView submitMoneyTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout, @NonNull TextView tv,
      @NonNull View view1, @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.centerLayout = centerLayout;
    this.consumeMoney = consumeMoney;
    this.consumeMoneyTv = consumeMoneyTv;
    this.costCenter = costCenter;
    this.delete = delete;
    this.examineNoTv = examineNoTv;
    this.examineNumber = examineNumber;
    this.examineTime = examineTime;
    this.examineType = examineType;
    this.feeMoneyText = feeMoneyText;
    this.handleLayout = handleLayout;
    this.lookDetail = lookDetail;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.person = person;
    this.project = project;
    this.recycleView = recycleView;
    this.roundLayout = roundLayout;
    this.statusTv = statusTv;
    this.submitMoney = submitMoney;
    this.submitMoneyTv = submitMoneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tv = tv;
    this.view1 = view1;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so searching getRoot() reaches the same
    // tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityExamineDetailForFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from and nothing is
    // attached; the caller must place getRoot() into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailForFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the returned view is this layout's top view rather than the parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.activity_examine_detail_for_fee_layout, parent, false);
    // Attachment is done by hand here instead; if attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the cast at the end throws
   * ClassCastException. The error names the first absent ID in the order checked. For example, if
   * back exists but bottom_layout does not, the message ends in
   * "com.dalmeren.businesstravel:id/bottom_layout".
   */
  @NonNull
  public static ActivityExamineDetailForFeeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block gives every null check one shared error path: break skips the constructor
    // call and lands on getResourceName, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup, so on failure it names the view just searched and not
      // an earlier one.
      id = R.id.back;
      // findChildViewById searches below rootView for the ID. Its result is cast to the declared
      // type, so a view of another class under that ID throws ClassCastException here instead of
      // giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.consume_money;
      TextView consumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (consumeMoney == null) {
        break missingId;
      }

      id = R.id.consume_money_tv;
      TextView consumeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeMoneyTv == null) {
        break missingId;
      }

      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.examine_no_tv;
      TextView examineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNoTv == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
        break missingId;
      }

      id = R.id.examine_time;
      TextView examineTime = ViewBindings.findChildViewById(rootView, id);
      if (examineTime == null) {
        break missingId;
      }

      id = R.id.examine_type;
      TextView examineType = ViewBindings.findChildViewById(rootView, id);
      if (examineType == null) {
        break missingId;
      }

      id = R.id.fee_money_text;
      TextView feeMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (feeMoneyText == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      // recycle_view and title_tv also appear in the reimbursement layout; the search is limited
      // to this rootView, so the shared ID number cannot pick a view from the other screen.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.submit_money;
      TextView submitMoney = ViewBindings.findChildViewById(rootView, id);
      if (submitMoney == null) {
        break missingId;
      }

      id = R.id.submit_money_tv;
      TextView submitMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (submitMoneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The ID here is view1 without an underscore, unlike view_1 in the reimbursement layout, yet
      // both map to a field named view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view, so none of the stored fields is null, which
      // matches their @NonNull marks.
      return new ActivityExamineDetailForFeeLayoutBinding((ConstraintLayout) rootView, back,
          bottomLayout, btnLeft, btnRight, centerLayout, consumeMoney, consumeMoneyTv, costCenter,
          delete, examineNoTv, examineNumber, examineTime, examineType, feeMoneyText, handleLayout,
          lookDetail, nameTv1, nameTv2, person, project, recycleView, roundLayout, statusTv,
          submitMoney, submitMoneyTv, timeTv, titleTv, topLayout, tv, view1, view5);
    }
    // getResourceName turns the numeric ID back into its full package:type/name form, so the
    // message names the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this exception too, since both inflate overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
