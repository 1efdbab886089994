/*
 * Binds each MyCity to a row by writing its name into the name_tv view. BaseQuickAdapter holds the
 * data list and creates and recycles the view holders.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.city.MyCity;

import java.util.List;

/**
 * Search results of the nation picker: one row per matching nation, showing its name.
 */
public class NationSearchListAdapter extends BaseQuickAdapter<MyCity, BaseViewHolder> {

    public NationSearchListAdapter(List<MyCity> data) {
        // The default row layout is item_result_list, which must contain a view with id name_tv
        // for convert to fill.
        super(R.layout.item_result_list, data);
    }

    /**
     * Any layout passed here must also contain name_tv, since convert writes to that id.
     */
    public NationSearchListAdapter(Context context, int layoutResId, List<MyCity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCity item) {
        holder.setText(R.id.name_tv, item.getName());
    }
}
