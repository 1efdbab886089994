/*
 * Inflates the fragment_at_once_user_car_layout resource and binds its root ConstraintLayout,
 * three TextViews and two plain Views into public final fields. The inflate overloads delegate to
 * bind, which resolves each child by id in declaration order and throws on the first missing one,
 * so no field of a returned instance is null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentAtOnceUserCarLayoutBinding implements ViewBinding {
  /**
   * Held privately and read through getRoot; its type matches the cast that bind applies to the
   * view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentUserCar;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentAtOnceUserCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentUserCar, @NonNull TextView myEndDestination,
      @NonNull TextView myStartAddress, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.fragmentUserCar = fragmentUserCar;
    this.myEndDestination = myEndDestination;
    this.myStartAddress = myStartAddress;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtOnceUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtOnceUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it by hand when
    // asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_at_once_user_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtOnceUserCarLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the exception below; id then names the lookup that
    // failed, not the last one declared.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.fragment_user_car;
      TextView fragmentUserCar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserCar == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_end_destination;
      TextView myEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (myEndDestination == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentAtOnceUserCarLayoutBinding((ConstraintLayout) rootView, fragmentUserCar,
          myEndDestination, myStartAddress, view1, view2);
    }
    // For example, a layout lacking view_2 passes four lookups, leaves id at view_2 and throws
    // with that entry's full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
