/*
 * Shows each notice in a FlightPlaneInfoResponse notice list as one text row, using that notice's
 * content, in a BaseAdapter whose data comes in through setData.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse;

import java.util.ArrayList;

public class PlaneTipsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData, and getCount then reports 0 rows.
     */
    private ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> infoBeans;

    public PlaneTipsListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the notices and redraws, so every row is rebound from the new list.
     */
    public void setData(ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> infoBeans) {
        this.infoBeans = infoBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (infoBeans == null) {
            return 0;
        }
        return infoBeans.size();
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
        ViewHolder mViewHolder;
        // Only new rows are inflated, and recycled rows reuse the holder kept in their tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_tips, null);
            mViewHolder.titleTv = convertView.findViewById(R.id.title_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        FlightPlaneInfoResponse. NoticeInfoListInfo infoBean = infoBeans.get(position);
        // Overwrites the text on each bind, so a recycled row never keeps an earlier notice.
        mViewHolder.titleTv.setText(infoBean.getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;
    }
}
