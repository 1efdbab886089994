/*
 * Gives typed references to the views of the hotel_activity_reserve_layout resource, so callers
 * reach each widget through a field instead of their own findViewById calls. Data flows one way:
 * inflate turns the layout resource into a view tree, bind looks up each required id beneath the
 * root in a fixed order, and the private constructor stores every view it found in a field.
 * Because bind throws a NullPointerException naming the first absent id, any binding that exists
 * has every field non-null. Instances share no state; each inflate or bind call yields an
 * independent binding over its own tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Apart from rootView
 * every field is public and final, so a binding can never be repointed at other views after
 * construction, although the views themselves stay mutable.
 */
public final class HotelActivityReserveLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed ConstraintLayout because bind casts the
   * incoming root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each lookup in bind assigns the found view to the declared type, so the view with id
   * add_contact_layout must be a RelativeLayout or subclass; if its tag in the layout file
   * changes, bind throws ClassCastException rather than the NullPointerException it uses for
   * absent ids.
   */
  @NonNull
  public final RelativeLayout addContactLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView agreeRoomSharing;

  @NonNull
  public final TextView agreementOrNoAgreement;

  /**
   * ImageView fields such as this one also accept an ImageButton in the layout, because
   * ImageButton extends ImageView; any other widget class under this id fails the cast in bind.
   */
  @NonNull
  public final ImageView back;

  /**
   * Typed as the androidx CardView, so the layout must use that class or a subclass of it under
   * bottom_layout.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView cancelExplain;

  @NonNull
  public final ImageView cancelIs;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView changeOrder;

  /**
   * Declaring container fields as ConstraintLayout rather than View lets callers use
   * ConstraintLayout methods on them without casting, at the cost of a ClassCastException in bind
   * if the tag changes.
   */
  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout commonLayout;

  /**
   * The platform ScrollView, a different class from the NestedScrollView held in scrollView; the
   * two come from separate ids, and swapping their tags in the layout would make both casts in
   * bind fail.
   */
  @NonNull
  public final ScrollView confirmScrollView;

  /**
   * Binding only locates this RecyclerView; no adapter or layout manager is set here, and a
   * RecyclerView without a layout manager lays out no rows, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponPrice;

  /**
   * Like every RecyclerView field here, it starts with no adapter; the binding keeps no reference
   * to whatever adapter a caller later sets.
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
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelCouponName;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelTime;

  @NonNull
  public final TextView inPeople;

  @NonNull
  public final TextView integralDesc;

  @NonNull
  public final ImageView integralDescImage;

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
  public final TextView invoiceTextDesc;

  /**
   * Typed plain View, so any widget class satisfies the lookup and only a missing id can make it
   * fail; callers get only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Filled from R.id.line_7; the line fields take their names from their ids with the underscore
   * dropped.
   */
  @NonNull
  public final View line7;

  /**
   * The only LinearLayout field; the view with id linkman_layout must be a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout linkmanLayout;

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
   * The only field typed EditText; its getText returns an Editable that reflects keyboard input,
   * while the TextView fields change only when code sets them.
   */
  @NonNull
  public final EditText matter;

  @NonNull
  public final ImageView matterMust;

  @NonNull
  public final TextView matterText;

  /**
   * A Button under the id next would also pass the lookup, since Button extends TextView.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  @NonNull
  public final TextView pay;

  /**
   * Although its name reads like a piece of text, it is typed ConstraintLayout, so the view with
   * id pay_time_explain must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout payTimeExplain;

  @NonNull
  public final TextView payType;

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
  public final ConstraintLayout projectLayout;

  @NonNull
  public final ImageView projectMust;

  @NonNull
  public final ConstraintLayout projectOutLayout;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final ConstraintLayout projectsLayout;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  /**
   * Although named like a container, it is typed TextView, so the view with id reserve_read_layout
   * must be a TextView or subclass.
   */
  @NonNull
  public final TextView reserveReadLayout;

  @NonNull
  public final TextView room;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final ConstraintLayout roomNumberLayout;

  @NonNull
  public final TextView roomSharingApplyNumber;

  @NonNull
  public final TextView roomSharingApplyNumberText;

  @NonNull
  public final ConstraintLayout roomSharingLayout;

  @NonNull
  public final ConstraintLayout roomSharingSelectLayout;

  @NonNull
  public final ConstraintLayout roomSharingTopLayout;

  @NonNull
  public final TextView roomType;

  /**
   * NestedScrollView from androidx.core; a platform ScrollView under scroll_view would fail the
   * cast, because NestedScrollView does not extend ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectCoupon;

  @NonNull
  public final TextView selectCouponText;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  /**
   * Typed TextView despite the Layout suffix, as is selectNoInvoiceLayout; the layout file must
   * keep both as text views.
   */
  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final RecyclerView selectPeopleRecycleview;

  /**
   * Filled from R.id.selectShareCostMode, the one id in this layout written in camel case rather
   * than with underscores.
   */
  @NonNull
  public final TextView selectShareCostMode;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  /**
   * A ConstraintLayout, unlike sharingProportionDesc beside it, which is a TextView.
   */
  @NonNull
  public final ConstraintLayout sharingProportion;

  @NonNull
  public final TextView sharingProportionDesc;

  /**
   * Another RecyclerView that bind only locates; adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView sharingRecyclerView;

  /**
   * Filled from R.id.show_image_1; the trailing number is part of the id.
   */
  @NonNull
  public final ImageView showImage1;

  @NonNull
  public final TextView showPrice;

  /**
   * The app's own StatusBarView from the utils package; the lookup needs that exact class or a
   * subclass under status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeIn;

  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Filled from R.id.v11 and typed plain View, so only a missing id can make its lookup fail.
   */
  @NonNull
  public final View v11;

  /**
   * Filled from R.id.view1, an id without an underscore.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  /**
   * Despite its digits this field is filled from R.id.view_1, while view1 is filled from
   * R.id.view1, so the two fields hold different views.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view44;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view66;

  /**
   * The ids view68, view69, view70 and view71 have no underscore, unlike view_66 or view_90;
   * renaming any of them in the layout changes the R.id constant bind refers to.
   */
  @NonNull
  public final View view68;

  @NonNull
  public final View view69;

  @NonNull
  public final View view7;

  @NonNull
  public final View view70;

  @NonNull
  public final View view71;

  @NonNull
  public final View view8;

  @NonNull
  public final View view90;

  /**
   * Last field and also the last lookup in bind; it is the final argument to the constructor.
   */
  @NonNull
  public final TextView windowForRoom;

  /**
   * Private, so bind is the only way to build an instance, and that keeps the guarantee that no
   * field is null. Many parameters share a type, so passing two TextViews in swapped order still
   * compiles but points each field at the other's view; the argument order in bind must match this
   * list exactly.
   */
  private HotelActivityReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addContactLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull TextView agreeRoomSharing, @NonNull TextView agreementOrNoAgreement,
      @NonNull ImageView back, @NonNull CardView bottomLayout, @NonNull TextView breakfast,
      @NonNull TextView cancelExplain, @NonNull ImageView cancelIs, @NonNull TextView cancelText,
      @NonNull TextView changeOrder, @NonNull ConstraintLayout chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull ImageView close,
      @NonNull ConstraintLayout commonLayout, @NonNull ScrollView confirmScrollView,
      @NonNull RecyclerView contactLv, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponPrice, @NonNull RecyclerView couponPriceDetailRecycleView,
      @NonNull TextView couponText, @NonNull ConstraintLayout electronicInvoiceLayout,
      @NonNull TextView examineNumber, @NonNull TextView hotelAddress,
      @NonNull TextView hotelCouponName, @NonNull TextView hotelName, @NonNull TextView hotelTime,
      @NonNull TextView inPeople, @NonNull TextView integralDesc,
      @NonNull ImageView integralDescImage, @NonNull ConstraintLayout integralDescLayout,
      @NonNull TextView integralIntegral, @NonNull ConstraintLayout integralLayout,
      @NonNull TextView integralOutGive, @NonNull TextView integralResidue,
      @NonNull TextView integralResidueText, @NonNull TextView invoiceDescText,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax,
      @NonNull TextView invoiceTextDesc, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line7,
      @NonNull LinearLayout linkmanLayout, @NonNull TextView lookDetail,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull EditText matter,
      @NonNull ImageView matterMust, @NonNull TextView matterText, @NonNull TextView next,
      @NonNull TextView noviceMailText, @NonNull TextView orderMailText,
      @NonNull TextView otherMailText, @NonNull TextView pay,
      @NonNull ConstraintLayout payTimeExplain, @NonNull TextView payType, @NonNull TextView price,
      @NonNull ConstraintLayout priceDetailLayout, @NonNull TextView priceService,
      @NonNull TextView priceText, @NonNull TextView project,
      @NonNull ConstraintLayout projectLayout, @NonNull ImageView projectMust,
      @NonNull ConstraintLayout projectOutLayout, @NonNull TextView projectText,
      @NonNull ConstraintLayout projectsLayout, @NonNull ImageView redactAddress,
      @NonNull ImageView redactInvoice, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull TextView reserveReadLayout,
      @NonNull TextView room, @NonNull ConstraintLayout roomLayout, @NonNull TextView roomNumber,
      @NonNull ConstraintLayout roomNumberLayout, @NonNull TextView roomSharingApplyNumber,
      @NonNull TextView roomSharingApplyNumberText, @NonNull ConstraintLayout roomSharingLayout,
      @NonNull ConstraintLayout roomSharingSelectLayout,
      @NonNull ConstraintLayout roomSharingTopLayout, @NonNull TextView roomType,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectCoupon,
      @NonNull TextView selectCouponText, @NonNull ImageView selectImage,
      @NonNull ConstraintLayout selectInvoice, @NonNull ConstraintLayout selectInvoiceLayout,
      @NonNull TextView selectNoAddressLayout, @NonNull TextView selectNoInvoiceLayout,
      @NonNull RecyclerView selectPeopleRecycleview, @NonNull TextView selectShareCostMode,
      @NonNull TextView sendMailDesc, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull TextView service,
      @NonNull TextView servicePeople, @NonNull ConstraintLayout sharingProportion,
      @NonNull TextView sharingProportionDesc, @NonNull RecyclerView sharingRecyclerView,
      @NonNull ImageView showImage1, @NonNull TextView showPrice, @NonNull StatusBarView statusBar,
      @NonNull TextView time, @NonNull TextView timeIn,
      @NonNull RecyclerView timePriceNumberRecycleView, @NonNull TextView title,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout, @NonNull View v11,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view13,
      @NonNull View view3, @NonNull View view4, @NonNull View view44, @NonNull View view5,
      @NonNull View view6, @NonNull View view66, @NonNull View view68, @NonNull View view69,
      @NonNull View view7, @NonNull View view70, @NonNull View view71, @NonNull View view8,
      @NonNull View view90, @NonNull TextView windowForRoom) {
    // Plain assignments with no null checks; the guarantee comes from bind having rejected every
    // missing view before this call.
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.addressLayout = addressLayout;
    this.agreeRoomSharing = agreeRoomSharing;
    this.agreementOrNoAgreement = agreementOrNoAgreement;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.breakfast = breakfast;
    this.cancelExplain = cancelExplain;
    this.cancelIs = cancelIs;
    this.cancelText = cancelText;
    this.changeOrder = changeOrder;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.close = close;
    this.commonLayout = commonLayout;
    this.confirmScrollView = confirmScrollView;
    this.contactLv = contactLv;
    this.couponLayout = couponLayout;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.hotelAddress = hotelAddress;
    this.hotelCouponName = hotelCouponName;
    this.hotelName = hotelName;
    this.hotelTime = hotelTime;
    this.inPeople = inPeople;
    this.integralDesc = integralDesc;
    this.integralDescImage = integralDescImage;
    this.integralDescLayout = integralDescLayout;
    this.integralIntegral = integralIntegral;
    this.integralLayout = integralLayout;
    this.integralOutGive = integralOutGive;
    this.integralResidue = integralResidue;
    this.integralResidueText = integralResidueText;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.invoiceTextDesc = invoiceTextDesc;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.linkmanLayout = linkmanLayout;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.matter = matter;
    this.matterMust = matterMust;
    this.matterText = matterText;
    this.next = next;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.pay = pay;
    this.payTimeExplain = payTimeExplain;
    this.payType = payType;
    this.price = price;
    this.priceDetailLayout = priceDetailLayout;
    this.priceService = priceService;
    this.priceText = priceText;
    this.project = project;
    this.projectLayout = projectLayout;
    this.projectMust = projectMust;
    this.projectOutLayout = projectOutLayout;
    this.projectText = projectText;
    this.projectsLayout = projectsLayout;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.reserveReadLayout = reserveReadLayout;
    this.room = room;
    this.roomLayout = roomLayout;
    this.roomNumber = roomNumber;
    this.roomNumberLayout = roomNumberLayout;
    this.roomSharingApplyNumber = roomSharingApplyNumber;
    this.roomSharingApplyNumberText = roomSharingApplyNumberText;
    this.roomSharingLayout = roomSharingLayout;
    this.roomSharingSelectLayout = roomSharingSelectLayout;
    this.roomSharingTopLayout = roomSharingTopLayout;
    this.roomType = roomType;
    this.scrollView = scrollView;
    this.selectCoupon = selectCoupon;
    this.selectCouponText = selectCouponText;
    this.selectImage = selectImage;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.selectPeopleRecycleview = selectPeopleRecycleview;
    this.selectShareCostMode = selectShareCostMode;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.service = service;
    this.servicePeople = servicePeople;
    this.sharingProportion = sharingProportion;
    this.sharingProportionDesc = sharingProportionDesc;
    this.sharingRecyclerView = sharingRecyclerView;
    this.showImage1 = showImage1;
    this.showPrice = showPrice;
    this.statusBar = statusBar;
    this.time = time;
    this.timeIn = timeIn;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.title = title;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.v11 = v11;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view13 = view13;
    this.view3 = view3;
    this.view4 = view4;
    this.view44 = view44;
    this.view5 = view5;
    this.view6 = view6;
    this.view66 = view66;
    this.view68 = view68;
    this.view69 = view69;
    this.view7 = view7;
    this.view70 = view70;
    this.view71 = view71;
    this.view8 = view8;
    this.view90 = view90;
    this.windowForRoom = windowForRoom;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root
   * without a cast; every call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the inflater creates no layout params for the root from a
   * container and nothing is attached; the caller decides where the root goes.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag has to be false, because the three-argument form calls
    // addView on the parent when the flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; with true
    // it would return the parent, and bind would then run on the wrong view. The parent is still
    // passed so that the root's layout_ attributes produce params suited to that container.
    View root = inflater.inflate(R.layout.hotel_activity_reserve_layout, parent, false);
    // Attaching happens after inflation and before bind, so if bind then throws, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent id or wrong view class shows up here as the exception from bind, after the whole
    // view tree has been built.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate, provided rootView is a
   * ConstraintLayout and every required id below it exists with a compatible class.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all the lookups a single failure exit: leaving it by break means
    // some view was absent, while success leaves the method through the return at its end.
    missingId: {
      // The id is stored before the lookup so it still names this view if the check that follows
      // breaks out. Example: if add_contact_layout is found but address_layout is not, the second
      // break leaves id equal to R.id.address_layout, and the message names address_layout.
      id = R.id.add_contact_layout;
      // findChildViewById returns a generic type inferred from the target variable, so a view of
      // the wrong class throws ClassCastException at this assignment instead of coming back null.
      RelativeLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast here needs the androidx CardView or a subclass under bottom_layout.
      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.cancel_explain;
      TextView cancelExplain = ViewBindings.findChildViewById(rootView, id);
      if (cancelExplain == null) {
        break missingId;
      }

      id = R.id.cancel_is;
      ImageView cancelIs = ViewBindings.findChildViewById(rootView, id);
      if (cancelIs == null) {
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

      // Needs the platform ScrollView; a NestedScrollView under confirm_scroll_view would throw
      // here, since it does not descend from ScrollView.
      id = R.id.confirm_scroll_view;
      ScrollView confirmScrollView = ViewBindings.findChildViewById(rootView, id);
      if (confirmScrollView == null) {
        break missingId;
      }

      // Succeeds for any RecyclerView, whether or not it has an adapter yet; this binding never
      // configures one.
      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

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

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_coupon_name;
      TextView hotelCouponName = ViewBindings.findChildViewById(rootView, id);
      if (hotelCouponName == null) {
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

      id = R.id.in_people;
      TextView inPeople = ViewBindings.findChildViewById(rootView, id);
      if (inPeople == null) {
        break missingId;
      }

      id = R.id.integral_desc;
      TextView integralDesc = ViewBindings.findChildViewById(rootView, id);
      if (integralDesc == null) {
        break missingId;
      }

      id = R.id.integral_desc_image;
      ImageView integralDescImage = ViewBindings.findChildViewById(rootView, id);
      if (integralDescImage == null) {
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

      id = R.id.invoice_text_desc;
      TextView invoiceTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTextDesc == null) {
        break missingId;
      }

      // Plain View target: whatever class sits under line_1 passes, so this check only catches a
      // missing id.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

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

      // The lookups jump from line_5 to line_7; each line id is checked on its own, so the set of
      // lines bound here follows this list exactly.
      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.linkman_layout;
      LinearLayout linkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanLayout == null) {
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

      // A plain TextView under matter would fail this cast, because EditText is a subclass of
      // TextView and not the other way round.
      id = R.id.matter;
      EditText matter = ViewBindings.findChildViewById(rootView, id);
      if (matter == null) {
        break missingId;
      }

      id = R.id.matter_must;
      ImageView matterMust = ViewBindings.findChildViewById(rootView, id);
      if (matterMust == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      // A TextView or any subclass of it, such as Button, passes this lookup.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // The target here is ConstraintLayout, so a text view under pay_time_explain throws
      // ClassCastException rather than NullPointerException.
      id = R.id.pay_time_explain;
      ConstraintLayout payTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (payTimeExplain == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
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

      id = R.id.project_layout;
      ConstraintLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_must;
      ImageView projectMust = ViewBindings.findChildViewById(rootView, id);
      if (projectMust == null) {
        break missingId;
      }

      id = R.id.project_out_layout;
      ConstraintLayout projectOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectOutLayout == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.projects_layout;
      ConstraintLayout projectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectsLayout == null) {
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

      // The target here is TextView, so a layout container under reserve_read_layout would fail
      // the cast despite the id's name.
      id = R.id.reserve_read_layout;
      TextView reserveReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveReadLayout == null) {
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

      id = R.id.room_sharing_layout;
      ConstraintLayout roomSharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingLayout == null) {
        break missingId;
      }

      id = R.id.room_sharing_select_layout;
      ConstraintLayout roomSharingSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSharingSelectLayout == null) {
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

      // Needs androidx NestedScrollView or a subclass; the platform ScrollView used for
      // confirmScrollView would fail here.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_coupon;
      TextView selectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (selectCoupon == null) {
        break missingId;
      }

      id = R.id.select_coupon_text;
      TextView selectCouponText = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponText == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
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

      id = R.id.select_people_recycleview;
      RecyclerView selectPeopleRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleRecycleview == null) {
        break missingId;
      }

      // The R constant keeps the camel-case spelling of the id from the layout file.
      id = R.id.selectShareCostMode;
      TextView selectShareCostMode = ViewBindings.findChildViewById(rootView, id);
      if (selectShareCostMode == null) {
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

      id = R.id.show_image_1;
      ImageView showImage1 = ViewBindings.findChildViewById(rootView, id);
      if (showImage1 == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      // The cast ties the layout to the app's StatusBarView class; a plain View under status_bar
      // would throw.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      // view1 comes from R.id.view1, without an underscore.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view10 comes from R.id.view_10.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // view11 comes from R.id.view_1 here, not from an id ending in 11.
      id = R.id.view_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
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

      id = R.id.view_66;
      View view66 = ViewBindings.findChildViewById(rootView, id);
      if (view66 == null) {
        break missingId;
      }

      // The no-underscore ids view68 to view71 are looked up here and in the two steps after
      // view_7.
      id = R.id.view68;
      View view68 = ViewBindings.findChildViewById(rootView, id);
      if (view68 == null) {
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

      id = R.id.view70;
      View view70 = ViewBindings.findChildViewById(rootView, id);
      if (view70 == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // view90 comes from R.id.view_90.
      id = R.id.view_90;
      View view90 = ViewBindings.findChildViewById(rootView, id);
      if (view90 == null) {
        break missingId;
      }

      // Last lookup: reaching the statement after this check means every required id was found.
      id = R.id.window_for_room;
      TextView windowForRoom = ViewBindings.findChildViewById(rootView, id);
      if (windowForRoom == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a root of the wrong class
      // throws ClassCastException even when every child is present. The arguments follow the
      // constructor's parameter order one for one.
      return new HotelActivityReserveLayoutBinding((ConstraintLayout) rootView, addContactLayout,
          addressLayout, agreeRoomSharing, agreementOrNoAgreement, back, bottomLayout, breakfast,
          cancelExplain, cancelIs, cancelText, changeOrder, chooseExamineLayout, chooseExamineTv,
          close, commonLayout, confirmScrollView, contactLv, couponLayout, couponPrice,
          couponPriceDetailRecycleView, couponText, electronicInvoiceLayout, examineNumber,
          hotelAddress, hotelCouponName, hotelName, hotelTime, inPeople, integralDesc,
          integralDescImage, integralDescLayout, integralIntegral, integralLayout, integralOutGive,
          integralResidue, integralResidueText, invoiceDescText, invoiceName, invoiceTax,
          invoiceTextDesc, line1, line2, line3, line4, line5, line7, linkmanLayout, lookDetail,
          mailAddress, mailAddressText, mailName, mailPhone, mainLayout, mainLayoutBottom, matter,
          matterMust, matterText, next, noviceMailText, orderMailText, otherMailText, pay,
          payTimeExplain, payType, price, priceDetailLayout, priceService, priceText, project,
          projectLayout, projectMust, projectOutLayout, projectText, projectsLayout, redactAddress,
          redactInvoice, reimbursementLayout, reimbursementType, reserveReadLayout, room,
          roomLayout, roomNumber, roomNumberLayout, roomSharingApplyNumber,
          roomSharingApplyNumberText, roomSharingLayout, roomSharingSelectLayout,
          roomSharingTopLayout, roomType, scrollView, selectCoupon, selectCouponText, selectImage,
          selectInvoice, selectInvoiceLayout, selectNoAddressLayout, selectNoInvoiceLayout,
          selectPeopleRecycleview, selectShareCostMode, sendMailDesc, sendMailDescText,
          sendMailRecycleView, service, servicePeople, sharingProportion, sharingProportionDesc,
          sharingRecyclerView, showImage1, showPrice, statusBar, time, timeIn,
          timePriceNumberRecycleView, title, titleTv, topLayout, v11, view1, view10, view11, view13,
          view3, view4, view44, view5, view6, view66, view68, view69, view7, view70, view71, view8,
          view90, windowForRoom);
    }
    // Reached only by a break, with id holding the first missing view. getResourceName gives the
    // full package:type/entry name, so for the earlier example the text ends in id/address_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no catch block; the message
    // carries the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
