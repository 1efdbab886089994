/*
 * Binds the add-new-address screen. It inflates activity_add_new_address_layout or takes an
 * already inflated view, finds each of its nineteen required children by ID, and packs them with
 * the ConstraintLayout root into one object with a final field per view. Lookups run in field
 * order, and the first missing ID ends the process with a NullPointerException that names it. An
 * instance therefore exists only when every view was found.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Follows the same construction rules as the add-member binding: the private constructor is
 * reached only through bind, and nothing reassigns the fields afterwards.
 */
public final class ActivityAddNewAddressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView receiveAddress;

    @NonNull
    public final EditText receiveAddressDetail;

    @NonNull
    public final TextView receiveAddressDetailText;

    @NonNull
    public final TextView receiveAddressText;

    @NonNull
    public final EditText receiveName;

    @NonNull
    public final EditText receivePhone;

    @NonNull
    public final TextView receivePhoneText;

    @NonNull
    public final TextView receiveText;

    /**
     * A ConstraintLayout nested inside the root and distinct from rootView; both share a type, but
     * only this one is looked up by ID.
     */
    @NonNull
    public final ConstraintLayout redactLayout;

    /**
     * redactSave and save are separate TextViews with separate IDs, and both are required. A view
     * hidden with GONE still counts as present, but one left out of the layout makes bind fail.
     */
    @NonNull
    public final TextView redactSave;

    @NonNull
    public final TextView save;

    /**
     * Uses the same R.id.status_bar as the add-member screen; the lookup stays within this
     * binding's root, so the shared ID does not mix the two screens.
     */
    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView titleTv;

    /**
     * Declared as plain View, so these four IDs accept any widget type in the layout, and bind
     * fails on them only when they are absent, never because of their type.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private and reached only from bind once all nineteen lookups have returned non-null.
     */
    private ActivityAddNewAddressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv, @NonNull TextView deleteTv, @NonNull TextView receiveAddress,
            @NonNull EditText receiveAddressDetail, @NonNull TextView receiveAddressDetailText,
            @NonNull TextView receiveAddressText, @NonNull EditText receiveName,
            @NonNull EditText receivePhone, @NonNull TextView receivePhoneText,
            @NonNull TextView receiveText, @NonNull ConstraintLayout redactLayout,
            @NonNull TextView redactSave, @NonNull TextView save, @NonNull StatusBarView statusBar,
            @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.deleteTv = deleteTv;
        this.receiveAddress = receiveAddress;
        this.receiveAddressDetail = receiveAddressDetail;
        this.receiveAddressDetailText = receiveAddressDetailText;
        this.receiveAddressText = receiveAddressText;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.receivePhoneText = receivePhoneText;
        this.receiveText = receiveText;
        this.redactLayout = redactLayout;
        this.redactSave = redactSave;
        this.save = save;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, the same object bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done separately below so
        // that the returned root is the layout itself.
        View root = inflater.inflate(R.layout.activity_add_new_address_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the same order as the fields. For a layout missing both receive_name and save,
     * only receive_name is reported, because the block is left at the first null.
     */
    @NonNull
    public static ActivityAddNewAddressLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // id is updated before every lookup, so a break leaves it holding the failing ID.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.receive_address;
            TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddress == null) {
                break missingId;
            }

            id = R.id.receive_address_detail;
            EditText receiveAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressDetail == null) {
                break missingId;
            }

            id = R.id.receive_address_detail_text;
            TextView receiveAddressDetailText = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressDetailText == null) {
                break missingId;
            }

            id = R.id.receive_address_text;
            TextView receiveAddressText = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressText == null) {
                break missingId;
            }

            id = R.id.receive_name;
            EditText receiveName = ViewBindings.findChildViewById(rootView, id);
            if (receiveName == null) {
                break missingId;
            }

            id = R.id.receive_phone;
            EditText receivePhone = ViewBindings.findChildViewById(rootView, id);
            if (receivePhone == null) {
                break missingId;
            }

            id = R.id.receive_phone_text;
            TextView receivePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (receivePhoneText == null) {
                break missingId;
            }

            id = R.id.receive_text;
            TextView receiveText = ViewBindings.findChildViewById(rootView, id);
            if (receiveText == null) {
                break missingId;
            }

            id = R.id.redact_layout;
            ConstraintLayout redactLayout = ViewBindings.findChildViewById(rootView, id);
            if (redactLayout == null) {
                break missingId;
            }

            id = R.id.redact_save;
            TextView redactSave = ViewBindings.findChildViewById(rootView, id);
            if (redactSave == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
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

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another type fails
            // here with a ClassCastException rather than the missing-view error.
            return new ActivityAddNewAddressLayoutBinding((ConstraintLayout) rootView, backIv,
                    deleteTv, receiveAddress, receiveAddressDetail, receiveAddressDetailText,
                    receiveAddressText, receiveName, receivePhone, receivePhoneText, receiveText,
                    redactLayout, redactSave, save, statusBar, titleTv, view1, view2, view3, view4);
        }
        // id still holds the ID that failed. For example, a missing save is reported as
        // "com.dalmeren.businesstravel:id/save".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; this exception is the only result when any view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
