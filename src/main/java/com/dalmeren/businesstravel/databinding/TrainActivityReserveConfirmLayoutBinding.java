/*
 * Binds the views of the train_activity_reserve_confirm_layout resource to typed final fields, so
 * callers reach them without repeated id lookups. A caller gets an instance from inflate, which
 * builds the view tree from that layout and passes its root to bind, or from bind directly with a
 * root inflated elsewhere. bind looks up every required child id in a fixed order and, only when
 * all are found, hands them to the private constructor, which stores them as given. If any id is
 * absent, no binding is created and bind throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

/**
 * Holds 55 child views plus the root LinearLayout, all in final fields set once by the
 * constructor, so an instance stays tied to the single view tree it was bound from; binding a new
 * tree means calling bind or inflate again.
 */
public final class TrainActivityReserveConfirmLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * typed here as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is never null once constructed, because bind returns an
   * instance only after each lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final TextView arrDateTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final TextView arrTv;

  @NonNull
  public final ConstraintLayout confirmAddressLayout;

  @NonNull
  public final ConstraintLayout confirmElectronicInvoiceLayout;

  @NonNull
  public final TextView confirmInvoiceDescText;

  @NonNull
  public final TextView confirmInvoiceName;

  @NonNull
  public final TextView confirmInvoiceTax;

  @NonNull
  public final TextView confirmMailAddress;

  @NonNull
  public final TextView confirmMailAddressText;

  @NonNull
  public final TextView confirmMailName;

  @NonNull
  public final TextView confirmMailPhone;

  @NonNull
  public final TextView confirmReimbursementType;

  @NonNull
  public final TextView confirmRobDateText;

  @NonNull
  public final TextView confirmRobKnowDesc;

  @NonNull
  public final TextView confirmRobNumberText;

  @NonNull
  public final TextView confirmRobScheme;

  @NonNull
  public final TextView confirmRobSeatText;

  @NonNull
  public final ConstraintLayout confirmRobStopTimeLayout;

  @NonNull
  public final TextView confirmRobStopTimeText;

  @NonNull
  public final ConstraintLayout confirmRobTicketLayout;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmSendMailDescText;

  /**
   * A plain RecyclerView, unlike contactRv; no adapter or layout manager is set in this class, so
   * the caller must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView confirmSendMailRecycleView;

  @NonNull
  public final TextView confirmStopTimeForRob;

  @NonNull
  public final TextView confirmTvXuzhi;

  /**
   * Bound from R.id.confirm_view1, while the similarly named R.id.confirm_view_1 is a separate id
   * that feeds confirmView11; the two must not be swapped when editing.
   */
  @NonNull
  public final View confirmView1;

  @NonNull
  public final View confirmView11;

  @NonNull
  public final View confirmView2;

  @NonNull
  public final View confirmView3;

  /**
   * Bound from R.id.confirm_view_5; confirmView5 to confirmView7 take ids with an underscore
   * before the digit, while confirmView1 to confirmView3 take ids without one.
   */
  @NonNull
  public final View confirmView5;

  @NonNull
  public final View confirmView6;

  @NonNull
  public final View confirmView7;

  /**
   * The only field whose type comes from the app's own widget package rather than the platform or
   * androidx.
   */
  @NonNull
  public final MaxRecyclerView contactRv;

  @NonNull
  public final TextView dptDateTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView dptTv;

  @NonNull
  public final TextView driveTimeTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final ImageView idIv;

  @NonNull
  public final TextView matterText;

  @NonNull
  public final RecyclerView memberLv;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RelativeLayout overStandardLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final RelativeLayout robRuleConfirmBottomLayout;

  @NonNull
  public final TextView stopTv;

  /**
   * A LinearLayout found below the root and distinct from rootView, even though both share the
   * same type.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView trainNumTv;

  /**
   * Private, so only bind creates instances. Many parameters share the TextView type, so the
   * argument list in bind must stay in exactly this order: swapping two TextView arguments still
   * compiles but wires each field to the other's view.
   */
  private TrainActivityReserveConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrDateTv, @NonNull TextView arrTimeTv, @NonNull TextView arrTv,
      @NonNull ConstraintLayout confirmAddressLayout,
      @NonNull ConstraintLayout confirmElectronicInvoiceLayout,
      @NonNull TextView confirmInvoiceDescText, @NonNull TextView confirmInvoiceName,
      @NonNull TextView confirmInvoiceTax, @NonNull TextView confirmMailAddress,
      @NonNull TextView confirmMailAddressText, @NonNull TextView confirmMailName,
      @NonNull TextView confirmMailPhone, @NonNull TextView confirmReimbursementType,
      @NonNull TextView confirmRobDateText, @NonNull TextView confirmRobKnowDesc,
      @NonNull TextView confirmRobNumberText, @NonNull TextView confirmRobScheme,
      @NonNull TextView confirmRobSeatText,
      @NonNull ConstraintLayout confirmRobStopTimeLayout,
      @NonNull TextView confirmRobStopTimeText, @NonNull ConstraintLayout confirmRobTicketLayout,
      @NonNull TextView confirmSelectRobBackupDate,
      @NonNull TextView confirmSelectRobBackupNumber,
      @NonNull TextView confirmSelectRobBackupSeat, @NonNull TextView confirmSendMailDescText,
      @NonNull RecyclerView confirmSendMailRecycleView,
      @NonNull TextView confirmStopTimeForRob, @NonNull TextView confirmTvXuzhi,
      @NonNull View confirmView1, @NonNull View confirmView11, @NonNull View confirmView2,
      @NonNull View confirmView3, @NonNull View confirmView5, @NonNull View confirmView6,
      @NonNull View confirmView7, @NonNull MaxRecyclerView contactRv, @NonNull TextView dptDateTv,
      @NonNull TextView dptTimeTv, @NonNull TextView dptTv, @NonNull TextView driveTimeTv,
      @NonNull TextView gradeTv, @NonNull ImageView idIv, @NonNull TextView matterText,
      @NonNull RecyclerView memberLv, @NonNull RelativeLayout messageLayout,
      @NonNull TextView messageTv, @NonNull RelativeLayout overStandardLayout,
      @NonNull TextView overStandardTv, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull RelativeLayout reimbursementLayout,
      @NonNull RelativeLayout robRuleConfirmBottomLayout, @NonNull TextView stopTv,
      @NonNull LinearLayout topLayout, @NonNull TextView trainNumTv) {
    // Plain reference assignments with no checks; the non-null guarantee on the fields rests
    // entirely on bind rejecting null lookups before calling here.
    this.rootView = rootView;
    this.arrDateTv = arrDateTv;
    this.arrTimeTv = arrTimeTv;
    this.arrTv = arrTv;
    this.confirmAddressLayout = confirmAddressLayout;
    this.confirmElectronicInvoiceLayout = confirmElectronicInvoiceLayout;
    this.confirmInvoiceDescText = confirmInvoiceDescText;
    this.confirmInvoiceName = confirmInvoiceName;
    this.confirmInvoiceTax = confirmInvoiceTax;
    this.confirmMailAddress = confirmMailAddress;
    this.confirmMailAddressText = confirmMailAddressText;
    this.confirmMailName = confirmMailName;
    this.confirmMailPhone = confirmMailPhone;
    this.confirmReimbursementType = confirmReimbursementType;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobKnowDesc = confirmRobKnowDesc;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeLayout = confirmRobStopTimeLayout;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmRobTicketLayout = confirmRobTicketLayout;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmSendMailDescText = confirmSendMailDescText;
    this.confirmSendMailRecycleView = confirmSendMailRecycleView;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmTvXuzhi = confirmTvXuzhi;
    this.confirmView1 = confirmView1;
    this.confirmView11 = confirmView11;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView5 = confirmView5;
    this.confirmView6 = confirmView6;
    this.confirmView7 = confirmView7;
    this.contactRv = contactRv;
    this.dptDateTv = dptDateTv;
    this.dptTimeTv = dptTimeTv;
    this.dptTv = dptTv;
    this.driveTimeTv = driveTimeTv;
    this.gradeTv = gradeTv;
    this.idIv = idIv;
    this.matterText = matterText;
    this.memberLv = memberLv;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.overStandardLayout = overStandardLayout;
    this.overStandardTv = overStandardTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.robRuleConfirmBottomLayout = robRuleConfirmBottomLayout;
    this.stopTv = stopTv;
    this.topLayout = topLayout;
    this.trainNumTv = trainNumTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking it up, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Form for a root with no parent: with a null parent the inflater builds no LayoutParams for the
   * root, so the layout_* attributes on the layout's root element are not applied to it.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to turn the root element's layout_* attributes into
   * matching LayoutParams, whether or not the view is then attached.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind would then look up ids in and cast the parent rather
    // than this layout's root.
    View root = inflater.inflate(R.layout.train_activity_reserve_confirm_layout, parent, false);
    // Adding the view by hand keeps root pointing at the inflated LinearLayout while still
    // honouring attachToParent; addView keeps the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing the exception is
    // thrown with the inflated tree already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by other means as well as the one from inflate; the root must be a
   * LinearLayout and must contain every id looked up below.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The labelled block's only normal exit is the return at its end, so reaching the code after
    // the block means some break ran and id holds the lookup that failed.
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are missing the error
      // names the earliest: with both arr_tv and train_num_tv absent, the first two lookups
      // succeed, the third breaks with id set to R.id.arr_tv, and train_num_tv is never checked.
      id = R.id.arr_date_tv;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, and returns null at once if the root is not a ViewGroup; in that case this first
      // lookup fails and the error names arr_date_tv.
      TextView arrDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arrDateTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.arr_tv;
      TextView arrTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another class under this id throws ClassCastException here instead of taking the
      // missingId path.
      id = R.id.confirm_address_layout;
      ConstraintLayout confirmAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressLayout == null) {
        break missingId;
      }

      id = R.id.confirm_electronic_invoice_layout;
      ConstraintLayout confirmElectronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmElectronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_desc_text;
      TextView confirmInvoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceDescText == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_name;
      TextView confirmInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceName == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_tax;
      TextView confirmInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceTax == null) {
        break missingId;
      }

      id = R.id.confirm_mail_address;
      TextView confirmMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailAddress == null) {
        break missingId;
      }

      id = R.id.confirm_mail_address_text;
      TextView confirmMailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailAddressText == null) {
        break missingId;
      }

      id = R.id.confirm_mail_name;
      TextView confirmMailName = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailName == null) {
        break missingId;
      }

      id = R.id.confirm_mail_phone;
      TextView confirmMailPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailPhone == null) {
        break missingId;
      }

      id = R.id.confirm_reimbursement_type;
      TextView confirmReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (confirmReimbursementType == null) {
        break missingId;
      }

      id = R.id.confirm_rob_date_text;
      TextView confirmRobDateText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobDateText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_know_desc;
      TextView confirmRobKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobKnowDesc == null) {
        break missingId;
      }

      id = R.id.confirm_rob_number_text;
      TextView confirmRobNumberText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobNumberText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_scheme;
      TextView confirmRobScheme = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobScheme == null) {
        break missingId;
      }

      id = R.id.confirm_rob_seat_text;
      TextView confirmRobSeatText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobSeatText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_stop_time_layout;
      ConstraintLayout confirmRobStopTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_rob_stop_time_text;
      TextView confirmRobStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_ticket_layout;
      ConstraintLayout confirmRobTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobTicketLayout == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_date;
      TextView confirmSelectRobBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupDate == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_number;
      TextView confirmSelectRobBackupNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupNumber == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_seat;
      TextView confirmSelectRobBackupSeat = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupSeat == null) {
        break missingId;
      }

      id = R.id.confirm_send_mail_desc_text;
      TextView confirmSendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendMailDescText == null) {
        break missingId;
      }

      // Declared as RecyclerView, so any RecyclerView subclass the layout places under this id
      // also passes the cast at the assignment.
      id = R.id.confirm_send_mail_recycle_view;
      RecyclerView confirmSendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      id = R.id.confirm_tv_xuzhi;
      TextView confirmTvXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvXuzhi == null) {
        break missingId;
      }

      id = R.id.confirm_view1;
      View confirmView1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView1 == null) {
        break missingId;
      }

      // The lookups from confirm_view1 to confirm_view_7 assign to plain View, so they accept
      // whatever view class the layout uses for these ids.
      id = R.id.confirm_view_1;
      View confirmView11 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView11 == null) {
        break missingId;
      }

      id = R.id.confirm_view2;
      View confirmView2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView2 == null) {
        break missingId;
      }

      id = R.id.confirm_view3;
      View confirmView3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView3 == null) {
        break missingId;
      }

      id = R.id.confirm_view_5;
      View confirmView5 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView5 == null) {
        break missingId;
      }

      id = R.id.confirm_view_6;
      View confirmView6 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView6 == null) {
        break missingId;
      }

      id = R.id.confirm_view_7;
      View confirmView7 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView7 == null) {
        break missingId;
      }

      // Assigning to MaxRecyclerView means a plain RecyclerView under contact_rv fails the cast
      // here with ClassCastException, even though the id is present.
      id = R.id.contact_rv;
      MaxRecyclerView contactRv = ViewBindings.findChildViewById(rootView, id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.dpt_date_tv;
      TextView dptDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dptDateTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.dpt_tv;
      TextView dptTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTv == null) {
        break missingId;
      }

      id = R.id.drive_time_tv;
      TextView driveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeTv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.id_iv;
      ImageView idIv = ViewBindings.findChildViewById(rootView, id);
      if (idIv == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.over_standard_layout;
      RelativeLayout overStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (overStandardLayout == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      // Required like every other id: a layout lacking rob_rule_confirm_bottom_layout makes bind
      // throw even if a screen never shows that part.
      id = R.id.rob_rule_confirm_bottom_layout;
      RelativeLayout robRuleConfirmBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (robRuleConfirmBottomLayout == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 55 child views were found and the constructor can
      // be called.
      id = R.id.train_num_tv;
      TextView trainNumTv = ViewBindings.findChildViewById(rootView, id);
      if (trainNumTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // ViewGroup type holding all the ids fails here with ClassCastException, not with the
      // missing-view message.
      return new TrainActivityReserveConfirmLayoutBinding((LinearLayout) rootView, arrDateTv,
          arrTimeTv, arrTv, confirmAddressLayout, confirmElectronicInvoiceLayout,
          confirmInvoiceDescText, confirmInvoiceName, confirmInvoiceTax, confirmMailAddress,
          confirmMailAddressText, confirmMailName, confirmMailPhone, confirmReimbursementType,
          confirmRobDateText, confirmRobKnowDesc, confirmRobNumberText, confirmRobScheme,
          confirmRobSeatText, confirmRobStopTimeLayout, confirmRobStopTimeText,
          confirmRobTicketLayout, confirmSelectRobBackupDate, confirmSelectRobBackupNumber,
          confirmSelectRobBackupSeat, confirmSendMailDescText, confirmSendMailRecycleView,
          confirmStopTimeForRob, confirmTvXuzhi, confirmView1, confirmView11, confirmView2,
          confirmView3, confirmView5, confirmView6, confirmView7, contactRv, dptDateTv, dptTimeTv,
          dptTv, driveTimeTv, gradeTv, idIv, matterText, memberLv, messageLayout, messageTv,
          overStandardLayout, overStandardTv, projectLayout, projectTv, reimbursementLayout,
          robRuleConfirmBottomLayout, stopTv, topLayout, trainNumTv);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/train_num_tv when that lookup failed, so the message names the layout id rather than an
    // opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor was never reached on this path, so no partly filled binding escapes; the
    // caller gets only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
