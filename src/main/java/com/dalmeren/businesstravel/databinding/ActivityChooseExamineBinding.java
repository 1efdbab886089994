/*
 * Wraps the activity_choose_examine view tree in an object that holds a typed reference to each of
 * its twelve id-bearing child views, with a RelativeLayout as the root. inflate builds the tree
 * from the layout and passes the root to bind, which looks up every id in a fixed order. bind
 * returns a fully populated instance, or it throws with the name of the first id it could not
 * find. The references are final and set once from that one root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityChooseExamineBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a root of any other type fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyTimeDesc;

  @NonNull
  public final LinearLayout applyTimeDescLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView nullTv;

  /**
   * Held as a plain View, so no widget-specific cast is applied to it.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityChooseExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyTimeDesc, @NonNull LinearLayout applyTimeDescLayout,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull LinearLayout layout,
      @NonNull ImageView loadIv, @NonNull LinearLayout loadLayout, @NonNull TextView nullTv,
      @NonNull View outside, @NonNull RecyclerView rv, @NonNull EditText searchEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.applyTimeDesc = applyTimeDesc;
    this.applyTimeDescLayout = applyTimeDescLayout;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.layout = layout;
    this.loadIv = loadIv;
    this.loadLayout = loadLayout;
    this.nullTv = nullTv;
    this.outside = outside;
    this.rv = rv;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which owns all the child views referenced by the
    // fields.
    return rootView;
  }

  @NonNull
  public static ActivityChooseExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not the
    // parent; parent is only used for layout params.
    View root = inflater.inflate(R.layout.activity_choose_examine, parent, false);
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // apply_time_desc is checked before apply_time_desc_layout, so if both are absent, the error
    // names apply_time_desc.
    missingId: {
      id = R.id.apply_time_desc;
      // Returns null when no descendant of rootView has this id, which sends control to the error
      // path below.
      TextView applyTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeDesc == null) {
        break missingId;
      }

      id = R.id.apply_time_desc_layout;
      LinearLayout applyTimeDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeDescLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The found view is cast to LinearLayout on assignment; a view of another class with this id
      // throws a ClassCastException instead of the missing-view exception.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.load_iv;
      ImageView loadIv = ViewBindings.findChildViewById(rootView, id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view.
      return new ActivityChooseExamineBinding((RelativeLayout) rootView, applyTimeDesc,
          applyTimeDescLayout, cancelTv, confirmTv, layout, loadIv, loadLayout, nullTv, outside, rv,
          searchEt, titleTv);
    }
    // For example, a missing cancel_tv yields the message "Missing required view with ID:
    // com.dalmeren.businesstravel:id/cancel_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
