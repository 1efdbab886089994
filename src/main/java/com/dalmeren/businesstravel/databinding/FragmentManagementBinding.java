/*
 * Holds typed references to twenty children of the fragment_management layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each child in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException naming it.
 * Only a complete set of views produces an instance, so callers can use every field without null
 * checks. The fields are final, so a binding refers to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStandardTv;

  @NonNull
  public final TextView businessTripTxt;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ConstraintLayout examineLayout;

  @NonNull
  public final TextView examineTv2;

  @NonNull
  public final TextView examineTv3;

  @NonNull
  public final TextView examineTxt;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout headImageLayout;

  @NonNull
  public final TextView invoiceRecord;

  @NonNull
  public final TextView myExamineNum;

  @NonNull
  public final TextView myExamineTv;

  @NonNull
  public final TextView myInvoice;

  @NonNull
  public final TextView myMemberTv;

  @NonNull
  public final TextView myPayee;

  @NonNull
  public final TextView myStartAddress;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tripReport;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView waitExamineNum;

  /**
   * Private; bind is the only caller and passes twenty-one views, the root first, in the order the
   * fields are declared.
   */
  private FragmentManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStandardTv, @NonNull TextView businessTripTxt,
      @NonNull TextView companyNameTv, @NonNull ConstraintLayout examineLayout,
      @NonNull TextView examineTv2, @NonNull TextView examineTv3, @NonNull TextView examineTxt,
      @NonNull ImageView headImage, @NonNull ConstraintLayout headImageLayout,
      @NonNull TextView invoiceRecord, @NonNull TextView myExamineNum, @NonNull TextView myExamineTv,
      @NonNull TextView myInvoice, @NonNull TextView myMemberTv, @NonNull TextView myPayee,
      @NonNull TextView myStartAddress, @NonNull View topLayout, @NonNull TextView tripReport,
      @NonNull TextView userNameTv, @NonNull TextView waitExamineNum) {
    this.rootView = rootView;
    this.allStandardTv = allStandardTv;
    this.businessTripTxt = businessTripTxt;
    this.companyNameTv = companyNameTv;
    this.examineLayout = examineLayout;
    this.examineTv2 = examineTv2;
    this.examineTv3 = examineTv3;
    this.examineTxt = examineTxt;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.invoiceRecord = invoiceRecord;
    this.myExamineNum = myExamineNum;
    this.myExamineTv = myExamineTv;
    this.myInvoice = myInvoice;
    this.myMemberTv = myMemberTv;
    this.myPayee = myPayee;
    this.myStartAddress = myStartAddress;
    this.topLayout = topLayout;
    this.tripReport = tripReport;
    this.userNameTv = userNameTv;
    this.waitExamineNum = waitExamineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after the block it tells which view was missing.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one in this sequence.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.all_standard_tv;
      TextView allStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (allStandardTv == null) {
        break missingId;
      }

      // Ids come from both the com.dalmeren and com.changfunfly R classes. The lookup compares
      // only the int, so which class declares an id makes no difference here.
      id = R.id.business_trip_txt;
      TextView businessTripTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessTripTxt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.examine_layout;
      // The declared type is checked on assignment: a view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than reaching the missing-id path.
      ConstraintLayout examineLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.examine_tv2;
      TextView examineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (examineTv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.examine_tv3;
      TextView examineTv3 = ViewBindings.findChildViewById(rootView, id);
      if (examineTv3 == null) {
        break missingId;
      }

      id = R.id.examine_txt;
      TextView examineTxt = ViewBindings.findChildViewById(rootView, id);
      if (examineTxt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.head_image;
      // An ImageView is required here; finding any other widget under head_image fails at this
      // assignment.
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      ConstraintLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.invoice_record;
      TextView invoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecord == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_examine_num;
      TextView myExamineNum = ViewBindings.findChildViewById(rootView, id);
      if (myExamineNum == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_examine_tv;
      TextView myExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (myExamineTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_invoice;
      TextView myInvoice = ViewBindings.findChildViewById(rootView, id);
      if (myInvoice == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_member_tv;
      TextView myMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (myMemberTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_payee;
      TextView myPayee = ViewBindings.findChildViewById(rootView, id);
      if (myPayee == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.top_layout;
      // Because only View is required, absence is the only way this step can fail.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.trip_report;
      TextView tripReport = ViewBindings.findChildViewById(rootView, id);
      if (tripReport == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all twenty children have been found and the instance is
      // built.
      id = com.changfunfly.businesstravel.R.id.wait_examine_num;
      TextView waitExamineNum = ViewBindings.findChildViewById(rootView, id);
      if (waitExamineNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level element of fragment_management is
      // not a ConstraintLayout.
      return new FragmentManagementBinding((ConstraintLayout) rootView, allStandardTv,
          businessTripTxt, companyNameTv, examineLayout, examineTv2, examineTv3, examineTxt,
          headImage, headImageLayout, invoiceRecord, myExamineNum, myExamineTv, myInvoice,
          myMemberTv, myPayee, myStartAddress, topLayout, tripReport, userNameTv, waitExamineNum);
    }
    // Example: if my_payee is missing, every lookup after it is skipped, id holds my_payee's id,
    // and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
