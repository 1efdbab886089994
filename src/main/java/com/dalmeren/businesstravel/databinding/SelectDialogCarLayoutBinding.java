/*
 * Wraps the select_dialog_car_layout layout, whose root is a ConstraintLayout, in an object that
 * exposes its six named child views as typed fields. The two inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind resolves the
 * children in a fixed order and passes them to the private constructor. It throws a
 * NullPointerException naming the first child it cannot find.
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

public final class SelectDialogCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView personCar;

  @NonNull
  public final TextView publicCar;

  @NonNull
  public final ConstraintLayout select;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores views that bind has already found, and makes no lookups of its own, so every
   * argument must be non-null.
   */
  private SelectDialogCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull ImageView closeIv, @NonNull TextView personCar,
      @NonNull TextView publicCar, @NonNull ConstraintLayout select, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.closeIv = closeIv;
    this.personCar = personCar;
    this.publicCar = publicCar;
    this.select = select;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as this layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.select_dialog_car_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogCarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Before each lookup, id is set to the id being looked up, so after a break it names the view
    // that was absent. For example, if close_iv is missing, btn_positive was already found and id
    // holds close_iv.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.person_car;
      TextView personCar = ViewBindings.findChildViewById(rootView, id);
      if (personCar == null) {
        break missingId;
      }

      id = R.id.public_car;
      TextView publicCar = ViewBindings.findChildViewById(rootView, id);
      if (publicCar == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.select;
      ConstraintLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new SelectDialogCarLayoutBinding((ConstraintLayout) rootView, btnPositive, closeIv,
          personCar, publicCar, select, titleTv);
    }
    // getResourceName turns the int id into a package:type/entry string for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
