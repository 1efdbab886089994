/*
 * Binds a ConstraintLayout screen with an ImageView, three TextViews and a RecyclerView, exposing
 * each as a typed final field. inflate creates the root and hands it to bind. bind checks all five
 * children in declared order and throws on the first missing one, so a returned binding always has
 * every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelUnsubscribeLayoutBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allUn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView portionUn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView submitUnBtn;

  private HotelUnsubscribeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allUn,
      @NonNull ImageView back, @NonNull TextView portionUn, @NonNull RecyclerView recycleView,
      @NonNull TextView submitUnBtn) {
    this.rootView = rootView;
    this.allUn = allUn;
    this.back = back;
    this.portionUn = portionUn;
    this.recycleView = recycleView;
    this.submitUnBtn = submitUnBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // addView below attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_unsubscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id at the first absent view.
    // For example, it is back when all_un exists but the ImageView does not.
    missingId: {
      id = R.id.all_un;
      TextView allUn = ViewBindings.findChildViewById(rootView, id);
      if (allUn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.portion_un;
      TextView portionUn = ViewBindings.findChildViewById(rootView, id);
      if (portionUn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.submit_un_btn;
      TextView submitUnBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUnBtn == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HotelUnsubscribeLayoutBinding((ConstraintLayout) rootView, allUn, back, portionUn,
          recycleView, submitUnBtn);
    }
    // Reached only after a break, and the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
