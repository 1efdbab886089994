/*
 * Backs a single-choice list of violation reasons. Each row shows the reason text of one
 * ViolationReasonsInfo beside a round check image, which is checked only for the row whose index
 * equals the stored selection. setData swaps the list and setPosition moves the selection. Both
 * rebind visible rows through notifyDataSetChanged, and a new list keeps the old selection index.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo;

import java.util.ArrayList;

public class PlaneOverStandardAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ViolationReasonsInfo> lists;
    /**
     * Selected row index. -1 matches no row, so nothing is checked until setPosition is called.
     * For example, after setPosition(1) only row 1 shows check_true_round.
     */
    private int mPosition = -1;

    public PlaneOverStandardAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<ViolationReasonsInfo> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not reached before setData.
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
            convertView = View.inflate(mContext, R.layout.item_over_standard_reason, null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.cb = (ImageView) convertView.findViewById(R.id.cb);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViolationReasonsInfo info = lists.get(position);

        viewHolder.nameTv.setText(info.getReason());
        // Both images are set explicitly because a recycled row would otherwise keep the previous
        // row's check state.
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
