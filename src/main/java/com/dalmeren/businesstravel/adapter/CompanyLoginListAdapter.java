/*
 * Lists the companies a user can log in to, one name per row, with single-choice selection.
 * setChoose stores one selected position and rebinds all rows, so exactly that row shows the
 * checked icon and every other row shows the unchecked one.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CompanysBean;

import java.util.List;

public class CompanyLoginListAdapter extends BaseAdapter {

    private Context mContext;

    private final LayoutInflater mInflater;

    /**
     * A value of -1 means no company is selected, because no row position can match it.
     */
    private int mPosition = -1;

    /**
     * Starts at 0 and becomes 1 after setView is called.
     */
    private int type = 0;

    /**
     * Rebinding every row is what clears the check from the previously selected company.
     */
    public void setChoose(int position){
        this.mPosition = position;
        notifyDataSetChanged();
    }

    private List<CompanysBean> lists;

    public CompanyLoginListAdapter(Context mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<CompanysBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setView(){
        type = 1;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The holder is created only when a new view is inflated, and reused views get it back
        // from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_login_company,null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CompanysBean bean = lists.get(position);
        viewHolder.nameTv.setText(bean.getCompany_name());
        if(mPosition == position){
            // Relative bounds put the icon on the end side, which is the right in left-to-right
            // layouts and the left in right-to-left layouts.
            viewHolder.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.check_true_round),null);
        }else{
            viewHolder.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.check_false_round),null);
        }
        return convertView;
    }

    static class ViewHolder{
        TextView nameTv;
    }
}
