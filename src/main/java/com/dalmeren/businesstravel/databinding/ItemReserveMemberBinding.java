/*
 * Gives typed access to the twenty required children of one inflated item_reserve_member layout,
 * whose root is a LinearLayout and which includes a SwipeMenuLayout from the imported swipemenulib
 * library. bind resolves each child in alphabetical order of its resource name, stops at the first
 * that is absent and throws naming it, and otherwise hands all twenty to the private constructor.
 * The inflate overloads create and optionally attach the tree, then rely entirely on bind for
 * checks. Because the order is fixed, only the first of several missing children is ever reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemReserveMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chdInfNotice;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maintainEnglish;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView paperChangeTv;

  @NonNull
  public final TextView paperChangeTv1;

  @NonNull
  public final TextView paperTv;

  @NonNull
  public final TextView passengerType;

  /**
   * phoneEt is typed TextView here, so EditText methods need a cast.
   */
  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final ImageView removeIv;

  /**
   * swipeLayout is typed by the library class, so its lookup below must find a SwipeMenuLayout or
   * throw ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Twenty-one positional arguments, most of type TextView: the order in the call inside bind must
   * match this list, because a swap would compile and bind the wrong views.
   */
  private ItemReserveMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView chdInfNotice,
      @NonNull TextView costCenterTv, @NonNull LinearLayout costLayout, @NonNull TextView costTv,
      @NonNull TextView deleteTv, @NonNull TextView departTv, @NonNull View divider,
      @NonNull ImageView editIv, @NonNull LinearLayout mainLayout,
      @NonNull TextView maintainEnglish, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull TextView paperChangeTv,
      @NonNull TextView paperChangeTv1, @NonNull TextView paperTv,
      @NonNull TextView passengerType, @NonNull TextView phoneEt, @NonNull ImageView removeIv,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.chdInfNotice = chdInfNotice;
    this.costCenterTv = costCenterTv;
    this.costLayout = costLayout;
    this.costTv = costTv;
    this.deleteTv = deleteTv;
    this.departTv = departTv;
    this.divider = divider;
    this.editIv = editIv;
    this.mainLayout = mainLayout;
    this.maintainEnglish = maintainEnglish;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.paperChangeTv = paperChangeTv;
    this.paperChangeTv1 = paperChangeTv1;
    this.paperTv = paperTv;
    this.passengerType = passengerType;
    this.phoneEt = phoneEt;
    this.removeIv = removeIv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this lookup finds nothing and bind fails here, reporting
      // chd_inf_notice.
      id = R.id.chd_inf_notice;
      TextView chdInfNotice = ViewBindings.findChildViewById(rootView, id);
      if (chdInfNotice == null) {
        break missingId;
      }

      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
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

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maintain_english;
      TextView maintainEnglish = ViewBindings.findChildViewById(rootView, id);
      if (maintainEnglish == null) {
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

      // paper_change_tv and paper_change_tv_1 are separate ids, each bound to its own field and
      // each required.
      id = R.id.paper_change_tv;
      TextView paperChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperChangeTv == null) {
        break missingId;
      }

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

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // Being searched among the root's descendants, the SwipeMenuLayout found here can never be
      // the root itself.
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException after all twenty children
      // were found.
      return new ItemReserveMemberBinding((LinearLayout) rootView, chdInfNotice, costCenterTv,
          costLayout, costTv, deleteTv, departTv, divider, editIv, mainLayout, maintainEnglish,
          nameLayout, nameTv, numTv, paperChangeTv, paperChangeTv1, paperTv, passengerType, phoneEt,
          removeIv, swipeLayout);
    }
    // For a missing swipe_layout, the message reads Missing required view with ID: followed by
    // package:id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
