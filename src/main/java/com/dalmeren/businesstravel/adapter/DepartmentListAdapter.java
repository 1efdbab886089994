/*
 * Shows a list of departments, binding each item's department name into the name field of the
 * shared result-list row layout; BaseQuickAdapter calls convert for each bound item.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.common.DepartmentInfo;

import java.util.List;

public class DepartmentListAdapter extends BaseQuickAdapter<DepartmentInfo, BaseViewHolder> {

    public DepartmentListAdapter(List<DepartmentInfo> data) {
        super(R.layout.item_result_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentInfo item) {
        holder.setText(R.id.name_tv,item.getDepartment_name());
    }
}
