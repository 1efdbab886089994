/*
 * Binds the fragment_plan_activity_layout layout, whose root is a ConstraintLayout, to typed
 * fields for its close icon, confirm button, list and title. inflate creates the view detached and
 * optionally adds it to the parent before calling bind. bind looks up the four children by id and
 * throws a NullPointerException naming the first one missing. The root itself is also exposed as
 * mainLayout.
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

public final class FragmentPlanActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The same object as the root returned by getRoot, taken by a cast in bind rather than looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private FragmentPlanActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirmBtn, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. When attachToParent is
    // true, the parent, which must then be non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.fragment_plan_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; its id is reported below.
    int id;
    // Lookups run in the order close, confirm_btn, recycle_view, title, which decides which id a
    // failure names.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly by a cast;
      // this step cannot fail and sets no id.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      // The root is passed twice, once as rootView and once as mainLayout.
      return new FragmentPlanActivityLayoutBinding((ConstraintLayout) rootView, close, confirmBtn,
          mainLayout, recycleView, title);
    }
    // Reached only through a break above, with id holding the first view that was not found, e.g.
    // "com.dalmeren.businesstravel:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
