package com.dalmeren.businesstravel.activity.train;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainReserveResponse;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Train booking screen: it loads service fee and reserve info, then lets the user pick seats,
 * insurance, contacts and, for approval-based trips, shows the project and remark.
 */
public class TrainReserveActivity extends BaseActivity {
    TextView tvSeatGrade;
    TextView selectNumber;
    RecyclerView rv_insurance;

    LinearLayout llSeat;
    LinearLayout llSeatBusiness;
    LinearLayout llSeatOne;
    LinearLayout llSeatTwo;

    ImageView imgSeatBusinessOneA;
    ImageView imgSeatBusinessOneB;
    ImageView imgSeatBusinessOneC;

    ImageView imgSeatBusinessTwoA;
    ImageView imgSeatBusinessTwoB;
    ImageView imgSeatBusinessTwoC;

    ImageView imgSeatOneOneA;
    ImageView imgSeatOneOneB;
    ImageView imgSeatOneOneC;
    ImageView imgSeatOneOneD;

    ImageView imgSeatOneTwoA;
    ImageView imgSeatOneTwoB;
    ImageView imgSeatOneTwoC;
    ImageView imgSeatOneTwoD;

    ImageView imgSeatTwoOneA;
    ImageView imgSeatTwoOneB;
    ImageView imgSeatTwoOneC;
    ImageView imgSeatTwoOneD;
    ImageView imgSeatTwoOneF;

    ImageView imgSeatTwoTwoA;
    ImageView imgSeatTwoTwoB;
    ImageView imgSeatTwoTwoC;
    ImageView imgSeatTwoTwoD;
    ImageView imgSeatTwoTwoF;

    TextView tvSeatBusinessOneA;
    TextView tvSeatBusinessOneB;
    TextView tvSeatBusinessOneC;

    TextView tvSeatBusinessTwoA;
    TextView tvSeatBusinessTwoB;
    TextView tvSeatBusinessTwoC;

    TextView tvSeatOneOneA;
    TextView tvSeatOneOneB;
    TextView tvSeatOneOneC;
    TextView tvSeatOneOneD;

    TextView tvSeatOneTwoA;
    TextView tvSeatOneTwoB;
    TextView tvSeatOneTwoC;
    TextView tvSeatOneTwoD;

    TextView tvSeatTwoOneA;
    TextView tvSeatTwoOneB;
    TextView tvSeatTwoOneC;
    TextView tvSeatTwoOneD;
    TextView tvSeatTwoOneF;

    TextView tvSeatTwoTwoA;
    TextView tvSeatTwoTwoB;
    TextView tvSeatTwoTwoC;
    TextView tvSeatTwoTwoD;
    TextView tvSeatTwoTwoF;

    RelativeLayout rlSeatOneTwo;
    RelativeLayout rlSeatTwoTwo;
    RelativeLayout rlSeatBusinessTwo;


    LinearLayout rlGuarantee;

    RelativeLayout rlPro;

    TextView proName;
    ImageView img_right;

    CommonReserveContactListAdapter reserveContactsAdapter;

    RecyclerView rvContacts;

    RelativeLayout rlMatter;

    EditText edMatter;

    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;


    SelectTicketBean mSelectTicketSeatBean;

    private boolean isChangeOrder;

    private int adtNum = 0;

    private int childNum = 0;

    private boolean isNeedInsurance = false;

    private ArrayList<ImageView> seatImageList = new ArrayList<>();

    private ArrayList<TextView> seatTextList = new ArrayList<>();

    private ArrayList<Integer> selectList = new ArrayList<>();

    private RelativeLayout serviceLayout;

    ArrayList<ContactsInfo> contactsList = new ArrayList<>();

    private boolean is12306;

    private boolean isRobTicket;

    private String service_price = "0";

    private String proId = "";

    private int isPersonal = 0;

    private String proNameStr;

    private CheckBox cb;

    private ArrayList<ServiceResponse> serviceList;

    private String initService;

    private boolean serviceSelected = false;

    private String maxPrice = "";

    private String mExamineId = "";

    private String insuranceChoose = "1";

    private TextView servicePriceTv;

