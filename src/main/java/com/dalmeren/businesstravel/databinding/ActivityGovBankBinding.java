/*
 * Binds the close TextView, an EditText and a RecyclerView of the activity_gov_bank layout under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the three IDs
 * in order and throws on the first missing one, or else returns an immutable holder.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityGovBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rv;

  private ActivityGovBankBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EditText et, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.close = close;
    this.et = et;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The IDs that bind requires must all exist in this layout resource. Otherwise every inflate
    // call fails at runtime.
    View root = inflater.inflate(R.layout.activity_gov_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout as the layout's top element, even when close, et and rv
      // were all found.
      return new ActivityGovBankBinding((LinearLayout) rootView, close, et, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If et is the first ID that cannot be found, the message ends in id/et and rv is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
