/*
 * Binds the item_examine_standard_reason layout, which has a RelativeLayout root, to two typed
 * views. inflate creates the tree and calls bind. bind resolves both ids in order and throws an
 * exception naming whichever one is missing first.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemExamineStandardReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind creates instances, passing two views it has already checked for null.
   */
  private ItemExamineStandardReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineStandardReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params at inflation time; attaching is done later by addView, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemExamineStandardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_standard_reason, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineStandardReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cb is missing, the break leaves id at R.id.cb; if cb resolves but name_tv does not, id is
    // R.id.name_tv.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ItemExamineStandardReasonBinding((RelativeLayout) rootView, cb, nameTv);
    }
    // The exception names only the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
