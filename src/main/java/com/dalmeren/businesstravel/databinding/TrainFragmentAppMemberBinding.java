/*
 * Holds typed references to the train_fragment_app_member layout's ten child views. Among them are
 * a ListView, a MySideLetterBar, a letter overlay text view and header texts and lines, under a
 * ConstraintLayout root. inflate creates the tree from the layout and delegates to bind. bind
 * performs one id lookup per field, in the order the fields are declared. It returns a complete
 * binding or throws a NullPointerException naming the first id it could not find. No state is
 * shared between binding instances; each call to inflate or bind yields a separate object over its
 * own tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MySideLetterBar;

/**
 * A view binding class for the layout file R.layout.train_fragment_app_member.
 */
public final class TrainFragmentAppMemberBinding implements ViewBinding {
  /**
   * The root returned by getRoot; unlike other layouts in this package, it is not exposed as a
   * separate public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  /**
   * A ListView, looked up by the id elv.
   */
  @NonNull
  public final ListView elv;

  @NonNull
  public final View line;

  @NonNull
  public final View oftenLine;

  @NonNull
  public final TextView oftenMemberTv;

  @NonNull
  public final TextView searchTv;

  /**
   * The custom MySideLetterBar type comes straight from the layout, so the id side_letter_bar must
   * sit on that class or a subclass.
   */
  @NonNull
  public final MySideLetterBar sideLetterBar;

  /**
   * A child ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout topListLayout;

  /**
   * Looked up like the other text views; nothing here links it to sideLetterBar, so any pairing
   * happens in the caller.
   */
  @NonNull
  public final TextView tvLetterOverlay;

  private TrainFragmentAppMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMemberTv, @NonNull ListView elv, @NonNull View line,
      @NonNull View oftenLine, @NonNull TextView oftenMemberTv, @NonNull TextView searchTv,
      @NonNull MySideLetterBar sideLetterBar, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout topListLayout, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.elv = elv;
    this.line = line;
    this.oftenLine = oftenLine;
    this.oftenMemberTv = oftenMemberTv;
    this.searchTv = searchTv;
    this.sideLetterBar = sideLetterBar;
    this.topLayout = topLayout;
    this.topListLayout = topListLayout;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentAppMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentAppMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation; attaching happens below when
    // requested, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.train_fragment_app_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentAppMemberBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order; the first one returning null breaks out with id still set to
    // that view's id, so later views are not searched.
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.elv;
      ListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.often_line;
      View oftenLine = ViewBindings.findChildViewById(rootView, id);
      if (oftenLine == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      // The generic findChildViewById infers MySideLetterBar from the assignment; a view of
      // another class under this id would throw ClassCastException.
      MySideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_list_layout;
      LinearLayout topListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListLayout == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only at this point, after all ten children were
      // found.
      return new TrainFragmentAppMemberBinding((ConstraintLayout) rootView, addMemberTv, elv, line,
          oftenLine, oftenMemberTv, searchTv, sideLetterBar, topLayout, topListLayout,
          tvLetterOverlay);
    }
    // Builds the message from the resource name of the id held at the break, e.g. the entry name
    // for tv_letter_overlay if that lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
