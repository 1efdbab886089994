// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; the base of a custom view for product cards in the message list. inflate()
// inflates the subclass's layout (getViewHolderResId) and lets it find its views
// (inflateFindView, through findViewById); bindTextMsgView fills them.
package com.qiyukf.unicorn.api.customization.msg_list.baseviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;

public abstract class ProductViewHolderBase {

    private View view;

    /** Layout resource of the card. */
    public abstract int getViewHolderResId();

    /** Looks up the card's views; called once, after inflating. */
    public abstract void inflateFindView();

    /** Fills the card; isSend tells whether the visitor is about to send it. */
    public abstract void bindTextMsgView(Context context, ProductAttachment attachment, Boolean isSend);

    /** Inflates the card into parent's context and returns its root. */
    public View inflate(Context context, ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(getViewHolderResId(), parent, false);
        inflateFindView();
        return view;
    }

    /** The view with id in the inflated card, or null. */
    protected View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
