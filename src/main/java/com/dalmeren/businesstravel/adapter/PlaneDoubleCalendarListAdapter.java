/*
 * Binds DateBean items into date cells with the weekday and a zero-padded month/day. The cell
 * whose adapter position equals the stored selection gets blue text and shows the view with id
 * line, and every other cell gets dark text with that view hidden. setSelect stores the index and
 * redraws all cells, so the highlight moves in one pass.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.DateBean;

import java.util.List;

public class PlaneDoubleCalendarListAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so nothing is highlighted until setSelect is called.
     */
    private int selectPosition = -1;

    public PlaneDoubleCalendarListAdapter(List<DateBean> data) {
        super(R.layout.item_calendar_plane_list, data);
    }

    public void setSelect(int pos){
        this.selectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DateBean dateBean) {
        baseViewHolder.setText(R.id.week_tv, dateBean.getWeek());

        int month = dateBean.getMonth();
        int day = dateBean.getDay();


        // Month and day are each padded to two digits: month 12, day 1 gives "12/01", month 2, day
        // 9 gives "02/09".
        if (month > 9 && day > 9) {
            baseViewHolder.setText(R.id.day_tv, dateBean.getMonth() + "/" + dateBean.getDay());
        } else if (month < 10 && day < 10) {
            baseViewHolder.setText(R.id.day_tv, "0" + dateBean.getMonth() + "/0" + dateBean.getDay());
        } else if (month < 10) {
            baseViewHolder.setText(R.id.day_tv, "0" + dateBean.getMonth() + "/" + dateBean.getDay());
        } else {
            baseViewHolder.setText(R.id.day_tv, dateBean.getMonth() + "/0" + dateBean.getDay());
        }


        // Both branches set the text colors and the line view, because a recycled holder would
        // otherwise keep the state of the cell it showed before.
        if ((baseViewHolder.getAbsoluteAdapterPosition()) == selectPosition){
            baseViewHolder.setTextColor(R.id.week_tv,mContext.getResources().getColor(R.color.color_208cff));
            baseViewHolder.setTextColor(R.id.day_tv, mContext.getResources().getColor(R.color.color_208cff));
            baseViewHolder.setVisible(com.changfunfly.businesstravel.R.id.line, true);

        }else{
            baseViewHolder.setTextColor(R.id.week_tv,mContext.getResources().getColor(R.color.color_333333));
            baseViewHolder.setTextColor(R.id.day_tv, mContext.getResources().getColor(R.color.color_333333));
            baseViewHolder.setVisible(com.changfunfly.businesstravel.R.id.line, false);
        }

    }
}
