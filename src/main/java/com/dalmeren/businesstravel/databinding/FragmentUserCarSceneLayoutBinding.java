/*
 * Binds fragment_user_car_scene_layout to a close image view, a confirm text view, a WheelView
 * with id scene and a time text view under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds each view by id in field order. It either returns an
 * instance with all four set or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.jiangquan.pickerview.lib.WheelView;

public final class FragmentUserCarSceneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as the imported WheelView. The view with id scene must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView scene;

  @NonNull
  public final TextView time;

  private FragmentUserCarSceneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull WheelView scene,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.scene = scene;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_car_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If close and confirm resolve but scene does not, the block is
    // left with id = R.id.scene, and that name appears in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.scene;
      WheelView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentUserCarSceneLayoutBinding((ConstraintLayout) rootView, close, confirm,
          scene, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
