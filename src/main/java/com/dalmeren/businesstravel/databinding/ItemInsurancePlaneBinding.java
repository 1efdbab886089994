/*
 * Gives typed, non-null references to the five TextViews of the item_insurance_plane resource,
 * whose root is a LinearLayout. The inflate overloads inflate that resource and pass the root to
 * bind. bind finds each TextView by ID, in the order count_num_tv, name_tv, person_num_tv,
 * price_tv, tv, and calls the private constructor only when all are present. getRoot returns the
 * same LinearLayout that bind received.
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

public final class ItemInsurancePlaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tv;

  /**
   * Every argument after the root is a TextView, so the compiler cannot catch two of them passed
   * in swapped order; the call in bind must keep the same order as these parameters.
   */
  private ItemInsurancePlaneBinding(@NonNull LinearLayout rootView, @NonNull TextView countNumTv,
      @NonNull TextView nameTv, @NonNull TextView personNumTv, @NonNull TextView priceTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.countNumTv = countNumTv;
    this.nameTv = nameTv;
    this.personNumTv = personNumTv;
    this.priceTv = priceTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancePlaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancePlaneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The checks run in a fixed order, so when both name_tv and price_tv are missing, only name_tv
    // is named in the exception because its check comes first.
    missingId: {
      id = R.id.count_num_tv;
      TextView countNumTv = ViewBindings.findChildViewById(rootView, id);
      if (countNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_num_tv;
      TextView personNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personNumTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new ItemInsurancePlaneBinding((LinearLayout) rootView, countNumTv, nameTv,
          personNumTv, priceTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
