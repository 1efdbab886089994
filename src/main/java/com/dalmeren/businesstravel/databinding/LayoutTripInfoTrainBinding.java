/*
 * Holds typed references to the views of the layout_trip_info_train layout, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which finds each required child
 * by id and throws if any is absent, so an instance is only built with every field set. The
 * trainTrip field is not looked up: it is the root view itself, the same object getRoot returns.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class LayoutTripInfoTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrTrain;

  @NonNull
  public final TextView arrTrainText;

  @NonNull
  public final TextView classTrain;

  @NonNull
  public final TextView classTrainText;

  /**
   * The only EditText here. bind assigns its lookup result to this type, so a view of another
   * class under code_train throws ClassCastException rather than being stored.
   */
  @NonNull
  public final EditText codeTrain;

  @NonNull
  public final TextView dateTrain;

  @NonNull
  public final TextView dateTrainText;

  @NonNull
  public final TextView dptTrain;

  @NonNull
  public final TextView dptTrainText;

  @NonNull
  public final ConstraintLayout trainTrip;

  @NonNull
  public final TextView typeTrain;

  @NonNull
  public final TextView typeTrainText;

  private LayoutTripInfoTrainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrTrain, @NonNull TextView arrTrainText, @NonNull TextView classTrain, @NonNull TextView classTrainText, @NonNull EditText codeTrain, @NonNull TextView dateTrain, @NonNull TextView dateTrainText, @NonNull TextView dptTrain, @NonNull TextView dptTrainText, @NonNull ConstraintLayout trainTrip, @NonNull TextView typeTrain, @NonNull TextView typeTrainText) {
    this.rootView = rootView;
    this.arrTrain = arrTrain;
    this.arrTrainText = arrTrainText;
    this.classTrain = classTrain;
    this.classTrainText = classTrainText;
    this.codeTrain = codeTrain;
    this.dateTrain = dateTrain;
    this.dateTrainText = dateTrainText;
    this.dptTrain = dptTrain;
    this.dptTrainText = dptTrainText;
    this.trainTrip = trainTrip;
    this.typeTrain = typeTrain;
    this.typeTrainText = typeTrainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, because with true
    // LayoutInflater returns the parent rather than the new root and bind would search the wrong
    // view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_trip_info_train, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoTrainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup leaves the block, it still holds the
    // id that was not found.
    int id;
    // A break skips the constructor and falls to the exception below. Lookups run in a fixed
    // order, so when several ids are absent the first in this order is reported.
    missingId: {
      id = R.id.arr_train;
      TextView arrTrain = ViewBindings.findChildViewById(rootView, id);
      if (arrTrain == null) {
        break missingId;
      }

      id = R.id.arr_train_text;
      TextView arrTrainText = ViewBindings.findChildViewById(rootView, id);
      if (arrTrainText == null) {
        break missingId;
      }

      id = R.id.class_train;
      TextView classTrain = ViewBindings.findChildViewById(rootView, id);
      if (classTrain == null) {
        break missingId;
      }

      id = R.id.class_train_text;
      TextView classTrainText = ViewBindings.findChildViewById(rootView, id);
      if (classTrainText == null) {
        break missingId;
      }

      id = R.id.code_train;
      EditText codeTrain = ViewBindings.findChildViewById(rootView, id);
      if (codeTrain == null) {
        break missingId;
      }

      id = R.id.date_train;
      TextView dateTrain = ViewBindings.findChildViewById(rootView, id);
      if (dateTrain == null) {
        break missingId;
      }

      id = R.id.date_train_text;
      TextView dateTrainText = ViewBindings.findChildViewById(rootView, id);
      if (dateTrainText == null) {
        break missingId;
      }

      id = R.id.dpt_train;
      TextView dptTrain = ViewBindings.findChildViewById(rootView, id);
      if (dptTrain == null) {
        break missingId;
      }

      id = R.id.dpt_train_text;
      TextView dptTrainText = ViewBindings.findChildViewById(rootView, id);
      if (dptTrainText == null) {
        break missingId;
      }

      id = R.id.type_train;
      TextView typeTrain = ViewBindings.findChildViewById(rootView, id);
      if (typeTrain == null) {
        break missingId;
      }

      id = R.id.type_train_text;
      TextView typeTrainText = ViewBindings.findChildViewById(rootView, id);
      if (typeTrainText == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a missing child is reported before a
      // non-ConstraintLayout root could throw ClassCastException.
      ConstraintLayout trainTrip = (ConstraintLayout) rootView;

      return new LayoutTripInfoTrainBinding((ConstraintLayout) rootView, arrTrain, arrTrainText, classTrain, classTrainText, codeTrain, dateTrain, dateTrainText, dptTrain, dptTrainText, trainTrip, typeTrain, typeTrainText);
    }
    // getResourceName turns the numeric id into its resource name, so a missing code_train view is
    // reported by a name ending in id/code_train rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
