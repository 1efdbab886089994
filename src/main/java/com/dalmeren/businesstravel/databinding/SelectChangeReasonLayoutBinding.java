/*
 * Binds the select_change_reason_layout tree to typed fields: a close view typed as TextView, a
 * title and two option text views, three plain views, and the root itself as mainLayout. The
 * inflate overloads build the tree and delegate to bind. bind looks up the seven children in field
 * order, with a cast of the root between them, and returns the binding only when each lookup
 * succeeds. A missing child raises a NullPointerException that names its id.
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
 * Layout Binding For select_change_reason_layout.xml
 */
public final class SelectChangeReasonLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /** close_iv -> closeIv */
    public final TextView closeIv;
    /** main_layout -> mainLayout */
    public final ConstraintLayout mainLayout;
    /** no_voluntary -> noVoluntary */
    public final TextView noVoluntary;
    /** title_tv -> titleTv */
    public final TextView titleTv;
    /** view_0 -> view0 */
    public final View view0;
    /** view_1 -> view1 */
    public final View view1;
    /** view_2 -> view2 */
    public final View view2;
    /** voluntary -> voluntary */
    public final TextView voluntary;

    private SelectChangeReasonLayoutBinding(
            ConstraintLayout rootView,
            TextView closeIv,
            ConstraintLayout mainLayout,
            TextView noVoluntary,
            TextView titleTv,
            View view0,
            View view1,
            View view2,
            TextView voluntary
    ) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.mainLayout = mainLayout;
        this.noVoluntary = noVoluntary;
        this.titleTv = titleTv;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.voluntary = voluntary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectChangeReasonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectChangeReasonLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the layout root is returned; addView attaches it afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.select_change_reason_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectChangeReasonLayoutBinding bind(View rootView) {
        int id;
        // Worked case: if no_voluntary is absent, close_iv is found, the root is cast to
        // mainLayout, id becomes R.id.no_voluntary, the check breaks out, and the message names
        // no_voluntary. title_tv and the views after it are not searched.
        missingId: {
            id = R.id.close_iv;
            // close_iv must be a TextView; a view of another type with this id throws
            // ClassCastException at this assignment.
            TextView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // mainLayout is the root itself, taken by a cast because findChildViewById searches
            // only beneath the root. The cast runs before the later lookups, so a root that is not
            // a ConstraintLayout throws ClassCastException even when a later view is missing.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.no_voluntary;
            TextView noVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (noVoluntary == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.view_0;
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.voluntary;
            TextView voluntary = ViewBindings.findChildViewById(rootView, id);
            if (voluntary == null) {
                break missingId;
            }

            // Casts rootView again; it is the same object as mainLayout, so getRoot and mainLayout
            // agree.
            return new SelectChangeReasonLayoutBinding((ConstraintLayout) rootView, closeIv,
                    mainLayout, noVoluntary, titleTv, view0, view1, view2, voluntary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
