/*
 * Fills a ListView with a flight queue. setData swaps in the list and asks the list to redraw, and
 * getCount reports zero until a list is set. getView binds each entry's sequence number, flight
 * number, aircraft name, status and time into a recycled row, and a row for the user's own flight
 * shows an icon in place of the sequence number.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse;

import java.util.ArrayList;

public class PlanQueueListAdapter extends BaseAdapter {
    /**
     * The list is held by reference as given to setData and read by getCount, getItem and getView.
     */
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> fltQueueBeans;
    private Context mContext;

    /**
     * The context is kept only for inflating row layouts in getView.
     */
    public PlanQueueListAdapter(Context context){
        mContext = context;
    }

    /**
     * Passing null empties the list, since getCount then returns 0.
     */
    public void setData(ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean> lists){
        fltQueueBeans = lists;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if(fltQueueBeans == null){
            return 0;
        }
        return fltQueueBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return fltQueueBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids do not follow an entry after setData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row inflates the layout once and caches its child views in a ViewHolder stored as
        // the view's tag. A recycled row reads that holder back, so findViewById runs once per row
        // view, not on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_flight_queue, null);
            holder.seqNoTv = view.findViewById(R.id.seq_no_tv);
            holder.myIv = view.findViewById(R.id.my_flight_iv);
            holder.flightNumTv = view.findViewById(R.id.flight_num_tv);
            holder.acNameTv = view.findViewById(R.id.ac_name_tv);
            holder.flightStatusTv = view.findViewById(R.id.flight_status_tv);
            holder.edTimeTv = view.findViewById(R.id.ed_time_tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean bean = fltQueueBeans.get(position);
        holder.seqNoTv.setText(bean.getSeq_no());
        holder.flightNumTv.setText(bean.getFlight_no());
        holder.acNameTv.setText(bean.getAc_name());
        holder.flightStatusTv.setText(bean.getFlight_status());
        holder.edTimeTv.setText(bean.getEd_time());
        // Both branches set both visibilities because a recycled row still has the state of the
        // entry it showed before.
        if(bean.isUser_flight()){
            holder.myIv.setVisibility(View.VISIBLE);
            holder.seqNoTv.setVisibility(View.GONE);
        }else{
            holder.myIv.setVisibility(View.GONE);
            holder.seqNoTv.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Caches the child views of one inflated queue row.
     */
    static class ViewHolder {
        ImageView myIv;
        TextView flightNumTv;
        TextView acNameTv;
        TextView flightStatusTv;
        TextView edTimeTv;
        TextView seqNoTv;
    }
}
