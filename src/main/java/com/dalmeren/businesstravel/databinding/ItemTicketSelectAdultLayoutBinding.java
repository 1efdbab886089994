/*
 * Binds the item_ticket_select_adult_layout row: a ConstraintLayout root holding a second
 * ConstraintLayout and three text views. bind looks up context_layout, department, id_card and
 * name in that order and throws on the first absent id; both inflate overloads go through it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemTicketSelectAdultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by an id lookup, while the root comes from casting the view passed to bind, so this
   * field and getRoot are filled separately.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView name;

  private ItemTicketSelectAdultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView department,
      @NonNull TextView idCard, @NonNull TextView name) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.department = department;
    this.idCard = idCard;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater does not attach, and the branch
    // below attaches when asked, so bind always gets the same root.
    View root = inflater.inflate(R.layout.item_ticket_select_adult_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.context_layout;
      // A view with this id that is not a ConstraintLayout fails here with ClassCastException
      // instead of exiting the block.
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTicketSelectAdultLayoutBinding((ConstraintLayout) rootView, contextLayout,
          department, idCard, name);
    }
    // If only department is absent, the context_layout check passes, id becomes R.id.department,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
