/*
 * Provides typed fields for the car_order_cancel_reason_dialog layout under a ConstraintLayout
 * root: four TextViews, an AppCompatEditText, a FlexboxLayout and a RecyclerView. An instance
 * comes from inflate, which builds the view tree and hands it to bind, or from bind on an existing
 * tree. Lookups run in a fixed order and the first missing id ends binding with an exception, so a
 * returned binding has all seven references set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;

public final class CarOrderCancelReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelFee;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final AppCompatEditText reasonEt;

  /**
   * FlexboxLayout comes from the flexbox library rather than the platform, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout reasonFlex;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView title;

  private CarOrderCancelReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelFee, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull AppCompatEditText reasonEt, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelFee = cancelFee;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.reasonEt = reasonEt;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, so
    // bind always receives this layout's top view.
    View root = inflater.inflate(R.layout.car_order_cancel_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding bind(@NonNull View rootView) {
    int id;
    // break missingId exits the labeled block while id still holds the failed lookup; the String
    // declared after it shares the label's name without clashing, since labels and variables live
    // in separate namespaces.
    missingId: {
      id = R.id.cancel_fee;
      TextView cancelFee = ViewBindings.findChildViewById(rootView, id);
      if (cancelFee == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.reason_et;
      // The generic lookup result is cast to AppCompatEditText at this assignment, so a view with
      // this id of another type throws ClassCastException.
      AppCompatEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reason_flex;
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CarOrderCancelReasonDialogBinding((ConstraintLayout) rootView, cancelFee,
          dialogCancel, dialogConfirm, reasonEt, reasonFlex, reasonRv, title);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources; otherwise it yields the full id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
