/*
 * Inflates the fragment_plane_order resource, whose root is a LinearLayout, and binds a TextView,
 * a RecyclerView, an EditText, a RelativeLayout and a SmartRefreshLayout from it. The inflate
 * overloads call bind, which resolves these five by id in order and throws on the first absent
 * one, so a returned instance has no null field. Callers configure the fields themselves; nothing
 * here sets adapters or listeners.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPlaneOrderBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Refresh container from the com.scwang.smartrefresh library, found by id like the standard
   * widgets.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private FragmentPlaneOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView nullTv,
      @NonNull RecyclerView recycleView, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.nullTv = nullTv;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the call returns the layout root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_plane_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaneOrderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null breaks here and skips the rest, leaving id on the
    // failing view for the message below.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentPlaneOrderBinding((LinearLayout) rootView, nullTv, recycleView, searchEt,
          searchLayout, smartrefreshlayout);
    }
    // For example, without search_et, null_tv and recycle_view are found first and the message
    // ends with the full name of the search_et id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
