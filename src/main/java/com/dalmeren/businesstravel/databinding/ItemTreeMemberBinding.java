/*
 * Binds one member row whose root is a LinearLayout, exposing an ImageView, four TextViews and
 * three nested LinearLayouts as final fields. The inflate overloads inflate the row and pass the
 * root to bind. bind finds the eight children by id and constructs the binding only when none is
 * missing. Nothing beyond those references is stored.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemTreeMemberBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of another type is rejected with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView departTv;

  /**
   * A nested container inside the root; getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final LinearLayout topCloseLayout;

  @NonNull
  public final LinearLayout topLayout;

  private ItemTreeMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView departTv, @NonNull LinearLayout mainLayout, @NonNull TextView nameTv,
      @NonNull TextView noTv, @NonNull TextView redTv, @NonNull LinearLayout topCloseLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cb = cb;
    this.departTv = departTv;
    this.mainLayout = mainLayout;
    this.nameTv = nameTv;
    this.noTv = noTv;
    this.redTv = redTv;
    this.topCloseLayout = topCloseLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller places the returned root.
   */
  @NonNull
  public static ItemTreeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so its return value is always the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_tree_member, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // Lookups follow the listed order cb, depart_tv, main_layout and so on, so a row missing both
    // name_tv and top_layout reports name_tv.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.top_close_layout;
      LinearLayout topCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCloseLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView itself must be a LinearLayout for
      // the cast.
      return new ItemTreeMemberBinding((LinearLayout) rootView, cb, departTv, mainLayout, nameTv,
          noTv, redTv, topCloseLayout, topLayout);
    }
    // The name comes from rootView's Resources, so the message shows the full package:id/entry
    // name of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
