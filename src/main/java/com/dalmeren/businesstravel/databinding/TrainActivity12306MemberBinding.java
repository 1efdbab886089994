/*
 * Gives one typed field per view in the train_activity_12306_member layout, built once so callers
 * read views directly instead of searching by id. The inflate overloads create the tree from that
 * layout and hand it to bind, and bind can also be given a root inflated elsewhere. bind looks up
 * fourteen children in a fixed order and stops at the first absent one. Otherwise it passes them
 * with the root to the private constructor. All fields are final, so an instance points at the
 * same views for its whole life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;

public final class TrainActivity12306MemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseMemberLayout;

  @NonNull
  public final TextView chooseNumTv;

  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView member12306Tv;

  @NonNull
  public final TextView memberOurTv;

  @NonNull
  public final View outsideView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so the only way to build an instance is through bind, which ensures each argument was
   * found in the tree and is non-null.
   */
  private TrainActivity12306MemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseMemberLayout,
      @NonNull TextView chooseNumTv, @NonNull RecyclerView chooseRv, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull View line, @NonNull ConstraintLayout listLayout,
      @NonNull TextView member12306Tv, @NonNull TextView memberOurTv, @NonNull View outsideView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseMemberLayout = chooseMemberLayout;
    this.chooseNumTv = chooseNumTv;
    this.chooseRv = chooseRv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.line = line;
    this.listLayout = listLayout;
    this.member12306Tv = member12306Tv;
    this.memberOurTv = memberOurTv;
    this.outsideView = outsideView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivity12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached, so
    // the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivity12306MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params during
    // inflation while the binding, not the inflater, decides about attaching. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.train_activity_12306_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivity12306MemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so on a break id holds the first missing view. For
    // example, if back_iv and choose_member_layout exist but choose_num_tv does not, the remaining
    // eleven lookups are skipped and the message names choose_num_tv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_member_layout;
      ConstraintLayout chooseMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberLayout == null) {
        break missingId;
      }

      id = R.id.choose_num_tv;
      TextView chooseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv == null) {
        break missingId;
      }

      id = R.id.choose_rv;
      RecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies bind.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.member_12306_tv;
      TextView member12306Tv = ViewBindings.findChildViewById(rootView, id);
      if (member12306Tv == null) {
        break missingId;
      }

      id = R.id.member_our_tv;
      TextView memberOurTv = ViewBindings.findChildViewById(rootView, id);
      if (memberOurTv == null) {
        break missingId;
      }

      id = R.id.outside_view;
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new TrainActivity12306MemberBinding((ConstraintLayout) rootView, backIv,
          chooseMemberLayout, chooseNumTv, chooseRv, closeIv, confirmTv, line, listLayout,
          member12306Tv, memberOurTv, outsideView, titleLayout, titleTv, viewPage);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which
    // tells a maintainer which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
