/*
 * Binds one flight row layout to six typed fields: four TextViews and two ImageViews under a
 * ConstraintLayout root. The inflate overloads create the row and delegate to bind. bind resolves
 * every child by id before the private constructor stores the references, and no other state is
 * kept.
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
 * Every public field is final and non-null, because bind is the only path to the constructor.
 */
public final class ItemTranFlight1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrCityTv;

  @NonNull
  public final TextView dptCityTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView midCityTv;

  @NonNull
  public final TextView numTv;

  private ItemTranFlight1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView arrCityTv,
      @NonNull TextView dptCityTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView midCityTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.arrCityTv = arrCityTv;
    this.dptCityTv = dptCityTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.midCityTv = midCityTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attach; the caller still has to add the result
   * to a container.
   */
  @NonNull
  public static ItemTranFlight1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranFlight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added with addView
    // below, and bind runs on it either way.
    View root = inflater.inflate(R.layout.item_tran_flight1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranFlight1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // With arr_city_tv, dpt_city_tv and iv1 present but iv2 absent, the lookups of mid_city_tv and
    // num_tv never run and the exception names iv2.
    missingId: {
      id = R.id.arr_city_tv;
      TextView arrCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arrCityTv == null) {
        break missingId;
      }

      id = R.id.dpt_city_tv;
      TextView dptCityTv = ViewBindings.findChildViewById(rootView, id);
      if (dptCityTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mid_city_tv;
      TextView midCityTv = ViewBindings.findChildViewById(rootView, id);
      if (midCityTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast assumes the root is a
      // ConstraintLayout.
      return new ItemTranFlight1Binding((ConstraintLayout) rootView, arrCityTv, dptCityTv, iv1, iv2,
          midCityTv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
