/*
 * Holds direct references to the views of the activity_plane_price_detail_diff layout, so callers
 * can reach them without looking each one up again. A caller either inflates the layout through
 * one of the inflate overloads or hands an already inflated root to bind. Both paths end in bind,
 * which looks up every required child ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so every public field of a returned object is non-null. The object keeps no other
 * state, and its final fields all point into the one view tree given to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

/**
 * Implements ViewBinding through getRoot. Each public field below holds the result of one ID
 * lookup in bind, and each is final, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityPlanePriceDetailDiffBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting its argument, so the
     * layout's top-level view must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final RelativeLayout changeLayout;
    @NonNull
    public final TextView changeNumTv1;
    @NonNull
    public final TextView changeNumTv11;
    @NonNull
    public final TextView changeNumTv2;
    @NonNull
    public final TextView changeNumTv22;
    @NonNull
    public final TextView changePTv1;
    @NonNull
    public final TextView changePTv11;
    @NonNull
    public final TextView changePTv2;
    @NonNull
    public final TextView changePTv22;
    @NonNull
    public final TextView changePriceTv1;
    @NonNull
    public final TextView changePriceTv2;
    @NonNull
    public final TextView changeRen1;
    @NonNull
    public final TextView changeTTv1;
    @NonNull
    public final TextView changeTTv2;
    @NonNull
    public final TextView changeTaxTv1;
    @NonNull
    public final TextView changeTaxTv2;
    @NonNull
    public final TextView changeTv1;
    @NonNull
    public final TextView changeTv2;
    /**
     * The only ImageView among the fields. bind's lookup for close_iv must find a view of that
     * class, or the assignment there fails with a ClassCastException.
     */
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final RelativeLayout insuranceLayout;
    @NonNull
    public final TextView invoiceBtn;
    /**
     * Typed as plain View, like outside below. Callers get only View methods on it unless they
     * cast it themselves.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView numTv1;
    @NonNull
    public final TextView numTv11;
    @NonNull
    public final TextView numTv2;
    @NonNull
    public final TextView numTv22;
    @NonNull
    public final View outside;
    @NonNull
    public final TextView pTv1;
    @NonNull
    public final TextView pTv2;
    @NonNull
    public final TextView pdfTv;
    @NonNull
    public final TextView personNumTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView priceTv1;
    @NonNull
    public final TextView priceTv2;
    @NonNull
    public final TextView ren1;
    /**
     * Typed as the app's own MaxRecyclerView widget, so the view at the rv ID must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final MaxRecyclerView rv;
    @NonNull
    public final TextView tTv1;
    @NonNull
    public final TextView tTv2;
    @NonNull
    public final TextView taxTv1;
    @NonNull
    public final TextView taxTv2;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;

    private ActivityPlanePriceDetailDiffBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
                                                @NonNull TextView btn1, @NonNull RelativeLayout changeLayout,
                                                @NonNull TextView changeNumTv1, @NonNull TextView changeNumTv11,
                                                @NonNull TextView changeNumTv2, @NonNull TextView changeNumTv22,
                                                @NonNull TextView changePTv1, @NonNull TextView changePTv11,
                                                @NonNull TextView changePTv2, @NonNull TextView changePTv22,
                                                @NonNull TextView changePriceTv1, @NonNull TextView changePriceTv2,
                                                @NonNull TextView changeRen1, @NonNull TextView changeTTv1,
                                                @NonNull TextView changeTTv2, @NonNull TextView changeTaxTv1,
                                                @NonNull TextView changeTaxTv2, @NonNull TextView changeTv1,
                                                @NonNull TextView changeTv2, @NonNull ImageView closeIv,
                                                @NonNull RelativeLayout detailLayout,
                                                @NonNull RelativeLayout insuranceLayout,
                                                @NonNull TextView invoiceBtn, @NonNull View line,
                                                @NonNull TextView numTv1, @NonNull TextView numTv11,
                                                @NonNull TextView numTv2, @NonNull TextView numTv22,
                                                @NonNull View outside, @NonNull TextView pTv1, @NonNull TextView pTv2,
                                                @NonNull TextView pdfTv, @NonNull TextView personNumTv,
                                                @NonNull TextView priceTv, @NonNull TextView priceTv1,
                                                @NonNull TextView priceTv2, @NonNull TextView ren1,
                                                @NonNull MaxRecyclerView rv, @NonNull TextView tTv1,
                                                @NonNull TextView tTv2, @NonNull TextView taxTv1,
                                                @NonNull TextView taxTv2, @NonNull TextView titleTv,
                                                @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2) {
        // Plain reference assignments with no checks or copies. Changes made through a field act
        // on the live views in the tree passed to bind.
        this.rootView = rootView;
        this.btn = btn;
        this.btn1 = btn1;
        this.changeLayout = changeLayout;
        this.changeNumTv1 = changeNumTv1;
        this.changeNumTv11 = changeNumTv11;
        this.changeNumTv2 = changeNumTv2;
        this.changeNumTv22 = changeNumTv22;
        this.changePTv1 = changePTv1;
        this.changePTv11 = changePTv11;
        this.changePTv2 = changePTv2;
        this.changePTv22 = changePTv22;
        this.changePriceTv1 = changePriceTv1;
        this.changePriceTv2 = changePriceTv2;
        this.changeRen1 = changeRen1;
        this.changeTTv1 = changeTTv1;
        this.changeTTv2 = changeTTv2;
        this.changeTaxTv1 = changeTaxTv1;
        this.changeTaxTv2 = changeTaxTv2;
        this.changeTv1 = changeTv1;
        this.changeTv2 = changeTv2;
        this.closeIv = closeIv;
        this.detailLayout = detailLayout;
        this.insuranceLayout = insuranceLayout;
        this.invoiceBtn = invoiceBtn;
        this.line = line;
        this.numTv1 = numTv1;
        this.numTv11 = numTv11;
        this.numTv2 = numTv2;
        this.numTv22 = numTv22;
        this.outside = outside;
        this.pTv1 = pTv1;
        this.pTv2 = pTv2;
        this.pdfTv = pdfTv;
        this.personNumTv = personNumTv;
        this.priceTv = priceTv;
        this.priceTv1 = priceTv1;
        this.priceTv2 = priceTv2;
        this.ren1 = ren1;
        this.rv = rv;
        this.tTv1 = tTv1;
        this.tTv2 = tTv2;
        this.taxTv1 = taxTv1;
        this.taxTv2 = taxTv2;
        this.titleTv = titleTv;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * The single method that ViewBinding requires.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, on every call.
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attach. Under
     * LayoutInflater's usual rules, the root's layout_* attributes are then not applied against
     * any parent.
     */
    @NonNull
    public static ActivityPlanePriceDetailDiffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the code
     * calls parent.addView with no null check. A null parent with false is allowed.
     */
    @NonNull
    public static ActivityPlanePriceDetailDiffBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is always false, even when attaching is wanted. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind needs the
        // inflated root. Passing parent still lets the root's layout parameters come from it.
        View root = inflater.inflate(R.layout.activity_plane_price_detail_diff, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, adding the root as the parent's last child. This
            // gives the same result as attaching during inflation, but keeps root pointing at the
            // inflated view.
            parent.addView(root);
        }
        // Both inflate paths end here, so they succeed or fail in exactly the same way as a direct
        // call to bind.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree. It checks the required IDs one by one in the
     * order below and stops at the first one missing. For example, if btn and btn1 are found but
     * change_layout is not, no later ID is looked up, and the exception names change_layout.
     */
    @NonNull
    public static ActivityPlanePriceDetailDiffBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last ID tried is still readable after a break.
        // The error message after the block is built from it.
        int id;
        // A labeled block used as a single exit point. Every failed lookup breaks out of it to the
        // shared throw, while success returns from inside the block.
        missingId:
        {
            // Some IDs come from a different R class than the layout's, and others from this
            // package's R. A lookup succeeds only if the int value it reads is an ID that actually
            // exists in the inflated tree.
            id = com.changfunfly.businesstravel.R.id.btn;
            // findChildViewById searches the views below rootView, not rootView itself. The
            // generic return type is inferred from the variable, so a view of another class at
            // this ID fails the assignment with a ClassCastException.
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            // A null result means the ID is not in the tree. id still holds the value just set,
            // which the error message uses.
            if (btn == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.btn1;
            TextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            // First of the IDs read from this package's own R class. The lookup and null check
            // work the same way whichever R class supplies the value.
            id = R.id.change_layout;
            RelativeLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.change_num_tv1;
            TextView changeNumTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changeNumTv1 == null) {
                break missingId;
            }

            id = R.id.change_num_tv11;
            TextView changeNumTv11 = ViewBindings.findChildViewById(rootView, id);
            if (changeNumTv11 == null) {
                break missingId;
            }

            id = R.id.change_num_tv2;
            TextView changeNumTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changeNumTv2 == null) {
                break missingId;
            }

            id = R.id.change_num_tv22;
            TextView changeNumTv22 = ViewBindings.findChildViewById(rootView, id);
            if (changeNumTv22 == null) {
                break missingId;
            }

            id = R.id.change_p_tv1;
            TextView changePTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changePTv1 == null) {
                break missingId;
            }

            id = R.id.change_p_tv11;
            TextView changePTv11 = ViewBindings.findChildViewById(rootView, id);
            if (changePTv11 == null) {
                break missingId;
            }

            id = R.id.change_p_tv2;
            TextView changePTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changePTv2 == null) {
                break missingId;
            }

            id = R.id.change_p_tv22;
            TextView changePTv22 = ViewBindings.findChildViewById(rootView, id);
            if (changePTv22 == null) {
                break missingId;
            }

            id = R.id.change_price_tv1;
            TextView changePriceTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changePriceTv1 == null) {
                break missingId;
            }

            id = R.id.change_price_tv2;
            TextView changePriceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changePriceTv2 == null) {
                break missingId;
            }

            id = R.id.change_ren1;
            TextView changeRen1 = ViewBindings.findChildViewById(rootView, id);
            if (changeRen1 == null) {
                break missingId;
            }

            id = R.id.change_t_tv1;
            TextView changeTTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changeTTv1 == null) {
                break missingId;
            }

            id = R.id.change_t_tv2;
            TextView changeTTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changeTTv2 == null) {
                break missingId;
            }

            id = R.id.change_tax_tv1;
            TextView changeTaxTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changeTaxTv1 == null) {
                break missingId;
            }

            id = R.id.change_tax_tv2;
            TextView changeTaxTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changeTaxTv2 == null) {
                break missingId;
            }

            id = R.id.change_tv1;
            TextView changeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changeTv1 == null) {
                break missingId;
            }

            id = R.id.change_tv2;
            TextView changeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changeTv2 == null) {
                break missingId;
            }

            // The ImageView lookup. This is where a mismatched view class at close_iv would
            // surface.
            id = com.changfunfly.businesstravel.R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.insurance_layout;
            RelativeLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLayout == null) {
                break missingId;
            }

            id = R.id.invoice_btn;
            TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (invoiceBtn == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view class at this ID passes the type check. The
            // same holds for outside further down.
            id = com.changfunfly.businesstravel.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.num_tv1;
            TextView numTv1 = ViewBindings.findChildViewById(rootView, id);
            if (numTv1 == null) {
                break missingId;
            }

            id = R.id.num_tv11;
            TextView numTv11 = ViewBindings.findChildViewById(rootView, id);
            if (numTv11 == null) {
                break missingId;
            }

            id = R.id.num_tv2;
            TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
            if (numTv2 == null) {
                break missingId;
            }

            id = R.id.num_tv22;
            TextView numTv22 = ViewBindings.findChildViewById(rootView, id);
            if (numTv22 == null) {
                break missingId;
            }

            // Like line above, only its presence is checked, not its class.
            id = com.changfunfly.businesstravel.R.id.outside;
            View outside = ViewBindings.findChildViewById(rootView, id);
            if (outside == null) {
                break missingId;
            }

            id = R.id.p_tv1;
            TextView pTv1 = ViewBindings.findChildViewById(rootView, id);
            if (pTv1 == null) {
                break missingId;
            }

            id = R.id.p_tv2;
            TextView pTv2 = ViewBindings.findChildViewById(rootView, id);
            if (pTv2 == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.pdf_tv;
            TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
            if (pdfTv == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.person_num_tv;
            TextView personNumTv = ViewBindings.findChildViewById(rootView, id);
            if (personNumTv == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.price_tv1;
            TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
            if (priceTv1 == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.price_tv2;
            TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (priceTv2 == null) {
                break missingId;
            }

            id = R.id.ren1;
            TextView ren1 = ViewBindings.findChildViewById(rootView, id);
            if (ren1 == null) {
                break missingId;
            }

            // The variable's type makes the lookup return a MaxRecyclerView. A plain RecyclerView
            // or any other class at this ID fails here rather than being caught by the null check.
            id = com.changfunfly.businesstravel.R.id.rv;
            MaxRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.t_tv1;
            TextView tTv1 = ViewBindings.findChildViewById(rootView, id);
            if (tTv1 == null) {
                break missingId;
            }

            id = R.id.t_tv2;
            TextView tTv2 = ViewBindings.findChildViewById(rootView, id);
            if (tTv2 == null) {
                break missingId;
            }

            id = R.id.tax_tv1;
            TextView taxTv1 = ViewBindings.findChildViewById(rootView, id);
            if (taxTv1 == null) {
                break missingId;
            }

            id = R.id.tax_tv2;
            TextView taxTv2 = ViewBindings.findChildViewById(rootView, id);
            if (taxTv2 == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = com.changfunfly.businesstravel.R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The last required ID. Reaching the constructor call means every one of the lookups
            // above returned a non-null view.
            id = com.changfunfly.businesstravel.R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast to RelativeLayout is not checked in advance. A root of another class throws
            // ClassCastException here, after all child lookups have already succeeded.
            return new ActivityPlanePriceDetailDiffBinding((RelativeLayout) rootView, btn, btn1, changeLayout,
                    changeNumTv1, changeNumTv11, changeNumTv2, changeNumTv22, changePTv1, changePTv11, changePTv2,
                    changePTv22, changePriceTv1, changePriceTv2, changeRen1, changeTTv1, changeTTv2, changeTaxTv1,
                    changeTaxTv2, changeTv1, changeTv2, closeIv, detailLayout, insuranceLayout, invoiceBtn, line,
                    numTv1, numTv11, numTv2, numTv22, outside, pTv1, pTv2, pdfTv, personNumTv, priceTv, priceTv1,
                    priceTv2, ren1, rv, tTv1, tTv2, taxTv1, taxTv2, titleTv, tv, tv1, tv2);
        }
        // Reached only by a break, so id is the first ID in the order above that was not found.
        // getResourceName turns its int value into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException rather than returning null. Callers
        // of bind and inflate therefore never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
