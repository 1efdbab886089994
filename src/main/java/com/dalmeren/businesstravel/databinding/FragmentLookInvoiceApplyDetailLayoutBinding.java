/*
 * Gives typed, non-null access to the fourteen child views of
 * fragment_look_invoice_apply_detail_layout. These include a close image, a confirm text, a
 * RecyclerView, several fail-prefixed texts and images, and three ConstraintLayouts. Both inflate
 * overloads end in bind, which resolves the views by id in a fixed order. It builds the object
 * only if every view is present; otherwise it throws with the name of the first missing id, so
 * callers never receive a partly filled binding. The fields are final and are set once by the
 * private constructor, so an instance holds no state that changes afterwards.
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

import com.dalmeren.businesstravel.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
public final class FragmentLookInvoiceApplyDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView failDesc;

  @NonNull
  public final ImageView failImage;

  @NonNull
  public final TextView failInvoicePortionDesc;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  public final TextView failNumber;

  @NonNull
  public final TextView failPortionNumber;

  @NonNull
  public final TextView lookTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView openInvoiceDesc;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  /**
   * Only stores views that bind has already verified. The argument order must match the call at
   * the end of bind. Several parameters share a type, so a swapped pair would still compile and
   * would silently bind the wrong view.
   */
  private FragmentLookInvoiceApplyDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView failDesc,
      @NonNull ImageView failImage, @NonNull TextView failInvoicePortionDesc,
      @NonNull ConstraintLayout failLayout, @NonNull TextView failNumber,
      @NonNull TextView failPortionNumber, @NonNull TextView lookTitle,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView openInvoiceDesc, @NonNull RecyclerView recycleView, @NonNull View view1) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.failDesc = failDesc;
    this.failImage = failImage;
    this.failInvoicePortionDesc = failInvoicePortionDesc;
    this.failLayout = failLayout;
    this.failNumber = failNumber;
    this.failPortionNumber = failPortionNumber;
    this.lookTitle = lookTitle;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.openInvoiceDesc = openInvoiceDesc;
    this.recycleView = recycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookInvoiceApplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height are not turned into params. Sizing is left to whatever
    // container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookInvoiceApplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView only when requested. A true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_look_invoice_apply_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookInvoiceApplyDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several are absent.
      // With both close and confirm missing, the message names close only.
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

      id = R.id.fail_desc;
      TextView failDesc = ViewBindings.findChildViewById(rootView, id);
      if (failDesc == null) {
        break missingId;
      }

      id = R.id.fail_image;
      ImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.fail_invoice_portion_desc;
      TextView failInvoicePortionDesc = ViewBindings.findChildViewById(rootView, id);
      if (failInvoicePortionDesc == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      // failLayout is fetched as a ConstraintLayout. If the id exists but belongs to a view of
      // another type, the lookup's generic cast fails with ClassCastException instead of producing
      // the missing-id message.
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.fail_number;
      TextView failNumber = ViewBindings.findChildViewById(rootView, id);
      if (failNumber == null) {
        break missingId;
      }

      id = R.id.fail_portion_number;
      TextView failPortionNumber = ViewBindings.findChildViewById(rootView, id);
      if (failPortionNumber == null) {
        break missingId;
      }

      id = R.id.look_title;
      TextView lookTitle = ViewBindings.findChildViewById(rootView, id);
      if (lookTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.open_invoice_desc;
      TextView openInvoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (openInvoiceDesc == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // view1 is typed as a plain View, so any view carrying this id satisfies the check.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentLookInvoiceApplyDetailLayoutBinding((ConstraintLayout) rootView, close,
          confirm, failDesc, failImage, failInvoicePortionDesc, failLayout, failNumber,
          failPortionNumber, lookTitle, mainLayout, mainLayoutBottom, openInvoiceDesc, recycleView,
          view1);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable name such as the one for recycle_view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
