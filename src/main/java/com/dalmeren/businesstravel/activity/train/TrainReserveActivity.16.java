package com.dalmeren.businesstravel.activity.train;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import java.util.ArrayList;

/**
 * Booking screen for train tickets. Results from the pickers for approval, members, cost center,
 * project, rob-ticket dates and trains, 12306 login, address and invoice all return through
 * onActivityResult.
 */
public class TrainReserveActivity extends BaseActivity {
    TextView addMemberTv;
    ConstraintLayout designated_seat_layout;
    ConstraintLayout sleeper_layout;
    TextView rob_number;
    TextView robDate;
    TextView robSeat;
    TextView robBackupNumber;
    TextView robBackupDate;
    TextView robBackupSeat;
    TextView proName;
    EditText edMatter;
    TextView tvSeatGrade;
    ImageView img_right;
    RelativeLayout rlPro;
    RelativeLayout rlMatter;
    TextView examine_number;
    TextView tvMatter;
    TextView tv_pro;
    private boolean is12306;

    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;

    private String proId = "";
    private int isPersonal = 0;

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    private ChooseMemberResponse mMemberBean;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private ArrayList<String> selectStringTrainList;
    private ArrayList<TrainInfo> selectTrainList;
    private boolean isFirstSetSeat = true;


    private ConstraintLayout address_layout;
    private TextView select_no_address_layout;
    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;
    private ImageView redact_address;
    private AddressManageInfo selectInfo;


    private ConstraintLayout select_invoice_layout;
    private TextView select_no_invoice_layout;
    private TextView invoice_name;
    private TextView invoice_tax;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    private ApplyDetailsInfo mExamineBean;
    private MemberListInfo mMemberListInfo;
    private String mExamineId = "";

    SelectTicketBean mSelectTicketSeatBean;
    private String mailAddressDetail;

    @Override
    public int getContentResId() {
        return R.layout.activity_train_reserve;
    }

