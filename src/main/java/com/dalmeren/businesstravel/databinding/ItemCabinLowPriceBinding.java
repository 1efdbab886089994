/*
 * Inflates or wraps the item_cabin_low_price layout and exposes its required child views, plus an
 * included sub-layout wrapped in its own binding, as typed final fields. Both inflate overloads
 * end in bind, which looks up each child by resource ID and either returns a complete binding or
 * throws, so no caller ever holds a partly filled one.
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

public final class ItemCabinLowPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View greyView;

  @NonNull
  public final TextView huaxiaFlag;

  /**
   * Holds a binding rather than a view, so the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final ItemSubPlaneSingleBinding itemSubPlaneSingle;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final TextView txt;

  private ItemCabinLowPriceBinding(@NonNull LinearLayout rootView, @NonNull View greyView,
      @NonNull TextView huaxiaFlag, @NonNull ItemSubPlaneSingleBinding itemSubPlaneSingle,
      @NonNull TextView subTxt, @NonNull TextView txt) {
    this.rootView = rootView;
    this.greyView = greyView;
    this.huaxiaFlag = huaxiaFlag;
    this.itemSubPlaneSingle = itemSubPlaneSingle;
    this.subTxt = subTxt;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, but still passes parent so the
    // root's layout params are generated for it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cabin_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinLowPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed. If
    // grey_view is found but huaxia_flag is not, the exception names huaxia_flag.
    missingId: {
      id = R.id.grey_view;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.huaxia_flag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.item_sub_plane_single;
      View itemSubPlaneSingle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubPlaneSingle == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup succeeds, before sub_txt and txt are
      // looked up.
      ItemSubPlaneSingleBinding binding_itemSubPlaneSingle = ItemSubPlaneSingleBinding.bind(itemSubPlaneSingle);

      id = R.id.sub_txt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemCabinLowPriceBinding((LinearLayout) rootView, greyView, huaxiaFlag,
          binding_itemSubPlaneSingle, subTxt, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
