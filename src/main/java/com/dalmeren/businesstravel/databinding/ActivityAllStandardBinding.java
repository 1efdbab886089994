/*
 * Wraps the activity_all_standard layout so that callers get each of its required child views as a
 * typed final field, with the ConstraintLayout root returned by getRoot. Control flows one way:
 * the one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the resulting tree to bind, and bind alone calls the private constructor. bind either
 * finds every required view and builds the object, or it throws NullPointerException naming the
 * first ID it could not find. Once built, an instance never changes, because every reference is
 * set once in the constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Instances exist only after bind has found every required view, so no public field here ever
 * holds null.
 */
public final class ActivityAllStandardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a layout root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under common_toolbar to this type, so a view of another class
   * under that ID fails with ClassCastException at the assignment rather than being stored.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView fGreyTv1;

  @NonNull
  public final TextView fGreyTv2;

  @NonNull
  public final TextView fGreyTv3;

  @NonNull
  public final TextView fGreyTv4;

  @NonNull
  public final LinearLayout fLine1;

  @NonNull
  public final LinearLayout fLine2;

  @NonNull
  public final LinearLayout fLine3;

  @NonNull
  public final LinearLayout fLine4;

  @NonNull
  public final RelativeLayout fMainLayout;

  @NonNull
  public final TextView fNullTv;

  @NonNull
  public final TextView fRedTv1;

  @NonNull
  public final TextView fRedTv2;

  @NonNull
  public final TextView fRedTv3;

  @NonNull
  public final TextView fRedTv4;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list; that is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView hLv;

  @NonNull
  public final RelativeLayout hMainLayout;

  @NonNull
  public final TextView hNullTv;

  /**
   * Looked up under status_bar and, like the toolbar, must be of exactly this view class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tGreyTv1;

  @NonNull
  public final TextView tGreyTv2;

  @NonNull
  public final TextView tGreyTv3;

  @NonNull
  public final LinearLayout tLine1;

  @NonNull
  public final LinearLayout tLine2;

  @NonNull
  public final LinearLayout tLine3;

  @NonNull
  public final RelativeLayout tMainLayout;

  @NonNull
  public final TextView tNullTv;

  @NonNull
  public final TextView tRedTv1;

  @NonNull
  public final TextView tRedTv2;

  @NonNull
  public final TextView tRedTv3;

  /**
   * Private so that bind's lookups are the only route to an instance; the arguments arrive in the
   * same order as the lookups and field declarations.
   */
  private ActivityAllStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull TextView fGreyTv1, @NonNull TextView fGreyTv2,
      @NonNull TextView fGreyTv3, @NonNull TextView fGreyTv4, @NonNull LinearLayout fLine1,
      @NonNull LinearLayout fLine2, @NonNull LinearLayout fLine3, @NonNull LinearLayout fLine4,
      @NonNull RelativeLayout fMainLayout, @NonNull TextView fNullTv, @NonNull TextView fRedTv1,
      @NonNull TextView fRedTv2, @NonNull TextView fRedTv3, @NonNull TextView fRedTv4,
      @NonNull RecyclerView hLv, @NonNull RelativeLayout hMainLayout, @NonNull TextView hNullTv,
      @NonNull StatusBarView statusBar, @NonNull TextView tGreyTv1, @NonNull TextView tGreyTv2,
      @NonNull TextView tGreyTv3, @NonNull LinearLayout tLine1, @NonNull LinearLayout tLine2,
      @NonNull LinearLayout tLine3, @NonNull RelativeLayout tMainLayout, @NonNull TextView tNullTv,
      @NonNull TextView tRedTv1, @NonNull TextView tRedTv2, @NonNull TextView tRedTv3) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.fGreyTv1 = fGreyTv1;
    this.fGreyTv2 = fGreyTv2;
    this.fGreyTv3 = fGreyTv3;
    this.fGreyTv4 = fGreyTv4;
    this.fLine1 = fLine1;
    this.fLine2 = fLine2;
    this.fLine3 = fLine3;
    this.fLine4 = fLine4;
    this.fMainLayout = fMainLayout;
    this.fNullTv = fNullTv;
    this.fRedTv1 = fRedTv1;
    this.fRedTv2 = fRedTv2;
    this.fRedTv3 = fRedTv3;
    this.fRedTv4 = fRedTv4;
    this.hLv = hLv;
    this.hMainLayout = hMainLayout;
    this.hNullTv = hNullTv;
    this.statusBar = statusBar;
    this.tGreyTv1 = tGreyTv1;
    this.tGreyTv2 = tGreyTv2;
    this.tGreyTv3 = tGreyTv3;
    this.tLine1 = tLine1;
    this.tLine2 = tLine2;
    this.tLine3 = tLine3;
    this.tMainLayout = tMainLayout;
    this.tNullTv = tNullTv;
    this.tRedTv1 = tRedTv1;
    this.tRedTv2 = tRedTv2;
    this.tRedTv3 = tRedTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so its parent and layout params are whatever
    // inflate or the caller gave it.
    return rootView;
  }

  @NonNull
  public static ActivityAllStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params and
    // is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_all_standard, parent, false);
    // When attachToParent is true, parent must be non-null: the addView call below runs on it
    // directly, so a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view has already been inflated from this layout, so bind should find every ID unless the
    // layout resource and these lookups disagree.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_all_standard. findChildViewById
   * searches its descendants, so each required view can sit at any depth below the root but not be
   * the root itself.
   */
  @NonNull
  public static ActivityAllStandardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block: each break skips the return at the end of the block and lands on the error
    // path, with id still holding the ID whose lookup just returned null.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      // The f-prefixed views come first. Example: if f_line2 were absent, the lookups for
      // common_toolbar through f_line1 would succeed, id would become R.id.f_line2, and no later
      // view would be looked up.
      id = R.id.f_grey_tv1;
      TextView fGreyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fGreyTv1 == null) {
        break missingId;
      }

      id = R.id.f_grey_tv2;
      TextView fGreyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fGreyTv2 == null) {
        break missingId;
      }

      id = R.id.f_grey_tv3;
      TextView fGreyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fGreyTv3 == null) {
        break missingId;
      }

      id = R.id.f_grey_tv4;
      TextView fGreyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fGreyTv4 == null) {
        break missingId;
      }

      id = R.id.f_line1;
      LinearLayout fLine1 = ViewBindings.findChildViewById(rootView, id);
      if (fLine1 == null) {
        break missingId;
      }

      id = R.id.f_line2;
      LinearLayout fLine2 = ViewBindings.findChildViewById(rootView, id);
      if (fLine2 == null) {
        break missingId;
      }

      id = R.id.f_line3;
      LinearLayout fLine3 = ViewBindings.findChildViewById(rootView, id);
      if (fLine3 == null) {
        break missingId;
      }

      id = R.id.f_line4;
      LinearLayout fLine4 = ViewBindings.findChildViewById(rootView, id);
      if (fLine4 == null) {
        break missingId;
      }

      id = R.id.f_main_layout;
      RelativeLayout fMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fMainLayout == null) {
        break missingId;
      }

      id = R.id.f_null_tv;
      TextView fNullTv = ViewBindings.findChildViewById(rootView, id);
      if (fNullTv == null) {
        break missingId;
      }

      id = R.id.f_red_tv1;
      TextView fRedTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fRedTv1 == null) {
        break missingId;
      }

      id = R.id.f_red_tv2;
      TextView fRedTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fRedTv2 == null) {
        break missingId;
      }

      id = R.id.f_red_tv3;
      TextView fRedTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fRedTv3 == null) {
        break missingId;
      }

      id = R.id.f_red_tv4;
      TextView fRedTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fRedTv4 == null) {
        break missingId;
      }

      // The h-prefixed group follows, including the list view.
      id = R.id.h_lv;
      RecyclerView hLv = ViewBindings.findChildViewById(rootView, id);
      if (hLv == null) {
        break missingId;
      }

      id = R.id.h_main_layout;
      RelativeLayout hMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hMainLayout == null) {
        break missingId;
      }

      id = R.id.h_null_tv;
      TextView hNullTv = ViewBindings.findChildViewById(rootView, id);
      if (hNullTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The t-prefixed group has three of each kind of view, where the f group has four, so no
      // t_grey_tv4, t_line4 or t_red_tv4 is looked up.
      id = R.id.t_grey_tv1;
      TextView tGreyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tGreyTv1 == null) {
        break missingId;
      }

      id = R.id.t_grey_tv2;
      TextView tGreyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tGreyTv2 == null) {
        break missingId;
      }

      id = R.id.t_grey_tv3;
      TextView tGreyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tGreyTv3 == null) {
        break missingId;
      }

      id = R.id.t_line1;
      LinearLayout tLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tLine1 == null) {
        break missingId;
      }

      id = R.id.t_line2;
      LinearLayout tLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tLine2 == null) {
        break missingId;
      }

      id = R.id.t_line3;
      LinearLayout tLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tLine3 == null) {
        break missingId;
      }

      id = R.id.t_main_layout;
      RelativeLayout tMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tMainLayout == null) {
        break missingId;
      }

      id = R.id.t_null_tv;
      TextView tNullTv = ViewBindings.findChildViewById(rootView, id);
      if (tNullTv == null) {
        break missingId;
      }

      id = R.id.t_red_tv1;
      TextView tRedTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tRedTv1 == null) {
        break missingId;
      }

      id = R.id.t_red_tv2;
      TextView tRedTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tRedTv2 == null) {
        break missingId;
      }

      id = R.id.t_red_tv3;
      TextView tRedTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tRedTv3 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have succeeded.
      return new ActivityAllStandardBinding((ConstraintLayout) rootView, commonToolbar, fGreyTv1,
          fGreyTv2, fGreyTv3, fGreyTv4, fLine1, fLine2, fLine3, fLine4, fMainLayout, fNullTv,
          fRedTv1, fRedTv2, fRedTv3, fRedTv4, hLv, hMainLayout, hNullTv, statusBar, tGreyTv1,
          tGreyTv2, tGreyTv3, tLine1, tLine2, tLine3, tMainLayout, tNullTv, tRedTv1, tRedTv2,
          tRedTv3);
    }
    // getResourceName yields the full resource name, so the message reads "Missing required view
    // with ID: " followed by the package, "id/" and the entry name, such as f_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
