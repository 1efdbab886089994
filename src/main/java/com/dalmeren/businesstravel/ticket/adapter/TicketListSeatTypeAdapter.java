/*
 * Binds one row per seat type of a train: name, stock label, price, a background chosen by
 * bookability and over-standard markers. A tap on the reserve button is passed with the row's
 * holder position to the listener set by the owning adapter, which decides whether booking goes
 * ahead. A tap on the over-standard text opens a dialog with that seat's exceed message.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;
import com.dalmeren.businesstravel.ticket.weight.DialogUtils;
import com.dalmeren.businesstravel.widget.ItemClickCallBackListener;

import java.util.List;

public class TicketListSeatTypeAdapter extends BaseQuickAdapter<TicketListBean.TrainListBean.SeatListBean, BaseViewHolder> {

    private Context ctx;

    /**
     * Null until set; a reserve tap before that does nothing.
     */
    private ItemClickCallBackListener itemClickCallBackListener;
    /**
     * When true every row's button reads 改签; otherwise the layout's own text stays.
     */
    private boolean isChangeOrder;

    public void setItemClickCallBackListener(ItemClickCallBackListener itemClickCallBackListener) {
        this.itemClickCallBackListener = itemClickCallBackListener;
    }

    public TicketListSeatTypeAdapter(Context ctx, List<TicketListBean.TrainListBean.SeatListBean> data, boolean isChangeOrder) {
        super(R.layout.item_ticket_list_seat_type, data);
        this.ctx = ctx;
        this.isChangeOrder = isChangeOrder;
    }



    @Override
    protected void convert(BaseViewHolder helper, TicketListBean.TrainListBean.SeatListBean item) {

        TextView itemSeatTypeNameTv = helper.getView(R.id.seat_type_name);

        TextView itemSeatTypeStockTv = helper.getView(R.id.seat_type_number);

        TextView itemSeatTypeMoneyTv = helper.getView(R.id.seat_type_money);

        ImageView overIv = helper.getView(R.id.seat_type_over_iv);

        TextView tvOver = helper.getView(R.id.seat_type_tv_over);

        TextView tvReverse = helper.getView(R.id.seat_type_tv_reverse);

        // Set on every bind so it reads the message of the item currently bound to this row.
        tvOver.setOnClickListener(v -> {
            String exceed_msg = item.getExceed_msg();
            DialogUtils.getInstance().overStandardDialog(ctx,exceed_msg);
        });

        if (item != null) {
            itemSeatTypeNameTv.setText(item.getSeat_type_name());
            // Stock label: 0 shows 无票 in grey, above 20 shows 有, anything else shows the count in
            // orange, so 5 gives 5张 and 21 gives 有.
            if (item.getTicket_number() == 0) {
                itemSeatTypeStockTv.setText("无票");
                itemSeatTypeStockTv.setTextColor(ctx.getResources().getColor(R.color.color_999999));
            } else if (item.getTicket_number() > 20) {
                itemSeatTypeStockTv.setText("有");
                itemSeatTypeStockTv.setTextColor(ctx.getResources().getColor(R.color.color_EF6E33));
            } else {
                itemSeatTypeStockTv.setText(item.getTicket_number() + "张");
                itemSeatTypeStockTv.setTextColor(ctx.getResources().getColor(R.color.color_EF6E33));
            }
            itemSeatTypeMoneyTv.setText(item.getPrice());
            // Only 0 and 1 set a background; any other value leaves the one the recycled view last
            // had.
            switch (item.getIs_book()) {
                case 0:
                    tvReverse.setBackgroundResource(R.drawable.bg_fe8f00_3_shape);
                    break;
                case 1:
                    tvReverse.setBackgroundResource(R.drawable.bg_979696_3_shape);
                    break;
            }

            // is_exceed 1 shows the over-standard text and icon, 0 hides them; other values leave
            // them as they were.
            switch (item.getIs_exceed()) {
                case 0:
                    tvOver.setVisibility(View.GONE);
                    overIv.setVisibility(View.GONE);
                    tvReverse.setClickable(true);
                    break;
                case 1:
                    tvOver.setVisibility(View.VISIBLE);
                    overIv.setVisibility(View.VISIBLE);
                    tvReverse.setClickable(false);
                    break;
            }

        }

        if (isChangeOrder){
            tvReverse.setText("改签");
        }

        tvReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallBackListener != null) {
                    // Type is always 0; the holder position is what the owning adapter uses to
                    // index its seat list.
                    itemClickCallBackListener.onItemClick(0, helper.getPosition());
                }
            }
        });
    }
}
