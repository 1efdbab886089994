/*
 * Holds typed references to the views of the item_examine_handle layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and bind can also be called directly on a view
 * that has already been inflated. bind looks up fourteen child views by id in a fixed order. It
 * builds the instance only when every lookup succeeds; otherwise it throws an exception that names
 * the first id it could not find. Apart from its final view fields, the instance keeps no state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemExamineHandleBinding implements ViewBinding {
  /**
   * bind stores the view it was given here after casting it to RelativeLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout roundLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusAllLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null; the parameter order matches the call at the end of bind.
   */
  private ItemExamineHandleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull RelativeLayout roundLayout,
      @NonNull RecyclerView rv, @NonNull LinearLayout statusAllLayout, @NonNull ImageView statusIv,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTv, @NonNull TextView subTv,
      @NonNull TextView timeTv, @NonNull TextView tv1, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.line = line;
    this.nameTv = nameTv;
    this.roundLayout = roundLayout;
    this.rv = rv;
    this.statusAllLayout = statusAllLayout;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.subTv = subTv;
    this.timeTv = timeTv;
    this.tv1 = tv1;
    this.v = v;
    this.v1 = v1;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemExamineHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, the inflater uses it only to build the root's layout params; attaching
   * happens separately below, and only when attachToParent is true.
   */
  @NonNull
  public static ItemExamineHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's own root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_examine_handle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout, or the cast at the end fails; the fourteen ids
   * are looked up among its descendants.
   */
  @NonNull
  public static ItemExamineHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result that breaks out of this block
    // leaves id naming the missing view. For example, if head_iv and line are found but name_tv is
    // not, the break happens with id equal to R.id.name_tv.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_all_layout;
      LinearLayout statusAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAllLayout == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups return non-null, so every public field of
      // the binding is set.
      return new ItemExamineHandleBinding((RelativeLayout) rootView, headIv, line, nameTv,
          roundLayout, rv, statusAllLayout, statusIv, statusLayout, statusTv, subTv, timeTv, tv1, v,
          v1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; since
    // lookups stop at the first miss, only one id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
