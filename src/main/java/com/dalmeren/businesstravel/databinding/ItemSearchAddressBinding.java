/*
 * Binds the item_search_address layout, a ConstraintLayout row with two TextViews for the name and
 * address, a clear TextView, two ImageViews and a divider View, to a typed holder. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the six children in a
 * fixed order and either builds the binding or throws for the first missing id. Click handling and
 * content are set by the caller through the public fields.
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

public final class ItemSearchAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView clear;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Parameters follow the field order; several share a type, so this list and the call in bind
     * must stay in the same order.
     */
    private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull TextView clear, @NonNull ImageView delete, @NonNull View divider,
            @NonNull ImageView icon, @NonNull TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.clear = clear;
        this.delete = delete;
        this.divider = divider;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only after inflation, so bind gets the inflated root;
        // with attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAddressBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // address is checked first, so it is the id reported if the layout lacks every child.
            TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
            if (address == null) {
                id = R.id.address;
                break missingId;
            }

            TextView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
            if (clear == null) {
                id = R.id.clear;
                break missingId;
            }

            // delete and icon must both be ImageViews; another widget type with either id throws
            // ClassCastException here rather than producing the missing-view message.
            ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                id = R.id.delete;
                break missingId;
            }

            // Plain View, so any widget type with this id passes.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }

            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }

            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemSearchAddressBinding((ConstraintLayout) rootView, address, clear, delete,
                    divider, icon, name);
        }
        // Reached only through a break; for example, if only name is absent, the message ends in
        // id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
