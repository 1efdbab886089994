/*
 * Lists refund and change rules, one row per entry with a title, an amount and a message. An
 * amount of "-1" switches the row to show the message in place of the amount layout. setData
 * replaces the list and calls notifyDataSetChanged to redraw. getView reuses row views through a
 * ViewHolder kept in the view tag.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.RefundAndChangeAmountInfo;

import java.util.List;

public class PlaneRuleAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;

    private Context mContext;
    private List<RefundAndChangeAmountInfo> lists;

    public PlaneRuleAdapter( Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData( List<RefundAndChangeAmountInfo> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setData is called the count is 0, so no row is bound while lists is null.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A new row is inflated only when there is no view to reuse, and its child views are
        // cached in the holder.
        if(view==null){
            mViewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_rule,null);

            mViewHolder.titleTv = view.findViewById(R.id.title_tv);
            mViewHolder.amountTv = view.findViewById(R.id.amount_tv);
            mViewHolder.amountLayout = view.findViewById(R.id.amount_layout);
            mViewHolder.msgTv = view.findViewById(R.id.msg_tv);
            view.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) view.getTag();
        }

        RefundAndChangeAmountInfo tempBean = lists.get(i);
        mViewHolder.titleTv.setText(tempBean.getTitle());
        mViewHolder.amountTv.setText(tempBean.getAmount());
        mViewHolder.msgTv.setText(tempBean.getMsg());

        // Amount "-1" means no amount applies, so the message shows and the amount layout is
        // hidden. The amount is compared with equals, so it must not be null. Both branches set
        // both visibilities, so a reused row never shows both parts or neither.
        if (tempBean.getAmount().equals("-1")) {
            mViewHolder.msgTv.setVisibility(View.VISIBLE);
            mViewHolder.amountLayout.setVisibility(View.GONE);
        } else {
            mViewHolder.msgTv.setVisibility(View.GONE);
            mViewHolder.amountLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    static class ViewHolder{
        TextView titleTv,amountTv,msgTv;
        LinearLayout amountLayout;
    }
}
