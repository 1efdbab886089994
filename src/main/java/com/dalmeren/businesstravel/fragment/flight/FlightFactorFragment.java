/*
 * Fills a flight detail page from two serialized fragment arguments and lets the user open a route
 * map for their flight. onCreateView inflates the layout and caches its views. initView then
 * writes the previous flight row, the user's flight row and a titled queue list with three tag
 * pairs. Tapping the user's status text calls getFlightRouteMap, which requests the map and starts
 * PlaneMapActivity with the flight item and the map response. varItemInfoBean is the state shared
 * between the two paths: initView stores it and the click path reads it.
 */
package com.dalmeren.businesstravel.fragment.flight;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.plane.PlaneMapActivity;
import com.dalmeren.businesstravel.activity.flight.FlightPreorderActivity;
import com.dalmeren.businesstravel.adapter.plane.PlanQueueListAdapter;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FlightFactorFragment extends BaseFragment {

    private TextView preTv;
    /**
     * ListLayout is made visible only when a queue list exists, and noDataLayout only when it does
     * not; otherwise both keep the visibility set in the layout file.
     */
    private LinearLayout preLayout, ListLayout;
    private TextView preNumTv;
    private TextView preStatusTv;
    private TextView myTv;
    private TextView myNumTv;
    private TextView myStatusTv;
    private TextView dTv;
    private TextView dTimeTv;
    private TextView aTv;
    private TextView aTimeTv;
    private TextView subTitleTv;
    private TextView titleTv;
    private MyListView listView;
    private LinearLayout noDataLayout;
    /**
     * Three title and text pairs, filled in order from the first three entries of the queue's
     * tag_info list.
     */
    private TextView tagTTv1,tagTTv2,tagTTv3,tagCTv1,tagCTv2,tagCTv3;
    /**
     * Flight item taken from the "result" argument. Its number, date and departure and arrival
     * codes are the four request parameters of getFlightRouteMap, and the whole item is forwarded
     * to PlaneMapActivity as "info".
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    /**
     * Written only on a successful route-map reply, just before it is sent to PlaneMapActivity as
     * "data".
     */
    private FlightRouteMapResponse mapResultBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root view's layout_ attributes from
        // XML are not applied against the container.
        View view = inflater.inflate(R.layout.fragment_flight_factor, null);
        preTv = (TextView) view.findViewById(R.id.pre_tv);
        preLayout = (LinearLayout) view.findViewById(R.id.pre_layout);
        preNumTv = (TextView) view.findViewById(R.id.pre_num_tv);
        preStatusTv = (TextView) view.findViewById(R.id.pre_status_tv);
        myTv = (TextView) view.findViewById(R.id.my_tv);
        myStatusTv = (TextView) view.findViewById(R.id.my_status_tv);
        // The listener is attached before initView runs, but varItemInfoBean is read only at click
        // time, so a tap relies on initView having stored the "result" argument.
        myStatusTv.setOnClickListener(v -> getFlightRouteMap());
        myNumTv = (TextView) view.findViewById(R.id.my_num_tv);
        dTv = (TextView) view.findViewById(R.id.d_tv);
        dTimeTv = (TextView) view.findViewById(R.id.d_time_tv);
        aTv = (TextView) view.findViewById(R.id.a_tv);
        aTimeTv = (TextView) view.findViewById(R.id.a_time_tv);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        subTitleTv = (TextView) view.findViewById(R.id.sub_title_tv);
        noDataLayout = (LinearLayout) view.findViewById(R.id.no_data_layout);
        ListLayout = (LinearLayout) view.findViewById(R.id.list_layout);
        listView = (MyListView) view.findViewById(R.id.lv);
        tagTTv1 = (TextView)view.findViewById(R.id.tag_t_tv1);
        tagCTv1 = (TextView) view.findViewById(R.id.tag_c_tv1);
        tagTTv2 = (TextView) view.findViewById(R.id.tag_t_tv2);
        tagCTv2 = (TextView) view.findViewById(R.id.tag_c_tv2);
        tagTTv3 = (TextView) view.findViewById(R.id.tag_t_tv3);
        tagCTv3 = (TextView) view.findViewById(R.id.tag_c_tv3);
        return view;
    }

    @Override
    protected void initView() {
        Bundle data = getArguments();
        if (data != null) {
            // Any null or missing entry in the nested response throws here, is printed and shows an
            // error toast, so
            // views filled before that point keep their values and the rest keep their layout
            // defaults.
            try {
                // The "data" response nests a list in flt_info: entry 0 holds the previous and the
                // user's flight, and entry 1 holds the title and the queue. A list with fewer than
                // two entries throws, and the catch below handles it.
                FlightSecondDetailResponse mObject = (FlightSecondDetailResponse) data.getSerializable("data");
                varItemInfoBean = (FlightDetailResultBean.VarItemInfoBean) data.getSerializable("result");
                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.MyFltBeanX.PreFltBean PreList =
                        mObject.getDad_info().getFlt_info().get(0).getMy_flt().getPre_flt();

                // Without a previous flight the whole row is hidden, and the rest of the page is
                // still filled.
                if (PreList == null) {
                    preLayout.setVisibility(View.GONE);
                } else {
                    preNumTv.setText(PreList.getF_info().getFno());
                    preStatusTv.setText(PreList.getF_info().getStatus());
                    // The status string picks the color: one value gives color_fa4943, three give
                    // color_ef8c3d, and every other value, listed or unknown, falls to
                    // color_1fc08f. A null status throws in the string switch after the number and
                    // text are already set.
                    switch (PreList.getF_info().getStatus()) {
                        case "航班取消":
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                            break;
                        case "航班延误":
                        case "可能起飞":
                        case "航班备降":
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                            break;
                        case "航班到达":
                        case "正在登机":
                        case "航班起飞":
                        case "登机结束":
                        case "航班计划":
                        default:
                            preStatusTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                            break;
                    }
                    // The preorder screen is started without extras, so nothing about this flight
                    // reaches it.
                    preTv.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, FlightPreorderActivity.class);
                        startActivity(intent);
                    });
                }

                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.MyFltBeanX.MyFltBean MyList =
                        mObject.getDad_info().getFlt_info().get(0).getMy_flt().getMy_flt();

                // Shows the two city names joined by a hyphen; for example, names "A" and "B"
                // display as "A-B".
                myTv.setText(MyList.getDc_name() + "-" + MyList.getAc_name());
                myNumTv.setText(MyList.getF_info().getFno());
                myStatusTv.setText(MyList.getF_info().getStatus());
                // Uses the same three color groups as the previous flight. It also puts a
                // right-hand arrow icon of the matching color on the status text, which is the
                // view that opens the map.
                switch (MyList.getF_info().getStatus()) {
                    case "航班取消":
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.right_arr_red), null);
                        break;
                    case "航班延误":
                    case "可能起飞":
                    case "航班备降":
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.right_arr_orange), null);
                        break;
                    case "航班到达":
                    case "正在登机":
                    case "航班起飞":
                    case "登机结束":
                    case "航班计划":
                    default:
                        myStatusTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                        myStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.right_arr_green), null);
                        break;
                }


                dTv.setText(MyList.getF_info().getD_text());
                dTimeTv.setText(MyList.getF_info().getD_time());
                aTv.setText(MyList.getF_info().getA_text());
                aTimeTv.setText(MyList.getF_info().getA_time());

                // Title and subtitle come from the second flt_info entry, the same entry that
                // supplies the queue below.
                FlightSecondDetailResponse.DadInfoBean.FltInfoBean.TInfoBean FltList =
                        mObject.getDad_info().getFlt_info().get(1).getT_info();

                titleTv.setText(FltList.getTitle());
                subTitleTv.setText(FltList.getS_title());

                // Only a null queue shows the no-data layout. An empty but non-null list still
                // takes the list branch and still reads the three tags.
                if (mObject.getDad_info().getFlt_info().get(1).getFlt_queue().getFlt_queue() == null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    ListLayout.setVisibility(View.VISIBLE);
                    ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.FltQueueBean>
                            QueueList = mObject.getDad_info().getFlt_info().get(1).getFlt_queue().getFlt_queue();
                    // A new adapter is created and attached on every initView call, replacing any
                    // earlier one.
                    PlanQueueListAdapter adapter = new PlanQueueListAdapter(mContext);
                    listView.setAdapter(adapter);
                    adapter.setData(QueueList);

                    ArrayList<FlightSecondDetailResponse.DadInfoBean.FltInfoBean.FltQueueBeanX.TagInfoBean>
                            TagList = mObject.getDad_info().getFlt_info().get(1).getFlt_queue().getTag_info();

                    // Exactly three tags are read and any extra tags are ignored. With fewer than
                    // three, this throws after the list is already shown, so the later tag views
                    // stay at their layout defaults.
                    tagTTv1.setText(TagList.get(0).getTitle());
                    tagTTv2.setText(TagList.get(1).getTitle());
                    tagTTv3.setText(TagList.get(2).getTitle());
                    tagCTv1.setText(TagList.get(0).getText());
                    tagCTv2.setText(TagList.get(1).getText());
                    tagCTv3.setText(TagList.get(2).getText());

                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort("服务端异常，请稍后再试");
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, leaving back handling to whichever code calls this method.
        return false;
    }

    /**
     * Shows the progress dialog and requests the route map using four fields of varItemInfoBean.
     * Both the success and failure callbacks dismiss the dialog, so it never stays open after a
     * reply.
     */
    private void getFlightRouteMap() {
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightRouteMap(
                varItemInfoBean.getFlt_no(),
                varItemInfoBean.getDp_date(),
                varItemInfoBean.getDpcode(),
                varItemInfoBean.getApcode()
        )
                .subscribeOn(Schedulers.io())               //订阅在子线程
                .observeOn(AndroidSchedulers.mainThread())  //回调在主线程
                .subscribe(new BaseResponseObserver<FlightRouteMapResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightRouteMapResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            // Only a ret_code equal to SUCCESS_RESPONSE opens the map. Any other
                            // code shows the server's own message in a long toast, and a null
                            // response shows the same generic short toast as initView.
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                mapResultBean = baseResponse.getData();
                                Intent mintent = new Intent(mContext, PlaneMapActivity.class);
                                mintent.putExtra("info", varItemInfoBean);
                                mintent.putExtra("data", mapResultBean);
                                startActivity(mintent);
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure only the dialog is dismissed; this method shows no message
                        // and does not start the map screen.
                        dismissProDialog();
                    }
                });
    }
}
