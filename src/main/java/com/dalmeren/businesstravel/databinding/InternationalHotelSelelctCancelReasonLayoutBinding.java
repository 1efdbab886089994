/*
 * Wraps an inflated layout made of two TextViews, an ImageView, two nested ConstraintLayouts, a
 * RecyclerView and a title TextView, and keeps each in a public final field so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind checks every required id
 * in a fixed order, then either builds the object through the private constructor or throws with
 * the name of the first id it could not find. getRoot returns the ConstraintLayout that bind cast
 * from the inflated root.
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

public final class InternationalHotelSelelctCancelReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * fields therefore hold non-null views for the life of the object.
   */
  private InternationalHotelSelelctCancelReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull ImageView close,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.close = close;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static InternationalHotelSelelctCancelReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so that it can supply LayoutParams,
   * and the view is then added by hand; when attachToParent is true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static InternationalHotelSelelctCancelReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_selelct_cancel_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven children are searched for among rootView's descendants, not rootView itself; the
   * constructor call casts rootView, so a root that is not a ConstraintLayout throws
   * ClassCastException once all seven are found.
   */
  @NonNull
  public static InternationalHotelSelelctCancelReasonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InternationalHotelSelelctCancelReasonLayoutBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, close, mainLayout, mainLayoutBottom, recycleView, title);
    }
    // Example: if close and title are both absent, the block is left at the close check, so id is
    // R.id.close and the message ends with that id's full name in package:id/close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
