/*
 * Lists the seat entries of one train ticket, binding each TrainTicketBean.SeatBean into an
 * item_ticket_child row that shows its name and price. Data arrives through setData, which
 * triggers a rebind, and a null list shows no rows.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.TrainTicketBean;

import java.util.List;

public class SeatsListAdapter extends BaseAdapter {

    static class ViewHolder {
        TextView nameTv;
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<TrainTicketBean.SeatBean> lists;
    private int type = 0;

    public SeatsListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<TrainTicketBean.SeatBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
    public void setView(){
        type = 1;
    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so the nested list stays empty until setData is called.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are inflated once and then recycled. The ViewHolder tag saves repeated view
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(mContext, R.layout.item_ticket_child, null);

            holder.nameTv = (TextView) convertView.findViewById(R.id.child_name);

            convertView.setTag(holder);

        } else {
            //缓存拿到
            holder = (ViewHolder) convertView.getTag();
        }
        // Bean is taken by position. getCount keeps position inside the list's bounds.
        TrainTicketBean.SeatBean bean = lists.get(position);
        //数据处理
        holder.nameTv.setText(bean.getName()+"====="+bean.getPrice());

        return convertView;
    }
}
