/*
 * Holds typed references to the views of the international_hotel_cancel_policy_layout tree: its
 * ConstraintLayout root, three TextViews, a RecyclerView, an ImageView and two nested
 * ConstraintLayouts. inflate creates the tree and passes it to bind. bind checks that each of the
 * seven IDs exists below the root before it calls the private constructor. If any ID is absent,
 * bind throws and names the first missing one.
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

public final class InternationalHotelCancelPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigCancelDesc;

  @NonNull
  public final RecyclerView cancelRecyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private InternationalHotelCancelPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigCancelDesc, @NonNull RecyclerView cancelRecyclerView,
      @NonNull TextView cancelText, @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigCancelDesc = bigCancelDesc;
    this.cancelRecyclerView = cancelRecyclerView;
    this.cancelText = cancelText;
    this.close = close;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalHotelCancelPolicyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalHotelCancelPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters are built for it, and the inflater never
    // attaches the view itself. Attaching, when requested, happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.international_hotel_cancel_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs such as close, title and main_layout are app-wide resource IDs that other layouts also
   * use. Lookups are scoped to rootView, so each ID resolves within this tree.
   */
  @NonNull
  public static InternationalHotelCancelPolicyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.big_cancel_desc;
      TextView bigCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (bigCancelDesc == null) {
        break missingId;
      }

      id = R.id.cancel_recycler_view;
      RecyclerView cancelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new InternationalHotelCancelPolicyLayoutBinding((ConstraintLayout) rootView,
          bigCancelDesc, cancelRecyclerView, cancelText, close, mainLayout, mainLayoutBottom, title);
    }
    // For example, if cancel_recycler_view is absent, the break leaves id at that ID and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
