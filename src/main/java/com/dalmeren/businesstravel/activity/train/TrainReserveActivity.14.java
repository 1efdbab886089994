package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainConfirmPersonAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.train.TrainSelectAdultFragment;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jaychang.st.SimpleText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TrainReserveActivity extends BaseActivity {
    SelectTicketBean mSelectTicketSeatBean;

    NestedScrollView scroll_view;
    TextView tvNext;
    LinearLayout mChangeDetail;

    TextView center_number;
    TextView down_number;
    TextView up_number;
    TextView proName;
    EditText edMatter;
    TextView rob_number;
    TextView robDate;
    TextView robSeat;
    TextView robBackupDate;
    TextView robBackupNumber;
    TextView robBackupSeat;
    TextView bedTip;
    TextView stopTimeForRob;
    private boolean isRobTicket;
    private boolean isChangeOrder;


    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    CommonReserveContactListAdapter reserveContactsAdapter;
    TextView addChildTv;
    TextView addMemberTv;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;




    NestedScrollView confirm_scroll_view;
    TextView change_order;

    private TextView reimbursement_type;
    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;




    private MemberListInfo mMemberListInfo;
    private ChooseMemberResponse mMemberBean;

    /**
     * 0 means business travel and 1 means private. It selects the title, the member button label
     * and the confirm adapter's flag.
     */
    private int isPersonal = 0;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    /**
     * The default "1" hides both the address and the invoice blocks on the confirm page.
     */
    private String reimbursementVoucher = "1";
    private String mExamineId = "";
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;

    private String outStr;
    /**
     * When isExceed is true the confirm page shows outStr as the reason, or "无" if it is empty.
     */
    private boolean isExceed = false;

    /**
     * Rebuilds the whole confirm page from the current form state on every entry. from_time and
     * arrive_time must end in "HH:mm" and begin with "yyyy-MM-dd", because the last 5 and the
     * first 10 characters are cut out. Run time is in minutes, so 135 shows as "2时15分".
     */
    private void setConfirmData() {

        ((TextView) findViewById(R.id.dpt_tv)).setText(mSelectTicketSeatBean.getFrom_station_name());
        ((TextView) findViewById(R.id.dpt_time_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
        ((TextView) findViewById(R.id.arr_tv)).setText(mSelectTicketSeatBean.getArrive_station_name());
        ((TextView) findViewById(R.id.arr_time_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));
        ((TextView) findViewById(R.id.drive_time_tv)).setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");

        try {
            // Parses the date part only to get the weekday name ("E"). The label shows characters
            // 5 to 10, the "MM-dd" part. A ParseException is only logged and leaves both date
            // labels unchanged.
            String dptWeek = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
            ((TextView) findViewById(R.id.dpt_date_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + dptWeek);
            String arrWeek = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0, 10)));
            ((TextView) findViewById(R.id.arr_date_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + arrWeek);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        findViewById(R.id.stop_tv).setOnClickListener(v1 -> {
            shouStopStation();
        });

        ((TextView) findViewById(R.id.train_num_tv)).setText(mSelectTicketSeatBean.getTrain_code());

        // The ID-card icon shows only when getPullin_by_id_card() is exactly "1".
        if (mSelectTicketSeatBean.getPullin_by_id_card().equals("1")) {
            findViewById(R.id.id_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_iv).setVisibility(View.GONE);
        }


        ((TextView) findViewById(R.id.grade_tv)).setText(mSelectTicketSeatBean.getSeat_type_name());


        PlaneOrderDetailResponse data = new PlaneOrderDetailResponse();
        ArrayList<PassengerListInfo2> mPersonList = new ArrayList<>();
        // The catch wraps the whole loop. An exception from any passenger (for example an empty
        // certificate list) stops the loop, and only the passengers added before it appear on the
        // confirm page.
        try {
            for (CommonPassengerBookInfo people : mTrainReservePeopleAdapter.getData()) {
                PassengerListInfo2 mpassengerListInfo = new PassengerListInfo2();
                // Names for the certificate types listed here always come from getMember_name().
                // Any other type shows the English name when one is set and falls back to
                // getMember_name() otherwise. Only the first certificate of each passenger is
                // read, so each passenger needs at least one.
                if (!"00".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"02".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"10".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"09".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"13".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"14".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"15".equals(people.getCommon_passenger_certificates().get(0).getCertification_type())) {
                    if (!TextUtils.isEmpty(people.getMember_english_name())) {
                        mpassengerListInfo.setPsg_name(people.getMember_english_name());
                    } else {
                        mpassengerListInfo.setPsg_name(people.getMember_name());
                    }
                } else {
                    mpassengerListInfo.setPsg_name(people.getMember_name());
                }

                mpassengerListInfo.setOut_reservation(people.getOut_reservation());
                mpassengerListInfo.setId_type(people.getCommon_passenger_certificates().get(0).getCertification_type());
                mpassengerListInfo.setId_no(people.getCommon_passenger_certificates().get(0).getCertification_name() + "：" + StringUtils.Companion.showIdNum(people.getCommon_passenger_certificates().get(0).getCertification_number(), true));
                mpassengerListInfo.setTelephone(people.getMember_phone());
                mpassengerListInfo.setDepartment_name(people.getDepartment_name());

                // An empty cost name still produces a row, marked as not chosen.
                if (TextUtils.isEmpty(people.getCost_name())) {
                    mpassengerListInfo.setCost_center_name("成本中心：" + "未选择");
                } else {
                    mpassengerListInfo.setCost_center_name("成本中心：" + people.getCost_name());
                }

                mpassengerListInfo.setPassenger_type(people.getPassenger_type());

                mPersonList.add(mpassengerListInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.setPassenger_list2(mPersonList);

        RecyclerView member_lv = findViewById(R.id.member_lv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        member_lv.setLayoutManager(linearLayoutManager);
        TrainConfirmPersonAdapter mConfirmPersonAdapter = new TrainConfirmPersonAdapter(mPersonList, isPersonal == 1);
        member_lv.setAdapter(mConfirmPersonAdapter);


        RelativeLayout project_layout = findViewById(R.id.project_layout);
        if (!TextUtils.isEmpty(proName.getText().toString())) {
            ((TextView) findViewById(R.id.project_tv)).setText(proName.getText().toString());
            project_layout.setVisibility(View.VISIBLE);
        } else {
            project_layout.setVisibility(View.GONE);
        }

        RelativeLayout message_layout = findViewById(R.id.message_layout);
        if (!TextUtils.isEmpty(edMatter.getText().toString())) {
            ((TextView) findViewById(R.id.message_tv)).setText(edMatter.getText().toString());
            message_layout.setVisibility(View.VISIBLE);
        } else {
            message_layout.setVisibility(View.GONE);
        }

        RelativeLayout over_standard_layout = findViewById(R.id.over_standard_layout);
        if (isExceed) {
            over_standard_layout.setVisibility(View.VISIBLE);

            TextView over_standard_tv = findViewById(R.id.over_standard_tv);
            if (TextUtils.isEmpty(outStr)) {
                over_standard_tv.setText("无");
            } else {
                over_standard_tv.setText(outStr);
            }
        } else {
            over_standard_layout.setVisibility(View.GONE);
        }


        RecyclerView contact_rv = findViewById(R.id.contact_rv);
        LinearLayoutManager linearLayoutManager_3 = new LinearLayoutManager(mContext);
        contact_rv.setLayoutManager(linearLayoutManager_3);
        // The contacts adapter is the same instance the form uses. Type 1 switches it to confirm
        // display, and showConfirm(false) sets it back to 0.
        reserveContactsAdapter.setType(1);
        contact_rv.setAdapter(reserveContactsAdapter);


        TextView confirm_reimbursement_type = findViewById(R.id.confirm_reimbursement_type);
        ConstraintLayout confirm_address_layout = findViewById(R.id.confirm_address_layout);
        ConstraintLayout confirm_electronic_invoice_layout = findViewById(R.id.confirm_electronic_invoice_layout);
        TextView confirm_mail_name = findViewById(R.id.confirm_mail_name);
        TextView confirm_mail_phone = findViewById(R.id.confirm_mail_phone);
        TextView confirm_mail_address = findViewById(R.id.confirm_mail_address);
        TextView confirm_invoice_name = findViewById(R.id.confirm_invoice_name);
        TextView confirm_invoice_tax = findViewById(R.id.confirm_invoice_tax);
        RecyclerView confirm_send_mail_recycle_view = findViewById(R.id.confirm_send_mail_recycle_view);

        confirm_reimbursement_type.setText(reimbursement_type.getText().toString());
        // Types "4" and "6" both show the invoice title block and need selectInvoiceRiseInfo to be
        // set. Only "4" shows the mail recipient list: "6" builds it and keeps it hidden. "1" and
        // "3" hide both the address and the invoice blocks. Any other value shows the postal
        // address copied from the form.
        if ("4".equals(reimbursementVoucher)) {
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            // The tax number is written unless both the ticket type and the invoice type are "1".
            // In that case the view keeps whatever text it already held.
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }
            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            ArrayList<InvoiceMailSendInfo> mAddressList = new ArrayList<>();
            // Only recipients flagged isShow are copied. The confirm list gets its own adapter
            // with a no-op callback, so the form's adapter and its data stay untouched. The local
            // name shadows the field, but the loop still reads the field.
            for (InvoiceMailSendInfo mailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                if (mailSendInfo.isShow()) {
                    mAddressList.add(mailSendInfo);
                }
            }
            InvoiceMailSendAdapter mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(mAddressList, (integer, str) -> null,false);

            confirm_send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
            confirm_send_mail_recycle_view.setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_send_mail_desc_text).setVisibility(View.VISIBLE);


        } else if ("6".equals(reimbursementVoucher)) {
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }
            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            ArrayList<InvoiceMailSendInfo> mAddressList = new ArrayList<>();
            for (InvoiceMailSendInfo mailSendInfo : mInvoiceMailSendAdapter.getData_2()) {
                if (mailSendInfo.isShow()) {
                    mAddressList.add(mailSendInfo);
                }
            }
            InvoiceMailSendAdapter mInvoiceMailSendAdapter2 = new InvoiceMailSendAdapter(mAddressList, (integer, str) -> null,false);

            confirm_send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter2);
            confirm_send_mail_recycle_view.setVisibility(View.GONE);
            findViewById(R.id.confirm_send_mail_desc_text).setVisibility(View.GONE);

        } else if ("1".equals(reimbursementVoucher) || "3".equals(reimbursementVoucher)) {
            confirm_address_layout.setVisibility(View.GONE);
            findViewById(R.id.confirm_view_1).setVisibility(View.GONE);
            confirm_electronic_invoice_layout.setVisibility(View.GONE);

        } else {
            confirm_address_layout.setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_view_1).setVisibility(View.VISIBLE);
            confirm_mail_name.setText(mail_name.getText().toString());
            confirm_mail_phone.setText(mail_phone.getText().toString());
            confirm_mail_address.setText(mail_address.getText().toString());
            confirm_electronic_invoice_layout.setVisibility(View.GONE);
        }
        // Only for group company id "157" is this label changed to the invoice wording.
        if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
            ((TextView) findViewById(R.id.matter_text)).setText("发票信息");
        }

        //退改签须知
        findViewById(R.id.confirm_tv_xuzhi).setOnClickListener(view ->
                startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("title", "退改签须知")
                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1")));

        //抢票须知
        findViewById(R.id.confirm_rob_know_desc).setOnClickListener(view -> {
            // The body is the first resource string, then the service price, then the second
            // resource string, then the phone number. Each all() call styles every occurrence of
            // its text, so the highlighted phrases must match the resource text exactly or they
            // stay unstyled.
            CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知", SimpleText.from(getString(R.string.rob_ticket_str_1) + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price() + getString(R.string.rob_ticket_str_2) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                    .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                    .all("声明：").bold().textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                    .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                    .all("¥" + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price()).textColor(R.color.color_e65733)
            ).show(getSupportFragmentManager(), "");
        });

        if (isRobTicket) {
            //主备信息
            findViewById(R.id.confirm_rob_ticket_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.VISIBLE);

            TextView confirm_select_rob_backup_date = findViewById(R.id.confirm_select_rob_backup_date);
            TextView confirm_select_rob_backup_number = findViewById(R.id.confirm_select_rob_backup_number);
            TextView confirm_select_rob_backup_seat = findViewById(R.id.confirm_select_rob_backup_seat);
            TextView confirm_stop_time_for_rob = findViewById(R.id.confirm_stop_time_for_rob);

            // This tip is shown only on the confirm page. showConfirm(false) hides it again.
            bedTip.setVisibility(View.VISIBLE);
            bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");

            // For each field the main choice wins. The backup value is shown only when the main
            // one is empty.
            if (TextUtils.isEmpty(robDate.getText().toString())) {
                confirm_select_rob_backup_date.setText(robBackupDate.getText());
            } else {
                confirm_select_rob_backup_date.setText(robDate.getText());
            }
            if (TextUtils.isEmpty(rob_number.getText().toString())) {
                confirm_select_rob_backup_number.setText(robBackupNumber.getText());
            } else {
                confirm_select_rob_backup_number.setText(rob_number.getText());
            }
            if (TextUtils.isEmpty(robSeat.getText().toString())) {
                confirm_select_rob_backup_seat.setText(robBackupSeat.getText());
            } else {
                confirm_select_rob_backup_seat.setText(robSeat.getText());
            }

            confirm_stop_time_for_rob.setText(stopTimeForRob.getText());
        } else {
            findViewById(R.id.confirm_rob_ticket_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.GONE);
        }

    }


    /**
     * The form and the confirm page live in the same activity and are swapped by visibility.
     * onBackPressed relies on confirm_scroll_view's visibility to know which page is showing. Both
     * branches scroll to the top so the new page doesn't open at the old scroll position.
     */
    private void showConfirm(Boolean isConfirm) {
        if (isConfirm) {
            MyToolBar myToolBar = ((MyToolBar) findViewById(R.id.common_toolbar));
            myToolBar.setCenterTitle("订单确认");
            confirm_scroll_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            change_order.setVisibility(View.VISIBLE);
            tvNext.setText("确认下单");
            setConfirmData();
            confirm_scroll_view.fullScroll(NestedScrollView.FOCUS_UP);
        } else {

            // Puts the contacts adapter back into its editable form mode after the confirm page
            // set it to 1.
            reserveContactsAdapter.setType(0);

            MyToolBar myToolBar = ((MyToolBar) findViewById(R.id.common_toolbar));
            // A change order always gets the change title. Otherwise isPersonal 0 means business
            // and any other value means private.
            if (isChangeOrder) {
                myToolBar.setCenterTitle("订单填写-改签");
                mChangeDetail.setVisibility(View.VISIBLE);

            } else {
                if (isPersonal == 0) {
                    myToolBar.setCenterTitle("订单填写-因公");
                } else {
                    myToolBar.setCenterTitle("订单填写-因私");
                }
            }
            confirm_scroll_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            change_order.setVisibility(View.GONE);
            bedTip.setVisibility(View.GONE);
            tvNext.setText("下一步");
            scroll_view.fullScroll(NestedScrollView.FOCUS_UP);
        }
    }


    @Override
    public void onBackPressed() {
        // On the confirm page, Back returns to the form instead of closing the activity.
        if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
            //是确认页面 先返回到订单填写界面
            showConfirm(false);
        } else {
            super.onBackPressed();
        }
    }

    private void addChild() {
        // With exactly one passenger who is a child, only the 12306 notice is shown and nothing is
        // recomputed. With one adult, price and seats are updated directly. With zero or several
        // passengers, the adult picker opens first and the update runs in its callback.
        if (mTrainReservePeopleAdapter.getData().size() == 1) {
            //火车票判断当前是否已经选定了儿童，如果是的话提示一下
            if (mTrainReservePeopleAdapter.getData().get(0).isChild()) {
                new CommonDialogFragment.Builder().header("温馨提示")
                        .message("根据12306规定，儿童不能单独乘车\n为确保出行安全，儿童需要有成人同行")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build().show(getSupportFragmentManager(), "");
            } else {
                upAllPrice();
                initSeat();
            }
        } else {
            // getData() must return an ArrayList, or this cast throws ClassCastException.
            TrainSelectAdultFragment.Companion.newInstance((ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), (data) -> {

                upAllPrice();
                initSeat();

                // The callback is a Kotlin function type, so it returns null for Unit.
                return null;
            }).show(getSupportFragmentManager(), "selectAdt");
        }
    }

    private void isShowChildBtn() {

        // The separate add-child button is always hidden. Children are added through the member
        // button, whose label says so unless booking is business with reservation_authority "1".
        addChildTv.setVisibility(View.GONE);

        if (isPersonal == 0 && "1".equals(CommonSpUtil.Companion.getCommonBaseData().getReservation_authority())) {
            addMemberTv.setText("添加出行人");
        } else {
            addMemberTv.setText("添加出行人（成人、儿童）");
        }
    }

    private void clearPassenger() {
        mMemberBean = null;
        mMemberListInfo = null;
        // Replaces the list with a fresh one instead of clearing it, so callers keeping the old
        // list don't see it emptied. The three counters and their labels are reset together so
        // they stay in step.
        chooseMemberList = new ArrayList<>();
        mTrainReservePeopleAdapter.setNewData(chooseMemberList);
        down_number.setText("0");
        center_number.setText("0");
        up_number.setText("0");
        down_count = 0;
        center_count = 0;
        up_count = 0;


        // Delete is hidden only when exactly one passenger remains and an examine id is set.
        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));

        // Seats are refreshed before the total price, after the counts are zeroed.
        upDataSeat();
        upAllPrice();
    }
}
