/*
 * Draws a train's stops as a vertical timeline showing station name, arrival, departure and stop
 * time. Connector lines above and below each dot are hidden at the ends of the list. Two indexes
 * set by the caller split the rows into three colour groups: the boarding and alighting stops, the
 * stops between them, and all others. The indexes are plain fields read at bind time, so set them
 * before the list is drawn or refresh the list after changing them.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.QueryStopStationBean;

import java.util.List;

public class DialogStopoverStationAdapter extends BaseQuickAdapter<QueryStopStationBean.StationListBean, BaseViewHolder> {


    /**
     * Both default to 0, so until they are set only row 0 is highlighted and no row counts as in
     * between.
     */
    private int startPosition = 0;

    private int endPosition = 0;

    public DialogStopoverStationAdapter(List<QueryStopStationBean.StationListBean> data) {
        super(R.layout.adpter_stopover_station_item, data);
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryStopStationBean.StationListBean item) {
        int postion = helper.getPosition();  //当前adapter的顺序位置
        // A one-row list takes this branch, so its single dot shows a bottom line and no top line.
        if (postion == 0) {
            helper.setVisible(R.id.view_bottom, true);
            helper.setVisible(R.id.view_top, false);
        } else if (postion == getData().size() - 1) {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, false);
        } else {
            helper.setVisible(R.id.view_bottom, true);
            helper.setVisible(R.id.view_top, true);
        }


        //中间站，出发站和到达站，其余站
        if (postion > startPosition && postion < endPosition) {
            helper.setBackgroundColor(R.id.view_bottom, Color.parseColor("#BDBDBD"));
            helper.setImageResource(R.id.img_icon, R.drawable.bg_white_0_ef9133_1_shape);
            helper.setTextColor(R.id.tv_address, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_arrive, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_start, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_stop, Color.parseColor("#333333"));
        } else if (postion == startPosition || postion == endPosition)
         {
            helper.setImageResource(R.id.img_icon, R.drawable.bg_ef9133_shape);
            helper.setTextColor(R.id.tv_address, Color.parseColor("#EF9133"));
            helper.setTextColor(R.id.tv_arrive, Color.parseColor("#EF9133"));
            helper.setTextColor(R.id.tv_start, Color.parseColor("#EF9133"));
            helper.setTextColor(R.id.tv_stop, Color.parseColor("#EF9133"));
        } else {
            helper.setBackgroundColor(R.id.view_bottom, Color.parseColor("#BDBDBD"));
            helper.setImageResource(R.id.img_icon, R.drawable.bg_e6e6e6_shape);
            helper.setTextColor(R.id.tv_address, Color.parseColor("#BDBDBD"));
            helper.setTextColor(R.id.tv_arrive, Color.parseColor("#BDBDBD"));
            helper.setTextColor(R.id.tv_start, Color.parseColor("#BDBDBD"));
            helper.setTextColor(R.id.tv_stop, Color.parseColor("#BDBDBD"));
        }

        helper.setText(R.id.tv_address, item.getStation_name());
        helper.setText(R.id.tv_arrive, item.getArrive_time());
        helper.setText(R.id.tv_start, item.getFrom_time());
        helper.setText(R.id.tv_stop, item.getStopover_time());
    }
}
