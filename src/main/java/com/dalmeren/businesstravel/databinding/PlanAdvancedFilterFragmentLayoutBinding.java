/*
 * Holds typed references to the views of the plan_advanced_filter_fragment_layout layout so
 * callers avoid repeated ID lookups. Either inflate overload builds the view tree and hands it to
 * bind; callers that already hold that tree call bind directly. bind finds each required child by
 * ID and passes them to the private constructor only when all were found. As a result, every
 * public field of an existing binding is non-null, and getRoot returns the same ConstraintLayout
 * the lookups searched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class PlanAdvancedFilterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView firstRecycleView;

  @NonNull
  public final TextView lookNonStop;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView noShare;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final RecyclerView twoRecycleView;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PlanAdvancedFilterFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView firstRecycleView,
      @NonNull TextView lookNonStop, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView noShare, @NonNull TextView selectedTv, @NonNull TextView showResult,
      @NonNull RecyclerView twoRecycleView, @NonNull View view1) {
    this.rootView = rootView;
    this.close = close;
    this.firstRecycleView = firstRecycleView;
    this.lookNonStop = lookNonStop;
    this.mainLayoutBottom = mainLayoutBottom;
    this.noShare = noShare;
    this.selectedTv = selectedTv;
    this.showResult = showResult;
    this.twoRecycleView = twoRecycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanAdvancedFilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container's LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanAdvancedFilterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies LayoutParams for the root,
    // and attachment happens in the next step, so the returned root is the inflated layout rather
    // than parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plan_advanced_filter_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanAdvancedFilterFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view; checks run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.close;
      // findChildViewById returns an unchecked generic result that is cast on assignment, so a
      // view with this ID of another class throws ClassCastException here rather than breaking.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first_recycle_view;
      RecyclerView firstRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycleView == null) {
        break missingId;
      }

      id = R.id.look_non_stop;
      TextView lookNonStop = ViewBindings.findChildViewById(rootView, id);
      if (lookNonStop == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.no_share;
      TextView noShare = ViewBindings.findChildViewById(rootView, id);
      if (noShare == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.two_recycle_view;
      RecyclerView twoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (twoRecycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new PlanAdvancedFilterFragmentLayoutBinding((ConstraintLayout) rootView, close,
          firstRecycleView, lookNonStop, mainLayoutBottom, noShare, selectedTv, showResult,
          twoRecycleView, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so a layout lacking show_result produces a message ending in id/show_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
