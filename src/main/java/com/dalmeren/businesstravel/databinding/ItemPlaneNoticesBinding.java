/*
 * Binds the item_plane_notices layout: a ConstraintLayout root holding a button, a scroll view and
 * two text views. inflate builds the view tree and delegates to bind. bind resolves the four
 * children by id in a fixed order and keeps them in final public fields for callers to fill and
 * wire up. bind throws a NullPointerException naming the first child it cannot find, and it can be
 * used directly on a root that is already inflated.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlaneNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button iKnowButton;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private ItemPlaneNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button iKnowButton, @NonNull TextView noticeContent, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iKnowButton = iKnowButton;
    this.noticeContent = noticeContent;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent, whose root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, not the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_plane_notices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneNoticesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked first, so if both the button and the title are missing, the error names
      // i_know_button.
      id = R.id.i_know_button;
      Button iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The generic lookup casts to ScrollView on assignment, so another widget class under this
      // id throws ClassCastException rather than breaking out.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root cast can still fail here, with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemPlaneNoticesBinding((ConstraintLayout) rootView, iKnowButton, noticeContent,
          scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
