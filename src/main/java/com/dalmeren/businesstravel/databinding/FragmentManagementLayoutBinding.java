/*
 * Maps fragment_management_layout to a binding whose fifteen public fields each point at one view:
 * texts, an image, two ConstraintLayouts, a RecyclerView and a plain View. Callers get an instance
 * from inflate or directly from bind. Either way, bind is the single place that checks every id in
 * a fixed order and throws with the name of the first missing one. The private constructor only
 * stores the verified views, and getRoot returns the root ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Immutable once built: all fields are final, and the constructor is reachable only from bind.
 */
public final class FragmentManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStandardTv;

  @NonNull
  public final TextView businessTripTxt;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ConstraintLayout examineLayout;

  @NonNull
  public final TextView examineTv2;

  @NonNull
  public final TextView examineTv3;

  @NonNull
  public final TextView examineTxt;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout headImageLayout;

  @NonNull
  public final TextView myExamineNum;

  @NonNull
  public final TextView myExamineTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView waitExamineNum;

  /**
   * The parameter order mirrors the call in bind. Eleven of the fifteen parameters are TextView or
   * ConstraintLayout, so a mismatch between the two would compile and assign views to the wrong
   * fields without any error.
   */
  private FragmentManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStandardTv, @NonNull TextView businessTripTxt,
      @NonNull TextView companyNameTv, @NonNull ConstraintLayout examineLayout,
      @NonNull TextView examineTv2, @NonNull TextView examineTv3, @NonNull TextView examineTxt,
      @NonNull ImageView headImage, @NonNull ConstraintLayout headImageLayout,
      @NonNull TextView myExamineNum, @NonNull TextView myExamineTv, @NonNull RecyclerView recycleView,
      @NonNull View topLayout, @NonNull TextView userNameTv, @NonNull TextView waitExamineNum) {
    this.rootView = rootView;
    this.allStandardTv = allStandardTv;
    this.businessTripTxt = businessTripTxt;
    this.companyNameTv = companyNameTv;
    this.examineLayout = examineLayout;
    this.examineTv2 = examineTv2;
    this.examineTv3 = examineTv3;
    this.examineTxt = examineTxt;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.myExamineNum = myExamineNum;
    this.myExamineTv = myExamineTv;
    this.recycleView = recycleView;
    this.topLayout = topLayout;
    this.userNameTv = userNameTv;
    this.waitExamineNum = waitExamineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind cast from its argument, not a separately looked-up view.
    return rootView;
  }

  @NonNull
  public static FragmentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form inflates with no parent. The root's layout_width and layout_height
    // attributes are then not applied until a container adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the addView
    // below. If attachToParent is true and parent is null, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure stops the rest. If all_standard_tv
      // exists but business_trip_txt does not, the following twelve ids are never checked, and the
      // error names business_trip_txt.
      id = R.id.all_standard_tv;
      TextView allStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (allStandardTv == null) {
        break missingId;
      }

      id = R.id.business_trip_txt;
      TextView businessTripTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessTripTxt == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.examine_layout;
      ConstraintLayout examineLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
        break missingId;
      }

      id = R.id.examine_tv2;
      TextView examineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (examineTv2 == null) {
        break missingId;
      }

      id = R.id.examine_tv3;
      TextView examineTv3 = ViewBindings.findChildViewById(rootView, id);
      if (examineTv3 == null) {
        break missingId;
      }

      id = R.id.examine_txt;
      TextView examineTxt = ViewBindings.findChildViewById(rootView, id);
      if (examineTxt == null) {
        break missingId;
      }

      id = R.id.head_image;
      // headImage must be an ImageView. An id attached to a view of another type would raise
      // ClassCastException from the generic lookup rather than the missing-id error.
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      ConstraintLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.my_examine_num;
      TextView myExamineNum = ViewBindings.findChildViewById(rootView, id);
      if (myExamineNum == null) {
        break missingId;
      }

      id = R.id.my_examine_tv;
      TextView myExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (myExamineTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // topLayout is typed as a plain View, so any view with the id top_layout passes this check.
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.wait_examine_num;
      TextView waitExamineNum = ViewBindings.findChildViewById(rootView, id);
      if (waitExamineNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root must be a ConstraintLayout,
      // otherwise this cast throws.
      return new FragmentManagementLayoutBinding((ConstraintLayout) rootView, allStandardTv,
          businessTripTxt, companyNameTv, examineLayout, examineTv2, examineTv3, examineTxt,
          headImage, headImageLayout, myExamineNum, myExamineTv, recycleView, topLayout, userNameTv,
          waitExamineNum);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