    private String proNameStr;
    private ArrayList<String> selectDateStringList;
    private ArrayList<String> selectSeatList;
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    private boolean isRobTicket;
    private int choosePosition = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The old passengers, approval and member selection are dropped before the new id is read.
        // Otherwise passengers from a previous approval would stay in the list.
        if (requestCode == 168) {
            if (resultCode == RESULT_OK) {
                chooseMemberList = new ArrayList<>();
                mExamineBean = null;
                mMemberBean=null;
                mTrainReservePeopleAdapter.setNewData(new ArrayList<>());

                mExamineId = data.getStringExtra("id");
                // A non-empty id loads the passengers from the approval and hides the add-member
                // entry. An empty id restores the editable project and matter fields with cleared
                // values.
                if (!TextUtils.isEmpty(mExamineId)) {
                    mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                    examine_number.setText(mExamineBean.getApproval_number());

                    initOutPeopleData("");

                    initData(false);

                    addMemberTv.setVisibility(View.GONE);
                } else {
                    addMemberTv.setVisibility(View.VISIBLE);

                    examine_number.setText("");
                    rlPro.setEnabled(true);
                    img_right.setVisibility(View.VISIBLE);
                    proName.setText("");
                    proId = "";
                    proNameStr = "";

                    // A train_project value of "2" always hides the project row. For non-personal
                    // bookings, "0" also adds the red star to the label. When isPersonal is 1, the
                    // row is hidden either way.
                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                        rlPro.setVisibility(View.GONE);
                    } else {
                        if (isPersonal != 1) {
                            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                            }
                            rlPro.setVisibility(View.VISIBLE);
                        } else {
                            rlPro.setVisibility(View.GONE);
                        }
                    }
                    img_right.setVisibility(View.VISIBLE);

                    edMatter.setFocusable(true);
                    edMatter.setFocusableInTouchMode(true);

                    edMatter.setText("");
                    // The travel-matter row follows the same "2"/"0"/isPersonal rules as the
                    // project row above.
                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())) {
                        rlMatter.setVisibility(View.GONE);
                    } else {
                        if (isPersonal != 1) {
                            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())) {
                                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                            }
                            rlMatter.setVisibility(View.VISIBLE);
                        } else {
                            rlMatter.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // Every passenger in the adapter is marked with train verification status "1", and the
        // list is then redrawn.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setTrain_verification_status("1");
                }
                mTrainReservePeopleAdapter.notifyDataSetChanged();
                // The delete control is hidden only when exactly one passenger remains and an
                // approval id is set.
                mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
            }
        }
        // A result for 1000 without data clears the passengers. The same request code with data is
        // handled in the switch below, so the two paths never both run.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data == null) {
                clearPassenger();
            }
        }
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // A non-empty stored account_12306 value counts as being logged in. Passengers are
                // cleared only when the state changes from not logged in to logged in, so a
                // repeated login keeps the current list.
                if (!TextUtils.isEmpty(kv.decodeString("account_12306", ""))) {
                    if (!is12306) {
                        clearPassenger();
                    }
                    is12306 = true;
                    loginNameTv.setText(kv.decodeString("account_12306", ""));
                    loginDescTv.setText(getString(com.dalmeren.businesstravel.R.string.reserve_12306_desc));
                    loginTv.setText(getString(com.dalmeren.businesstravel.R.string.account_switch));
                    designated_seat_layout.setVisibility(View.GONE);

                    if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                        sleeper_layout.setVisibility(View.VISIBLE);
                        if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                            findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                            findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.center_text).setVisibility(View.GONE);
                            findViewById(R.id.center_layout).setVisibility(View.GONE);
                        }
                    } else {
                        sleeper_layout.setVisibility(View.GONE);
                    }

                    findViewById(R.id.sleeper_limit_text).setVisibility(View.GONE);
                    findViewById(R.id.select_sleeper_limit).setVisibility(View.GONE);

                    // Both seat-preference flags are cleared whenever a 12306 login is confirmed.
                    isSelectWindow = false;
                    isSelectPassage = false;
                } else {
                    is12306 = false;
                    loginNameTv.setText(getString(com.dalmeren.businesstravel.R.string.real_name_12306));
                    loginDescTv.setText(getString(com.dalmeren.businesstravel.R.string.reserve_login_12306_desc));
                    loginTv.setText(getString(com.dalmeren.businesstravel.R.string.login));
                    clearPassenger();

                    // is12306 has just been set to false, so only the seat grade and the
                    // rob-ticket flag decide this.
                    if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
                        designated_seat_layout.setVisibility(View.VISIBLE);
                    } else {
                        designated_seat_layout.setVisibility(View.GONE);
                    }

                    if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                        sleeper_layout.setVisibility(View.VISIBLE);
                        if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                            findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                            findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.center_text).setVisibility(View.GONE);
                            findViewById(R.id.center_layout).setVisibility(View.GONE);
                        }
                    } else {
                        sleeper_layout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The switch runs only for RESULT_OK results that carry data. Results without data are
        // handled by the separate blocks above and below.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 666:
                    // When the passengers did not come from an approval, the member that was just
                    // edited is swapped into the confirmed certificate ids. The first id found
                    // anywhere in the comma-joined old UUID list is replaced by the new
                    // certificate UUID. Matching is by substring on that joined string, and
                    // mMemberBean must be non-null on this path.
                    if (mExamineBean == null) {
                        UpdateMemberResponse updateMemberResponse = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldIds = updateMemberResponse.getOld_certificate_uuid();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < oldIds.size(); i++) {
                            stringBuilder.append(oldIds.get(i)).append(",");
                        }

                        if (mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
                            for (int i = 0; i < mMemberBean.getConfirm_certificate_ids().size(); i++) {
                                if (stringBuilder.toString().contains(mMemberBean.getConfirm_certificate_ids().get(i))) {
                                    mMemberBean.getConfirm_certificate_ids().set(i, updateMemberResponse.getCertificate_uuid());
                                    break;
                                }
                            }
                        }
                    }
                    // The list is cleared before reloading in "edit" mode, so the edited passenger
                    // is not added twice.
                    chooseMemberList = new ArrayList<>();
                    initOutPeopleData("edit");
                    break;
                case 0:
                    String id = data.getStringExtra("cost_name");
                    // A position of -1 means no row is waiting for a cost center. It is reset
                    // after writing, so a later result cannot overwrite the same row.
                    if (choosePosition != -1) {
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_center_id(data.getStringExtra("cost_id"));
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_name(id);
                        mTrainReservePeopleAdapter.notifyDataSetChanged();
                        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                        choosePosition = -1;
                    }
                    break;
                case 1:
                    proId = data.getStringExtra("id");
                    proName.setText(data.getStringExtra("name"));
                    proNameStr = proName.getText().toString();
                    break;
                case 181:
                    robDate.setText("");
                    StringBuilder date = new StringBuilder();
                    selectDateStringList = data
                            .getStringArrayListExtra("list");
                    for (int i = 0; i < selectDateStringList.size(); i++) {
                        // Each entry must have at least three dash-separated parts, or the index
                        // lookup throws. A "yyyy-MM-dd" entry is shown as "MM-dd" followed by two
                        // spaces.
                        date.append(selectDateStringList.get(i).split("-")[1]).append("-").append(selectDateStringList.get(i).split("-")[2]).append("  ");
                    }
                    robBackupDate.setText(date);
                    sumOrder();
                    getService(false);
                    break;
                case 182:
                    rob_number.setText("");
                    StringBuilder trainNumber = new StringBuilder();
                    if (data.hasExtra("selectStringTrainList")) {
                        selectStringTrainList = data
                                .getStringArrayListExtra("selectStringTrainList");
                        for (String s : selectStringTrainList) {
                            // Only the text before the first "-" of each entry is shown, each
                            // followed by two spaces.
                            trainNumber.append(s.split("-")[0]).append("  ");
                        }
                    }
                    robBackupNumber.setText(trainNumber);
                    if (data.hasExtra("selectTrainList")) {
                        selectTrainList = (ArrayList<TrainInfo>) data
                                .getSerializableExtra("selectTrainList");
                    }
                    selectSeatList = new ArrayList<>();
                    // This is a substring test on "GDC", so a type of G, D or C (or any run of
                    // those letters such as "GD") gets the "-GDC" suffix. Every other type gets
                    // "-KTZO".
                    if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())) {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-GDC");
                    } else {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-KTZO");
                    }
                    // The rob seat fields are overwritten only once isFirstSetSeat is false.
                    if (!isFirstSetSeat) {
                        robSeat.setText("");
                        robBackupSeat.setText(mSelectTicketSeatBean.getSeat_type_name());
                    }
                    sumOrder();
                    getService(false);
                    break;
                case 1000:
                    mMemberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    mMemberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    // The passenger list is rebuilt only when the member bean holds confirmed
                    // certificate ids or selected common passengers. Otherwise the current list is
                    // kept.
                    if (mMemberBean != null && ((mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) || (mMemberBean.getSelect_common_passenger() != null && mMemberBean.getSelect_common_passenger().size() > 0))) {
                        initOutPeopleData("");
                    }
                    break;
                default:
                    break;
            }
        }
        // Address and invoice results are also handled when no data comes back
        if (requestCode == 180 && resultCode == RESULT_OK) {
            if (data != null) {
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                selectInfo = (AddressManageInfo) data.getSerializableExtra("select_info");
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                // The display text joins the parts with no separator, while mailAddressDetail
                // joins them with "*". For example, province A, city B, district C and detail D
                // show as "ABCD" and are stored as "A*B*C*D".
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                if (!TextUtils.isEmpty(selectInfo.getCity_name())) {
                    mailAddressDetail = selectInfo.getProvince_name() + "*" + selectInfo.getCity_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDistrict_name())) {
                    mailAddressDetail += "*" + selectInfo.getDistrict_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDetailed_address())) {
                    mailAddressDetail += "*" + selectInfo.getDetailed_address();
                }
            } else {
                // With no address returned, the address block stays visible with only the "no
                // address" prompt, and all selected address values are cleared.
                select_no_address_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                selectInfo = null;
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }
        }
        if (requestCode == 190 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = (InvoiceRiseManagementInfo) data.getSerializableExtra("select_invoice_info");
                select_no_invoice_layout.setVisibility(View.GONE);
                select_invoice_layout.setVisibility(View.VISIBLE);
                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                // The taxpayer label is shown only when an identify number is present.
                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                    invoice_tax.setText("");
                } else {
                    invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                }
            } else {
                // Without returned data the selected invoice title is cleared and the empty prompt
                // is shown again.
                selectInvoiceRiseInfo = null;
                select_no_invoice_layout.setVisibility(View.VISIBLE);
                select_invoice_layout.setVisibility(View.GONE);
            }
        }
    }

}
