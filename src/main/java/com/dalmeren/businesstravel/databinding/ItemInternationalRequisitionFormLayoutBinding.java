/*
 * Binds the requisition-form item layout to nine required children, eight TextViews and one
 * ImageView, kept in final public fields. inflate builds
 * R.layout.item_international_requisition_form_layout and passes the root to bind. bind checks the
 * IDs in a fixed order: date, date_tv, delete_iv, input_name, input_phone, name_tv,
 * number_desc_text, number_text, phone_tv. Only after all nine are found is the root cast and the
 * private constructor called, so no partly filled binding can be created.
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

public final class ItemInternationalRequisitionFormLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Typed as TextView, so any TextView subclass placed in the layout satisfies the lookup, but
   * callers see only the TextView API through this field.
   */
  @NonNull
  public final TextView inputName;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberDescText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView phoneTv;

  private ItemInternationalRequisitionFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView dateTv, @NonNull ImageView deleteIv,
      @NonNull TextView inputName, @NonNull TextView inputPhone, @NonNull TextView nameTv,
      @NonNull TextView numberDescText, @NonNull TextView numberText, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.date = date;
    this.dateTv = dateTv;
    this.deleteIv = deleteIv;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.nameTv = nameTv;
    this.numberDescText = numberDescText;
    this.numberText = numberText;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalRequisitionFormLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result; no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalRequisitionFormLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the form root, which bind requires.
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_international_requisition_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalRequisitionFormLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_desc_text;
      TextView numberDescText = ViewBindings.findChildViewById(rootView, id);
      if (numberDescText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. Eight
      // of them share the TextView type, so swapping two would still compile.
      return new ItemInternationalRequisitionFormLayoutBinding((ConstraintLayout) rootView, date,
          dateTv, deleteIv, inputName, inputPhone, nameTv, numberDescText, numberText, phoneTv);
    }
    // With nine checks, the message names whichever ID fails first in the order above. For
    // example, it ends in id/phone_tv only when the other eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
