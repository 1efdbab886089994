/*
 * Wraps the hotel_activity_collect_in_layout resource in typed fields, including a StatusBarView
 * from the app's own utils package. Callers either inflate the layout here, or hand an existing
 * tree to bind. bind resolves eight children by id in field order and returns a binding holding
 * them with the root. The first id that cannot be found aborts bind with a NullPointerException
 * carrying its resource name.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelActivityCollectInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCollect;

  /**
   * The id is named back, and other layouts reuse that name, but the lookup only searches under
   * this binding's root view, so a view elsewhere in the window is never picked up.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout collectListTabS;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView inInText;

  @NonNull
  public final TextView operation;

  /**
   * The lookup result is assigned to this custom type; if the view under status_bar is some other
   * class, the assignment throws a ClassCastException rather than returning null.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes nothing that is null.
   */
  private HotelActivityCollectInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCollect, @NonNull ImageView back,
      @NonNull ConstraintLayout collectListTabS, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView inInText, @NonNull TextView operation, @NonNull StatusBarView statusBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allCollect = allCollect;
    this.back = back;
    this.collectListTabS = collectListTabS;
    this.contextLayout = contextLayout;
    this.inInText = inInText;
    this.operation = operation;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, even when attaching, so the explicit addView below does the attaching and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.hotel_activity_collect_in_layout, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Eight children are checked one after another; the root itself is only cast when the binding
    // is constructed.
    missingId: {
      id = R.id.all_collect;
      TextView allCollect = ViewBindings.findChildViewById(rootView, id);
      if (allCollect == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_list_tab_s;
      ConstraintLayout collectListTabS = ViewBindings.findChildViewById(rootView, id);
      if (collectListTabS == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.in_in_text;
      TextView inInText = ViewBindings.findChildViewById(rootView, id);
      if (inInText == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException only then.
      return new HotelActivityCollectInLayoutBinding((ConstraintLayout) rootView, allCollect, back,
          collectListTabS, contextLayout, inInText, operation, statusBar, title);
    }
    // Example: a tree lacking only in_in_text exits at that lookup, and the message ends in
    // "id/in_in_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
