/*
 * Binds each filter option of a ticket list as one text chip and reports taps to an outside
 * listener. The type code fixed in the constructor decides whether the station suffix is added,
 * and it is passed back on every tap with the tapped row's position, so one listener can serve
 * several filter lists. Selection is read from each item's isSelected flag at bind time.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.TicketListDateBean;
import com.dalmeren.businesstravel.widget.ItemClickCallBackListener;
import com.dalmeren.businesstravel.utils.LogUtil;

import java.util.List;

public class AdvanceFilteringAdapter extends BaseQuickAdapter<TicketListDateBean, BaseViewHolder> {

    /**
     * The click handler calls this directly, so it has to be set before any row can be tapped.
     */
    private ItemClickCallBackListener mListener;

    public void setListener(ItemClickCallBackListener listener) {
        this.mListener = listener;
    }

    int type;

    Context ctx;

    public AdvanceFilteringAdapter(Context context, int typee, int layoutResId, List<TicketListDateBean> data) {
        super(layoutResId, data);
        type = typee;
        ctx = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketListDateBean item) {
        helper.itemView.setOnClickListener(view ->
        {
            LogUtil.i(TAG, "convert: type:" + type);

            // The position is read when the tap happens rather than at bind time, so it stays
            // right after rows move.
            mListener.onItemClick(type, helper.getAbsoluteAdapterPosition());
        });
        String valueString = item.getValueString();
        TextView text1 = helper.getView(R.id.item_dialog_ticket_list_advance_filtering_seat_type);
        // Only types 1 and 2 get 站 appended to the value.
        if (type == 1 || type == 2) {
            text1.setText(valueString + "站");
        } else {
            text1.setText(valueString);
        }
        // Highlight follows the bean's flag, so a selection change shows only after the row is
        // rebound.
        if (item.isSelected()) {
            text1.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
            text1.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            text1.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
            text1.setTextColor(ctx.getResources().getColor(R.color.color_333333));
        }
    }
}
