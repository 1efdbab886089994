/*
 * Holds typed references to one inflated include_seattwo tree: its root LinearLayout, ten
 * ImageViews, ten TextViews and one RelativeLayout, so callers can reach them without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves every
 * required child by ID and then either creates the instance through the private constructor or
 * throws if any child is absent. Every reference is final and set once, so a binding always points
 * at the tree it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class IncludeSeattwoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; llSeattwo refers to this same LinearLayout
   * object, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeattwoOneA;

  @NonNull
  public final ImageView imgSeattwoOneB;

  @NonNull
  public final ImageView imgSeattwoOneC;

  @NonNull
  public final ImageView imgSeattwoOneD;

  @NonNull
  public final ImageView imgSeattwoOneF;

  @NonNull
  public final ImageView imgSeattwoTwoA;

  @NonNull
  public final ImageView imgSeattwoTwoB;

  @NonNull
  public final ImageView imgSeattwoTwoC;

  @NonNull
  public final ImageView imgSeattwoTwoD;

  @NonNull
  public final ImageView imgSeattwoTwoF;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llSeattwo;

  @NonNull
  public final RelativeLayout rlSeattwoTwo;

  @NonNull
  public final TextView tvSeattwoOneA;

  @NonNull
  public final TextView tvSeattwoOneB;

  @NonNull
  public final TextView tvSeattwoOneC;

  @NonNull
  public final TextView tvSeattwoOneD;

  @NonNull
  public final TextView tvSeattwoOneF;

  @NonNull
  public final TextView tvSeattwoTwoA;

  @NonNull
  public final TextView tvSeattwoTwoB;

  @NonNull
  public final TextView tvSeattwoTwoC;

  @NonNull
  public final TextView tvSeattwoTwoD;

  @NonNull
  public final TextView tvSeattwoTwoF;

  /**
   * Argument order must match the call in bind exactly, since ten ImageView and ten TextView
   * parameters share types and a swapped pair would still compile.
   */
  private IncludeSeattwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSeattwoOneA,
      @NonNull ImageView imgSeattwoOneB, @NonNull ImageView imgSeattwoOneC,
      @NonNull ImageView imgSeattwoOneD, @NonNull ImageView imgSeattwoOneF,
      @NonNull ImageView imgSeattwoTwoA, @NonNull ImageView imgSeattwoTwoB,
      @NonNull ImageView imgSeattwoTwoC, @NonNull ImageView imgSeattwoTwoD,
      @NonNull ImageView imgSeattwoTwoF, @NonNull LinearLayout llSeattwo,
      @NonNull RelativeLayout rlSeattwoTwo, @NonNull TextView tvSeattwoOneA,
      @NonNull TextView tvSeattwoOneB, @NonNull TextView tvSeattwoOneC,
      @NonNull TextView tvSeattwoOneD, @NonNull TextView tvSeattwoOneF,
      @NonNull TextView tvSeattwoTwoA, @NonNull TextView tvSeattwoTwoB,
      @NonNull TextView tvSeattwoTwoC, @NonNull TextView tvSeattwoTwoD,
      @NonNull TextView tvSeattwoTwoF) {
    this.rootView = rootView;
    this.imgSeattwoOneA = imgSeattwoOneA;
    this.imgSeattwoOneB = imgSeattwoOneB;
    this.imgSeattwoOneC = imgSeattwoOneC;
    this.imgSeattwoOneD = imgSeattwoOneD;
    this.imgSeattwoOneF = imgSeattwoOneF;
    this.imgSeattwoTwoA = imgSeattwoTwoA;
    this.imgSeattwoTwoB = imgSeattwoTwoB;
    this.imgSeattwoTwoC = imgSeattwoTwoC;
    this.imgSeattwoTwoD = imgSeattwoTwoD;
    this.imgSeattwoTwoF = imgSeattwoTwoF;
    this.llSeattwo = llSeattwo;
    this.rlSeattwoTwo = rlSeattwoTwo;
    this.tvSeattwoOneA = tvSeattwoOneA;
    this.tvSeattwoOneB = tvSeattwoOneB;
    this.tvSeattwoOneC = tvSeattwoOneC;
    this.tvSeattwoOneD = tvSeattwoOneD;
    this.tvSeattwoOneF = tvSeattwoOneF;
    this.tvSeattwoTwoA = tvSeattwoTwoA;
    this.tvSeattwoTwoB = tvSeattwoTwoB;
    this.tvSeattwoTwoC = tvSeattwoTwoC;
    this.tvSeattwoTwoD = tvSeattwoTwoD;
    this.tvSeattwoTwoF = tvSeattwoTwoF;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the null parent is never
   * dereferenced; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeSeattwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeattwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.include_seattwo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path while id still holds
   * the failing ID, so the message names the first missing view in lookup order. For example, if
   * both img_seattwo_one_b and tv_seattwo_two_f are absent, the lookup stops at img_seattwo_one_b
   * and that is the name reported.
   */
  @NonNull
  public static IncludeSeattwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.img_seattwo_one_a;
      // Each null check below depends on findChildViewById returning null, not throwing, when the
      // ID is not found under rootView.
      ImageView imgSeattwoOneA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneA == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_b;
      ImageView imgSeattwoOneB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneB == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_c;
      ImageView imgSeattwoOneC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneC == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_d;
      ImageView imgSeattwoOneD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneD == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_f;
      ImageView imgSeattwoOneF = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneF == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_a;
      ImageView imgSeattwoTwoA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoA == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_b;
      ImageView imgSeattwoTwoB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoB == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_c;
      ImageView imgSeattwoTwoC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoC == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_d;
      ImageView imgSeattwoTwoD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoD == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_f;
      ImageView imgSeattwoTwoF = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoF == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never take the missing-view
      // path; the cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout llSeattwo = (LinearLayout) rootView;

      id = R.id.rl_seattwo_two;
      RelativeLayout rlSeattwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSeattwoTwo == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_a;
      TextView tvSeattwoOneA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneA == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_b;
      TextView tvSeattwoOneB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneB == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_c;
      TextView tvSeattwoOneC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneC == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_d;
      TextView tvSeattwoOneD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneD == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_f;
      TextView tvSeattwoOneF = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneF == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_a;
      TextView tvSeattwoTwoA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoA == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_b;
      TextView tvSeattwoTwoB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoB == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_c;
      TextView tvSeattwoTwoC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoC == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_d;
      TextView tvSeattwoTwoD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoD == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_f;
      TextView tvSeattwoTwoF = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoF == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, which yields the same object as llSeattwo.
      return new IncludeSeattwoBinding((LinearLayout) rootView, imgSeattwoOneA, imgSeattwoOneB,
          imgSeattwoOneC, imgSeattwoOneD, imgSeattwoOneF, imgSeattwoTwoA, imgSeattwoTwoB,
          imgSeattwoTwoC, imgSeattwoTwoD, imgSeattwoTwoF, llSeattwo, rlSeattwoTwo, tvSeattwoOneA,
          tvSeattwoOneB, tvSeattwoOneC, tvSeattwoOneD, tvSeattwoOneF, tvSeattwoTwoA, tvSeattwoTwoB,
          tvSeattwoTwoC, tvSeattwoTwoD, tvSeattwoTwoF);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null; getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception with its resource name, so a half-built binding
    // with null fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
