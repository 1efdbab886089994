/*
 * Gives typed access to the views of the item_message layout, whose root is a LinearLayout. One of
 * its children is a SwipeMenuLayout from the swipemenulib library. inflate creates the tree and
 * passes it to bind. bind resolves seven required children in a fixed order and either builds an
 * instance holding them in final fields or throws a NullPointerException naming the first missing
 * id.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot returns the exact root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteTv;

  /**
   * Typed as the library's SwipeMenuLayout, so its own methods are reachable without a cast. If
   * the view with id layout has another class, bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SwipeMenuLayout layout;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after each of the seven lookups has returned a
   * view.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView deleteTv, @NonNull SwipeMenuLayout layout, @NonNull LinearLayout no,
      @NonNull TextView seeTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deleteTv = deleteTv;
    this.layout = layout;
    this.no = no;
    this.seeTv = seeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets fitting layout params, because attachToRoot is false.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // id sits outside the block because the found views are block-local, and only the failing id
    // is needed after the break.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.layout;
      SwipeMenuLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.see_tv;
      TextView seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMessageBinding((LinearLayout) rootView, contentTv, deleteTv, layout, no, seeTv,
          timeTv, titleTv);
    }
    // For example, if see_tv is absent, the message ends with a name of the form
    // package:id/see_tv, and time_tv and title_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
