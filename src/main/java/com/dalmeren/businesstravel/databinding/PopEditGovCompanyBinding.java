/*
 * Binds the popup layout for editing a company entry: a ConstraintLayout root holding cancel and
 * confirm Buttons, a DelEditText input and two TextViews. The inflate overloads inflate the layout
 * and pass the root to bind, which looks up the five children in order. The binding is created
 * only when all five are found; the first absent one ends the search with a NullPointerException
 * naming its resource. Callers read the input and attach button handlers through the public
 * fields.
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
import com.dalmeren.businesstravel.widget.DelEditText;

public final class PopEditGovCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final DelEditText et;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  private PopEditGovCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull DelEditText et, @NonNull TextView hint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.et = et;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditGovCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditGovCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits until after inflation so that the
    // popup root itself goes to bind.
    View root = inflater.inflate(R.layout.pop_edit_gov_company, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditGovCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order, and id always holds the id being searched, so the error
    // names the first missing view.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.et;
      // The result is cast to DelEditText on assignment; a plain EditText or any other class under
      // this id throws ClassCastException.
      DelEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new PopEditGovCompanyBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, et,
          hint, title);
    }
    // getResourceName expects an id known to these resources; the name it returns goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
