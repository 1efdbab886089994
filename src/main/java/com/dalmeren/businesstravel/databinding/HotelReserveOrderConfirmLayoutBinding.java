/*
 * Holds typed references to the views of the hotel_reserve_order_confirm layout, so callers can
 * reach each widget without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up thirty-eight child ids in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup fails, bind stops at that
 * id and throws, so a binding object exists only when every listed view was found. All fields are
 * final and set once in the constructor, and the object keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelReserveOrderConfirmLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once construction succeeds, and holds the view
   * found under the id matching its name, e.g. bottomLayout1 comes from R.id.bottom_layout_1.
   */
  @NonNull
  public final ConstraintLayout bottomLayout1;

  @NonNull
  public final TextView cancelRule;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout centerLayoutLayout;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout confirmBtnLayout;

  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView hotelWindow;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inPeopleMessage;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView nightNumber;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderPayText;

  @NonNull
  public final TextView overproofDesc;

  @NonNull
  public final ConstraintLayout overproofLayout;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView publicPay;

  @NonNull
  public final TextView publicPayText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewFree;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPriceSunText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView showPrice;

  /**
   * StatusBarView is a project class; bind assigns the found view to this type, so a view of
   * another class under R.id.status_bar fails with ClassCastException during bind.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * view1 and view91 are typed as plain View, so any widget class under R.id.view_1 and
   * R.id.view91 is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view91;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having already rejected any null.
   */
  private HotelReserveOrderConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout1, @NonNull TextView cancelRule,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout centerLayoutLayout,
      @NonNull TextView change, @NonNull ImageView close, @NonNull TextView confirmBtn,
      @NonNull LinearLayout confirmBtnLayout, @NonNull RecyclerView couponPriceDetailRecycleView,
      @NonNull ConstraintLayout freeLayout, @NonNull TextView freeText,
      @NonNull TextView hotelWindow, @NonNull TextView inDate, @NonNull TextView inPeopleMessage,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView nightNumber,
      @NonNull TextView orderPay, @NonNull TextView orderPayText, @NonNull TextView overproofDesc,
      @NonNull ConstraintLayout overproofLayout, @NonNull TextView personPay,
      @NonNull TextView personPayText, @NonNull TextView priceService, @NonNull TextView publicPay,
      @NonNull TextView publicPayText, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewFree, @NonNull TextView roomName,
      @NonNull TextView roomPriceSunText, @NonNull NestedScrollView scrollView,
      @NonNull TextView servicePeople, @NonNull TextView serviceText, @NonNull TextView showPrice,
      @NonNull StatusBarView statusBar, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout, @NonNull View view1, @NonNull View view91) {
    // Plain assignment in parameter order. Many parameters share the type TextView, so a swapped
    // argument in bind would still compile; the argument list there must stay in step with this
    // parameter list.
    this.rootView = rootView;
    this.bottomLayout1 = bottomLayout1;
    this.cancelRule = cancelRule;
    this.centerLayout = centerLayout;
    this.centerLayoutLayout = centerLayoutLayout;
    this.change = change;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.confirmBtnLayout = confirmBtnLayout;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.freeLayout = freeLayout;
    this.freeText = freeText;
    this.hotelWindow = hotelWindow;
    this.inDate = inDate;
    this.inPeopleMessage = inPeopleMessage;
    this.mainLayoutBottom = mainLayoutBottom;
    this.nightNumber = nightNumber;
    this.orderPay = orderPay;
    this.orderPayText = orderPayText;
    this.overproofDesc = overproofDesc;
    this.overproofLayout = overproofLayout;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.priceService = priceService;
    this.publicPay = publicPay;
    this.publicPayText = publicPayText;
    this.recycleView = recycleView;
    this.recycleViewFree = recycleViewFree;
    this.roomName = roomName;
    this.roomPriceSunText = roomPriceSunText;
    this.scrollView = scrollView;
    this.servicePeople = servicePeople;
    this.serviceText = serviceText;
    this.showPrice = showPrice;
    this.statusBar = statusBar;
    this.title = title;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view91 = view91;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached;
    // the caller must attach it itself, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies the root's LayoutParams
    // and the returned view is the layout's own root rather than parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.hotel_reserve_order_confirm_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to add the root
      // to.
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists; rootView must be this layout's ConstraintLayout root,
   * with every listed id somewhere inside it.
   */
  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks past the return at its end to the throw, so the code
    // after the block runs only on a miss, with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_layout_1;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when none has the id; the generic result is cast to the declared type on assignment.
      ConstraintLayout bottomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.cancel_rule;
      TextView cancelRule = ViewBindings.findChildViewById(rootView, id);
      if (cancelRule == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_layout;
      ConstraintLayout centerLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayoutLayout == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn_layout;
      LinearLayout confirmBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnLayout == null) {
        break missingId;
      }

      id = R.id.coupon_price_detail_recycle_view;
      RecyclerView couponPriceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.free_layout;
      ConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.hotel_window;
      TextView hotelWindow = ViewBindings.findChildViewById(rootView, id);
      if (hotelWindow == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_people_message;
      TextView inPeopleMessage = ViewBindings.findChildViewById(rootView, id);
      if (inPeopleMessage == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.night_number;
      TextView nightNumber = ViewBindings.findChildViewById(rootView, id);
      if (nightNumber == null) {
        break missingId;
      }

      id = R.id.order_pay;
      TextView orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_pay_text;
      TextView orderPayText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayText == null) {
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

      id = R.id.price_service;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.public_pay;
      TextView publicPay = ViewBindings.findChildViewById(rootView, id);
      if (publicPay == null) {
        break missingId;
      }

      id = R.id.public_pay_text;
      TextView publicPayText = ViewBindings.findChildViewById(rootView, id);
      if (publicPayText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_free;
      RecyclerView recycleViewFree = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFree == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_price_sun_text;
      TextView roomPriceSunText = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceSunText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-eight ids were found.
      id = R.id.view91;
      View view91 = ViewBindings.findChildViewById(rootView, id);
      if (view91 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new HotelReserveOrderConfirmLayoutBinding((ConstraintLayout) rootView, bottomLayout1,
          cancelRule, centerLayout, centerLayoutLayout, change, close, confirmBtn, confirmBtnLayout,
          couponPriceDetailRecycleView, freeLayout, freeText, hotelWindow, inDate, inPeopleMessage,
          mainLayoutBottom, nightNumber, orderPay, orderPayText, overproofDesc, overproofLayout,
          personPay, personPayText, priceService, publicPay, publicPayText, recycleView,
          recycleViewFree, roomName, roomPriceSunText, scrollView, servicePeople, serviceText,
          showPrice, statusBar, title, topLayout, view1, view91);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.dalmeren.businesstravel:id/close". Only the first missing id in lookup order is named;
    // later ones may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a return value, so callers never get a partly filled
    // binding. E.g. if only R.id.title is absent, the 34 earlier lookups succeed, the block breaks
    // at title, and the three later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
