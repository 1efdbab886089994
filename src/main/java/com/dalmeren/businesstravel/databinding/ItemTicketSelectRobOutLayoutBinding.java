/*
 * Binds the item_ticket_select_rob_out_layout row: a ConstraintLayout root holding a RecyclerView
 * and a text view. bind checks recycle_view_for_in before top_name and throws on the first absent
 * id; both inflate overloads end in bind.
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

public final class ItemTicketSelectRobOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewForIn;

  @NonNull
  public final TextView topName;

  /**
   * Private, so both view fields come from successful lookups in bind.
   */
  private ItemTicketSelectRobOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewForIn, @NonNull TextView topName) {
    this.rootView = rootView;
    this.recycleViewForIn = recycleViewForIn;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater does not attach, and the branch
    // below attaches when asked, so bind sees one root either way.
    View root = inflater.inflate(R.layout.item_ticket_select_rob_out_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycle_view_for_in;
      // The generic lookup's result is cast to RecyclerView on assignment, so a different view
      // type under this id throws ClassCastException.
      RecyclerView recycleViewForIn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForIn == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTicketSelectRobOutLayoutBinding((ConstraintLayout) rootView, recycleViewForIn,
          topName);
    }
    // If both views are absent, only recycle_view_for_in is reported, because the first failed
    // check ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
