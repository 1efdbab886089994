/*
 * Binds a layout whose root ConstraintLayout contains a RecyclerView, a TextView, a nested
 * ConstraintLayout and a plain View, and exposes each as a public final field. inflate builds the
 * tree and passes it to bind. bind looks up the four ids in field order and either constructs the
 * binding or throws a NullPointerException that names the first missing id. getRoot returns the
 * root that bind cast.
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

public final class InternationalPayDescOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView timeCityDesc;

  /**
   * A descendant found by its id, distinct from the outer layout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  private InternationalPayDescOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView timeCityDesc,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.timeCityDesc = timeCityDesc;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalPayDescOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalPayDescOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_pay_desc_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable follows the current lookup so the message after the block names the one that
   * failed; the final cast of rootView throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static InternationalPayDescOutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.time_city_desc;
      TextView timeCityDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeCityDesc == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new InternationalPayDescOutLayoutBinding((ConstraintLayout) rootView, recycleView,
          timeCityDesc, topLayout, view1);
    }
    // Example: if time_city_desc is missing, recycle_view passes, id is left at
    // R.id.time_city_desc, and getResourceName turns it into its package:id/time_city_desc name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
