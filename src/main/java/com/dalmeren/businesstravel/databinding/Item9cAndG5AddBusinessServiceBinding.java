/*
 * Gives typed access to the LinearLayout root of item_9c_and_g5_add_business_service and its
 * contextText TextView and image ImageView. inflate creates the tree and passes it to bind, which
 * looks up both ids and returns the binding, or throws with the resource name of the first id it
 * cannot find.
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

public final class Item9cAndG5AddBusinessServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final ImageView image;

  private Item9cAndG5AddBusinessServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contextText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the view is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_9c_and_g5_add_business_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, the throw below reports the id that
    // failed.
    missingId: {
      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to ImageView, so a view with this id of another class raises
      // ClassCastException rather than taking the missing-id path.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after both lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new Item9cAndG5AddBusinessServiceBinding((LinearLayout) rootView, contextText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
