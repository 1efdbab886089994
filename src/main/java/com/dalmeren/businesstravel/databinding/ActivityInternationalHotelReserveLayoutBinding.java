/*
 * Holds typed references to the views of the activity_international_hotel_reserve_layout resource,
 * so callers can reach each child without their own findViewById calls. An instance comes either
 * from inflate, which builds the view tree from the layout and passes its root to bind, or from
 * bind directly when a tree already exists. bind resolves every child by its R.id, stops at the
 * first one that is absent and throws, and otherwise hands all references to the private
 * constructor, which stores them in final fields. The object keeps no other state, and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dalmeren.businesstravel.widget.MailBoxAssociateView;

/**
 * Instances never change after construction: each field is final and assigned once, so a binding
 * always points at the view tree it was bound to. To work with a newly inflated tree, obtain a new
 * binding through inflate or bind.
 */
public final class ActivityInternationalHotelReserveLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its ConstraintLayout type comes from the cast in bind, so a
   * layout whose root element is some other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public view fields, this is the child whose id is the snake_case form used in
   * bind, here R.id.all_in. It is never null once construction succeeds, because bind throws
   * before the constructor runs if any lookup fails.
   */
  @NonNull
  public final TextView allIn;

  /**
   * Declared as ImageView, so the view carrying R.id.back must be an ImageView or a subclass; any
   * other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookRuleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView days;

  /**
   * Only the EditText reference is kept here. The binding attaches no listeners, filters or input
   * types, so reading and validating the entered text is left to the code that uses the binding;
   * the same holds for linkmanPhone, matter and specialRequirements.
   */
  @NonNull
  public final EditText discountsInput;

  @NonNull
  public final ConstraintLayout discountsLayout;

  @NonNull
  public final TextView discountsNumberText;

  @NonNull
  public final TextView discountsText;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final ImageView feeDetailClose;

  /**
   * A container found by R.id.fee_detail_layout. The binding does not set visibility on any view,
   * so whether this layout starts shown or hidden comes from the layout resource alone.
   */
  @NonNull
  public final ConstraintLayout feeDetailLayout;

  @NonNull
  public final ConstraintLayout feeDetailMainLayout;

  @NonNull
  public final ConstraintLayout feeDetailMainLayoutBottom;

  @NonNull
  public final TextView feeDetailPriceService;

  @NonNull
  public final TextView feeDetailPriceText;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so it shows nothing until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView feeDetailRecycleViewForRoomPrice;

  @NonNull
  public final TextView feeDetailService;

  @NonNull
  public final TextView feeDetailServicePeople;

  @NonNull
  public final TextView feeDetailServicePriceText;

  @NonNull
  public final TextView feeDetailShowPrice;

  @NonNull
  public final TextView feeDetailShowServicePrice;

  @NonNull
  public final TextView feeDetailTitle;

  @NonNull
  public final TextView hotelInNumber;

  @NonNull
  public final TextView hotelInNumberAndRoom;

  @NonNull
  public final TextView inMessageDescText;

  @NonNull
  public final TextView inMessageText;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveTimeText;

  /**
   * Bound to R.id.line_1. The same underscore mapping holds for line2 through line6, which come
   * from R.id.line_2 through R.id.line_6.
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

  @NonNull
  public final View line6;

  @NonNull
  public final EditText linkmanPhone;

  @NonNull
  public final TextView linkmanText;

  @NonNull
  public final TextView lookDetail;

  /**
   * Typed as the project's MailBoxAssociateView widget, so the element with R.id.mail in the
   * layout must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final MailBoxAssociateView mail;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final EditText matter;

  @NonNull
  public final TextView matterCount;

  @NonNull
  public final ImageView matterMust;

  @NonNull
  public final TextView matterText;

  @NonNull
  public final TextView next;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView outNumber;

  @NonNull
  public final TextView outNumberText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectContextLayout;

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

  /**
   * Declared as RelativeLayout, unlike the ConstraintLayout containers, so the view with
   * R.id.reimbursement_layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final TextView reserveReadLayout;

  @NonNull
  public final ConstraintLayout roomNumberLayout;

  @NonNull
  public final TextView roomType;

  /**
   * Bound from R.id.scroll_view. bind searches the whole tree under the root, so nesting in the
   * layout does not matter: fields for views inside this scroll view are found the same way as
   * those outside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectLinkmanAreaCode;

  /**
   * As with feeDetailRecycleViewForRoomPrice, no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView selectPeopleRecycleView;

  @NonNull
  public final EditText specialRequirements;

  @NonNull
  public final TextView specialRequirementsText;

  /**
   * Typed as StatusBarView from the project's utils package; the lookup in bind casts to this
   * type.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stayTime;

  @NonNull
  public final TextView stayTimeText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeIn;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bound to R.id.view1, whose name already matches, unlike the underscore ids mapped to line1
   * through line6.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Comes from R.id.view4. A separate id, R.id.view_4, fills view41, and both must exist in the
   * layout.
   */
  @NonNull
  public final View view4;

  /**
   * Holds R.id.view_4, not R.id.view4. Code that looks for the view_4 element must use this field.
   */
  @NonNull
  public final View view41;

  @NonNull
  public final View view5;

  /**
   * Holds R.id.view_6. The similar-looking R.id.view61 fills the next field.
   */
  @NonNull
  public final View view6;

  /**
   * Bound to R.id.view61, with no underscore, as opposed to R.id.view_6 held by view6.
   */
  @NonNull
  public final View view61;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type such as
   * TextView or View, so a swap between the argument order in bind and this parameter order would
   * still compile but would silently put the wrong view in a field; both lists must be kept in the
   * same order.
   */
  private ActivityInternationalHotelReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allIn, @NonNull ImageView back, @NonNull TextView bookRuleText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView breakfastText,
      @NonNull TextView cancelText, @NonNull ConstraintLayout chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull TextView days, @NonNull EditText discountsInput,
      @NonNull ConstraintLayout discountsLayout, @NonNull TextView discountsNumberText,
      @NonNull TextView discountsText, @NonNull TextView examineNumber,
      @NonNull ImageView feeDetailClose, @NonNull ConstraintLayout feeDetailLayout,
      @NonNull ConstraintLayout feeDetailMainLayout,
      @NonNull ConstraintLayout feeDetailMainLayoutBottom, @NonNull TextView feeDetailPriceService,
      @NonNull TextView feeDetailPriceText, @NonNull RecyclerView feeDetailRecycleViewForRoomPrice,
      @NonNull TextView feeDetailService, @NonNull TextView feeDetailServicePeople,
      @NonNull TextView feeDetailServicePriceText, @NonNull TextView feeDetailShowPrice,
      @NonNull TextView feeDetailShowServicePrice, @NonNull TextView feeDetailTitle,
      @NonNull TextView hotelInNumber, @NonNull TextView hotelInNumberAndRoom,
      @NonNull TextView inMessageDescText, @NonNull TextView inMessageText,
      @NonNull TextView leaveTime, @NonNull TextView leaveTimeText, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull EditText linkmanPhone, @NonNull TextView linkmanText,
      @NonNull TextView lookDetail, @NonNull MailBoxAssociateView mail, @NonNull TextView mailText,
      @NonNull EditText matter, @NonNull TextView matterCount, @NonNull ImageView matterMust,
      @NonNull TextView matterText, @NonNull TextView next, @NonNull ConstraintLayout otherLayout,
      @NonNull TextView otherText, @NonNull TextView outNumber, @NonNull TextView outNumberText,
      @NonNull TextView price, @NonNull TextView project, @NonNull TextView projectContextLayout,
      @NonNull ConstraintLayout projectLayout, @NonNull ImageView projectMust,
      @NonNull ConstraintLayout projectOutLayout, @NonNull TextView projectText,
      @NonNull ConstraintLayout projectsLayout, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull TextView reserveReadLayout,
      @NonNull ConstraintLayout roomNumberLayout, @NonNull TextView roomType,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectLinkmanAreaCode,
      @NonNull RecyclerView selectPeopleRecycleView, @NonNull EditText specialRequirements,
      @NonNull TextView specialRequirementsText, @NonNull StatusBarView statusBar,
      @NonNull TextView stayTime, @NonNull TextView stayTimeText, @NonNull TextView time,
      @NonNull TextView timeIn, @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull View view1, @NonNull View view2,
      @NonNull View view4, @NonNull View view41, @NonNull View view5, @NonNull View view6,
      @NonNull View view61, @NonNull View view7, @NonNull View view9) {
    // The body only copies each argument into its field and checks nothing. The @NonNull
    // annotations document the contract for tools and are not enforced at runtime; the null checks
    // in bind are what guarantee non-null values.
    this.rootView = rootView;
    this.allIn = allIn;
    this.back = back;
    this.bookRuleText = bookRuleText;
    this.bottomLayout = bottomLayout;
    this.breakfastText = breakfastText;
    this.cancelText = cancelText;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.days = days;
    this.discountsInput = discountsInput;
    this.discountsLayout = discountsLayout;
    this.discountsNumberText = discountsNumberText;
    this.discountsText = discountsText;
    this.examineNumber = examineNumber;
    this.feeDetailClose = feeDetailClose;
    this.feeDetailLayout = feeDetailLayout;
    this.feeDetailMainLayout = feeDetailMainLayout;
    this.feeDetailMainLayoutBottom = feeDetailMainLayoutBottom;
    this.feeDetailPriceService = feeDetailPriceService;
    this.feeDetailPriceText = feeDetailPriceText;
    this.feeDetailRecycleViewForRoomPrice = feeDetailRecycleViewForRoomPrice;
    this.feeDetailService = feeDetailService;
    this.feeDetailServicePeople = feeDetailServicePeople;
    this.feeDetailServicePriceText = feeDetailServicePriceText;
    this.feeDetailShowPrice = feeDetailShowPrice;
    this.feeDetailShowServicePrice = feeDetailShowServicePrice;
    this.feeDetailTitle = feeDetailTitle;
    this.hotelInNumber = hotelInNumber;
    this.hotelInNumberAndRoom = hotelInNumberAndRoom;
    this.inMessageDescText = inMessageDescText;
    this.inMessageText = inMessageText;
    this.leaveTime = leaveTime;
    this.leaveTimeText = leaveTimeText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.linkmanPhone = linkmanPhone;
    this.linkmanText = linkmanText;
    this.lookDetail = lookDetail;
    this.mail = mail;
    this.mailText = mailText;
    this.matter = matter;
    this.matterCount = matterCount;
    this.matterMust = matterMust;
    this.matterText = matterText;
    this.next = next;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.outNumber = outNumber;
    this.outNumberText = outNumberText;
    this.price = price;
    this.project = project;
    this.projectContextLayout = projectContextLayout;
    this.projectLayout = projectLayout;
    this.projectMust = projectMust;
    this.projectOutLayout = projectOutLayout;
    this.projectText = projectText;
    this.projectsLayout = projectsLayout;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.reserveReadLayout = reserveReadLayout;
    this.roomNumberLayout = roomNumberLayout;
    this.roomType = roomType;
    this.scrollView = scrollView;
    this.selectLinkmanAreaCode = selectLinkmanAreaCode;
    this.selectPeopleRecycleView = selectPeopleRecycleView;
    this.specialRequirements = specialRequirements;
    this.specialRequirementsText = specialRequirementsText;
    this.statusBar = statusBar;
    this.stayTime = stayTime;
    this.stayTimeText = stayTimeText;
    this.time = time;
    this.timeIn = timeIn;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view41 = view41;
    this.view5 = view5;
    this.view6 = view6;
    this.view61 = view61;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then builds no LayoutParams from the root element's
   * layout_ attributes, so the root carries none until it is added to a container.
   */
  @NonNull
  public static ActivityInternationalHotelReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch and so
    // cannot throw there.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it. If parent is given and attachToParent is false, parent is used only to
   * derive the root's LayoutParams.
   */
  @NonNull
  public static ActivityInternationalHotelReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // layout's own root. A non-null parent still lets the inflater create LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_international_hotel_reserve_layout, parent, false);
    // Attaching is done here, after inflation. With attachToParent true and parent null, the call
    // below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws because a view is missing, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example by setContentView. It throws
   * NullPointerException naming the first absent id, and ClassCastException if a found view has an
   * unexpected class or rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityInternationalHotelReserveLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every break targets this label, which jumps past the return straight to the throw at the
    // end. The block ends in a return, so control reaches the code after it only through a failed
    // lookup.
    missingId: {
      // id is set before each lookup, so after a break it still names the lookup that failed.
      // Example: if all_in and back are found but book_rule_text is absent, the break leaves id
      // equal to R.id.book_rule_text, and the message ends in id/book_rule_text.
      id = R.id.all_in;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when no match exists. Assigning the result to a TextView local casts it to
      // that type.
      TextView allIn = ViewBindings.findChildViewById(rootView, id);
      if (allIn == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name. When several ids are missing, only the
      // first in that order is reported, so fixing one may expose the next on a later run.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_rule_text;
      TextView bookRuleText = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast_text;
      TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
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

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.discounts_input;
      EditText discountsInput = ViewBindings.findChildViewById(rootView, id);
      if (discountsInput == null) {
        break missingId;
      }

      id = R.id.discounts_layout;
      ConstraintLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.discounts_number_text;
      TextView discountsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (discountsNumberText == null) {
        break missingId;
      }

      id = R.id.discounts_text;
      TextView discountsText = ViewBindings.findChildViewById(rootView, id);
      if (discountsText == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
        break missingId;
      }

      id = R.id.fee_detail_close;
      ImageView feeDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailClose == null) {
        break missingId;
      }

      id = R.id.fee_detail_layout;
      ConstraintLayout feeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailLayout == null) {
        break missingId;
      }

      id = R.id.fee_detail_main_layout;
      ConstraintLayout feeDetailMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailMainLayout == null) {
        break missingId;
      }

      id = R.id.fee_detail_main_layout_bottom;
      ConstraintLayout feeDetailMainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailMainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.fee_detail_price_service;
      TextView feeDetailPriceService = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailPriceService == null) {
        break missingId;
      }

      id = R.id.fee_detail_price_text;
      TextView feeDetailPriceText = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailPriceText == null) {
        break missingId;
      }

      // A missing RecyclerView fails the same way as any other view. No partial binding is
      // returned, so callers never see a binding with only some views filled.
      id = R.id.fee_detail_recycle_view_for_room_price;
      RecyclerView feeDetailRecycleViewForRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailRecycleViewForRoomPrice == null) {
        break missingId;
      }

      id = R.id.fee_detail_service;
      TextView feeDetailService = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailService == null) {
        break missingId;
      }

      id = R.id.fee_detail_service_people;
      TextView feeDetailServicePeople = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailServicePeople == null) {
        break missingId;
      }

      id = R.id.fee_detail_service_price_text;
      TextView feeDetailServicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailServicePriceText == null) {
        break missingId;
      }

      id = R.id.fee_detail_show_price;
      TextView feeDetailShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailShowPrice == null) {
        break missingId;
      }

      id = R.id.fee_detail_show_service_price;
      TextView feeDetailShowServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailShowServicePrice == null) {
        break missingId;
      }

      id = R.id.fee_detail_title;
      TextView feeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailTitle == null) {
        break missingId;
      }

      id = R.id.hotel_in_number;
      TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber == null) {
        break missingId;
      }

      id = R.id.hotel_in_number_and_room;
      TextView hotelInNumberAndRoom = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumberAndRoom == null) {
        break missingId;
      }

      id = R.id.in_message_desc_text;
      TextView inMessageDescText = ViewBindings.findChildViewById(rootView, id);
      if (inMessageDescText == null) {
        break missingId;
      }

      id = R.id.in_message_text;
      TextView inMessageText = ViewBindings.findChildViewById(rootView, id);
      if (inMessageText == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_time_text;
      TextView leaveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (leaveTimeText == null) {
        break missingId;
      }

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

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.linkman_phone;
      EditText linkmanPhone = ViewBindings.findChildViewById(rootView, id);
      if (linkmanPhone == null) {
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

      // The lookup returns whatever view holds R.id.mail, and the assignment casts it to
      // MailBoxAssociateView. A plain View placed there in the layout fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.mail;
      MailBoxAssociateView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_text;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.matter;
      EditText matter = ViewBindings.findChildViewById(rootView, id);
      if (matter == null) {
        break missingId;
      }

      id = R.id.matter_count;
      TextView matterCount = ViewBindings.findChildViewById(rootView, id);
      if (matterCount == null) {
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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other_layout;
      ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.out_number;
      TextView outNumber = ViewBindings.findChildViewById(rootView, id);
      if (outNumber == null) {
        break missingId;
      }

      id = R.id.out_number_text;
      TextView outNumberText = ViewBindings.findChildViewById(rootView, id);
      if (outNumberText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_context_layout;
      TextView projectContextLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectContextLayout == null) {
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

      id = R.id.reserve_read_layout;
      TextView reserveReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveReadLayout == null) {
        break missingId;
      }

      id = R.id.room_number_layout;
      ConstraintLayout roomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberLayout == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_linkman_area_code;
      TextView selectLinkmanAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (selectLinkmanAreaCode == null) {
        break missingId;
      }

      id = R.id.select_people_recycle_view;
      RecyclerView selectPeopleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleRecycleView == null) {
        break missingId;
      }

      id = R.id.special_requirements;
      EditText specialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (specialRequirements == null) {
        break missingId;
      }

      id = R.id.special_requirements_text;
      TextView specialRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (specialRequirementsText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = ViewBindings.findChildViewById(rootView, id);
      if (stayTime == null) {
        break missingId;
      }

      id = R.id.stay_time_text;
      TextView stayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeText == null) {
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

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // R.id.view_4 goes into the local view41, distinct from R.id.view4 looked up just above.
      // Both are required, so removing either id from the layout makes bind throw.
      id = R.id.view_4;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // R.id.view_6 fills view6, while R.id.view61 below fills view61. Keep these two apart when
      // renaming ids in the layout.
      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to ConstraintLayout
      // happens here, after the lookups, so a root of the wrong class is reported only when all
      // children exist; otherwise the missing-view error comes first. Arguments follow the
      // constructor's parameter order exactly.
      return new ActivityInternationalHotelReserveLayoutBinding((ConstraintLayout) rootView, allIn,
          back, bookRuleText, bottomLayout, breakfastText, cancelText, chooseExamineLayout,
          chooseExamineTv, days, discountsInput, discountsLayout, discountsNumberText,
          discountsText, examineNumber, feeDetailClose, feeDetailLayout, feeDetailMainLayout,
          feeDetailMainLayoutBottom, feeDetailPriceService, feeDetailPriceText,
          feeDetailRecycleViewForRoomPrice, feeDetailService, feeDetailServicePeople,
          feeDetailServicePriceText, feeDetailShowPrice, feeDetailShowServicePrice, feeDetailTitle,
          hotelInNumber, hotelInNumberAndRoom, inMessageDescText, inMessageText, leaveTime,
          leaveTimeText, line1, line2, line3, line4, line5, line6, linkmanPhone, linkmanText,
          lookDetail, mail, mailText, matter, matterCount, matterMust, matterText, next,
          otherLayout, otherText, outNumber, outNumberText, price, project, projectContextLayout,
          projectLayout, projectMust, projectOutLayout, projectText, projectsLayout,
          reimbursementLayout, reimbursementType, reserveReadLayout, roomNumberLayout, roomType,
          scrollView, selectLinkmanAreaCode, selectPeopleRecycleView, specialRequirements,
          specialRequirementsText, statusBar, stayTime, stayTimeText, time, timeIn, titleLayout,
          titleTv, topLayout, view1, view2, view4, view41, view5, view6, view61, view7, view9);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into a
    // readable string of the form package:type/entry, such as one ending in id/all_in when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no try/catch. Because it is
    // thrown before the constructor runs, a failed bind never produces a binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
