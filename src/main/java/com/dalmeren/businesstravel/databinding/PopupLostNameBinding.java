/*
 * Holds the popup_lost_name layout's Button and RecyclerView along with its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind returns a binding only
 * when both children are found and otherwise throws.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class PopupLostNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * The RecyclerView found under the rv id. Like btn it is final, so it keeps pointing at this one
   * view for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rv;

  private PopupLostNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btn = btn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLostNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_lost_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLostNameBinding bind(@NonNull View rootView) {
    int id;
    // btn is checked before rv, so if both are absent the message names btn.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type surfaces as
      // ClassCastException only when both children exist.
      return new PopupLostNameBinding((ConstraintLayout) rootView, btn, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
