/*
 * Holds typed references to the five child views of the fragment_login_privacy_policy_layout
 * resource: a WebView, a title text, two button texts and a spacer view. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id and creates an
 * instance only once all five are found, so every public field is non-null from construction on.
 * getRoot returns the ConstraintLayout that bind received, which is the root of the inflated
 * layout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentLoginPrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private FragmentLoginPrivacyPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View buttonSpace,
      @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so the inflater can build the root's
    // layout params from it. Attaching is then done by hand below, which means a true flag with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of any
      // other type throws ClassCastException at this point rather than the missing-id error.
      return new FragmentLoginPrivacyPolicyLayoutBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, buttonSpace, titleTv, webView);
    }
    // This line is reached only through a break, so id still holds the first id that was not
    // found. For example, if btn_negative and btn_positive resolve but button_space does not, the
    // message names button_space, and web_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
