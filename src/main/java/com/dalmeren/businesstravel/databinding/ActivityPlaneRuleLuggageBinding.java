/*
 * Binds the layout R.layout.activity_plane_rule_luggage by keeping its RelativeLayout root and
 * eighteen descendant views in final fields. inflate builds the tree and passes its root to bind,
 * or a caller hands bind a tree it already has. bind resolves the ids one after another, stops at
 * the first that is absent and throws with that id's resource name, so a partly filled instance is
 * never returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class ActivityPlaneRuleLuggageBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot; bind requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView changeLv;

    @NonNull
    public final TextView changeTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView handTv;

    @NonNull
    public final LinearLayout luggageAaLayout;

    @NonNull
    public final LinearLayout luggageBbLayout;

    @NonNull
    public final LinearLayout luggageCcLayout;

    @NonNull
    public final LinearLayout luggageLayout;

    /**
     * Declared as plain View, so the lookup for this id succeeds for a view of any class, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View outside;

    @NonNull
    public final TextView overLoadTv;

    @NonNull
    public final RecyclerView refundLv;

    @NonNull
    public final TextView refundTv;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView shipmentTv;

    @NonNull
    public final TextView showTextTv;

    @NonNull
    public final TextView signTv;

    @NonNull
    public final LinearLayout signTvLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Reached only from bind once all eighteen lookups have returned non-null, so each field is
     * set once and is never null.
     */
    private ActivityPlaneRuleLuggageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView changeLv,
                                            @NonNull TextView changeTv, @NonNull ImageView closeIv, @NonNull TextView handTv,
                                            @NonNull LinearLayout luggageAaLayout, @NonNull LinearLayout luggageBbLayout,
                                            @NonNull LinearLayout luggageCcLayout, @NonNull LinearLayout luggageLayout, @NonNull View outside,
                                            @NonNull TextView overLoadTv, @NonNull RecyclerView refundLv, @NonNull TextView refundTv,
                                            @NonNull NestedScrollView scrollView, @NonNull TextView shipmentTv, @NonNull TextView showTextTv,
                                            @NonNull TextView signTv, @NonNull LinearLayout signTvLayout, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.changeLv = changeLv;
        this.changeTv = changeTv;
        this.closeIv = closeIv;
        this.handTv = handTv;
        this.luggageAaLayout = luggageAaLayout;
        this.luggageBbLayout = luggageBbLayout;
        this.luggageCcLayout = luggageCcLayout;
        this.luggageLayout = luggageLayout;
        this.outside = outside;
        this.overLoadTv = overLoadTv;
        this.refundLv = refundLv;
        this.refundTv = refundTv;
        this.scrollView = scrollView;
        this.shipmentTv = shipmentTv;
        this.showTextTv = showTextTv;
        this.signTv = signTv;
        this.signTvLayout = signTvLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root keeps no container layout params and is not attached; the caller
     * adds it, as with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPlaneRuleLuggageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaneRuleLuggageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, because it would then return the parent rather than
        // the layout's root, and bind would be handed the wrong view. A given parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_plane_rule_luggage, parent, false);
        // Attaching is done here by hand, which needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaneRuleLuggageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every lookup shares one id variable that is written just before the search, so the code
        // after the block knows which id failed. Example: if change_lv and change_tv are found but
        // close_iv is not, the break leaves id equal to R.id.close_iv and the fifteen later
        // lookups are skipped.
        missingId: {
            id = R.id.change_lv;
            // Searches the children of rootView and their subtrees for the id, and null means no
            // match anywhere below the root. Assignment casts to RecyclerView, so a view of a
            // different class with this id throws rather than breaking out.
            RecyclerView changeLv = ViewBindings.findChildViewById(rootView, id);
            if (changeLv == null) {
                break missingId;
            }

            id = R.id.change_tv;
            TextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.hand_tv;
            TextView handTv = ViewBindings.findChildViewById(rootView, id);
            if (handTv == null) {
                break missingId;
            }

            id = R.id.luggage_aa_layout;
            LinearLayout luggageAaLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageAaLayout == null) {
                break missingId;
            }

            id = R.id.luggage_bb_layout;
            LinearLayout luggageBbLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageBbLayout == null) {
                break missingId;
            }

            id = R.id.luggage_cc_layout;
            LinearLayout luggageCcLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageCcLayout == null) {
                break missingId;
            }

            id = R.id.luggage_layout;
            LinearLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageLayout == null) {
                break missingId;
            }

            id = R.id.outside;
            View outside = ViewBindings.findChildViewById(rootView, id);
            if (outside == null) {
                break missingId;
            }

            id = R.id.over_load_tv;
            TextView overLoadTv = ViewBindings.findChildViewById(rootView, id);
            if (overLoadTv == null) {
                break missingId;
            }

            id = R.id.refund_lv;
            RecyclerView refundLv = ViewBindings.findChildViewById(rootView, id);
            if (refundLv == null) {
                break missingId;
            }

            id = R.id.refund_tv;
            TextView refundTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTv == null) {
                break missingId;
            }

            // The search covers the whole tree below the root, so views nested inside this scroll
            // view are found the same way as views beside it.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shipment_tv;
            TextView shipmentTv = ViewBindings.findChildViewById(rootView, id);
            if (shipmentTv == null) {
                break missingId;
            }

            id = R.id.show_text_tv;
            TextView showTextTv = ViewBindings.findChildViewById(rootView, id);
            if (showTextTv == null) {
                break missingId;
            }

            id = R.id.sign_tv;
            TextView signTv = ViewBindings.findChildViewById(rootView, id);
            if (signTv == null) {
                break missingId;
            }

            id = R.id.sign_tv_layout;
            LinearLayout signTvLayout = ViewBindings.findChildViewById(rootView, id);
            if (signTvLayout == null) {
                break missingId;
            }

            // tab_layout is the last check, and getting past it means all eighteen views exist.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast demands a RelativeLayout root; a layout whose top view is another type
            // throws ClassCastException here even though every id was found.
            return new ActivityPlaneRuleLuggageBinding((RelativeLayout) rootView, changeLv, changeTv,
                    closeIv, handTv, luggageAaLayout, luggageBbLayout, luggageCcLayout, luggageLayout,
                    outside, overLoadTv, refundLv, refundTv, scrollView, shipmentTv, showTextTv, signTv,
                    signTvLayout, tabLayout);
        }
        // Turns the failing id into its package:type/entry name, for example ending in id/close_iv
        // for the case above; getResourceName throws Resources.NotFoundException if these
        // resources have no such id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries that name and nothing is returned, so callers never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
