/*
 * Gives typed access to the children of a list row for one car option: name, image, selection
 * image, order, price and unit texts, a nested ConstraintLayout and a plain view. inflate creates
 * the tree from the layout and passes the root to bind. bind resolves each child by id, stops at
 * the first missing one, and otherwise calls the private constructor. Every public field is
 * therefore non-null once a holder exists.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemUserCarShowListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView price;

  /**
   * A nested container found by id under the root; it is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rightSelect;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View view1;

  private ItemUserCarShowListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull ImageView img, @NonNull ImageView isSelect,
      @NonNull TextView order, @NonNull TextView price, @NonNull ConstraintLayout rightSelect,
      @NonNull TextView unit, @NonNull View view1) {
    this.rootView = rootView;
    this.carName = carName;
    this.img = img;
    this.isSelect = isSelect;
    this.order = order;
    this.price = price;
    this.rightSelect = rightSelect;
    this.unit = unit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row. With no parent, the inflater has no container to turn the root's
    // layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the row, not parent. Attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.item_user_car_show_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Eight lookups run in this order. The first null one ends the block, and its id is left in id
    // for the message below.
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_select;
      // The result is assigned to a ConstraintLayout, so a view of another type under this id
      // fails here with a ClassCastException rather than taking the null path.
      ConstraintLayout rightSelect = ViewBindings.findChildViewById(rootView, id);
      if (rightSelect == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other view
      // passed to bind fails at this cast even if all eight ids are found.
      return new ItemUserCarShowListLayoutBinding((ConstraintLayout) rootView, carName, img,
          isSelect, order, price, rightSelect, unit, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
