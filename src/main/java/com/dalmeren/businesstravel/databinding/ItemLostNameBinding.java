/*
 * Wraps a LinearLayout-rooted item view with two TextViews, ceTv and noTv. inflate creates the
 * view and passes it to bind, which looks up ce_tv and then no_tv by ID, constructs the holder
 * when both exist, and otherwise throws naming the first ID not found.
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

public final class ItemLostNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ceTv;

  @NonNull
  public final TextView noTv;

  private ItemLostNameBinding(@NonNull LinearLayout rootView, @NonNull TextView ceTv,
      @NonNull TextView noTv) {
    this.rootView = rootView;
    this.ceTv = ceTv;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root is what comes back, then adds it to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemLostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lost_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostNameBinding bind(@NonNull View rootView) {
    int id;
    // ce_tv is resolved before no_tv, so if both are absent the exception names ce_tv and the
    // second lookup never runs.
    missingId: {
      id = R.id.ce_tv;
      TextView ceTv = ViewBindings.findChildViewById(rootView, id);
      if (ceTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // Only reached with both children found, so neither field of a built instance is null.
      return new ItemLostNameBinding((LinearLayout) rootView, ceTv, noTv);
    }
    // id still holds the ID whose lookup failed, and its resource name becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
