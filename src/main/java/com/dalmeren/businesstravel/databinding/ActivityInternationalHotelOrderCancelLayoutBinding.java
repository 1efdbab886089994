/*
 * Holds typed references to the views of the international hotel order cancel layout. The inflate
 * overloads inflate R.layout.activity_international_hotel_order_cancel_layout and pass its root to
 * bind. bind resolves thirteen required child ids in a fixed order and only then calls the private
 * constructor. A successful bind therefore yields non-null, final fields for every listed view,
 * including the EditText inputDesc and the MyToolBar commonToolbar. The first id that cannot be
 * resolved is reported by name in a NullPointerException.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityInternationalHotelOrderCancelLayoutBinding implements ViewBinding {
  /**
   * Root given to bind; bind casts it to ConstraintLayout, so any other root class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDescText;

  @NonNull
  public final TextView cancelPolicy;

  @NonNull
  public final TextView cancelReasonText;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView confirmCancel;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the layout puts a different view
   * class under input_desc.
   */
  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final TextView noMoneyCancelText;

  @NonNull
  public final TextView selectReason;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView unPay;

  /**
   * Bound to the id view1; this layout has no view_1 counterpart, unlike the hotel list binding.
   */
  @NonNull
  public final View view1;

  private ActivityInternationalHotelOrderCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDescText, @NonNull TextView cancelPolicy,
      @NonNull TextView cancelReasonText, @NonNull ConstraintLayout centerLayout,
      @NonNull MyToolBar commonToolbar, @NonNull TextView confirmCancel,
      @NonNull EditText inputDesc, @NonNull TextView noMoneyCancelText,
      @NonNull TextView selectReason, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView unPay, @NonNull View view1) {
    this.rootView = rootView;
    this.cancelDescText = cancelDescText;
    this.cancelPolicy = cancelPolicy;
    this.cancelReasonText = cancelReasonText;
    this.centerLayout = centerLayout;
    this.commonToolbar = commonToolbar;
    this.confirmCancel = confirmCancel;
    this.inputDesc = inputDesc;
    this.noMoneyCancelText = noMoneyCancelText;
    this.selectReason = selectReason;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.unPay = unPay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelOrderCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelOrderCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, because inflating with
    // attachment on would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_international_hotel_order_cancel_layout, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelOrderCancelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several ids are absent only the first one is reported,
    // for example cancel_desc_text ahead of cancel_policy.
    missingId: {
      id = R.id.cancel_desc_text;
      TextView cancelDescText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescText == null) {
        break missingId;
      }

      id = R.id.cancel_policy;
      TextView cancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicy == null) {
        break missingId;
      }

      id = R.id.cancel_reason_text;
      TextView cancelReasonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonText == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The lookup result is cast to MyToolBar, so the view with the common_toolbar id in the
      // layout must be of that class.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_cancel;
      TextView confirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancel == null) {
        break missingId;
      }

      id = R.id.input_desc;
      EditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.no_money_cancel_text;
      TextView noMoneyCancelText = ViewBindings.findChildViewById(rootView, id);
      if (noMoneyCancelText == null) {
        break missingId;
      }

      id = R.id.select_reason;
      TextView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.un_pay;
      TextView unPay = ViewBindings.findChildViewById(rootView, id);
      if (unPay == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded, so every argument here is non-null.
      return new ActivityInternationalHotelOrderCancelLayoutBinding((ConstraintLayout) rootView,
          cancelDescText, cancelPolicy, cancelReasonText, centerLayout, commonToolbar,
          confirmCancel, inputDesc, noMoneyCancelText, selectReason, statusBar, topLayout, unPay,
          view1);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
