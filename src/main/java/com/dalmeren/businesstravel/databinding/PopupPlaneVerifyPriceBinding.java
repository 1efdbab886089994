/*
 * Binds the views of the popup_plane_verify_price layout to typed fields, so callers reach its two
 * buttons and two price text views without doing their own id lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id and wraps
 * them, together with the root, in a new instance. A missing view makes bind throw a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails the cast in
 * bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For popup_plane_verify_price.xml
 */
public final class PopupPlaneVerifyPriceBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** cancel_btn -> cancelBtn */
    public final Button cancelBtn;
    /** confirm_btn -> confirmBtn */
    public final Button confirmBtn;
    /** n_price_tv -> nPriceTv */
    public final TextView nPriceTv;
    /** o_price_tv -> oPriceTv */
    public final TextView oPriceTv;

    private PopupPlaneVerifyPriceBinding(
            RelativeLayout rootView,
            Button cancelBtn,
            Button confirmBtn,
            TextView nPriceTv,
            TextView oPriceTv
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.nPriceTv = nPriceTv;
        this.oPriceTv = oPriceTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupPlaneVerifyPriceBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent-generated layout params and
        // comes back detached.
        return inflate(inflater, null, false);
    }

    public static PopupPlaneVerifyPriceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attach false so the returned view is the layout's own root rather
        // than the parent. The parent still supplies layout params, and addView does the
        // attaching. Asking to attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popup_plane_verify_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPlaneVerifyPriceBinding bind(View rootView) {
        int id;
        // Each failed check breaks out of this block with id still set to the view that failed, so
        // the message below names the first missing view in field order. Later views are not
        // searched.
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

            id = R.id.n_price_tv;
            TextView nPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (nPriceTv == null) {
                break missingId;
            }

            id = R.id.o_price_tv;
            TextView oPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (oPriceTv == null) {
                break missingId;
            }

            return new PopupPlaneVerifyPriceBinding((RelativeLayout) rootView, cancelBtn,
                    confirmBtn, nPriceTv, oPriceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
