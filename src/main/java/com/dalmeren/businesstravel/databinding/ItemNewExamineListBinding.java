/*
 * Gives typed, non-null handles to the views of the item_new_examine_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads finish in bind. bind finds each child by id and passes
 * it to the private constructor, the only place the public final fields are assigned. A failed
 * lookup makes bind throw, so no binding holds a missing view.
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

public final class ItemNewExamineListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; holds the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView examineCityTv;

  @NonNull
  public final TextView examineNoTv;

  @NonNull
  public final TextView examinePeopleTv;

  @NonNull
  public final TextView examineTimeTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tripType;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after checking each view for null, so every field is set once and never
   * null.
   */
  private ItemNewExamineListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView deleteIcon, @NonNull TextView examineCityTv,
      @NonNull TextView examineNoTv, @NonNull TextView examinePeopleTv,
      @NonNull TextView examineTimeTv, @NonNull ImageView logoIv, @NonNull TextView projectTv,
      @NonNull TextView statusTv, @NonNull TextView tripType, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.deleteIcon = deleteIcon;
    this.examineCityTv = examineCityTv;
    this.examineNoTv = examineNoTv;
    this.examinePeopleTv = examinePeopleTv;
    this.examineTimeTv = examineTimeTv;
    this.logoIv = logoIv;
    this.projectTv = projectTv;
    this.statusTv = statusTv;
    this.tripType = tripType;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the ConstraintLayout root; all public fields are views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches getRoot later.
   */
  @NonNull
  public static ItemNewExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params, with attachToRoot false, then adds the
   * root itself if asked. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemNewExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_examine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an existing tree; the first id not found stops the lookups, and later ids are not
   * checked.
   */
  @NonNull
  public static ItemNewExamineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id set to the lookup that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.examine_city_tv;
      TextView examineCityTv = ViewBindings.findChildViewById(rootView, id);
      if (examineCityTv == null) {
        break missingId;
      }

      id = R.id.examine_no_tv;
      TextView examineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNoTv == null) {
        break missingId;
      }

      id = R.id.examine_people_tv;
      TextView examinePeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (examinePeopleTv == null) {
        break missingId;
      }

      id = R.id.examine_time_tv;
      TextView examineTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTimeTv == null) {
        break missingId;
      }

      // R.id values are shared across the app, so logo_iv may also appear in other layouts; the
      // lookup only searches below rootView, so only this tree's view is returned.
      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.trip_type;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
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

      // Runs only if no lookup broke out. Casting to ConstraintLayout throws ClassCastException if
      // the bound root is another type.
      return new ItemNewExamineListBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          deleteIcon, examineCityTv, examineNoTv, examinePeopleTv, examineTimeTv, logoIv,
          projectTv, statusTv, tripType, view1, view2);
    }
    // Example: with btn_left present and btn_right absent, id is R.id.btn_right here and the
    // message ends with the resource name for id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
