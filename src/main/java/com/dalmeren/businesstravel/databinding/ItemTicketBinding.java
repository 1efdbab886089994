/*
 * Binds the item_ticket layout: a LinearLayout root holding a MyListView, a nested LinearLayout
 * and three TextViews. inflate inflates it against an optional parent and passes the root to bind.
 * bind looks the five children up in field order and builds the binding only when all five are
 * found. The first missing one stops the search, and its resource name goes into a
 * NullPointerException.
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
import com.dalmeren.businesstravel.widget.MyListView;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyListView; bind assigns the lookup result to this type, so a view of another class
   * under child_lv throws ClassCastException there.
   */
  @NonNull
  public final MyListView childLv;

  /**
   * Looked up by id in bind, separately from rootView, although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull MyListView childLv,
      @NonNull LinearLayout layout, @NonNull TextView nameTv, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2) {
    this.rootView = rootView;
    this.childLv = childLv;
    this.layout = layout;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root is returned; the attachToParent
    // flag is applied by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.child_lv;
      MyListView childLv = ViewBindings.findChildViewById(rootView, id);
      if (childLv == null) {
        break missingId;
      }

      id = com.jiangquan.pickerview.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.name_tv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      // Both the root and the layout field are LinearLayouts; this cast throws ClassCastException
      // if the root is some other type.
      return new ItemTicketBinding((LinearLayout) rootView, childLv, layout, nameTv, nameTv1,
          nameTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
