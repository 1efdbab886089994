/*
 * Gives typed access to the views of the item_member_search layout, whose root is a
 * ConstraintLayout. inflate creates the tree from that resource and passes it to bind. bind finds
 * eight required children by id, in the same order and with the same ids as the often1 binding
 * above except is_self_type_tv. It either returns an instance holding them in final fields or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemMemberSearchBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, so getRoot returns the root's exact class with no cast
   * for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paperNumTv;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; bind is the only caller, and it passes only views it has already found non-null.
   */
  private ItemMemberSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull ConstraintLayout frontLayout, @NonNull TextView nameTv,
      @NonNull TextView paperNumTv, @NonNull TextView passengerType, @NonNull TextView phoneTv,
      @NonNull TextView tv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.frontLayout = frontLayout;
    this.nameTv = nameTv;
    this.paperNumTv = paperNumTv;
    this.passengerType = passengerType;
    this.phoneTv = phoneTv;
    this.tv = tv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. When attachToParent
    // is true, the branch below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // id is declared before the block so that, after a break, it still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.front_layout;
      ConstraintLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_num_tv;
      TextView paperNumTv = ViewBindings.findChildViewById(rootView, id);
      if (paperNumTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemMemberSearchBinding((ConstraintLayout) rootView, cb, frontLayout, nameTv,
          paperNumTv, passengerType, phoneTv, tv, typeTv);
    }
    // Only the first gap is reported. For example, if phone_tv is missing, the message ends with a
    // name of the form package:id/phone_tv, and tv and type_tv are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
