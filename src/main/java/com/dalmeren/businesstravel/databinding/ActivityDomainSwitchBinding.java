/*
 * Holds the three required views of the activity_domain_switch layout, which has a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up the list, the cancel
 * text and the current-domain text in that order, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding class for the layout file `activity_domain_switch.xml`.
 * <p>
 * This class provides a type-safe way to reference views in your XML.
 */
public final class ActivityDomainSwitchBinding implements ViewBinding {

    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Recycler view in activity_domain_switch.xml.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Tv cancel in activity_domain_switch.xml.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Tv current domain in activity_domain_switch.xml.
     */
    @NonNull
    public final TextView tvCurrentDomain;

    private ActivityDomainSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
            @NonNull TextView tvCurrentDomain) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvCurrentDomain = tvCurrentDomain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout parameters, and nothing is
     * attached.
     */
    @NonNull
    public static ActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than parent. Attaching, when
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_domain_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDomainSwitchBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        // Ids are assigned before each lookup so a break leaves id on the missing view. If only
        // tvCurrentDomain is absent, the message names that id after both earlier lookups passed.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCurrentDomain;
            TextView tvCurrentDomain = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDomain == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // three children were found.
            return new ActivityDomainSwitchBinding((LinearLayout) rootView, recyclerView,
                    tvCancel, tvCurrentDomain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
