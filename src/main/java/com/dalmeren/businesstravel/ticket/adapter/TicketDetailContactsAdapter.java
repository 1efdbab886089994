/*
 * Shows an order's contacts as rows of name and phone, with the phone passed through
 * StringUtils.showPhoneNum with its flag set to false, unlike the true used in the passenger
 * booking list.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.List;

public class TicketDetailContactsAdapter extends BaseQuickAdapter<OrderDeatailBean.ContactsListBean, BaseViewHolder> {
    public TicketDetailContactsAdapter(List<OrderDeatailBean.ContactsListBean> data) {
        super(R.layout.adapter_orderdetail_contacts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDeatailBean.ContactsListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, StringUtils.showPhoneNum(item.getPhone(), false));
    }
}
