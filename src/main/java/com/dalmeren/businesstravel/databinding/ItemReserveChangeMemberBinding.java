/*
 * Holds typed references into one inflated item_reserve_change_member layout whose root is a
 * LinearLayout. bind searches the tree for thirteen required children in a fixed order, stops at
 * the first one absent and throws with its resource name, and otherwise passes all of them to the
 * private constructor. The inflate overloads only build the tree and attach it when asked, then
 * rely on bind for every check, so a returned binding has all fields set. costLayout, mainLayout
 * and nameLayout are typed as LinearLayout, so their ViewGroup methods are usable without a cast.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemReserveChangeMemberBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout rather than the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView paperChangeTv1;

  @NonNull
  public final TextView paperTv;

  @NonNull
  public final TextView passengerType;

  /**
   * phoneEt is typed TextView, not EditText, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView phoneEt;

  /**
   * Arguments are positional and most share the type TextView, so swapping two in the call inside
   * bind would still compile and bind the wrong views.
   */
  private ItemReserveChangeMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costCenterTv, @NonNull LinearLayout costLayout, @NonNull TextView costTv,
      @NonNull TextView departTv, @NonNull View divider, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull TextView paperChangeTv1, @NonNull TextView paperTv, @NonNull TextView passengerType,
      @NonNull TextView phoneEt) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.costLayout = costLayout;
    this.costTv = costTv;
    this.departTv = departTv;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.paperChangeTv1 = paperChangeTv1;
    this.paperTv = paperTv;
    this.passengerType = passengerType;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveChangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveChangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_reserve_change_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveChangeMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      // The lookup searches the root's descendants, not the root itself; the view found must be a
      // LinearLayout or the assignment throws ClassCastException.
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The id paper_change_tv_1 maps to the field paperChangeTv1; an error for it names the
      // resource, paper_change_tv_1.
      id = R.id.paper_change_tv_1;
      TextView paperChangeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paperChangeTv1 == null) {
        break missingId;
      }

      id = R.id.paper_tv;
      TextView paperTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new ItemReserveChangeMemberBinding((LinearLayout) rootView, costCenterTv, costLayout,
          costTv, departTv, divider, mainLayout, nameLayout, nameTv, numTv, paperChangeTv1, paperTv,
          passengerType, phoneEt);
    }
    // For a missing num_tv the message reads Missing required view with ID: followed by
    // package:id/num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
