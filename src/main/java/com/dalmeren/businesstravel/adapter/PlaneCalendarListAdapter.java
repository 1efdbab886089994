/*
 * Binds DateBean items into calendar cells that show the weekday and a zero-padded month/day. The
 * cell whose adapter position equals the stored selection gets the drawable background and white
 * text. setSelect stores the index and redraws every cell, so the old selection loses its
 * highlight in the same pass.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.DateBean;

import java.util.List;

public class PlaneCalendarListAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no cell is highlighted until setSelect is called.
     */
    private int selectPosition = -1;

    public PlaneCalendarListAdapter(List<DateBean> data) {
        super(R.layout.item_calendar_plane_list, data);
    }

    public void setSelect(int pos) {
        this.selectPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DateBean dateBean) {
        baseViewHolder.setText(R.id.week_tv, dateBean.getWeek());

        int month = dateBean.getMonth();
        int day = dateBean.getDay();


        // The four branches pad month and day to two digits each: month 3, day 7 gives "03/07",
        // month 11, day 5 gives "11/05", month 4, day 21 gives "04/21".
        if (month > 9 && day > 9) {
            baseViewHolder.setText(R.id.day_tv, dateBean.getMonth() + "/" + dateBean.getDay());
        } else if (month < 10 && day < 10) {
            baseViewHolder.setText(R.id.day_tv, "0" + dateBean.getMonth() + "/0" + dateBean.getDay());
        } else if (month < 10) {
            baseViewHolder.setText(R.id.day_tv, "0" + dateBean.getMonth() + "/" + dateBean.getDay());
        } else {
            baseViewHolder.setText(R.id.day_tv, dateBean.getMonth() + "/0" + dateBean.getDay());
        }


        // Both branches set background and both text colors, because a recycled holder would
        // otherwise keep the highlight of the cell it showed before.
        if ((baseViewHolder.getAbsoluteAdapterPosition()) == selectPosition) {
            baseViewHolder.setBackgroundRes(R.id.layout, R.drawable.bg_208cff_046cfe_7_shape);
            baseViewHolder.setTextColor(R.id.week_tv, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.day_tv, mContext.getResources().getColor(R.color.white));

        } else {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.week_tv, mContext.getResources().getColor(R.color.color_333333));
            baseViewHolder.setTextColor(R.id.day_tv, mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
