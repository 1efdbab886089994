/*
 * A ListView BaseAdapter that shows one text row per notice entry, with the entry's content placed
 * in the row's title view. setData swaps in the list and triggers a redraw, and until then the
 * adapter reports zero rows. Rows are recycled through a ViewHolder kept as the view tag, so the
 * view lookup runs only when a row is first inflated.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse;

import java.util.List;

/**
 * 飞机贴士
 */
public class FlightPlaneTipsListAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Null until setData is called. getCount guards against that, while getItem and getView rely
     * on the host only asking for positions below getCount.
     */
    private List<FlightPlaneInfoResponse.NoticeInfoListInfo> infoBeans;

    public FlightPlaneTipsListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference as is and notifies observers, so the attached list
     * re-queries the count and the row views.
     */
    public void setData(List<FlightPlaneInfoResponse.NoticeInfoListInfo> list) {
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
        // A row is inflated only when no recycled view is offered. The holder caches the title
        // view in the tag, so later reuse skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_tips, null);
            holder.titleTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.title_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FlightPlaneInfoResponse.NoticeInfoListInfo bean = infoBeans.get(position);
        holder.titleTv.setText(bean.getContent());

        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;
    }
}
