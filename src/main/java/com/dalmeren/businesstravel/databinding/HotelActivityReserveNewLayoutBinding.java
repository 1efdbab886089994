/*
 * Binds the widgets of the hotel_activity_reserve_new_layout resource to typed, final fields, so
 * callers reach each one directly instead of looking it up by id again. Callers either inflate the
 * layout through one of the two inflate methods, which hand the new root to bind, or pass an
 * already inflated tree straight to bind. bind looks up every required child id under the root.
 * Only when all of them are found does it call the private constructor, which stores each
 * reference once. An absent id stops the lookup and raises a NullPointerException naming that id,
 * so a layout edit that drops a required id fails when binding instead of later at first use.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Implements ViewBinding, so getRoot can be reached through the interface. The class is final and
 * every field is final, so a binding always refers to the same views it was built with. It holds
 * one reference per required view and keeps no listeners or other state of its own.
 */
public final class HotelActivityReserveNewLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. Its static type is
   * ConstraintLayout because bind casts whatever root it receives to that class, so a root of any
   * other class never reaches the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the public widget fields. Each one is public and final, and is non-null once bind
   * returns, so callers read it directly, for example binding.hotelName, with no null check.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView agreeRoomSharing;

  @NonNull
  public final TextView agreementOrNoAgreement;

  @NonNull
  public final ConstraintLayout arr;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the androidx CardView, the class the cast in bind expects for the bottom_layout id.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView breakfastRoomDesc;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView changeOrder;

  /**
   * A ConstraintLayout Group, not a container: it has no children of its own. Its visibility is
   * applied to every view it references, so hiding it hides those views together, and setting a
   * referenced view's visibility directly can be overwritten when the group applies its own again.
   */
  @NonNull
  public final Group chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout commonLayout;

  @NonNull
  public final TextView couponPrice;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it, and this
   * binding sets neither, so the screen code has to supply both.
   */
  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView hintDesc;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelTime;

  @NonNull
  public final ImageView integralDesc;

  @NonNull
  public final ConstraintLayout integralDescLayout;

  @NonNull
  public final TextView integralIntegral;

  @NonNull
  public final ConstraintLayout integralLayout;

  @NonNull
  public final TextView integralOutGive;

  @NonNull
  public final TextView integralResidue;

  @NonNull
  public final TextView integralResidueText;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  /**
   * Editable text field. What the user types is read from it through getText, and the binding adds
   * no input handling of its own.
   */
  @NonNull
  public final EditText matter;

  /**
   * Also a Group, like chooseExamineLayout, despite the Layout suffix in its name. It controls the
   * visibility of the views it references and has no children.
   */
  @NonNull
  public final Group matterLayout;

  @NonNull
  public final TextView matterText;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final TextView moreServiceText;

  /**
   * Editable field bound from name_et. Its label is the separate nameEtText view, which is bound
   * on its own.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameEtText;

  @NonNull
  public final TextView next;

  /**
   * A LinearLayout, unlike most of the container fields, which are ConstraintLayouts. The field's
   * type follows the class declared for the view, not its name.
   */
  @NonNull
  public final LinearLayout nextAndChangeOrderLayout;

  @NonNull
  public final TextView nightNumber;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final LinearLayout orderMailTextLayout;

  @NonNull
  public final TextView orderRoomRead;

  @NonNull
  public final TextView orderRule;

  @NonNull
  public final TextView otherMailText;

  /**
   * Editable field bound from phone_et. As with the other EditText fields, the type is fixed here,
   * so swapping the widget class in the layout fails at the cast inside bind.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneEtText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceDetailLayout;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectText;

  /**
   * A Group again; setting its visibility shows or hides the views it references in one call.
   */
  @NonNull
  public final Group projectsLayout;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ConstraintLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final TextView reimbursementTypeSdesc;

  @NonNull
  public final TextView room;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final TextView roomMessageText;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final ConstraintLayout roomNumberLayout;

  @NonNull
  public final TextView roomSharingApplyNumber;

  @NonNull
  public final TextView roomSharingApplyNumberText;

  @NonNull
  public final TextView roomSharingText;

  @NonNull
  public final ConstraintLayout roomSharingTopLayout;

  @NonNull
  public final TextView roomType;

  /**
   * NestedScrollView allows only one direct child. Views placed inside it are still bound through
   * the root, because the lookups in bind search the whole subtree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * selectInvoice and selectInvoiceLayout are both ConstraintLayouts, bound from the separate ids
   * select_invoice and select_invoice_layout.
   */
  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  /**
   * Despite the Layout suffix, this is a TextView. The field type comes from the class declared
   * under select_no_invoice_layout.
   */
  @NonNull
  public final TextView selectNoInvoiceLayout;

  /**
   * Another RecyclerView. Like couponPriceDetailRecycleView, it stays empty until the caller
   * attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView selectPeopleRecycleview;

  @NonNull
  public final TextView selectShareCostMode;

  /**
   * The last of the four Group fields. Its visibility drives the views it references in the same
   * way as the other Groups.
   */
  @NonNull
  public final Group selectShareCostModeLayout;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  /**
   * RecyclerView bound from send_mail_recycle_view. The "Recycle" spelling is kept from the id,
   * because the field names follow the ids.
   */
  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final TextView service;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView sharingProportionDesc;

  /**
   * RecyclerView bound from sharing_proportion_recycler_view. Its field name keeps "Recycler",
   * unlike its neighbours, because it follows its id.
   */
  @NonNull
  public final RecyclerView sharingProportionRecyclerView;

  @NonNull
  public final TextView showPrice;

  /**
   * The project's own StatusBarView class from its utils package. The binding only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView sumPrice;

  @NonNull
  public final TextView sumPriceText;

  /**
   * time and timeIn are separate TextViews with the distinct ids time and time_in.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeIn;

  /**
   * RecyclerView. It is bound separately from the ConstraintLayout
   * timePriceNumberRecycleViewLayout, which has its own id.
   */
  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final ConstraintLayout timePriceNumberRecycleViewLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topHintLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout travelMessageLayout;

  @NonNull
  public final TextView travelMessageText;

  /**
   * Bound from the id view_10; the field name drops the underscore. All of the view fields are
   * typed as plain View, so only the base View API is available on them.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view100;

  @NonNull
  public final View view101;

  @NonNull
  public final View view102;

  @NonNull
  public final View view103;

  @NonNull
  public final View view104;

  /**
   * Bound from view_8, which also has an underscore in its id, while view91 to view104 match their
   * ids exactly.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view91;

  @NonNull
  public final View view92;

  @NonNull
  public final View view93;

  @NonNull
  public final View view94;

  @NonNull
  public final View view95;

  @NonNull
  public final View view96;

  @NonNull
  public final View view97;

  @NonNull
  public final View view98;

  @NonNull
  public final View view99;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded, which keeps every field non-null. The arguments are positional and many
   * share the TextView type, so reordering parameters here or in the call inside bind would still
   * compile but would wire fields to the wrong widgets.
   */
  private HotelActivityReserveNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView agreeRoomSharing,
      @NonNull TextView agreementOrNoAgreement, @NonNull ConstraintLayout arr,
      @NonNull ImageView back, @NonNull CardView bottomLayout,
      @NonNull TextView breakfastRoomDesc, @NonNull TextView cancelText,
      @NonNull TextView changeOrder, @NonNull Group chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull ImageView close,
      @NonNull ConstraintLayout commonLayout, @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponText,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumber,
      @NonNull TextView hintDesc, @NonNull ImageView hintImage, @NonNull TextView hotelName,
      @NonNull TextView hotelTime, @NonNull ImageView integralDesc,
      @NonNull ConstraintLayout integralDescLayout, @NonNull TextView integralIntegral,
      @NonNull ConstraintLayout integralLayout, @NonNull TextView integralOutGive,
      @NonNull TextView integralResidue, @NonNull TextView integralResidueText,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull TextView lookDetail, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull EditText matter, @NonNull Group matterLayout, @NonNull TextView matterText,
      @NonNull ConstraintLayout moreLayout, @NonNull TextView moreServiceText,
      @NonNull EditText nameEt, @NonNull TextView nameEtText, @NonNull TextView next,
      @NonNull LinearLayout nextAndChangeOrderLayout, @NonNull TextView nightNumber,
      @NonNull TextView noviceMailText, @NonNull TextView orderMailText,
      @NonNull LinearLayout orderMailTextLayout, @NonNull TextView orderRoomRead,
      @NonNull TextView orderRule, @NonNull TextView otherMailText, @NonNull EditText phoneEt,
      @NonNull TextView phoneEtText, @NonNull TextView price,
      @NonNull ConstraintLayout priceDetailLayout, @NonNull TextView priceService,
      @NonNull TextView priceText, @NonNull TextView project, @NonNull TextView projectText,
      @NonNull Group projectsLayout, @NonNull ImageView redactAddress,
      @NonNull ConstraintLayout reimbursementLayout, @NonNull TextView reimbursementType,
      @NonNull TextView reimbursementTypeSdesc, @NonNull TextView room,
      @NonNull ConstraintLayout roomLayout, @NonNull TextView roomMessageText,
      @NonNull TextView roomNumber, @NonNull ConstraintLayout roomNumberLayout,
      @NonNull TextView roomSharingApplyNumber, @NonNull TextView roomSharingApplyNumberText,
      @NonNull TextView roomSharingText, @NonNull ConstraintLayout roomSharingTopLayout,
      @NonNull TextView roomType, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectInvoice, @NonNull ConstraintLayout selectInvoiceLayout,
      @NonNull TextView selectNoInvoiceLayout, @NonNull RecyclerView selectPeopleRecycleview,
      @NonNull TextView selectShareCostMode, @NonNull Group selectShareCostModeLayout,
      @NonNull TextView sendMailDesc, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull TextView service,
      @NonNull ConstraintLayout serviceLayout, @NonNull TextView servicePeople,
      @NonNull TextView sharingProportionDesc,
      @NonNull RecyclerView sharingProportionRecyclerView, @NonNull TextView showPrice,
      @NonNull StatusBarView statusBar, @NonNull TextView sumPrice,
      @NonNull TextView sumPriceText, @NonNull TextView time, @NonNull TextView timeIn,
      @NonNull RecyclerView timePriceNumberRecycleView,
      @NonNull ConstraintLayout timePriceNumberRecycleViewLayout, @NonNull TextView title,
      @NonNull ConstraintLayout topHintLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout travelMessageLayout, @NonNull TextView travelMessageText,
      @NonNull View view10, @NonNull View view100, @NonNull View view101, @NonNull View view102,
      @NonNull View view103, @NonNull View view104, @NonNull View view8, @NonNull View view91,
      @NonNull View view92, @NonNull View view93, @NonNull View view94, @NonNull View view95,
      @NonNull View view96, @NonNull View view97, @NonNull View view98, @NonNull View view99) {
    // Each line copies a reference. No view is created, changed or attached here, and because the
    // fields are final they cannot be pointed elsewhere later.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.agreeRoomSharing = agreeRoomSharing;
    this.agreementOrNoAgreement = agreementOrNoAgreement;
    this.arr = arr;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.breakfastRoomDesc = breakfastRoomDesc;
    this.cancelText = cancelText;
    this.changeOrder = changeOrder;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.close = close;
    this.commonLayout = commonLayout;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.hintDesc = hintDesc;
    this.hintImage = hintImage;
    this.hotelName = hotelName;
    this.hotelTime = hotelTime;
    this.integralDesc = integralDesc;
    this.integralDescLayout = integralDescLayout;
    this.integralIntegral = integralIntegral;
    this.integralLayout = integralLayout;
    this.integralOutGive = integralOutGive;
    this.integralResidue = integralResidue;
    this.integralResidueText = integralResidueText;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.matter = matter;
    this.matterLayout = matterLayout;
    this.matterText = matterText;
    this.moreLayout = moreLayout;
    this.moreServiceText = moreServiceText;
    this.nameEt = nameEt;
    this.nameEtText = nameEtText;
    this.next = next;
    this.nextAndChangeOrderLayout = nextAndChangeOrderLayout;
    this.nightNumber = nightNumber;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.orderMailTextLayout = orderMailTextLayout;
    this.orderRoomRead = orderRoomRead;
    this.orderRule = orderRule;
    this.otherMailText = otherMailText;
    this.phoneEt = phoneEt;
    this.phoneEtText = phoneEtText;
    this.price = price;
    this.priceDetailLayout = priceDetailLayout;
    this.priceService = priceService;
    this.priceText = priceText;
    this.project = project;
    this.projectText = projectText;
    this.projectsLayout = projectsLayout;
    this.redactAddress = redactAddress;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.reimbursementTypeSdesc = reimbursementTypeSdesc;
    this.room = room;
    this.roomLayout = roomLayout;
    this.roomMessageText = roomMessageText;
    this.roomNumber = roomNumber;
    this.roomNumberLayout = roomNumberLayout;
    this.roomSharingApplyNumber = roomSharingApplyNumber;
    this.roomSharingApplyNumberText = roomSharingApplyNumberText;
    this.roomSharingText = roomSharingText;
    this.roomSharingTopLayout = roomSharingTopLayout;
    this.roomType = roomType;
    this.scrollView = scrollView;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.selectPeopleRecycleview = selectPeopleRecycleview;
    this.selectShareCostMode = selectShareCostMode;
    this.selectShareCostModeLayout = selectShareCostModeLayout;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.service = service;
    this.serviceLayout = serviceLayout;
    this.servicePeople = servicePeople;
    this.sharingProportionDesc = sharingProportionDesc;
    this.sharingProportionRecyclerView = sharingProportionRecyclerView;
    this.showPrice = showPrice;
    this.statusBar = statusBar;
    this.sumPrice = sumPrice;
    this.sumPriceText = sumPriceText;
    this.time = time;
    this.timeIn = timeIn;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.timePriceNumberRecycleViewLayout = timePriceNumberRecycleViewLayout;
    this.title = title;
    this.topHintLayout = topHintLayout;
    this.topLayout = topLayout;
    this.travelMessageLayout = travelMessageLayout;
    this.travelMessageText = travelMessageText;
    // The view fields are assigned in the same order bind looks them up: view10 before view100,
    // and view8 after view104, following the alphabetical order of their ids.
    this.view10 = view10;
    this.view100 = view100;
    this.view101 = view101;
    this.view102 = view102;
    this.view103 = view103;
    this.view104 = view104;
    this.view8 = view8;
    this.view91 = view91;
    this.view92 = view92;
    this.view93 = view93;
    this.view94 = view94;
    this.view95 = view95;
    this.view96 = view96;
    this.view97 = view97;
    this.view98 = view98;
    this.view99 = view99;
  }

  /**
   * Satisfies ViewBinding with the narrower return type ConstraintLayout, so callers get
   * constraint-specific methods without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes from the XML are not applied
   * until it is added to a container.
   */
  @NonNull
  public static HotelActivityReserveNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent from ever being used by the attach step of the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for two separate things: building the root's layout params during
   * inflation, and, when attachToParent is true, adding the root as a child.
   */
  @NonNull
  public static HotelActivityReserveNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, supplying parent only so layout params are generated.
    // LayoutInflater returns the parent instead of the new view when it attaches, so the attaching
    // is done by hand below, and root stays the layout's own top view.
    View root = inflater.inflate(R.layout.hotel_activity_reserve_new_layout, parent, false);
    // attachToParent true requires a non-null parent: parent.addView is called without a check, so
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required id is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree that holds these ids, not only one produced by inflate. Only
   * the root's descendants are searched for them.
   */
  @NonNull
  public static HotelActivityReserveNewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search
    // and its id is reported in the exception below.
    int id;
    // The labeled block lets each failed check jump with break past the return straight to the
    // exception code after the block. At that point id still holds the last id tried, which is the
    // one that was missing.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById returns null when no descendant carries the id. Its generic return takes
      // the type of the local, so the cast to ConstraintLayout happens at this assignment. A view
      // of another class under this id raises ClassCastException here, not the missing-view error.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the field names, and that order decides which id
      // is reported. If hint_desc and room were both absent, the message would name hint_desc,
      // since it is checked first.
      id = R.id.agree_room_sharing;
      TextView agreeRoomSharing = ViewBindings.findChildViewById(rootView, id);
      if (agreeRoomSharing == null) {
        break missingId;
      }

      id = R.id.agreement_or_no_agreement;
      TextView agreementOrNoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (agreementOrNoAgreement == null) {
        break missingId;
      }

      id = R.id.arr;
      ConstraintLayout arr = ViewBindings.findChildViewById(rootView, id);
      if (arr == null) {
        break missingId;
      }

      // ImageView lookup. ImageView is a superclass of many image widgets, so a subclass declared
      // in the layout still passes the cast.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast to CardView is checked here. A plain FrameLayout under bottom_layout would fail
      // with ClassCastException even though it is present.
      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast_room_desc;
      TextView breakfastRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (breakfastRoomDesc == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.change_order;
      TextView changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

      // Group extends View through ConstraintHelper, so it is found by id like any ordinary child.
      id = R.id.choose_examine_layout;
      Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.common_layout;
      ConstraintLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // Lookups test only presence in the tree, not visibility: a view set to GONE in the layout
      // is still found and passes this check.
      id = R.id.coupon_price_detail_recycle_view;
      RecyclerView couponPriceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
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

      id = R.id.hint_desc;
      TextView hintDesc = ViewBindings.findChildViewById(rootView, id);
      if (hintDesc == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_time;
      TextView hotelTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelTime == null) {
        break missingId;
      }

      id = R.id.integral_desc;
      ImageView integralDesc = ViewBindings.findChildViewById(rootView, id);
      if (integralDesc == null) {
        break missingId;
      }

      id = R.id.integral_desc_layout;
      ConstraintLayout integralDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralDescLayout == null) {
        break missingId;
      }

      id = R.id.integral_integral;
      TextView integralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (integralIntegral == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integral_out_give;
      TextView integralOutGive = ViewBindings.findChildViewById(rootView, id);
      if (integralOutGive == null) {
        break missingId;
      }

      id = R.id.integral_residue;
      TextView integralResidue = ViewBindings.findChildViewById(rootView, id);
      if (integralResidue == null) {
        break missingId;
      }

      id = R.id.integral_residue_text;
      TextView integralResidueText = ViewBindings.findChildViewById(rootView, id);
      if (integralResidueText == null) {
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

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      // EditText lookup. EditText extends TextView, but the local is declared as EditText, so a
      // plain TextView under matter fails the cast.
      id = R.id.matter;
      EditText matter = ViewBindings.findChildViewById(rootView, id);
      if (matter == null) {
        break missingId;
      }

      id = R.id.matter_layout;
      Group matterLayout = ViewBindings.findChildViewById(rootView, id);
      if (matterLayout == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      id = R.id.more_layout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_service_text;
      TextView moreServiceText = ViewBindings.findChildViewById(rootView, id);
      if (moreServiceText == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_et_text;
      TextView nameEtText = ViewBindings.findChildViewById(rootView, id);
      if (nameEtText == null) {
        break missingId;
      }

      // The local named next is an ordinary variable. It shadows nothing, because bind is static
      // and has no loop or iterator in scope.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_and_change_order_layout;
      LinearLayout nextAndChangeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextAndChangeOrderLayout == null) {
        break missingId;
      }

      id = R.id.night_number;
      TextView nightNumber = ViewBindings.findChildViewById(rootView, id);
      if (nightNumber == null) {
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

      id = R.id.order_mail_text_layout;
      LinearLayout orderMailTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMailTextLayout == null) {
        break missingId;
      }

      id = R.id.order_room_read;
      TextView orderRoomRead = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomRead == null) {
        break missingId;
      }

      id = R.id.order_rule;
      TextView orderRule = ViewBindings.findChildViewById(rootView, id);
      if (orderRule == null) {
        break missingId;
      }

      id = R.id.other_mail_text;
      TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
      if (otherMailText == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_et_text;
      TextView phoneEtText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_detail_layout;
      ConstraintLayout priceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailLayout == null) {
        break missingId;
      }

      id = R.id.price_service;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.projects_layout;
      Group projectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectsLayout == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      ConstraintLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

      id = R.id.reimbursement_type_sdesc;
      TextView reimbursementTypeSdesc = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTypeSdesc == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_layout;
      ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.room_message_text;
      TextView roomMessageText = ViewBindings.findChildViewById(rootView, id);
      if (roomMessageText == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.room_number_layout;
      ConstraintLayout roomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberLayout == null) {
        break missingId;
      }

      id = R.id.room_sharing_apply_number;
      TextView roomSharingApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingApplyNumber == null) {
        break missingId;
      }

      id = R.id.room_sharing_apply_number_text;
      TextView roomSharingApplyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingApplyNumberText == null) {
        break missingId;
      }

      id = R.id.room_sharing_text;
      TextView roomSharingText = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingText == null) {
        break missingId;
      }

      id = R.id.room_sharing_top_layout;
      ConstraintLayout roomSharingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingTopLayout == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      // Children of the scroll view are reachable from the root, because the search descends
      // through every nested ViewGroup.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.select_no_invoice_layout;
      TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_people_recycleview;
      RecyclerView selectPeopleRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleRecycleview == null) {
        break missingId;
      }

      id = R.id.select_share_cost_mode;
      TextView selectShareCostMode = ViewBindings.findChildViewById(rootView, id);
      if (selectShareCostMode == null) {
        break missingId;
      }

      id = R.id.select_share_cost_mode_layout;
      Group selectShareCostModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectShareCostModeLayout == null) {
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

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_layout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.sharing_proportion_desc;
      TextView sharingProportionDesc = ViewBindings.findChildViewById(rootView, id);
      if (sharingProportionDesc == null) {
        break missingId;
      }

      id = R.id.sharing_proportion_recycler_view;
      RecyclerView sharingProportionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharingProportionRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      // Cast to the project's StatusBarView. If the layout declares any other class under
      // status_bar, ClassCastException is thrown at this assignment.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sum_price;
      TextView sumPrice = ViewBindings.findChildViewById(rootView, id);
      if (sumPrice == null) {
        break missingId;
      }

      id = R.id.sum_price_text;
      TextView sumPriceText = ViewBindings.findChildViewById(rootView, id);
      if (sumPriceText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = ViewBindings.findChildViewById(rootView, id);
      if (timeIn == null) {
        break missingId;
      }

      id = R.id.time_price_number_recycle_view;
      RecyclerView timePriceNumberRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (timePriceNumberRecycleView == null) {
        break missingId;
      }

      id = R.id.time_price_number_recycle_view_layout;
      ConstraintLayout timePriceNumberRecycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePriceNumberRecycleViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_hint_layout;
      ConstraintLayout topHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHintLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.travel_message_layout;
      ConstraintLayout travelMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelMessageLayout == null) {
        break missingId;
      }

      id = R.id.travel_message_text;
      TextView travelMessageText = ViewBindings.findChildViewById(rootView, id);
      if (travelMessageText == null) {
        break missingId;
      }

      // The resource id is view_10 while the local and field are view10; the id is what has to
      // exist in the layout.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view100;
      View view100 = ViewBindings.findChildViewById(rootView, id);
      if (view100 == null) {
        break missingId;
      }

      id = R.id.view101;
      View view101 = ViewBindings.findChildViewById(rootView, id);
      if (view101 == null) {
        break missingId;
      }

      id = R.id.view102;
      View view102 = ViewBindings.findChildViewById(rootView, id);
      if (view102 == null) {
        break missingId;
      }

      id = R.id.view103;
      View view103 = ViewBindings.findChildViewById(rootView, id);
      if (view103 == null) {
        break missingId;
      }

      id = R.id.view104;
      View view104 = ViewBindings.findChildViewById(rootView, id);
      if (view104 == null) {
        break missingId;
      }

      // Same underscore mapping for view_8. It is looked up after view104 because view_8 sorts
      // after view104.
      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view91;
      View view91 = ViewBindings.findChildViewById(rootView, id);
      if (view91 == null) {
        break missingId;
      }

      id = R.id.view92;
      View view92 = ViewBindings.findChildViewById(rootView, id);
      if (view92 == null) {
        break missingId;
      }

      id = R.id.view93;
      View view93 = ViewBindings.findChildViewById(rootView, id);
      if (view93 == null) {
        break missingId;
      }

      id = R.id.view94;
      View view94 = ViewBindings.findChildViewById(rootView, id);
      if (view94 == null) {
        break missingId;
      }

      id = R.id.view95;
      View view95 = ViewBindings.findChildViewById(rootView, id);
      if (view95 == null) {
        break missingId;
      }

      id = R.id.view96;
      View view96 = ViewBindings.findChildViewById(rootView, id);
      if (view96 == null) {
        break missingId;
      }

      id = R.id.view97;
      View view97 = ViewBindings.findChildViewById(rootView, id);
      if (view97 == null) {
        break missingId;
      }

      id = R.id.view98;
      View view98 = ViewBindings.findChildViewById(rootView, id);
      if (view98 == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every id checked above exists with a compatible
      // class.
      id = R.id.view99;
      View view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child lookup has succeeded. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException, and only once all children
      // were found. The argument list must match the constructor's parameter order exactly.
      return new HotelActivityReserveNewLayoutBinding((ConstraintLayout) rootView, addressLayout,
          agreeRoomSharing, agreementOrNoAgreement, arr, back, bottomLayout, breakfastRoomDesc,
          cancelText, changeOrder, chooseExamineLayout, chooseExamineTv, close, commonLayout,
          couponPrice, couponPriceDetailRecycleView, couponText, electronicInvoiceLayout,
          examineNumber, hintDesc, hintImage, hotelName, hotelTime, integralDesc,
          integralDescLayout, integralIntegral, integralLayout, integralOutGive, integralResidue,
          integralResidueText, invoiceDescText, invoiceName, invoiceTax, lookDetail, mailAddress,
          mailAddressText, mailName, mailPhone, mainLayout, mainLayoutBottom, matter, matterLayout,
          matterText, moreLayout, moreServiceText, nameEt, nameEtText, next,
          nextAndChangeOrderLayout, nightNumber, noviceMailText, orderMailText, orderMailTextLayout,
          orderRoomRead, orderRule, otherMailText, phoneEt, phoneEtText, price, priceDetailLayout,
          priceService, priceText, project, projectText, projectsLayout, redactAddress,
          reimbursementLayout, reimbursementType, reimbursementTypeSdesc, room, roomLayout,
          roomMessageText, roomNumber, roomNumberLayout, roomSharingApplyNumber,
          roomSharingApplyNumberText, roomSharingText, roomSharingTopLayout, roomType, scrollView,
          selectInvoice, selectInvoiceLayout, selectNoInvoiceLayout, selectPeopleRecycleview,
          selectShareCostMode, selectShareCostModeLayout, sendMailDesc, sendMailDescText,
          sendMailRecycleView, service, serviceLayout, servicePeople, sharingProportionDesc,
          sharingProportionRecyclerView, showPrice, statusBar, sumPrice, sumPriceText, time, timeIn,
          timePriceNumberRecycleView, timePriceNumberRecycleViewLayout, title, topHintLayout,
          topLayout, travelMessageLayout, travelMessageText, view10, view100, view101, view102,
          view103, view104, view8, view91, view92, view93, view94, view95, view96, view97, view98,
          view99);
    }
    // Reached only through a break, with id holding the missing id. getResourceName turns the
    // number into package:type/entry text, so a missing address_layout produces a name ending in
    // :id/address_layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
