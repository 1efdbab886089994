/*
 * Lists flight tips with a title and content per row, drawn from one of two lists of differently
 * typed detail entries. The type field picks the active list: 1 selects the core-info entries, and
 * any other value selects the normal-info entries. getCount, getItem and getView all branch on
 * type the same way. Each setData overload stores its list, sets type from its first argument and
 * triggers a redraw, leaving the other list as it was. Rows are recycled through a ViewHolder held
 * in the view tag.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;

import java.util.List;

/**
 * 航班贴士
 */
public class FlightTipsListAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Starts at 1, so before any setData call the core-info list is the one read.
     */
    private int type = 1;
    private List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> infoBeans;
    private List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> infoBeansX;

    public FlightTipsListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Type comes from the caller, not from the overload chosen, so passing a value other than 1
     * here makes the adapter read infoBeansX instead of this list.
     */
    public void setData(int t, List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> list) {
        infoBeans = list;
        type = t;
        notifyDataSetChanged();

    }
    /**
     * The second int lets this overload exist beside the one above. Both list parameters erase to
     * List, so without it the two signatures would clash.
     */
    public void setData(int t, int x, List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> list) {
        infoBeansX = list;
        type = t;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, after setData(2, 0, list) type is 2, and the count comes from infoBeansX
        // even if infoBeans is also set.
        if (type == 1) {
            return infoBeans == null ? 0 : infoBeans.size();
        } else {
            return infoBeansX == null ? 0 : infoBeansX.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (type == 1) {
            return infoBeans.get(position);
        } else {
            return infoBeansX.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A fresh row is inflated and its two views are cached in the holder. Recycled rows
            // read the holder back from the tag.
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_flight_tips, null);
            holder.titleTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.title_tv);
            holder.contentTv = convertView.findViewById(R.id.content_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both element types expose getTitle and getContent but share no common type, so each
        // branch reads its own list.
        if (type == 1) {
            FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean bean = infoBeans.get(position);
            holder.titleTv.setText(bean.getTitle());
            holder.contentTv.setText(bean.getContent());
        } else {
            FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX bean = infoBeansX.get(position);
            holder.titleTv.setText(bean.getTitle());
            holder.contentTv.setText(bean.getContent());
        }

        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;
        TextView contentTv;
    }


}
