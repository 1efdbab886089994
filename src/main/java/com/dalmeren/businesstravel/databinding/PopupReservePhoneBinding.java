/*
 * Binds the popup_reserve_phone layout to typed fields: two buttons, a text entry field and the
 * root layout. The inflate overloads build the tree and delegate to bind. bind finds the three
 * children by id, reports the first missing one through a NullPointerException, and then exposes
 * the root under two fields.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For popup_reserve_phone.xml
 */
public final class PopupReservePhoneBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** cancel_btn -> cancelBtn */
    public final Button cancelBtn;
    /** confirm_btn -> confirmBtn */
    public final Button confirmBtn;
    /** et -> et */
    public final EditText et;
    /** main_layout -> mainLayout */
    public final RelativeLayout mainLayout;

    private PopupReservePhoneBinding(
            RelativeLayout rootView,
            Button cancelBtn,
            Button confirmBtn,
            EditText et,
            RelativeLayout mainLayout
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.et = et;
        this.mainLayout = mainLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupReservePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupReservePhoneBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the layout root comes back; addView attaches it afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_reserve_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupReservePhoneBinding bind(View rootView) {
        int id;
        // Lookups run in the order cancel_btn, confirm_btn, et; a break leaves id at the failed
        // view for the message below.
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

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            // mainLayout is the root itself, not a child, so it comes from a cast rather than a
            // lookup and needs no null check. getRoot and mainLayout therefore return the same
            // object.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            return new PopupReservePhoneBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
                    et, mainLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
