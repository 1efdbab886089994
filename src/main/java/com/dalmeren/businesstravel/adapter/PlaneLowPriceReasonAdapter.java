/*
 * Shows a list of reason strings as a single-choice list. Each row has the text and a round check
 * icon that is checked only for the row at the selected position. setPosition stores the choice
 * and redraws all rows, and setData swaps the list.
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

import java.util.List;

public class PlaneLowPriceReasonAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> lists;
    private final LayoutInflater mInflater;
    /**
     * The value -1 matches no row, so nothing is checked until setPosition is called.
     */
    private int mPosition=-1;

    public PlaneLowPriceReasonAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater=LayoutInflater.from(mContext);
    }

    public void setData(List<String> lists){
        this.lists=lists;
        notifyDataSetChanged();
    }

    /**
     * Setting a new position also unchecks the old row, because every visible row is rebound and
     * compared against the one stored index.
     */
    public void setPosition(int position){
        this.mPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        private TextView nameTv;
        private ImageView cb;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView ==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext,R.layout.item_low_price_reason,null);
            holder.nameTv=(TextView)convertView.findViewById(R.id.name_tv);
            holder.cb=(ImageView)convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        String bean=lists.get(position);
        holder.nameTv.setText(bean);

        // Both icons are set explicitly so a recycled view drops its old check state.
        if (mPosition == position) {
            holder.cb.setImageResource(R.mipmap.check_true_round);
        } else {
            holder.cb.setImageResource(R.mipmap.check_false_round);
        }

        return convertView;
    }
}
