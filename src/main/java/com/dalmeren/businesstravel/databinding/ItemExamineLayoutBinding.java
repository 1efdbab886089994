/*
 * Binds the item_examine_layout layout, whose root is a LinearLayout, to fourteen final view
 * fields of this binding. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves every child id in declaration order and returns the binding once all are present.
 * The first id that resolves to null ends the search, and bind then throws a NullPointerException
 * carrying that resource name. The instance holds nothing besides these view references and the
 * root.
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

public final class ItemExamineLayoutBinding implements ViewBinding {
  /**
   * This is the LinearLayout that bind received; getRoot hands it back to the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView clientNumTv;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView copyOutNumber;

  @NonNull
  public final TextView function;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView isBackShowDesc;

  @NonNull
  public final LinearLayout isBackShowDescLayout;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this constructor, and it does so after each of the fourteen views has been
   * confirmed non-null.
   */
  private ItemExamineLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull ImageView cb, @NonNull TextView cityTv, @NonNull TextView clientNumTv,
      @NonNull TextView copy, @NonNull TextView copyOutNumber, @NonNull TextView function,
      @NonNull ImageView iconIv, @NonNull TextView isBackShowDesc,
      @NonNull LinearLayout isBackShowDescLayout, @NonNull TextView memberTv,
      @NonNull TextView numTv, @NonNull TextView projectTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.cb = cb;
    this.cityTv = cityTv;
    this.clientNumTv = clientNumTv;
    this.copy = copy;
    this.copyOutNumber = copyOutNumber;
    this.function = function;
    this.iconIv = iconIv;
    this.isBackShowDesc = isBackShowDesc;
    this.isBackShowDescLayout = isBackShowDescLayout;
    this.memberTv = memberTv;
    this.numTv = numTv;
    this.projectTv = projectTv;
    this.timeTv = timeTv;
  }

  /**
   * The return type is LinearLayout, narrowed from the View that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shorthand for the three-argument form with a null parent and attachToParent false, so the
   * root is left detached.
   */
  @NonNull
  public static ItemExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are separate steps: the inflater sees parent only for layout params,
   * and addView runs only if attachToParent is set.
   */
  @NonNull
  public static ItemExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself; with true it would return
    // parent, and bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.item_examine_layout, parent, false);
    // Calling this with attachToParent true and a null parent reaches addView on null, so callers
    // pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout for the final cast to succeed; its children must carry all
   * fourteen ids listed below.
   */
  @NonNull
  public static ItemExamineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the id
    // that failed. For example, if apply_name and cb resolve but city_tv does not, control exits
    // with id set to R.id.city_tv.
    missingId: {
      id = R.id.apply_name;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.client_num_tv;
      TextView clientNumTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNumTv == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_out_number;
      TextView copyOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyOutNumber == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.is_back_show_desc;
      TextView isBackShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (isBackShowDesc == null) {
        break missingId;
      }

      id = R.id.is_back_show_desc_layout;
      LinearLayout isBackShowDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (isBackShowDescLayout == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Control reaches this line only after every lookup above has succeeded, so none of the
      // arguments is null.
      return new ItemExamineLayoutBinding((LinearLayout) rootView, applyName, cb, cityTv,
          clientNumTv, copy, copyOutNumber, function, iconIv, isBackShowDesc, isBackShowDescLayout,
          memberTv, numTv, projectTv, timeTv);
    }
    // The message carries the readable resource name that getResourceName returns, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
