/*
 * Gives typed access to the views of the item_member_papers layout, whose root is a
 * RelativeLayout. inflate creates the tree from that resource and passes it to bind. bind looks up
 * thirteen required children in a fixed order and, when all exist, stores them with the root in
 * final fields of a new instance. A missing child stops the lookups at once and raises a
 * NullPointerException carrying that child's resource name. Nothing in the class changes after
 * construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemMemberPapersBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot returns the exact root class and callers do
   * not need to cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paperMustIv;

  /**
   * The only EditText among the bound children; the others are TextView, ImageView, LinearLayout
   * or plain View.
   */
  @NonNull
  public final EditText paperNumEt;

  @NonNull
  public final LinearLayout paperPlaceLayout;

  /**
   * Bound as a plain View, as are validityLine and view1, so only View methods such as visibility
   * changes are available on it without a cast.
   */
  @NonNull
  public final View paperPlaceLine;

  @NonNull
  public final TextView paperPlaceTv;

  @NonNull
  public final TextView paperTypeTv;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout validityLayout;

  @NonNull
  public final View validityLine;

  @NonNull
  public final TextView validityTipsTv;

  @NonNull
  public final TextView validityTv;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which supplies thirteen views it has already
   * checked for null.
   */
  private ItemMemberPapersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paperMustIv, @NonNull EditText paperNumEt,
      @NonNull LinearLayout paperPlaceLayout, @NonNull View paperPlaceLine,
      @NonNull TextView paperPlaceTv, @NonNull TextView paperTypeTv, @NonNull ImageView removeIv,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout validityLayout,
      @NonNull View validityLine, @NonNull TextView validityTipsTv, @NonNull TextView validityTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.paperMustIv = paperMustIv;
    this.paperNumEt = paperNumEt;
    this.paperPlaceLayout = paperPlaceLayout;
    this.paperPlaceLine = paperPlaceLine;
    this.paperPlaceTv = paperPlaceTv;
    this.paperTypeTv = paperTypeTv;
    this.removeIv = removeIv;
    this.topLayout = topLayout;
    this.validityLayout = validityLayout;
    this.validityLine = validityLine;
    this.validityTipsTv = validityTipsTv;
    this.validityTv = validityTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root, but attachToRoot is false here, so
    // attaching is left to the branch below. That branch needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPapersBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // id lives outside the labeled block because the found views are block-local, and only the id
    // of the failed lookup must survive the break.
    missingId: {
      id = R.id.paper_must_iv;
      ImageView paperMustIv = ViewBindings.findChildViewById(rootView, id);
      if (paperMustIv == null) {
        break missingId;
      }

      id = R.id.paper_num_et;
      EditText paperNumEt = ViewBindings.findChildViewById(rootView, id);
      if (paperNumEt == null) {
        break missingId;
      }

      id = R.id.paper_place_layout;
      LinearLayout paperPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperPlaceLayout == null) {
        break missingId;
      }

      id = R.id.paper_place_line;
      View paperPlaceLine = ViewBindings.findChildViewById(rootView, id);
      if (paperPlaceLine == null) {
        break missingId;
      }

      id = R.id.paper_place_tv;
      TextView paperPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (paperPlaceTv == null) {
        break missingId;
      }

      id = R.id.paper_type_tv;
      TextView paperTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTypeTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.validity_layout;
      LinearLayout validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validity_line;
      View validityLine = ViewBindings.findChildViewById(rootView, id);
      if (validityLine == null) {
        break missingId;
      }

      id = R.id.validity_tips_tv;
      TextView validityTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTipsTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      // The resource id is view_1 while the field is view1; this line is the only place the two
      // are tied together.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned views. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ItemMemberPapersBinding((RelativeLayout) rootView, paperMustIv, paperNumEt,
          paperPlaceLayout, paperPlaceLine, paperPlaceTv, paperTypeTv, removeIv, topLayout,
          validityLayout, validityLine, validityTipsTv, validityTv, view1);
    }
    // id names the first missing child in lookup order. For example, if validity_tv is absent, the
    // message ends with its resource name of the form package:id/validity_tv, and view_1 is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
