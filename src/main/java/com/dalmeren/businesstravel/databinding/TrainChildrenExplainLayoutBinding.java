/*
 * Gives typed access to the close icon and the two text views of the train_children_explain_layout
 * layout, so callers skip repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by id and returns a binding, or throws if one is
 * absent. bind can also be called directly on a tree inflated elsewhere, for example by a dialog
 * or adapter.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding class for the layout file R.layout.train_children_explain_layout.
 */
public final class TrainChildrenExplainLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; mainLayout holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textChildDesc;

  @NonNull
  public final TextView title;

  private TrainChildrenExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textChildDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.mainLayout = mainLayout;
    this.textChildDesc = textChildDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainChildrenExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainChildrenExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from the
    // parent while this method decides on attaching itself. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.train_children_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainChildrenExplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id at the first view not
    // found. For example, if close is found but text_child_desc is not, the message names
    // text_child_desc.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.text_child_desc;
      TextView textChildDesc = ViewBindings.findChildViewById(rootView, id);
      if (textChildDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TrainChildrenExplainLayoutBinding((ConstraintLayout) rootView, close, mainLayout,
          textChildDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
