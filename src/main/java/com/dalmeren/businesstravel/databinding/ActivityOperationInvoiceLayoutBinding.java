/*
 * Binds the view tree of activity_operation_invoice_layout, holding its root ConstraintLayout and
 * typed references to every required child, including radio buttons, a radio group and three text
 * inputs. Either inflate overload inflates the layout and passes the root to bind. bind finds each
 * child by id in a fixed order and builds the instance through the private constructor. A missing
 * child makes bind throw, naming the first id that failed.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityOperationInvoiceLayoutBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot as the ConstraintLayout that bind cast it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * bind looks up common and dedicated on their own ids, and separately the RadioGroup typeRg.
     * Callers can therefore read the choice either from the group or from the two buttons.
     */
    @NonNull
    public final RadioButton common;

    @NonNull
    public final Button confirm;

    @NonNull
    public final RadioButton dedicated;

    /**
     * email, phone and remark are EditText references. This class never reads or sets their text,
     * so callers get whatever is in the fields at the moment they read them.
     */
    @NonNull
    public final EditText email;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView invoiceDesc;

    @NonNull
    public final TextView invoiceMessage;

    @NonNull
    public final TextView invoiceType;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RadioGroup typeRg;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Called only from bind once every lookup has succeeded; it stores the arguments without
     * checks, and their order must match the call in bind.
     */
    private ActivityOperationInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout,
            @NonNull RadioButton common, @NonNull Button confirm, @NonNull RadioButton dedicated,
            @NonNull EditText email, @NonNull TextView emailText, @NonNull TextView invoiceDesc,
            @NonNull TextView invoiceMessage, @NonNull TextView invoiceType, @NonNull EditText phone,
            @NonNull TextView phoneText, @NonNull EditText remark, @NonNull TextView remarkText,
            @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
            @NonNull RadioGroup typeRg, @NonNull View view1, @NonNull View view2,
            @NonNull View view3) {
        this.rootView = rootView;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.common = common;
        this.confirm = confirm;
        this.dedicated = dedicated;
        this.email = email;
        this.emailText = emailText;
        this.invoiceDesc = invoiceDesc;
        this.invoiceMessage = invoiceMessage;
        this.invoiceType = invoiceType;
        this.phone = phone;
        this.phoneText = phoneText;
        this.remark = remark;
        this.remarkText = remarkText;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.typeRg = typeRg;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOperationInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOperationInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the inflated root, which bind
        // needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_operation_invoice_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child beneath rootView in the order below and stops at the first one
     * missing, so only that id is reported. rootView must be a ConstraintLayout for the final cast
     * to succeed.
     */
    @NonNull
    public static ActivityOperationInvoiceLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // back is checked first, so if it is absent the error names it even when later views
            // are missing too.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.common;
            RadioButton common = ViewBindings.findChildViewById(rootView, id);
            if (common == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.dedicated;
            RadioButton dedicated = ViewBindings.findChildViewById(rootView, id);
            if (dedicated == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.invoice_desc;
            TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDesc == null) {
                break missingId;
            }

            id = R.id.invoice_message;
            TextView invoiceMessage = ViewBindings.findChildViewById(rootView, id);
            if (invoiceMessage == null) {
                break missingId;
            }

            id = R.id.invoice_type;
            TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
            if (invoiceType == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.remark;
            EditText remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.remark_text;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.type_rg;
            RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
            if (typeRg == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Only reached after all lookups succeeded, so every argument is non-null; a root of
            // another class fails here with a ClassCastException.
            return new ActivityOperationInvoiceLayoutBinding((ConstraintLayout) rootView, back,
                    bottomLayout, common, confirm, dedicated, email, emailText, invoiceDesc,
                    invoiceMessage, invoiceType, phone, phoneText, remark, remarkText, titleTv,
                    topLayout, typeRg, view1, view2, view3);
        }
        // Only a break reaches this line. The id of the failed lookup is converted to its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, which keeps the @NonNull promise on its return
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
