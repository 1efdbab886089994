/*
 * Binds the item_msg_product_viewholder layout, a LinearLayout root holding two TextViews and a
 * plain View. inflate inflates it against an optional parent and hands the root to bind, which
 * looks the three children up by id in field order. The binding is built only when all three are
 * found; otherwise the first missing id's resource name is thrown in a NullPointerException.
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

public final class ItemMsgProductViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgItemProductSend;

  @NonNull
  public final TextView tvMsgItemProductText;

  /**
   * Declared as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewYsfMsgItemSendLine;

  private ItemMsgProductViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsgItemProductSend, @NonNull TextView tvMsgItemProductText,
      @NonNull View viewYsfMsgItemSendLine) {
    this.rootView = rootView;
    this.tvMsgItemProductSend = tvMsgItemProductSend;
    this.tvMsgItemProductText = tvMsgItemProductText;
    this.viewYsfMsgItemSendLine = viewYsfMsgItemSendLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgProductViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgProductViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
    // attaching with true would return parent instead.
    View root = inflater.inflate(R.layout.item_msg_product_viewholder, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgProductViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tv_msg_item_product_send;
      TextView tvMsgItemProductSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemProductSend == null) {
        break missingId;
      }

      id = R.id.tv_msg_item_product_text;
      TextView tvMsgItemProductText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemProductText == null) {
        break missingId;
      }

      id = R.id.view_ysf_msg_item_send_line;
      View viewYsfMsgItemSendLine = ViewBindings.findChildViewById(rootView, id);
      if (viewYsfMsgItemSendLine == null) {
        break missingId;
      }

      return new ItemMsgProductViewholderBinding((LinearLayout) rootView, tvMsgItemProductSend,
          tvMsgItemProductText, viewYsfMsgItemSendLine);
    }
    // Example: if only tv_msg_item_product_text is missing, id holds that id when the block
    // breaks, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
