/*
 * Binds the popup_register_complete layout, whose only required child is a single button, to a
 * typed field; the inflate overloads build the tree, and bind checks that the button exists.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For popup_register_complete.xml
 */
public final class PopupRegisterCompleteBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /** btn -> btn */
    public final Button btn;

    private PopupRegisterCompleteBinding(RelativeLayout rootView, Button btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupRegisterCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRegisterCompleteBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the layout root, not the parent, is returned; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.popup_register_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRegisterCompleteBinding bind(View rootView) {
        // With one required view there is no labelled block: a missing btn throws at once, naming
        // its id.
        int id = R.id.btn;
        Button btn = ViewBindings.findChildViewById(rootView, id);
        if (btn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a RelativeLayout.
        return new PopupRegisterCompleteBinding((RelativeLayout) rootView, btn);
    }
}
