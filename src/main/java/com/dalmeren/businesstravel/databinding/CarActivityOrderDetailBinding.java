/*
 * Holds typed references to the views of the car_activity_order_detail layout, one final field per
 * required child plus the root. A caller gets an instance through inflate, which builds the view
 * tree from the layout resource, or through bind, which wraps a tree that already exists. Both
 * paths end in bind. bind looks up each child by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name, so an instance exists only when every view
 * was found. The private constructor sets every field once, which ties a binding to the single
 * tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * The ViewBinding interface requires only getRoot. Every other member here exists to fill and
 * expose the fields from one tree.
 */
public final class CarActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. Its type is fixed as
   * ConstraintLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the 60 public fields is non-null once an instance exists, because bind refuses to
   * construct one when any lookup returns null. Callers can use the fields without null checks.
   */
  @NonNull
  public final TextView applyInvoiceText;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomPriceTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout detailLayoutClick;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final LinearLayout driverLayout;

  @NonNull
  public final TextView driverPhoneTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView examineNumTv;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so one field here switches several views at once.
   */
  @NonNull
  public final Group kilometreGroup;

  @NonNull
  public final TextView left;

  /**
   * This field is typed only as View, so callers need a cast to reach anything beyond View
   * methods. The same holds for line1, line2, view1 and view12.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linkmanLayout;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView noOpenInvoice;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderPersonTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView realityPay;

  /**
   * This class sets no adapter or layout manager on any of the four RecyclerView fields. Any such
   * setup happens in whatever code holds the binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewForPassenger;

  @NonNull
  public final RecyclerView recycleViewInvoiceRecord;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView seeExamine;

  @NonNull
  public final TextView showRoute;

  @NonNull
  public final RelativeLayout standardLayout;

  @NonNull
  public final TextView standardTv;

  /**
   * This field is typed as the app's own StatusBarView, so callers can use that class's methods
   * without a cast.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  /**
   * The constructor is private, so the only way to get an instance is through inflate or bind,
   * which guarantee that every argument was found. Parameters follow the field order. Many
   * neighbours share a type, such as TextView after TextView, so a swapped argument would still
   * compile and bind the wrong view. Adding a view therefore means adding a field, a parameter, an
   * assignment, a lookup and a constructor argument, all in the same position.
   */
  private CarActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyInvoiceText, @NonNull TextView arrAddressTv,
      @NonNull LinearLayout arrLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView bottomPriceTv,
      @NonNull TextView carTypeTv, @NonNull TextView cityTv, @NonNull ImageView closeIv,
      @NonNull TextView contactNameTv, @NonNull TextView contactPhoneTv,
      @NonNull LinearLayout contextLayout, @NonNull TextView descTv,
      @NonNull ConstraintLayout detailLayoutClick, @NonNull TextView dptAddressTv,
      @NonNull LinearLayout dptLayout, @NonNull LinearLayout driverLayout,
      @NonNull TextView driverPhoneTv, @NonNull TextView driverTv, @NonNull TextView examineNumTv,
      @NonNull Group kilometreGroup, @NonNull TextView left, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout linkmanLayout, @NonNull TextView lookDetail,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout msgLayout,
      @NonNull TextView msgTv, @NonNull TextView noOpenInvoice, @NonNull LinearLayout nullLayout,
      @NonNull TextView orderNumTv, @NonNull TextView orderPersonTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTypeTv, @NonNull TextView pay, @NonNull TextView payAmountTv,
      @NonNull TextView payStatusTv, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull TextView realityPay, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewForPassenger,
      @NonNull RecyclerView recycleViewInvoiceRecord, @NonNull TextView refreshTv,
      @NonNull ImageView rmb, @NonNull RecyclerView rv, @NonNull TextView seeExamine,
      @NonNull TextView showRoute, @NonNull RelativeLayout standardLayout,
      @NonNull TextView standardTv, @NonNull StatusBarView statusBar, @NonNull ImageView statusIv,
      @NonNull TextView timeTv, @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull View view1, @NonNull View view12) {
    // These are plain reference assignments with no checks, since bind has already rejected every
    // null.
    this.rootView = rootView;
    this.applyInvoiceText = applyInvoiceText;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.bottomPriceTv = bottomPriceTv;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.closeIv = closeIv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.contextLayout = contextLayout;
    this.descTv = descTv;
    this.detailLayoutClick = detailLayoutClick;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.driverLayout = driverLayout;
    this.driverPhoneTv = driverPhoneTv;
    this.driverTv = driverTv;
    this.examineNumTv = examineNumTv;
    this.kilometreGroup = kilometreGroup;
    this.left = left;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linkmanLayout = linkmanLayout;
    this.lookDetail = lookDetail;
    this.mainLayout = mainLayout;
    this.msgLayout = msgLayout;
    this.msgTv = msgTv;
    this.noOpenInvoice = noOpenInvoice;
    this.nullLayout = nullLayout;
    this.orderNumTv = orderNumTv;
    this.orderPersonTv = orderPersonTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.pay = pay;
    this.payAmountTv = payAmountTv;
    this.payStatusTv = payStatusTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.realityPay = realityPay;
    this.recycleView = recycleView;
    this.recycleViewForPassenger = recycleViewForPassenger;
    this.recycleViewInvoiceRecord = recycleViewInvoiceRecord;
    this.refreshTv = refreshTv;
    this.rmb = rmb;
    this.rv = rv;
    this.seeExamine = seeExamine;
    this.showRoute = showRoute;
    this.standardLayout = standardLayout;
    this.standardTv = standardTv;
    this.statusBar = statusBar;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout handed to bind. All the public fields lie beneath it, so
    // this is the view a host puts on screen.
    return rootView;
  }

  @NonNull
  public static CarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Because LayoutInflater gets no container, the
    // root's layout_ attributes produce no LayoutParams, and whoever later adds the root must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching LayoutParams for the
    // root. attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.car_activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With a null parent, only false works.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts go through the same
    // missing-view check as trees passed in directly.
    return bind(root);
  }

  /**
   * Wraps a tree that already exists, for example one set by setContentView or inflated elsewhere.
   * rootView must be this layout's ConstraintLayout root, because the final constructor call casts
   * it.
   */
  @NonNull
  public static CarActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. Every step assigns id before its lookup for this reason.
    int id;
    // A labeled block used as a single failure exit. A null lookup breaks to the throw below, and
    // success returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.apply_invoice_text;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none matches, so each result must be checked before use.
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      id = R.id.arr_address_tv;
      TextView arrAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (arrAddressTv == null) {
        break missingId;
      }

      id = R.id.arr_layout;
      LinearLayout arrLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_price_tv;
      TextView bottomPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTv == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_phone_tv;
      TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.context_layout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detail_layout_click;
      ConstraintLayout detailLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutClick == null) {
        break missingId;
      }

      id = R.id.dpt_address_tv;
      TextView dptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dptAddressTv == null) {
        break missingId;
      }

      id = R.id.dpt_layout;
      LinearLayout dptLayout = ViewBindings.findChildViewById(rootView, id);
      if (dptLayout == null) {
        break missingId;
      }

      id = R.id.driver_layout;
      LinearLayout driverLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.driver_phone_tv;
      TextView driverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneTv == null) {
        break missingId;
      }

      id = R.id.driver_tv;
      TextView driverTv = ViewBindings.findChildViewById(rootView, id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      // A Group is a View placed in the tree, so the same ID search finds it like any other child.
      id = R.id.kilometre_group;
      Group kilometreGroup = ViewBindings.findChildViewById(rootView, id);
      if (kilometreGroup == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_person_tv;
      TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      // Lookups run in field order, not in the layout's visual order, and the first null wins. If
      // both pay and show_route were missing, pay is checked first and is the only one named in
      // the exception.
      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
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

      id = R.id.reality_pay;
      TextView realityPay = ViewBindings.findChildViewById(rootView, id);
      if (realityPay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_passenger;
      RecyclerView recycleViewForPassenger = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForPassenger == null) {
        break missingId;
      }

      id = R.id.recycle_view_invoice_record;
      RecyclerView recycleViewInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.see_examine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      id = R.id.show_route;
      TextView showRoute = ViewBindings.findChildViewById(rootView, id);
      if (showRoute == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      RelativeLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The result's type comes from the variable it is assigned to. If the view under this ID
      // were of another class, the implicit cast would throw ClassCastException instead of taking
      // the missing-ID path, and the same holds for every lookup.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast still throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout, even though all the children were
      // found.
      return new CarActivityOrderDetailBinding((ConstraintLayout) rootView, applyInvoiceText,
          arrAddressTv, arrLayout, back, bottomLayout, bottomPriceTv, carTypeTv, cityTv, closeIv,
          contactNameTv, contactPhoneTv, contextLayout, descTv, detailLayoutClick, dptAddressTv,
          dptLayout, driverLayout, driverPhoneTv, driverTv, examineNumTv, kilometreGroup, left, line,
          line1, line2, linkmanLayout, lookDetail, mainLayout, msgLayout, msgTv, noOpenInvoice,
          nullLayout, orderNumTv, orderPersonTv, orderTimeTv, orderTypeTv, pay, payAmountTv,
          payStatusTv, projectLayout, projectTv, realityPay, recycleView, recycleViewForPassenger,
          recycleViewInvoiceRecord, refreshTv, rmb, rv, seeExamine, showRoute, standardLayout,
          standardTv, statusBar, statusIv, timeTv, titleLayout, titleTv, topLayout, view1, view12);
    }
    // Runs only after a break. getResourceName turns the integer ID into a readable name. For
    // example, if only refresh_tv were missing, every lookup up to recycle_view_invoice_record
    // succeeds. The next step sets id to R.id.refresh_tv and finds null, and the message ends with
    // a name of the form package:id/refresh_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. A caller that
    // must survive a layout missing a required view has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
