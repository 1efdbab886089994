/*
 * Binds the group header row of an expandable list, a LinearLayout with an arrow image and a name
 * text. The inflate overloads pass the new view to bind, which resolves arr_iv and then name_tv.
 * It builds the binding when both exist and otherwise throws naming the first missing one.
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

public final class ItemElvGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrIv;

  @NonNull
  public final TextView nameTv;

  private ItemElvGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.arrIv = arrIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; the manual addView below decides attachment so bind
    // always gets the row root.
    View root = inflater.inflate(R.layout.item_elv_group, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvGroupBinding bind(@NonNull View rootView) {
    int id;
    // Shared error exit: a null from either lookup breaks here, leaving id set to the view that
    // was missing.
    missingId: {
      id = R.id.arr_iv;
      ImageView arrIv = ViewBindings.findChildViewById(rootView, id);
      if (arrIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException instead of the missing-view error.
      return new ItemElvGroupBinding((LinearLayout) rootView, arrIv, nameTv);
    }
    // Reached only when a lookup failed; getResourceName converts the numeric id held in id into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
