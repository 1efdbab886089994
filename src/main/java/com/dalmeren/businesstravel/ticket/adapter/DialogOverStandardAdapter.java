/*
 * Shows the reasons that can be given for booking above the travel standard, as a single-choice
 * list with a round select icon. The choice is the row index held in selectPosition, where -1
 * means none. setSelectPosition only stores the index, so rows show a new choice on their next
 * bind.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.BookCheckBean;

import java.util.List;

public class DialogOverStandardAdapter extends BaseQuickAdapter<BookCheckBean.violationBean, BaseViewHolder> {


    private int selectPosition = -1;

    public DialogOverStandardAdapter(List<BookCheckBean.violationBean> data) {
        super(R.layout.adapter_dialog_overstandard, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCheckBean.violationBean item) {
        helper.setText(R.id.tv_str, item.getReason());
        if (helper.getPosition() == selectPosition) {
            helper.setImageResource(R.id.img_icon, R.mipmap.img_circle_select);
        } else {
            helper.setImageResource(R.id.img_icon, R.mipmap.img_circle_no_select);
        }
    }
}
