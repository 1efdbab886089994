package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo;
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Booking screen for train tickets: keeps the passenger list, per-row actions and the sleeper
 * berth counts (lower, middle, upper) shown in the screen's count fields.
 */
public class TrainReserveActivity extends BaseActivity {

    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private boolean isChangeOrder;
    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    private int isPersonal = 0;
    private int choosePosition = 1;
    private ApplyDetailsInfo mExamineBean;
    private String mExamineId = "";
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private int down_count = 0;
    private int center_count=0;
    private int up_count=0;
    private boolean isFirstClick = true;

    private MemberListInfo mMemberListInfo;

    RecyclerView rvOutPeople;
    TextView up_number;
    TextView tvStartTime;
    TextView down_number;
    TextView center_number;


    private void initOutPeople() {
        rvOutPeople.setLayoutManager(new LinearLayoutManager(mContext));
        // The callbacks return null because they satisfy function types that expect a return
        // value; positions arrive boxed and are cast to int.
        mTrainReservePeopleAdapter = new TrainReservePeopleAdapter(new ArrayList<>(), isPersonal == 1, isChangeOrder,() -> {
            onClickCheck();
            return null;
        }, position -> {
            deleteData((int) position);//删除
            return null;
        }, position -> {//上传手机号
            upPhone((int) position);
            return null;
        }, position -> {//换纸
            paperChange((int) position);
            return null;
        }, position -> {//修改
            edit((int) position);
            return null;
        }, position -> {//选择成本中心
            costCenter((int) position);
            return null;
        });
        // Type 1 puts the adapter in change-order mode, type 0 in normal booking mode.
        if (isChangeOrder) {
            //改签
            mTrainReservePeopleAdapter.setType(1);
        } else {
            //其他
            mTrainReservePeopleAdapter.setType(0);
        }
        rvOutPeople.setAdapter(mTrainReservePeopleAdapter);
        // The adapter starts with an empty list and is filled by initOutPeopleData.
        initOutPeopleData("");
    }

    /**
     * 选择成本中心
     *
     * @param position
     */
    private void costCenter(int position) {
        Intent intent = new Intent(mContext, CostCenterActivity.class);
        // Remembers which row opened the cost center picker; request code 0.
        choosePosition = position;
        startActivityForResult(intent, 0);
    }

    /**
     * 修改
     *
     * @param position
     */
    private void edit(int position) {
        CommonPassengerBookInfo temp = chooseMemberList.get(position);
        Intent intent1 = new Intent(mContext, AddMemberAndEditActivity.class);
        intent1.putExtra("data", temp);
        intent1.putExtra("from", "reserve");
        intent1.putExtra("examine", mExamineBean);
        // Request code 666; "from" = "reserve" and the examine details go along with the passenger
        // being edited.
        startActivityForResult(intent1, 666);
    }

    /**
     * 换纸
     *
     * @param position
     */
    private void paperChange(int position) {
        PopupWindowUtils.changePaper(mContext, tvStartTime, (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), position, result -> {
            // The popup returns the whole list, which replaces the adapter data; the hide-delete
            // rule is then applied again.
            mTrainReservePeopleAdapter.setNewData(result);
            mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
        });
    }

    /**
     * 上传手机号
     *
     * @param position
     */
    private void upPhone(int position) {
        DialogUtils.getInstance().showUpPhoneDialog(mContext, false, result -> {
            DialogUtils.getInstance().dismissDialog();
            //校验手机号
            checkOutPeopleInfos.clear();
            CommonPassengerBookInfo bean = mTrainReservePeopleAdapter.getData().get(position);
            bean.setMember_phone((String) result);
            CheckOutPeopleInfo item = new CheckOutPeopleInfo();
            // The first certificate decides the name: these types always send member_name, others
            // send the English name when present. The certificate list must not be empty.
            switch (bean.getCommon_passenger_certificates().get(0).getCertification_type()) {
                case "02":
                case "09":
                case "13":
                case "00":
                case "14":
                case "15":
                    item.setName(bean.getMember_name());
                    break;
                default:
                    if (!TextUtils.isEmpty(bean.getMember_english_name())) {
                        item.setName(bean.getMember_english_name());
                    } else {
                        item.setName(bean.getMember_name());
                    }
                    break;
            }


            item.setPhone(bean.getMember_phone());
            item.setId_type(bean.getCommon_passenger_certificates().get(0).getCertification_type());
            item.setId_no(bean.getCommon_passenger_certificates().get(0).getCertification_number());
            // "CHD" maps to passenger type "2"; everything else, including null, maps to "1".
            if ("CHD".equals(bean.getPassenger_type())) {
                item.setPassenger_type("2");
            } else {
                item.setPassenger_type("1");
            }
            checkOutPeopleInfos.add(item);
            isCheckedPhone(position);
        });
    }


