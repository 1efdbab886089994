/*
 * Gives typed access to the views of the item_member_often1_new_layout layout. inflate builds the
 * view tree from that resource and hands it to bind, which finds nine required children under the
 * root and stores them, with the root, in final fields. Callers either inflate afresh or bind a
 * view that is already inflated. Both paths end in bind, so a layout lacking any listed id fails
 * the same way, with a NullPointerException naming that id.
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

public final class ItemMemberOften1NewLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, so getRoot hands callers the root's real class
   * with no cast on their side.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final TextView isSelfTypeTv;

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
   * Private, so every instance comes from bind, which passes only views it has already found
   * non-null. All fields are final and never change after this.
   */
  private ItemMemberOften1NewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull ConstraintLayout frontLayout, @NonNull TextView isSelfTypeTv,
      @NonNull TextView nameTv, @NonNull TextView paperNumTv, @NonNull TextView passengerType,
      @NonNull TextView phoneTv, @NonNull TextView tv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.frontLayout = frontLayout;
    this.isSelfTypeTv = isSelfTypeTv;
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
  public static ItemMemberOften1NewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOften1NewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false and attaching happens below. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_member_often1_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOften1NewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // id is declared outside the block because the view locals go out of scope at the break, and
    // only the id of the failed lookup is needed after it.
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

      id = R.id.is_self_type_tv;
      TextView isSelfTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (isSelfTypeTv == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMemberOften1NewLayoutBinding((ConstraintLayout) rootView, cb, frontLayout,
          isSelfTypeTv, nameTv, paperNumTv, passengerType, phoneTv, tv, typeTv);
    }
    // Lookups stop at the first gap, so id holds the first missing one in the order above. For
    // example, if name_tv is absent, id is still R.id.name_tv, the message ends with its full
    // resource name of the form package:id/name_tv, and paper_num_tv and the ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
