/*
 * Lists the travellers whose phone check failed, one line each, with name and phone joined by a
 * dashed separator; the adapter itself attaches no click handling.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleSelectBean;

import java.util.List;

public class DialogCheckFailAdapter extends BaseQuickAdapter<CheckOutPeopleSelectBean, BaseViewHolder> {

    public DialogCheckFailAdapter(List<CheckOutPeopleSelectBean> data) {
        super(R.layout.adapter_dialog_checkphonefail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOutPeopleSelectBean item) {
        helper.setText(R.id.tv_str, item.getName() + "  -------  " + item.getPhone());

    }
}
