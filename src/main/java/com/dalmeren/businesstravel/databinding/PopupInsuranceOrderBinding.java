/*
 * Binds the insurance order popup layout, a RelativeLayout root holding a Button, a MyListView and
 * a title TextView. Both inflate overloads pass the inflated root to bind, which resolves the
 * three children in order. The binding is built only when all three are found; otherwise bind
 * throws a NullPointerException naming the first missing id. The fields hold view references only
 * and are never reassigned.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;

public final class PopupInsuranceOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final TextView titleTv;

  private PopupInsuranceOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull MyListView lv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.lv = lv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the popup root, while the parent still
    // determines its layout params.
    View root = inflater.inflate(R.layout.popup_insurance_order, parent, false);
    // With attachToParent true, the parent must be non-null because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInsuranceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id unchanged, so the code below reports exactly that view.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.lv;
      // The generic lookup is cast to MyListView on assignment; a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopupInsuranceOrderBinding((RelativeLayout) rootView, btn, lv, titleTv);
    }
    // The numeric id is turned into its resource name so the message identifies which of btn, lv
    // or title_tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
