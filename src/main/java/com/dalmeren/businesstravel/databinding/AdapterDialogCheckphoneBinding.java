/*
 * Binds a LinearLayout layout to an icon image and one text view. Either inflate method creates
 * the tree and calls bind, which requires both children and throws on the first missing one, so
 * the fields are never null.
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

public final class AdapterDialogCheckphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvStr;

  /**
   * Only bind calls this constructor, after both lookups succeed.
   */
  private AdapterDialogCheckphoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view and not parent.
    View root = inflater.inflate(R.layout.adapter_dialog_checkphone, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCheckphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_icon is absent, the break happens before tv_str is checked, so the message names
      // img_icon alone.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new AdapterDialogCheckphoneBinding((LinearLayout) rootView, imgIcon, tvStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
