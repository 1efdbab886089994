/*
 * Wraps the activity_choose_member1 view tree in an object with a typed reference to each of its
 * sixteen id-bearing child views, under a RelativeLayout root. inflate builds the tree from the
 * layout and passes the root to bind. bind resolves the ids in a fixed order, then either builds
 * the instance or throws with the name of the first id it could not find. Several children use the
 * app's own widget classes, so both a missing id and a view of the wrong class make bind fail.
 * Every field is final and comes from that single root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxLimitRecyclerView;
import com.dalmeren.businesstravel.widget.MySideLetterBar;

public final class ActivityChooseMember1Binding implements ViewBinding {
  /**
   * Set from the view bind was given, after it is cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chooseNumTv;

  /**
   * Typed as the app's MaxLimitRecyclerView, so the view with this id must be that class, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final MaxLimitRecyclerView chooseRv;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ListView elv;

  @NonNull
  public final TextView oftenMemberTv;

  /**
   * Despite its name, this is held as a RelativeLayout; bind casts the found view to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout searchTv;

  /**
   * Typed as the app's MySideLetterBar, so the view with this id must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MySideLetterBar sideLetterBar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topListLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvLetterOverlay;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private ActivityChooseMember1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMemberTv, @NonNull ImageView backIv, @NonNull TextView chooseNumTv,
      @NonNull MaxLimitRecyclerView chooseRv, @NonNull TextView chooseTv,
      @NonNull TextView confirmTv, @NonNull ListView elv, @NonNull TextView oftenMemberTv,
      @NonNull RelativeLayout searchTv, @NonNull MySideLetterBar sideLetterBar,
      @NonNull StatusBarView statusBar, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout topListLayout, @NonNull TextView totalTv,
      @NonNull TextView tvLetterOverlay, @NonNull View view1) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.backIv = backIv;
    this.chooseNumTv = chooseNumTv;
    this.chooseRv = chooseRv;
    this.chooseTv = chooseTv;
    this.confirmTv = confirmTv;
    this.elv = elv;
    this.oftenMemberTv = oftenMemberTv;
    this.searchTv = searchTv;
    this.sideLetterBar = sideLetterBar;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.topListLayout = topListLayout;
    this.totalTv = totalTv;
    this.tvLetterOverlay = tvLetterOverlay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view given to bind, which contains every child these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityChooseMember1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMember1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_member1, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMember1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // The lookup order decides which id is reported: if both add_member_tv and view1 are missing,
    // the message names add_member_tv.
    missingId: {
      id = R.id.add_member_tv;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // non-null result is cast to the local's type.
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_num_tv;
      TextView chooseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv == null) {
        break missingId;
      }

      id = R.id.choose_rv;
      MaxLimitRecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.elv;
      ListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // The cast here is to RelativeLayout; a TextView with this id would throw a
      // ClassCastException, not the missing-view exception.
      RelativeLayout searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      MySideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_list_layout;
      LinearLayout topListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListLayout == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null.
      return new ActivityChooseMember1Binding((RelativeLayout) rootView, addMemberTv, backIv,
          chooseNumTv, chooseRv, chooseTv, confirmTv, elv, oftenMemberTv, searchTv, sideLetterBar,
          statusBar, titleLayout, topListLayout, totalTv, tvLetterOverlay, view1);
    }
    // For example, a missing total_tv produces "Missing required view with ID:
    // com.dalmeren.businesstravel:id/total_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
