/*
 * Binds the item_plan_activity_context_layout root and its two text views, contextText and title,
 * to typed fields. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up context_text and then title. It throws NullPointerException naming the first missing
 * id, so callers get either a complete instance or an exception.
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

public final class ItemPlanActivityContextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView title;

  private ItemPlanActivityContextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextText, @NonNull TextView title) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanActivityContextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanActivityContextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the add below happens only when attachToParent is
    // true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_plan_activity_context_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanActivityContextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a break reports the right view; a missing
      // context_text stops the search before title is checked.
      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemPlanActivityContextLayoutBinding((ConstraintLayout) rootView, contextText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
