/*
 * Binds the popup_plane_verify_price_diff layout to typed fields: two buttons, two LinearLayout
 * rows and six text views. The inflate overloads build the tree and delegate to bind. bind looks
 * up all ten children beneath the root in a fixed order and builds the binding only when every one
 * is found. The first missing id ends the lookup with a NullPointerException naming it. The root
 * is cast to RelativeLayout only after all lookups succeed.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For popup_plane_verify_price_diff.xml
 */
public final class PopupPlaneVerifyPriceDiffBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** cancel_btn -> cancelBtn */
    public final Button cancelBtn;
    /** confirm_btn -> confirmBtn */
    public final Button confirmBtn;
    /** layout1 -> layout1 */
    public final LinearLayout layout1;
    /** layout2 -> layout2 */
    public final LinearLayout layout2;
    /** n_tv1 -> nTv1 */
    public final TextView nTv1;
    /** n_tv2 -> nTv2 */
    public final TextView nTv2;
    /** o_tv1 -> oTv1 */
    public final TextView oTv1;
    /** o_tv2 -> oTv2 */
    public final TextView oTv2;
    /** tv1 -> tv1 */
    public final TextView tv1;
    /** tv2 -> tv2 */
    public final TextView tv2;

    private PopupPlaneVerifyPriceDiffBinding(
            RelativeLayout rootView,
            Button cancelBtn,
            Button confirmBtn,
            LinearLayout layout1,
            LinearLayout layout2,
            TextView nTv1,
            TextView nTv2,
            TextView oTv1,
            TextView oTv2,
            TextView tv1,
            TextView tv2
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.nTv1 = nTv1;
        this.nTv2 = nTv2;
        this.oTv1 = oTv1;
        this.oTv2 = oTv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupPlaneVerifyPriceDiffBinding inflate(LayoutInflater inflater) {
        // Detached inflation: without a parent, the root gets no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    public static PopupPlaneVerifyPriceDiffBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false here so inflate returns the layout root itself. Attaching is done
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_plane_verify_price_diff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPlaneVerifyPriceDiffBinding bind(View rootView) {
        int id;
        // Worked case: if layout2 is absent, the cancel_btn, confirm_btn and layout1 lookups
        // succeed, id becomes R.id.layout2, the null check breaks out, and the exception names
        // layout2. The six text views are never searched.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.layout1;
            // findChildViewById returns whatever type the view has, so a view with this id that is
            // not a LinearLayout throws ClassCastException at this assignment instead of the
            // missing-view error.
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.n_tv1;
            TextView nTv1 = ViewBindings.findChildViewById(rootView, id);
            if (nTv1 == null) {
                break missingId;
            }

            id = R.id.n_tv2;
            TextView nTv2 = ViewBindings.findChildViewById(rootView, id);
            if (nTv2 == null) {
                break missingId;
            }

            id = R.id.o_tv1;
            TextView oTv1 = ViewBindings.findChildViewById(rootView, id);
            if (oTv1 == null) {
                break missingId;
            }

            id = R.id.o_tv2;
            TextView oTv2 = ViewBindings.findChildViewById(rootView, id);
            if (oTv2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            return new PopupPlaneVerifyPriceDiffBinding((RelativeLayout) rootView, cancelBtn,
                    confirmBtn, layout1, layout2, nTv1, nTv2, oTv1, oTv2, tv1, tv2);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
