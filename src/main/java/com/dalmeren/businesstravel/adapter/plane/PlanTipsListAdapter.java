/*
 * Fills a ListView with title and content pairs taken from one of two lists of flight extra info.
 * The type field decides which list getCount, getItem and getView read: 1 picks the list given to
 * setData, and any other value picks the list given to setDatas. Each setter stores its list and
 * the type together and then notifies, so the rows follow the type of the latest call, even while
 * the other list is still held.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;

import java.util.ArrayList;

public class PlanTipsListAdapter extends BaseAdapter {
    /**
     * Read only while type is 1.
     */
    private ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> infoBeans;
    /**
     * Read only while type is anything other than 1.
     */
    private ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> infoBeansX;
    private Context mContext;
    private int type = 1;// 1:核心信息列表 其他:普通信息列表
    public PlanTipsListAdapter(Context context){
        mContext = context;
    }

    /**
     * The type is stored as given, so calling this with a value other than 1 makes the adapter
     * show infoBeansX rather than the list passed here.
     */
    public void setData(int type,ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean> lists){
       infoBeans = lists;
       this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Likewise, calling this with type 1 keeps the adapter on infoBeans, not on the list passed
     * here.
     */
    public void setDatas(int type,ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX> lists){
       infoBeansX = lists;
       this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // For example, after setData(1, a) and then setDatas(2, b), type is 2 and the count is
        // b.size(), while a is still held.
        if(type == 1){
            if(infoBeans == null){
                return 0;
            }
            return infoBeans.size();
        }
        if(infoBeansX == null){
            return 0;
        }
        return infoBeansX.size();
    }

    @Override
    public Object getItem(int position) {
        if(type == 1){
            return infoBeans.get(position);
        }
        return infoBeansX.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row inflates the layout and caches its title and content views in the tag; a
        // recycled row reuses them.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_flight_tips, null);
            holder.titleTv = view.findViewById(R.id.title_tv);
            holder.contentTv = view.findViewById(R.id.content_tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // The two beans are distinct nested classes, so each branch reads its own list with its
        // own type, although both fill the same two views.
        if(type == 1){
            FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean.ExtendDetialInfoBean bean = infoBeans.get(position);
            holder.titleTv.setText(bean.getTitle());
            holder.contentTv.setText(bean.getContent());
        }else{
            FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX.ExtendDetialInfoBeanX bean =
                   infoBeansX.get(position);
            holder.titleTv.setText(bean.getTitle());
            holder.contentTv.setText(bean.getContent());
        }
        return view;
    }

    /**
     * Caches the title and content views of one tips row.
     */
    static class ViewHolder {
        TextView titleTv;
        TextView contentTv;
    }
}
