/*
 * Binds R.layout.common_progress_loading_layout, whose root is a LinearLayout, exposing an
 * ImageView, a NetSeepView and a TextView as final fields. inflate builds the tree and passes it
 * to bind, which finds the three children by id in a fixed order and throws NullPointerException
 * naming the first one that is missing.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.NetSeepView;

public final class CommonProgressLoadingLayoutBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is typed as LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final NetSeepView netSeepView;

  @NonNull
  public final TextView tvMsg;

  private CommonProgressLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingView, @NonNull NetSeepView netSeepView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.netSeepView = netSeepView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.common_progress_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup jumps to the error path with id still holding
    // the failed id.
    missingId: {
      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The view found for this id must be a NetSeepView, or the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.net_seep_view;
      NetSeepView netSeepView = ViewBindings.findChildViewById(rootView, id);
      if (netSeepView == null) {
        break missingId;
      }

      id = R.id.tv_Msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new CommonProgressLoadingLayoutBinding((LinearLayout) rootView, loadingView,
          netSeepView, tvMsg);
    }
    // If tv_Msg is the missing view, for example, the message ends with its resource name, such as
    // one ending in id/tv_Msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
