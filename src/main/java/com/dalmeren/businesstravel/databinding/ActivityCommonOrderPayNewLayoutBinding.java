/*
 * Binds the activity_common_order_pay_new_layout resource to typed, final references, one for each
 * view id it must contain. inflate builds the tree with a LayoutInflater, optionally adds it to a
 * parent, and then calls bind. bind is the only path that creates an instance: it finds each
 * required id under the root in alphabetical field order and fails at the first absent one. Three
 * of the ids are included layouts. Each found include view is handed to that layout's own binding
 * class, and the nested binding is what gets stored. The finished object only exposes these
 * references; it holds no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCommonOrderPayNewLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts it to ConstraintLayout, so the root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aliPay;

  @NonNull
  public final View aliPayLine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ConstraintLayout bankMessageLayout;

  @NonNull
  public final RadioButton bankPay;

  /**
   * Stores the nested binding made from the view with id car_pay, not that view. flightTrainPay
   * and hotelPay work the same way with their own binding classes.
   */
  @NonNull
  public final CarPayLayoutBinding carPay;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final FlightTrainPayLayoutBinding flightTrainPay;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView goPayDesc;

  @NonNull
  public final ConstraintLayout goPayLayout;

  @NonNull
  public final ImageView homeIv;

  /**
   * The binding type here is HotelPayNewLayoutBinding, so the hotel_pay include must match that
   * class's layout.
   */
  @NonNull
  public final HotelPayNewLayoutBinding hotelPay;

  @NonNull
  public final RadioButton monthPay;

  @NonNull
  public final View monthPayLine;

  /**
   * payCv is typed as a ConstraintLayout, so the view with id pay_cv in this layout must be one. A
   * mismatched type would surface as a ClassCastException from the lookup.
   */
  @NonNull
  public final ConstraintLayout payCv;

  @NonNull
  public final ConstraintLayout payDetailLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view99;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RadioButton wxPay;

  @NonNull
  public final View wxPayLine;

  /**
   * Private, so every instance comes from bind, which passes twenty-five checked child references
   * plus the root.
   */
  private ActivityCommonOrderPayNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aliPay, @NonNull View aliPayLine, @NonNull ImageView back,
      @NonNull TextView bank, @NonNull ConstraintLayout bankMessageLayout,
      @NonNull RadioButton bankPay, @NonNull CarPayLayoutBinding carPay, @NonNull CheckBox check1,
      @NonNull FlightTrainPayLayoutBinding flightTrainPay, @NonNull TextView goPay,
      @NonNull TextView goPayDesc, @NonNull ConstraintLayout goPayLayout, @NonNull ImageView homeIv,
      @NonNull HotelPayNewLayoutBinding hotelPay, @NonNull RadioButton monthPay,
      @NonNull View monthPayLine, @NonNull ConstraintLayout payCv,
      @NonNull ConstraintLayout payDetailLayout, @NonNull RadioGroup rg,
      @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull View view99,
      @NonNull WebView webView, @NonNull RadioButton wxPay, @NonNull View wxPayLine) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLine = aliPayLine;
    this.back = back;
    this.bank = bank;
    this.bankMessageLayout = bankMessageLayout;
    this.bankPay = bankPay;
    this.carPay = carPay;
    this.check1 = check1;
    this.flightTrainPay = flightTrainPay;
    this.goPay = goPay;
    this.goPayDesc = goPayDesc;
    this.goPayLayout = goPayLayout;
    this.homeIv = homeIv;
    this.hotelPay = hotelPay;
    this.monthPay = monthPay;
    this.monthPayLine = monthPayLine;
    this.payCv = payCv;
    this.payDetailLayout = payDetailLayout;
    this.rg = rg;
    this.statusBar = statusBar;
    this.title = title;
    this.view99 = view99;
    this.webView = webView;
    this.wxPay = wxPay;
    this.wxPayLine = wxPayLine;
  }

  /**
   * Implements ViewBinding by returning the root that bind received. The same object comes back on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root is returned detached and has no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCommonOrderPayNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToParent, so the root is never attached during
   * inflation. The manual addView that follows is the only attachment step. A true flag with a
   * null parent calls addView on null.
   */
  @NonNull
  public static ActivityCommonOrderPayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_order_pay_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called only after any addView. If a required id is absent, the root stays in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example one produced elsewhere by an
   * inflater. Each id is searched below rootView, and the method returns only when every id
   * resolves.
   */
  @NonNull
  public static ActivityCommonOrderPayNewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If go_pay_desc and view99 were
      // both absent, go_pay_desc would be named, because it is checked first.
      id = R.id.ali_pay;
      RadioButton aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_line;
      View aliPayLine = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLine == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_message_layout;
      ConstraintLayout bankMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankMessageLayout == null) {
        break missingId;
      }

      id = R.id.bank_pay;
      RadioButton bankPay = ViewBindings.findChildViewById(rootView, id);
      if (bankPay == null) {
        break missingId;
      }

      // For an include, only its root view is checked here before the nested bind builds the
      // binding that is stored in the field.
      id = R.id.car_pay;
      View carPay = ViewBindings.findChildViewById(rootView, id);
      if (carPay == null) {
        break missingId;
      }
      CarPayLayoutBinding binding_carPay = CarPayLayoutBinding.bind(carPay);

      id = R.id.check_1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.flight_train_pay;
      View flightTrainPay = ViewBindings.findChildViewById(rootView, id);
      if (flightTrainPay == null) {
        break missingId;
      }
      FlightTrainPayLayoutBinding binding_flightTrainPay = FlightTrainPayLayoutBinding.bind(flightTrainPay);

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.go_pay_desc;
      TextView goPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (goPayDesc == null) {
        break missingId;
      }

      id = R.id.go_pay_layout;
      ConstraintLayout goPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (goPayLayout == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.hotel_pay;
      View hotelPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelPay == null) {
        break missingId;
      }
      HotelPayNewLayoutBinding binding_hotelPay = HotelPayNewLayoutBinding.bind(hotelPay);

      id = R.id.month_pay;
      RadioButton monthPay = ViewBindings.findChildViewById(rootView, id);
      if (monthPay == null) {
        break missingId;
      }

      id = R.id.month_pay_line;
      View monthPayLine = ViewBindings.findChildViewById(rootView, id);
      if (monthPayLine == null) {
        break missingId;
      }

      id = R.id.pay_cv;
      ConstraintLayout payCv = ViewBindings.findChildViewById(rootView, id);
      if (payCv == null) {
        break missingId;
      }

      id = R.id.pay_detail_layout;
      ConstraintLayout payDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (payDetailLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      // view99 is looked up as a plain View, so any view type with this id satisfies the check.
      id = R.id.view99;
      View view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      RadioButton wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_line;
      View wxPayLine = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLine == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have passed. The cast to ConstraintLayout runs
      // last, so a root of another type fails here rather than at the start.
      return new ActivityCommonOrderPayNewLayoutBinding((ConstraintLayout) rootView, aliPay,
          aliPayLine, back, bank, bankMessageLayout, bankPay, binding_carPay, check1,
          binding_flightTrainPay, goPay, goPayDesc, goPayLayout, homeIv, binding_hotelPay,
          monthPay, monthPayLine, payCv, payDetailLayout, rg, statusBar, title, view99, webView,
          wxPay, wxPayLine);
    }
    // The break leaves id at the last value assigned, which is the one that failed.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
