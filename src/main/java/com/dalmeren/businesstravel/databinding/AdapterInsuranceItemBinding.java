/*
 * Gives typed access to the three children of the adapter_insurance_item layout, whose root is a
 * LinearLayout: one ImageView and two TextViews. inflate or an existing root leads to bind, which
 * finds each child by id and builds the binding only when all three are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AdapterInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccidentprice;

  @NonNull
  public final TextView tvAccidentprice;

  @NonNull
  public final TextView tvTextone;

  private AdapterInsuranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccidentprice, @NonNull TextView tvAccidentprice,
      @NonNull TextView tvTextone) {
    this.rootView = rootView;
    this.imgAccidentprice = imgAccidentprice;
    this.tvAccidentprice = tvAccidentprice;
    this.tvTextone = tvTextone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below is the only attach, while a
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.adapter_insurance_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInsuranceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out with id holding that view's constant, skipping construction;
    // for example, a missing tv_textone leaves id at its constant after the first two views were
    // found.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.img_accidentprice;
      ImageView imgAccidentprice = ViewBindings.findChildViewById(rootView, id);
      if (imgAccidentprice == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_accidentprice;
      TextView tvAccidentprice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentprice == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_textone;
      TextView tvTextone = ViewBindings.findChildViewById(rootView, id);
      if (tvTextone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and getRoot returns it unchanged.
      return new AdapterInsuranceItemBinding((LinearLayout) rootView, imgAccidentprice,
          tvAccidentprice, tvTextone);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
