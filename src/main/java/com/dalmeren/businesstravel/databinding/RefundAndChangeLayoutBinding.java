/*
 * Binds the refund_and_change_layout tree to typed fields: a ConstraintLayout root holding a
 * nested ConstraintLayout and ten text views. The inflate overloads build the tree and hand its
 * root to bind. bind looks up all eleven children beneath the root in field order and builds the
 * binding only once each one is found. A missing child ends in a NullPointerException naming its
 * id. The root is cast to ConstraintLayout only after all lookups pass.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For refund_and_change_layout.xml
 */
public final class RefundAndChangeLayoutBinding implements ViewBinding {
    /**
     * Kept separate from tableRoot: this is the outer ConstraintLayout, while tableRoot is a
     * nested one found by id below it.
     */
    private final ConstraintLayout rootView;
    /** changeRow1 -> changeRow1 */
    public final TextView changeRow1;
    /** changeRow2 -> changeRow2 */
    public final TextView changeRow2;
    /** refundRow1 -> refundRow1 */
    public final TextView refundRow1;
    /** refundRow2 -> refundRow2 */
    public final TextView refundRow2;
    /** tableRoot -> tableRoot */
    public final ConstraintLayout tableRoot;
    /** tvChangeAfter -> tvChangeAfter */
    public final TextView tvChangeAfter;
    /** tvChangeBefore -> tvChangeBefore */
    public final TextView tvChangeBefore;
    /** tvChangeTitle -> tvChangeTitle */
    public final TextView tvChangeTitle;
    /** tvRefundAfter -> tvRefundAfter */
    public final TextView tvRefundAfter;
    /** tvRefundBefore -> tvRefundBefore */
    public final TextView tvRefundBefore;
    /** tvRefundTitle -> tvRefundTitle */
    public final TextView tvRefundTitle;

    private RefundAndChangeLayoutBinding(
            ConstraintLayout rootView,
            TextView changeRow1,
            TextView changeRow2,
            TextView refundRow1,
            TextView refundRow2,
            ConstraintLayout tableRoot,
            TextView tvChangeAfter,
            TextView tvChangeBefore,
            TextView tvChangeTitle,
            TextView tvRefundAfter,
            TextView tvRefundBefore,
            TextView tvRefundTitle
    ) {
        this.rootView = rootView;
        this.changeRow1 = changeRow1;
        this.changeRow2 = changeRow2;
        this.refundRow1 = refundRow1;
        this.refundRow2 = refundRow2;
        this.tableRoot = tableRoot;
        this.tvChangeAfter = tvChangeAfter;
        this.tvChangeBefore = tvChangeBefore;
        this.tvChangeTitle = tvChangeTitle;
        this.tvRefundAfter = tvRefundAfter;
        this.tvRefundBefore = tvRefundBefore;
        this.tvRefundTitle = tvRefundTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefundAndChangeLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is inflated without parent-generated layout params and
        // returned unattached.
        return inflate(inflater, null, false);
    }

    public static RefundAndChangeLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false so the call returns the layout root rather than the parent. When
        // attachToParent is true, addView attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.refund_and_change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefundAndChangeLayoutBinding bind(View rootView) {
        // Declared outside the labelled block so its last value survives the break and can name
        // the missing view.
        int id;
        // Worked case: if refundRow2 is absent, changeRow1, changeRow2 and refundRow1 are found,
        // id is set to R.id.refundRow2, the null check breaks out, and the message names
        // refundRow2. tableRoot and the six tv views are not searched.
        missingId: {
            id = R.id.changeRow1;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and yields null for every id if the root is not a ViewGroup, so such a root
            // is reported as missing changeRow1.
            TextView changeRow1 = ViewBindings.findChildViewById(rootView, id);
            if (changeRow1 == null) {
                break missingId;
            }

            id = R.id.changeRow2;
            TextView changeRow2 = ViewBindings.findChildViewById(rootView, id);
            if (changeRow2 == null) {
                break missingId;
            }

            id = R.id.refundRow1;
            TextView refundRow1 = ViewBindings.findChildViewById(rootView, id);
            if (refundRow1 == null) {
                break missingId;
            }

            id = R.id.refundRow2;
            TextView refundRow2 = ViewBindings.findChildViewById(rootView, id);
            if (refundRow2 == null) {
                break missingId;
            }

            id = R.id.tableRoot;
            // The result is cast to ConstraintLayout at assignment, so a view with this id of
            // another type throws ClassCastException instead of the missing-view error.
            ConstraintLayout tableRoot = ViewBindings.findChildViewById(rootView, id);
            if (tableRoot == null) {
                break missingId;
            }

            id = R.id.tvChangeAfter;
            TextView tvChangeAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAfter == null) {
                break missingId;
            }

            id = R.id.tvChangeBefore;
            TextView tvChangeBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeBefore == null) {
                break missingId;
            }

            id = R.id.tvChangeTitle;
            TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeTitle == null) {
                break missingId;
            }

            id = R.id.tvRefundAfter;
            TextView tvRefundAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAfter == null) {
                break missingId;
            }

            id = R.id.tvRefundBefore;
            TextView tvRefundBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundBefore == null) {
                break missingId;
            }

            id = R.id.tvRefundTitle;
            TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTitle == null) {
                break missingId;
            }

            return new RefundAndChangeLayoutBinding((ConstraintLayout) rootView, changeRow1,
                    changeRow2, refundRow1, refundRow2, tableRoot, tvChangeAfter, tvChangeBefore,
                    tvChangeTitle, tvRefundAfter, tvRefundBefore, tvRefundTitle);
        }
        // getResourceName gives the full package:type/entry name of the id, so the message reads
        // as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
