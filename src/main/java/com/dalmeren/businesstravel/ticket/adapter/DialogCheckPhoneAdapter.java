/*
 * Lists travellers for phone verification, with name and phone on one line and a check icon taken
 * from each item's isIsselect flag. The adapter only reads that flag, so whatever toggles it must
 * refresh the row before the icon changes.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleSelectBean;

import java.util.List;

public class DialogCheckPhoneAdapter extends BaseQuickAdapter<CheckOutPeopleSelectBean, BaseViewHolder> {

    public DialogCheckPhoneAdapter(List<CheckOutPeopleSelectBean> data) {
        super(R.layout.adapter_dialog_checkphone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOutPeopleSelectBean item) {
        helper.setText(R.id.tv_str, item.getName() + "  -------  " + item.getPhone());
        if (item.isIsselect()) {
            helper.setImageResource(R.id.img_icon, R.mipmap.check_true);
        } else {
            helper.setImageResource(R.id.img_icon, R.mipmap.check_false);
        }
    }
}
