/*
 * Binds each transfer flight plan to an item_plane_trans row in a list. Each row shows a numbered
 * plan label, the departure, transfer and arrival cities, a fixed block of transfer rules and a
 * service phone line. Some parts of a row are shown or hidden by the row's position in the list.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlanTransResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class PlaneTransAdapter extends BaseQuickAdapter<PlanTransResultBean.TransferPlansBean, BaseViewHolder> {
    public PlaneTransAdapter(List<PlanTransResultBean.TransferPlansBean> data) {
        super(R.layout.item_plane_trans,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanTransResultBean.TransferPlansBean item) {
        // The label is numbered from 1, so the row at adapter position 0 reads "方案1：".
        helper.setText(R.id.num_tv,"方案"+(helper.getAbsoluteAdapterPosition()+1)+"：");
        helper.setText(R.id.dpt_city_tv,item.getFirst_segment_city_name());
        helper.setText(R.id.mid_city_tv,item.getTransfer_city_name());
        helper.setText(R.id.arr_city_tv,item.getSecond_segment_city_name());
        // Visibility depends on position: notice_tv is tied to the first row (position 0) and
        // notice_layout to the last row (position size minus 1).
        helper.setGone(R.id.notice_tv,helper.getAbsoluteAdapterPosition()==0);
        helper.setGone(R.id.notice_layout,helper.getAbsoluteAdapterPosition()==getData().size()-1);
        // Rules 1 to 7 are fixed text and are the same for every plan, whatever the item holds.
        helper.setText(com.changfunfly.businesstravel.R.id.tv1,"1、航班均需缴纳机场建设费和燃油税\n" +
                "2、转机过程中需自行办理行李托运，需重新办理登机手续。\n" +
                "3、乘客应至少预留1个半小时以上的转机时间，否则可能导致最后一程航班无法及时登机\n" +
                "4、客票需按顺序使用，不可直接使用第二程，未按顺序使用不得退款。\n" +
                "5、如遇第一程航班调整，将协助您完成第二程的退改事宜。\n" +
                "6、如因航空公司原因或不可抗力因素影响乘客行程所产生的损失，属于免责范畴之内。请及时关注天气及路况信息。\n" +
                "7、如发生航班延误，您有权索要延误证明以便于与航空公司协商处理。参考：《中华人民共和国民用航空法》第一百二十六条 旅客、行李或者货物在航空运输中因延误造成的损失，承运人应当承担责任；但是，承运人证明本人或者其受雇人、代理人为了避免损失的发生，已经采取一切必要措施或者不可能采取此种措施的，不承担责任。");
        SignKeyWordTextView textView=helper.getView(R.id.tel_tv);
        // The same AppConfig number is passed as the sign text and is also written into rule 8 on
        // the next line.
        textView.setSignText(AppConfig.SERVICE_TEL_PHONE);
        textView.setText("8、如有其它疑问，请致电客服："+AppConfig.SERVICE_TEL_PHONE);
        // Taps on main_layout and tel_tv go to the adapter's child-click listener, not to a
        // handler in this class.
        helper.addOnClickListener(com.changfunfly.businesstravel.R.id.main_layout, R.id.tel_tv);
    }
}