    /**
     * 删除数据
     *
     * @param position
     */
    private void deleteData(int position) {
        // Removal changes positions, so every later position-based callback refers to the shifted
        // list.
        mTrainReservePeopleAdapter.getData().remove(position);
        //数据重组
        mMemberListInfo = new MemberListInfo();
        memberBeans = new ArrayList<>();
        for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
            memberBean = new MemberListInfo.MemberBean();
            memberBean.setMemberId(mTrainReservePeopleAdapter.getData().get(i).getMember_id());
            memberBean.setName(mTrainReservePeopleAdapter.getData().get(i).getMember_name());
            memberBean.setCertification_type(mTrainReservePeopleAdapter.getData().get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            memberBean.setMember_english_name(mTrainReservePeopleAdapter.getData().get(i).getMember_english_name());
            memberBean.setDepartment(mTrainReservePeopleAdapter.getData().get(i).getDepartment_name());
            memberBean.setAudit(mTrainReservePeopleAdapter.getData().get(i).getAudit());
            memberBean.setAudit_description(mTrainReservePeopleAdapter.getData().get(i).getAudit_description());
            memberBean.setOut_reservation(mTrainReservePeopleAdapter.getData().get(i).getOut_reservation());
            memberBeans.add(memberBean);
        }
        mMemberListInfo.setMemberBeans(memberBeans);

        // Delete is hidden only when a single passenger remains and the booking has an examine id,
        // so the last passenger of an approved trip cannot be removed.
        mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
        mTrainReservePeopleAdapter.notifyDataSetChanged();
        mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));

        // isShowChildBtn runs only once the list becomes empty.
        if (mTrainReservePeopleAdapter.getData().isEmpty()) {
            isShowChildBtn();
        }

        for (CommonPassengerBookInfo e : mTrainReservePeopleAdapter.getData()){
            e.getMember_id();
        }
        upAllPrice();
        initSeat();
        // Berth counts reset after every delete: all remaining passengers go to lower, for example
        // three passengers give 3/0/0.
        down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
        center_number.setText("0");
        up_number.setText("0");
        down_count = mTrainReservePeopleAdapter.getData().size();
        center_count = 0;
        up_count = 0;
        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "");
    }

    /**
     * 是否校验手机号
     *
     * @param position
     */
    private void isCheckedPhone(int position) {
        // The loading dialog is dismissed on success; on failure the error goes to error(e). The
        // request carries only the one passenger built in upPhone.
        showProDialog();
        Retrofit.Companion.getRetrofit().checkOutPeople(checkOutPeopleInfos, UserManager.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {

                    @Override
                    public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> t) {
                        TrainReserveActivity.this.dismissProDialog();
                        if (t != null) {
                            // "10000" is the success code; any other code shows the server's
                            // message instead.
                            if ("10000".equals(t.getRet_code())) {
                                // Index 0 is read because checkOutPeopleInfos holds exactly one
                                // passenger. An empty passenger list leaves the row's status
                                // unchanged.
                                if (t.getData() != null && t.getData().getPassenger_list().size() > 0) {
                                    ArrayList<CheckOutPeopleInfo> temp = t.getData().getPassenger_list();
                                    String item = temp.get(0).getPhone_status();
                                    // Only status "1" is kept as is; any other value the server
                                    // returns is stored as "0".
                                    if (item.equals("1")) {
                                        mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status(item);
                                    } else {
                                        mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status("0");
                                    }
                                    mTrainReservePeopleAdapter.notifyDataSetChanged();
                                    mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
                                }
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }

                });
    }

}
