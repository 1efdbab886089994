/*
 * Exposes the views of the popup_examine_reject_reason layout: a Button, three TextViews and an
 * inner ConstraintLayout, mainLayout, besides the ConstraintLayout root. Callers obtain it through
 * inflate or bind. bind searches below the root for each of the five ids in turn and throws,
 * naming the first one not found, instead of returning a partly filled binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class PopupExamineRejectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView idTv;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView; it is found by the
   * main_layout id, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView reasonTv;

  private PopupExamineRejectReasonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView idTv, @NonNull ConstraintLayout mainLayout, @NonNull TextView nameTv,
      @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.idTv = idTv;
    this.mainLayout = mainLayout;
    this.nameTv = nameTv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamineRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamineRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from parent, without adding the root to it.
    View root = inflater.inflate(R.layout.popup_examine_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamineRejectReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn, id_tv, main_layout, name_tv, reason_tv; when more than one is absent,
    // the exception names the earliest in that list.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      return new PopupExamineRejectReasonBinding((ConstraintLayout) rootView, btn, idTv, mainLayout,
          nameTv, reasonTv);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
