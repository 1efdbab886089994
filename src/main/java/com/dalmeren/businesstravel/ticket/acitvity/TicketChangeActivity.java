/*
 * Lets the user change an existing ticket's trip. launch packs the order id, route, departure
 * time, train number, seat and passenger list into an Intent. initView reads them back, shows the
 * route and time, and lists the passengers through TicketChangeTravelersAdapter. Tapping the
 * arrival place or the time opens a picker for a result, and onActivityResult writes the picked
 * value into both the field and its TextView. setMemberListChoose turns the passengers into
 * booking beans once at start, and the search button forwards the current route, time, switch
 * state and those beans to TicketListActivity.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateSelectActivity;
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.ticket.adapter.TicketChangeTravelersAdapter;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.weight.DialogUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketChangeActivity extends BaseTransparentActivity {

    @BindView(R.id.ticket_change_departure_place)
    TextView mTicketChangeDeparturePlace;
    @BindView(R.id.ticket_change_arrive_place)
    TextView mTicketChangeArrivePlace;
    @BindView(R.id.ticket_change_departure_time)
    TextView mTicketChangeDepartureTime;
    @BindView(R.id.ticket_change_only_switch)
    ImageView mTicketChangeOnlySwitch;
    @BindView(R.id.ticket_change_travelers_recycle)
    MaxRecyclerView mTicketChangeTravelersRecycle;
    /**
     * Kept from initView so onDestroy can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    /**
     * The "" default is replaced in initView, and getStringExtra gives null when the "orderid"
     * extra is absent.
     */
    private String orderId = "";

    TicketChangeTravelersAdapter ticketChangeTravelersAdapter;

    private String departurePlace;
    private String arrivePlace;
    private String departureTime;
    /**
     * Display text from the date picker, used only for the TextView; departureTime holds the value
     * forwarded to the search.
     */
    private String departureTimeStr;
    private String seatStr;
    private String trainNo;

    /**
     * Request codes tell the city and date picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_CITY = 0;
    private static final int REQUEST_CODE_TIME = 1;

    /**
     * Flipped together with the switch icon on each tap and passed as the fourth argument to
     * TicketListActivity.launcher.
     */
    boolean clickSwitch = false;
    /**
     * Passengers of the existing order, shared by the adapter and the search launch.
     */
    private ArrayList<OrderDeatailBean.PassengerListBean> arriver;

    private int travelType;
    private String approval_detail_id;
    /**
     * Filled once by setMemberListChoose and left null when the adapter holds no passengers.
     */
    private List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans;

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_208cff));
        StatusBarUtil.setDarkMode(this);
        // Binding must come first, since the lines below write to the bound views.
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        // These keys must match the ones written in launch.
        orderId = intent.getStringExtra("orderid");
        departurePlace = intent.getStringExtra("departurePlace");
        departureTime = intent.getStringExtra("departureTime");
        arrivePlace = intent.getStringExtra("arrivePlace");
        travelType = intent.getIntExtra("travelType", 0);
        approval_detail_id = intent.getStringExtra("approval_detail_id");
        seatStr = intent.getStringExtra("seatstr");
        trainNo = intent.getStringExtra("trainno");

        // initView casts this to ArrayList, so launch must be given an ArrayList or this cast
        // fails.
        arriver = (ArrayList<OrderDeatailBean.PassengerListBean>) intent.getSerializableExtra("arrivers");

        mTicketChangeDeparturePlace.setText(departurePlace);
        mTicketChangeArrivePlace.setText(arrivePlace);
        mTicketChangeDepartureTime.setText(departureTime);
        mTicketChangeTravelersRecycle.setLayoutManager(new LinearLayoutManager(this));

        ticketChangeTravelersAdapter = new TicketChangeTravelersAdapter(arriver, trainNo, seatStr);
        mTicketChangeTravelersRecycle.setAdapter(ticketChangeTravelersAdapter);
        // Must run after the adapter is created, because it reads the passenger list back from the
        // adapter.
        setMemberListChoose();

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_ticket_change;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.ticket_change_left_arrow, R.id.ticket_change_right, R.id.ticket_change_arrive_place,
            R.id.ticket_change_departure_time, R.id.ticket_change_only_switch, R.id.ticket_change_travelers_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ticket_change_arrive_place:
                // Only the arrival place can be changed here, because the departure place view has
                // no click handler.
                flightChooseCity(REQUEST_CODE_CITY);
                break;
            case R.id.ticket_change_departure_time:
                // The current departureTime is handed to the picker under "date".
                flightTrainChooseDate(REQUEST_CODE_TIME, departureTime);
                break;
            case R.id.ticket_change_only_switch:
                if (clickSwitch) {
                    mTicketChangeOnlySwitch.setImageResource(R.mipmap.icon_switch_close);
                    clickSwitch = false;
                } else {
                    mTicketChangeOnlySwitch.setImageResource(R.mipmap.icon_switch_open);
                    clickSwitch = true;
                }
                break;
            case R.id.ticket_change_left_arrow:
                finish();
                break;
            case R.id.ticket_change_right:
                DialogUtils.getInstance().showTravelStandardDialog(this);
                break;
            case R.id.ticket_change_travelers_search:
                // Forwards the current route, time, approval id, travel type, original passengers
                // and converted beans, with true as the third argument and clickSwitch as the
                // fourth; the other three slots stay null.
                TicketListActivity.launcher(TicketChangeActivity.this,
                        orderId,
                        true,
                        clickSwitch,
                        departurePlace,
                        arrivePlace,
                        departureTime,
                        approval_detail_id,
                        travelType,
                        arriver,
                        null,
                        null,
                        passengersBeans,
                        null);
                break;
        }
    }

    /**
     * 选择城市
     */
    private void flightChooseCity(int requestCode) {

        // Asks for both location permissions before opening the city picker.
        RxPermissions rxPermissions = new RxPermissions(mContext);

        rxPermissions
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new BaseObjectObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean isGranted) {
                        Intent intent = new Intent(mContext, TrainCityPickActivity.class);

                        if (isGranted) {
                            LogUtil.e("locate", "用户允许定位权限");
                        } else {
                            LogUtil.e("locate", "用户拒绝定位权限");
                        }
                        // The picker opens whether the permission was granted or denied; only an
                        // error in the request (onFailure) stops it, and that is just logged.
                        startActivityForResult(intent, requestCode);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        LogUtil.e("locate", "用户获取定位权限出错：" + e.getMessage());
                    }
                });
    }


    /**
     * 选择时间
     */
    private void flightTrainChooseDate(int requestCode, String date) {
        // The "from" and "train" extras are fixed strings, and "date" carries the value passed in.
        Intent intent = new Intent(mContext, DateSelectActivity.class);
        intent.putExtra("from", "出发");
        intent.putExtra("train", "train");
        intent.putExtra("date", date);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 获取选择城市和选择时间的返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent or a non-OK result, such as the user backing out, leaves the route
        // and time unchanged.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case REQUEST_CODE_CITY:
                        String cityLocation = data.getStringExtra("city");
                        // Drops the last three characters of the returned city, so "ABCDEFG"
                        // becomes "ABCD"; the string must be non-null and at least three
                        // characters long, or this line throws.
                        arrivePlace = cityLocation.substring(0, cityLocation.length() - 3);
                        mTicketChangeArrivePlace.setText(arrivePlace);
                        break;
                    case REQUEST_CODE_TIME:
                        // departureTime takes the picker's "date" value for the later search,
                        // while the TextView shows its "text" value instead.
                        departureTime = data.getStringExtra("date");
                        departureTimeStr = data.getStringExtra("text");
                        mTicketChangeDepartureTime.setText(departureTimeStr);

                        break;
                }

            }
        }
    }


    /**
     * Static entry point; every extra written here is read back by initView under the same key.
     */
    public static void launch(Activity mContext, String orderId,
                              String departurePlace,
                              String departureTime,
                              String trainNo,
                              String seatStr,
                              String arrivePlace, String approval_detail_id,
                              int travelType,
                              List<OrderDeatailBean.PassengerListBean> arrivers) {
        Intent intent = new Intent(mContext, TicketChangeActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("departurePlace", departurePlace);
        bundle.putString("departureTime", departureTime);
        bundle.putString("arrivePlace", arrivePlace);
        bundle.putString("approval_detail_id", approval_detail_id);
        bundle.putString("trainno", trainNo);
        bundle.putString("seatstr", seatStr);
        bundle.putInt("travelType", travelType);
        bundle.putString("orderid", orderId);
        // The cast requires a Serializable list, and after transport initView expects it back as
        // an ArrayList.
        bundle.putSerializable("arrivers", (Serializable) arrivers);

        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    /**
     * Maps each order passenger to a booking bean with exactly one certificate. The result is what
     * the search screen receives as the chosen passengers.
     */
    private void setMemberListChoose() {
        List<OrderDeatailBean.PassengerListBean> pLists = ticketChangeTravelersAdapter.getData();

        // With zero passengers no list is created, so passengersBeans stays null.
        if (pLists.size() > 0) {
            passengersBeans = new ArrayList<>();

            for (OrderDeatailBean.PassengerListBean p : pLists) {
                MemberListResultBean.CommonPassengerBookInfosBean chooseFlightPassengerBean = new MemberListResultBean.CommonPassengerBookInfosBean();

                // Every converted passenger gets verification status "1".
                chooseFlightPassengerBean.setTrain_verification_status("1");
                chooseFlightPassengerBean.setMember_id(p.getMember_id());
                chooseFlightPassengerBean.setMember_phone(p.getPhone());
                List<MemberListResultBean.CommonPassengerBookInfosBean.CommonPassengerCertificatesBean> common_passenger_certificates = new ArrayList<>();
                MemberListResultBean.CommonPassengerBookInfosBean.CommonPassengerCertificatesBean certificatesBean = new MemberListResultBean.CommonPassengerBookInfosBean.CommonPassengerCertificatesBean();
                certificatesBean.setCertification_number(p.getId_no());
                certificatesBean.setCertification_type(p.getId_type());
                // Id type "00" is labelled as an identity card, "01" as a passport, and any other
                // code gets a generic document label; a null id type would throw
                // NullPointerException in this switch.
                switch (p.getId_type()) {
                    case "00":
                        certificatesBean.setCertification_name("身份证");
                        break;
                    case "01":
                        certificatesBean.setCertification_name("护照");
                        break;
                    default:
                        certificatesBean.setCertification_name("证件");
                        break;
                }
                common_passenger_certificates.add(certificatesBean);
                chooseFlightPassengerBean.setCommon_passenger_certificates(common_passenger_certificates);
                // Every passenger is marked with type "ADT".
                chooseFlightPassengerBean.setPassenger_type("ADT");
                chooseFlightPassengerBean.setCost_center_id(p.getCost_center_id());
                chooseFlightPassengerBean.setCost_name(p.getCost_center_name());
                chooseFlightPassengerBean.setSex(p.getSex_code());
                // Concatenating "" turns the department id into a String.
                chooseFlightPassengerBean.setDepartment_id(p.getDepartment_id() + "");
                chooseFlightPassengerBean.setDepartment_name(p.getDepartment_name());
                chooseFlightPassengerBean.setMember_name(p.getName());
                // The English name is filled with the same value as the member name.
                chooseFlightPassengerBean.setMember_english_name(p.getName());
                chooseFlightPassengerBean.setOut_reservation(p.getIs_out());
                chooseFlightPassengerBean.setPassenger_id(p.getPassenger_id());
                passengersBeans.add(chooseFlightPassengerBean);
            }
        }
    }

}
