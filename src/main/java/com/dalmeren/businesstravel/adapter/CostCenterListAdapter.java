/*
 * Shows a list of cost centers, binding each item's cost center name into the name field of the
 * shared result-list row layout; BaseQuickAdapter handles row creation and calls convert once per
 * bound item.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.common.CostCenterInfo;

import java.util.List;

public class CostCenterListAdapter extends BaseQuickAdapter<CostCenterInfo, BaseViewHolder> {
    public CostCenterListAdapter(List<CostCenterInfo> data) {
        super(R.layout.item_result_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CostCenterInfo item) {
        holder.setText(R.id.name_tv,item.getCost_center_name());
    }
}
