/*
 * Binds fragment_flight_state: a ConstraintLayout root with a RecyclerView and three text views.
 * inflate builds the tree and calls bind, which resolves the four children by id in declaration
 * order and either returns a complete binding or throws a NullPointerException for the first
 * missing one. The fields never change after construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentFlightStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView, held under the name lv.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private FragmentFlightStateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lv,
      @NonNull TextView noticeTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.lv = lv;
    this.noticeTv = noticeTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the fragment layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_flight_state, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; if notice_tv and time_tv
    // were both missing, the search stops at notice_tv and only it is reported.
    missingId: {
      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root is a ConstraintLayout.
      return new FragmentFlightStateBinding((ConstraintLayout) rootView, lv, noticeTv, statusTv,
          timeTv);
    }
    // getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
