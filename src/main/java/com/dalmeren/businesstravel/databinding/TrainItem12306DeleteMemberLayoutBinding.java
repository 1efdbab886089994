/*
 * Binds one row of the train_item_12306_delete_member_layout layout: four text views for id, name,
 * owner and passenger type, plus a right-hand image. Used with inflate, it creates a fresh row
 * tree. Used with bind, it wraps an existing one, for example a row view being reused. Each lookup
 * must succeed or bind throws, so a returned binding has every field set. Instances keep no state
 * beyond these view references.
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

/**
 * A view binding class for the layout file R.layout.train_item_12306_delete_member_layout.
 */
public final class TrainItem12306DeleteMemberLayoutBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot for use as the item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final TextView passengerTypeTv;

  /**
   * An ImageView found by right_iv.
   */
  @NonNull
  public final ImageView rightIv;

  private TrainItem12306DeleteMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTv, @NonNull TextView nameTv, @NonNull TextView ownerTv,
      @NonNull TextView passengerTypeTv, @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.ownerTv = ownerTv;
    this.passengerTypeTv = passengerTypeTv;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row's layout parameters are not resolved against a list container; rows
    // for a RecyclerView normally come from the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the row proper layout parameters
    // without adding it, which suits adapters that attach rows themselves.
    View root = inflater.inflate(R.layout.train_item_12306_delete_member_layout, parent, false);
    // When true, parent must be non-null; addView attaches the row immediately.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in field order, id_tv first and right_iv last. If only owner_tv is missing,
    // id_tv and name_tv are found, the break leaves id at R.id.owner_tv, and the exception names
    // owner_tv.
    missingId: {
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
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

      // Requires the row root to be a ConstraintLayout; any other class throws ClassCastException
      // here.
      return new TrainItem12306DeleteMemberLayoutBinding((ConstraintLayout) rootView, idTv, nameTv,
          ownerTv, passengerTypeTv, rightIv);
    }
    // Converts the failed id into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
