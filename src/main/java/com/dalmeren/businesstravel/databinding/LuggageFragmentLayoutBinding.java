/*
 * Binds the luggage_fragment_layout layout, exposing its ConstraintLayout root and two TextViews,
 * row2Right and row3Right. bind checks both ids in that order and constructs the binding only if
 * both are found. The inflate overloads are the usual entry points and finish in bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class LuggageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView row2Right;

  @NonNull
  public final TextView row3Right;

  private LuggageFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView row2Right, @NonNull TextView row3Right) {
    this.rootView = rootView;
    this.row2Right = row2Right;
    this.row3Right = row3Right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuggageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuggageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luggage_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuggageFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the return, so the code after it runs only for a missing
    // view. If row2_right is present but row3_right is not, id equals R.id.row3_right when the
    // exception is built.
    missingId: {
      id = R.id.row2_right;
      TextView row2Right = ViewBindings.findChildViewById(rootView, id);
      if (row2Right == null) {
        break missingId;
      }

      id = R.id.row3_right;
      TextView row3Right = ViewBindings.findChildViewById(rootView, id);
      if (row3Right == null) {
        break missingId;
      }

      // The root is not cast to ConstraintLayout until here, after both lookups.
      return new LuggageFragmentLayoutBinding((ConstraintLayout) rootView, row2Right, row3Right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
