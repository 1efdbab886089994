/*
 * Inflates or wraps the item_change_paper layout and exposes an image view cb and two text views
 * as typed fields. bind resolves cb, name_tv and type_tv in that order and stops at the first one
 * that is absent, throwing with its resource name. Otherwise it builds the binding through the
 * private constructor.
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

public final class ItemChangePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private ItemChangePaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView nameTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      // The ImageView type comes from the generic return of findChildViewById. A view of another
      // class under this ID would fail at this assignment with a ClassCastException, not with the
      // missing-ID exception.
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemChangePaperBinding((LinearLayout) rootView, cb, nameTv, typeTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
