/*
 * Binds the views of the reimbursement-create layout to typed, final fields, so callers reach each
 * widget without their own id lookups. Callers use either inflate overload, which builds the
 * layout and then hands its root to bind, or they call bind directly on a root they already hold.
 * bind finds each view by id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. Otherwise it passes every view, in the field order, to the private
 * constructor, and the fields never change after that.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * One instance holds one inflated layout. Its fields are fixed at construction, so a fresh layout
 * needs a fresh instance from inflate or bind.
 */
public final class ActivityReimbursementCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the same
   * ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addReceivePerson;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cashAmount;

  @NonNull
  public final TextView cashAmountText;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final TextView costDepartment;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references in the
   * layout. The same holds for subsidyGroup and tripGroup.
   */
  @NonNull
  public final Group examineGroup;

  @NonNull
  public final TextView examineNo;

  /**
   * Bound from the id examine_no_, with its trailing underscore, and not from examine_no, which
   * belongs to the field above.
   */
  @NonNull
  public final TextView examineNo1;

  /**
   * One of three RecyclerViews here, with receiveRv and subsidyRv. Each still needs a layout
   * manager and adapter from the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView expenseRv;

  /**
   * The twelve line fields are declared in text order, so line10 to line12 come before line2. bind
   * looks them up in that same order.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView monthAmount;

  @NonNull
  public final TextView monthAmountText;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView payTotalText;

  @NonNull
  public final TextView project;

  @NonNull
  public final RecyclerView receiveRv;

  @NonNull
  public final TextView reimbursementDepartment;

  @NonNull
  public final TextView reimbursementPerson;

  /**
   * This and reimbursementTitle are the only EditText fields. Every other text field is a plain
   * TextView.
   */
  @NonNull
  public final EditText reimbursementReason;

  @NonNull
  public final EditText reimbursementTitle;

  @NonNull
  public final TextView reimbursementTotalAmount;

  @NonNull
  public final TextView reimbursementTotalAmountText;

  @NonNull
  public final TextView reimbursementTxt;

  @NonNull
  public final TextView saveDraft;

  @NonNull
  public final TextView submitReimbursement;

  @NonNull
  public final TextView subsidyAmount;

  @NonNull
  public final TextView subsidyAmountText;

  @NonNull
  public final Group subsidyGroup;

  @NonNull
  public final RecyclerView subsidyRv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final Group tripGroup;

  @NonNull
  public final TextView tripMessage;

  @NonNull
  public final TextView tripMessageText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to get an instance. Every parameter is taken by position, and
   * many share the type TextView or View. Swapping two arguments in bind's call would still
   * compile but would attach each field to the other view, so the parameter list, the field list
   * and that call must stay in the same order.
   */
  private ActivityReimbursementCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addReceivePerson, @NonNull ImageView backIv, @NonNull View bottomView,
      @NonNull TextView cashAmount, @NonNull TextView cashAmountText,
      @NonNull TextView costCenter, @NonNull TextView costDepartment,
      @NonNull Group examineGroup, @NonNull TextView examineNo, @NonNull TextView examineNo1,
      @NonNull RecyclerView expenseRv, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull TextView monthAmount,
      @NonNull TextView monthAmountText, @NonNull TextView payTotal,
      @NonNull TextView payTotalText, @NonNull TextView project,
      @NonNull RecyclerView receiveRv, @NonNull TextView reimbursementDepartment,
      @NonNull TextView reimbursementPerson, @NonNull EditText reimbursementReason,
      @NonNull EditText reimbursementTitle, @NonNull TextView reimbursementTotalAmount,
      @NonNull TextView reimbursementTotalAmountText, @NonNull TextView reimbursementTxt,
      @NonNull TextView saveDraft, @NonNull TextView submitReimbursement,
      @NonNull TextView subsidyAmount, @NonNull TextView subsidyAmountText,
      @NonNull Group subsidyGroup, @NonNull RecyclerView subsidyRv, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView titleTv, @NonNull TextView totalPrice,
      @NonNull Group tripGroup, @NonNull TextView tripMessage,
      @NonNull TextView tripMessageText, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Only references are stored. The views still belong to the hierarchy under rootView, so the
    // binding is valid only as long as that hierarchy is.
    this.rootView = rootView;
    this.addReceivePerson = addReceivePerson;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.cashAmount = cashAmount;
    this.cashAmountText = cashAmountText;
    this.costCenter = costCenter;
    this.costDepartment = costDepartment;
    this.examineGroup = examineGroup;
    this.examineNo = examineNo;
    this.examineNo1 = examineNo1;
    this.expenseRv = expenseRv;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.monthAmount = monthAmount;
    this.monthAmountText = monthAmountText;
    this.payTotal = payTotal;
    this.payTotalText = payTotalText;
    this.project = project;
    this.receiveRv = receiveRv;
    this.reimbursementDepartment = reimbursementDepartment;
    this.reimbursementPerson = reimbursementPerson;
    this.reimbursementReason = reimbursementReason;
    this.reimbursementTitle = reimbursementTitle;
    this.reimbursementTotalAmount = reimbursementTotalAmount;
    this.reimbursementTotalAmountText = reimbursementTotalAmountText;
    this.reimbursementTxt = reimbursementTxt;
    this.saveDraft = saveDraft;
    this.submitReimbursement = submitReimbursement;
    this.subsidyAmount = subsidyAmount;
    this.subsidyAmountText = subsidyAmountText;
    this.subsidyGroup = subsidyGroup;
    this.subsidyRv = subsidyRv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.titleTv = titleTv;
    this.totalPrice = totalPrice;
    this.tripGroup = tripGroup;
    this.tripMessage = tripMessage;
    this.tripMessageText = tripMessageText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * The override narrows the ViewBinding return type to ConstraintLayout. Callers can pass this to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityReimbursementCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater still uses parent to make
    // layout params for the root but returns the layout's root, not the parent. Adding it by hand
    // below keeps the returned view the one bind expects.
    View root = inflater.inflate(R.layout.activity_reimbursement_create, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The null case is allowed only through the single-argument inflate, which passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view fails bind even though the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of a hierarchy with the same ids, and it must be
   * a ConstraintLayout because of the cast at the constructor call. For example, a FrameLayout
   * root that held every id would pass all the lookups and then fail with ClassCastException.
   */
  @NonNull
  public static ActivityReimbursementCreateBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id, which is reported below.
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break jumps straight past the
    // return to the error code at the end, and the body is left either by that break or by the
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so when a lookup fails it still holds that
      // lookup's id for the error message.
      id = R.id.add_receive_person;
      // The lookup searches beneath rootView and returns null when nothing has this id. The result
      // is cast to the declared type when it is assigned, so a view of the wrong class fails with
      // ClassCastException here instead of the missing-view error.
      TextView addReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (addReceivePerson == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.examine_group;
      Group examineGroup = ViewBindings.findChildViewById(rootView, id);
      if (examineGroup == null) {
        break missingId;
      }

      id = R.id.examine_no;
      TextView examineNo = ViewBindings.findChildViewById(rootView, id);
      if (examineNo == null) {
        break missingId;
      }

      // The resource is examine_no_ with a trailing underscore, stored in examineNo1. If it is
      // absent, the message names examine_no_, not examine_no.
      id = R.id.examine_no_;
      TextView examineNo1 = ViewBindings.findChildViewById(rootView, id);
      if (examineNo1 == null) {
        break missingId;
      }

      id = R.id.expense_rv;
      RecyclerView expenseRv = ViewBindings.findChildViewById(rootView, id);
      if (expenseRv == null) {
        break missingId;
      }

      // Lookups follow the field order, so text order for the line ids. For example, if both line2
      // and line10 were missing, line10 is checked first and is the one reported, because line10
      // to line12 come before line2.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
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

      id = R.id.receive_rv;
      RecyclerView receiveRv = ViewBindings.findChildViewById(rootView, id);
      if (receiveRv == null) {
        break missingId;
      }

      id = R.id.reimbursement_department;
      TextView reimbursementDepartment = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementDepartment == null) {
        break missingId;
      }

      id = R.id.reimbursement_person;
      TextView reimbursementPerson = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementPerson == null) {
        break missingId;
      }

      // This lookup and the next assign to EditText, so in the layout these two ids must be
      // EditText or a subclass of it. A plain TextView there would fail with ClassCastException.
      id = R.id.reimbursement_reason;
      EditText reimbursementReason = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementReason == null) {
        break missingId;
      }

      id = R.id.reimbursement_title;
      EditText reimbursementTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.reimbursement_txt;
      TextView reimbursementTxt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTxt == null) {
        break missingId;
      }

      id = R.id.save_draft;
      TextView saveDraft = ViewBindings.findChildViewById(rootView, id);
      if (saveDraft == null) {
        break missingId;
      }

      id = R.id.submit_reimbursement;
      TextView submitReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (submitReimbursement == null) {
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

      // Group lookups return the Group itself, not the views it references. Those members are
      // looked up on their own ids elsewhere in this method.
      id = R.id.subsidy_group;
      Group subsidyGroup = ViewBindings.findChildViewById(rootView, id);
      if (subsidyGroup == null) {
        break missingId;
      }

      id = R.id.subsidy_rv;
      RecyclerView subsidyRv = ViewBindings.findChildViewById(rootView, id);
      if (subsidyRv == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.trip_group;
      Group tripGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripGroup == null) {
        break missingId;
      }

      id = R.id.trip_message;
      TextView tripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage == null) {
        break missingId;
      }

      id = R.id.trip_message_text;
      TextView tripMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageText == null) {
        break missingId;
      }

      // view1 to view5 are typed only as View, so any widget class under these ids passes the type
      // check. Only their absence can fail here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The last of the 57 lookups. Passing its null check means every required view was found and
      // the constructor call below is reached.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 57 lookups returned non-null, which is what lets every constructor
      // parameter and field be marked NonNull. The cast of rootView is the one place where a
      // non-ConstraintLayout root fails.
      return new ActivityReimbursementCreateBinding((ConstraintLayout) rootView, addReceivePerson,
          backIv, bottomView, cashAmount, cashAmountText, costCenter, costDepartment, examineGroup,
          examineNo, examineNo1, expenseRv, line1, line10, line11, line12, line2, line3, line4,
          line5, line6, line7, line8, line9, monthAmount, monthAmountText, payTotal, payTotalText,
          project, receiveRv, reimbursementDepartment, reimbursementPerson, reimbursementReason,
          reimbursementTitle, reimbursementTotalAmount, reimbursementTotalAmountText,
          reimbursementTxt, saveDraft, submitReimbursement, subsidyAmount, subsidyAmountText,
          subsidyGroup, subsidyRv, text1, text2, text3, text4, text5, titleTv, totalPrice,
          tripGroup, tripMessage, tripMessageText, view1, view2, view3, view4, view5);
    }
    // Only reached through a break, with id holding the first lookup that failed. getResourceName
    // turns the number into a readable package:type/entry name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a missing view must catch that type.
    // Nothing is bound and no partial instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
