/*
 * Wraps the adapter_reserver_contacts layout, a LinearLayout with one image and two editable text
 * fields, and hands them out as typed final fields. inflate creates the tree and delegates to
 * bind, which checks img_delete, tv_name and tv_phonename in that order and builds the binding
 * only when all three are found. Each field is set once in the constructor, so a binding stays
 * tied to the views of the root it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AdapterReserverContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhonename;

  private AdapterReserverContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull EditText tvName, @NonNull EditText tvPhonename) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvName = tvName;
    this.tvPhonename = tvPhonename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReserverContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReserverContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters; the
    // optional addView below is the only attach step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_reserver_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReserverContactsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception reports the
      // first one: img_delete before tv_name before tv_phonename.
      id = com.changfunfly.businesstravel.R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_phonename;
      EditText tvPhonename = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonename == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a LinearLayout root or a
      // ClassCastException is thrown.
      return new AdapterReserverContactsBinding((LinearLayout) rootView, imgDelete, tvName,
          tvPhonename);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
