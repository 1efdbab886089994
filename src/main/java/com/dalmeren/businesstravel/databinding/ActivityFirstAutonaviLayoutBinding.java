/*
 * Gives typed access to eight views of a ConstraintLayout-rooted screen: images, a nested
 * constraint container, text labels, a button and a title. inflate turns the layout resource into
 * a view tree and forwards its root to bind. bind fetches the children in a fixed order and stops
 * at the first one it cannot find. A binding object therefore exists only when every listed view
 * was found, and code that holds one can read its final fields without null checks.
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

public final class ActivityFirstAutonaviLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backGround;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final Button query;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller. bind passes only views it has already checked for null.
   */
  private ActivityFirstAutonaviLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backGround,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull TextView examineNumTv, @NonNull ImageView image1, @NonNull Button query,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backGround = backGround;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.examineNumTv = examineNumTv;
    this.image1 = image1;
    this.query = query;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAutonaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout parameters, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAutonaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control. Passing the parent still
    // lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_first_autonavi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAutonaviLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each id is stored before its lookup. If that lookup returns null, the error below reports
      // this view's resource name rather than the previous one's.
      id = com.changfunfly.businesstravel.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.back);
      if (back == null) {
        break missingId;
      }

      // For example, if back is found but back_ground is not, id holds back_ground's id when the
      // break runs, so the exception message ends with back_ground's resource name.
      id = R.id.back_ground;
      ImageView backGround = ViewBindings.findChildViewById(rootView, R.id.back_ground);
      if (backGround == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.choose_examine_layout);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.choose_examine_tv);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.examine_num_tv);
      if (examineNumTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.image_1);
      if (image1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.query;
      Button query = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.query);
      if (query == null) {
        break missingId;
      }

      // title is the last lookup. Any earlier missing view stops bind before this point, so at
      // most one missing view is ever reported.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a
      // ConstraintLayout but has all the children throws ClassCastException here rather than
      // NullPointerException.
      return new ActivityFirstAutonaviLayoutBinding((ConstraintLayout) rootView, back, backGround,
          chooseExamineLayout, chooseExamineTv, examineNumTv, image1, query, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
