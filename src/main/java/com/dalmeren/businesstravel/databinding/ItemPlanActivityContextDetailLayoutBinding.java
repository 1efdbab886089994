/*
 * Binds the item_plan_activity_context_detail_layout root and its two text views, contextText and
 * title. Either inflate overload inflates that layout and passes the root to bind. bind looks up
 * context_text and then title, and throws NullPointerException naming the first one missing. It
 * looks up the same two ids as ItemPlanActivityContextLayoutBinding but inflates a different
 * layout resource.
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

public final class ItemPlanActivityContextDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView title;

  private ItemPlanActivityContextDetailLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPlanActivityContextDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanActivityContextDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ItemPlanActivityContextLayoutBinding; parent gives
    // layout params, and the view is added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_activity_context_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanActivityContextDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // context_text is checked first, so when both views are absent the message names
      // context_text, not title.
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

      // Both views were found; the root must be a ConstraintLayout for the cast to succeed.
      return new ItemPlanActivityContextDetailLayoutBinding((ConstraintLayout) rootView,
          contextText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
