/*
 * Exposes the views of the train_fragment_12306_member layout: an add-member text, a divider line,
 * a RecyclerView and an inner top layout. Callers create the tree through inflate, or hand an
 * existing tree to bind, and then use the typed fields. bind checks each required child by id in a
 * fixed order. It throws on the first one absent, naming it.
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

/**
 * A view binding class for the layout file R.layout.train_fragment_12306_member.
 */
public final class TrainFragment12306MemberBinding implements ViewBinding {
  /**
   * The inflated root, distinct from topLayout, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  /**
   * Typed as plain View, so any widget class may carry the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested ConstraintLayout looked up by top_layout, not the root.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private TrainFragment12306MemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMemberTv, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.line = line;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragment12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragment12306MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the optional attach
    // follows, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.train_fragment_12306_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragment12306MemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is add_member_tv, line, rv, top_layout. If, say, rv is absent, id still holds
    // R.id.rv when the block is left, and the exception names it.
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // even after all children were found.
      return new TrainFragment12306MemberBinding((ConstraintLayout) rootView, addMemberTv, line, rv,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
