/*
 * Binds the debug layout, a ConstraintLayout with a title, an edit field and a confirm button, to
 * typed fields. The inflate overloads pass the new view to bind. bind looks up three children by
 * ID, and the main layout field is filled with the root itself. bind throws if a looked-up child
 * is missing.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class DebugLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText et;

  /**
   * Holds the same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  private DebugLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText et, @NonNull ConstraintLayout mainLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.et = et;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the conditional addView below does any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.debug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Only confirm_btn, et and title are searched, so those are the only IDs the exception can
    // name.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step cannot fail. It leaves id
      // unchanged; a missing title then reports R.id.title, not this layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new DebugLayoutBinding((ConstraintLayout) rootView, confirmBtn, et, mainLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
