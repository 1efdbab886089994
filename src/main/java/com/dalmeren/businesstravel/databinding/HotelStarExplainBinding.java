/*
 * Holds typed references to the views of the hotel_star_explain layout so callers can reach them
 * without their own id lookups. A caller either builds the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves every required child id in a fixed order and either returns a fully populated instance
 * or throws on the first id it cannot find. Because of this, a constructed instance never holds a
 * null view. All fields are final and set once in the private constructor.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelStarExplainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the view it receives to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView g1;

  @NonNull
  public final TextView g1Desc;

  @NonNull
  public final TextView g2;

  @NonNull
  public final TextView g2Desc;

  @NonNull
  public final TextView g3;

  @NonNull
  public final TextView g3Desc;

  @NonNull
  public final TextView g4;

  @NonNull
  public final TextView g4Desc;

  @NonNull
  public final TextView g5;

  @NonNull
  public final TextView g5Desc;

  @NonNull
  public final TextView gNone;

  @NonNull
  public final TextView gNoneDesc;

  @NonNull
  public final TextView starDesc;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private HotelStarExplainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView explain, @NonNull TextView g1, @NonNull TextView g1Desc, @NonNull TextView g2,
      @NonNull TextView g2Desc, @NonNull TextView g3, @NonNull TextView g3Desc, @NonNull TextView g4,
      @NonNull TextView g4Desc, @NonNull TextView g5, @NonNull TextView g5Desc,
      @NonNull TextView gNone, @NonNull TextView gNoneDesc, @NonNull TextView starDesc,
      @NonNull StatusBarView statusBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.explain = explain;
    this.g1 = g1;
    this.g1Desc = g1Desc;
    this.g2 = g2;
    this.g2Desc = g2Desc;
    this.g3 = g3;
    this.g3Desc = g3Desc;
    this.g4 = g4;
    this.g4Desc = g4Desc;
    this.g5 = g5;
    this.g5Desc = g5Desc;
    this.gNone = gNone;
    this.gNoneDesc = gNoneDesc;
    this.starDesc = starDesc;
    this.statusBar = statusBar;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static HotelStarExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the layout's root are not turned into layout
    // params, and the view is not attached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelStarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent here
    // only supplies layout params, and the view is added on the next lines. This keeps inflate
    // returning the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.hotel_star_explain, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelStarExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, with id still
    // holding the id that was not found. Reaching the return inside the block is the only way to
    // succeed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.g_1;
      TextView g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g_1_desc;
      TextView g1Desc = ViewBindings.findChildViewById(rootView, id);
      if (g1Desc == null) {
        break missingId;
      }

      id = R.id.g_2;
      TextView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g_2_desc;
      TextView g2Desc = ViewBindings.findChildViewById(rootView, id);
      if (g2Desc == null) {
        break missingId;
      }

      id = R.id.g_3;
      TextView g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g_3_desc;
      TextView g3Desc = ViewBindings.findChildViewById(rootView, id);
      if (g3Desc == null) {
        break missingId;
      }

      id = R.id.g_4;
      TextView g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g_4_desc;
      TextView g4Desc = ViewBindings.findChildViewById(rootView, id);
      if (g4Desc == null) {
        break missingId;
      }

      id = R.id.g_5;
      TextView g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.g_5_desc;
      TextView g5Desc = ViewBindings.findChildViewById(rootView, id);
      if (g5Desc == null) {
        break missingId;
      }

      id = R.id.g_none;
      TextView gNone = ViewBindings.findChildViewById(rootView, id);
      if (gNone == null) {
        break missingId;
      }

      id = R.id.g_none_desc;
      TextView gNoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (gNoneDesc == null) {
        break missingId;
      }

      id = R.id.star_desc;
      TextView starDesc = ViewBindings.findChildViewById(rootView, id);
      if (starDesc == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind has a different root type,
      // even when every child id was found.
      return new HotelStarExplainBinding((ConstraintLayout) rootView, back, explain, g1, g1Desc,
          g2, g2Desc, g3, g3Desc, g4, g4Desc, g5, g5Desc, gNone, gNoneDesc, starDesc, statusBar,
          text);
    }
    // Runs only after a break. For example, if back was found but explain was not, id is
    // R.id.explain and the message carries that resource name. Only the first missing id in lookup
    // order is reported; later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
