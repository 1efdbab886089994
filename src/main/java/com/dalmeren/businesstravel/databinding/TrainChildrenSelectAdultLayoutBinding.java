/*
 * Binds the train_children_select_adult_layout tree: a close icon, three explanation text views, a
 * RecyclerView and a title, held as typed fields. Both inflate overloads create the tree and
 * funnel it into bind. bind looks up the children in field order and stops at the first one
 * missing, so a partially built binding is never returned. Callers attach an adapter to
 * recycleView and fill the texts through these fields. getRoot yields the tree to place in a
 * dialog, sheet or parent.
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

/**
 * A view binding class for the layout file R.layout.train_children_select_adult_layout.
 */
public final class TrainChildrenSelectAdultLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as mainLayout. getRoot exposes it with its concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView explain3;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Found by the id recycle_view, so a layout renamed to another id fails in bind rather than
   * leaving this null.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private TrainChildrenSelectAdultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView explain1, @NonNull TextView explain2,
      @NonNull TextView explain3, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's own layout parameters from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the attachToParent flag is applied by hand below and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.train_children_select_adult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any failed lookup jumps past the constructor call
    // to the exception code, carrying the id of that lookup.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.explain_1;
      TextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain_2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain_3;
      TextView explain3 = ViewBindings.findChildViewById(rootView, id);
      if (explain3 == null) {
        break missingId;
      }

      // The root is taken directly as mainLayout, with no lookup; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      return new TrainChildrenSelectAdultLayoutBinding((ConstraintLayout) rootView, close, explain1,
          explain2, explain3, mainLayout, recycleView, title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
