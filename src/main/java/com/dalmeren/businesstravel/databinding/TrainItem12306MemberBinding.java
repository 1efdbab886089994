package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding for the {@code train_item_12306_member.xml} layout.
 *
 * The binding exposes each layout element as a View reference. The name of
 * the reference is based on the id attribute in the XML as follows:
 *
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code rootView}.
 * - A View with ID {@code id_tv} is exposed as a {@link TextView} with the
 *   name {@code idTv}.
 * - A View with ID {@code left_iv} is exposed as a {@link ImageView} with the
 *   name {@code leftIv}.
 * - A View with ID {@code name_tv} is exposed as a {@link TextView} with the
 *   name {@code nameTv}.
 * - A View with ID {@code owner_tv} is exposed as a {@link TextView} with the
 *   name {@code ownerTv}.
 * - A View with ID {@code passenger_type_tv} is exposed as a {@link TextView}
 *   with the name {@code passengerTypeTv}.
 * - A View with ID {@code right_iv} is exposed as a {@link ImageView} with the
 *   name {@code rightIv}.
 * - A View with ID {@code type_iv} is exposed as a {@link ImageView} with the
 *   name {@code typeIv}.
 */
public final class TrainItem12306MemberBinding implements ViewBinding {
  /**
   * rootView stays private and is reached through getRoot. Every public field is non-null once
   * built, because the constructor is private and bind, its only caller, rejects any missing
   * child.
   */
  private final ConstraintLayout rootView;

  public final TextView idTv;

  public final ImageView leftIv;

  public final TextView nameTv;

  public final TextView ownerTv;

  public final TextView passengerTypeTv;

  public final ImageView rightIv;

  public final ImageView typeIv;

  private TrainItem12306MemberBinding(ConstraintLayout rootView, TextView idTv, ImageView leftIv,
      TextView nameTv, TextView ownerTv, TextView passengerTypeTv, ImageView rightIv,
      ImageView typeIv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.leftIv = leftIv;
    this.nameTv = nameTv;
    this.ownerTv = ownerTv;
    this.passengerTypeTv = passengerTypeTv;
    this.rightIv = rightIv;
    this.typeIv = typeIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrainItem12306MemberBinding inflate(LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the caller must set
    // layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  public static TrainItem12306MemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind to search, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.train_item_12306_member, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainItem12306MemberBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only that one is named.
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.passenger_type_tv;
      TextView passengerTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException, not the
      // missing-view error.
      return new TrainItem12306MemberBinding((ConstraintLayout) rootView, idTv, leftIv, nameTv,
          ownerTv, passengerTypeTv, rightIv, typeIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
