/*
 * Holds direct references to the views of the add-member confirmation dialog layout, so callers
 * reach them without repeated lookups. The static inflate overloads build the view tree from
 * R.layout.common_dialog_confirm_add_member and pass its root to bind. bind finds each of the
 * thirteen required child views by id and stores them in final public fields. If any of them is
 * absent, bind throws instead of returning a partly filled object, so every field of an instance
 * is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CommonDialogConfirmAddMemberBinding implements ViewBinding {
  /**
   * The top-level view the binding was made from; kept private and reached only through getRoot,
   * while the child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView englishNameTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView paperRv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CommonDialogConfirmAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull View buttonSpace, @NonNull TextView englishName,
      @NonNull TextView englishNameTv, @NonNull TextView name, @NonNull TextView nameTv,
      @NonNull RecyclerView paperRv, @NonNull ScrollView scrollView, @NonNull TextView subTitleTv,
      @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.englishName = englishName;
    this.englishNameTv = englishNameTv;
    this.name = name;
    this.nameTv = nameTv;
    this.paperRv = paperRv;
    this.scrollView = scrollView;
    this.subTitleTv = subTitleTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogConfirmAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogConfirmAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater use the parent's layout params
    // while leaving attachment to the step below; attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.common_dialog_confirm_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogConfirmAddMemberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a failed lookup the code below the
    // labeled block knows which view was missing.
    int id;
    // Each lookup breaks out of this block on null, and only reaching the return at its end means
    // all thirteen views were found. Lookups run in field order, so if both btn_negative and
    // btn_positive are missing, the error names btn_negative.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_space;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.english_name;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.english_name_tv;
      TextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (englishNameTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_rv;
      RecyclerView paperRv = ViewBindings.findChildViewById(rootView, id);
      if (paperRv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException, after all child lookups have passed.
      return new CommonDialogConfirmAddMemberBinding((ConstraintLayout) rootView, bottomLayout,
          btnNegative, btnPositive, buttonSpace, englishName, englishNameTv, name, nameTv, paperRv,
          scrollView, subTitleTv, subTv, titleTv);
    }
    // Turns the numeric id into its resource name for the message; a missing btn_positive, for
    // example, gives a name ending in id/btn_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
