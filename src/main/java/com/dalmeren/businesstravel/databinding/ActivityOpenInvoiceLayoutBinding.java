/*
 * Wraps the view tree inflated from activity_open_invoice_layout, keeping its root
 * ConstraintLayout and one typed reference to each child view the layout must contain. Control
 * enters through either inflate overload, which inflates the layout and hands the root to bind.
 * bind looks up every required child by id and passes them all to the private constructor, which
 * only stores them. Callers then read the final public fields instead of searching the tree
 * themselves. If any required child is missing, bind throws instead of returning a partial
 * binding, so every field of a returned instance is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityOpenInvoiceLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and handed out only through getRoot, which
     * returns it as the ConstraintLayout that bind cast it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here to view3 holds the child view that bind found under the id whose
     * name matches the field in camel case. The fields are final and set only by the constructor,
     * so they keep pointing at the views of the tree this binding was made from.
     */
    @NonNull
    public final ConstraintLayout acceptEmailLayout;

    @NonNull
    public final TextView acceptEmailText;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Button confirm;

    @NonNull
    public final LinearLayout emailLayout;

    /**
     * One of three RecyclerView references in this binding. This class only finds them and sets no
     * adapter or layout manager, so whatever code uses the binding must supply those before any
     * items appear.
     */
    @NonNull
    public final RecyclerView emailTitleRecyclerView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final TextView inputAcceptText;

    @NonNull
    public final TextView inputOpenInvoiceMessageText;

    @NonNull
    public final ConstraintLayout invoiceLayout;

    @NonNull
    public final TextView invoiceMessage;

    @NonNull
    public final TextView invoiceName;

    @NonNull
    public final TextView invoiceNumber;

    @NonNull
    public final TextView invoiceObject;

    @NonNull
    public final TextView invoiceType;

    @NonNull
    public final TextView invoiceTypeDesc;

    @NonNull
    public final ConstraintLayout invoiceTypeLayout;

    @NonNull
    public final TextView invoiceTypeName;

    @NonNull
    public final TextView openInvoiceDesc;

    @NonNull
    public final TextView openInvoiceDescText;

    @NonNull
    public final ConstraintLayout openInvoiceObjectLayout;

    @NonNull
    public final RecyclerView recycleViewForInvoiceObject;

    @NonNull
    public final RecyclerView recyclerViewAcceptEmail;

    /**
     * The field is typed NestedScrollView, so the view under scroll_view must be that class or a
     * subclass. Otherwise bind fails with a ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectEmailText;

    @NonNull
    public final TextView selectInvoiceText;

    @NonNull
    public final TextView selectOpenInvoiceType;

    @NonNull
    public final ConstraintLayout showInvoiceLayout;

    @NonNull
    public final ConstraintLayout showInvoiceTypeLayout;

    /**
     * The field uses the app's own StatusBarView type, so the view under status_bar must be of
     * that class for bind to assign it without a ClassCastException.
     */
    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * view1 to view3 are looked up as plain View, so any view class under those ids is accepted;
     * only their absence can make bind fail.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so it only copies
     * arguments into fields and does no checks. Many parameters share a type, so a swapped
     * argument in bind would still compile; the call in bind must keep exactly this order.
     */
    private ActivityOpenInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout acceptEmailLayout, @NonNull TextView acceptEmailText,
            @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout, @NonNull Button confirm,
            @NonNull LinearLayout emailLayout, @NonNull RecyclerView emailTitleRecyclerView,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull TextView inputAcceptText,
            @NonNull TextView inputOpenInvoiceMessageText, @NonNull ConstraintLayout invoiceLayout,
            @NonNull TextView invoiceMessage, @NonNull TextView invoiceName,
            @NonNull TextView invoiceNumber, @NonNull TextView invoiceObject,
            @NonNull TextView invoiceType, @NonNull TextView invoiceTypeDesc,
            @NonNull ConstraintLayout invoiceTypeLayout, @NonNull TextView invoiceTypeName,
            @NonNull TextView openInvoiceDesc, @NonNull TextView openInvoiceDescText,
            @NonNull ConstraintLayout openInvoiceObjectLayout,
            @NonNull RecyclerView recycleViewForInvoiceObject,
            @NonNull RecyclerView recyclerViewAcceptEmail, @NonNull NestedScrollView scrollView,
            @NonNull TextView selectEmailText, @NonNull TextView selectInvoiceText,
            @NonNull TextView selectOpenInvoiceType, @NonNull ConstraintLayout showInvoiceLayout,
            @NonNull ConstraintLayout showInvoiceTypeLayout, @NonNull StatusBarView statusBar,
            @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout, @NonNull View view1,
            @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.acceptEmailLayout = acceptEmailLayout;
        this.acceptEmailText = acceptEmailText;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.confirm = confirm;
        this.emailLayout = emailLayout;
        this.emailTitleRecyclerView = emailTitleRecyclerView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.inputAcceptText = inputAcceptText;
        this.inputOpenInvoiceMessageText = inputOpenInvoiceMessageText;
        this.invoiceLayout = invoiceLayout;
        this.invoiceMessage = invoiceMessage;
        this.invoiceName = invoiceName;
        this.invoiceNumber = invoiceNumber;
        this.invoiceObject = invoiceObject;
        this.invoiceType = invoiceType;
        this.invoiceTypeDesc = invoiceTypeDesc;
        this.invoiceTypeLayout = invoiceTypeLayout;
        this.invoiceTypeName = invoiceTypeName;
        this.openInvoiceDesc = openInvoiceDesc;
        this.openInvoiceDescText = openInvoiceDescText;
        this.openInvoiceObjectLayout = openInvoiceObjectLayout;
        this.recycleViewForInvoiceObject = recycleViewForInvoiceObject;
        this.recyclerViewAcceptEmail = recyclerViewAcceptEmail;
        this.scrollView = scrollView;
        this.selectEmailText = selectEmailText;
        this.selectInvoiceText = selectInvoiceText;
        this.selectOpenInvoiceType = selectOpenInvoiceType;
        this.showInvoiceLayout = showInvoiceLayout;
        this.showInvoiceTypeLayout = showInvoiceTypeLayout;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Returns the view that bind received, already cast to ConstraintLayout; it is the top of the
     * whole bound tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the inflated root gets no layout params generated
     * from a parent container.
     */
    @NonNull
    public static ActivityOpenInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, LayoutInflater uses it to build the root's layout params, even
     * though the inflate call below never attaches.
     */
    @NonNull
    public static ActivityOpenInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left out of the inflate call because inflate with attachToRoot true
        // returns the parent rather than the inflated root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.activity_open_invoice_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if bind throws, the inflated root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView in a fixed order and stops at the first one
     * not found. rootView must be a ConstraintLayout, since it is cast to one for the constructor.
     * For example, if both back and confirm are absent, back is checked first, so the exception
     * names only back.
     */
    @NonNull
    public static ActivityOpenInvoiceLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.accept_email_layout;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no such view has the id. If two descendants
            // share an id, the one under the earliest child is returned.
            ConstraintLayout acceptEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (acceptEmailLayout == null) {
                break missingId;
            }

            id = R.id.accept_email_text;
            TextView acceptEmailText = ViewBindings.findChildViewById(rootView, id);
            if (acceptEmailText == null) {
                break missingId;
            }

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

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.email_layout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.email_title_recycler_view;
            RecyclerView emailTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (emailTitleRecyclerView == null) {
                break missingId;
            }

            // The ids image_1 to image_4 feed the fields image1 to image4. Each is a separate
            // check, so losing any one of the four from the layout fails the whole bind.
            id = R.id.image_1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image_3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image_4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.input_accept_text;
            TextView inputAcceptText = ViewBindings.findChildViewById(rootView, id);
            if (inputAcceptText == null) {
                break missingId;
            }

            id = R.id.input_open_invoice_message_text;
            TextView inputOpenInvoiceMessageText = ViewBindings.findChildViewById(rootView, id);
            if (inputOpenInvoiceMessageText == null) {
                break missingId;
            }

            id = R.id.invoice_layout;
            ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (invoiceLayout == null) {
                break missingId;
            }

            id = R.id.invoice_message;
            TextView invoiceMessage = ViewBindings.findChildViewById(rootView, id);
            if (invoiceMessage == null) {
                break missingId;
            }

            id = R.id.invoice_name;
            TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
            if (invoiceName == null) {
                break missingId;
            }

            id = R.id.invoice_number;
            TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNumber == null) {
                break missingId;
            }

            id = R.id.invoice_object;
            TextView invoiceObject = ViewBindings.findChildViewById(rootView, id);
            if (invoiceObject == null) {
                break missingId;
            }

            id = R.id.invoice_type;
            TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
            if (invoiceType == null) {
                break missingId;
            }

            id = R.id.invoice_type_desc;
            TextView invoiceTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTypeDesc == null) {
                break missingId;
            }

            id = R.id.invoice_type_layout;
            ConstraintLayout invoiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTypeLayout == null) {
                break missingId;
            }

            id = R.id.invoice_type_name;
            TextView invoiceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTypeName == null) {
                break missingId;
            }

            id = R.id.open_invoice_desc;
            TextView openInvoiceDesc = ViewBindings.findChildViewById(rootView, id);
            if (openInvoiceDesc == null) {
                break missingId;
            }

            id = R.id.open_invoice_desc_text;
            TextView openInvoiceDescText = ViewBindings.findChildViewById(rootView, id);
            if (openInvoiceDescText == null) {
                break missingId;
            }

            id = R.id.open_invoice_object_layout;
            ConstraintLayout openInvoiceObjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (openInvoiceObjectLayout == null) {
                break missingId;
            }

            id = R.id.recycle_view_for_invoice_object;
            RecyclerView recycleViewForInvoiceObject = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewForInvoiceObject == null) {
                break missingId;
            }

            id = R.id.recycler_view_accept_email;
            RecyclerView recyclerViewAcceptEmail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAcceptEmail == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_email_text;
            TextView selectEmailText = ViewBindings.findChildViewById(rootView, id);
            if (selectEmailText == null) {
                break missingId;
            }

            id = R.id.select_invoice_text;
            TextView selectInvoiceText = ViewBindings.findChildViewById(rootView, id);
            if (selectInvoiceText == null) {
                break missingId;
            }

            id = R.id.select_open_invoice_type;
            TextView selectOpenInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (selectOpenInvoiceType == null) {
                break missingId;
            }

            id = R.id.show_invoice_layout;
            ConstraintLayout showInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (showInvoiceLayout == null) {
                break missingId;
            }

            id = R.id.show_invoice_type_layout;
            ConstraintLayout showInvoiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (showInvoiceTypeLayout == null) {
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

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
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

            // Reached only when every lookup above returned a view, so none of these arguments is
            // null. This cast is where a root that is not a ConstraintLayout fails.
            return new ActivityOpenInvoiceLayoutBinding((ConstraintLayout) rootView,
                    acceptEmailLayout, acceptEmailText, back, bottomLayout, confirm, emailLayout,
                    emailTitleRecyclerView, image1, image2, image3, image4, inputAcceptText,
                    inputOpenInvoiceMessageText, invoiceLayout, invoiceMessage, invoiceName,
                    invoiceNumber, invoiceObject, invoiceType, invoiceTypeDesc, invoiceTypeLayout,
                    invoiceTypeName, openInvoiceDesc, openInvoiceDescText, openInvoiceObjectLayout,
                    recycleViewForInvoiceObject, recyclerViewAcceptEmail, scrollView,
                    selectEmailText, selectInvoiceText, selectOpenInvoiceType, showInvoiceLayout,
                    showInvoiceTypeLayout, statusBar, titleTv, topLayout, view1, view2, view3);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the numeric id into its full package, type and entry name, so the message shows the
        // layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, which keeps its @NonNull return promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
