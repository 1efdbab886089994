/*
 * Binds R.layout.activity_all_business_layout: inflate creates the view tree and bind collects
 * thirteen child views, among them three RecyclerViews plus the app's own MyToolBar and
 * StatusBarView, into final fields. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view. getRoot gives back the inflated root for attaching or display.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityAllBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MyToolBar; the lookup in bind fails with ClassCastException if the view
   * under common_toolbar is of another class.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final RecyclerView mainBusinessRecycle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noJurisdiction;

  @NonNull
  public final RecyclerView noJurisdictionBusinessRecycle;

  @NonNull
  public final RecyclerView otherBusinessRecycle;

  /**
   * Typed as the app's StatusBarView, with the same ClassCastException risk in bind as
   * commonToolbar.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * view1 and view2 are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private ActivityAllBusinessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull ConstraintLayout locationDescLayout, @NonNull RecyclerView mainBusinessRecycle,
      @NonNull TextView message, @NonNull TextView noJurisdiction,
      @NonNull RecyclerView noJurisdictionBusinessRecycle,
      @NonNull RecyclerView otherBusinessRecycle, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout topLayout, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.desc = desc;
    this.descText = descText;
    this.locationDescLayout = locationDescLayout;
    this.mainBusinessRecycle = mainBusinessRecycle;
    this.message = message;
    this.noJurisdiction = noJurisdiction;
    this.noJurisdictionBusinessRecycle = noJurisdictionBusinessRecycle;
    this.otherBusinessRecycle = otherBusinessRecycle;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent; parent
    // is passed only so the root's layout params match it. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_all_business_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null result breaks out to the throw below; the return inside runs only when all
    // thirteen lookups succeed. If both desc and view2 were missing, desc would be reported
    // because it is looked up first.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      // Three RecyclerViews share one type, so the constructor call must keep them in the right
      // order: a swap of mainBusinessRecycle and otherBusinessRecycle would compile and bind the
      // wrong list.
      id = R.id.main_business_recycle;
      RecyclerView mainBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mainBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_jurisdiction;
      TextView noJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (noJurisdiction == null) {
        break missingId;
      }

      id = R.id.no_jurisdiction_business_recycle;
      RecyclerView noJurisdictionBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (noJurisdictionBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.other_business_recycle;
      RecyclerView otherBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (otherBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityAllBusinessLayoutBinding((ConstraintLayout) rootView, commonToolbar, desc,
          descText, locationDescLayout, mainBusinessRecycle, message, noJurisdiction,
          noJurisdictionBusinessRecycle, otherBusinessRecycle, statusBar, topLayout, view1, view2);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
