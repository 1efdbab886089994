/*
 * Wraps a view tree of the train_activity_grade_list layout in nineteen typed fields, so screen
 * code touches views directly rather than through repeated id searches. inflate builds the tree
 * and forwards it to bind, and bind can also be handed a tree built elsewhere. bind visits the ids
 * in alphabetical order and throws at the first one missing. On success it passes the views and
 * the root to the private constructor, after which the instance only hands out those same
 * references.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public final class TrainActivityGradeListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout, which bind enforces by casting the
   * root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrDateTv;

  @NonNull
  public final TextView arrStationTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView dateChooseTv;

  @NonNull
  public final TextView dayAfterTv;

  @NonNull
  public final TextView dayBeforeTv;

  @NonNull
  public final TextView dptDateTv;

  @NonNull
  public final TextView dptStationTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView driveTimeTv;

  /**
   * Typed as the app's MaxRecyclerView rather than RecyclerView. The id lookup's result is cast to
   * this class, so a grade_rv element of another class fails inside bind.
   */
  @NonNull
  public final MaxRecyclerView gradeRv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView robKnowDesc;

  @NonNull
  public final TextView standardTv;

  /**
   * Typed RelativeLayout, not TextView. bind casts the stop_tv element to RelativeLayout, so
   * TextView methods are not available on this field.
   */
  @NonNull
  public final RelativeLayout stopTv;

  /**
   * Found by id under the root, so it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trainCodeTv;

  /**
   * Private, so instances come only from bind, where every argument has passed its null check
   * first.
   */
  private TrainActivityGradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrDateTv, @NonNull TextView arrStationTv, @NonNull TextView arrTimeTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView dateChooseTv, @NonNull TextView dayAfterTv, @NonNull TextView dayBeforeTv,
      @NonNull TextView dptDateTv, @NonNull TextView dptStationTv, @NonNull TextView dptTimeTv,
      @NonNull TextView driveTimeTv, @NonNull MaxRecyclerView gradeRv, @NonNull TextView knowTv,
      @NonNull TextView robKnowDesc, @NonNull TextView standardTv, @NonNull RelativeLayout stopTv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView trainCodeTv) {
    this.rootView = rootView;
    this.arrDateTv = arrDateTv;
    this.arrStationTv = arrStationTv;
    this.arrTimeTv = arrTimeTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.dateChooseTv = dateChooseTv;
    this.dayAfterTv = dayAfterTv;
    this.dayBeforeTv = dayBeforeTv;
    this.dptDateTv = dptDateTv;
    this.dptStationTv = dptStationTv;
    this.dptTimeTv = dptTimeTv;
    this.driveTimeTv = driveTimeTv;
    this.gradeRv = gradeRv;
    this.knowTv = knowTv;
    this.robKnowDesc = robKnowDesc;
    this.standardTv = standardTv;
    this.stopTv = stopTv;
    this.topLayout = topLayout;
    this.trainCodeTv = trainCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root stands alone, and the caller must place
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.train_activity_grade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityGradeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the failing view. For
    // example, if only train_code_tv is absent, all eighteen earlier lookups succeed, the last
    // check breaks, and the message names train_code_tv.
    missingId: {
      id = R.id.arr_date_tv;
      TextView arrDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arrDateTv == null) {
        break missingId;
      }

      id = R.id.arr_station_tv;
      TextView arrStationTv = ViewBindings.findChildViewById(rootView, id);
      if (arrStationTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date_choose_tv;
      TextView dateChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (dateChooseTv == null) {
        break missingId;
      }

      id = R.id.day_after_tv;
      TextView dayAfterTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAfterTv == null) {
        break missingId;
      }

      id = R.id.day_before_tv;
      TextView dayBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeTv == null) {
        break missingId;
      }

      id = R.id.dpt_date_tv;
      TextView dptDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dptDateTv == null) {
        break missingId;
      }

      id = R.id.dpt_station_tv;
      TextView dptStationTv = ViewBindings.findChildViewById(rootView, id);
      if (dptStationTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.drive_time_tv;
      TextView driveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeTv == null) {
        break missingId;
      }

      // The list view is required like the rest. A layout without grade_rv stops bind here, before
      // know_tv and the later ids are checked.
      id = R.id.grade_rv;
      MaxRecyclerView gradeRv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRv == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.rob_know_desc;
      TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (robKnowDesc == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      RelativeLayout stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.train_code_tv;
      TextView trainCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainCodeTv == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. Casting rootView to ConstraintLayout throws
      // ClassCastException if the tree's top element is another class.
      return new TrainActivityGradeListBinding((ConstraintLayout) rootView, arrDateTv, arrStationTv,
          arrTimeTv, backIv, bottomLayout, dateChooseTv, dayAfterTv, dayBeforeTv, dptDateTv,
          dptStationTv, dptTimeTv, driveTimeTv, gradeRv, knowTv, robKnowDesc, standardTv, stopTv,
          topLayout, trainCodeTv);
    }
    // Reached only through a break. The resource name, not the numeric id, goes into the
    // NullPointerException message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
