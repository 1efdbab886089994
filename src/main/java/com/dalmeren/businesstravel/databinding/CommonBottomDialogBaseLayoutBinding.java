/*
 * Binds common_bottom_dialog_base_layout: typed references to a close image, a content text, a
 * scroll view and a title under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, which resolves each child once in a fixed order. bind throws on the first child that is
 * absent, so a returned instance has every field set. mainLayout is the root itself, not a
 * separate child.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CommonBottomDialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contextText;

  /**
   * An alias of the root: bind stores rootView here rather than a view found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private CommonBottomDialogBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView contextText,
      @NonNull ConstraintLayout mainLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contextText = contextText;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the bare root. Attachment happens
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomDialogBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break keeps the id of the missing
    // view for the message below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      // A cast of the root, with no search. A root that is not a ConstraintLayout throws
      // ClassCastException here, after close_iv and context_text were found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views, so no field of the binding is null.
      return new CommonBottomDialogBaseLayoutBinding((ConstraintLayout) rootView, closeIv,
          contextText, mainLayout, scrollView, titleTv);
    }
    // For example, if scroll_view is missing, the message ends with id/scroll_view, since id was
    // last set to that value before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
