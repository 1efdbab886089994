/*
 * Holds typed references to the RelativeLayout root and twelve descendant views of the layout
 * R.layout.activity_plane_refund_internation. The inflate methods build that tree and pass it to
 * bind, and bind can also take a tree the caller already inflated. bind looks up every view by its
 * R.id in a fixed order and throws at the first one it cannot find, so an instance exists only
 * when all thirteen references are non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ActivityPlaneRefundInternationBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which serves as the ViewBinding root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final MyToolBar commonToolbar;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final SignKeyWordTextView noticeTv;

    @NonNull
    public final RecyclerView passengerRv;

    @NonNull
    public final ConstraintLayout reasonDialog;

    @NonNull
    public final RecyclerView reasonRv;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after every argument has passed its null check.
     */
    private ActivityPlaneRefundInternationBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
                                                  @NonNull TextView cancelTv, @NonNull MyToolBar commonToolbar, @NonNull TextView confirmTv,
                                                  @NonNull SignKeyWordTextView noticeTv, @NonNull RecyclerView passengerRv,
                                                  @NonNull ConstraintLayout reasonDialog, @NonNull RecyclerView reasonRv, @NonNull StatusBarView statusBar,
                                                  @NonNull TabLayout tabLayout, @NonNull TextView tip, @NonNull TextView title) {
        this.rootView = rootView;
        this.btn = btn;
        this.cancelTv = cancelTv;
        this.commonToolbar = commonToolbar;
        this.confirmTv = confirmTv;
        this.noticeTv = noticeTv;
        this.passengerRv = passengerRv;
        this.reasonDialog = reasonDialog;
        this.reasonRv = reasonRv;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tip = tip;
        this.title = title;
    }

    /**
     * Returns the root exactly as bind received it, typed as RelativeLayout rather than the plain
     * View the interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left unattached, so
     * the caller must place it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPlaneRefundInternationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaneRefundInternationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params and inflate returns the layout's own root. With true, inflate would return the
        // parent, and bind would then look for these ids under the parent instead.
        View root = inflater.inflate(R.layout.activity_plane_refund_internation, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaneRefundInternationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed, and
        // only the first absent view is reported. Example: with btn present and cancel_tv absent,
        // the block breaks with id equal to R.id.cancel_tv and the remaining ten lookups are
        // skipped.
        missingId: {
            id = R.id.btn;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and yields null on no match. The result is cast on assignment, so a view
            // with this id but another class throws ClassCastException instead of breaking out.
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.passenger_rv;
            RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
            if (passengerRv == null) {
                break missingId;
            }

            id = R.id.reason_dialog;
            ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
            if (reasonDialog == null) {
                break missingId;
            }

            id = R.id.reason_rv;
            RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
            if (reasonRv == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast requires the bound root to
            // be a RelativeLayout, and any other root type throws ClassCastException here.
            return new ActivityPlaneRefundInternationBinding((RelativeLayout) rootView, btn, cancelTv,
                    commonToolbar, confirmTv, noticeTv, passengerRv, reasonDialog, reasonRv, statusBar,
                    tabLayout, tip, title);
        }
        // getResourceName gives the full package:type/entry name, ending in id/cancel_tv in the
        // example above; an id unknown to these resources throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
