/*
 * Feeds a list of plain text reasons into a single-choice list. Each row shows one string beside a
 * round check image, and only the row whose index equals the stored selection shows the checked
 * image. setData and setPosition each replace their state and then call notifyDataSetChanged so
 * visible rows are rebound. A new list keeps the old selection index.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;

import java.util.ArrayList;

public class PlaneLowPriceReasonAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> lists;
    /**
     * Index of the selected row. -1 matches no row index, so every row starts unchecked until
     * setPosition is called.
     */
    private int mPosition = -1;

    public PlaneLowPriceReasonAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view does not reach getItem or getView before
        // setData.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_low_price_reason, null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.cb = (ImageView) convertView.findViewById(R.id.cb);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String data = lists.get(position);

        viewHolder.nameTv.setText(data);
        // Both branches set an image because a recycled row would otherwise keep the check state
        // of the row it showed before.
        if (mPosition == position) {
            viewHolder.cb.setImageResource(R.mipmap.check_true_round);
        } else {
            viewHolder.cb.setImageResource(R.mipmap.check_false_round);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        ImageView cb;
    }

}
