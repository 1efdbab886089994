/*
 * Gives typed access to the views of the car_destination_show_overproof_layout layout: a
 * ConstraintLayout root holding four TextViews and one ImageView. Both inflate methods end in
 * bind, and bind can also wrap a root inflated elsewhere. An instance is built only after each of
 * the five lookups finds its view, so no public field is ever null.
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

public final class CarDestinationShowOverproofLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView title;

  private CarDestinationShowOverproofLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextTv, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull ImageView showIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.showIcon = showIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDestinationShowOverproofLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDestinationShowOverproofLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can build layout params for it
    // without adding the view; attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.car_destination_show_overproof_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDestinationShowOverproofLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still set to the id it
    // searched for, so the error below names the first missing view in this order.
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = ViewBindings.findChildViewById(rootView, id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CarDestinationShowOverproofLayoutBinding((ConstraintLayout) rootView, contextTv,
          dialogCancel, dialogConfirm, showIcon, title);
    }
    // getResourceName gives the package:id/name form; if show_icon were absent, for example, id
    // would still hold R.id.show_icon and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
