/*
 * Shows train tickets as rows with name, number and time, and each row holds a nested MyListView
 * of its seats, fed by a fresh SeatsListAdapter. A row starts collapsed, with the seat list hidden
 * and the summary layout shown, and a tap on the name swaps the two. Expansion is stored per
 * position in expandedPositions, so it survives scrolling and row recycling, and getView reapplies
 * it on every bind.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.TrainTicketBean;
import com.dalmeren.businesstravel.widget.MyListView;

import java.util.List;

public class TicketsListAdapter extends BaseAdapter {

    static class ViewHolder {
        TextView nameTv;
        TextView nameTv1;
        TextView nameTv2;
        MyListView listView;
        LinearLayout layout;
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<TrainTicketBean> lists;
    private int type = 0;
    /**
     * One seat adapter is created in the constructor.
     */
    private SeatsListAdapter listAdapter;

    public TicketsListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        listAdapter = new SeatsListAdapter(mContext);
    }

    public void setData(List<TrainTicketBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setView() {
        type = 1;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position before setData.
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

    /**
     * A single flag held by the adapter.
     */
    private boolean isExpand = false;

    /**
     * Expansion state of each row, keyed by position. A tap on a row's name flips its entry.
     */
    private final SparseBooleanArray expandedPositions = new SparseBooleanArray();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(mContext, R.layout.item_ticket, null);

            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.nameTv1 = (TextView) convertView.findViewById(R.id.name_tv1);
            holder.nameTv2 = (TextView) convertView.findViewById(R.id.name_tv2);
            holder.listView = (MyListView) convertView.findViewById(R.id.child_lv);
            holder.layout = convertView.findViewById(R.id.layout);

            convertView.setTag(holder);

        } else {
            //缓存拿到
            holder = (ViewHolder) convertView.getTag();
        }
        // Bean is taken by position. getCount keeps position inside the list's bounds.
        TrainTicketBean bean = lists.get(position);
        //数据处理
        holder.nameTv.setText(bean.getName());
        holder.nameTv1.setText(bean.getNumber());
        holder.nameTv2.setText(bean.getTime());
        // A new seat adapter is built on each bind, so the nested list shows the seats of the
        // ticket now at this position even when the row view was recycled from another ticket.
        SeatsListAdapter seatsAdapter = new SeatsListAdapter(mContext);
        holder.listView.setAdapter(seatsAdapter);
        seatsAdapter.setData(bean.getSeat());
        // SparseBooleanArray returns false for positions never stored, so rows that were never
        // tapped bind collapsed.
        boolean expanded = expandedPositions.get(position);
        holder.listView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The seat list and the layout are kept mutually exclusive: an expanded row shows seats
        // and hides the layout, and a collapsed row does the reverse.
        holder.layout.setVisibility(expanded ? View.GONE : View.VISIBLE);
        // The listener is reattached on each bind, so the captured position and holder match the
        // row this recycled view now shows.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes visibility on the held views directly instead of rebinding, then
                // flips the stored state. For example, position 2 starts false, so the first tap
                // shows its seats and stores true, and a second tap hides them and stores false.
                if (expandedPositions.get(position)) {
                    holder.listView.setVisibility(View.GONE);
                    holder.layout.setVisibility(View.VISIBLE);
                } else {
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.layout.setVisibility(View.GONE);
                }
                expandedPositions.put(position, !expandedPositions.get(position));
            }
        });

        return convertView;
    }
}
