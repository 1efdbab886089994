/*
 * Binds a section layout holding a title TextView and an inner RecyclerView, both under a
 * ConstraintLayout root. inflate creates it, and bind finds both children or throws, naming the
 * first missing id. bind sets no layout manager or adapter, so the caller must give the
 * RecyclerView both before it shows items.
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

public final class ItemUserCarAddressOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewIn;

  @NonNull
  public final TextView title;

  private ItemUserCarAddressOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewIn, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycleViewIn = recycleViewIn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root.
   */
  @NonNull
  public static ItemUserCarAddressOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarAddressOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_car_address_out_layout, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarAddressOutLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // recycle_view_in is checked first, so if both views are absent the message names it rather
    // than title.
    missingId: {
      id = R.id.recycle_view_in;
      RecyclerView recycleViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewIn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to ConstraintLayout.
      return new ItemUserCarAddressOutLayoutBinding((ConstraintLayout) rootView, recycleViewIn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
