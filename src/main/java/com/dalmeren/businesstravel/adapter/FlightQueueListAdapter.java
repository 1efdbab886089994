/*
 * Shows a take-off queue in a ListView through a BaseAdapter. setData hands in the queue entries
 * and triggers a redraw, and getView fills each row with the sequence number, flight number,
 * aircraft name, status and time. The user's own flight is marked by swapping its sequence number
 * for an icon. Row views are recycled through a ViewHolder kept in the view tag.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResultBean;

import java.util.List;

/**
 * 航班起飞队列
 */
public class FlightQueueListAdapter extends BaseAdapter {

    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Null before setData, and getCount reports zero rows in that state.
     */
    private List<FlightSecondDetailResultBean.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> fltQueueBeans;

    public FlightQueueListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list reference and asks the attached list view to rebuild its rows.
     */
    public void setData(List<FlightSecondDetailResultBean.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> list) {
        fltQueueBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fltQueueBeans == null ? 0 : fltQueueBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return fltQueueBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row inflates the layout and looks up its six views. Recycled rows reuse the
        // holder taken from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_flight_queue, null);
            holder.seqNoTv = convertView.findViewById(R.id.seq_no_tv);
            holder.myIv = convertView.findViewById(R.id.my_flight_iv);
            holder.flightNumTv = convertView.findViewById(R.id.flight_num_tv);
            holder.acNameTv = convertView.findViewById(R.id.ac_name_tv);
            holder.flightStatusTv = convertView.findViewById(R.id.flight_status_tv);
            holder.edTimeTv = convertView.findViewById(R.id.ed_time_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FlightSecondDetailResultBean.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean bean = fltQueueBeans.get(position);
        holder.seqNoTv.setText(bean.getSeq_no());
        holder.flightNumTv.setText(bean.getFlight_no());
        holder.acNameTv.setText(bean.getAc_name());
        holder.flightStatusTv.setText(bean.getFlight_status());
        holder.edTimeTv.setText(bean.getEd_time());
        // Both branches set both views because a recycled row may come from the other case. For
        // the user's flight the icon takes the sequence number's place, and GONE also frees the
        // space the number used.
        if (bean.isUser_flight()){
            holder.myIv.setVisibility(View.VISIBLE);
            holder.seqNoTv.setVisibility(View.GONE);
        }else{
            holder.myIv.setVisibility(View.GONE);
            holder.seqNoTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView seqNoTv;
        ImageView myIv;
        TextView flightNumTv;
        TextView acNameTv;
        TextView flightStatusTv;
        TextView edTimeTv;
    }
}
