/*
 * Supplies typed, non-null references to the six required child views of the
 * dialog_over_standard_layout layout, whose root is a LinearLayout. The inflate overloads produce
 * the layout and pass its root to bind. bind looks the children up by id in a fixed order and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class DialogOverStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id ed_overstand must be an EditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText edOverstand;

  @NonNull
  public final LinearLayout llQita;

  /**
   * Declared as plain RecyclerView, unlike the MaxRecyclerView used for the same id in the
   * checkphone dialog, so any RecyclerView subclass satisfies this lookup.
   */
  @NonNull
  public final RecyclerView rvOverstand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogOverStandardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOverstand, @NonNull LinearLayout llQita,
      @NonNull RecyclerView rvOverstand, @NonNull TextView tvCancle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edOverstand = edOverstand;
    this.llQita = llQita;
    this.rvOverstand = rvOverstand;
    this.tvCancle = tvCancle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root, not parent, is returned and passed to bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_over_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverStandardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ed_overstand;
      EditText edOverstand = ViewBindings.findChildViewById(rootView, id);
      if (edOverstand == null) {
        break missingId;
      }

      id = R.id.ll_qita;
      LinearLayout llQita = ViewBindings.findChildViewById(rootView, id);
      if (llQita == null) {
        break missingId;
      }

      id = R.id.rv_overstand;
      RecyclerView rvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (rvOverstand == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a layout with another
      // root type fails here with ClassCastException.
      return new DialogOverStandardLayoutBinding((LinearLayout) rootView, edOverstand, llQita,
          rvOverstand, tvCancle, tvRight, tvTitle);
    }
    // id holds the failed lookup, for example the ll_qita id if that view alone is missing, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
