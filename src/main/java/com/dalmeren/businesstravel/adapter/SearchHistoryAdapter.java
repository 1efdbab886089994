/*
 * Binds each history string to a cell by writing it unchanged into the tv view. BaseQuickAdapter
 * keeps the list and recycles the holders.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;

import java.util.List;

/**
 * Member search history: one cell per saved entry ("name-department"), shown as stored.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.item_member_history, data);
    }

    /**
     * A layout passed here needs a TextView with id tv, which convert fills.
     */
    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
