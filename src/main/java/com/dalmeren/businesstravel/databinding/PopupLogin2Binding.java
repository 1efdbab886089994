/*
 * Binds the popup_login2 layout to typed fields for its two Buttons and one EditText under a
 * ConstraintLayout root. inflate creates the views and hands the root to bind. bind requires all
 * three ids to be present and otherwise throws with the missing id's name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class PopupLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText numEt;

  private PopupLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button cancelBtn, @NonNull EditText numEt) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelBtn = cancelBtn;
    this.numEt = numEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogin2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.num_et;
      // Assigning to EditText checks the found view's class, so a different view type under num_et
      // throws ClassCastException, not the missing-view exception.
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      return new PopupLogin2Binding((ConstraintLayout) rootView, btn, cancelBtn, numEt);
    }
    // The message uses the resource name, so a layout lacking cancel_btn yields a message ending
    // in id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
