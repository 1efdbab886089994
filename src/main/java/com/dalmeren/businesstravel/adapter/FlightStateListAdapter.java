/*
 * Draws a flight's status timeline as ListView rows through a BaseAdapter. setData supplies the
 * entries and triggers a redraw, and getView fills in the time, title and content of each. The
 * first row gets the blue dot and every later row a grey dot, so the highlighted entry is
 * whichever one the data puts at index 0. Rows are recycled through a ViewHolder held in the view
 * tag.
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
 * 航班状态列表
 */
public class FlightStateListAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Null until setData is called, and getCount reports zero rows until then.
     */
    private List<FlightSecondDetailResultBean.DadInfoBean.RtdInfoBean.HdInfosBean> infoBeans;


    public FlightStateListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the list reference and notifies observers, so the list view rebuilds its rows.
     */
    public void setData(List<FlightSecondDetailResultBean.DadInfoBean.RtdInfoBean.HdInfosBean> list) {
        infoBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infoBeans == null ? 0 : infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row looks up its five views. The holder is stored in the tag so
        // recycled rows can reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_flight_state, null);
            holder.titleTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.title_tv);
            holder.contentTv = convertView.findViewById(R.id.content_tv);
            holder.timeTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.time_tv);
            holder.blueDotIv = convertView.findViewById(R.id.blue_dot_iv);
            holder.greyDotV = convertView.findViewById(R.id.grey_dot_v);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FlightSecondDetailResultBean.DadInfoBean.RtdInfoBean.HdInfosBean bean = infoBeans.get(position);
        holder.timeTv.setText(bean.getTime());
        holder.titleTv.setText(bean.getTitle());
        holder.contentTv.setText(bean.getContent());

        // The dot depends on position, not on the entry, so reordering the list moves the blue
        // dot. Both views are set in each branch because a recycled row may have been the first
        // row before.
        if (position == 0) {
            holder.blueDotIv.setVisibility(View.VISIBLE);
            holder.greyDotV.setVisibility(View.GONE);
        } else {
            holder.blueDotIv.setVisibility(View.GONE);
            holder.greyDotV.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;
        TextView contentTv;
        TextView timeTv;
        ImageView blueDotIv;
        View greyDotV;

    }
}
