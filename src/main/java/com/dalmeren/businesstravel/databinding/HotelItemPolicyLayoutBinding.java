/*
 * Binds three text views of the hotel_item_policy_layout layout, whose root is a ConstraintLayout,
 * to final fields. Callers use inflate, which builds the tree and passes it to bind, or call bind
 * on a tree they already have. bind checks context_tv, more_policy and title in that order. It
 * either builds the binding or throws for the first ID not found.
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

public final class HotelItemPolicyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView contextTv;
    @NonNull
    public final TextView morePolicy;
    @NonNull
    public final TextView title;

    private HotelItemPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contextTv, @NonNull TextView morePolicy, @NonNull TextView title) {
        this.rootView = rootView;
        this.contextTv = contextTv;
        this.morePolicy = morePolicy;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root parent's layout params while
        // still returning the layout's own root. attachToParent true then relies on parent being
        // non-null for addView.
        View root = inflater.inflate(R.layout.hotel_item_policy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemPolicyLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            // A null result means no view under rootView carries this ID; binding stops here and
            // the later IDs are not checked.
            id = R.id.context_tv;
            TextView contextTv = ViewBindings.findChildViewById(rootView, id);
            if (contextTv == null) {
                break missingId;
            }

            id = R.id.more_policy;
            TextView morePolicy = ViewBindings.findChildViewById(rootView, id);
            if (morePolicy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three views are known non-null at this point; the cast requires the layout root
            // to be a ConstraintLayout.
            return new HotelItemPolicyLayoutBinding((ConstraintLayout) rootView, contextTv,
                    morePolicy, title);
        }
        // Example: if both more_policy and title are missing, id holds R.id.more_policy when the
        // block exits, so only that name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
