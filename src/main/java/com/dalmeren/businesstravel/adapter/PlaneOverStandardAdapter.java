/*
 * Lists over-standard reasons, each a name with a round check image, with at most one row marked.
 * mPosition holds the marked row. setData and setPosition both call notifyDataSetChanged, so the
 * list redraws with the new rows or the new mark. getView reuses row views through a ViewHolder
 * stored in each view's tag.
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
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsBean;

import java.util.List;

public class PlaneOverStandardAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;

    private Context mContext;
    private List<ViolationReasonsBean> lists;
    /**
     * -1 matches no row index, so nothing is marked until setPosition is called.
     */
    private int mPosition = -1;

    public PlaneOverStandardAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ViolationReasonsBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 until setData supplies a list, so no rows are requested while lists is null.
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A row is inflated only when no view is passed in for reuse. Its holder is stored in the
        // tag so later binds skip findViewById.
        if (view == null) {
            mViewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_over_standard_reason, null);
            mViewHolder.nameTv = view.findViewById(R.id.name_tv);
            mViewHolder.cb = view.findViewById(R.id.cb);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        ViolationReasonsBean tempBean = lists.get(position);

        mViewHolder.nameTv.setText(tempBean.getReason());

        // Both branches set the image, so a reused row drops the mark from its previous position.
        if(mPosition==position) {
            mViewHolder.cb.setImageResource(R.mipmap.check_true_round);
        }else{
            mViewHolder.cb.setImageResource(R.mipmap.check_false_round);
        }

        return view;
    }

    static class ViewHolder{
        TextView nameTv;
        ImageView cb;
    }
}