    private void initInsurance() {
        ArrayList<InsuranceBean> arrayList = new ArrayList<>();
        trainReserveInsuranceAdapter = new TrainReserveInsuranceAdapter(arrayList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // When the trip is not personal and the company forces insurance, the user may not
                // deselect the last selected plan. Example: with two plans selected, unticking one
                // is allowed; with one left, unticking it is refused and nothing changes.
                if (isPersonal == 0 && trainReserveInsuranceAdapter.getForcePurchaseInsurance().equals("1")) {
                    if (Boolean.TRUE.equals(trainReserveInsuranceAdapter.getData().get(position).getIsselect())) {
                        int isSelect = 0;
                        for (int i = 0; i < trainReserveInsuranceAdapter.getData().size(); i++) {
                            if (Boolean.TRUE.equals(trainReserveInsuranceAdapter.getData().get(i).getIsselect())) {
                                isSelect = isSelect + 1;
                            }
                        }
                        if (isSelect <= 1) {
                            ToastUtil.showShort("贵公司配置必须购买保险");
                            return null;
                        }
                    }
                }

                // Insurance choice "0" on a non-personal trip routes the change through the
                // ExtendClass helper instead of a plain toggle.
                if ("0".equals(insuranceChoose) && isPersonal == 0) {
                    ExtendClass.Companion.showNoSelectForTrainInsuranceList(trainReserveInsuranceAdapter.getData(), position);
                } else {
                    trainReserveInsuranceAdapter.getData().get(position).set_isselect(!trainReserveInsuranceAdapter.getData().get(position).getIsselect());
                }
                // The whole list is refreshed and totals recomputed after every change, including
                // the helper path.
                trainReserveInsuranceAdapter.notifyDataSetChanged();
                upAllPrice();
                return null;
            }
        });
        rv_insurance.setLayoutManager(new LinearLayoutManager(mContext));
        rv_insurance.setAdapter(trainReserveInsuranceAdapter);
        // The guarantee row is hidden only on the xiaomi channel, and only for one fixed user id
        // with a matching member name. Every other account keeps it.
        if ("xiaomi".equals(AppUtil.Companion.getChannel())) {
            if ("A7EEAA2DCC3D952A068".equals(UserManager.getUserId()) && "APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())) {
                rlGuarantee.setVisibility(View.GONE);
            }
        }

    }


    private void getService(boolean needLoadProgress) {
        if (needLoadProgress) {
            showProDialog();
        }

        ArrayList<String> priceList = new ArrayList<>();
        // The price query always carries a single entry, maxPrice.
        priceList.add(maxPrice);
        // The last argument is "10" for rob-ticket orders and "1" for all others.
        Retrofit.Companion.getRetrofit()
                .getServicePrice("3",isPersonal == 1, priceList, "", isRobTicket ? "10" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {

                            serviceList = t.getData();

                            // Only the last entry's price survives this loop. With an empty list,
                            // initService keeps whatever value it held before.
                            for (int i = 0; i < t.getData().size(); i++) {
                                // 12306 bookings use the plain service price, others the
                                // commission price. An empty value counts as "0.00".
                                if (is12306) {
                                    if (TextUtils.isEmpty(t.getData().get(i).getShow_service_price())) {
                                        initService = "0.00";
                                    } else {
                                        initService = t.getData().get(i).getShow_service_price();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(t.getData().get(i).getShow_service_price_commission())) {
                                        initService = "0.00";
                                    } else {
                                        initService = t.getData().get(i).getShow_service_price_commission();
                                    }
                                }
                            }

                            // With collect type "2" on a non-personal, non-change order, the
                            // service fee is opt-in. The row is shown and the charged price starts
                            // at "0" until the checkbox is ticked. Otherwise the fee is charged at
                            // once. The label still always shows initService.
                            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type()) && isPersonal == 0 && !isChangeOrder) {
                                serviceLayout.setVisibility(View.VISIBLE);
                                service_price = "0";
                            } else {
                                service_price = initService;
                            }
                            servicePriceTv.setText("¥ " + initService + "/人");
                            // Reserve info is loaded only after the service price is known,
                            // because its upAllPrice uses service_price. On a bad ret_code or a
                            // failure the screen closes instead.
                            initData(needLoadProgress);
                        } else {
                            ToastUtil.showLong(t.getRet_msg());
                            finish();
                        }


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        finish();
                    }
                });
    }


    private void initData(boolean needLoadProgress) {
        if (needLoadProgress) {
            showProDialog();
        }
        HashMap<String, Object> priceMap = new HashMap<>();
        priceMap.put("member_id", UserManager.getUserId());
        priceMap.put("is_admin_login_id", "");
        priceMap.put("apply_detail_id", mExamineId);
        // travel_type is inverted relative to isPersonal: a non-personal trip (0) is sent as 1, a
        // personal one as 0.
        if (isPersonal == 0) {
            priceMap.put("travel_type", 1);
        } else {
            priceMap.put("travel_type", 0);
        }
        priceMap.put("ticket_price", mSelectTicketSeatBean.getPrice());
        Retrofit.Companion.getRetrofit()
                .getReserveInfo(priceMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainReserveResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainReserveResponse> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {


                            // An empty insurance_choose falls back to "1", the same as the field
                            // default.
                            if (TextUtils.isEmpty(t.getData().getInsurance_choose())) {
                                insuranceChoose = "1";
                            } else {
                                insuranceChoose = t.getData().getInsurance_choose();
                            }

                            // The contact list is replaced with the single contact from the
                            // server, and the adapter is rebuilt around that new list.
                            contactsList = new ArrayList<>();

                            contactsList.add(new ContactsInfo(t.getData().getContacts_name(), t.getData().getContacts_phone()));

                            initContacts();

                            cb = findViewById(R.id.cb);

                            // The row and the checkbox flip the same flag, so either one toggles
                            // the fee. setChecked keeps the box in step with the flag after its
                            // own click toggle.
                            serviceLayout.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });

                            cb.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });

                            isNeedInsurance = t.getData().getForce_purchase_insurance().equals("1");

                            if (trainReserveInsuranceAdapter != null && !t.getData().getInsurance_list().isEmpty()) {
                                ArrayList<InsuranceBean> insuranceBeans = t.getData().getInsurance_list();
                                // Forced purchase preselects the first plan and passes the flag to
                                // the adapter, which the click handler in initInsurance reads to
                                // block deselecting the last plan.
                                if (t.getData().getForce_purchase_insurance().equals("1") && isPersonal == 0) {
                                    insuranceBeans.get(0).set_isselect(true);
                                    trainReserveInsuranceAdapter.setForcePurchaseInsurance("1");
                                }
                                trainReserveInsuranceAdapter.setNewData(insuranceBeans);
                            } else {
                                ArrayList<InsuranceBean> arrayList = new ArrayList<>();
                                trainReserveInsuranceAdapter.setNewData(arrayList);
                            }
                            trainReserveInsuranceAdapter.notifyDataSetChanged();

                            // The project is only set when an approval id exists. It then comes
                            // from the approval and is locked. Without an approval id this section
                            // leaves the project row untouched.
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(t.getData().getProject_name())) {
                                    rlPro.setVisibility(View.VISIBLE);
                                    rlPro.setEnabled(false);
                                    proNameStr = t.getData().getProject_name();
                                    proId = t.getData().getProject_id();
                                    proName.setEnabled(false);
                                    proName.setText(t.getData().getProject_name());
                                    img_right.setVisibility(View.GONE);
                                } else {
                                    rlPro.setVisibility(View.GONE);
                                    rlPro.setEnabled(false);
                                }
                            }


                            // The remark of an approval-based trip is read-only. An empty remark
                            // hides its row.
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(t.getData().getDelivery_remark())) {
                                    edMatter.setText(t.getData().getDelivery_remark());
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.VISIBLE);
                                } else {
                                    edMatter.setText("");
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.GONE);
                                }
                            }

                            // Totals are recomputed last, after insurance, contacts and service
                            // state are all set.
                            upAllPrice();

                        } else {
                            // Unlike getService, a bad ret_code here only shows a message and
                            // keeps the screen open.
                            ToastUtil.showLong(t.getRet_msg());
                        }


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    private void initSeat() {

        // Both lists are cleared first so that calling initSeat again does not append a second set
        // of seats.
        seatImageList.clear();
        seatTextList.clear();

        switch (tvSeatGrade.getText().toString()) {
            case "商务座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.VISIBLE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.GONE);

                // The second seat row only appears when more than one passenger travels. Example:
                // 1 adult + 1 child = 2 shows both rows; 1 adult alone shows one.
                if ((adtNum + childNum) > 1) {
                    rlSeatBusinessTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatBusinessTwo.setVisibility(View.GONE);
                }
                // Counter reads selected/total, e.g. "1/2" with one seat picked for two
                // passengers.
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatBusinessOneA.setTag("1A");
                // The field letter is not the seat letter: business seats carry tags A, C and F,
                // so field B is seat C and field C is seat F. The first-class rows below map B to
                // C, C to D and D to F in the same way.
                imgSeatBusinessOneB.setTag("1C");
                imgSeatBusinessOneC.setTag("1F");
                imgSeatBusinessTwoA.setTag("2A");
                imgSeatBusinessTwoB.setTag("2C");
                imgSeatBusinessTwoC.setTag("2F");

                // Image and text lists are filled in the same order, so index i in seatImageList
                // and index i in seatTextList always refer to the same seat.
                seatImageList.add(imgSeatBusinessOneA);
                seatImageList.add(imgSeatBusinessOneB);
                seatImageList.add(imgSeatBusinessOneC);
                seatImageList.add(imgSeatBusinessTwoA);
                seatImageList.add(imgSeatBusinessTwoB);
                seatImageList.add(imgSeatBusinessTwoC);

                seatTextList.add(tvSeatBusinessOneA);
                seatTextList.add(tvSeatBusinessOneB);
                seatTextList.add(tvSeatBusinessOneC);
                seatTextList.add(tvSeatBusinessTwoA);
                seatTextList.add(tvSeatBusinessTwoB);
                seatTextList.add(tvSeatBusinessTwoC);
                break;
            case "一等座":
            case "优选一等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.VISIBLE);
                llSeatTwo.setVisibility(View.GONE);

                if ((adtNum + childNum) > 1) {
                    rlSeatOneTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatOneTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatOneOneA.setTag("1A");
                imgSeatOneOneB.setTag("1C");
                imgSeatOneOneC.setTag("1D");
                imgSeatOneOneD.setTag("1F");

                seatImageList.add(imgSeatOneOneA);
                seatImageList.add(imgSeatOneOneB);
                seatImageList.add(imgSeatOneOneC);
                seatImageList.add(imgSeatOneOneD);

                imgSeatOneTwoA.setTag("2A");
                imgSeatOneTwoB.setTag("2C");
                imgSeatOneTwoC.setTag("2D");
                imgSeatOneTwoD.setTag("2F");

                seatImageList.add(imgSeatOneTwoA);
                seatImageList.add(imgSeatOneTwoB);
                seatImageList.add(imgSeatOneTwoC);
                seatImageList.add(imgSeatOneTwoD);

                seatTextList.add(tvSeatOneOneA);
                seatTextList.add(tvSeatOneOneB);
                seatTextList.add(tvSeatOneOneC);
                seatTextList.add(tvSeatOneOneD);
                seatTextList.add(tvSeatOneTwoA);
                seatTextList.add(tvSeatOneTwoB);
                seatTextList.add(tvSeatOneTwoC);
                seatTextList.add(tvSeatOneTwoD);
                break;
            case "二等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.VISIBLE);

                if ((adtNum + childNum) > 1) {
                    rlSeatTwoTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatTwoTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatTwoOneA.setTag("1A");
                imgSeatTwoOneB.setTag("1B");
                imgSeatTwoOneC.setTag("1C");
                imgSeatTwoOneD.setTag("1D");
                imgSeatTwoOneF.setTag("1F");

                seatImageList.add(imgSeatTwoOneA);
                seatImageList.add(imgSeatTwoOneB);
                seatImageList.add(imgSeatTwoOneC);
                seatImageList.add(imgSeatTwoOneD);
                seatImageList.add(imgSeatTwoOneF);

                imgSeatTwoTwoA.setTag("2A");
                imgSeatTwoTwoB.setTag("2B");
                imgSeatTwoTwoC.setTag("2C");
                imgSeatTwoTwoD.setTag("2D");
                imgSeatTwoTwoF.setTag("2F");

                seatImageList.add(imgSeatTwoTwoA);
                seatImageList.add(imgSeatTwoTwoB);
                seatImageList.add(imgSeatTwoTwoC);
                seatImageList.add(imgSeatTwoTwoD);
                seatImageList.add(imgSeatTwoTwoF);

                seatTextList.add(tvSeatTwoOneA);
                seatTextList.add(tvSeatTwoOneB);
                seatTextList.add(tvSeatTwoOneC);
                seatTextList.add(tvSeatTwoOneD);
                seatTextList.add(tvSeatTwoOneF);
                seatTextList.add(tvSeatTwoTwoA);
                seatTextList.add(tvSeatTwoTwoB);
                seatTextList.add(tvSeatTwoTwoC);
                seatTextList.add(tvSeatTwoTwoD);
                seatTextList.add(tvSeatTwoTwoF);
                break;
            // Any grade other than business, first, premium first or second hides the seat picker.
            default:
                llSeat.setVisibility(View.GONE);
                break;
        }
        // Rob-ticket orders never show the picker, whatever the grade.
        if (isRobTicket) {
            llSeat.setVisibility(View.GONE);
        }

    }

    private void initContacts() {
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        reserveContactsAdapter = new CommonReserveContactListAdapter(contactsList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // position is turned into a primitive int so that ArrayList.remove(int) removes by
                // index; passing the Integer itself would pick remove(Object), which looks for an
                // equal element and would leave this list of ContactsInfo unchanged.
                contactsList.remove(Integer.parseInt(position.toString()));
                reserveContactsAdapter.setNewData(contactsList);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String s) {
                // Name and phone edits write straight into contactsList, the same list the adapter
                // was given, so no refresh call is needed.
                contactsList.get(Integer.parseInt(position.toString())).setName(s);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String s) {
                contactsList.get(Integer.parseInt(position.toString())).setPhone(s);
                return null;
            }
        }, "train");
        rvContacts.setAdapter(reserveContactsAdapter);
    }


}
