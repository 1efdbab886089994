package com.dalmeren.businesstravel.activity.train;

import android.text.TextUtils;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

public class TrainReserveActivity extends BaseActivity {

    private int isPersonal = 0;

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    private boolean serviceSelected = false;

    /**
     * A count above zero after the passenger loop shows the name-matching prompt instead of going
     * on to the insurance and service checks.
     */
    private void newOrder(int count) {

        // The loop stops at the first passenger that fails a check, so later passengers are only
        // checked once this one passes.
        for (CommonPassengerBookInfo trainGoInfo : mTrainReservePeopleAdapter.getData()) {
            if (TextUtils.isEmpty(trainGoInfo.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            String show_name;
            // Only the first certificate decides. Types outside this list show the English name
            // when there is one, and add to count.
            if (!trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("00") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("02") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("10") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("09") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("13") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("14") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("15")) {
                //非身份证类型证件弹窗 展示的是英文姓名
                if(!TextUtils.isEmpty(trainGoInfo.getMember_english_name())){
                    show_name = trainGoInfo.getMember_english_name();
                }else {
                    show_name = trainGoInfo.getMember_name();
                }
                count++;
            } else {
                show_name = trainGoInfo.getMember_name();
            }
            //证件类型为09时提示出行人完善证件信息
            if (trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")) {
                new CommonDialogFragment.Builder().header("温馨提示").message("出行人" + show_name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            } else if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center()) && isPersonal == 0 && TextUtils.isEmpty(trainGoInfo.getCost_center_id())) {
                ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
        }
        if (count > 0) {
            //提示核对姓名与证件一致，继续预订时跳过此提示
            new CommonDialogFragment.Builder().header("温馨提示").message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和乘车").setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                // Re-runs every check with a count far below zero, so the increments cannot lift
                // it above zero and the name prompt is skipped. A type 09 certificate or a missing
                // cost center still stops the order.
                newOrder(-10000);
                return null;
            }).setNegativeButton("核实信息", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");

        } else {
            //公司统一管控保险、服务费 必须先选择一种
            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type()) && isPersonal == 0) {
                boolean insuranceSelected = false;
                for (InsuranceBean ib : trainReserveInsuranceAdapter.getData()) {
                    if (ib.getIsselect()) {
                        insuranceSelected = true;
                        break;
                    }
                }
                //判断保险及服务费选择
                if (!insuranceSelected && !serviceSelected) {
                    new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                        AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                        return null;
                    }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                } else {
                    showConfirm(true);
                }
            } else {
                showConfirm(true);
            }
        }

    }

}
