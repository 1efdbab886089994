/*
 * Binds the views of the activity_examine_detail layout to typed, final fields so callers can
 * reach them without calling findViewById themselves. Callers either pass an existing root view to
 * bind, or call one of the inflate methods, which inflate the layout and then hand the root to
 * bind. bind looks up each id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that id. When every lookup succeeds, bind passes all the references to
 * the private constructor, which stores them once. After that, getRoot and the public fields only
 * read the stored references.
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
import com.dalmeren.businesstravel.widget.MyListView;

public final class ActivityExamineDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the view it receives to ConstraintLayout and stores it
   * here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bedTip;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnL;

  @NonNull
  public final Button btnR;

  @NonNull
  public final TextView changingFeeTv;

  @NonNull
  public final ConstraintLayout changingLayout;

  @NonNull
  public final TextView changingReasonTv;

  @NonNull
  public final TextView changingTipTv;

  @NonNull
  public final TextView clientExamineNoTv;

  @NonNull
  public final TextView confirmRobDateText;

  @NonNull
  public final TextView confirmRobNumberText;

  @NonNull
  public final TextView confirmRobScheme;

  @NonNull
  public final TextView confirmRobSeatText;

  @NonNull
  public final TextView confirmRobStopTimeText;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmStopTimeForRob;

  /**
   * Declared as plain View, so any view type carrying this id passes the lookup in bind; the same
   * holds for confirmView2 through confirmView4.
   */
  @NonNull
  public final View confirmView1;

  @NonNull
  public final View confirmView2;

  @NonNull
  public final View confirmView3;

  @NonNull
  public final View confirmView4;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView examineNoTv;

  @NonNull
  public final LinearLayout handleLayout;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * this list or on psgLv.
   */
  @NonNull
  public final RecyclerView handleLv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView psgLv;

  @NonNull
  public final TextView reasonLeft;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final ConstraintLayout robTicketLayout;

  @NonNull
  public final RelativeLayout roundLayout;

  @NonNull
  public final TextView standardLeft;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RelativeLayout topLayoutS;

  /**
   * Typed as the project's own MyListView, so the view with this id must be an instance of that
   * class or bind fails on the cast.
   */
  @NonNull
  public final MyListView tripLv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView twoCheckCause;

  @NonNull
  public final TextView typeLeft;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so bind is the only way to get an instance; no argument is checked here, because bind
   * has already turned any missing view into an exception before calling this.
   */
  private ActivityExamineDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView bedTip, @NonNull LinearLayout bottomLayout, @NonNull Button btn,
      @NonNull Button btnL, @NonNull Button btnR, @NonNull TextView changingFeeTv,
      @NonNull ConstraintLayout changingLayout, @NonNull TextView changingReasonTv,
      @NonNull TextView changingTipTv, @NonNull TextView clientExamineNoTv,
      @NonNull TextView confirmRobDateText, @NonNull TextView confirmRobNumberText,
      @NonNull TextView confirmRobScheme, @NonNull TextView confirmRobSeatText,
      @NonNull TextView confirmRobStopTimeText, @NonNull TextView confirmSelectRobBackupDate,
      @NonNull TextView confirmSelectRobBackupNumber, @NonNull TextView confirmSelectRobBackupSeat,
      @NonNull TextView confirmStopTimeForRob, @NonNull View confirmView1,
      @NonNull View confirmView2, @NonNull View confirmView3, @NonNull View confirmView4,
      @NonNull TextView delete, @NonNull TextView examineNoTv, @NonNull LinearLayout handleLayout,
      @NonNull RecyclerView handleLv, @NonNull TextView msgTv, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2, @NonNull TextView projectLeft, @NonNull TextView projectTv,
      @NonNull RecyclerView psgLv, @NonNull TextView reasonLeft, @NonNull TextView reasonTv,
      @NonNull ConstraintLayout robTicketLayout, @NonNull RelativeLayout roundLayout,
      @NonNull TextView standardLeft, @NonNull TextView standardTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull RelativeLayout topLayoutS, @NonNull MyListView tripLv, @NonNull TextView tv,
      @NonNull TextView twoCheckCause, @NonNull TextView typeLeft, @NonNull TextView typeTv) {
    // Each field is final and set exactly once here, so the references cannot be swapped later; a
    // changed layout needs a fresh binding.
    this.rootView = rootView;
    this.back = back;
    this.bedTip = bedTip;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btnL = btnL;
    this.btnR = btnR;
    this.changingFeeTv = changingFeeTv;
    this.changingLayout = changingLayout;
    this.changingReasonTv = changingReasonTv;
    this.changingTipTv = changingTipTv;
    this.clientExamineNoTv = clientExamineNoTv;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmView1 = confirmView1;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView4 = confirmView4;
    this.delete = delete;
    this.examineNoTv = examineNoTv;
    this.handleLayout = handleLayout;
    this.handleLv = handleLv;
    this.msgTv = msgTv;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.psgLv = psgLv;
    this.reasonLeft = reasonLeft;
    this.reasonTv = reasonTv;
    this.robTicketLayout = robTicketLayout;
    this.roundLayout = roundLayout;
    this.standardLeft = standardLeft;
    this.standardTv = standardTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topLayoutS = topLayoutS;
    this.tripLv = tripLv;
    this.tv = tv;
    this.twoCheckCause = twoCheckCause;
    this.typeLeft = typeLeft;
    this.typeTv = typeTv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no LayoutParams built from its XML
   * layout_ attributes until a caller adds it to a parent.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag and adds the view by hand afterwards, so the inflated
    // root, not the parent, is what bind receives; a non-null parent still lets the inflater build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_examine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the root is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, for example through setContentView; the view must be a
   * ConstraintLayout, or the cast when the binding is built throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityExamineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single failure exit: any break skips the return and falls through
    // to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view that has the id but the wrong class causes ClassCastException rather than the
      // missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so only the first missing id is reported. For
      // example, if back is found but bed_tip is absent, id equals R.id.bed_tip when the break
      // runs.
      id = R.id.bed_tip;
      TextView bedTip = ViewBindings.findChildViewById(rootView, id);
      if (bedTip == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // btn, btnL and btnR are looked up separately; each needs its own id in the layout, and any
      // one of them being absent stops the binding.
      id = R.id.btn_l;
      Button btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btn_r;
      Button btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.changing_fee_tv;
      TextView changingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (changingFeeTv == null) {
        break missingId;
      }

      id = R.id.changing_layout;
      ConstraintLayout changingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changingLayout == null) {
        break missingId;
      }

      id = R.id.changing_reason_tv;
      TextView changingReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (changingReasonTv == null) {
        break missingId;
      }

      id = R.id.changing_tip_tv;
      TextView changingTipTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTipTv == null) {
        break missingId;
      }

      id = R.id.client_examine_no_tv;
      TextView clientExamineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (clientExamineNoTv == null) {
        break missingId;
      }

      id = R.id.confirm_rob_date_text;
      TextView confirmRobDateText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobDateText == null) {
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

      id = R.id.confirm_rob_stop_time_text;
      TextView confirmRobStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeText == null) {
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

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      // Because the target type is View, this check only fails when no view with the id exists
      // under rootView; the view's class is never a cause.
      id = R.id.confirm_view1;
      View confirmView1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView1 == null) {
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

      id = R.id.confirm_view4;
      View confirmView4 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView4 == null) {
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

      id = R.id.handle_layout;
      LinearLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      // A RecyclerView is required here; a ListView or other widget with the same id would fail on
      // the cast at this assignment.
      id = R.id.handle_lv;
      RecyclerView handleLv = ViewBindings.findChildViewById(rootView, id);
      if (handleLv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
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

      id = R.id.project_left;
      TextView projectLeft = ViewBindings.findChildViewById(rootView, id);
      if (projectLeft == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      // Same rule as handleLv: the view with id psg_lv must be a RecyclerView or one of its
      // subclasses.
      id = R.id.psg_lv;
      RecyclerView psgLv = ViewBindings.findChildViewById(rootView, id);
      if (psgLv == null) {
        break missingId;
      }

      id = R.id.reason_left;
      TextView reasonLeft = ViewBindings.findChildViewById(rootView, id);
      if (reasonLeft == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.rob_ticket_layout;
      ConstraintLayout robTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (robTicketLayout == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.standard_left;
      TextView standardLeft = ViewBindings.findChildViewById(rootView, id);
      if (standardLeft == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      id = R.id.top_layout_s;
      RelativeLayout topLayoutS = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutS == null) {
        break missingId;
      }

      // The only custom widget type in the binding; a layout that uses a plain ListView with this
      // id would fail here on the cast.
      id = R.id.trip_lv;
      MyListView tripLv = ViewBindings.findChildViewById(rootView, id);
      if (tripLv == null) {
        break missingId;
      }

      // The id named tv is checked like the others; reaching this point means every earlier lookup
      // returned a non-null view.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.two_check_cause;
      TextView twoCheckCause = ViewBindings.findChildViewById(rootView, id);
      if (twoCheckCause == null) {
        break missingId;
      }

      id = R.id.type_left;
      TextView typeLeft = ViewBindings.findChildViewById(rootView, id);
      if (typeLeft == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every local holds a non-null view of its declared type,
      // which is what the constructor's NonNull parameters expect.
      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share the type TextView and a swap would still compile while
      // silently binding the wrong views.
      return new ActivityExamineDetailBinding((ConstraintLayout) rootView, back, bedTip,
          bottomLayout, btn, btnL, btnR, changingFeeTv, changingLayout, changingReasonTv,
          changingTipTv, clientExamineNoTv, confirmRobDateText, confirmRobNumberText,
          confirmRobScheme, confirmRobSeatText, confirmRobStopTimeText, confirmSelectRobBackupDate,
          confirmSelectRobBackupNumber, confirmSelectRobBackupSeat, confirmStopTimeForRob,
          confirmView1, confirmView2, confirmView3, confirmView4, delete, examineNoTv, handleLayout,
          handleLv, msgTv, nameTv1, nameTv2, projectLeft, projectTv, psgLv, reasonLeft, reasonTv,
          robTicketLayout, roundLayout, standardLeft, standardTv, statusTv, timeTv, titleTv,
          topLayout, topLayoutS, tripLv, tv, twoCheckCause, typeLeft, typeTv);
    }
    // Only reached by a break. getResourceName turns the numeric id into its full
    // package:type/entry form, for example com.dalmeren.businesstravel:id/bed_tip, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the failure happens here at bind
    // time rather than later at some unrelated use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
