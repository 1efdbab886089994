/*
 * Holds typed references to the views of R.layout.activity_train_detail, so callers reach each
 * widget through a field instead of repeating lookups. Control enters through one of the two
 * inflate overloads or directly through bind. inflate builds the view tree and hands its root to
 * bind, which looks up 118 child views by id in a fixed order and passes them all to the private
 * constructor. The result is immutable: every field is final and assigned once, and getRoot
 * returns the RelativeLayout that bind received. If any lookup finds nothing, bind throws instead
 * of returning a partly filled binding.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.TimeRunTextView;

/**
 * getRoot satisfies the single method of the ViewBinding contract by returning the private
 * rootView field. Because the constructor is private, instances come only from bind, so a caller
 * holding a binding knows every field was found in the same view tree.
 */
public final class ActivityTrainDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is stored as RelativeLayout because bind casts its
   * argument to that type, so the top element of the layout must be a RelativeLayout or a
   * subclass. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and, as its NonNull annotation promises, is set from a lookup
   * that bind has already checked for null. Code using the binding can dereference any of them
   * without its own check. Field order, constructor parameter order and lookup order in bind all
   * follow the alphabetical order of these names.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView applyHint;

  @NonNull
  public final TextView bedTip;

  @NonNull
  public final TextView cancelTv;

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
  public final ConstraintLayout confirmRobTicketLayout;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmStopTimeForRob;

  @NonNull
  public final TextView confirmTv;

  /**
   * Declared as plain View, the widest type, so bind accepts whatever widget class carries this
   * id, and only View methods are available without a cast. The same holds for the other
   * View-typed fields: confirmView2 through confirmView4, mailView4, view5, view6, view7 and
   * viewTop.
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
  public final TextView detalieGaiqianpricke;

  @NonNull
  public final TextView detalieServerpricke;

  @NonNull
  public final TextView detalieTicketpeople;

  @NonNull
  public final TextView detalieTicketpricke;

  @NonNull
  public final TextView detalieTuihuanpeople;

  @NonNull
  public final TextView detalieTuihuanpricke;

  @NonNull
  public final TextView detalieTuipricke;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumTv;

  /**
   * ImageView fields accept an ImageView or any subclass from the layout. If the element with this
   * id is some other class, the assignment in bind fails with a ClassCastException before the null
   * check is reached.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBodycard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMoey;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView invoiceApplyTime;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final ConstraintLayout invoiceSingleLayout;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceTax;

  /**
   * LinearLayout-typed, so the element with id ll_backticket must be a LinearLayout or a subclass.
   * Changing it to another container in the layout means changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout llBackticket;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView lookInvoice;

  @NonNull
  public final TextView lookInvoiceS;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailModeType;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final View mailView4;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView noOpenInvoice;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final ConstraintLayout reasonDialog;

  /**
   * Typed with FlexboxLayout from the flexbox library, which this class imports directly. That
   * library must therefore be on the compile classpath for this class to build.
   */
  @NonNull
  public final FlexboxLayout reasonFlex;

  /**
   * Only the view reference is held. No adapter or layout manager is set anywhere in this class,
   * so a caller must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomButton;

  @NonNull
  public final RelativeLayout rlBottomDetail;

  @NonNull
  public final RelativeLayout rlGaiqian;

  @NonNull
  public final RelativeLayout rlOversrand;

  @NonNull
  public final RelativeLayout rlShiji;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTuihuan;

  @NonNull
  public final RelativeLayout rlTuipiao;

  @NonNull
  public final TextView robKnowDesc;

  @NonNull
  public final RecyclerView rvBaoxian;

  /**
   * Typed as MaxRecyclerView rather than RecyclerView, so the element with id rv_contacts must be
   * that class or a subclass. rvTicketlist carries the same requirement, while rvBaoxian,
   * rvPeople, reasonRv and sendMailRecycleView accept any RecyclerView.
   */
  @NonNull
  public final MaxRecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final MaxRecyclerView rvTicketlist;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  /**
   * Held as StatusBarView so its own methods can be called without a cast. Nothing in this class
   * configures it.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView ticketChanging;

  @NonNull
  public final RelativeLayout ticketChangingLayout;

  @NonNull
  public final TextView ticketCheck;

  /**
   * Held as TimeRunTextView so its own methods can be called without a cast. bind imposes the same
   * class requirement on the layout as it does for the other custom types, and sets nothing on the
   * view.
   */
  @NonNull
  public final TimeRunTextView timeTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout travelLayouts;

  @NonNull
  public final TextView tvAffair;

  @NonNull
  public final TextView tvAlltime;

  @NonNull
  public final TextView tvBackticket;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndadress;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvExceedMsg;

  @NonNull
  public final TextView tvFailresion;

  @NonNull
  public final TextView tvGaiqian;

  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvMoneyPrice;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOverstand;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvResh;

  @NonNull
  public final TextView tvSeatgrade;

  @NonNull
  public final TextView tvStartadress;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStopafter;

  @NonNull
  public final TextView tvTakenum;

  @NonNull
  public final TextView tvTrainnum;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvXuzhi;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Last field in the alphabetical order. A view added to the binding needs a field, a constructor
   * parameter, an assignment, a lookup in bind and an argument in bind's constructor call, each in
   * the matching position.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is its only caller. It receives the root plus 118 child views as positional
   * parameters. Because many neighbouring parameters share the type TextView, swapping two
   * arguments in the call from bind would still compile while wiring fields to the wrong widgets.
   */
  private ActivityTrainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView applyHint,
      @NonNull TextView bedTip, @NonNull TextView cancelTv, @NonNull TextView confirmRobDateText,
      @NonNull TextView confirmRobNumberText, @NonNull TextView confirmRobScheme,
      @NonNull TextView confirmRobSeatText, @NonNull TextView confirmRobStopTimeText,
      @NonNull ConstraintLayout confirmRobTicketLayout,
      @NonNull TextView confirmSelectRobBackupDate,
      @NonNull TextView confirmSelectRobBackupNumber, @NonNull TextView confirmSelectRobBackupSeat,
      @NonNull TextView confirmStopTimeForRob, @NonNull TextView confirmTv,
      @NonNull View confirmView1, @NonNull View confirmView2, @NonNull View confirmView3,
      @NonNull View confirmView4, @NonNull TextView detalieGaiqianpricke,
      @NonNull TextView detalieServerpricke, @NonNull TextView detalieTicketpeople,
      @NonNull TextView detalieTicketpricke, @NonNull TextView detalieTuihuanpeople,
      @NonNull TextView detalieTuihuanpricke, @NonNull TextView detalieTuipricke,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumTv,
      @NonNull ImageView imgBack, @NonNull ImageView imgBodycard, @NonNull ImageView imgClose,
      @NonNull ImageView imgMoey, @NonNull ImageView imgStatus, @NonNull TextView invoiceApplyTime,
      @NonNull TextView invoiceDescText, @NonNull ConstraintLayout invoiceLayout,
      @NonNull TextView invoiceName, @NonNull ConstraintLayout invoiceSingleLayout,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceTax,
      @NonNull LinearLayout llBackticket, @NonNull LinearLayout llOne, @NonNull TextView lookInvoice,
      @NonNull TextView lookInvoiceS, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull View mailView4, @NonNull TextView msgText,
      @NonNull TextView noOpenInvoice, @NonNull TextView orderTitle,
      @NonNull RelativeLayout payLayout, @NonNull RelativeLayout projectLayout,
      @NonNull ConstraintLayout reasonDialog, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull RelativeLayout reimbursementLayout,
      @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlBottomButton,
      @NonNull RelativeLayout rlBottomDetail, @NonNull RelativeLayout rlGaiqian,
      @NonNull RelativeLayout rlOversrand, @NonNull RelativeLayout rlShiji,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTuihuan,
      @NonNull RelativeLayout rlTuipiao, @NonNull TextView robKnowDesc,
      @NonNull RecyclerView rvBaoxian, @NonNull MaxRecyclerView rvContacts,
      @NonNull RecyclerView rvPeople, @NonNull MaxRecyclerView rvTicketlist,
      @NonNull TextView selectTitle, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull StatusBarView statusBar,
      @NonNull TextView ticketChanging, @NonNull RelativeLayout ticketChangingLayout,
      @NonNull TextView ticketCheck, @NonNull TimeRunTextView timeTv, @NonNull TextView tip,
      @NonNull RelativeLayout travelLayouts, @NonNull TextView tvAffair,
      @NonNull TextView tvAlltime, @NonNull TextView tvBackticket, @NonNull TextView tvCancle,
      @NonNull TextView tvData, @NonNull TextView tvEndadress, @NonNull TextView tvEnddata,
      @NonNull TextView tvEndtime, @NonNull TextView tvExceedMsg, @NonNull TextView tvFailresion,
      @NonNull TextView tvGaiqian, @NonNull TextView tvMoneyDetail, @NonNull TextView tvMoneyPrice,
      @NonNull TextView tvNext, @NonNull TextView tvOne, @NonNull TextView tvOrderId,
      @NonNull TextView tvOverstand, @NonNull TextView tvPaynow, @NonNull TextView tvPaytype,
      @NonNull TextView tvPeople, @NonNull TextView tvProname, @NonNull TextView tvResh,
      @NonNull TextView tvSeatgrade, @NonNull TextView tvStartadress, @NonNull TextView tvStartdata,
      @NonNull TextView tvStarttime, @NonNull TextView tvStopafter, @NonNull TextView tvTakenum,
      @NonNull TextView tvTrainnum, @NonNull TextView tvTwo, @NonNull TextView tvXuzhi,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View viewTop) {
    // These are plain reference copies with no checks. The NonNull promise rests on bind having
    // rejected every null lookup before this constructor runs.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.applyHint = applyHint;
    this.bedTip = bedTip;
    this.cancelTv = cancelTv;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmRobTicketLayout = confirmRobTicketLayout;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmTv = confirmTv;
    this.confirmView1 = confirmView1;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView4 = confirmView4;
    this.detalieGaiqianpricke = detalieGaiqianpricke;
    this.detalieServerpricke = detalieServerpricke;
    this.detalieTicketpeople = detalieTicketpeople;
    this.detalieTicketpricke = detalieTicketpricke;
    this.detalieTuihuanpeople = detalieTuihuanpeople;
    this.detalieTuihuanpricke = detalieTuihuanpricke;
    this.detalieTuipricke = detalieTuipricke;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumTv = examineNumTv;
    this.imgBack = imgBack;
    this.imgBodycard = imgBodycard;
    this.imgClose = imgClose;
    this.imgMoey = imgMoey;
    this.imgStatus = imgStatus;
    this.invoiceApplyTime = invoiceApplyTime;
    this.invoiceDescText = invoiceDescText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceName = invoiceName;
    this.invoiceSingleLayout = invoiceSingleLayout;
    this.invoiceStatus = invoiceStatus;
    this.invoiceTax = invoiceTax;
    this.llBackticket = llBackticket;
    this.llOne = llOne;
    this.lookInvoice = lookInvoice;
    this.lookInvoiceS = lookInvoiceS;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mailView4 = mailView4;
    this.msgText = msgText;
    this.noOpenInvoice = noOpenInvoice;
    this.orderTitle = orderTitle;
    this.payLayout = payLayout;
    this.projectLayout = projectLayout;
    this.reasonDialog = reasonDialog;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.reimbursementLayout = reimbursementLayout;
    this.rlBottom = rlBottom;
    this.rlBottomButton = rlBottomButton;
    this.rlBottomDetail = rlBottomDetail;
    this.rlGaiqian = rlGaiqian;
    this.rlOversrand = rlOversrand;
    this.rlShiji = rlShiji;
    this.rlTitle = rlTitle;
    this.rlTuihuan = rlTuihuan;
    this.rlTuipiao = rlTuipiao;
    this.robKnowDesc = robKnowDesc;
    this.rvBaoxian = rvBaoxian;
    this.rvContacts = rvContacts;
    this.rvPeople = rvPeople;
    this.rvTicketlist = rvTicketlist;
    this.selectTitle = selectTitle;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusBar = statusBar;
    this.ticketChanging = ticketChanging;
    this.ticketChangingLayout = ticketChangingLayout;
    this.ticketCheck = ticketCheck;
    this.timeTv = timeTv;
    this.tip = tip;
    this.travelLayouts = travelLayouts;
    this.tvAffair = tvAffair;
    this.tvAlltime = tvAlltime;
    this.tvBackticket = tvBackticket;
    this.tvCancle = tvCancle;
    this.tvData = tvData;
    this.tvEndadress = tvEndadress;
    this.tvEnddata = tvEnddata;
    this.tvEndtime = tvEndtime;
    this.tvExceedMsg = tvExceedMsg;
    this.tvFailresion = tvFailresion;
    this.tvGaiqian = tvGaiqian;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvMoneyPrice = tvMoneyPrice;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvOrderId = tvOrderId;
    this.tvOverstand = tvOverstand;
    this.tvPaynow = tvPaynow;
    this.tvPaytype = tvPaytype;
    this.tvPeople = tvPeople;
    this.tvProname = tvProname;
    this.tvResh = tvResh;
    this.tvSeatgrade = tvSeatgrade;
    this.tvStartadress = tvStartadress;
    this.tvStartdata = tvStartdata;
    this.tvStarttime = tvStarttime;
    this.tvStopafter = tvStopafter;
    this.tvTakenum = tvTakenum;
    this.tvTrainnum = tvTrainnum;
    this.tvTwo = tvTwo;
    this.tvXuzhi = tvXuzhi;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    // Last of 119 assignments, one per field: the root plus the 118 children that bind looked up.
    this.viewTop = viewTop;
  }

  /**
   * Returns the very view that bind was given, not a copy or a fresh inflation, so repeated calls
   * yield the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attachment. With no
   * parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_width and layout_height attributes are not turned into LayoutParams on the returned
   * root.
   */
  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_train_detail and binds it in one step. When a parent is given, it
   * only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. bind needs that root, and its cast to RelativeLayout would not apply to the parent.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    // Attaching is done by hand after inflation. Passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so when a parent was used the binding describes a tree already
    // inside it. bind's lookups search only below root, so the parent does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Accepts an already inflated instance of the layout as well as the result of inflate. The
   * argument must contain every listed id among its descendants and must be a RelativeLayout,
   * which is cast only after all 118 lookups succeed. A new binding is created on each call, and
   * nothing is cached.
   */
  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labeled block used as a forward jump. Every failed check breaks out of it and skips the
    // return inside, so reaching the code after the block means some lookup came back null. The id
    // variable is declared outside the block so its last value survives the break.
    missingId: {
      // id is assigned before each lookup, so when a check breaks out it still holds the id of the
      // view that was not found. For example, if address_layout and apply_hint are found but
      // bed_tip is not, the third check breaks with id set to R.id.bed_tip, and the exception
      // names that entry.
      id = R.id.address_layout;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // An element of another class under this id throws ClassCastException here rather than the
      // missing-view exception at the end.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing. A view that exists but is invisible or gone still passes this
      // check, because lookup by id ignores visibility.
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.apply_hint;
      TextView applyHint = ViewBindings.findChildViewById(rootView, id);
      if (applyHint == null) {
        break missingId;
      }

      id = R.id.bed_tip;
      TextView bedTip = ViewBindings.findChildViewById(rootView, id);
      if (bedTip == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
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

      // The lookup searches the whole tree below rootView, so how deeply this element is nested
      // does not matter. The id only has to appear somewhere beneath the root.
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

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Looked up as plain View, so no class requirement applies here. Any widget with id
      // confirm_view1 passes, and only its absence stops the binding.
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

      id = R.id.detalie_gaiqianpricke;
      TextView detalieGaiqianpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieGaiqianpricke == null) {
        break missingId;
      }

      id = R.id.detalie_serverpricke;
      TextView detalieServerpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieServerpricke == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpeople;
      TextView detalieTicketpeople = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpeople == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpricke;
      TextView detalieTicketpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpricke == null) {
        break missingId;
      }

      id = R.id.detalie_tuihuanpeople;
      TextView detalieTuihuanpeople = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuihuanpeople == null) {
        break missingId;
      }

      id = R.id.detalie_tuihuanpricke;
      TextView detalieTuihuanpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuihuanpricke == null) {
        break missingId;
      }

      id = R.id.detalie_tuipricke;
      TextView detalieTuipricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuipricke == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence, so when several ids are missing only the earliest
      // one is reported. For example, with both img_back and view_top absent, the message names
      // img_back, and view_top is reported only once img_back exists.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bodycard;
      ImageView imgBodycard = ViewBindings.findChildViewById(rootView, id);
      if (imgBodycard == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_moey;
      ImageView imgMoey = ViewBindings.findChildViewById(rootView, id);
      if (imgMoey == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.invoice_apply_time;
      TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_single_layout;
      ConstraintLayout invoiceSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSingleLayout == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      // Each found view is kept only in a local until the constructor call at the end. Nothing is
      // stored before all lookups pass, so a failure leaves no partly built binding behind.
      id = R.id.ll_backticket;
      LinearLayout llBackticket = ViewBindings.findChildViewById(rootView, id);
      if (llBackticket == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.look_invoice;
      TextView lookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoice == null) {
        break missingId;
      }

      // look_invoice and look_invoice_s are separate ids. The lookup matches ids exactly, so a
      // shared prefix never makes one resolve to the other.
      id = R.id.look_invoice_s;
      TextView lookInvoiceS = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoiceS == null) {
        break missingId;
      }

      id = R.id.mail_address;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      // mail_address_text is looked up independently of mail_address above. Both must be present,
      // and a missing one is reported under its own name.
      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.mail_mode_type;
      TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
      if (mailModeType == null) {
        break missingId;
      }

      id = R.id.mail_name;
      TextView mailName = ViewBindings.findChildViewById(rootView, id);
      if (mailName == null) {
        break missingId;
      }

      id = R.id.mail_phone;
      TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailPhone == null) {
        break missingId;
      }

      id = R.id.mail_view_4;
      View mailView4 = ViewBindings.findChildViewById(rootView, id);
      if (mailView4 == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      // The FlexboxLayout lookup follows the same rule. A missing element breaks out with id set
      // to R.id.reason_flex, while an element of another class fails the cast first.
      id = R.id.reason_flex;
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_bottom_detail;
      RelativeLayout rlBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDetail == null) {
        break missingId;
      }

      id = R.id.rl_gaiqian;
      RelativeLayout rlGaiqian = ViewBindings.findChildViewById(rootView, id);
      if (rlGaiqian == null) {
        break missingId;
      }

      id = R.id.rl_oversrand;
      RelativeLayout rlOversrand = ViewBindings.findChildViewById(rootView, id);
      if (rlOversrand == null) {
        break missingId;
      }

      id = R.id.rl_shiji;
      RelativeLayout rlShiji = ViewBindings.findChildViewById(rootView, id);
      if (rlShiji == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tuihuan;
      RelativeLayout rlTuihuan = ViewBindings.findChildViewById(rootView, id);
      if (rlTuihuan == null) {
        break missingId;
      }

      id = R.id.rl_tuipiao;
      RelativeLayout rlTuipiao = ViewBindings.findChildViewById(rootView, id);
      if (rlTuipiao == null) {
        break missingId;
      }

      id = R.id.rob_know_desc;
      TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (robKnowDesc == null) {
        break missingId;
      }

      id = R.id.rv_baoxian;
      RecyclerView rvBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (rvBaoxian == null) {
        break missingId;
      }

      // Typed as MaxRecyclerView, so a plain RecyclerView under rv_contacts would fail the cast,
      // even though rvBaoxian and rvPeople accept that class.
      id = R.id.rv_contacts;
      MaxRecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_ticketlist;
      MaxRecyclerView rvTicketlist = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketlist == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      // status_bar must resolve to StatusBarView or a subclass. Like every other lookup here, it
      // only reads the tree and changes nothing on the view.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ticket_changing;
      TextView ticketChanging = ViewBindings.findChildViewById(rootView, id);
      if (ticketChanging == null) {
        break missingId;
      }

      // ticket_changing and ticket_changing_layout are distinct ids looked up separately, one as
      // TextView and one as RelativeLayout. Each must have the matching class in the layout.
      id = R.id.ticket_changing_layout;
      RelativeLayout ticketChangingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangingLayout == null) {
        break missingId;
      }

      id = R.id.ticket_check;
      TextView ticketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ticketCheck == null) {
        break missingId;
      }

      // time_tv must resolve to TimeRunTextView or a subclass, or the assignment fails the cast.
      // Nothing is set on the view during binding.
      id = R.id.time_tv;
      TimeRunTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.travel_layouts;
      RelativeLayout travelLayouts = ViewBindings.findChildViewById(rootView, id);
      if (travelLayouts == null) {
        break missingId;
      }

      id = R.id.tv_affair;
      TextView tvAffair = ViewBindings.findChildViewById(rootView, id);
      if (tvAffair == null) {
        break missingId;
      }

      id = R.id.tv_alltime;
      TextView tvAlltime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltime == null) {
        break missingId;
      }

      id = R.id.tv_backticket;
      TextView tvBackticket = ViewBindings.findChildViewById(rootView, id);
      if (tvBackticket == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_endadress;
      TextView tvEndadress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndadress == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_exceed_msg;
      TextView tvExceedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedMsg == null) {
        break missingId;
      }

      id = R.id.tv_failresion;
      TextView tvFailresion = ViewBindings.findChildViewById(rootView, id);
      if (tvFailresion == null) {
        break missingId;
      }

      id = R.id.tv_gaiqian;
      TextView tvGaiqian = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiqian == null) {
        break missingId;
      }

      id = R.id.tv_money_detail;
      TextView tvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tv_money_price;
      TextView tvMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_overstand;
      TextView tvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstand == null) {
        break missingId;
      }

      id = R.id.tv_paynow;
      TextView tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_proname;
      TextView tvProname = ViewBindings.findChildViewById(rootView, id);
      if (tvProname == null) {
        break missingId;
      }

      id = R.id.tv_resh;
      TextView tvResh = ViewBindings.findChildViewById(rootView, id);
      if (tvResh == null) {
        break missingId;
      }

      id = R.id.tv_seatgrade;
      TextView tvSeatgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatgrade == null) {
        break missingId;
      }

      id = R.id.tv_startadress;
      TextView tvStartadress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartadress == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_stopafter;
      TextView tvStopafter = ViewBindings.findChildViewById(rootView, id);
      if (tvStopafter == null) {
        break missingId;
      }

      id = R.id.tv_takenum;
      TextView tvTakenum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenum == null) {
        break missingId;
      }

      id = R.id.tv_trainnum;
      TextView tvTrainnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainnum == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_xuzhi;
      TextView tvXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXuzhi == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Final lookup. Passing this check, together with the 117 earlier ones, means every value
      // handed to the constructor is non-null.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 118 checks have passed. The cast of rootView to RelativeLayout comes
      // last, so a root of another class fails with ClassCastException only after all children
      // have been found. The argument order must stay exactly that of the constructor's parameter
      // list.
      return new ActivityTrainDetailBinding((RelativeLayout) rootView, addressLayout, applyHint,
          bedTip, cancelTv, confirmRobDateText, confirmRobNumberText, confirmRobScheme,
          confirmRobSeatText, confirmRobStopTimeText, confirmRobTicketLayout,
          confirmSelectRobBackupDate, confirmSelectRobBackupNumber, confirmSelectRobBackupSeat,
          confirmStopTimeForRob, confirmTv, confirmView1, confirmView2, confirmView3, confirmView4,
          detalieGaiqianpricke, detalieServerpricke, detalieTicketpeople, detalieTicketpricke,
          detalieTuihuanpeople, detalieTuihuanpricke, detalieTuipricke, electronicInvoiceLayout,
          examineNumTv, imgBack, imgBodycard, imgClose, imgMoey, imgStatus, invoiceApplyTime,
          invoiceDescText, invoiceLayout, invoiceName, invoiceSingleLayout, invoiceStatus,
          invoiceTax, llBackticket, llOne, lookInvoice, lookInvoiceS, mailAddress, mailAddressText,
          mailModeType, mailName, mailPhone, mailView4, msgText, noOpenInvoice, orderTitle,
          payLayout, projectLayout, reasonDialog, reasonFlex, reasonRv, reimbursementLayout,
          rlBottom, rlBottomButton, rlBottomDetail, rlGaiqian, rlOversrand, rlShiji, rlTitle,
          rlTuihuan, rlTuipiao, robKnowDesc, rvBaoxian, rvContacts, rvPeople, rvTicketlist,
          selectTitle, sendMailDescText, sendMailRecycleView, statusBar, ticketChanging,
          ticketChangingLayout, ticketCheck, timeTv, tip, travelLayouts, tvAffair, tvAlltime,
          tvBackticket, tvCancle, tvData, tvEndadress, tvEnddata, tvEndtime, tvExceedMsg,
          tvFailresion, tvGaiqian, tvMoneyDetail, tvMoneyPrice, tvNext, tvOne, tvOrderId,
          tvOverstand, tvPaynow, tvPaytype, tvPeople, tvProname, tvResh, tvSeatgrade,
          tvStartadress, tvStartdata, tvStarttime, tvStopafter, tvTakenum, tvTrainnum, tvTwo,
          tvXuzhi, view5, view6, view7, viewTop);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // it into the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract on bind's return value, so callers never receive a
    // binding with a missing field. The message carries the resource name, for example ending in
    // id/bed_tip in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
