/*
 * Binds the city-list layout fragment_international_city: a RecyclerView, a SideLetterBar and an
 * overlay TextView, each found by id under the root. inflate turns the layout into views and
 * delegates to bind. bind checks the three ids in order and either builds the binding from them or
 * throws a NullPointerException naming the first id not found. Fields are final and set once, so a
 * binding stays tied to the tree it was built from.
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
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class FragmentInternationalCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private FragmentInternationalCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no container layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_international_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the list and the letter bar were both found.
      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // The root is passed separately from the three children and is cast to ConstraintLayout for
      // getRoot.
      return new FragmentInternationalCityBinding((ConstraintLayout) rootView, recycleView,
          sideLetterBar, tvLetterOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
