/*
 * Binds a list of RefundAndChangeAmountInfo entries to the rows of an adapter-backed list widget.
 * setData replaces the list and signals the widget, which then calls getCount and getView for each
 * visible row. getView reuses recycled rows through a ViewHolder kept in the view's tag. It fills
 * in the title, amount and message, then shows either the amount block or the message, depending
 * on whether the amount is "-1".
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.RefundAndChangeAmountInfo;

import java.util.ArrayList;

public class PlaneRuleAdapter1 extends BaseAdapter {

    private Context mContext;

    /**
     * Null until setData is called; getCount reports 0 in that state, so the widget requests no
     * rows.
     */
    private ArrayList<RefundAndChangeAmountInfo> lists;

    public PlaneRuleAdapter1(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Call on the UI thread: notifyDataSetChanged makes the widget query the count again and
     * rebuild its visible rows from the new list.
     */
    public void setData(ArrayList<RefundAndChangeAmountInfo> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id names a different entry once the list is
        // replaced with a different order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A null convertView means no recycled row is available, so one is inflated, its children
        // are looked up once and the holder is stored as the tag; later reuse of that row skips
        // the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_rule, null);
            holder.titleTv = (TextView) view.findViewById(com.changfunfly.businesstravel.R.id.title_tv);
            holder.amountTv = (TextView) view.findViewById(com.changfunfly.businesstravel.R.id.amount_tv);
            holder.amountLayout = (LinearLayout) view.findViewById(R.id.amount_layout);
            holder.msgTv = (TextView) view.findViewById(com.changfunfly.businesstravel.R.id.msg_tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        String title = lists.get(position).getTitle();
        String amount = lists.get(position).getAmount();
        holder.titleTv.setText(title);
        String msg = lists.get(position).getMsg();
        holder.amountTv.setText(amount);
        holder.msgTv.setText(msg);
        // An amount of "-1" means only the message is shown
        if (lists.get(position).getAmount().equals("-1")) {
            // Both branches set visibility because a recycled row keeps the state of the item it
            // last showed; an amount of "120" shows the amount block and hides the message, while
            // "-1" does the reverse.
            holder.msgTv.setVisibility(View.VISIBLE);
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.msgTv.setVisibility(View.GONE);
            holder.amountLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        TextView titleTv;
        TextView amountTv;
        LinearLayout amountLayout;
        TextView msgTv;
    }


}
