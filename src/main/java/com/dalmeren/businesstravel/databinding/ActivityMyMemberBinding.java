/*
 * Binds the seven child views of the activity_my_member layout, under a RelativeLayout root, to
 * typed fields. Both inflate overloads build the tree and then call bind. bind resolves each ID in
 * turn and throws at the first one that has no view, so every field of a built instance refers to
 * a real view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityMyMemberBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type rather than ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all seven
   * lookups succeed.
   */
  private ActivityMyMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMemberTv,
      @NonNull ImageView backIv, @NonNull ListView lv, @NonNull TextView nullTv,
      @NonNull EditText searchEt, @NonNull StatusBarView statusBar,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.backIv = backIv;
    this.lv = lv;
    this.nullTv = nullTv;
    this.searchEt = searchEt;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and always starts detached, so
    // bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_member, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv;
      // The lookup searches below rootView only, and its result is cast to ListView when assigned.
      // A view of another class under this ID throws ClassCastException here.
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast only after all seven children have
      // been found.
      return new ActivityMyMemberBinding((RelativeLayout) rootView, addMemberTv, backIv, lv, nullTv,
          searchEt, statusBar, titleLayout);
    }
    // Example: if lv is missing after add_member_tv and back_iv were found, id holds R.id.lv and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
