/*
 * Wraps the item_examine_reimbursement layout, rooted at a ConstraintLayout, with six typed view
 * fields. The inflate overloads inflate that layout and hand its root to bind, which can also take
 * an already inflated view. bind resolves the ids in order and returns a binding only when all six
 * are present. A missing id makes bind throw a NullPointerException with that resource name.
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

public final class ItemExamineReimbursementBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout that bind received after its cast, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  /**
   * The constructor is called only from bind, once all six views have been found.
   */
  private ItemExamineReimbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView city, @NonNull TextView date,
      @NonNull View line, @NonNull TextView no, @NonNull TextView person) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.city = city;
    this.date = date;
    this.line = line;
    this.no = no;
    this.person = person;
  }

  /**
   * Narrows the root type to ConstraintLayout, so callers can apply constraint-specific changes
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater; attaching happens only through the addView step,
   * and only when attachToParent is true.
   */
  @NonNull
  public static ItemExamineReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_reimbursement, parent, false);
    // A true flag with a null parent would call addView on null, so callers pass a container
    // whenever they request attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry check_iv, city, date, line, no and
   * person.
   */
  @NonNull
  public static ItemExamineReimbursementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, the label break keeps the failing id; for example,
    // with check_iv, city and date found and line absent, the error names R.id.line.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      return new ItemExamineReimbursementBinding((ConstraintLayout) rootView, checkIv, city, date,
          line, no, person);
    }
    // The numeric id is converted to its resource name so that the exception message reads as a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
