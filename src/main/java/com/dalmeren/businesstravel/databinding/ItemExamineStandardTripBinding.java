/*
 * Gives typed access to the two text views of the item_examine_standard_trip layout, which has a
 * LinearLayout root. The inflate methods inflate the layout and pass its root to bind. bind
 * returns a binding only when both ids resolve, and otherwise throws an exception naming the
 * missing one.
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

public final class ItemExamineStandardTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView reasonTv;

  /**
   * Private, so bind is the only source of instances, and both views it passes are non-null.
   */
  private ItemExamineStandardTripBinding(@NonNull LinearLayout rootView, @NonNull TextView numTv,
      @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineStandardTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView below does that, but only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemExamineStandardTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_standard_trip, parent, false);
    // When attaching is requested, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineStandardTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // num_tv is checked before reason_tv, so when both are absent the error reports R.id.num_tv.
    missingId: {
      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemExamineStandardTripBinding((LinearLayout) rootView, numTv, reasonTv);
    }
    // The readable resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
