/*
 * Turns the view tree inflated from R.layout.activity_train_reserve into one object with a typed,
 * final field for each listed view id, so callers reach those views without repeated lookups or
 * casts. Both inflate overloads end in the three-argument inflate, which inflates the layout and
 * hands the root to bind. bind can also be called directly on a root that was inflated elsewhere.
 * It resolves each id below the root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find; otherwise it passes every found view to the private constructor. The
 * result holds no mutable state: each field is set once, and getRoot returns the root
 * RelativeLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityTrainReserveBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. Unlike the child fields it is private.
   * It is filled by casting the View passed to bind, so the layout's outermost element must be a
   * RelativeLayout, or bind throws a ClassCastException after all child lookups have already
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is never null once
   * bind returns. It points into the live view tree rather than at a copy, so changes made through
   * it show on screen. Holding the binding keeps the views reachable for as long as the binding is
   * held.
   */
  @NonNull
  public final TextView addChildTv;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView bedTip;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView centerNumber;

  @NonNull
  public final TextView centerNumber1;

  @NonNull
  public final TextView centerNumberAdd;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout changeDetail;

  @NonNull
  public final TextView changeOrder;

  @NonNull
  public final TextView childTip;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * One of two NestedScrollView fields. This one comes from R.id.confirm_scroll_view and
   * scrollView comes from R.id.scroll_view. Code that scrolls, or listens for scrolling, has to
   * pick the right one by id, because the types alone do not tell them apart.
   */
  @NonNull
  public final NestedScrollView confirmScrollView;

  @NonNull
  public final TextView designatedSeat;

  @NonNull
  public final ConstraintLayout designatedSeatLayout;

  @NonNull
  public final TextView detalieServerpricke;

  @NonNull
  public final TextView detalieTicketpeople;

  @NonNull
  public final TextView detalieTicketpricke;

  @NonNull
  public final ConstraintLayout downLayout;

  @NonNull
  public final TextView downNumber;

  @NonNull
  public final TextView downNumber1;

  @NonNull
  public final TextView downNumberAdd;

  @NonNull
  public final TextView downText;

  /**
   * The only field typed as EditText. The binding holds the widget itself, so reading its text
   * returns whatever the widget contains at that moment, never a value captured when bind ran.
   */
  @NonNull
  public final EditText edMatter;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView fuwuTicketpeople;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final ImageView imgMoey;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final ConstraintLayout isNoSeatLayout;

  @NonNull
  public final LinearLayout layoutOutpeoplelist;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView loginDescTv;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginNameTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * A separate ConstraintLayout from electronicInvoiceLayout, looked up under its own new_ id.
   * Both are required by bind, so removing either block from the layout makes binding fail, even
   * if the screen only ever shows the other one.
   */
  @NonNull
  public final ConstraintLayout newElectronicInvoiceLayout;

  @NonNull
  public final TextView newInvoiceDescText;

  @NonNull
  public final TextView newInvoiceName;

  @NonNull
  public final TextView newInvoiceTax;

  @NonNull
  public final TextView newSendMailDescText;

  /**
   * Paired with sendMailRecycleView, but the two are distinct RecyclerView instances under
   * different ids. An adapter set on one does not affect the other.
   */
  @NonNull
  public final RecyclerView newSendMailRecycleView;

  @NonNull
  public final View newView5;

  @NonNull
  public final View newView6;

  @NonNull
  public final View newView7;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView recommendSeat;

  /**
   * Typed as the app's MaxRecyclerView rather than RecyclerView, so callers can use that class's
   * own members without casting.
   */
  @NonNull
  public final MaxRecyclerView recycleView;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  /**
   * Unlike the other rl-prefixed fields, which are RelativeLayouts, this one is typed as a
   * LinearLayout. Code that assumes RelativeLayout from the prefix will not compile against it.
   */
  @NonNull
  public final LinearLayout rlBaozhang;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomDetail;

  @NonNull
  public final RelativeLayout rlBottomSet;

  @NonNull
  public final RelativeLayout rlContactsadd;

  @NonNull
  public final RelativeLayout rlFuwu;

  @NonNull
  public final RelativeLayout rlMatter;

  @NonNull
  public final RelativeLayout rlOldchailv;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final TextView robDate;

  @NonNull
  public final TextView robDateText;

  @NonNull
  public final TextView robKnowDesc;

  @NonNull
  public final TextView robNumber;

  @NonNull
  public final TextView robNumberText;

  @NonNull
  public final TextView robScheme;

  @NonNull
  public final TextView robSeat;

  @NonNull
  public final TextView robSeatText;

  @NonNull
  public final ConstraintLayout robStopTimeLayout;

  @NonNull
  public final TextView robStopTimeText;

  @NonNull
  public final ConstraintLayout robTicketLayout;

  /**
   * rvChild, rvContacts, rvDetail, rvInsurance and rvPeople are five independent RecyclerViews.
   * bind only finds them and sets nothing on them, so each needs an adapter and a layout manager
   * from the caller before it can show rows.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * selectInvoice and selectInvoiceLayout are both ConstraintLayouts with near-identical names,
   * bound to R.id.select_invoice and R.id.select_invoice_layout respectively. Check the id in bind
   * before choosing one.
   */
  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  /**
   * Although its name ends in Layout, it is declared and looked up as a TextView, so it offers
   * TextView methods and no child-view API. The same holds for selectNoInvoiceLayout.
   */
  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final ImageView selectPassage;

  @NonNull
  public final TextView selectPassageText;

  @NonNull
  public final TextView selectRobBackupDate;

  @NonNull
  public final TextView selectRobBackupNumber;

  @NonNull
  public final TextView selectRobBackupSeat;

  @NonNull
  public final ImageView selectSetIsNoSeat;

  @NonNull
  public final ImageView selectSleeperLimit;

  @NonNull
  public final ImageView selectWindow;

  @NonNull
  public final TextView selectWindowText;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView servicePriceTv;

  @NonNull
  public final TextView sleeperDesignatedSeat;

  @NonNull
  public final ConstraintLayout sleeperLayout;

  @NonNull
  public final TextView sleeperLimitText;

  @NonNull
  public final TextView sleeperRecommendSeat;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stopTimeForRob;

  @NonNull
  public final TextView ticketPriceTv;

  @NonNull
  public final TextView tvAddcontacts;

  @NonNull
  public final TextView tvAlltime;

  @NonNull
  public final TextView tvEndadress;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvMoneyPrice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOldchailv;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSeatgrade;

  @NonNull
  public final TextView tvSeatprice;

  @NonNull
  public final TextView tvStartadress;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStopafter;

  @NonNull
  public final TextView tvTrainnum;

  @NonNull
  public final TextView tvXuzhi;

  @NonNull
  public final TextView tvselectNum;

  @NonNull
  public final ConstraintLayout upLayout;

  @NonNull
  public final TextView upNumber;

  @NonNull
  public final TextView upNumber1;

  @NonNull
  public final TextView upNumberAdd;

  @NonNull
  public final TextView upText;

  /**
   * The fields from view1 to viewTop are typed as plain View, so the assignment cast in bind
   * accepts any widget class under their ids. For these fields, only removing the id from the
   * layout can make bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Bound to R.id.view_1, whereas view1 is bound to R.id.view1. The doubled digit in this field's
   * name does not mean an id view_11 exists.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewHint;

  @NonNull
  public final View viewTop;

  /**
   * Stores each argument in the field of the same name and validates nothing itself; the non-null
   * guarantee comes only from bind. The parameters are listed in the order bind passes them.
   * Because dozens of them share the TextView type, moving a parameter or an argument still
   * compiles but wires the wrong view to a field.
   */
  private ActivityTrainReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addChildTv, @NonNull TextView addMemberTv,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView bedTip, @NonNull CheckBox cb,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView centerNumber,
      @NonNull TextView centerNumber1, @NonNull TextView centerNumberAdd,
      @NonNull TextView centerText, @NonNull LinearLayout changeDetail,
      @NonNull TextView changeOrder, @NonNull TextView childTip,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull MyToolBar commonToolbar, @NonNull NestedScrollView confirmScrollView,
      @NonNull TextView designatedSeat, @NonNull ConstraintLayout designatedSeatLayout,
      @NonNull TextView detalieServerpricke, @NonNull TextView detalieTicketpeople,
      @NonNull TextView detalieTicketpricke, @NonNull ConstraintLayout downLayout,
      @NonNull TextView downNumber, @NonNull TextView downNumber1,
      @NonNull TextView downNumberAdd, @NonNull TextView downText, @NonNull EditText edMatter,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumber,
      @NonNull TextView fuwuTicketpeople, @NonNull ImageView imgClose, @NonNull ImageView imgIdCard,
      @NonNull ImageView imgMoey, @NonNull ImageView imgRight, @NonNull TextView invoiceDescText,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax,
      @NonNull ConstraintLayout isNoSeatLayout, @NonNull LinearLayout layoutOutpeoplelist,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llSeat, @NonNull ImageView loadingView,
      @NonNull TextView loginDescTv, @NonNull ConstraintLayout loginLayout,
      @NonNull TextView loginNameTv, @NonNull TextView loginTv, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull ConstraintLayout newElectronicInvoiceLayout, @NonNull TextView newInvoiceDescText,
      @NonNull TextView newInvoiceName, @NonNull TextView newInvoiceTax,
      @NonNull TextView newSendMailDescText, @NonNull RecyclerView newSendMailRecycleView,
      @NonNull View newView5, @NonNull View newView6, @NonNull View newView7,
      @NonNull TextView noviceMailText, @NonNull TextView orderMailText,
      @NonNull TextView otherMailText, @NonNull TextView proName,
      @NonNull TextView recommendSeat, @NonNull MaxRecyclerView recycleView,
      @NonNull ImageView redactAddress, @NonNull ImageView redactInvoice,
      @NonNull RelativeLayout reimbursementLayout, @NonNull TextView reimbursementType,
      @NonNull LinearLayout rlBaozhang, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlBottomDetail, @NonNull RelativeLayout rlBottomSet,
      @NonNull RelativeLayout rlContactsadd, @NonNull RelativeLayout rlFuwu,
      @NonNull RelativeLayout rlMatter, @NonNull RelativeLayout rlOldchailv,
      @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlReason, @NonNull TextView robDate,
      @NonNull TextView robDateText, @NonNull TextView robKnowDesc, @NonNull TextView robNumber,
      @NonNull TextView robNumberText, @NonNull TextView robScheme, @NonNull TextView robSeat,
      @NonNull TextView robSeatText, @NonNull ConstraintLayout robStopTimeLayout,
      @NonNull TextView robStopTimeText, @NonNull ConstraintLayout robTicketLayout,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvInsurance,
      @NonNull RecyclerView rvPeople, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectInvoice, @NonNull ConstraintLayout selectInvoiceLayout,
      @NonNull TextView selectNoAddressLayout, @NonNull TextView selectNoInvoiceLayout,
      @NonNull ImageView selectPassage, @NonNull TextView selectPassageText,
      @NonNull TextView selectRobBackupDate, @NonNull TextView selectRobBackupNumber,
      @NonNull TextView selectRobBackupSeat, @NonNull ImageView selectSetIsNoSeat,
      @NonNull ImageView selectSleeperLimit, @NonNull ImageView selectWindow,
      @NonNull TextView selectWindowText, @NonNull TextView sendMailDesc,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull RelativeLayout serviceLayout, @NonNull TextView servicePriceTv,
      @NonNull TextView sleeperDesignatedSeat, @NonNull ConstraintLayout sleeperLayout,
      @NonNull TextView sleeperLimitText, @NonNull TextView sleeperRecommendSeat,
      @NonNull StatusBarView statusBar, @NonNull TextView stopTimeForRob,
      @NonNull TextView ticketPriceTv, @NonNull TextView tvAddcontacts,
      @NonNull TextView tvAlltime, @NonNull TextView tvEndadress, @NonNull TextView tvEnddata,
      @NonNull TextView tvEndtime, @NonNull TextView tvMatter, @NonNull TextView tvMoneyDetail,
      @NonNull TextView tvMoneyPrice, @NonNull TextView tvMsg, @NonNull TextView tvNext,
      @NonNull TextView tvOldchailv, @NonNull TextView tvPro, @NonNull TextView tvReason,
      @NonNull TextView tvSeatgrade, @NonNull TextView tvSeatprice, @NonNull TextView tvStartadress,
      @NonNull TextView tvStartdata, @NonNull TextView tvStarttime, @NonNull TextView tvStopafter,
      @NonNull TextView tvTrainnum, @NonNull TextView tvXuzhi, @NonNull TextView tvselectNum,
      @NonNull ConstraintLayout upLayout, @NonNull TextView upNumber, @NonNull TextView upNumber1,
      @NonNull TextView upNumberAdd, @NonNull TextView upText, @NonNull View view1,
      @NonNull View view11, @NonNull View view2, @NonNull View view3, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View viewHint,
      @NonNull View viewTop) {
    // Each assignment copies a reference. The views stay in the tree under rootView, and the
    // binding neither detaches nor duplicates them. No assignment depends on another, so their
    // order only mirrors the parameter list.
    this.rootView = rootView;
    this.addChildTv = addChildTv;
    this.addMemberTv = addMemberTv;
    this.addressLayout = addressLayout;
    this.bedTip = bedTip;
    this.cb = cb;
    this.centerLayout = centerLayout;
    this.centerNumber = centerNumber;
    this.centerNumber1 = centerNumber1;
    this.centerNumberAdd = centerNumberAdd;
    this.centerText = centerText;
    this.changeDetail = changeDetail;
    this.changeOrder = changeOrder;
    this.childTip = childTip;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.commonToolbar = commonToolbar;
    this.confirmScrollView = confirmScrollView;
    this.designatedSeat = designatedSeat;
    this.designatedSeatLayout = designatedSeatLayout;
    this.detalieServerpricke = detalieServerpricke;
    this.detalieTicketpeople = detalieTicketpeople;
    this.detalieTicketpricke = detalieTicketpricke;
    this.downLayout = downLayout;
    this.downNumber = downNumber;
    this.downNumber1 = downNumber1;
    this.downNumberAdd = downNumberAdd;
    this.downText = downText;
    this.edMatter = edMatter;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.fuwuTicketpeople = fuwuTicketpeople;
    this.imgClose = imgClose;
    this.imgIdCard = imgIdCard;
    this.imgMoey = imgMoey;
    this.imgRight = imgRight;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.isNoSeatLayout = isNoSeatLayout;
    this.layoutOutpeoplelist = layoutOutpeoplelist;
    this.llOne = llOne;
    this.llSeat = llSeat;
    this.loadingView = loadingView;
    this.loginDescTv = loginDescTv;
    this.loginLayout = loginLayout;
    this.loginNameTv = loginNameTv;
    this.loginTv = loginTv;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.newElectronicInvoiceLayout = newElectronicInvoiceLayout;
    this.newInvoiceDescText = newInvoiceDescText;
    this.newInvoiceName = newInvoiceName;
    this.newInvoiceTax = newInvoiceTax;
    this.newSendMailDescText = newSendMailDescText;
    this.newSendMailRecycleView = newSendMailRecycleView;
    this.newView5 = newView5;
    this.newView6 = newView6;
    this.newView7 = newView7;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.proName = proName;
    this.recommendSeat = recommendSeat;
    this.recycleView = recycleView;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rlBaozhang = rlBaozhang;
    this.rlBottom = rlBottom;
    this.rlBottomDetail = rlBottomDetail;
    this.rlBottomSet = rlBottomSet;
    this.rlContactsadd = rlContactsadd;
    this.rlFuwu = rlFuwu;
    this.rlMatter = rlMatter;
    this.rlOldchailv = rlOldchailv;
    this.rlPro = rlPro;
    this.rlReason = rlReason;
    this.robDate = robDate;
    this.robDateText = robDateText;
    this.robKnowDesc = robKnowDesc;
    this.robNumber = robNumber;
    this.robNumberText = robNumberText;
    this.robScheme = robScheme;
    this.robSeat = robSeat;
    this.robSeatText = robSeatText;
    this.robStopTimeLayout = robStopTimeLayout;
    this.robStopTimeText = robStopTimeText;
    this.robTicketLayout = robTicketLayout;
    this.rvChild = rvChild;
    this.rvContacts = rvContacts;
    this.rvDetail = rvDetail;
    this.rvInsurance = rvInsurance;
    this.rvPeople = rvPeople;
    this.scrollView = scrollView;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.selectPassage = selectPassage;
    this.selectPassageText = selectPassageText;
    this.selectRobBackupDate = selectRobBackupDate;
    this.selectRobBackupNumber = selectRobBackupNumber;
    this.selectRobBackupSeat = selectRobBackupSeat;
    this.selectSetIsNoSeat = selectSetIsNoSeat;
    this.selectSleeperLimit = selectSleeperLimit;
    this.selectWindow = selectWindow;
    this.selectWindowText = selectWindowText;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.serviceLayout = serviceLayout;
    this.servicePriceTv = servicePriceTv;
    this.sleeperDesignatedSeat = sleeperDesignatedSeat;
    this.sleeperLayout = sleeperLayout;
    this.sleeperLimitText = sleeperLimitText;
    this.sleeperRecommendSeat = sleeperRecommendSeat;
    this.statusBar = statusBar;
    this.stopTimeForRob = stopTimeForRob;
    this.ticketPriceTv = ticketPriceTv;
    this.tvAddcontacts = tvAddcontacts;
    this.tvAlltime = tvAlltime;
    this.tvEndadress = tvEndadress;
    this.tvEnddata = tvEnddata;
    this.tvEndtime = tvEndtime;
    this.tvMatter = tvMatter;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvMoneyPrice = tvMoneyPrice;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvOldchailv = tvOldchailv;
    this.tvPro = tvPro;
    this.tvReason = tvReason;
    this.tvSeatgrade = tvSeatgrade;
    this.tvSeatprice = tvSeatprice;
    this.tvStartadress = tvStartadress;
    this.tvStartdata = tvStartdata;
    this.tvStarttime = tvStarttime;
    this.tvStopafter = tvStopafter;
    this.tvTrainnum = tvTrainnum;
    this.tvXuzhi = tvXuzhi;
    this.tvselectNum = tvselectNum;
    this.upLayout = upLayout;
    this.upNumber = upNumber;
    this.upNumber1 = upNumber1;
    this.upNumberAdd = upNumberAdd;
    this.upText = upText;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewHint = viewHint;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same RelativeLayout on every call. The covariant return type narrows ViewBinding's
   * View, so callers that need RelativeLayout methods on the root do not need a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater cannot turn the
   * root element's layout attributes into LayoutParams, so the caller must attach the returned
   * root, and supply parameters if needed, itself.
   */
  @NonNull
  public static ActivityTrainReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException before bind is reached.
   */
  @NonNull
  public static ActivityTrainReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach. The parent is still
    // supplied, so LayoutParams are built from it. Attaching is then done by hand, because
    // inflating with attach set to true returns the parent instead of the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_train_reserve, parent, false);
    // The root is added before bind runs. If bind then throws for a missing id, the root is
    // already a child of parent, and the caller gets no binding for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the freshly inflated root is what bind searches, so
    // attaching does not change which views the fields receive.
    return bind(root);
  }

  /**
   * Accepts any root, whether it was inflated by the methods above or obtained elsewhere, as long
   * as the listed ids exist below it. Each step looks up one id and leaves the labelled block on
   * null. This lets a single error path at the end stand in for a throw after every lookup.
   */
  @NonNull
  public static ActivityTrainReserveBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its value is still in scope after a break. Every
    // step assigns it just before its lookup, so no step can leave a stale id behind.
    int id;
    // The lookups run in this fixed order and stop at the first failure. When several ids are
    // absent, only the earliest in this sequence appears in the exception, so fixing that one may
    // reveal the next missing id on the following run.
    missingId: {
      id = R.id.add_child_tv;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. It
      // returns null when no descendant has the id, or when rootView is not a ViewGroup; in that
      // case bind fails on this first id. The result is cast to the declared type at this
      // assignment, so a view of the wrong class throws ClassCastException here, before the null
      // check runs.
      TextView addChildTv = ViewBindings.findChildViewById(rootView, id);
      if (addChildTv == null) {
        break missingId;
      }

      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bed_tip;
      TextView bedTip = ViewBindings.findChildViewById(rootView, id);
      if (bedTip == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // The underscored id center_number_ fills centerNumber, and the next step puts the plain
      // center_number into centerNumber1. Both are TextViews, so renaming either id in the layout
      // would silently swap which view each field receives.
      id = R.id.center_number_;
      TextView centerNumber = ViewBindings.findChildViewById(rootView, id);
      if (centerNumber == null) {
        break missingId;
      }

      // The field name's suffix does not echo the id here. The 1 marks the second field, and the
      // id has no digit. Check this mapping rather than inferring the id from the field name.
      id = R.id.center_number;
      TextView centerNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (centerNumber1 == null) {
        break missingId;
      }

      id = R.id.center_number_add;
      TextView centerNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (centerNumberAdd == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.change_detail;
      LinearLayout changeDetail = ViewBindings.findChildViewById(rootView, id);
      if (changeDetail == null) {
        break missingId;
      }

      id = R.id.change_order;
      TextView changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

      id = R.id.child_tip;
      TextView childTip = ViewBindings.findChildViewById(rootView, id);
      if (childTip == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // MyToolBar is an app class, so the view under R.id.common_toolbar must be that class or a
      // subclass. A plain toolbar widget with the same id would throw ClassCastException at this
      // assignment, not the missing-view exception at the end.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_scroll_view;
      NestedScrollView confirmScrollView = ViewBindings.findChildViewById(rootView, id);
      if (confirmScrollView == null) {
        break missingId;
      }

      id = R.id.designated_seat;
      TextView designatedSeat = ViewBindings.findChildViewById(rootView, id);
      if (designatedSeat == null) {
        break missingId;
      }

      id = R.id.designated_seat_layout;
      ConstraintLayout designatedSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (designatedSeatLayout == null) {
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

      id = R.id.down_layout;
      ConstraintLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      // Same split as for the center ids: down_number_ feeds downNumber and plain down_number
      // feeds downNumber1.
      id = R.id.down_number_;
      TextView downNumber = ViewBindings.findChildViewById(rootView, id);
      if (downNumber == null) {
        break missingId;
      }

      id = R.id.down_number;
      TextView downNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (downNumber1 == null) {
        break missingId;
      }

      id = R.id.down_number_add;
      TextView downNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (downNumberAdd == null) {
        break missingId;
      }

      id = R.id.down_text;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.ed_matter;
      EditText edMatter = ViewBindings.findChildViewById(rootView, id);
      if (edMatter == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
        break missingId;
      }

      id = R.id.fuwu_ticketpeople;
      TextView fuwuTicketpeople = ViewBindings.findChildViewById(rootView, id);
      if (fuwuTicketpeople == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      ImageView imgIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.img_moey;
      ImageView imgMoey = ViewBindings.findChildViewById(rootView, id);
      if (imgMoey == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.is_no_seat_layout;
      ConstraintLayout isNoSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (isNoSeatLayout == null) {
        break missingId;
      }

      id = R.id.layout_outpeoplelist;
      LinearLayout layoutOutpeoplelist = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutpeoplelist == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake-case ids around it. The lookup depends
      // on that exact spelling.
      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.login_desc_tv;
      TextView loginDescTv = ViewBindings.findChildViewById(rootView, id);
      if (loginDescTv == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_name_tv;
      TextView loginNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginNameTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.mail_address;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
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

      id = R.id.new_electronic_invoice_layout;
      ConstraintLayout newElectronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newElectronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.new_invoice_desc_text;
      TextView newInvoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceDescText == null) {
        break missingId;
      }

      id = R.id.new_invoice_name;
      TextView newInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceName == null) {
        break missingId;
      }

      id = R.id.new_invoice_tax;
      TextView newInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceTax == null) {
        break missingId;
      }

      id = R.id.new_send_mail_desc_text;
      TextView newSendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (newSendMailDescText == null) {
        break missingId;
      }

      // Looked up under the new_ id and kept apart from sendMailRecycleView. Both RecyclerViews
      // must be present, or bind stops at whichever of the two comes first in this order.
      id = R.id.new_send_mail_recycle_view;
      RecyclerView newSendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (newSendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.new_view_5;
      View newView5 = ViewBindings.findChildViewById(rootView, id);
      if (newView5 == null) {
        break missingId;
      }

      id = R.id.new_view_6;
      View newView6 = ViewBindings.findChildViewById(rootView, id);
      if (newView6 == null) {
        break missingId;
      }

      id = R.id.new_view_7;
      View newView7 = ViewBindings.findChildViewById(rootView, id);
      if (newView7 == null) {
        break missingId;
      }

      id = R.id.novice_mail_text;
      TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
      if (noviceMailText == null) {
        break missingId;
      }

      id = R.id.order_mail_text;
      TextView orderMailText = ViewBindings.findChildViewById(rootView, id);
      if (orderMailText == null) {
        break missingId;
      }

      id = R.id.other_mail_text;
      TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
      if (otherMailText == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.recommend_seat;
      TextView recommendSeat = ViewBindings.findChildViewById(rootView, id);
      if (recommendSeat == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The assignment cast requires the view under R.id.recycle_view to be a MaxRecyclerView or a
      // subclass. A plain RecyclerView with this id fails here with ClassCastException.
      MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.redact_invoice;
      ImageView redactInvoice = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoice == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

      id = R.id.rl_baozhang;
      LinearLayout rlBaozhang = ViewBindings.findChildViewById(rootView, id);
      if (rlBaozhang == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_detail;
      RelativeLayout rlBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom_set;
      RelativeLayout rlBottomSet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSet == null) {
        break missingId;
      }

      id = R.id.rl_contactsadd;
      RelativeLayout rlContactsadd = ViewBindings.findChildViewById(rootView, id);
      if (rlContactsadd == null) {
        break missingId;
      }

      id = R.id.rl_fuwu;
      RelativeLayout rlFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rlFuwu == null) {
        break missingId;
      }

      id = R.id.rl_matter;
      RelativeLayout rlMatter = ViewBindings.findChildViewById(rootView, id);
      if (rlMatter == null) {
        break missingId;
      }

      id = R.id.rl_oldchailv;
      RelativeLayout rlOldchailv = ViewBindings.findChildViewById(rootView, id);
      if (rlOldchailv == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rob_date;
      TextView robDate = ViewBindings.findChildViewById(rootView, id);
      if (robDate == null) {
        break missingId;
      }

      id = R.id.rob_date_text;
      TextView robDateText = ViewBindings.findChildViewById(rootView, id);
      if (robDateText == null) {
        break missingId;
      }

      id = R.id.rob_know_desc;
      TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (robKnowDesc == null) {
        break missingId;
      }

      id = R.id.rob_number;
      TextView robNumber = ViewBindings.findChildViewById(rootView, id);
      if (robNumber == null) {
        break missingId;
      }

      id = R.id.rob_number_text;
      TextView robNumberText = ViewBindings.findChildViewById(rootView, id);
      if (robNumberText == null) {
        break missingId;
      }

      id = R.id.rob_scheme;
      TextView robScheme = ViewBindings.findChildViewById(rootView, id);
      if (robScheme == null) {
        break missingId;
      }

      id = R.id.rob_seat;
      TextView robSeat = ViewBindings.findChildViewById(rootView, id);
      if (robSeat == null) {
        break missingId;
      }

      id = R.id.rob_seat_text;
      TextView robSeatText = ViewBindings.findChildViewById(rootView, id);
      if (robSeatText == null) {
        break missingId;
      }

      id = R.id.rob_stop_time_layout;
      ConstraintLayout robStopTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (robStopTimeLayout == null) {
        break missingId;
      }

      id = R.id.rob_stop_time_text;
      TextView robStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (robStopTimeText == null) {
        break missingId;
      }

      id = R.id.rob_ticket_layout;
      ConstraintLayout robTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (robTicketLayout == null) {
        break missingId;
      }

      // The five rv lookups run back to back. If the layout drops any of them, the exception names
      // the first missing one, and the remaining rv ids are never checked.
      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // select_invoice and select_invoice_layout are two distinct ids, each required. A layout
      // that merges them into one element fails at whichever lookup no longer finds its id.
      id = R.id.select_invoice;
      ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
        break missingId;
      }

      id = R.id.select_invoice_layout;
      ConstraintLayout selectInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_no_invoice_layout;
      TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_passage;
      ImageView selectPassage = ViewBindings.findChildViewById(rootView, id);
      if (selectPassage == null) {
        break missingId;
      }

      id = R.id.select_passage_text;
      TextView selectPassageText = ViewBindings.findChildViewById(rootView, id);
      if (selectPassageText == null) {
        break missingId;
      }

      id = R.id.select_rob_backup_date;
      TextView selectRobBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (selectRobBackupDate == null) {
        break missingId;
      }

      id = R.id.select_rob_backup_number;
      TextView selectRobBackupNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectRobBackupNumber == null) {
        break missingId;
      }

      id = R.id.select_rob_backup_seat;
      TextView selectRobBackupSeat = ViewBindings.findChildViewById(rootView, id);
      if (selectRobBackupSeat == null) {
        break missingId;
      }

      id = R.id.select_set_is_no_seat;
      ImageView selectSetIsNoSeat = ViewBindings.findChildViewById(rootView, id);
      if (selectSetIsNoSeat == null) {
        break missingId;
      }

      id = R.id.select_sleeper_limit;
      ImageView selectSleeperLimit = ViewBindings.findChildViewById(rootView, id);
      if (selectSleeperLimit == null) {
        break missingId;
      }

      id = R.id.select_window;
      ImageView selectWindow = ViewBindings.findChildViewById(rootView, id);
      if (selectWindow == null) {
        break missingId;
      }

      id = R.id.select_window_text;
      TextView selectWindowText = ViewBindings.findChildViewById(rootView, id);
      if (selectWindowText == null) {
        break missingId;
      }

      id = R.id.send_mail_desc;
      TextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDesc == null) {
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

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_price_tv;
      TextView servicePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTv == null) {
        break missingId;
      }

      id = R.id.sleeper_designated_seat;
      TextView sleeperDesignatedSeat = ViewBindings.findChildViewById(rootView, id);
      if (sleeperDesignatedSeat == null) {
        break missingId;
      }

      id = R.id.sleeper_layout;
      ConstraintLayout sleeperLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleeperLayout == null) {
        break missingId;
      }

      id = R.id.sleeper_limit_text;
      TextView sleeperLimitText = ViewBindings.findChildViewById(rootView, id);
      if (sleeperLimitText == null) {
        break missingId;
      }

      id = R.id.sleeper_recommend_seat;
      TextView sleeperRecommendSeat = ViewBindings.findChildViewById(rootView, id);
      if (sleeperRecommendSeat == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // StatusBarView is an app class, so the same type rule as for the toolbar lookup applies to
      // R.id.status_bar.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stop_time_for_rob;
      TextView stopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (stopTimeForRob == null) {
        break missingId;
      }

      id = R.id.ticket_price_tv;
      TextView ticketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_addcontacts;
      TextView tvAddcontacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddcontacts == null) {
        break missingId;
      }

      id = R.id.tv_alltime;
      TextView tvAlltime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltime == null) {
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

      id = R.id.tv_matter;
      TextView tvMatter = ViewBindings.findChildViewById(rootView, id);
      if (tvMatter == null) {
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

      // The id is written with a capital M. Resource ids are case-sensitive, so a layout element
      // named tv_msg would not be found by this lookup.
      id = R.id.tv_Msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_oldchailv;
      TextView tvOldchailv = ViewBindings.findChildViewById(rootView, id);
      if (tvOldchailv == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_seatgrade;
      TextView tvSeatgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatgrade == null) {
        break missingId;
      }

      id = R.id.tv_seatprice;
      TextView tvSeatprice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatprice == null) {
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

      id = R.id.tv_trainnum;
      TextView tvTrainnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainnum == null) {
        break missingId;
      }

      id = R.id.tv_xuzhi;
      TextView tvXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXuzhi == null) {
        break missingId;
      }

      // The id is tvselect_num, with no underscore after tv, unlike tv_next and the other tv_ ids.
      // The field name tvselectNum follows that spelling.
      id = R.id.tvselect_num;
      TextView tvselectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvselectNum == null) {
        break missingId;
      }

      id = R.id.up_layout;
      ConstraintLayout upLayout = ViewBindings.findChildViewById(rootView, id);
      if (upLayout == null) {
        break missingId;
      }

      // Same split again: up_number_ feeds upNumber and plain up_number feeds upNumber1.
      id = R.id.up_number_;
      TextView upNumber = ViewBindings.findChildViewById(rootView, id);
      if (upNumber == null) {
        break missingId;
      }

      id = R.id.up_number;
      TextView upNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (upNumber1 == null) {
        break missingId;
      }

      id = R.id.up_number_add;
      TextView upNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (upNumberAdd == null) {
        break missingId;
      }

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // view1 and the next lookup differ only by an underscore in the id: R.id.view1 goes to view1
      // and R.id.view_1 to view11.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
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

      // The view_5, view_6 and view_7 ids here are distinct from new_view_5, new_view_6 and
      // new_view_7 looked up earlier. The two sets of fields refer to different views and can be
      // changed independently.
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

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_hint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in the block resolved to
      // a view of the declared type.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast here is the
      // only check on the root's type, and it runs only after every child lookup has succeeded. So
      // a root that is not a RelativeLayout, but has all the ids, fails with ClassCastException
      // rather than the missing-view exception.
      return new ActivityTrainReserveBinding((RelativeLayout) rootView, addChildTv, addMemberTv,
          addressLayout, bedTip, cb, centerLayout, centerNumber, centerNumber1, centerNumberAdd,
          centerText, changeDetail, changeOrder, childTip, chooseExamineLayout, chooseExamineTv,
          commonToolbar, confirmScrollView, designatedSeat, designatedSeatLayout,
          detalieServerpricke, detalieTicketpeople, detalieTicketpricke, downLayout, downNumber,
          downNumber1, downNumberAdd, downText, edMatter, electronicInvoiceLayout, examineNumber,
          fuwuTicketpeople, imgClose, imgIdCard, imgMoey, imgRight, invoiceDescText, invoiceName,
          invoiceTax, isNoSeatLayout, layoutOutpeoplelist, llOne, llSeat, loadingView, loginDescTv,
          loginLayout, loginNameTv, loginTv, mailAddress, mailAddressText, mailName, mailPhone,
          newElectronicInvoiceLayout, newInvoiceDescText, newInvoiceName, newInvoiceTax,
          newSendMailDescText, newSendMailRecycleView, newView5, newView6, newView7, noviceMailText,
          orderMailText, otherMailText, proName, recommendSeat, recycleView, redactAddress,
          redactInvoice, reimbursementLayout, reimbursementType, rlBaozhang, rlBottom,
          rlBottomDetail, rlBottomSet, rlContactsadd, rlFuwu, rlMatter, rlOldchailv, rlPro,
          rlReason, robDate, robDateText, robKnowDesc, robNumber, robNumberText, robScheme, robSeat,
          robSeatText, robStopTimeLayout, robStopTimeText, robTicketLayout, rvChild, rvContacts,
          rvDetail, rvInsurance, rvPeople, scrollView, selectInvoice, selectInvoiceLayout,
          selectNoAddressLayout, selectNoInvoiceLayout, selectPassage, selectPassageText,
          selectRobBackupDate, selectRobBackupNumber, selectRobBackupSeat, selectSetIsNoSeat,
          selectSleeperLimit, selectWindow, selectWindowText, sendMailDesc, sendMailDescText,
          sendMailRecycleView, serviceLayout, servicePriceTv, sleeperDesignatedSeat, sleeperLayout,
          sleeperLimitText, sleeperRecommendSeat, statusBar, stopTimeForRob, ticketPriceTv,
          tvAddcontacts, tvAlltime, tvEndadress, tvEnddata, tvEndtime, tvMatter, tvMoneyDetail,
          tvMoneyPrice, tvMsg, tvNext, tvOldchailv, tvPro, tvReason, tvSeatgrade, tvSeatprice,
          tvStartadress, tvStartdata, tvStarttime, tvStopafter, tvTrainnum, tvXuzhi, tvselectNum,
          upLayout, upNumber, upNumber1, upNumberAdd, upText, view1, view11, view2, view3, view5,
          view6, view7, view8, viewHint, viewTop);
    }
    // Reached only through break missingId, so id is the first required view that was not found.
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.dalmeren.businesstravel:id/add_child_tv" when add_child_tv is absent. The block label
    // missingId and this local String share a name but live in separate Java namespaces, so
    // neither hides the other.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate overload declares it. It reaches the caller
    // of inflate or bind at runtime, with the full resource name of the first missing id appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
