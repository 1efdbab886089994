/*
 * Binds a LinearLayout-rooted item that pairs an ImageView with a title TextView. The inflate
 * overloads create the view from its layout and hand it to bind; bind finds both children by ID
 * and throws for the first one absent. Fields are final and set once in the private constructor.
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

public final class ItemHomeBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView title;

  private ItemHomeBusinessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.showImage = showImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attachToRoot so inflate returns the item root; the root is added to the
   * parent afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static ItemHomeBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBusinessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // show_image is looked up first, so if both IDs are absent the exception names show_image, not
    // title.
    missingId: {
      id = R.id.show_image;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHomeBusinessLayoutBinding((LinearLayout) rootView, showImage, title);
    }
    // getResourceName turns the failing ID into a readable name, so the message identifies which
    // child could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
