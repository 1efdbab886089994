/*
 * Ties the item_common_card_type_layout layout to a holder with its LinearLayout root and a single
 * TextView, card_type_name. inflate creates the views and bind resolves the child; bind can also
 * be called on a root that was inflated elsewhere, as long as that root contains the id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCommonCardTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and public, so callers set text on it directly; it points at the same view for the whole
   * life of the holder.
   */
  @NonNull
  public final TextView cardTypeName;

  private ItemCommonCardTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTypeName) {
    this.rootView = rootView;
    this.cardTypeName = cardTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_card_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCardTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; on failure, id already holds card_type_name for the message.
      id = R.id.card_type_name;
      TextView cardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeName == null) {
        break missingId;
      }

      return new ItemCommonCardTypeLayoutBinding((LinearLayout) rootView, cardTypeName);
    }
    // With one lookup, the message can only name card_type_name, in the form
    // package:id/card_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
