/*
 * Turns the hotel_order_details_layout view tree into an object with one typed reference per
 * required widget, so callers can reach those widgets without searching the tree themselves. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up each required id below the root,
 * stops at the first one that is absent, and otherwise passes every result to the private
 * constructor. The resulting object stores references and nothing else; its public final fields
 * and getRoot all point into the single tree it was bound to.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that code written against that interface can ask for the root view.
 * Because the constructor is private, the only way to get an instance is through bind (directly or
 * through inflate), so every field of an instance handed out has already passed bind's null check.
 */
public final class HotelOrderDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout only at the very end, after all child lookups succeed, so a root
   * of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is set once, from the view bind found under the matching id,
   * and never reassigned because it is final. If a caller later removes that view from the tree or
   * replaces it, the field keeps pointing at the old view object.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * The declared field type is the type the lookup result in bind is cast to. Changing a widget's
   * class in the layout therefore means changing three places together: this field, the matching
   * constructor parameter, and the local variable in bind. Otherwise bind throws
   * ClassCastException for that id.
   */
  @NonNull
  public final TextView agreeRoomSharing;

  @NonNull
  public final TextView agreementOrNoAgreement;

  @NonNull
  public final TextView applyHint;

  @NonNull
  public final TextView approveId;

  @NonNull
  public final TextView approveIdText;

  /**
   * Typed as ImageView, so the view under the id back must be an ImageView or a subclass of it.
   * Any other class there makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView bookTime;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clThing;

  @NonNull
  public final TextView clThingText;

  @NonNull
  public final TextView companyPay;

  @NonNull
  public final TextView companyPayText;

  @NonNull
  public final TextView contactHotel;

  @NonNull
  public final ConstraintLayout contactHotelLayout;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView couponPrice;

  /**
   * This class never sets an adapter or layout manager on this or any other RecyclerView field.
   * Whatever the list shows depends on setup done in the layout attributes or by the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final ConstraintLayout electronicInvoiceSLayout;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView freeCancel;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final ConstraintLayout hotelMessage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView imageStatus;

  @NonNull
  public final TextView inTimeDesc;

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
  public final TextView invoiceApplyTime;

  @NonNull
  public final TextView invoiceDesc;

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
  public final TextView invoiceStatusDesc;

  @NonNull
  public final TextView invoiceTax;

  /**
   * Plain View fields such as line1 through line6 accept any widget class. Their lookups in bind
   * can fail only because the id is absent, never because of a type mismatch.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView linkman;

  @NonNull
  public final ConstraintLayout linkmanLayout;

  @NonNull
  public final TextView linkmanText;

  @NonNull
  public final TextView lookDetail;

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

  /**
   * mainLayout and mainLayoutBottom come from separate ids, main_layout and main_layout_bottom.
   * Neither is the root itself: bind searches only below rootView, and the root is reached through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView map;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noOpenInvoice;

  @NonNull
  public final ConstraintLayout noOpenInvoiceLayout;

  @NonNull
  public final TextView noOpenInvoiceStatus;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final ConstraintLayout orderStatusLayout;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView outTimeDesc;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView overproofDesc;

  @NonNull
  public final ConstraintLayout overproofLayout;

  @NonNull
  public final ConstraintLayout overproofLayoutLayout;

  @NonNull
  public final TextView overproofText;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView reality;

  @NonNull
  public final TextView realityText;

  @NonNull
  public final TextView refresh;

  /**
   * The only LinearLayout field in the class. Its lookup casts to LinearLayout, so turning that
   * container into another layout class in the XML needs this type changed as well.
   */
  @NonNull
  public final LinearLayout reimbursementLayout;

  @NonNull
  public final TextView roomExplain;

  @NonNull
  public final ConstraintLayout roomPeople;

  @NonNull
  public final TextView roomSharingApplyNumber;

  @NonNull
  public final TextView roomSharingApplyNumberText;

  @NonNull
  public final ConstraintLayout roomSharingLayout;

  @NonNull
  public final TextView roomSharingText;

  @NonNull
  public final ConstraintLayout roomSharingTopLayout;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView seeExamine;

  @NonNull
  public final TextView selectShareCostMode;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final ConstraintLayout sharingProportion;

  @NonNull
  public final TextView sharingProportionDesc;

  @NonNull
  public final RecyclerView sharingRecyclerView;

  @NonNull
  public final ImageView showClose;

  @NonNull
  public final ConstraintLayout showDetail;

  /**
   * Read from the id show_line_2. This shows how the lowercase, underscored id spelling maps onto
   * the camel-case field name: the underscores are dropped and the following letter or digit
   * begins a new word.
   */
  @NonNull
  public final View showLine2;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView showTitle;

  /**
   * Typed as RoundedImageView from the roundedimageview library. The view under smart_image must
   * be that class or a subclass; a plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView smartImage;

  /**
   * Typed as StatusBarView from the app's utils package. As with every field, bind rejects a view
   * of another class under status_bar with ClassCastException.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout travelMessageLayout;

  @NonNull
  public final TextView travelMessageText;

  @NonNull
  public final ConstraintLayout unsubscribeDetailLayout;

  /**
   * Field names in this group follow their ids, but the ids differ in spelling. For example, id
   * view_10 gives field view10 while id view1003 gives field view1003, so the field name alone
   * does not tell which id spelling the layout uses.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view1001;

  @NonNull
  public final View view1002;

  @NonNull
  public final View view1003;

  @NonNull
  public final View view1004;

  @NonNull
  public final View view1005;

  @NonNull
  public final View view1008;

  @NonNull
  public final View view10086;

  @NonNull
  public final View view10087;

  @NonNull
  public final View view3;

  @NonNull
  public final View view56;

  @NonNull
  public final View view69;

  @NonNull
  public final View view7;

  @NonNull
  public final View view96;

  @NonNull
  public final View view98;

  @NonNull
  public final View view99;

  /**
   * Stores each argument in the field of the same name. The parameter order must stay exactly in
   * step with the argument list in bind. Many neighbouring parameters share the type TextView or
   * View, so swapping two of them would still compile but leave fields pointing at the wrong
   * widgets.
   */
  private HotelOrderDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView agreeRoomSharing,
      @NonNull TextView agreementOrNoAgreement, @NonNull TextView applyHint,
      @NonNull TextView approveId, @NonNull TextView approveIdText, @NonNull ImageView back,
      @NonNull TextView book, @NonNull TextView bookTime, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView cancel, @NonNull TextView clThing, @NonNull TextView clThingText,
      @NonNull TextView companyPay, @NonNull TextView companyPayText,
      @NonNull TextView contactHotel, @NonNull ConstraintLayout contactHotelLayout,
      @NonNull TextView contactService, @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponText,
      @NonNull ConstraintLayout electronicInvoiceLayout,
      @NonNull ConstraintLayout electronicInvoiceSLayout, @NonNull TextView fail,
      @NonNull TextView freeCancel, @NonNull TextView hotelAddress,
      @NonNull ConstraintLayout hotelMessage, @NonNull TextView hotelName,
      @NonNull TextView imageStatus, @NonNull TextView inTimeDesc, @NonNull ImageView integralDesc,
      @NonNull ConstraintLayout integralDescLayout, @NonNull TextView integralIntegral,
      @NonNull ConstraintLayout integralLayout, @NonNull TextView integralOutGive,
      @NonNull TextView integralResidue, @NonNull TextView integralResidueText,
      @NonNull TextView invoiceApplyTime, @NonNull TextView invoiceDesc,
      @NonNull TextView invoiceDescText, @NonNull ConstraintLayout invoiceLayout,
      @NonNull TextView invoiceName, @NonNull ConstraintLayout invoiceSingleLayout,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceStatusDesc,
      @NonNull TextView invoiceTax, @NonNull View line1, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull TextView linkman,
      @NonNull ConstraintLayout linkmanLayout, @NonNull TextView linkmanText,
      @NonNull TextView lookDetail, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
      @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView map, @NonNull TextView next, @NonNull TextView noOpenInvoice,
      @NonNull ConstraintLayout noOpenInvoiceLayout, @NonNull TextView noOpenInvoiceStatus,
      @NonNull TextView orderId, @NonNull TextView orderPrice, @NonNull TextView orderPriceText,
      @NonNull ConstraintLayout orderStatusLayout, @NonNull TextView orderTitle,
      @NonNull TextView outTimeDesc, @NonNull TextView overproof,
      @NonNull TextView overproofDesc, @NonNull ConstraintLayout overproofLayout,
      @NonNull ConstraintLayout overproofLayoutLayout, @NonNull TextView overproofText,
      @NonNull TextView pay, @NonNull ConstraintLayout payLayout, @NonNull TextView payText,
      @NonNull RecyclerView peopleList, @NonNull TextView personPay,
      @NonNull TextView personPayText, @NonNull TextView phone, @NonNull TextView phoneText,
      @NonNull TextView price, @NonNull TextView priceService, @NonNull TextView priceText,
      @NonNull TextView project, @NonNull TextView projectText, @NonNull TextView reality,
      @NonNull TextView realityText, @NonNull TextView refresh,
      @NonNull LinearLayout reimbursementLayout, @NonNull TextView roomExplain,
      @NonNull ConstraintLayout roomPeople, @NonNull TextView roomSharingApplyNumber,
      @NonNull TextView roomSharingApplyNumberText,
      @NonNull ConstraintLayout roomSharingLayout, @NonNull TextView roomSharingText,
      @NonNull ConstraintLayout roomSharingTopLayout, @NonNull TextView roomType,
      @NonNull TextView seeExamine, @NonNull TextView selectShareCostMode,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull TextView service, @NonNull TextView servicePeople,
      @NonNull ConstraintLayout sharingProportion, @NonNull TextView sharingProportionDesc,
      @NonNull RecyclerView sharingRecyclerView, @NonNull ImageView showClose,
      @NonNull ConstraintLayout showDetail, @NonNull View showLine2, @NonNull TextView showPrice,
      @NonNull TextView showTitle, @NonNull RoundedImageView smartImage,
      @NonNull StatusBarView statusBar, @NonNull RecyclerView timePriceNumberRecycleView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout travelMessageLayout,
      @NonNull TextView travelMessageText, @NonNull ConstraintLayout unsubscribeDetailLayout,
      @NonNull View view10, @NonNull View view1001, @NonNull View view1002, @NonNull View view1003,
      @NonNull View view1004, @NonNull View view1005, @NonNull View view1008,
      @NonNull View view10086, @NonNull View view10087, @NonNull View view3, @NonNull View view56,
      @NonNull View view69, @NonNull View view7, @NonNull View view96, @NonNull View view98,
      @NonNull View view99) {
    // Plain assignments with no checks. The only caller, bind, has already rejected every null
    // lookup before reaching this constructor.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.agreeRoomSharing = agreeRoomSharing;
    this.agreementOrNoAgreement = agreementOrNoAgreement;
    this.applyHint = applyHint;
    this.approveId = approveId;
    this.approveIdText = approveIdText;
    this.back = back;
    this.book = book;
    this.bookTime = bookTime;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.clThing = clThing;
    this.clThingText = clThingText;
    this.companyPay = companyPay;
    this.companyPayText = companyPayText;
    this.contactHotel = contactHotel;
    this.contactHotelLayout = contactHotelLayout;
    this.contactService = contactService;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.electronicInvoiceSLayout = electronicInvoiceSLayout;
    this.fail = fail;
    this.freeCancel = freeCancel;
    this.hotelAddress = hotelAddress;
    this.hotelMessage = hotelMessage;
    this.hotelName = hotelName;
    this.imageStatus = imageStatus;
    this.inTimeDesc = inTimeDesc;
    this.integralDesc = integralDesc;
    this.integralDescLayout = integralDescLayout;
    this.integralIntegral = integralIntegral;
    this.integralLayout = integralLayout;
    this.integralOutGive = integralOutGive;
    this.integralResidue = integralResidue;
    this.integralResidueText = integralResidueText;
    this.invoiceApplyTime = invoiceApplyTime;
    this.invoiceDesc = invoiceDesc;
    this.invoiceDescText = invoiceDescText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceName = invoiceName;
    this.invoiceSingleLayout = invoiceSingleLayout;
    this.invoiceStatus = invoiceStatus;
    this.invoiceStatusDesc = invoiceStatusDesc;
    this.invoiceTax = invoiceTax;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.linkman = linkman;
    this.linkmanLayout = linkmanLayout;
    this.linkmanText = linkmanText;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.map = map;
    this.next = next;
    this.noOpenInvoice = noOpenInvoice;
    this.noOpenInvoiceLayout = noOpenInvoiceLayout;
    this.noOpenInvoiceStatus = noOpenInvoiceStatus;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderPriceText = orderPriceText;
    this.orderStatusLayout = orderStatusLayout;
    this.orderTitle = orderTitle;
    this.outTimeDesc = outTimeDesc;
    this.overproof = overproof;
    this.overproofDesc = overproofDesc;
    this.overproofLayout = overproofLayout;
    this.overproofLayoutLayout = overproofLayoutLayout;
    this.overproofText = overproofText;
    this.pay = pay;
    this.payLayout = payLayout;
    this.payText = payText;
    this.peopleList = peopleList;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.price = price;
    this.priceService = priceService;
    this.priceText = priceText;
    this.project = project;
    this.projectText = projectText;
    this.reality = reality;
    this.realityText = realityText;
    this.refresh = refresh;
    this.reimbursementLayout = reimbursementLayout;
    this.roomExplain = roomExplain;
    this.roomPeople = roomPeople;
    this.roomSharingApplyNumber = roomSharingApplyNumber;
    this.roomSharingApplyNumberText = roomSharingApplyNumberText;
    this.roomSharingLayout = roomSharingLayout;
    this.roomSharingText = roomSharingText;
    this.roomSharingTopLayout = roomSharingTopLayout;
    this.roomType = roomType;
    this.seeExamine = seeExamine;
    this.selectShareCostMode = selectShareCostMode;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.service = service;
    this.servicePeople = servicePeople;
    this.sharingProportion = sharingProportion;
    this.sharingProportionDesc = sharingProportionDesc;
    this.sharingRecyclerView = sharingRecyclerView;
    this.showClose = showClose;
    this.showDetail = showDetail;
    this.showLine2 = showLine2;
    this.showPrice = showPrice;
    this.showTitle = showTitle;
    this.smartImage = smartImage;
    this.statusBar = statusBar;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.topLayout = topLayout;
    this.travelMessageLayout = travelMessageLayout;
    this.travelMessageText = travelMessageText;
    this.unsubscribeDetailLayout = unsubscribeDetailLayout;
    this.view10 = view10;
    this.view1001 = view1001;
    this.view1002 = view1002;
    this.view1003 = view1003;
    this.view1004 = view1004;
    this.view1005 = view1005;
    this.view1008 = view1008;
    this.view10086 = view10086;
    this.view10087 = view10087;
    this.view3 = view3;
    this.view56 = view56;
    this.view69 = view69;
    this.view7 = view7;
    this.view96 = view96;
    this.view98 = view98;
    this.view99 = view99;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view a caller attaches to a
   * window or parent; every other field refers to a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Never null, because bind passes its own non-null rootView argument here after the cast.
    return rootView;
  }

  /**
   * Inflates without a parent. It delegates with a null parent and attachToParent false, so the
   * inflater does not build layout parameters for the root from the layout's width and height
   * attributes, and nothing is attached. The caller must place getRoot somewhere itself.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is what keeps the null parent from being dereferenced in the overload
    // below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. Passing true for attachToParent requires a
   * non-null parent, because the parent is then dereferenced to add the root. A true flag with a
   * null parent ends in NullPointerException.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. With
    // attachToRoot true, LayoutInflater returns the parent rather than the layout's top view, and
    // bind needs the top view. A non-null parent is still used to build the root's layout
    // parameters from the layout's size attributes.
    View root = inflater.inflate(R.layout.hotel_order_details_layout, parent, false);
    // Attachment happens here, after inflation. This gives the same tree as attaching inside the
    // inflater while keeping root bound to the layout's own top view.
    if (attachToParent) {
      // addView places the root after the parent's existing children and keeps the layout
      // parameters created during inflation.
      parent.addView(root);
    }
    // Binding runs only after any attachment. If a required view is missing, the exception is
    // thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that was already inflated, whether by inflate here or
   * elsewhere. The view must be a ConstraintLayout that contains every required id with a widget
   * of the expected class; otherwise the method throws instead of returning.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // This labeled block lets any failed lookup leave with a plain break. The success path returns
    // from inside the block, so falling out of it is the only way to reach the throw below.
    missingId: {
      // Each step stores the id in id first and looks it up second, so when break runs, id still
      // holds the view that was not found. findChildViewById searches only the children of
      // rootView and their descendants, never rootView itself. If rootView is not a ViewGroup,
      // this first lookup already returns null, and the reported name is address_layout.
      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to TextView happens on assignment, before the
      // null check. A null result passes that cast and reaches the break. A view of the wrong
      // class under this id throws ClassCastException right here instead.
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

      id = R.id.apply_hint;
      TextView applyHint = ViewBindings.findChildViewById(rootView, id);
      if (applyHint == null) {
        break missingId;
      }

      id = R.id.approve_id;
      TextView approveId = ViewBindings.findChildViewById(rootView, id);
      if (approveId == null) {
        break missingId;
      }

      id = R.id.approve_id_text;
      TextView approveIdText = ViewBindings.findChildViewById(rootView, id);
      if (approveIdText == null) {
        break missingId;
      }

      // The lookups run in this fixed written order and stop at the first miss. For example, if
      // both back and book were absent, id would end up holding the back id and only that name
      // would appear in the message. Fixing back would then surface book on the next run.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book;
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book_time;
      TextView bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The id cl_thing fills the local and field clThing. On a miss, the exception message shows
      // the id spelling, ending in id/cl_thing, not the Java name.
      id = R.id.cl_thing;
      TextView clThing = ViewBindings.findChildViewById(rootView, id);
      if (clThing == null) {
        break missingId;
      }

      id = R.id.cl_thing_text;
      TextView clThingText = ViewBindings.findChildViewById(rootView, id);
      if (clThingText == null) {
        break missingId;
      }

      id = R.id.company_pay;
      TextView companyPay = ViewBindings.findChildViewById(rootView, id);
      if (companyPay == null) {
        break missingId;
      }

      id = R.id.company_pay_text;
      TextView companyPayText = ViewBindings.findChildViewById(rootView, id);
      if (companyPayText == null) {
        break missingId;
      }

      id = R.id.contact_hotel;
      TextView contactHotel = ViewBindings.findChildViewById(rootView, id);
      if (contactHotel == null) {
        break missingId;
      }

      id = R.id.contact_hotel_layout;
      ConstraintLayout contactHotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactHotelLayout == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // Like every lookup here, this accepts any subclass of the declared type. When several
      // descendants share one id, the child order of rootView decides which one is taken.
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

      id = R.id.electronic_invoice_s_layout;
      ConstraintLayout electronicInvoiceSLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceSLayout == null) {
        break missingId;
      }

      id = R.id.fail;
      TextView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.free_cancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_message;
      ConstraintLayout hotelMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelMessage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.image_status;
      TextView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.in_time_desc;
      TextView inTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (inTimeDesc == null) {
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

      id = R.id.invoice_apply_time;
      TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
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

      id = R.id.invoice_status_desc;
      TextView invoiceStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusDesc == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      // View locals take any widget class, so these checks test presence only.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The underscored id line_3 fills local line3, while the previous id, line1, has no
      // underscore. A miss here would be reported with a name ending in id/line_3.
      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.linkman;
      TextView linkman = ViewBindings.findChildViewById(rootView, id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.linkman_layout;
      ConstraintLayout linkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanLayout == null) {
        break missingId;
      }

      id = R.id.linkman_text;
      TextView linkmanText = ViewBindings.findChildViewById(rootView, id);
      if (linkmanText == null) {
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

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.no_open_invoice_layout;
      ConstraintLayout noOpenInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.no_open_invoice_status;
      TextView noOpenInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      ConstraintLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.out_time_desc;
      TextView outTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (outTimeDesc == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.overproof_desc;
      TextView overproofDesc = ViewBindings.findChildViewById(rootView, id);
      if (overproofDesc == null) {
        break missingId;
      }

      id = R.id.overproof_layout;
      ConstraintLayout overproofLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofLayout == null) {
        break missingId;
      }

      id = R.id.overproof_layout_layout;
      ConstraintLayout overproofLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofLayoutLayout == null) {
        break missingId;
      }

      id = R.id.overproof_text;
      TextView overproofText = ViewBindings.findChildViewById(rootView, id);
      if (overproofText == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.people_list;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.person_pay;
      TextView personPay = ViewBindings.findChildViewById(rootView, id);
      if (personPay == null) {
        break missingId;
      }

      id = R.id.person_pay_text;
      TextView personPayText = ViewBindings.findChildViewById(rootView, id);
      if (personPayText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.reality;
      TextView reality = ViewBindings.findChildViewById(rootView, id);
      if (reality == null) {
        break missingId;
      }

      id = R.id.reality_text;
      TextView realityText = ViewBindings.findChildViewById(rootView, id);
      if (realityText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast is to LinearLayout, so this id must name a LinearLayout or a subclass of it.
      id = R.id.reimbursement_layout;
      LinearLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.room_explain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      id = R.id.room_people;
      ConstraintLayout roomPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomPeople == null) {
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

      id = R.id.room_sharing_layout;
      ConstraintLayout roomSharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingLayout == null) {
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

      id = R.id.see_examine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is written in camel case, so its resource name and its
      // field name are spelled the same.
      id = R.id.selectShareCostMode;
      TextView selectShareCostMode = ViewBindings.findChildViewById(rootView, id);
      if (selectShareCostMode == null) {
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

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.sharing_proportion;
      ConstraintLayout sharingProportion = ViewBindings.findChildViewById(rootView, id);
      if (sharingProportion == null) {
        break missingId;
      }

      id = R.id.sharing_proportion_desc;
      TextView sharingProportionDesc = ViewBindings.findChildViewById(rootView, id);
      if (sharingProportionDesc == null) {
        break missingId;
      }

      id = R.id.sharing_recycler_view;
      RecyclerView sharingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharingRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_close;
      ImageView showClose = ViewBindings.findChildViewById(rootView, id);
      if (showClose == null) {
        break missingId;
      }

      id = R.id.show_detail;
      ConstraintLayout showDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_line_2;
      View showLine2 = ViewBindings.findChildViewById(rootView, id);
      if (showLine2 == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      // The cast target is the RoundedImageView class from the roundedimageview library.
      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      // The cast target is StatusBarView from the app's utils package.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time_price_number_recycle_view;
      RecyclerView timePriceNumberRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (timePriceNumberRecycleView == null) {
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

      id = R.id.unsubscribe_detail_layout;
      ConstraintLayout unsubscribeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeDetailLayout == null) {
        break missingId;
      }

      // The view ids mix spellings. view_10, view_1001, view_1002, view_56 and view_7 carry an
      // underscore, while the other view ids in this group do not. The lookups follow the written
      // sequence, which is also the order in which a miss would be reported.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_1001;
      View view1001 = ViewBindings.findChildViewById(rootView, id);
      if (view1001 == null) {
        break missingId;
      }

      id = R.id.view_1002;
      View view1002 = ViewBindings.findChildViewById(rootView, id);
      if (view1002 == null) {
        break missingId;
      }

      id = R.id.view1003;
      View view1003 = ViewBindings.findChildViewById(rootView, id);
      if (view1003 == null) {
        break missingId;
      }

      id = R.id.view1004;
      View view1004 = ViewBindings.findChildViewById(rootView, id);
      if (view1004 == null) {
        break missingId;
      }

      id = R.id.view1005;
      View view1005 = ViewBindings.findChildViewById(rootView, id);
      if (view1005 == null) {
        break missingId;
      }

      id = R.id.view1008;
      View view1008 = ViewBindings.findChildViewById(rootView, id);
      if (view1008 == null) {
        break missingId;
      }

      id = R.id.view10086;
      View view10086 = ViewBindings.findChildViewById(rootView, id);
      if (view10086 == null) {
        break missingId;
      }

      id = R.id.view10087;
      View view10087 = ViewBindings.findChildViewById(rootView, id);
      if (view10087 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_56;
      View view56 = ViewBindings.findChildViewById(rootView, id);
      if (view56 == null) {
        break missingId;
      }

      id = R.id.view69;
      View view69 = ViewBindings.findChildViewById(rootView, id);
      if (view69 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view96;
      View view96 = ViewBindings.findChildViewById(rootView, id);
      if (view96 == null) {
        break missingId;
      }

      id = R.id.view98;
      View view98 = ViewBindings.findChildViewById(rootView, id);
      if (view98 == null) {
        break missingId;
      }

      // Last check in the chain. Reaching the return below means every lookup above produced a
      // non-null view of its expected class.
      id = R.id.view99;
      View view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup. A root of
      // another class that still contains all the ids therefore fails with ClassCastException at
      // this point rather than with the missing-view message. The arguments follow the
      // constructor's parameter order one for one.
      return new HotelOrderDetailsLayoutBinding((ConstraintLayout) rootView, addressLayout,
          agreeRoomSharing, agreementOrNoAgreement, applyHint, approveId, approveIdText, back, book,
          bookTime, bottomLayout, cancel, clThing, clThingText, companyPay, companyPayText,
          contactHotel, contactHotelLayout, contactService, couponPrice,
          couponPriceDetailRecycleView, couponText, electronicInvoiceLayout,
          electronicInvoiceSLayout, fail, freeCancel, hotelAddress, hotelMessage, hotelName,
          imageStatus, inTimeDesc, integralDesc, integralDescLayout, integralIntegral,
          integralLayout, integralOutGive, integralResidue, integralResidueText, invoiceApplyTime,
          invoiceDesc, invoiceDescText, invoiceLayout, invoiceName, invoiceSingleLayout,
          invoiceStatus, invoiceStatusDesc, invoiceTax, line1, line3, line4, line5, line6, linkman,
          linkmanLayout, linkmanText, lookDetail, mailAddress, mailAddressText, mailModeType,
          mailName, mailPhone, mainLayout, mainLayoutBottom, map, next, noOpenInvoice,
          noOpenInvoiceLayout, noOpenInvoiceStatus, orderId, orderPrice, orderPriceText,
          orderStatusLayout, orderTitle, outTimeDesc, overproof, overproofDesc, overproofLayout,
          overproofLayoutLayout, overproofText, pay, payLayout, payText, peopleList, personPay,
          personPayText, phone, phoneText, price, priceService, priceText, project, projectText,
          reality, realityText, refresh, reimbursementLayout, roomExplain, roomPeople,
          roomSharingApplyNumber, roomSharingApplyNumberText, roomSharingLayout, roomSharingText,
          roomSharingTopLayout, roomType, seeExamine, selectShareCostMode, sendMailDescText,
          sendMailRecycleView, service, servicePeople, sharingProportion, sharingProportionDesc,
          sharingRecyclerView, showClose, showDetail, showLine2, showPrice, showTitle, smartImage,
          statusBar, timePriceNumberRecycleView, topLayout, travelMessageLayout, travelMessageText,
          unsubscribeDetailLayout, view10, view1001, view1002, view1003, view1004, view1005,
          view1008, view10086, view10087, view3, view56, view69, view7, view96, view98, view99);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into a full resource name of the form package:type/entry. For example, a missing
    // book view gives a name ending in id/book.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name rather than returning a binding with a null
    // field, so callers never receive a partly filled object. Because inflate calls bind, the same
    // exception reaches inflate's callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
