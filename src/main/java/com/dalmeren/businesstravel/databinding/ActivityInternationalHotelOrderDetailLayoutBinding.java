/*
 * Holds typed references to the views of the activity_international_hotel_order_detail_layout
 * layout, so callers read fields instead of looking views up by id. Both inflate overloads end in
 * bind. bind resolves each required id beneath the root in a fixed order and hands the results to
 * the private constructor, which only stores them. A binding is built only after every lookup
 * succeeds, so each public field is a non-null final reference for the binding's whole life; a
 * missing view makes bind throw instead of returning a partial object. getRoot exposes the root
 * ConstraintLayout that the lookups were made under.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose only required member is getRoot; everything else is reached
 * through the public final fields, which never change after construction, so a second copy of the
 * layout needs its own binding from inflate or bind.
 */
public final class ActivityInternationalHotelOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The view that was given to bind, cast to ConstraintLayout; it is private and reachable only
   * through getRoot, and every child lookup in bind is made beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final TextView applyNumberText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView bookConfirmNumber;

  @NonNull
  public final TextView bookTime;

  /**
   * Typed as CardView rather than a plain layout, so card setters such as elevation and corner
   * radius can be called on it without a cast.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelDesc;

  /**
   * The only LinearLayout field, so LinearLayout methods such as orientation and weight sum can be
   * used on it directly.
   */
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView contactHotel;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView couponPrice;

  /**
   * One of three RecyclerView fields, with peopleListRecycler and timePriceNumberRecycleView; the
   * binding attaches no adapter or layout manager to any of them, so a list shows no items until
   * the code using the binding supplies both.
   */
  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView englishHotelName;

  @NonNull
  public final ImageView hotelInImage;

  @NonNull
  public final ConstraintLayout hotelMessage;

  @NonNull
  public final ConstraintLayout hotelMessageLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView hotelOutImage;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView inDesc;

  @NonNull
  public final TextView inRoomText;

  @NonNull
  public final TextView inRoomTime;

  @NonNull
  public final TextView internationalInDate;

  @NonNull
  public final TextView internationalOutDate;

  /**
   * line5, line6 and line7 are typed as plain View, so only View methods such as visibility or
   * background apply to them without a cast.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView linkman;

  @NonNull
  public final ConstraintLayout linkmanLayout;

  @NonNull
  public final TextView linkmanText;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView mailText;

  /**
   * Found by searching beneath the root, so this is a different view from the one getRoot returns,
   * even though both are ConstraintLayouts; the same holds for mainLayoutBottom, topLayout and the
   * other ConstraintLayout fields.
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
  public final TextView orderId;

  @NonNull
  public final ConstraintLayout orderStatusLayout;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView overproofNumber;

  @NonNull
  public final TextView overproofText;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final RecyclerView peopleListRecycler;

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
  public final ConstraintLayout projectLayout;

  @NonNull
  public final TextView projectNumber;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView reality;

  @NonNull
  public final TextView realityText;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView requireText;

  @NonNull
  public final TextView requireTextDesc;

  @NonNull
  public final TextView roomDesc;

  @NonNull
  public final TextView roomInText;

  @NonNull
  public final TextView roomNameAndNumber;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final ImageView showClose;

  @NonNull
  public final ConstraintLayout showDetail;

  @NonNull
  public final View showLine1;

  @NonNull
  public final View showLine2;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView showTitle;

  /**
   * The only field whose type comes from the makeramen roundedimageview library rather than the
   * platform or androidx; the layout must declare that class, or a subclass of it, at
   * R.id.smart_image.
   */
  @NonNull
  public final RoundedImageView smartImage;

  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView travel;

  @NonNull
  public final TextView travelText;

  /**
   * The viewN fields are plain View references; field names drop any underscore in the id, so
   * R.id.view_10 becomes view10, and renaming an id changes the field name that callers must use.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to create a binding. It performs no checks of its own and
   * relies on bind having found every view. Most parameters share the TextView type, so the
   * argument order in bind must match this list exactly: swapping two TextView arguments still
   * compiles but points each field at the other view.
   */
  private ActivityInternationalHotelOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView applyNumber, @NonNull TextView applyNumberText,
      @NonNull ImageView back, @NonNull TextView book, @NonNull TextView bookConfirmNumber,
      @NonNull TextView bookTime, @NonNull CardView bottomLayout, @NonNull TextView cancel,
      @NonNull TextView cancelDesc, @NonNull LinearLayout clickLayout,
      @NonNull TextView contactHotel, @NonNull TextView contactService,
      @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponText,
      @NonNull TextView englishHotelName, @NonNull ImageView hotelInImage,
      @NonNull ConstraintLayout hotelMessage, @NonNull ConstraintLayout hotelMessageLayout,
      @NonNull TextView hotelName, @NonNull ImageView hotelOutImage,
      @NonNull ImageView imageStatus, @NonNull TextView inDesc, @NonNull TextView inRoomText,
      @NonNull TextView inRoomTime, @NonNull TextView internationalInDate,
      @NonNull TextView internationalOutDate, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull TextView linkman, @NonNull ConstraintLayout linkmanLayout,
      @NonNull TextView linkmanText, @NonNull TextView lookDetail, @NonNull TextView mail,
      @NonNull TextView mailText, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView map, @NonNull TextView next,
      @NonNull TextView orderId, @NonNull ConstraintLayout orderStatusLayout,
      @NonNull TextView orderTitle, @NonNull TextView overproofNumber,
      @NonNull TextView overproofText, @NonNull ConstraintLayout payLayout,
      @NonNull RecyclerView peopleListRecycler, @NonNull TextView phone,
      @NonNull TextView phoneText, @NonNull TextView price, @NonNull TextView priceService,
      @NonNull TextView priceText, @NonNull ConstraintLayout projectLayout,
      @NonNull TextView projectNumber, @NonNull TextView projectText, @NonNull TextView reality,
      @NonNull TextView realityText, @NonNull TextView refresh, @NonNull TextView requireText,
      @NonNull TextView requireTextDesc, @NonNull TextView roomDesc, @NonNull TextView roomInText,
      @NonNull TextView roomNameAndNumber, @NonNull TextView service,
      @NonNull TextView servicePeople, @NonNull ImageView showClose,
      @NonNull ConstraintLayout showDetail, @NonNull View showLine1, @NonNull View showLine2,
      @NonNull TextView showPrice, @NonNull TextView showTitle, @NonNull RoundedImageView smartImage,
      @NonNull RecyclerView timePriceNumberRecycleView, @NonNull ConstraintLayout topLayout,
      @NonNull TextView travel, @NonNull TextView travelText, @NonNull View view1,
      @NonNull View view10, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Plain reference assignments; no view is changed, inflated or searched here.
    this.rootView = rootView;
    this.address = address;
    this.applyNumber = applyNumber;
    this.applyNumberText = applyNumberText;
    this.back = back;
    this.book = book;
    this.bookConfirmNumber = bookConfirmNumber;
    this.bookTime = bookTime;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.cancelDesc = cancelDesc;
    this.clickLayout = clickLayout;
    this.contactHotel = contactHotel;
    this.contactService = contactService;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.englishHotelName = englishHotelName;
    this.hotelInImage = hotelInImage;
    this.hotelMessage = hotelMessage;
    this.hotelMessageLayout = hotelMessageLayout;
    this.hotelName = hotelName;
    this.hotelOutImage = hotelOutImage;
    this.imageStatus = imageStatus;
    this.inDesc = inDesc;
    this.inRoomText = inRoomText;
    this.inRoomTime = inRoomTime;
    this.internationalInDate = internationalInDate;
    this.internationalOutDate = internationalOutDate;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.linkman = linkman;
    this.linkmanLayout = linkmanLayout;
    this.linkmanText = linkmanText;
    this.lookDetail = lookDetail;
    this.mail = mail;
    this.mailText = mailText;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.map = map;
    this.next = next;
    this.orderId = orderId;
    this.orderStatusLayout = orderStatusLayout;
    this.orderTitle = orderTitle;
    this.overproofNumber = overproofNumber;
    this.overproofText = overproofText;
    this.payLayout = payLayout;
    this.peopleListRecycler = peopleListRecycler;
    this.phone = phone;
    this.phoneText = phoneText;
    this.price = price;
    this.priceService = priceService;
    this.priceText = priceText;
    this.projectLayout = projectLayout;
    this.projectNumber = projectNumber;
    this.projectText = projectText;
    this.reality = reality;
    this.realityText = realityText;
    this.refresh = refresh;
    this.requireText = requireText;
    this.requireTextDesc = requireTextDesc;
    this.roomDesc = roomDesc;
    this.roomInText = roomInText;
    this.roomNameAndNumber = roomNameAndNumber;
    this.service = service;
    this.servicePeople = servicePeople;
    this.showClose = showClose;
    this.showDetail = showDetail;
    this.showLine1 = showLine1;
    this.showLine2 = showLine2;
    this.showPrice = showPrice;
    this.showTitle = showTitle;
    this.smartImage = smartImage;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.topLayout = topLayout;
    this.travel = travel;
    this.travelText = travelText;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view that bind was given.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent LayoutInflater has no container
   * type to build layout params for, so the layout_ attributes on the XML root are not turned into
   * layout params at inflation.
   */
  @NonNull
  public static ActivityInternationalHotelOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityInternationalHotelOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout params are built for that parent's type, but always
    // passes false for attachment. With true, LayoutInflater would return the parent instead of
    // the inflated root, and bind would then search the parent and fail the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_international_hotel_order_detail_layout, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException before any view is bound.
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params built during
      // inflation; this runs before bind, so the lookups happen on a view that is already inside
      // the parent.
      parent.addView(root);
    }
    // Binds the freshly inflated root, never the parent, so getRoot on the result is the new view
    // in both branches.
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup that holds every required id beneath it, and must itself be a
   * ConstraintLayout. If it is not a ViewGroup, the first lookup finds nothing and the error names
   * R.id.address. The cast to ConstraintLayout happens only after every lookup succeeds, so a root
   * of the wrong type with all its children present fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static ActivityInternationalHotelOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block used as a jump target: a failed lookup breaks out with id still holding the id
    // that failed, skipping the return and landing on the error path after the block. The lookups
    // run in a fixed order, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
      // id is assigned before each lookup so that at any break it names the view that was not
      // found; putting an assignment after its lookup would report the previous id instead.
      id = R.id.address;
      // findChildViewById is generic and its result is cast to the declared local type, so a view
      // of an unrelated class at this id throws ClassCastException here instead of reaching the
      // null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply_number;
      TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.apply_number_text;
      TextView applyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (applyNumberText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Example: if the layout has address, apply_number, apply_number_text and back but no book,
      // this fifth lookup returns null, id is left as R.id.book, and the thrown message ends with
      // that id's resource name in the package:id/book form that getResourceName returns.
      id = R.id.book;
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book_confirm_number;
      TextView bookConfirmNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmNumber == null) {
        break missingId;
      }

      id = R.id.book_time;
      TextView bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
        break missingId;
      }

      // bottom_layout must be a CardView or a subclass of it for the assignment to succeed.
      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_desc;
      TextView cancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDesc == null) {
        break missingId;
      }

      id = R.id.click_layout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.contact_hotel;
      TextView contactHotel = ViewBindings.findChildViewById(rootView, id);
      if (contactHotel == null) {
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

      // The first RecyclerView lookup; like all the others, it checks only that the view is
      // present and of the right type, nothing about its contents.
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

      id = R.id.english_hotel_name;
      TextView englishHotelName = ViewBindings.findChildViewById(rootView, id);
      if (englishHotelName == null) {
        break missingId;
      }

      id = R.id.hotel_in_image;
      ImageView hotelInImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelInImage == null) {
        break missingId;
      }

      // hotel_message and hotel_message_layout are separate ids with separate lookups; if either
      // one is missing, no binding is built.
      id = R.id.hotel_message;
      ConstraintLayout hotelMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelMessage == null) {
        break missingId;
      }

      id = R.id.hotel_message_layout;
      ConstraintLayout hotelMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelMessageLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_out_image;
      ImageView hotelOutImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelOutImage == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.in_desc;
      TextView inDesc = ViewBindings.findChildViewById(rootView, id);
      if (inDesc == null) {
        break missingId;
      }

      id = R.id.in_room_text;
      TextView inRoomText = ViewBindings.findChildViewById(rootView, id);
      if (inRoomText == null) {
        break missingId;
      }

      id = R.id.in_room_time;
      TextView inRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTime == null) {
        break missingId;
      }

      id = R.id.international_in_date;
      TextView internationalInDate = ViewBindings.findChildViewById(rootView, id);
      if (internationalInDate == null) {
        break missingId;
      }

      id = R.id.international_out_date;
      TextView internationalOutDate = ViewBindings.findChildViewById(rootView, id);
      if (internationalOutDate == null) {
        break missingId;
      }

      // The ids line_5, line_6 and line_7 map to fields without the underscore, so the field name
      // alone does not match the resource name reported on failure.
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

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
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

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_text;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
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

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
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

      id = R.id.overproof_number;
      TextView overproofNumber = ViewBindings.findChildViewById(rootView, id);
      if (overproofNumber == null) {
        break missingId;
      }

      id = R.id.overproof_text;
      TextView overproofText = ViewBindings.findChildViewById(rootView, id);
      if (overproofText == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.people_list_recycler;
      RecyclerView peopleListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRecycler == null) {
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

      id = R.id.project_layout;
      ConstraintLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_number;
      TextView projectNumber = ViewBindings.findChildViewById(rootView, id);
      if (projectNumber == null) {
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

      id = R.id.require_text;
      TextView requireText = ViewBindings.findChildViewById(rootView, id);
      if (requireText == null) {
        break missingId;
      }

      id = R.id.require_text_desc;
      TextView requireTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (requireTextDesc == null) {
        break missingId;
      }

      id = R.id.room_desc;
      TextView roomDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomDesc == null) {
        break missingId;
      }

      id = R.id.room_in_text;
      TextView roomInText = ViewBindings.findChildViewById(rootView, id);
      if (roomInText == null) {
        break missingId;
      }

      id = R.id.room_name_and_number;
      TextView roomNameAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNameAndNumber == null) {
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

      id = R.id.show_close;
      ImageView showClose = ViewBindings.findChildViewById(rootView, id);
      if (showClose == null) {
        break missingId;
      }

      // The search covers the whole subtree beneath the root, so show_detail, show_close,
      // show_line_1, show_line_2, show_price and show_title are found wherever they sit; the
      // binding does not check how they are nested.
      id = R.id.show_detail;
      ConstraintLayout showDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_line_1;
      View showLine1 = ViewBindings.findChildViewById(rootView, id);
      if (showLine1 == null) {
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

      // smart_image must be declared as a RoundedImageView or a subclass of it; a plain ImageView
      // at this id throws ClassCastException at this assignment.
      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      // The last RecyclerView lookup; if it fails, the views found so far are only locals and are
      // dropped when the block is left.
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

      id = R.id.travel;
      TextView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      id = R.id.travel_text;
      TextView travelText = ViewBindings.findChildViewById(rootView, id);
      if (travelText == null) {
        break missingId;
      }

      // view1, view2 and view4 to view9 use ids without an underscore, while view_10 has one; the
      // field name drops it, giving view10.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every required id was found with the
      // expected type.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are known. The argument order mirrors the
      // constructor's parameter list, and that order alone ties each found view to its field.
      return new ActivityInternationalHotelOrderDetailLayoutBinding((ConstraintLayout) rootView,
          address, applyNumber, applyNumberText, back, book, bookConfirmNumber, bookTime,
          bottomLayout, cancel, cancelDesc, clickLayout, contactHotel, contactService, couponPrice,
          couponPriceDetailRecycleView, couponText, englishHotelName, hotelInImage, hotelMessage,
          hotelMessageLayout, hotelName, hotelOutImage, imageStatus, inDesc, inRoomText, inRoomTime,
          internationalInDate, internationalOutDate, line5, line6, line7, linkman, linkmanLayout,
          linkmanText, lookDetail, mail, mailText, mainLayout, mainLayoutBottom, map, next, orderId,
          orderStatusLayout, orderTitle, overproofNumber, overproofText, payLayout,
          peopleListRecycler, phone, phoneText, price, priceService, priceText, projectLayout,
          projectNumber, projectText, reality, realityText, refresh, requireText, requireTextDesc,
          roomDesc, roomInText, roomNameAndNumber, service, servicePeople, showClose, showDetail,
          showLine1, showLine2, showPrice, showTitle, smartImage, timePriceNumberRecycleView,
          topLayout, travel, travelText, view1, view10, view2, view4, view5, view6, view7, view8,
          view9);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns the integer into a readable name, so the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned. Callers of inflate see the same exception after the root has been
    // inflated, and with attachToParent true the root has already been added to the parent by
    // then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
