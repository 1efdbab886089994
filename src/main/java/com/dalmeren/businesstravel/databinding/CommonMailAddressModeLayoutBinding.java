/*
 * Gives typed access to the views of R.layout.common_mail_address_mode_layout: an ImageView, two
 * nested ConstraintLayouts, a RecyclerView and a TextView under a ConstraintLayout root. Callers
 * get an instance from an inflate overload or from bind on an existing view. bind resolves each
 * child id in turn and either builds the binding with all five found or throws, naming the first
 * missing id.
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

public final class CommonMailAddressModeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private CommonMailAddressModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull RecyclerView recycleView,
      @NonNull TextView title) {
    this.rootView = rootView;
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

  @NonNull
  public static CommonMailAddressModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMailAddressModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then attaches by hand only when asked, so a null parent
    // is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.common_mail_address_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMailAddressModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each null check jump straight to the error path, keeping the last
    // assigned id as the one reported.
    missingId: {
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

      // The lookup also fixes the type: if the view with this id is not a RecyclerView, the
      // assignment fails with ClassCastException rather than returning null.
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

      // The root is cast to ConstraintLayout only here, after all child lookups have passed.
      return new CommonMailAddressModeLayoutBinding((ConstraintLayout) rootView, close, mainLayout,
          mainLayoutBottom, recycleView, title);
    }
    // A missing main_layout_bottom, for example, produces a message ending in
    // id/main_layout_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
