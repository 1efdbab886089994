/*
 * Binds DateBean items into a date strip that shows the weekday and month/day, and marks the one
 * selected position. setSelect stores the index and redraws all items. The starting value of -1
 * matches no position, so nothing is marked.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.DateBean;

import java.util.List;

public class TrainCalendarListAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    private int selectPosition = -1;

    public TrainCalendarListAdapter(int layoutResId, List<DateBean> data) {
        super(layoutResId, data);
    }

    public void setSelect(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DateBean item) {

        holder.setText(R.id.week_tv,item.getWeek())
                .setText(R.id.day_tv,item.getMonth()+"/"+item.getDay());
        // The marker is set both ways on each bind, because a recycled holder may still show it
        // from an earlier position.
        if(holder.getAbsoluteAdapterPosition() == selectPosition) {
            holder.setVisible(R.id.selected_view,true);
        }else{
            holder.setVisible(R.id.selected_view,false);
        }
    }
}
