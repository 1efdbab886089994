/*
 * Gives typed access to 16 child views of the activity_home_first_auto_navi_layout layout. An
 * inflate overload builds the tree, and bind looks up each id in turn. Only when every id is found
 * does it call the private constructor, with the root cast to ConstraintLayout. A missing id stops
 * the lookups at once and becomes a NullPointerException carrying that id's resource name. The
 * fields are final and all point into the single tree handed to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.youth.banner.Banner;

public final class ActivityHomeFirstAutoNaviLayoutBinding implements ViewBinding {
  /**
   * Private root, already cast to ConstraintLayout by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final Button goCar;

  @NonNull
  public final ImageView image;

  /**
   * The field name drops the underscore of its id image_1, and line7 below comes from line_7 the
   * same way; the layout must keep the underscored ids or bind fails.
   */
  @NonNull
  public final ImageView image1;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line7;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so it is reached only from bind, after each of the 16 views has been found; it stores
   * them and does nothing else.
   */
  private ActivityHomeFirstAutoNaviLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Banner banner, @NonNull ConstraintLayout bannerLayout,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull TextView chooseMemberTv,
      @NonNull TextView examineNumTv, @NonNull Button goCar, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull View line7, @NonNull TextView orderTv,
      @NonNull TextView standardTv, @NonNull StatusBarView statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.centerLayout = centerLayout;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.examineNumTv = examineNumTv;
    this.goCar = goCar;
    this.image = image;
    this.image1 = image1;
    this.line7 = line7;
    this.orderTv = orderTv;
    this.standardTv = standardTv;
    this.statusBar = statusBar;
    this.title = title;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller gets a detached root and must add it to a
   * container itself.
   */
  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind needs; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_home_first_auto_navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each found view falls through to the next lookup; the first null breaks out with id set to
    // that view's id, skipping the constructor call.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.go_car;
      Button goCar = ViewBindings.findChildViewById(rootView, id);
      if (goCar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This is the only place image_1 is looked up; searching for an id named image1 would not
      // find this view.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      // status_bar is checked after standard_tv, so if both were missing the message would name
      // standard_tv.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all 16
      // lookups have passed.
      return new ActivityHomeFirstAutoNaviLayoutBinding((ConstraintLayout) rootView, back, banner,
          bannerLayout, centerLayout, chooseExamineLayout, chooseExamineTv, chooseMemberTv,
          examineNumTv, goCar, image, image1, line7, orderTv, standardTv, statusBar, title);
    }
    // Converts the failed id back to its full resource name, e.g.
    // com.dalmeren.businesstravel:id/go_car, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup broke out of the block, since the success path returns inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
