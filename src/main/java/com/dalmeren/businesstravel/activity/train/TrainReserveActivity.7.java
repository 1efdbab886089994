package com.dalmeren.businesstravel.activity.train;

import android.text.TextUtils;
import android.widget.TextView;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.PassengerListBean;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TrainReserveActivity extends BaseActivity {

    private boolean isChangeOrder;
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    private ChooseMemberResponse mMemberBean;

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;

    private int adtNum = 0;
    private int isPersonal = 0;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    MemberListInfo memberListInfo;
    private MemberListInfo mMemberListInfo;
    private int initMemberNum = 0;
    private String mExamineId = "";
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    TextView down_number;
    TextView center_number;
    TextView up_number;
    private boolean isFirstClick = true;

    /**
     * 查询常旅客出行人信息()
     */
    private void initOutPeopleData(String edit) {
        // 改签时直接用传入的 passengersBeans，不发请求；所有人先计入 down 栏，center 和 up 清零，然后按人数重算价格和座位。
        if (isChangeOrder) {
            mTrainReservePeopleAdapter.setNewData(passengersBeans);
            down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
            center_number.setText("0");
            up_number.setText("0");
            down_count = mTrainReservePeopleAdapter.getData().size();
            center_count = 0;
            up_count = 0;
            mTrainReservePeopleAdapter.notifyDataSetChanged();
            // 只有一名乘客且带审批单 id 时才隐藏删除按钮，这样审批单上唯一的出行人不能被移除。
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
            adtNum = mTrainReservePeopleAdapter.getData().size();
            upAllPrice();
            initSeat();
            isShowChildBtn();
        } else {
            ArrayList<PassengerListBean> passenger_list = (ArrayList<PassengerListBean>) getIntent().getSerializableExtra("passenger_list");
            ReserveMemberRequestBean reserveMemberRequestBean = new ReserveMemberRequestBean();
            reserveMemberRequestBean.setPre_member_id(UserManager.getUserId());
            // isPersonal 为 0 时 is_private 传 "1"，其他值都传 "2"。
            String temp = isPersonal == 0 ? "1" : "2";
            reserveMemberRequestBean.setIs_private(temp);
            // 有审批单 id 时只按 apply_detail_id 请求出行人，本地已选结果和登录人都不会发送。
            if (TextUtils.isEmpty(mExamineId)) {
                if (mMemberBean != null) {
                    // 本地保存多选或者多选结果
                    if (!(mMemberBean.getConfirm_certificate_ids() == null || mMemberBean.getConfirm_certificate_ids().isEmpty())) {
                        reserveMemberRequestBean.setConfirm_certificate_ids(mMemberBean.getConfirm_certificate_ids());
                    }
                    if (!(mMemberBean.getSelect_common_passenger() == null || mMemberBean.getSelect_common_passenger().isEmpty())) {
                        reserveMemberRequestBean.setSelect_common_passenger(mMemberBean.getSelect_common_passenger());
                    }
                } else {
                    //本地没有选中出行人 使用登录人出行
                    reserveMemberRequestBean.setMember_id(UserManager.getUserId());
                }
            } else {
                reserveMemberRequestBean.setApply_detail_id(mExamineId);
            }
            showProDialog();
            Retrofit.Companion.getRetrofit().trainReserveGetMember(reserveMemberRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<MemberListResponse>() {
                        @Override
                        public void onSuccess(BaseResponse<? extends MemberListResponse> response) {
                            dismissProDialog();
                            // 只有 ret_code 为 "10000" 才算成功；其他返回只弹出 ret_msg，列表和计数都不变。
                            if ("10000".equals(response.getRet_code())) {
                                MemberListResponse data = response.getData();
                                ArrayList<CommonPassengerBookInfo> check_out_fill_passenger = data.getCommon_passenger_book_infos();
                                if (check_out_fill_passenger == null) {
                                    check_out_fill_passenger = new ArrayList<>();
                                }
                                for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                    //儿童乘车人设置儿童标签
                                    if ("CHD".equals(check_out_fill_passenger.get(i).getPassenger_type())) {
                                        check_out_fill_passenger.get(i).set_isChild(true);
                                    }
                                    //如果返回的成员id为空则设置为 乘客姓名+手机号码
                                    if (TextUtils.isEmpty(check_out_fill_passenger.get(i).getMember_id())) {
                                        check_out_fill_passenger.get(i).setMember_id(check_out_fill_passenger.get(i).getMember_name() + check_out_fill_passenger.get(i).getMember_phone());
                                    }
                                    // 每名乘客至少要有一个证件；第一个证件提供 uuid，后面也用它取证件类型和证件号。
                                    check_out_fill_passenger.get(i).setMUuid(check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                    check_out_fill_passenger.get(i).setInit_phone(check_out_fill_passenger.get(i).getMember_phone());
                                    // 基础数据里 train_cost_center_substitut 为 "0" 时，清空服务端返回的成本中心。
                                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center_substitut())) {
                                        check_out_fill_passenger.get(i).setCost_center_id("");
                                        check_out_fill_passenger.get(i).setCost_name("");
                                    }
                                }
                                // 第一轮处理后 member id 仍为空的，才改用姓名+证件号。
                                for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                    //如果返回的成员id为空则设置为 乘客姓名+证件号码
                                    if (TextUtils.isEmpty(check_out_fill_passenger.get(i).getMember_id())) {
                                        check_out_fill_passenger.get(i).setMember_id(check_out_fill_passenger.get(i).getMember_name() + check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                                    }
                                    check_out_fill_passenger.get(i).setMUuid(check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                    check_out_fill_passenger.get(i).setInit_phone(check_out_fill_passenger.get(i).getMember_phone());
                                }
                                // 任一列表为空时，服务端结果整体替换当前选择，不做合并。
                                if (check_out_fill_passenger.isEmpty() || chooseMemberList.isEmpty()) {
                                    chooseMemberList = check_out_fill_passenger;
                                } else {
                                    StringBuilder str1 = new StringBuilder();
                                    //取出已选出行人的id
                                    for (int i = 0; i < chooseMemberList.size(); i++) {
                                        str1.append(chooseMemberList.get(i).getMember_id()).append(",");
                                    }
                                    //判断老的id是否包含新的 如果不包含则添加这一条出差人
                                    for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                        // 判断是否已存在，是在逗号拼接的已选 id 字符串上用 String.contains 匹配，不是逐个比较 id。
                                        if (!str1.toString().contains(check_out_fill_passenger.get(i).getMember_id())) {
                                            chooseMemberList.add(check_out_fill_passenger.get(i));
                                        }
                                    }
                                    StringBuilder newStr = new StringBuilder();
                                    // 这里只是同一个列表对象的别名，不是拷贝，所以上面新加的乘客也会参与下面的移除判断。
                                    ArrayList<CommonPassengerBookInfo> chooseMemberListOld = chooseMemberList;
                                    //新数据中不包含的出行人先标记, 再从列表中移除
                                    for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                        newStr.append(check_out_fill_passenger.get(i).getMember_id()).append(",");
                                    }
                                    for (int i = 0; i < chooseMemberListOld.size(); i++) {
                                        if (!newStr.toString().contains(chooseMemberListOld.get(i).getMember_id())) {
                                            // checked
                                            // 在这里用作"服务端已不再返回"的标记，被标记的乘客会在下面被过滤掉，并且对象上的标记不会清除。
                                            chooseMemberListOld.get(i).setChecked(true);
                                        }
                                    }
                                    chooseMemberList = new ArrayList<>();
                                    for (int i = 0; i < chooseMemberListOld.size(); i++) {
                                        if (!chooseMemberListOld.get(i).getChecked()) {
                                            chooseMemberList.add(chooseMemberListOld.get(i));
                                        }
                                    }
                                }
                                // 使用调用前的列表继续处理
                                ArrayList<CommonPassengerBookInfo> chooseMemberList = TrainReserveActivity.this.chooseMemberList;
                                selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "");
                                if (passenger_list != null && !passenger_list.isEmpty()) {
                                    for (CommonPassengerBookInfo chooseMemberListInfo : chooseMemberList) {
                                        for (PassengerListBean passengerListBean : passenger_list) {
                                            // passenger_id 从 intent 的 passenger_list 复制过来，按 member
                                            // id 精确相等匹配；没有匹配的乘客保持原值。
                                            if (chooseMemberListInfo.getMember_id().equals(passengerListBean.getMember_id()))
                                                chooseMemberListInfo.setPassenger_id(passengerListBean.getPassenger_id());
                                        }
                                    }
                                }

                                mTrainReservePeopleAdapter.setNewData(chooseMemberList);

                                down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
                                center_number.setText("0");
                                up_number.setText("0");
                                // 计数和 down_number 文本保持一致：所有乘客先计入 down，center 和 up 为零。
                                down_count = mTrainReservePeopleAdapter.getData().size();
                                center_count = 0;
                                up_count = 0;
                                // 删除按钮的规则与改签分支相同：一名乘客加审批单 id 时隐藏。
                                mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                                adtNum = mTrainReservePeopleAdapter.getData().size();
                                upAllPrice();
                                initSeat();
                                // 有审批单 id 时整个块都不执行，不会写 mMemberListInfo，不发事件，也不调用 isShowChildBtn。
                                if (TextUtils.isEmpty(mExamineId)) {
                                    // 列表为空时 size 为 0，也会进入这个分支，所以下面的 get(0) 只会在恰好一名乘客且 mMemberBean
                                    // 为 null 时执行。
                                    if (mMemberBean != null || chooseMemberList.size() != 1) {
                                        memberListInfo = new MemberListInfo();
                                        memberBeans = new ArrayList<>();
                                        //选中出差人
                                        for (int i = 0; i < chooseMemberList.size(); i++) {
                                            memberBean = new MemberListInfo.MemberBean();
                                            memberBean.setMemberId(chooseMemberList.get(i).getMember_id());
                                            memberBean.setName(chooseMemberList.get(i).getMember_name());
                                            memberBean.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                                            memberBean.setMember_english_name(chooseMemberList.get(i).getMember_english_name());
                                            memberBean.setDepartment(chooseMemberList.get(i).getDepartment_name());
                                            memberBean.setAudit(chooseMemberList.get(i).getAudit());
                                            memberBean.setAudit_description(chooseMemberList.get(i).getAudit_description());
                                            memberBean.setOut_reservation(chooseMemberList.get(i).getOut_reservation());
                                            memberBeans.add(memberBean);
                                        }
                                        memberListInfo.setMemberBeans(memberBeans);
                                        mMemberListInfo = memberListInfo;
                                    } else {
                                        // 只有单人时才额外带上 uuid 和证件号。
                                        memberListInfo = new MemberListInfo();
                                        memberBean = new MemberListInfo.MemberBean();
                                        memberBean.setMemberId(chooseMemberList.get(0).getMember_id());
                                        memberBean.setUuid(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                        memberBean.setCertification_type(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                        memberBean.setName(chooseMemberList.get(0).getMember_name());
                                        memberBean.setMember_english_name(chooseMemberList.get(0).getMember_english_name());
                                        memberBean.setCertification_number(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());
                                        ArrayList<MemberListInfo.MemberBean> memberBeanList = new ArrayList<>();
                                        memberBeanList.add(memberBean);
                                        memberListInfo.setMemberBeans(memberBeanList);
                                        mMemberListInfo = memberListInfo;
                                    }
                                    // 提交此次多选的结果
                                    if (!TextUtils.isEmpty(edit) && initMemberNum > 0) {
                                        Configer.trainMemberResultBean = mMemberBean;
                                        Configer.trainMemberListInfo = mMemberListInfo;
                                        EventBus.getDefault().post("EDIT_MEMBER");
                                    }
                                    // 列表为空时不调用 isShowChildBtn。
                                    if (!mTrainReservePeopleAdapter.getData().isEmpty()) {
                                        isShowChildBtn();
                                    }
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            error(e);
                        }
                    });
        }
    }

    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();
    ArrayList<CheckOutPeopleInfo> mCheckoutSelectBean = new ArrayList<>();

    /**
     * 判断乘车人证件有效性
     */
    private void onClickCheck() {
        // 每次调用都新建列表，避免上一次检查的结果累积。
        mCheckPhoneData = new ArrayList<>();
        mCheckoutSelectBean = new ArrayList<>();
        if (mTrainReservePeopleAdapter != null) {
            ArrayList<CommonPassengerBookInfo> data = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    CommonPassengerBookInfo commonPassengerBookInfo = data.get(i);
                    // train_verification_status 为 "1" 的乘客不收集，只有其他状态的乘客才提交证件校验。
                    if (!commonPassengerBookInfo.getTrain_verification_status().equals("1")) {
                        CheckOutPeopleInfo xbean = new CheckOutPeopleInfo();
                        // 列出的这几种证件类型用中文姓名；其他类型有英文名时优先用英文名，没有则用中文姓名。
                        switch (commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                xbean.setName(commonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(commonPassengerBookInfo.getMember_english_name())) {
                                    xbean.setName(commonPassengerBookInfo.getMember_english_name());
                                } else {
                                    xbean.setName(commonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (TextUtils.isEmpty(commonPassengerBookInfo.getMember_phone())) {
                            ToastUtil.showLong("请补全出行人手机号码");
                            // 缺手机号会中止整次检查，不调用 checkedIdCard；两个列表中已加入的乘客会保留到下次调用。
                            return;
                        }
                        xbean.setPhone(commonPassengerBookInfo.getMember_phone());
                        xbean.setId_type(commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        xbean.setId_no(commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                        // 这个列表中 ADT 为 "1"，CHD 为 "2"，其他类型都按 "1" 处理。
                        if (commonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            xbean.setPassenger_type("1");
                        } else if (commonPassengerBookInfo.getPassenger_type().equals("CHD")) {
                            xbean.setPassenger_type("2");
                        } else {
                            xbean.setPassenger_type("1");
                        }
                        // 加入的每一项都标记为已选中。
                        xbean.set_select(true);
                        mCheckPhoneData.add(xbean);

                        CheckOutPeopleInfo Pbean = new CheckOutPeopleInfo();
                        switch (commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                Pbean.setName(commonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(commonPassengerBookInfo.getMember_english_name())) {
                                    Pbean.setName(commonPassengerBookInfo.getMember_english_name());
                                } else {
                                    Pbean.setName(commonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (TextUtils.isEmpty(commonPassengerBookInfo.getMember_phone())) {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        Pbean.setPhone(commonPassengerBookInfo.getMember_phone());
                        Pbean.setId_type(commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        Pbean.setId_no(commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                        // 与上面不同，这个列表中除 ADT 外的所有类型都是 "2"。
                        if (commonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            Pbean.setPassenger_type("1");
                        } else {
                            Pbean.setPassenger_type("2");
                        }
                        mCheckoutSelectBean.add(Pbean);
                    }
                }
            }
        }
        // 即使 adapter 为 null 或所有人都已校验，也会执行到这里，此时传入的是空列表。
        checkedIdCard(mCheckoutSelectBean);
    }

}
