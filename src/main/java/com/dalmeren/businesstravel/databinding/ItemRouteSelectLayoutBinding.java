/*
 * Binds the item_route_select_layout layout, a ConstraintLayout row with one TextView and one
 * plain View, to a typed holder. Inflation goes through bind, which confirms that both children
 * exist before the private constructor stores them.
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

public final class ItemRouteSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final View view1;

    private ItemRouteSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
            @NonNull View view1) {
        this.rootView = rootView;
        this.name = name;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRouteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRouteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only after inflation, so bind receives the inflated root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_route_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRouteSelectLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // name is checked before view1, so it is reported when both are missing.
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                id = R.id.view1;
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemRouteSelectLayoutBinding((ConstraintLayout) rootView, name, view1);
        }
        // Runs only after a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
