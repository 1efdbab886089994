/*
 * Binds the adapter_checkphone layout, whose LinearLayout root holds three ImageViews and five
 * TextViews used as one item view. inflate builds the tree and passes its root to bind. bind finds
 * the eight children by id and passes them to the private constructor. If any child is absent,
 * bind throws with that child's resource name, so a returned binding never holds a null view.
 * Callers that pass a parent but leave attachToParent false get the view sized for that parent
 * without adding it.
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

public final class AdapterCheckphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the matching id. Fields are final and set only by
   * the constructor, so they stay bound to this one inflated root.
   */
  @NonNull
  public final ImageView anim;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private AdapterCheckphoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView anim,
      @NonNull ImageView animIv, @NonNull TextView copy, @NonNull ImageView imgStatus,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvOperation,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.anim = anim;
    this.animIv = animIv;
    this.copy = copy;
    this.imgStatus = imgStatus;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's root and not the parent.
    // parent is still used to build the root's layout params. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_checkphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckphoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves id at the view that was not found, and the only other way out of the
    // block is the return.
    missingId: {
      // Lookups follow field order, so with both copy and tv_name absent the error names copy,
      // which is checked earlier.
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.anim_iv;
      ImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only once all eight lookups found a view. A root other than LinearLayout makes
      // this cast throw ClassCastException.
      return new AdapterCheckphoneBinding((LinearLayout) rootView, anim, animIv, copy, imgStatus,
          tvCode, tvName, tvOperation, tvStatus);
    }
    // Turns the failed id into its resource name, so the exception below names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
