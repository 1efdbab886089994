/*
 * Feeds a ListView of violation reasons, showing each reason's text with a round check icon, where
 * only the row at mPosition shows as checked. setData replaces the list and setPosition moves the
 * mark, and each redraws the visible rows.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo;

import java.util.ArrayList;

public class ExamineStandardReasonAdapter extends BaseAdapter {


    private Context mContext;
    private ArrayList<ViolationReasonsInfo> lists;

    public ExamineStandardReasonAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(ArrayList<ViolationReasonsInfo> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    /**
     * Index of the checked row. The start value -1 matches no row, so none is checked.
     */
    private int mPosition=-1;


    public void setPosition(int position){
        this.mPosition=position;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // Null before setData, so the list shows no rows.
        if (lists == null) {
            return 0;
        } else {
            return lists.size();
        }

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
        // Recycled rows reuse the holder kept in their tag, so their views are not looked up
        // again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_examine_standard_reason, null);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.cb = (ImageView) convertView.findViewById(R.id.cb);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ViolationReasonsInfo bean = lists.get(position);

        holder.nameTv.setText(bean.getReason());

        // Both branches set the icon because a recycled row may still show the previous row's
        // state.
        if(mPosition==position){
            holder.cb.setImageResource(R.mipmap.check_true_round);
        }else{
            holder.cb.setImageResource(R.mipmap.check_false_round);
        }


        return convertView;
    }


    static class ViewHolder {
        TextView nameTv;
        ImageView cb;
    }


}
