/*
 * Holds direct references to the 47 child views of the activity_reimbursement_detail layout plus
 * its root, so callers can reach each view without repeated id lookups. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up every child by
 * id in a fixed order and passes them all to the private constructor. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming that id, so a binding object
 * exists only when every view was found. The fields are final, so one binding stays tied to one
 * tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot.
 */
public final class ActivityReimbursementDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type is guaranteed by the cast
   * in bind, not by the layout lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Held as a plain View, so only View methods are available on it. The lookup in bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View blank;

  /**
   * This class writes no text into cashAmount or its paired cashAmountText. What they show comes
   * from the layout or from code that uses these fields.
   */
  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView cashAmountText;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final TextView costDepartment;

  @NonNull
  public final TextView examineNo;

  @NonNull
  public final TextView examineProgress;

  /**
   * Like feeLayout, infoLayout, receiveLayout and subsidyLayout, this container is found by
   * searching from rootView, not from its own parent. The fields of views nested inside it are
   * therefore filled the same way as top-level ones.
   */
  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final View expenseLine;

  /**
   * Neither this RecyclerView nor receiveRv or subsidyRv gets an adapter or layout manager here,
   * so each shows no items until a caller sets both.
   */
  @NonNull
  public final RecyclerView expenseRv;

  @NonNull
  public final TextView expenseTxt;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final View feeLine;

  @NonNull
  public final TextView feeTxt;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Fields run in alphabetical order of their ids, which places line9 after line12. The
   * constructor parameters and the call in bind follow the same order.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView monthAmount;

  @NonNull
  public final TextView monthAmountText;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView payTotalText;

  @NonNull
  public final TextView project;

  @NonNull
  public final ConstraintLayout receiveLayout;

  @NonNull
  public final View receiveLine;

  @NonNull
  public final RecyclerView receiveRv;

  @NonNull
  public final TextView receiveTxt;

  @NonNull
  public final TextView reimbursementPerson;

  @NonNull
  public final TextView reimbursementReason;

  @NonNull
  public final TextView reimbursementTitle;

  @NonNull
  public final TextView reimbursementTotalAmount;

  @NonNull
  public final TextView reimbursementTotalAmountText;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subsidyAmount;

  @NonNull
  public final TextView subsidyAmountText;

  @NonNull
  public final ConstraintLayout subsidyLayout;

  @NonNull
  public final View subsidyLine;

  @NonNull
  public final RecyclerView subsidyRv;

  @NonNull
  public final TextView subsidyTxt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView totalPrice;

  /**
   * Last in the order. A view added to the layout needs a field, a constructor parameter, an
   * assignment, a lookup in bind and an argument in the constructor call, all in matching
   * positions.
   */
  @NonNull
  public final TextView tripMessage;

  /**
   * Called only from bind after every lookup succeeded, so no field ends up null. Many parameters
   * share the types TextView or View, so swapping two arguments in the call would still compile
   * and silently bind the wrong views.
   */
  private ActivityReimbursementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull View blank, @NonNull TextView cashAmount,
      @NonNull TextView cashAmountText, @NonNull TextView costCenter,
      @NonNull TextView costDepartment, @NonNull TextView examineNo,
      @NonNull TextView examineProgress, @NonNull ConstraintLayout expenseLayout,
      @NonNull View expenseLine, @NonNull RecyclerView expenseRv, @NonNull TextView expenseTxt,
      @NonNull ConstraintLayout feeLayout, @NonNull View feeLine, @NonNull TextView feeTxt,
      @NonNull ConstraintLayout infoLayout, @NonNull View line10, @NonNull View line11,
      @NonNull View line12, @NonNull View line9, @NonNull TextView monthAmount,
      @NonNull TextView monthAmountText, @NonNull TextView no, @NonNull TextView payTotal,
      @NonNull TextView payTotalText, @NonNull TextView project,
      @NonNull ConstraintLayout receiveLayout, @NonNull View receiveLine,
      @NonNull RecyclerView receiveRv, @NonNull TextView receiveTxt,
      @NonNull TextView reimbursementPerson, @NonNull TextView reimbursementReason,
      @NonNull TextView reimbursementTitle, @NonNull TextView reimbursementTotalAmount,
      @NonNull TextView reimbursementTotalAmountText, @NonNull Space space,
      @NonNull TextView status, @NonNull TextView subsidyAmount,
      @NonNull TextView subsidyAmountText, @NonNull ConstraintLayout subsidyLayout,
      @NonNull View subsidyLine, @NonNull RecyclerView subsidyRv, @NonNull TextView subsidyTxt,
      @NonNull TextView titleTv, @NonNull View titleView, @NonNull TextView totalPrice,
      @NonNull TextView tripMessage) {
    // Each reference is stored as given, so changes made through a field act on the live view in
    // the inflated tree.
    this.rootView = rootView;
    this.backIv = backIv;
    this.blank = blank;
    this.cashAmount = cashAmount;
    this.cashAmountText = cashAmountText;
    this.costCenter = costCenter;
    this.costDepartment = costDepartment;
    this.examineNo = examineNo;
    this.examineProgress = examineProgress;
    this.expenseLayout = expenseLayout;
    this.expenseLine = expenseLine;
    this.expenseRv = expenseRv;
    this.expenseTxt = expenseTxt;
    this.feeLayout = feeLayout;
    this.feeLine = feeLine;
    this.feeTxt = feeTxt;
    this.infoLayout = infoLayout;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line9 = line9;
    this.monthAmount = monthAmount;
    this.monthAmountText = monthAmountText;
    this.no = no;
    this.payTotal = payTotal;
    this.payTotalText = payTotalText;
    this.project = project;
    this.receiveLayout = receiveLayout;
    this.receiveLine = receiveLine;
    this.receiveRv = receiveRv;
    this.receiveTxt = receiveTxt;
    this.reimbursementPerson = reimbursementPerson;
    this.reimbursementReason = reimbursementReason;
    this.reimbursementTitle = reimbursementTitle;
    this.reimbursementTotalAmount = reimbursementTotalAmount;
    this.reimbursementTotalAmountText = reimbursementTotalAmountText;
    this.space = space;
    this.status = status;
    this.subsidyAmount = subsidyAmount;
    this.subsidyAmountText = subsidyAmountText;
    this.subsidyLayout = subsidyLayout;
    this.subsidyLine = subsidyLine;
    this.subsidyRv = subsidyRv;
    this.subsidyTxt = subsidyTxt;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.totalPrice = totalPrice;
    this.tripMessage = tripMessage;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes in the XML produce no layout
    // params, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityReimbursementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. With true the call would return parent instead of the
    // layout's root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_reimbursement_detail, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the inflated layout's own top view, which is what bind must
      // receive.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it came from this layout. rootView must
   * be a ConstraintLayout, or the cast before the constructor call throws a ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityReimbursementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, with back_iv present and blank missing, the second check breaks with id
    // equal to R.id.blank, and the message reports that id's name.
    missingId: {
      // Ids such as back_iv and title_tv are also used by the list screen's layout. The lookups
      // stay apart because each bind searches only under the root it is given.
      id = R.id.back_iv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. Its result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException here instead of reaching the break.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.cash_amount;
      TextView cashAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashAmount == null) {
        break missingId;
      }

      id = R.id.cash_amount_text;
      TextView cashAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountText == null) {
        break missingId;
      }

      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.cost_department;
      TextView costDepartment = ViewBindings.findChildViewById(rootView, id);
      if (costDepartment == null) {
        break missingId;
      }

      id = R.id.examine_no;
      TextView examineNo = ViewBindings.findChildViewById(rootView, id);
      if (examineNo == null) {
        break missingId;
      }

      id = R.id.examine_progress;
      TextView examineProgress = ViewBindings.findChildViewById(rootView, id);
      if (examineProgress == null) {
        break missingId;
      }

      id = R.id.expense_layout;
      ConstraintLayout expenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.expense_line;
      View expenseLine = ViewBindings.findChildViewById(rootView, id);
      if (expenseLine == null) {
        break missingId;
      }

      id = R.id.expense_rv;
      RecyclerView expenseRv = ViewBindings.findChildViewById(rootView, id);
      if (expenseRv == null) {
        break missingId;
      }

      id = R.id.expense_txt;
      TextView expenseTxt = ViewBindings.findChildViewById(rootView, id);
      if (expenseTxt == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_line;
      View feeLine = ViewBindings.findChildViewById(rootView, id);
      if (feeLine == null) {
        break missingId;
      }

      id = R.id.fee_txt;
      TextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // line10 to line12 are looked up before line9, following the alphabetical order, so when
      // several are missing the error names line10 first.
      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.month_amount;
      TextView monthAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthAmount == null) {
        break missingId;
      }

      id = R.id.month_amount_text;
      TextView monthAmountText = ViewBindings.findChildViewById(rootView, id);
      if (monthAmountText == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pay_total;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.pay_total_text;
      TextView payTotalText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalText == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      ConstraintLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_line;
      View receiveLine = ViewBindings.findChildViewById(rootView, id);
      if (receiveLine == null) {
        break missingId;
      }

      id = R.id.receive_rv;
      RecyclerView receiveRv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRv == null) {
        break missingId;
      }

      id = R.id.receive_txt;
      TextView receiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiveTxt == null) {
        break missingId;
      }

      id = R.id.reimbursement_person;
      TextView reimbursementPerson = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementPerson == null) {
        break missingId;
      }

      id = R.id.reimbursement_reason;
      TextView reimbursementReason = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementReason == null) {
        break missingId;
      }

      id = R.id.reimbursement_title;
      TextView reimbursementTitle = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTitle == null) {
        break missingId;
      }

      id = R.id.reimbursement_total_amount;
      TextView reimbursementTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTotalAmount == null) {
        break missingId;
      }

      id = R.id.reimbursement_total_amount_text;
      TextView reimbursementTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTotalAmountText == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is checked like the others, so even a view that draws nothing is required; removing
      // it from the layout makes bind throw.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subsidy_amount;
      TextView subsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (subsidyAmount == null) {
        break missingId;
      }

      id = R.id.subsidy_amount_text;
      TextView subsidyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (subsidyAmountText == null) {
        break missingId;
      }

      id = R.id.subsidy_layout;
      ConstraintLayout subsidyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsidyLayout == null) {
        break missingId;
      }

      id = R.id.subsidy_line;
      View subsidyLine = ViewBindings.findChildViewById(rootView, id);
      if (subsidyLine == null) {
        break missingId;
      }

      id = R.id.subsidy_rv;
      RecyclerView subsidyRv = ViewBindings.findChildViewById(rootView, id);
      if (subsidyRv == null) {
        break missingId;
      }

      id = R.id.subsidy_txt;
      TextView subsidyTxt = ViewBindings.findChildViewById(rootView, id);
      if (subsidyTxt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Final check. When every lookup up to here has succeeded, control falls through to the
      // constructor call and the block is never broken.
      id = R.id.trip_message;
      TextView tripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the throw below, so the throw is reached
      // only through a break.
      return new ActivityReimbursementDetailBinding((ConstraintLayout) rootView, backIv, blank,
          cashAmount, cashAmountText, costCenter, costDepartment, examineNo, examineProgress,
          expenseLayout, expenseLine, expenseRv, expenseTxt, feeLayout, feeLine, feeTxt, infoLayout,
          line10, line11, line12, line9, monthAmount, monthAmountText, no, payTotal, payTotalText,
          project, receiveLayout, receiveLine, receiveRv, receiveTxt, reimbursementPerson,
          reimbursementReason, reimbursementTitle, reimbursementTotalAmount,
          reimbursementTotalAmountText, space, status, subsidyAmount, subsidyAmountText,
          subsidyLayout, subsidyLine, subsidyRv, subsidyTxt, titleTv, titleView, totalPrice,
          tripMessage);
    }
    // The String local shares the name missingId with the block label, which Java keeps in a
    // separate namespace, so the two do not clash. getResourceName returns a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the null lookup that caused it, and the id's name in the
    // message points straight at the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
