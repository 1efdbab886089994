/*
 * Binds followed-flight entries to list rows for a BaseQuickAdapter, where each convert call fills
 * one row from a FlightFollowInfo. A row shows the airline logo, name and flight number, the
 * departure and arrival month-day and clock time, and each airport with its terminal. Both
 * timestamps go through StringUtils.timeStampToDate and are then cut apart by position, so the row
 * text depends on the shape of that helper's output. The unfollow control is registered as a child
 * click target, so the host handles its taps through the adapter's child click listener.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.MyUtils;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.List;

public class FlightFollowListAdapter extends BaseQuickAdapter<FlightFollowInfo, BaseViewHolder> {
    /**
     * Context handed to MyUtils.showAirlineLogo for every row.
     */
    private Context mContext;

    public FlightFollowListAdapter(Context context, int layoutResId, List<FlightFollowInfo> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlightFollowInfo item) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        MyUtils.showAirlineLogo(mContext, logoIv, item.getAirline_code());

        helper.setText(com.dalmeren.businesstravel.R.id.airline_name_tv, item.getAirline_name());
        helper.setText(com.dalmeren.businesstravel.R.id.flight_num_tv, item.getFlt_no());

        String dptDateTime = StringUtils.timeStampToDate(item.getDpt_time());
        LogUtil.e("mxb", dptDateTime);
        // Precondition: the converted string holds a date part and a time part separated by a
        // space, otherwise reading index 1 throws ArrayIndexOutOfBoundsException.
        String dptDate = dptDateTime.split(" ")[0];
        String dptClock = dptDateTime.split(" ")[1];
        // The date part is read as year-month-day joined by '-', so index 1 is the month and index
        // 2 the day, which are shown with the 月 and 日 suffixes.
        String dptMonth = dptDate.split("-")[1];
        String dptDay = dptDate.split("-")[2];
        helper.setText(com.dalmeren.businesstravel.R.id.d_date_tv, dptMonth + "月" + dptDay + "日");
        // Dropping the last three characters removes the seconds, e.g. 14:35:00 becomes 14:35.
        helper.setText(com.dalmeren.businesstravel.R.id.d_time_tv, dptClock.substring(0, dptClock.length() - 3));

        String arrDateTime = StringUtils.timeStampToDate(item.getArr_time());
        LogUtil.e("mxb", arrDateTime);
        String arrDate = arrDateTime.split(" ")[0];
        String arrClock = arrDateTime.split(" ")[1];
        String arrMonth = arrDate.split("-")[1];
        String arrDay = arrDate.split("-")[2];
        helper.setText(com.dalmeren.businesstravel.R.id.a_date_tv, arrMonth + "月" + arrDay + "日");
        helper.setText(com.dalmeren.businesstravel.R.id.a_time_tv, arrClock.substring(0, arrClock.length() - 3));

        // The terminal is appended to the airport name with no separator, and only when it is
        // non-empty; TextUtils.isEmpty treats null and "" alike, so a missing terminal shows the
        // name alone.
        if (TextUtils.isEmpty(item.getDpt_port_terminal())) {
            helper.setText(com.dalmeren.businesstravel.R.id.d_port_tv, item.getDpt_port_name());
        } else {
            helper.setText(com.dalmeren.businesstravel.R.id.d_port_tv, item.getDpt_port_name() + item.getDpt_port_terminal());
        }

        if (TextUtils.isEmpty(item.getArr_port_terminal())) {
            helper.setText(com.dalmeren.businesstravel.R.id.a_port_tv, item.getArr_port_name());
        } else {
            helper.setText(com.dalmeren.businesstravel.R.id.a_port_tv, item.getArr_port_name() + item.getArr_port_terminal());
        }
        helper.addOnClickListener(com.dalmeren.businesstravel.R.id.no_follow_tv);
    }
}
