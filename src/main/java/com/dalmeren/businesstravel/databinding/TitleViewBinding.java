/*
 * Binds the title_view layout, a RelativeLayout root holding two ImageViews and three TextViews,
 * to typed final fields. inflate hands the root to bind, which looks up the five descendants in
 * order and throws NullPointerException on the first one that is absent. bind then reuses the root
 * as titleView, so rootView and titleView hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headLeftTv;

  @NonNull
  public final TextView headRightBtn;

  @NonNull
  public final TextView headRightBtn2;

  @NonNull
  public final ImageView headRightIv;

  @NonNull
  public final TextView headTitleTv;

  @NonNull
  public final RelativeLayout titleView;

  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headLeftTv,
      @NonNull TextView headRightBtn, @NonNull TextView headRightBtn2,
      @NonNull ImageView headRightIv, @NonNull TextView headTitleTv,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.headLeftTv = headLeftTv;
    this.headRightBtn = headRightBtn;
    this.headRightBtn2 = headRightBtn2;
    this.headRightIv = headRightIv;
    this.headTitleTv = headTitleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is left to addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_left_tv;
      ImageView headLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (headLeftTv == null) {
        break missingId;
      }

      id = R.id.head_right_btn;
      TextView headRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headRightBtn == null) {
        break missingId;
      }

      id = R.id.head_right_btn2;
      TextView headRightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (headRightBtn2 == null) {
        break missingId;
      }

      id = R.id.head_right_iv;
      ImageView headRightIv = ViewBindings.findChildViewById(rootView, id);
      if (headRightIv == null) {
        break missingId;
      }

      id = R.id.head_title_tv;
      TextView headTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headTitleTv == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is cast to serve as
      // titleView; a root of another type throws ClassCastException.
      RelativeLayout titleView = (RelativeLayout) rootView;

      return new TitleViewBinding((RelativeLayout) rootView, headLeftTv, headRightBtn,
          headRightBtn2, headRightIv, headTitleTv, titleView);
    }
    // Example: if head_left_tv and head_right_btn resolve but head_right_btn2 does not, id still
    // holds head_right_btn2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
