/*
 * Shows a product attachment as one chat list item: the layout is chosen by resource id, its views
 * are looked up once, and each bind writes the product text and toggles the send controls.
 */
package com.dalmeren.businesstravel.wangyi.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.ProductViewHolderBase;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;

public class ProductViewholder extends ProductViewHolderBase{

    private TextView tvMsgItemProductText;
    private TextView tvMsgItemProductSend;
    private View viewYsfMsgItemSendLine;

    private View getViewYsfMsgItemSendLine() {
        return findViewById(R.id.view_ysf_msg_item_send_line);
    }


    @Override
    public void bindTextMsgView(Context context, ProductAttachment attachment, Boolean isSend) {
        // Title, description and picture are joined after fixed labels with no separator, so a
        // null value appears as the text null.
        String s = "标题：" + attachment.getTitle() +
                "描述：" + attachment.getDesc() +
                "图片 url" + attachment.getPicture();
        tvMsgItemProductText.setText(s);
        // The send line and send button are only shown when isSend is set
        if (isSend) {
            viewYsfMsgItemSendLine.setVisibility(View.VISIBLE);
            tvMsgItemProductSend.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also frees the layout space of both views.
            viewYsfMsgItemSendLine.setVisibility(View.GONE);
            tvMsgItemProductSend.setVisibility(View.GONE);

        }
    }

    @Override
    public void inflateFindView() {
        // These fields stay null until this method runs, so it must precede bindTextMsgView.
        tvMsgItemProductText = (TextView) findViewById(R.id.tv_msg_item_product_text);
        tvMsgItemProductSend = (TextView) findViewById(R.id.tv_msg_item_product_send);
        viewYsfMsgItemSendLine = findViewById(R.id.view_ysf_msg_item_send_line);

    }

    @Override
    public int getViewHolderResId() {
        // This layout must contain the three ids looked up in inflateFindView.
        return R.layout.item_msg_product_viewholder;
    }


}
