/*
 * Binds the fragment_select_seat_rob_layout tree into final fields: a close image, two texts named
 * confirm and select_desc, a title text and a RecyclerView. The ConstraintLayout root is kept both
 * as rootView and as mainLayout. bind fills the fields in lookup order, stops at the first absent
 * id and throws a NullPointerException carrying its resource name.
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

public final class FragmentSelectSeatRobLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; mainLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * An alias of the root made by a cast in bind, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectDesc;

  @NonNull
  public final TextView title;

  private FragmentSelectSeatRobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView selectDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.selectDesc = selectDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSeatRobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflate itself, so it is added once at most, by addView,
   * when attachToParent is true; a null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static FragmentSelectSeatRobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_seat_rob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSeatRobLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Recording id before each search is what lets the failure path below name the right view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Only close and confirm have been checked at this point, so a root of the wrong class
      // throws ClassCastException before recycle_view, select_desc and title are looked up.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.select_desc;
      TextView selectDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSelectSeatRobLayoutBinding((ConstraintLayout) rootView, close, confirm,
          mainLayout, recycleView, selectDesc, title);
    }
    // Example: with close, confirm and recycle_view present but select_desc absent, id holds
    // R.id.select_desc, title is never searched, and the message gives a name of the form
    // package:id/select_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
