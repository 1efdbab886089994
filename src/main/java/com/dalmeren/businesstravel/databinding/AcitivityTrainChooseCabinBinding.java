/*
 * Wraps the acitivity_train_choose_cabin layout and exposes its seven child views as public final
 * fields, with the RelativeLayout root available from getRoot. Both inflate overloads end in bind.
 * bind is the one place that looks up each view by id and calls the private constructor, so an
 * instance exists only when all seven views were found.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public final class AcitivityTrainChooseCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView lv1;

  @NonNull
  public final MaxRecyclerView lv2;

  @NonNull
  public final RecyclerView lv3;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind after each view there was checked for null. It only
   * stores the references.
   */
  private AcitivityTrainChooseCabinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView cancelTv, @NonNull RecyclerView lv1, @NonNull MaxRecyclerView lv2,
      @NonNull RecyclerView lv3, @NonNull View outside, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelTv = cancelTv;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.outside = outside;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached. The
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always deferred and done below, so bind sees the same detached-or-added root
    // either way.
    View root = inflater.inflate(R.layout.acitivity_train_choose_cabin, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. Otherwise this call throws a
      // NullPointerException before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.lv1;
      RecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      MaxRecyclerView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      RecyclerView lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new AcitivityTrainChooseCabinBinding((RelativeLayout) rootView, btn, cancelTv, lv1,
          lv2, lv3, outside, titleTv);
    }
    // The checks run in field order, so only the first missing view is reported. For example, with
    // both cancel_tv and lv3 absent, the message names cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
