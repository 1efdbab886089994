/*
 * Gives typed access to the views of the activity_plane_order_detail layout, so a screen can reach
 * each widget through a field instead of repeating id lookups. The two inflate overloads build the
 * view tree from that layout and pass its root to bind. bind is the only caller of the private
 * constructor. It resolves every required child by resource id in a fixed order and stops at the
 * first absent one, throwing an exception that names that id. Otherwise it passes the views it
 * found to the constructor, which stores each in a final field, and getRoot hands back the root
 * bind was given.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;

/**
 * Implementing ViewBinding lets any code that accepts a generic binding call getRoot on this one.
 * An instance cannot change after construction, because every field is final and is assigned
 * exactly once in the constructor.
 */
public final class ActivityPlaneOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. It is the very view object that bind
     * received, cast to ConstraintLayout, so it is the top of the layout rather than any child of
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field in this class is non-null once an instance exists: bind checks each
     * lookup result and throws before it reaches the constructor if any of them is null. Code that
     * holds a binding can therefore use these fields without null checks, though it may still have
     * to handle visibility itself.
     */
    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final TextView applyHint;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final CardView bottomLayout;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView changeTv;

    @NonNull
    public final LinearLayout changingLayout;

    @NonNull
    public final TextView changingTv;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView contactLv;

    @NonNull
    public final TextView detailTv;

    @NonNull
    public final TextView eleTv;

    @NonNull
    public final ConstraintLayout electronicInvoiceLayout;

    @NonNull
    public final TextView examineNumTv;

    @NonNull
    public final TextView gov;

    @NonNull
    public final RelativeLayout govLayout;

    @NonNull
    public final TextView govTv;

    @NonNull
    public final TextView invoiceApplyTime;

    @NonNull
    public final TextView invoiceDescText;

    @NonNull
    public final TextView invoiceName;

    @NonNull
    public final ConstraintLayout invoiceSingleLayout;

    @NonNull
    public final TextView invoiceStatus;

    @NonNull
    public final TextView invoiceTax;

    /**
     * Holds a second binding object, not a view. The widgets of the flight detail section are
     * reached through that binding's own fields, and its lookups were done by its bind method,
     * which was called from this class's bind.
     */
    @NonNull
    public final LayoutFlightDetailBinding layoutFlightDetailLayout;

    @NonNull
    public final TextView lookDetail;

    @NonNull
    public final TextView lookInvoice;

    @NonNull
    public final TextView lookInvoiceS;

    @NonNull
    public final TextView mailAddress;

    @NonNull
    public final TextView mailAddressText;

    @NonNull
    public final TextView mailModeType;

    @NonNull
    public final TextView mailName;

    @NonNull
    public final TextView mailPhone;

    /**
     * Typed as the project's own MyListView rather than a framework list class, so the layout must
     * declare that exact class (or a subclass) under member_lv for bind to assign it without a
     * cast failure.
     */
    @NonNull
    public final MyListView memberLv;

    @NonNull
    public final RelativeLayout msgLayout;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final TextView noOpenInvoice;

    @NonNull
    public final TextView orderNumTv;

    @NonNull
    public final TextView orderPersonTv;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final RelativeLayout overStandardLayout;

    @NonNull
    public final TextView overStandardTv;

    @NonNull
    public final TextView payChannelTv;

    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final LinearLayout payLinLayout;

    @NonNull
    public final TextView payTv;

    @NonNull
    public final TextView planeChange;

    @NonNull
    public final ConstraintLayout planeChangeLayout;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RelativeLayout projectLayout;

    @NonNull
    public final TextView projectTv;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final RelativeLayout refundLayout;

    @NonNull
    public final TextView refundMoneyTv;

    @NonNull
    public final TextView refundTv;

    @NonNull
    public final RelativeLayout reimbursementLayout;

    @NonNull
    public final TextView rejectReasonTv;

    @NonNull
    public final ImageView rmb;

    @NonNull
    public final TextView sendMailDescText;

    @NonNull
    public final RecyclerView sendMailRecycleView;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final LinearLayout statusIvLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout verifyDialog;

    /**
     * The view1 and view4 to view7 fields are typed as plain View, so only methods declared on
     * View, such as visibility or layout parameters, can be used on them without an explicit cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * looked up and null-checked. Arguments are matched by position only. Many neighbouring
     * parameters share the TextView type, so putting two of them in the wrong order at the call in
     * bind would compile and silently bind the wrong widget to a field.
     */
    private ActivityPlaneOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressLayout, @NonNull TextView applyHint,
            @NonNull ImageView backIv, @NonNull CardView bottomLayout, @NonNull TextView btn,
            @NonNull TextView btn1, @NonNull TextView cancelTv, @NonNull TextView changeTv,
            @NonNull LinearLayout changingLayout, @NonNull TextView changingTv,
            @NonNull TextView checkTv, @NonNull TextView confirmTv, @NonNull RecyclerView contactLv,
            @NonNull TextView detailTv, @NonNull TextView eleTv,
            @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumTv,
            @NonNull TextView gov, @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
            @NonNull TextView invoiceApplyTime, @NonNull TextView invoiceDescText,
            @NonNull TextView invoiceName, @NonNull ConstraintLayout invoiceSingleLayout,
            @NonNull TextView invoiceStatus, @NonNull TextView invoiceTax,
            @NonNull LayoutFlightDetailBinding layoutFlightDetailLayout,
            @NonNull TextView lookDetail, @NonNull TextView lookInvoice,
            @NonNull TextView lookInvoiceS, @NonNull TextView mailAddress,
            @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
            @NonNull TextView mailName, @NonNull TextView mailPhone, @NonNull MyListView memberLv,
            @NonNull RelativeLayout msgLayout, @NonNull TextView msgText, @NonNull TextView msgTv,
            @NonNull TextView noOpenInvoice, @NonNull TextView orderNumTv,
            @NonNull TextView orderPersonTv, @NonNull TextView orderTimeTv,
            @NonNull RelativeLayout overStandardLayout, @NonNull TextView overStandardTv,
            @NonNull TextView payChannelTv, @NonNull RelativeLayout payLayout,
            @NonNull LinearLayout payLinLayout, @NonNull TextView payTv,
            @NonNull TextView planeChange, @NonNull ConstraintLayout planeChangeLayout,
            @NonNull TextView priceTv, @NonNull RelativeLayout projectLayout,
            @NonNull TextView projectTv, @NonNull TextView refresh,
            @NonNull RelativeLayout refundLayout, @NonNull TextView refundMoneyTv,
            @NonNull TextView refundTv, @NonNull RelativeLayout reimbursementLayout,
            @NonNull TextView rejectReasonTv, @NonNull ImageView rmb,
            @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
            @NonNull ImageView statusIv, @NonNull LinearLayout statusIvLayout,
            @NonNull TextView title, @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleTv, @NonNull ConstraintLayout verifyDialog,
            @NonNull View view1, @NonNull View view4, @NonNull View view5, @NonNull View view6,
            @NonNull View view7) {
        // Each assignment copies a reference only. The views remain owned by their view hierarchy,
        // and this binding keeps them reachable for as long as the binding itself is referenced.
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.applyHint = applyHint;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.btn = btn;
        this.btn1 = btn1;
        this.cancelTv = cancelTv;
        this.changeTv = changeTv;
        this.changingLayout = changingLayout;
        this.changingTv = changingTv;
        this.checkTv = checkTv;
        this.confirmTv = confirmTv;
        this.contactLv = contactLv;
        this.detailTv = detailTv;
        this.eleTv = eleTv;
        this.electronicInvoiceLayout = electronicInvoiceLayout;
        this.examineNumTv = examineNumTv;
        this.gov = gov;
        this.govLayout = govLayout;
        this.govTv = govTv;
        this.invoiceApplyTime = invoiceApplyTime;
        this.invoiceDescText = invoiceDescText;
        this.invoiceName = invoiceName;
        this.invoiceSingleLayout = invoiceSingleLayout;
        this.invoiceStatus = invoiceStatus;
        this.invoiceTax = invoiceTax;
        // Stores the nested binding built in bind, not the raw view found under
        // layout_flight_detail_layout. That raw view is never kept in a field of this class.
        this.layoutFlightDetailLayout = layoutFlightDetailLayout;
        this.lookDetail = lookDetail;
        this.lookInvoice = lookInvoice;
        this.lookInvoiceS = lookInvoiceS;
        this.mailAddress = mailAddress;
        this.mailAddressText = mailAddressText;
        this.mailModeType = mailModeType;
        this.mailName = mailName;
        this.mailPhone = mailPhone;
        this.memberLv = memberLv;
        this.msgLayout = msgLayout;
        this.msgText = msgText;
        this.msgTv = msgTv;
        this.noOpenInvoice = noOpenInvoice;
        this.orderNumTv = orderNumTv;
        this.orderPersonTv = orderPersonTv;
        this.orderTimeTv = orderTimeTv;
        this.overStandardLayout = overStandardLayout;
        this.overStandardTv = overStandardTv;
        this.payChannelTv = payChannelTv;
        this.payLayout = payLayout;
        this.payLinLayout = payLinLayout;
        this.payTv = payTv;
        this.planeChange = planeChange;
        this.planeChangeLayout = planeChangeLayout;
        this.priceTv = priceTv;
        this.projectLayout = projectLayout;
        this.projectTv = projectTv;
        this.refresh = refresh;
        this.refundLayout = refundLayout;
        this.refundMoneyTv = refundMoneyTv;
        this.refundTv = refundTv;
        this.reimbursementLayout = reimbursementLayout;
        this.rejectReasonTv = rejectReasonTv;
        this.rmb = rmb;
        this.sendMailDescText = sendMailDescText;
        this.sendMailRecycleView = sendMailRecycleView;
        this.statusIv = statusIv;
        this.statusIvLayout = statusIvLayout;
        this.title = title;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.verifyDialog = verifyDialog;
        this.view1 = view1;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * Returns the root stored at construction without any lookup. The result is the same instance
     * the caller inflated or passed to bind, so identity comparisons with that view hold.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaneOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. LayoutInflater then has no parent to generate
        // layout parameters for the root's layout_ attributes, so the caller decides how the root
        // is placed, for example by making it the whole content of a window.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to parent on request, and binds it. Parent is optional only
     * while attachToParent is false: when attachToParent is true, parent is dereferenced directly,
     * so a caller that asks for attaching must also supply a parent.
     */
    @NonNull
    public static ActivityPlaneOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked for attaching.
        // LayoutInflater.inflate returns the parent rather than the inflated view when it
        // attaches, and bind needs the inflated root. Passing parent still lets LayoutInflater
        // build layout parameters for the root from the layout's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_plane_order_detail, parent, false);
        if (attachToParent) {
            // The manual attach takes the place of inflate's own attach flag. Because it runs
            // before bind, the root is already inside parent if bind then throws because a view is
            // missing.
            parent.addView(root);
        }
        // The binding is built from the freshly inflated root, so the same lookups apply whether
        // the layout came from either inflate overload or from a view the caller inflated another
        // way.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, for example one set as an activity's
     * content view. Two things are required: rootView must be a ConstraintLayout, because of the
     * cast at the final return, and every id looked up below must exist beneath it. A view found
     * under an id but of a different class fails at that lookup's assignment with
     * ClassCastException, because the generic lookup result is cast to the variable's declared
     * type.
     */
    @NonNull
    public static ActivityPlaneOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the last id
        // tried, which is exactly the id whose lookup came back null.
        int id;
        // The labeled block works as a forward jump. Any failed check breaks past the return
        // statement and lands on the error code after the block. Success returns from inside the
        // block, so control reaches the exception only when some view is missing.
        missingId: {
            // Each id is assigned before its lookup, not after. Reversing the pair would leave id
            // holding the previous view's id at the moment of a break, and the error would name
            // the wrong view.
            id = R.id.address_layout;
            ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            // Checks run in the order the views appear here, and the first null ends the method.
            // For example, if address_layout were absent, none of the later ids would be searched,
            // and the message would name address_layout even if other views were also absent.
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.apply_hint;
            TextView applyHint = ViewBindings.findChildViewById(rootView, id);
            if (applyHint == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn1;
            TextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.change_tv;
            TextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }

            id = R.id.changing_layout;
            LinearLayout changingLayout = ViewBindings.findChildViewById(rootView, id);
            if (changingLayout == null) {
                break missingId;
            }

            id = R.id.changing_tv;
            TextView changingTv = ViewBindings.findChildViewById(rootView, id);
            if (changingTv == null) {
                break missingId;
            }

            id = R.id.check_tv;
            TextView checkTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.contact_lv;
            RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
            if (contactLv == null) {
                break missingId;
            }

            id = R.id.detail_tv;
            TextView detailTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTv == null) {
                break missingId;
            }

            id = R.id.ele_tv;
            TextView eleTv = ViewBindings.findChildViewById(rootView, id);
            if (eleTv == null) {
                break missingId;
            }

            id = R.id.electronic_invoice_layout;
            ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (electronicInvoiceLayout == null) {
                break missingId;
            }

            id = R.id.examine_num_tv;
            TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examineNumTv == null) {
                break missingId;
            }

            id = R.id.gov;
            TextView gov = ViewBindings.findChildViewById(rootView, id);
            if (gov == null) {
                break missingId;
            }

            id = R.id.gov_layout;
            RelativeLayout govLayout = ViewBindings.findChildViewById(rootView, id);
            if (govLayout == null) {
                break missingId;
            }

            id = R.id.gov_tv;
            TextView govTv = ViewBindings.findChildViewById(rootView, id);
            if (govTv == null) {
                break missingId;
            }

            id = R.id.invoice_apply_time;
            TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (invoiceApplyTime == null) {
                break missingId;
            }

            id = R.id.invoice_desc_text;
            TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDescText == null) {
                break missingId;
            }

            id = R.id.invoice_name;
            TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
            if (invoiceName == null) {
                break missingId;
            }

            id = R.id.invoice_single_layout;
            ConstraintLayout invoiceSingleLayout = ViewBindings.findChildViewById(rootView, id);
            if (invoiceSingleLayout == null) {
                break missingId;
            }

            id = R.id.invoice_status;
            TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (invoiceStatus == null) {
                break missingId;
            }

            id = R.id.invoice_tax;
            TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTax == null) {
                break missingId;
            }

            id = R.id.layout_flight_detail_layout;
            // Looked up as a plain View because only its own binding knows the concrete type of
            // the flight detail section's root. The null check here reports a missing section
            // under this class's message before any nested lookups happen.
            View layoutFlightDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlightDetailLayout == null) {
                break missingId;
            }
            // Hands the section's root to the nested binding, which resolves that section's
            // children itself. A failure there comes from LayoutFlightDetailBinding.bind and its
            // own error handling, not from this method's missing-id message, and it happens before
            // any lookups that come after this one.
            LayoutFlightDetailBinding binding_layoutFlightDetailLayout = LayoutFlightDetailBinding.bind(layoutFlightDetailLayout);

            id = R.id.look_detail;
            TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
            if (lookDetail == null) {
                break missingId;
            }

            id = R.id.look_invoice;
            TextView lookInvoice = ViewBindings.findChildViewById(rootView, id);
            if (lookInvoice == null) {
                break missingId;
            }

            id = R.id.look_invoice_s;
            TextView lookInvoiceS = ViewBindings.findChildViewById(rootView, id);
            if (lookInvoiceS == null) {
                break missingId;
            }

            id = R.id.mail_address;
            TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
            if (mailAddress == null) {
                break missingId;
            }

            id = R.id.mail_address_text;
            TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
            if (mailAddressText == null) {
                break missingId;
            }

            id = R.id.mail_mode_type;
            TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
            if (mailModeType == null) {
                break missingId;
            }

            // Worked example of the failure path: if mail_name is absent, every lookup from
            // address_layout through mail_mode_type succeeds, id is then set to R.id.mail_name,
            // the lookup returns null, and the break skips the remaining lookups and the return
            // statement.
            id = R.id.mail_name;
            TextView mailName = ViewBindings.findChildViewById(rootView, id);
            if (mailName == null) {
                break missingId;
            }

            id = R.id.mail_phone;
            TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
            if (mailPhone == null) {
                break missingId;
            }

            id = R.id.member_lv;
            // The variable's declared MyListView type is what fixes the result type of the generic
            // lookup. No separate instanceof check is made, so a wrong class under member_lv is
            // reported as a ClassCastException at this assignment.
            MyListView memberLv = ViewBindings.findChildViewById(rootView, id);
            if (memberLv == null) {
                break missingId;
            }

            id = R.id.msg_layout;
            RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgLayout == null) {
                break missingId;
            }

            id = R.id.msg_text;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.msg_tv;
            TextView msgTv = ViewBindings.findChildViewById(rootView, id);
            if (msgTv == null) {
                break missingId;
            }

            id = R.id.no_open_invoice;
            TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
            if (noOpenInvoice == null) {
                break missingId;
            }

            id = R.id.order_num_tv;
            TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
            if (orderNumTv == null) {
                break missingId;
            }

            id = R.id.order_person_tv;
            TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
            if (orderPersonTv == null) {
                break missingId;
            }

            id = R.id.order_time_tv;
            TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeTv == null) {
                break missingId;
            }

            id = R.id.over_standard_layout;
            RelativeLayout overStandardLayout = ViewBindings.findChildViewById(rootView, id);
            if (overStandardLayout == null) {
                break missingId;
            }

            id = R.id.over_standard_tv;
            TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
            if (overStandardTv == null) {
                break missingId;
            }

            id = R.id.pay_channel_tv;
            TextView payChannelTv = ViewBindings.findChildViewById(rootView, id);
            if (payChannelTv == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.pay_lin_layout;
            LinearLayout payLinLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLinLayout == null) {
                break missingId;
            }

            id = R.id.pay_tv;
            TextView payTv = ViewBindings.findChildViewById(rootView, id);
            if (payTv == null) {
                break missingId;
            }

            id = R.id.plane_change;
            TextView planeChange = ViewBindings.findChildViewById(rootView, id);
            if (planeChange == null) {
                break missingId;
            }

            id = R.id.plane_change_layout;
            ConstraintLayout planeChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (planeChangeLayout == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.project_layout;
            RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
            if (projectLayout == null) {
                break missingId;
            }

            id = R.id.project_tv;
            TextView projectTv = ViewBindings.findChildViewById(rootView, id);
            if (projectTv == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refund_layout;
            RelativeLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
            if (refundLayout == null) {
                break missingId;
            }

            id = R.id.refund_money_tv;
            TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (refundMoneyTv == null) {
                break missingId;
            }

            id = R.id.refund_tv;
            TextView refundTv = ViewBindings.findChildViewById(rootView, id);
            if (refundTv == null) {
                break missingId;
            }

            id = R.id.reimbursement_layout;
            RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
            if (reimbursementLayout == null) {
                break missingId;
            }

            id = R.id.reject_reason_tv;
            TextView rejectReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (rejectReasonTv == null) {
                break missingId;
            }

            id = R.id.rmb;
            ImageView rmb = ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.send_mail_desc_text;
            TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
            if (sendMailDescText == null) {
                break missingId;
            }

            // Lookups only find views. Neither this RecyclerView nor contact_lv gets an adapter or
            // layout manager here, so the screen using this binding must configure both before
            // they show any items.
            id = R.id.send_mail_recycle_view;
            RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (sendMailRecycleView == null) {
                break missingId;
            }

            id = R.id.status_iv;
            ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
            if (statusIv == null) {
                break missingId;
            }

            id = R.id.status_iv_layout;
            LinearLayout statusIvLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusIvLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.verify_dialog;
            ConstraintLayout verifyDialog = ViewBindings.findChildViewById(rootView, id);
            if (verifyDialog == null) {
                break missingId;
            }

            id = R.id.view_1;
            // The view_ ids are looked up with View as the target type, so any view class under
            // these ids passes the type check. Only absence makes these lookups fail.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view_6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view_7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // Reached only when every check above passed. The cast of rootView is unchecked until
            // this point, so a non-ConstraintLayout root that contains all the ids still fails
            // here with ClassCastException, after all the lookups have already been done.
            return new ActivityPlaneOrderDetailBinding((ConstraintLayout) rootView, addressLayout,
                    applyHint, backIv, bottomLayout, btn, btn1, cancelTv, changeTv, changingLayout,
                    changingTv, checkTv, confirmTv, contactLv, detailTv, eleTv,
                    electronicInvoiceLayout, examineNumTv, gov, govLayout, govTv, invoiceApplyTime,
                    invoiceDescText, invoiceName, invoiceSingleLayout, invoiceStatus, invoiceTax,
                    binding_layoutFlightDetailLayout, lookDetail, lookInvoice, lookInvoiceS,
                    mailAddress, mailAddressText, mailModeType, mailName, mailPhone, memberLv,
                    msgLayout, msgText, msgTv, noOpenInvoice, orderNumTv, orderPersonTv,
                    orderTimeTv, overStandardLayout, overStandardTv, payChannelTv, payLayout,
                    payLinLayout, payTv, planeChange, planeChangeLayout, priceTv, projectLayout,
                    projectTv, refresh, refundLayout, refundMoneyTv, refundTv, reimbursementLayout,
                    rejectReasonTv, rmb, sendMailDescText, sendMailRecycleView, statusIv,
                    statusIvLayout, title, titleLayout, titleTv, verifyDialog, view1, view4, view5,
                    view6, view7);
        }
        // Turns the numeric id left by the break into its full resource name. For the mail_name
        // example this gives a string of the form package:id/entry, such as
        // com.dalmeren.businesstravel:id/mail_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because checking stopped there. Callers that want
        // to detect a layout lacking these views must catch NullPointerException, since that is
        // the type thrown, with a message like "Missing required view with ID:
        // com.dalmeren.businesstravel:id/mail_name".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
