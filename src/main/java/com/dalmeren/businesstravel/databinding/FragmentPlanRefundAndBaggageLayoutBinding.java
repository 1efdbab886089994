/*
 * Inflates or wraps the fragment_plan_refund_and_baggage_layout tree and exposes its root
 * ConstraintLayout plus seven public view fields. Both inflate overloads pass through bind. bind
 * looks up seven children by id in order, and either builds the immutable binding or throws for
 * the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentPlanRefundAndBaggageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView luggage;

  @NonNull
  public final LinearLayout luggageLayout;

  /**
   * Found by its own id lookup among the root's children, so it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView retreat;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all seven lookups succeed, so every field is non-null.
   */
  private FragmentPlanRefundAndBaggageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView luggage,
      @NonNull LinearLayout luggageLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView retreat, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.luggage = luggage;
    this.luggageLayout = luggageLayout;
    this.mainLayout = mainLayout;
    this.retreat = retreat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout's own root, not the parent, is what gets
    // bound. A caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_refund_and_baggage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the binding is constructed. A root of another
   * type therefore fails with ClassCastException, and only after all seven lookups have passed.
   */
  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. Only the first
    // absent view is reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.luggage;
      TextView luggage = ViewBindings.findChildViewById(rootView, id);
      if (luggage == null) {
        break missingId;
      }

      id = R.id.luggage_layout;
      LinearLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.retreat;
      TextView retreat = ViewBindings.findChildViewById(rootView, id);
      if (retreat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPlanRefundAndBaggageLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          close, luggage, luggageLayout, mainLayout, retreat, title);
    }
    // For example, a missing luggage_layout yields a message ending in ":id/luggage_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
