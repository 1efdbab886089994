/*
 * Binds item_plane_refund, a ConstraintLayout root with six TextViews. The inflate overloads build
 * the layout and pass its root to bind. bind resolves fee, fee_text, name_tv, num_tv, time and
 * time_text in that order and stores them in final fields. The first id that cannot be found stops
 * the lookups, and bind throws a NullPointerException naming it, so a returned binding always has
 * all six views.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlaneRefundBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  /**
   * Argument order matches the field order. Since all six children are TextViews, a swapped
   * argument would compile but bind the wrong view.
   */
  private ItemPlaneRefundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fee,
      @NonNull TextView feeText, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull TextView time, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.fee = fee;
    this.feeText = feeText;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.time = time;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, which bind
    // needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_plane_refund, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneRefundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked first, so if fee and time are both missing, only fee is reported.
      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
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

      // The id name time is shared only by name with time_text. The two are distinct ids and each
      // must be present.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPlaneRefundBinding((ConstraintLayout) rootView, fee, feeText, nameTv, numTv,
          time, timeText);
    }
    // id still holds the value from the failed step, so this resolves that view's resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
