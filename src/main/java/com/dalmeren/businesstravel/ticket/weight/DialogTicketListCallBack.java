/*
 * Callback for a ticket-list dialog: onDetermine receives the list of train entries confirmed by
 * the user, and onCancel reports dismissal with no data.
 */
package com.dalmeren.businesstravel.ticket.weight;

import com.dalmeren.businesstravel.ticket.bean.TicketListBean;

import java.util.List;

public interface DialogTicketListCallBack {
    /**
     * 确定
     * @param mData
     */
    void onDetermine(List<TicketListBean.TrainListBean> mData);
    /**
     * 取消
     */
    void onCancel();
}
