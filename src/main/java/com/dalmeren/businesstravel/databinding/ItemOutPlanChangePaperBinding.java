/*
 * Binds the item_out_plan_change_paper layout's root and six child views to typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds each child by id and
 * builds the instance only when all six are present. On the first missing id it throws
 * NullPointerException naming that id. The fields are final and set once, so an instance stays
 * tied to the view hierarchy it was built from.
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

public final class ItemOutPlanChangePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chineseCheck;

  @NonNull
  public final TextView chineseName;

  @NonNull
  public final ImageView englishCheck;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView typeTv;

  private ItemOutPlanChangePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chineseCheck, @NonNull TextView chineseName,
      @NonNull ImageView englishCheck, @NonNull TextView englishName, @NonNull TextView nameTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.chineseCheck = chineseCheck;
    this.chineseName = chineseName;
    this.englishCheck = englishCheck;
    this.englishName = englishName;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; the view is attached
    // by the addView call below, and only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_out_plan_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutPlanChangePaperBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this labelled block leaves it naming the
    // view that was not found.
    missingId: {
      // Lookups stop at the first miss; if chinese_check exists but chinese_name does not, the
      // message names chinese_name and english_check onward are not checked.
      id = R.id.chinese_check;
      ImageView chineseCheck = ViewBindings.findChildViewById(rootView, id);
      if (chineseCheck == null) {
        break missingId;
      }

      id = R.id.chinese_name;
      TextView chineseName = ViewBindings.findChildViewById(rootView, id);
      if (chineseName == null) {
        break missingId;
      }

      id = R.id.english_check;
      ImageView englishCheck = ViewBindings.findChildViewById(rootView, id);
      if (englishCheck == null) {
        break missingId;
      }

      id = R.id.english_name;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemOutPlanChangePaperBinding((ConstraintLayout) rootView, chineseCheck,
          chineseName, englishCheck, englishName, nameTv, typeTv);
    }
    // getResourceName maps the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
