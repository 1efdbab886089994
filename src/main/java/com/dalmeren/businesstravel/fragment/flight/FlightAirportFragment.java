/*
 * Fills an airport detail screen for one flight from a serialized response passed in the fragment
 * arguments. onCreateView inflates the layout and binds every view to a field. initView reads
 * "type" and "data" from the arguments and, when the response has dad info, takes the departure
 * and arrival lists and calls initData. initData picks one list by type and fills the airport,
 * weather, flow and crowd sections from list positions 0 to 3, then wires the two flow tabs.
 * initOut and initIn share six title/content row pairs and repaint them from the outbound or
 * inbound flow detail at position 2, marking the chosen tab.
 */
package com.dalmeren.businesstravel.fragment.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse;
import com.dalmeren.businesstravel.utils.ImageUtil;

import java.util.ArrayList;

public class FlightAirportFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Response cast from the "data" argument; it is only read in initView, to pull out the two
     * lists below.
     */
    private FlightSecondDetailResponse resultBean;
    /**
     * Arrival entries, read by fixed position: 0 holds airport status and emergency, 1 weather, 2
     * flow, 3 crowd.
     */
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean> apInfoBeans;
    /**
     * Departure entries, read by the same fixed positions as the arrival list.
     */
    private ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean> dpInfoBeans;
    /**
     * A value of 1 selects departure; any other value, including the 0 left when no arguments
     * exist, selects arrival.
     */
    private int mType;
    private TextView airportTV, airportStatusTv, emeTitleTv, emeContentTv,
            weatherTv, weatherNameTv, tempTv, windTv, visTv;
    private ImageView weatherIv;

    /**
     * The two flow tabs and the six row pairs shared by initOut and initIn; the rows show
     * whichever tab was drawn last.
     */
    private TextView flowTv, outTv, inTv, fTitleTv1, fContentTv1, fTitleTv2,
            fContentTv2, fTitleTv3, fContentTv3, fTitleTv4, fContentTv4, fTitleTv5,
            fContentTv5, fTitleTv6, fContentTv6;
    /**
     * Crowd section, filled from position 3 of the chosen list.
     */
    private TextView peopleTv, peopleStatusTv, peopleNumTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_flight_airport, null);
        // initData, initOut and initIn write to these fields, so all of them must be bound before
        // any of those methods runs.
        airportTV = view.findViewById(R.id.airport_tv);
        airportStatusTv = view.findViewById(R.id.airport_status_tv);
        emeTitleTv = view.findViewById(R.id.eme_title_tv);
        emeContentTv = view.findViewById(R.id.eme_content_tv);
        weatherTv = view.findViewById(R.id.weather_tv);
        weatherNameTv = view.findViewById(R.id.weather_name_tv);
        tempTv = view.findViewById(R.id.temp_tv);
        windTv = view.findViewById(R.id.wind_tv);
        visTv = view.findViewById(R.id.vis_tv);
        weatherIv = view.findViewById(R.id.weather_iv);
        flowTv = view.findViewById(R.id.flow_tv);
        outTv = view.findViewById(R.id.out_tv);
        inTv = view.findViewById(R.id.in_tv);
        fTitleTv1 = view.findViewById(R.id.f_title_tv1);
        fContentTv1 = view.findViewById(R.id.f_content_tv1);
        fTitleTv2 = view.findViewById(R.id.f_title_tv2);
        fContentTv2 = view.findViewById(R.id.f_content_tv2);
        fTitleTv3 = view.findViewById(R.id.f_title_tv3);
        fContentTv3 = view.findViewById(R.id.f_content_tv3);
        fTitleTv4 = view.findViewById(R.id.f_title_tv4);
        fContentTv4 = view.findViewById(R.id.f_content_tv4);
        fTitleTv5 = view.findViewById(R.id.f_title_tv5);
        fContentTv5 = view.findViewById(R.id.f_content_tv5);
        fTitleTv6 = view.findViewById(R.id.f_title_tv6);
        fContentTv6 = view.findViewById(R.id.f_content_tv6);
        peopleTv = view.findViewById(R.id.people_tv);
        peopleStatusTv = view.findViewById(R.id.people_status_tv);
        peopleNumTv = view.findViewById(R.id.people_num_tv);

        return view;
    }

    @Override
    protected void initView() {
        // When there are no arguments, mType stays 0 and resultBean stays null, so nothing below
        // is filled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key, which selects the arrival list.
            mType = bundle.getInt("type");
        }
        if (bundle != null) {
            resultBean = (FlightSecondDetailResponse) bundle.getSerializable("data");
        }
        // The fixed indexing in initData throws on a null or too short list or on a null nested
        // object. The exception is printed, views already set keep their text, and the rest keep
        // their inflated content.
        try {
            // Without dad info, initData never runs, so the tab click listeners are never attached
            // either.
            if (resultBean != null && resultBean.getDad_info() != null) {
                dpInfoBeans = resultBean.getDad_info().getDp_info();
                apInfoBeans = resultBean.getDad_info().getAp_info();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the sections in screen order. For type 1, departure position 0 gives the airport
     * title, link text and emergency, position 1 the weather, position 2 the flow title and rows,
     * and position 3 the crowd.
     */
    private void initData() {
        // type 1 shows the departure airport, otherwise the arrival airport
        if (mType == 1) {
            airportTV.setText(dpInfoBeans.get(0).getT_info().getTitle());
            airportStatusTv.setText(dpInfoBeans.get(0).getT_info().getLink_text());
            emeTitleTv.setText(dpInfoBeans.get(0).getEmergency().getTitle());
            emeContentTv.setText(dpInfoBeans.get(0).getEmergency().getContent());
            weatherTv.setText(dpInfoBeans.get(1).getT_info().getTitle());
            // The weather icon value is handed to ImageUtil to load into the image view.
            ImageUtil.Companion.displayImage(weatherIv, dpInfoBeans.get(1).getWeather().getWeather_icon());
            weatherNameTv.setText(dpInfoBeans.get(1).getWeather().getWeather());
            tempTv.setText(dpInfoBeans.get(1).getWeather().getTemperature());
            windTv.setText(dpInfoBeans.get(1).getWeather().getWind_speed());
            visTv.setText(dpInfoBeans.get(1).getWeather().getVisib());
            flowTv.setText(dpInfoBeans.get(2).getT_info().getTitle());
            // Departure opens on the outbound tab, while the arrival branch below opens on the
            // inbound tab.
            initOut();
            peopleTv.setText(dpInfoBeans.get(3).getT_info().getTitle());
            peopleStatusTv.setText(dpInfoBeans.get(3).getHuman_flow().getStatus());
            // Concatenation appends the 人 suffix to the count, so a count of 1200 is shown as
            // "1200人".
            peopleNumTv.setText(dpInfoBeans.get(3).getHuman_flow().getH_count() + "人");
        } else {
            airportTV.setText(apInfoBeans.get(0).getT_info().getTitle());
            airportStatusTv.setText(apInfoBeans.get(0).getT_info().getLink_text());
            emeTitleTv.setText(apInfoBeans.get(0).getEmergency().getTitle());
            emeContentTv.setText(apInfoBeans.get(0).getEmergency().getContent());
            weatherTv.setText(apInfoBeans.get(1).getT_info().getTitle());
            ImageUtil.Companion.displayImage(weatherIv, apInfoBeans.get(1).getWeather().getWeather_icon());
            weatherNameTv.setText(apInfoBeans.get(1).getWeather().getWeather());
            tempTv.setText(apInfoBeans.get(1).getWeather().getTemperature());
            windTv.setText(apInfoBeans.get(1).getWeather().getWind_speed());
            visTv.setText(apInfoBeans.get(1).getWeather().getVisib());
            flowTv.setText(apInfoBeans.get(2).getT_info().getTitle());
            // The arrival view starts on the inbound tab, so its rows come from the inbound detail
            // first.
            initIn();
            peopleTv.setText(apInfoBeans.get(3).getT_info().getTitle());
            peopleStatusTv.setText(apInfoBeans.get(3).getHuman_flow().getStatus());
            peopleNumTv.setText(apInfoBeans.get(3).getHuman_flow().getH_count() + "人");
        }

        // Listeners are attached only after every section is filled. If an earlier index throws,
        // these lines are skipped and the tabs do not react.
        outTv.setOnClickListener(this);
        inTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two tab views register this listener, so ids other than these two fall through
        // with no action.
        int id = v.getId();
        if (id == R.id.in_tv) {
            // A click runs outside initView's try block, so a short or null detail list is caught
            // here instead.
            try {
                initIn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.out_tv) {
            try {
                initOut();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks the outbound tab, then fills rows 1 to 3 unconditionally, which needs at least three
     * entries, and fills rows 4 to 6 only when those entries exist. With four entries, row 4 is
     * filled and rows 5 and 6 are cleared; with six, every row is filled.
     */
    private void initOut() {
        // The selected tab gets the blue shape and white text, while the other returns to
        // transparent with dark text, so only one tab looks selected.
        outTv.setBackgroundResource(R.drawable.bg_208cff_15_shape);
        outTv.setTextColor(mContext.getResources().getColor(R.color.white));
        inTv.setBackgroundResource(R.color.transparent);
        inTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        if (mType == 1) {
            // Departure and arrival flow details are distinct bean types, so each branch repeats
            // the same row logic for its own type.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean.FlowBean.OutFlowDetailBean> outFlowDetailBeans = dpInfoBeans.get(2).getFlow().getOut_flow_detail();
            fTitleTv1.setText(outFlowDetailBeans.get(0).getTitle());
            fContentTv1.setText(outFlowDetailBeans.get(0).getValue());
            fTitleTv2.setText(outFlowDetailBeans.get(1).getTitle());
            fContentTv2.setText(outFlowDetailBeans.get(1).getValue());
            fTitleTv3.setText(outFlowDetailBeans.get(2).getTitle());
            fContentTv3.setText(outFlowDetailBeans.get(2).getValue());
            // Clearing is needed because the rows may still hold text from the other tab's longer
            // list.
            if (outFlowDetailBeans.size() > 3) {
                fTitleTv4.setText(outFlowDetailBeans.get(3).getTitle());
                fContentTv4.setText(outFlowDetailBeans.get(3).getValue());
            } else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            // Rows cleared by an earlier else may be cleared again here; the last matching check
            // decides each row's final text.
            if (outFlowDetailBeans.size() > 4) {
                fTitleTv5.setText(outFlowDetailBeans.get(4).getTitle());
                fContentTv5.setText(outFlowDetailBeans.get(4).getValue());
            } else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }

            // Only a sixth entry fills the last row; index 5 is the highest read, so any entries
            // beyond six are not shown.
            if (outFlowDetailBeans.size() > 5) {
                fTitleTv6.setText(outFlowDetailBeans.get(5).getTitle());
                fContentTv6.setText(outFlowDetailBeans.get(5).getValue());
            } else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        } else {
            // Same row layout as the departure branch, read from the arrival list's position 2
            // outbound detail.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean.FlowBeanX.OutFlowDetailBeanX> outFlowDetailBeans = apInfoBeans.get(2).getFlow().getOut_flow_detail();
            fTitleTv1.setText(outFlowDetailBeans.get(0).getTitle());
            fContentTv1.setText(outFlowDetailBeans.get(0).getValue());
            fTitleTv2.setText(outFlowDetailBeans.get(1).getTitle());
            fContentTv2.setText(outFlowDetailBeans.get(1).getValue());
            fTitleTv3.setText(outFlowDetailBeans.get(2).getTitle());
            fContentTv3.setText(outFlowDetailBeans.get(2).getValue());
            if (outFlowDetailBeans.size() > 3) {
                fTitleTv4.setText(outFlowDetailBeans.get(3).getTitle());
                fContentTv4.setText(outFlowDetailBeans.get(3).getValue());
            } else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (outFlowDetailBeans.size() > 4) {
                fTitleTv5.setText(outFlowDetailBeans.get(4).getTitle());
                fContentTv5.setText(outFlowDetailBeans.get(4).getValue());
            } else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }

            if (outFlowDetailBeans.size() > 5) {
                fTitleTv6.setText(outFlowDetailBeans.get(5).getTitle());
                fContentTv6.setText(outFlowDetailBeans.get(5).getValue());
            } else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }
    }

    /**
     * Mirror of initOut: marks the inbound tab and fills the same six rows from the inbound flow
     * detail, with the same three-entry minimum and clearing rules.
     */
    private void initIn() {
        inTv.setBackgroundResource(R.drawable.bg_208cff_15_shape);
        inTv.setTextColor(mContext.getResources().getColor(R.color.white));
        outTv.setBackgroundResource(R.color.transparent);
        outTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        if (mType == 1) {
            // For type 1 the inbound detail comes from departure position 2. Three entries leave
            // rows 4 to 6 blank, and five entries leave only row 6 blank.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.DpInfoBean.FlowBean.InFlowDetailBean> inFlowDetailBeans = dpInfoBeans.get(2).getFlow().getIn_flow_detail();
            fTitleTv1.setText(inFlowDetailBeans.get(0).getTitle());
            fContentTv1.setText(inFlowDetailBeans.get(0).getValue());
            fTitleTv2.setText(inFlowDetailBeans.get(1).getTitle());
            fContentTv2.setText(inFlowDetailBeans.get(1).getValue());
            fTitleTv3.setText(inFlowDetailBeans.get(2).getTitle());
            fContentTv3.setText(inFlowDetailBeans.get(2).getValue());
            if (inFlowDetailBeans.size() > 3) {
                fTitleTv4.setText(inFlowDetailBeans.get(3).getTitle());
                fContentTv4.setText(inFlowDetailBeans.get(3).getValue());
            } else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (inFlowDetailBeans.size() > 4) {
                fTitleTv5.setText(inFlowDetailBeans.get(4).getTitle());
                fContentTv5.setText(inFlowDetailBeans.get(4).getValue());
            } else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }

            if (inFlowDetailBeans.size() > 5) {
                fTitleTv6.setText(inFlowDetailBeans.get(5).getTitle());
                fContentTv6.setText(inFlowDetailBeans.get(5).getValue());
            } else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        } else {
            // Arrival branch; the inbound detail comes from the arrival list's position 2, using
            // its own bean type.
            ArrayList<FlightSecondDetailResponse.DadInfoBean.ApInfoBean.FlowBeanX.InFlowDetailBeanX> inFlowDetailBeans = apInfoBeans.get(2).getFlow().getIn_flow_detail();
            fTitleTv1.setText(inFlowDetailBeans.get(0).getTitle());
            fContentTv1.setText(inFlowDetailBeans.get(0).getValue());
            fTitleTv2.setText(inFlowDetailBeans.get(1).getTitle());
            fContentTv2.setText(inFlowDetailBeans.get(1).getValue());
            fTitleTv3.setText(inFlowDetailBeans.get(2).getTitle());
            fContentTv3.setText(inFlowDetailBeans.get(2).getValue());
            // Clears rows 4 to 6 together because a list with at most three entries has nothing to
            // show in any of them.
            if (inFlowDetailBeans.size() > 3) {
                fTitleTv4.setText(inFlowDetailBeans.get(3).getTitle());
                fContentTv4.setText(inFlowDetailBeans.get(3).getValue());
            } else {
                fTitleTv4.setText("");
                fContentTv4.setText("");
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
            if (inFlowDetailBeans.size() > 4) {
                fTitleTv5.setText(inFlowDetailBeans.get(4).getTitle());
                fContentTv5.setText(inFlowDetailBeans.get(4).getValue());
            } else {
                fTitleTv5.setText("");
                fContentTv5.setText("");
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }

            if (inFlowDetailBeans.size() > 5) {
                fTitleTv6.setText(inFlowDetailBeans.get(5).getTitle());
                fContentTv6.setText(inFlowDetailBeans.get(5).getValue());
            } else {
                fTitleTv6.setText("");
                fContentTv6.setText("");
            }
        }
    }

    /**
     * Returns false for every press; this fragment does no back handling of its own.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
