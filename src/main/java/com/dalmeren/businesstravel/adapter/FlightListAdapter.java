/*
 * Renders flight search results as BaseQuickAdapter rows, one FlightBean per convert call. Each
 * row shows the airline logo, the airline name with flight number, an optional operating-carrier
 * line, the departure and arrival clock times, the airports with terminals, and a status label.
 * The status text selects one of three colour schemes, green, red or orange. Each scheme restyles
 * the label, its background and both end dots together, so a row's colours stay consistent.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.utils.MyUtils;

import java.util.List;

/**
 * 航班搜索列表
 */
public class FlightListAdapter extends BaseQuickAdapter<FlightSearchResultBean.FlightBean, BaseViewHolder> {
    /**
     * Used both for the logo loader and to resolve the status text colours.
     */
    private Context mContext;

    public FlightListAdapter(Context context, int layoutResId, List<FlightSearchResultBean.FlightBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlightSearchResultBean.FlightBean item) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        MyUtils.showAirlineLogo(mContext, logoIv, item.getAirline_code());

        helper.setText(com.dalmeren.businesstravel.R.id.airline_name_tv, item.getAirline_name() + " " + item.getFno());

        // Both carrier views are hidden when no operating carrier is given and shown otherwise.
        // Visibility is set in both branches because rows are recycled and may still carry the
        // other state.
        if (TextUtils.isEmpty(item.getCrr_aname())) {
            helper.setVisible(com.dalmeren.businesstravel.R.id.crr_name_tv, false);
            helper.setVisible(com.dalmeren.businesstravel.R.id.crr_tv, false);
        } else {
            // The carrier name is prefixed with the label for the actual operating carrier.
            helper.setText(com.dalmeren.businesstravel.R.id.crr_name_tv, "实际承运 " + item.getCrr_aname());
            helper.setVisible(com.dalmeren.businesstravel.R.id.crr_name_tv, true);
            helper.setVisible(com.dalmeren.businesstravel.R.id.crr_tv, true);
        }

        // Times are expected as a date, a space, then a clock with seconds. Cutting the last three
        // characters drops the seconds, and the part after the space is the clock, so a value
        // ending in " 08:20:00" shows 08:20.
        helper.setText(com.dalmeren.businesstravel.R.id.d_time_tv, item.getD_time().substring(0, item.getD_time().length() - 3).split(" ")[1]);
        helper.setText(com.dalmeren.businesstravel.R.id.a_time_tv, item.getA_time().substring(0, item.getA_time().length() - 3).split(" ")[1]);

        // Airport name and terminal are joined with no separator.
        helper.setText(com.dalmeren.businesstravel.R.id.d_airport_tv, item.getDp_name() + item.getDtname());
        helper.setText(com.dalmeren.businesstravel.R.id.a_airport_tv, item.getAp_name() + item.getAtname());

        TextView stateTv = helper.getView(com.dalmeren.businesstravel.R.id.state_tv);
        String state = item.getSrak();
        stateTv.setText(state);
        // A switch on a String throws NullPointerException if the status is null. Every branch
        // sets the text colour, the background and both dot images, so a recycled row never keeps
        // the previous row's styling.
        switch (state) {
            // Planned, departed, boarding, boarding-finished and arrived all use the green scheme.
            case "航班计划":
            case "航班起飞":
            case "正在登机":
            case "登机结束":
            case "航班到达":
                stateTv.setTextColor(mContext.getResources().getColor(com.dalmeren.businesstravel.R.color.color_13b981));
                stateTv.setBackgroundResource(com.dalmeren.businesstravel.R.drawable.bg_9cf8f7_50_shape);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.left_iv, com.dalmeren.businesstravel.R.mipmap.pot_green_left);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.right_iv, com.dalmeren.businesstravel.R.mipmap.pot_green_right);
                break;
            // Cancelled uses the red scheme.
            case "航班取消":
                stateTv.setTextColor(mContext.getResources().getColor(com.dalmeren.businesstravel.R.color.color_fa4943));
                stateTv.setBackgroundResource(com.dalmeren.businesstravel.R.drawable.bg_ffd4d2_50_shape);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.left_iv, com.dalmeren.businesstravel.R.mipmap.pot_red_left);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.right_iv, com.dalmeren.businesstravel.R.mipmap.pot_red_right);
                break;
            // Delayed, diverted and possible-departure share the orange scheme with any status not
            // listed, because these labels fall through to default.
            case "航班延误":
            case "航班备降":
            case "可能起飞":
            default:
                stateTv.setTextColor(mContext.getResources().getColor(com.dalmeren.businesstravel.R.color.color_e9880c));
                stateTv.setBackgroundResource(com.dalmeren.businesstravel.R.drawable.bg_fce4d4_50_shape);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.left_iv, com.dalmeren.businesstravel.R.mipmap.pot_orange_left);
                helper.setImageResource(com.dalmeren.businesstravel.R.id.right_iv, com.dalmeren.businesstravel.R.mipmap.pot_orange_right);
                break;
        }

    }
}
