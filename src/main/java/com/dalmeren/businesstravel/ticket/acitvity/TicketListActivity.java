/*
 * Shows the train tickets for one route and one day, and lets the user change the day, sort,
 * filter and view the stopover stations of a train. initView reads the Intent extras that launcher
 * writes, then builds the horizontal date strip and requests the first list. The strip is either a
 * rolling run of about a month starting today, or a range bounded by an approval's start and end
 * dates. requestData refills datas, which holds the list shown and sorted, and mOldData, which
 * holds every train in the last response for the advanced filter dialog. The four bottom buttons
 * share the click counters: each press resets the other counters, and the counter's parity picks
 * the sort direction. A new day chosen from the strip or from the date picker screen (result code
 * 11) triggers a fresh request.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateSelectActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketListAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketListDateAdapter;
import com.dalmeren.businesstravel.ticket.bean.Configer;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.bean.QueryStopStationBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListDateBean;
import com.dalmeren.businesstravel.ticket.bean.TravelStandardBean;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.ticket.weight.DialogTicketListCallBack;
import com.dalmeren.businesstravel.ticket.weight.DialogUtils;
import com.dalmeren.businesstravel.ticket.weight.MarqueeTextView;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation marks this screen for event bus delivery; getString at the bottom is the
 * subscriber that receives posted strings on the main thread.
 */
@BindEventBus
public class TicketListActivity extends BaseActivity {

    /**
     * Created once in initView. Every later change to the train list goes through replaceData on
     * this adapter, whether it comes from a response, a sort or the filter dialog.
     */
    TicketListAdapter mTicketListAdapter = null;

    /**
     * Trains from the last successful response, reduced to G, D and C types when isG is set. Each
     * sort copies this list before ordering it, so datas itself keeps the server order.
     */
    List<TicketListBean.TrainListBean> datas = new ArrayList<TicketListBean.TrainListBean>();
    /**
     * The full, unreduced train list from the last response that had trains. It is handed to the
     * advanced filter dialog, so filtering starts from every train and not from the isG subset or
     * the current sort.
     */
    List<TicketListBean.TrainListBean> mOldData = new ArrayList<TicketListBean.TrainListBean>();
    /**
     * Seat types from the last successful response; the list is cleared and refilled on each
     * success and passed to the filter dialog.
     */
    List<String> seatList = new ArrayList<String>();

    /**
     * Adapter for the date strip. Its data is dateBeans as built in initView, and the click
     * handler and onActivityResult change the selection flags in place.
     */
    TicketListDateAdapter mDateAdapter = null;

    /**
     * Sent as the access_token header of each ticket list request; read once in initView.
     */
    String token = "";
    String userId = "";
    String departurePlace = "";
    String arrivePlace = "";
    private String time;
    private String approvalDetailId;

    /**
     * 0 sends travel_type 1 in requestData and any other value sends 0. A value of 1 also hides
     * the travel standard button.
     */
    private int travletype;
    /**
     * Index of the selected day in the date strip. initTitleDate, examineCalendar and
     * onActivityResult set it, and the strip scrolls to it.
     */
    int selectPosition = 0;
    private Unbinder bind;
    private SimpleDateFormat mSdf;
    private SimpleDateFormat mSdfYMDHM;
    private SimpleDateFormat mSdfYMD;
    /**
     * Member ids taken from the member_list extra. When the list is non-empty it is sent with both
     * the ticket list and travel standard requests; when empty, neither request carries
     * passengers.
     */
    private ArrayList<String> passengerIdList = new ArrayList<String>();

    /**
     * When true, every successful response keeps only G, D and C trains in datas, and the filter
     * button starts out highlighted.
     */
    private boolean isG = false;
    private MemberListBean memberListBean;
    /**
     * "GG" is passed to the filter dialog only on its first opening when isG is set; onViewClicked
     * clears it right after that call, so later openings pass an empty string.
     */
    private String GG = "";
    /**
     * Set true as soon as a move touch reaches the train list, and never reset in this class.
     */
    boolean isScroll = false;

    // 是否是第一次请求数据的标识
    private boolean isFirstRequest = true;
    /**
     * Both are in yyyy-MM-dd form and come from the approval's start and end dates.
     * examineCalendar raises minDate to today when the start lies in the past.
     */
    private String maxDate, minDate;
    private List<TicketListDateBean> dateBeans = new ArrayList<>();
    /**
     * Cursor date, in yyyy-MM-dd form, that examineCalendar moves forward one day per strip entry.
     */
    private String cDate;
    /**
     * Today as a zero-padded yyyy-MM-dd string built by initCalendar. examineCalendar replaces it
     * with minDate when the approval starts later than today.
     */
    private String toDateStr;
    private ChooseMemberResultBean memberBean;
    private ExamineResultBean.ApplyDetailsBean mExamineBean;
    /**
     * Set from the isChangeOrder extra. It adds the suffix to the title, hides the travel standard
     * button and makes initView read change_passenger.
     */
    private boolean isChangeOrder = false;
    private List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans;
    /**
     * Sent as order_id when it is not empty, and also passed to the list adapter.
     */
    private String orderid;
    @BindView(R.id.ticket_list_title_right)
    TextView mTicketListTitleRight;
    @BindView(R.id.ticket_list_title_name)
    TextView mTicketListTitleName;
    @BindView(R.id.ticket_list_title_count)
    TextView mTicketListTitleCount;
    @BindView(R.id.ticket_list_date)
    RecyclerView mTicketListDateRecycle;
    @BindView(R.id.ticket_list_notice_linearlayout)
    LinearLayout mNoticeLinearLayout;
    @BindView(R.id.ticket_list_recycle)
    RecyclerView mTicketListRecycle;
    @BindView(R.id.ticket_list_bottom_advanced_filter_iv)
    ImageView mTicketListBottomAdvancedFilterIv;
    @BindView(R.id.ticket_list_bottom_advanced_filter_tv)
    TextView mTicketListBottomAdvancedFilterTv;
    @BindView(R.id.ticket_list_bottom_arrive_time_iv)
    ImageView mTicketListBottomArriveTimeIv;
    @BindView(R.id.ticket_list_bottom_arrive_time_tv)
    TextView mTicketListBottomArriveTimeTv;
    @BindView(R.id.ticket_list_bottom_driving_time_iv)
    ImageView mTicketListBottomDrivingTimeIv;
    @BindView(R.id.ticket_list_bottom_driving_time_tv)
    TextView mTicketListBottomDrivingTimeTv;
    @BindView(R.id.ticket_list_bottom_departure_time_iv)
    ImageView mTicketListBottomDepartureTimeIv;
    @BindView(R.id.ticket_list_bottom_departure_time_tv)
    TextView mTicketListBottomDepartureTimeTv;
    @BindView(R.id.ticket_list_notice)
    MarqueeTextView ticketListNotice;
    /**
     * The selected day in MM/dd form. It is compared with each strip entry's dateValue to mark the
     * selection; an empty value matches no entry.
     */
    private String mDateStr;

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden because this layout supplies its own title row (the
        // ticket_list_title_* views).
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_208cff), 0);
        // The binding must happen before any @BindView field is used; the filter views are touched
        // a few lines below. onDestroy releases this Unbinder.
        bind = ButterKnife.bind(this);

        // MM/dd is used for strip labels and selection matching, yyyy-MM-dd HH:mm for parsing
        // train times while sorting, and yyyy-MM-dd for the dates sent in requests.
        mSdf = new SimpleDateFormat("MM/dd");
        mSdfYMDHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mSdfYMD = new SimpleDateFormat("yyyy-MM-dd");
        // These extras are written by launcher and any of them can be null; the adapter and
        // examine branch below receive them as they are.
        mExamineBean = (ExamineResultBean.ApplyDetailsBean) getIntent().getSerializableExtra("examine");
        memberBean = (ChooseMemberResultBean) getIntent().getSerializableExtra("member");
        memberListBean = (MemberListBean) getIntent().getSerializableExtra("member_list");
        token = UserManager.getToken();
        userId = UserManager.getUserId();

        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        ArrayList<OrderDeatailBean.PassengerListBean> arrivers = (ArrayList<OrderDeatailBean.PassengerListBean>) intent.getSerializableExtra("arrivers");
        // A missing extra becomes an empty list, so setPassengerListBeans never receives null.
        if (arrivers == null) {
            arrivers = new ArrayList<>();
        }
        isChangeOrder = intent.getBooleanExtra("isChangeOrder", false);
        isG = intent.getBooleanExtra("isG", false);
        // When the high-speed preset is on, the filter button is shown as active and GG is armed
        // for the first opening of the filter dialog.
        if (isG) {
            GG = "GG";
            mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screem_true);
            mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
        }
        departurePlace = intent.getStringExtra("departurePlace");
        arrivePlace = intent.getStringExtra("arrivePlace");
        time = intent.getStringExtra("time");
        approvalDetailId = intent.getStringExtra("approval_detail_id");
        travletype = intent.getIntExtra("travletype", 0);
        // Collects one id per member. Null or empty member data leaves passengerIdList empty, so
        // the passenger parameter is left out of both requests.
        if (memberListBean != null) {
            List<MemberListBean.MemberBean> beans = memberListBean.getMemberBeans();
            if (beans != null && beans.size() > 0) {
                for (MemberListBean.MemberBean bean : beans) {
                    String memberId = bean.getMemberId();
                    passengerIdList.add(memberId);
                }
            }
        }

        // A missing or empty departure or arrival falls back to fixed city names, so the title and
        // the request always carry a route.
        if (departurePlace == null || departurePlace.equals("")) {
            departurePlace = "北京";
        }
        if (arrivePlace == null || arrivePlace.equals("")) {
            arrivePlace = "上海";
        }
        // In change-order mode the passengers being changed come from the change_passenger extra,
        // and the travel standard button is hidden at once.
        if (isChangeOrder) {
            passengersBeans = (List<MemberListResultBean.CommonPassengerBookInfosBean>) getIntent().getSerializableExtra("change_passenger");
            mTicketListTitleName.setText(departurePlace + "-" + arrivePlace + "（改签）");
            mTicketListTitleRight.setVisibility(View.GONE);
        } else {
            mTicketListTitleName.setText(departurePlace + "-" + arrivePlace);
        }

        // The travel standard button is hidden when the config value is "0" or when travletype is
        // 1. Otherwise it is made visible, except in change-order mode, where it stays hidden.
        if (TextUtils.equals(AppConfig.SHOW_TRAVEL_STANDARD, "0")||travletype==1) {
            mTicketListTitleRight.setVisibility(View.GONE);
        } else if (!isChangeOrder) {
            mTicketListTitleRight.setVisibility(View.VISIBLE);
        }

        // With no date passed in, today is used. time gets the yyyy-MM-dd form for the request,
        // and mDateStr gets the MM/dd form for marking the strip.
        if (time == null || time.equals("")) {
            Calendar Ca = Calendar.getInstance();
            String cMonth = mSdf.format(Ca.getTime());
            mDateStr = cMonth;
            time = mSdfYMD.format(Ca.getTime());
        } else {
            try {

                // A parse failure leaves mDateStr empty, so initTitleDate preselects no day while
                // the request still sends the unparsed time string.
                Date date = mSdfYMD.parse(time);
                String cMonth = mSdf.format(date.getTime());
                mDateStr = cMonth;
            } catch (ParseException e) {
                LogUtil.i(TAG, "initView: 转化异常");
                mDateStr = "";
            }
        }

        mTicketListDateRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip is limited to the approval's date range only when an approval is present and
        // EXAMINE_CONTROL is "0". Otherwise the rolling strip from today is used.
        if (mExamineBean != null && TextUtils.equals(AppConfig.EXAMINE_CONTROL, "0")) {
            minDate = mExamineBean.getS_time();      //审批单可选日期范围
            maxDate = mExamineBean.getE_time();
            initCalendar();
            examineCalendar();
        } else {
            // initTitleDate always starts with today, so indexes 0 and 1 are today and tomorrow.
            // The two labels below rely on the strip having at least two entries.
            dateBeans = initTitleDate(mDateStr);
            dateBeans.get(0).setWeekName("今天");
            dateBeans.get(1).setWeekName("明天");
        }
        mDateAdapter = new TicketListDateAdapter(this, dateBeans);
        mTicketListDateRecycle.setAdapter(mDateAdapter);
        // Brings the preselected day into view; when no day matched, selectPosition keeps its
        // earlier value.
        mTicketListDateRecycle.scrollToPosition(selectPosition);
        // Tapping a day restores the bottom bar to its starting state: departure highlighted with
        // the up icon and clickdeparture set to 1. The next departure press then makes the counter
        // even and sorts descending.
        mDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTicketListBottomDepartureTimeTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
                mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_up);
                mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screen_false);
                mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomArriveTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomDrivingTimeTv.setTextColor(getResources().getColor(R.color.white));
                clickarrive = 0;
                clickdriving = 0;
                clickdeparture = 1;

                // The request uses the tapped entry's Date formatted as yyyy-MM-dd. The strip
                // selection is updated right away and does not wait for the response.
                TicketListDateBean dateBean = dateBeans.get(position);
                Date dateInt = dateBean.getDateInt();
                String timeStr = mSdfYMD.format(dateInt);

                requestData(token, timeStr, departurePlace, arrivePlace, approvalDetailId, passengerIdList);

                // All selected flags are cleared before the tapped entry is set, so only one day
                // is ever marked.
                List<TicketListDateBean> data = mDateAdapter.getData();
                for (TicketListDateBean dateBean2 : data) {
                    if (dateBean2.isSelected()) {
                        dateBean2.setSelected(false);
                    }
                }
                List<TicketListDateBean> data2 = mDateAdapter.getData();
                TicketListDateBean dateBean3 = data2.get(position);
                dateBean3.setSelected(true);
                mDateAdapter.notifyDataSetChanged();
            }
        });

        mTicketListRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the whole booking context (travel type, approval, change-order
        // data, members), and this screen does not use it again except through setMember.
        mTicketListAdapter = new TicketListAdapter(this, datas, travletype, approvalDetailId, isChangeOrder, mExamineBean, memberBean, passengersBeans, memberListBean);
        mTicketListAdapter.setPassengerListBeans(arrivers);
        mTicketListAdapter.setOrderId(orderid);
        mTicketListRecycle.setAdapter(mTicketListAdapter);
        // A child click inside a train row opens the stopover dialog for that row's position in
        // the adapter's current data.
        mTicketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TicketListActivity.this.shoustopstation(position);
            }
        });

        // Returning false lets the RecyclerView still handle the touch and scroll; the listener
        // only records that a move happened.
        mTicketListRecycle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                isScroll = true;

            }
            return false;
        });
        mTicketListRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        // The first request uses time, which is either the passed-in date or today as set above.
        requestData(token, time, departurePlace, arrivePlace, approvalDetailId, passengerIdList);

        /**
         * 差旅标准查询
         * */
        Map<String, Object> travelStandardHash = new HashMap<>();
        // Builds the travel standard query as JSON. The passenger ids are included only when
        // present, and the approval id only when it is non-empty and not "-1".
        travelStandardHash.put("type", 3);
        travelStandardHash.put("member_id", userId);
        if (passengerIdList != null && passengerIdList.size() > 0) {
            travelStandardHash.put("passenger_member_ids", passengerIdList);
        }
        if (!TextUtils.isEmpty(approvalDetailId) && !approvalDetailId.equals("-1")) {
            travelStandardHash.put("apply_detail_id", approvalDetailId);
        }
        Gson travelStandardGson = new Gson();
        String queryStandardParams = travelStandardGson.toJson(travelStandardHash);

        // The result is stored in the DialogUtils singleton, and showTravelStandardDialog reads it
        // when the title's right button is pressed. A null body is only logged.
        TicketRetrofit.builder().getTravelStandards(queryStandardParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<TravelStandardBean>() {
            @Override
            protected void onSuccess(ResponseBean<TravelStandardBean> elements) {
                if (elements != null && elements.data != null) {
                    DialogUtils.getInstance().setBean(elements.data);
                } else {
                    LogUtil.i(TAG, "onSuccess: TravelStandardBean 为null");
                }
            }

            @Override
            protected void onFailure(Throwable ex) {
                error(ex);
            }
        });

        ticketListNotice.setMarqueeEnable(true);
        // During the maintenance window reported by DateUtils.isCloseTrainTime, a scrolling banner
        // shows and a notice dialog opens each time initView runs. Outside it the banner is
        // hidden.
        boolean closeTrainTime = DateUtils.isCloseTrainTime();
        if (closeTrainTime) {
            mNoticeLinearLayout.setVisibility(View.VISIBLE);
            ticketListNotice.setText("根据12306规定，23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付");

            CommonDialogFragment build = new CommonDialogFragment.Builder()
                    .header("服务时间提醒")
                    .message("根据12306规定，23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，为了不影响您的出行，请您尽快完成预订及支付")
                    .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                    .build();
            // The dialog's only button callback returns null, so pressing it does nothing beyond
            // what CommonDialogFragment itself does.
            build.show(getSupportFragmentManager(), "");

        } else {
            mNoticeLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in initView; the view fields must not be used after this.
        bind.unbind();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_ticket_list;
    }

    /**
     * Four bottom buttons each reset the highlight and counters of the others. The date arrow
     * opens the date picker, and the two title buttons close the screen or show the travel
     * standard.
     */
    @OnClick({R.id.ticket_list_bottom_advanced_filter, R.id.ticket_list_bottom_arrive_time, R.id.ticket_list_bottom_departure_time, R.id.ticket_list_bottom_driving_time, R.id.ticket_list_date_right, R.id.ticket_list_title_left, R.id.ticket_list_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The advanced filter dialog works on mOldData and seatList. Its result replaces only
            // the adapter's data and the count in the title, while datas keeps the list from the
            // last response.
            case R.id.ticket_list_bottom_advanced_filter:
                mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_up_white);
                mTicketListBottomDepartureTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screem_true);
                mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
                mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomArriveTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomDrivingTimeTv.setTextColor(getResources().getColor(R.color.white));
                clickarrive = 0;
                clickdriving = 0;

                DialogUtils.getInstance().showAdvanceFilteringDialog(mOldData, seatList, GG, this, new DialogTicketListCallBack() {
                    @Override
                    public void onDetermine(List<TicketListBean.TrainListBean> result) {
                        mTicketListAdapter.replaceData(result);
                        mTicketListTitleCount.setText("共" + result.size() + "个车次");
                        if (result.size() == 0) {
                            ToastUtil.showLong("暂无符合条件车次");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Clearing GG after the first opening means the G-only preset is offered to the
                // dialog only once per screen.
                GG = "";
                break;
            case R.id.ticket_list_bottom_arrive_time:
                mTicketListBottomDepartureTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_up_white);
                mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screen_false);
                mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomArriveTimeTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
                mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomDrivingTimeTv.setTextColor(getResources().getColor(R.color.white));
                clickdriving = 0;
                clickdeparture = 0;


                // The counter is incremented before the test, so the first press after a reset
                // gives 1 (odd) and lands in the else branch, latest arrival first. The second
                // press gives 2 and sorts earliest arrival first.
                if (++clickarrive % 2 == 0) {
                    mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_up);
                    if (mTicketListAdapter != null) {
                        // With fewer than two trains there is nothing to reorder, so only the icon
                        // changes.
                        if (datas != null && datas.size() > 1) {
                            // Sorting a copy leaves datas in server order, so each later sort
                            // starts from the same base.
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                try {
                                    // Arrival times are parsed as yyyy-MM-dd HH:mm. When either
                                    // value fails to parse, the pair compares as equal (0) and the
                                    // failure is only logged.
                                    long timeBegin1 = mSdfYMDHM.parse(o1.getArrive_time()).getTime();
                                    long timeBegin2 = mSdfYMDHM.parse(o2.getArrive_time()).getTime();
                                    if (timeBegin1 < timeBegin2) {
                                        result = -1;
                                    } else if (timeBegin1 > timeBegin2) {
                                        result = 1;
                                    }
                                } catch (ParseException e) {
                                    LogUtil.i(TAG, "compare: 异常");
                                }
                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                } else {
                    // Same comparison with the signs swapped, so later arrivals come first.
                    mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_down);
                    if (mTicketListAdapter != null) {
                        if (datas != null && datas.size() > 1) {
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                try {
                                    long timeBegin1 = mSdfYMDHM.parse(o1.getArrive_time()).getTime();
                                    long timeBegin2 = mSdfYMDHM.parse(o2.getArrive_time()).getTime();
                                    if (timeBegin1 < timeBegin2) {
                                        result = 1;
                                    } else if (timeBegin1 > timeBegin2) {
                                        result = -1;
                                    }
                                } catch (ParseException e) {
                                    LogUtil.i(TAG, "compare: 异常");
                                }
                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                }

                break;
            case R.id.ticket_list_bottom_departure_time:
                mTicketListBottomDepartureTimeTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
                mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screen_false);
                mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomArriveTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomDrivingTimeTv.setTextColor(getResources().getColor(R.color.white));
                clickarrive = 0;
                clickdriving = 0;


                // clickdeparture starts at 1, so the first press makes it 2 and sorts latest
                // departure first with the down icon. The next press makes it 3 and sorts earliest
                // first.
                if (++clickdeparture % 2 == 0) {
                    mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_down);
                    if (mTicketListAdapter != null) {
                        if (datas != null && datas.size() > 1) {
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                try {
                                    // Departure times are parsed the same way as arrival times; a
                                    // parse failure counts as equal.
                                    long timeBegin1 = mSdfYMDHM.parse(o1.getFrom_time()).getTime();
                                    long timeBegin2 = mSdfYMDHM.parse(o2.getFrom_time()).getTime();
                                    if (timeBegin1 > timeBegin2) {
                                        result = -1;
                                    } else if (timeBegin1 < timeBegin2) {
                                        result = 1;
                                    }
                                } catch (ParseException e) {
                                    LogUtil.i(TAG, "compare: 异常");
                                }
                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                } else {
                    // Odd count: earliest departure first, matching the up icon shown in the
                    // starting state.
                    mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_up);
                    if (mTicketListAdapter != null) {
                        if (datas != null && datas.size() > 1) {
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                try {
                                    long timeBegin1 = mSdfYMDHM.parse(o1.getFrom_time()).getTime();
                                    long timeBegin2 = mSdfYMDHM.parse(o2.getFrom_time()).getTime();
                                    if (timeBegin1 > timeBegin2) {
                                        result = 1;
                                    } else if (timeBegin1 < timeBegin2) {
                                        result = -1;
                                    }
                                } catch (ParseException e) {
                                    LogUtil.i(TAG, "compare: 异常");
                                }
                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                }

                break;
            case R.id.ticket_list_bottom_driving_time:
                mTicketListBottomDepartureTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDepartureTimeIv.setImageResource(R.mipmap.icon_up_white);
                mTicketListBottomAdvancedFilterIv.setImageResource(R.mipmap.screen_false);
                mTicketListBottomAdvancedFilterTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomArriveTimeIv.setImageResource(R.mipmap.sort_false);
                mTicketListBottomArriveTimeTv.setTextColor(getResources().getColor(R.color.white));
                mTicketListBottomDrivingTimeTv.setTextColor(getResources().getColor(R.color.color_ef8a3a));
                clickdeparture = 0;
                clickarrive = 0;

                // Run time is compared as an int with no parsing. The first press gives 1 (odd)
                // and sorts the longest run first; the second press gives 2 and sorts the shortest
                // first.
                if (++clickdriving % 2 == 0) {
                    mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_up);
                    if (mTicketListAdapter != null) {
                        if (datas != null && datas.size() > 1) {
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                int timeBegin1 = o1.getRun_time();
                                int timeBegin2 = o2.getRun_time();
                                if (timeBegin1 < timeBegin2) {
                                    result = -1;
                                } else if (timeBegin1 > timeBegin2) {
                                    result = 1;
                                }

                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                } else {
                    mTicketListBottomDrivingTimeIv.setImageResource(R.mipmap.sort_down);
                    if (mTicketListAdapter != null) {
                        if (datas != null && datas.size() > 1) {
                            List<TicketListBean.TrainListBean> list = new ArrayList<>();
                            list.addAll(datas);
                            Collections.sort(list, (o1, o2) -> {
                                int result = 0;
                                int timeBegin1 = o1.getRun_time();
                                int timeBegin2 = o2.getRun_time();
                                if (timeBegin1 < timeBegin2) {
                                    result = 1;
                                } else if (timeBegin1 > timeBegin2) {
                                    result = -1;
                                }

                                return result;
                            });
                            mTicketListAdapter.replaceData(list);
                        }
                    }
                }

                break;
            case R.id.ticket_list_date_right:
                // The picker receives the first strip day in yyyy-MM-dd form as its date extra,
                // and its result comes back with request code 11.
                Intent intent = new Intent(mContext, DateSelectActivity.class);
                intent.putExtra("from", "出发");
                intent.putExtra("train", "train");
                List<TicketListDateBean> data = mDateAdapter.getData();
                TicketListDateBean listDateBean = data.get(0);
                Date dateInt = listDateBean.getDateInt();
                String format = mSdfYMD.format(dateInt);
                intent.putExtra("date", format);

                startActivityForResult(intent, 11);
                break;
            case R.id.ticket_list_title_left:
                finish();
                break;
            case R.id.ticket_list_title_right:

                // Shows the travel standard stored in DialogUtils by the query in initView.
                DialogUtils.getInstance().showTravelStandardDialog(this);
                break;
        }
    }

    /**
     * Sort counters whose parity picks the sort direction. clickdeparture starts at 1, so the
     * screen opens as if departure ascending were already chosen.
     */
    int clickarrive = 0;
    int clickdriving = 0;
    int clickdeparture = 1;

    /**
     * The approvalDetailId parameter hides the field of the same name, so the normalisation below
     * changes only this call's copy. An empty or "null" id becomes "-1", and "-1" is then left out
     * of the JSON body.
     */
    private void requestData(String token, String time, String departurePlace, String arrivePlace, String approvalDetailId, ArrayList<String> passengerIdList) {


        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("access_token", token);

        Map<String, Object> hash = new HashMap<>();
        hash.put("from_station_name", departurePlace);
        hash.put("arrive_station_name", arrivePlace);
        hash.put("from_date", time);
        hash.put("member_id", userId);
        // travletype 0 maps to travel_type 1 and every other value maps to 0.
        if (travletype == 0) {
            hash.put("travel_type", 1);        //1 因公  0 因私
        } else {
            hash.put("travel_type", 0);        //1 因公  0 因私
        }
        if (!TextUtils.isEmpty(orderid)) {
            hash.put("order_id", orderid);
        }
        if (TextUtils.isEmpty(approvalDetailId) || approvalDetailId.equals("null")) {
            approvalDetailId = "-1";
        }
        if (!approvalDetailId.equals("-1")) {
            hash.put("approval_detail_id", approvalDetailId);
        }
        if (passengerIdList != null && passengerIdList.size() > 0) {
            hash.put("passenger_id_list", passengerIdList);        //有代订乘客时传该参数
        }
        // The progress dialog is dismissed at the top of onSuccess.
        showProDialog();
        Gson gson = new Gson();
        String params = gson.toJson(hash);
        TicketRetrofit.builder().getTicketList(headers, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<TicketListBean>() {
            @Override
            protected void onSuccess(ResponseBean<TicketListBean> resultBean) {
                dismissProDialog();
                if (resultBean != null) {
                    // Only the success code refreshes the lists. The token code calls login(), and
                    // any other code shows the server's message.
                    if (SUCCESS_RESPONSE.equals(resultBean.getRet_code())) {
                        // datas is emptied before the new trains are added, so a response with no
                        // trains leaves the list empty. DialogUtils.clearSP runs on every
                        // successful response.
                        datas.clear();
                        DialogUtils.getInstance().clearSP();
                        if (isFirstRequest) {
                            DialogUtils.getInstance().clearSP();
                            isFirstRequest = false;
                        }
                        seatList.clear();
                        // getData() is used without a null check once the code reports success.
                        List<String> seat_list = resultBean.getData().getSeat_list();
                        if (seat_list != null && seat_list.size() > 0) {
                            seatList.addAll(seat_list);
                        }

                        List<TicketListBean.TrainListBean> train_list = resultBean.getData().getTrain_list();

                        // mOldData is replaced only inside this branch, so a response with no
                        // trains leaves the previous full list there.
                        if (train_list != null && train_list.size() > 0) {
                            datas.addAll(train_list);
                            mOldData.clear();
                            mOldData.addAll(datas);
                            // datas is bound to a new list holding only G, D and C trains. For
                            // trains of types G, K and D, datas keeps G and D and the title shows
                            // 2, while mOldData still has all three.
                            if (isG) {
                                datas = new ArrayList<>();
                                for (TicketListBean.TrainListBean trainListBean : train_list) {
                                    String train_type = trainListBean.getTrain_type();
                                    if (train_type.equals("G") || train_type.equals("D") || train_type.equals("C")) {
                                        datas.add(trainListBean);
                                    }
                                }
                            }
                            // The response list is cleared after copying; datas and mOldData are
                            // separate lists, so they keep their trains.
                            train_list.clear();
                            mTicketListTitleCount.setText("共" + datas.size() + "个车次");
                            // Scrolls to the top so a new date's results start from the first
                            // train.
                            mTicketListRecycle.scrollToPosition(0);
                            mTicketListAdapter.replaceData(datas);
                        } else {
                            mTicketListTitleCount.setText("共0个车次");
                            ToastUtil.showLong("无查询结果");
                            mTicketListAdapter.replaceData(datas);
                        }
                    } else if (TOKEN_RESPONSE.equals(resultBean.getRet_code())) {
                        // An expired-token code sends the user to log in without touching the
                        // lists.
                        login();
                    } else {
                        ToastUtil.showLong(resultBean.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            protected void onFailure(Throwable ex) {
                error(ex);
            }
        });
    }

    /**
     * Builds the rolling strip: every day from today to the end of this month, then the first days
     * of next month. The entry whose MM/dd equals selectTime is marked, and selectPosition is set
     * to its index.
     */
    private List<TicketListDateBean> initTitleDate(String selectTime) {
        List<TicketListDateBean> tempList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);//当前月份
        int dayStart = cal.get(Calendar.DATE);//今天是当月第几天
        int dayEnd = cal.getActualMaximum(Calendar.DAY_OF_MONTH);//当前月份最大天数
        // dayStart through dayEnd inclusive. For example, today being day 20 of a 31-day month
        // gives 12 entries.
        for (int i = dayStart; i <= dayEnd; i++) {
            TicketListDateBean vacationUseDetailBean = new TicketListDateBean();
            cal.set(Calendar.DATE, i);
            Date datei = cal.getTime();
            vacationUseDetailBean.setDateInt(datei);
            String format = mSdf.format(cal.getTime());
            vacationUseDetailBean.setDateValue(format);
            int week = cal.get(Calendar.DAY_OF_WEEK);//周几,星期天为第一天
            String strWeek = formatWeek(week);
            LogUtil.i(TAG, "initTitleDate: formatWeek:" + strWeek);
            vacationUseDetailBean.setWeekName(strWeek);
            vacationUseDetailBean.setSelected(false);
            if (selectTime != null && !selectTime.equals("")) {
                if (selectTime.equals(format)) {
                    vacationUseDetailBean.setSelected(true);
                    // Entries in this loop start at index 0 for today, so day i sits at index i -
                    // dayStart.
                    selectPosition = i - dayStart;
                }

            }
            tempList.add(vacationUseDetailBean);
        }

        Calendar cal2 = Calendar.getInstance();
        // The month field is zero-based, so month + 1 is next month. December plus one rolls into
        // January of the next year because Calendar is lenient by default.
        cal2.set(Calendar.MONTH, month + 1);//当前月份加1
        int dayEnd2 = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);//获取下个月的总天数
        // When today's day number is below next month's length, the count is cut to dayStart - 1.
        // For the 31-day example above, dayEnd2 becomes 19, and the loop then adds next month's
        // days 1 to 18.
        if (dayStart < dayEnd2) {
            dayEnd2 = dayStart - 1;
        }
        // month + 1 here is the current month in 1-based form. The current month being a 30-day
        // month adds one more day, and the current month being February adds two. For a 30-day
        // month with today on day 20, the first loop adds 11 days, dayEnd2 becomes 20, and days 1
        // to 19 follow, 30 entries in all.
        if (month + 1 == 4 || month + 1 == 6 || month + 1 == 9 || month + 1 == 11) {
            dayEnd2 = dayEnd2 + 1;
        }
        if (month + 1 == 2) {
            dayEnd2 = dayEnd2 + 2;
        }


        for (int i = 1; i < dayEnd2; i++) {
            TicketListDateBean vacationUseDetailBean = new TicketListDateBean();
            cal2.set(Calendar.DATE, i);
            Date datei = cal2.getTime();
            vacationUseDetailBean.setDateInt(datei);
            String format = mSdf.format(cal2.getTime());
            vacationUseDetailBean.setDateValue(format);
            int weekDay = cal2.get(Calendar.DAY_OF_WEEK);
            String week = formatWeek(weekDay);
            LogUtil.i(TAG, "initTitleDate: weekName:" + week);
            vacationUseDetailBean.setWeekName(week);
            vacationUseDetailBean.setSelected(false);
            if (selectTime != null && !selectTime.equals("")) {
                if (selectTime.equals(format)) {
                    vacationUseDetailBean.setSelected(true);
                    // The first loop added dayEnd - dayStart + 1 entries, so next month's day i
                    // sits at index dayEnd - dayStart + i.
                    selectPosition = dayEnd - dayStart + i;
                }

            }
            tempList.add(vacationUseDetailBean);
        }
        return tempList;
    }

    /*根据Calendar.DAY_OF_WEEK值格式化星期
        Param:作为Calendar.DAY_OF_WEEK值的形参
        Return:字符串
    */
    private String formatWeek(int DAY) {
        String weekStr = "";
        // Any value outside Calendar's seven day constants returns an empty string.
        switch (DAY) {
            case Calendar.SUNDAY: {
                weekStr = "周日";
                break;
            }
            case Calendar.MONDAY: {
                weekStr = "周一";
                break;
            }
            case Calendar.TUESDAY: {
                weekStr = "周二";
                break;
            }
            case Calendar.WEDNESDAY: {
                weekStr = "周三";
                break;
            }
            case Calendar.THURSDAY: {
                weekStr = "周四";
                break;
            }
            case Calendar.FRIDAY: {
                weekStr = "周五";
                break;
            }
            case Calendar.SATURDAY: {
                weekStr = "周六";
                break;
            }
            default: {
                break;
            }
        }
        return weekStr;
    }


    /**
     * Every argument is put under the key that initView reads back. The two lists are cast to
     * Serializable, so callers must pass a serializable List such as ArrayList or the cast throws
     * ClassCastException.
     */
    public static void launcher(Activity activity, String orderId, boolean isChangeOrder, boolean isG, String departurePlace, String arrivePlace, String time, String approvalDetailId, int travletype, List<OrderDeatailBean.PassengerListBean> arrivers, ExamineResultBean.ApplyDetailsBean mExamineBean, ChooseMemberResultBean memberBean, List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans, MemberListBean memberListBean) {
        Intent intent = new Intent(activity, TicketListActivity.class);
        intent.putExtra("departurePlace", departurePlace);
        intent.putExtra("arrivePlace", arrivePlace);
        intent.putExtra("time", time);
        intent.putExtra("approval_detail_id", approvalDetailId);
        intent.putExtra("travletype", travletype);
        intent.putExtra("isG", isG);
        intent.putExtra("isChangeOrder", isChangeOrder);
        intent.putExtra("orderid", orderId);
        intent.putExtra("arrivers", (Serializable) arrivers);
        intent.putExtra("examine", mExamineBean);
        intent.putExtra("member", memberBean);
        intent.putExtra("member_list", memberListBean);
        intent.putExtra("change_passenger", (Serializable) passengersBeans);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // DialogUtils.clearSP runs every time the screen is paused, as well as after each
        // successful list response.
        DialogUtils.getInstance().clearSP();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the date picker's result (code 11) with RESULT_OK is handled, and data is used
        // without a null check in that case.
        if (requestCode == 11 && resultCode == RESULT_OK) {


            String timeStr = data.getStringExtra("date");
            if (!TextUtils.isEmpty(timeStr)) {
                boolean isFind = false;

                // A parse failure leaves cMonth empty, which matches no entry, so the last-day
                // fallback below is used.
                String cMonth = "";
                try {
                    Date date = mSdfYMD.parse(timeStr);
                    cMonth = mSdf.format(date.getTime());
                } catch (ParseException e) {
                    LogUtil.i(TAG, "onActivityResult: 转化异常");
                }
                mDateStr = cMonth;
                if (mDateAdapter != null) {
                    // This local list hides the datas field; it is the date strip's own data, not
                    // the train list.
                    List<TicketListDateBean> datas = mDateAdapter.getData();
                    if (datas != null && datas.size() > 0) {
                        for (int i = 0; i < datas.size(); i++) {
                            TicketListDateBean listDateBean = datas.get(i);
                            String dateValue = listDateBean.getDateValue();
                            if (mDateStr != null && !mDateStr.equals("") && mDateStr.equals(dateValue)) {
                                listDateBean.setSelected(true);
                                selectPosition = i;
                                isFind = true;
                            } else {
                                listDateBean.setSelected(false);
                            }
                        }
                        // 未找到所选日期时默认选中最后一天
                        if (!isFind) {
                            // When the picked day is not in the strip, the last entry is marked,
                            // yet the request below still asks for the picked date itself.
                            datas.get(datas.size() - 1).setSelected(true);
                            selectPosition = datas.size() - 1;
                        }
                        // The adapter gets back its own list with the flags updated, then the
                        // strip scrolls to the chosen index.
                        mDateAdapter.replaceData(datas);
                        mTicketListDateRecycle.scrollToPosition(selectPosition);
                        requestData(token, timeStr, departurePlace, arrivePlace, approvalDetailId, passengerIdList);
                    }
                }
            }
        }

    }


    /**
     * The row is looked up in the adapter's current data and not in datas, because a sort or
     * filter may have reordered or reduced what the user sees.
     */
    private void shoustopstation(int position) {
        TicketListBean.TrainListBean bookInfo = mTicketListAdapter.getData().get(position);

        showProDialog();
        Map<String, Object> hash = new HashMap<>();
        hash.put("train_code", bookInfo.getTrain_code());
        // The first 10 characters of a yyyy-MM-dd HH:mm time are its yyyy-MM-dd part, which is the
        // form this query takes.
        hash.put("from_date", bookInfo.getFrom_time().substring(0, 10));
        hash.put("from_station_name", bookInfo.getFrom_station_name());
        hash.put("arrive_station_name", bookInfo.getArrive_station_name());
        hash.put("train_no", bookInfo.getTrain_no());
        Gson gson = new Gson();
        String params = gson.toJson(hash);
        UserRetrofit.builder().querStopStationBean(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryStopStationBean>() {
            @Override
            protected void onSuccess(ResponseBean<QueryStopStationBean> resultBean) {
                dismissProDialog();
                if (resultBean != null) {
                    if (SUCCESS_RESPONSE.equals(resultBean.getRet_code())) {

                        List<QueryStopStationBean.StationListBean> stationListBeans = resultBean.getData().getStation_list();
                        int startPosition = 0;
                        int endPosition = 0;
                        // Finds the indexes of the boarding and alighting stations. A name not
                        // found leaves its index at 0, and a name that appears twice takes the
                        // last match.
                        for (int i = 0; i < stationListBeans.size(); i++) {
                            if (stationListBeans.get(i).getStation_name().equals(bookInfo.getFrom_station_name())) {
                                startPosition = i;
                            }
                            if (stationListBeans.get(i).getStation_name().equals(bookInfo.getArrive_station_name())) {
                                endPosition = i;
                            }
                        }
                        // The adapter gets the full station list together with the two indexes
                        // before it is handed to the stopover dialog.
                        DialogStopoverStationAdapter adapter = new DialogStopoverStationAdapter(stationListBeans);
                        adapter.setEndPosition(endPosition);
                        adapter.setStartPosition(startPosition);
                        adapter.notifyDataSetChanged();

                        DialogUtils.getInstance().showStopOverStationDialog(mContext, adapter, true);

                    } else if (TOKEN_RESPONSE.equals(resultBean.getRet_code())) {
                        login();
                    } else {
                        ToastUtil.showLong(resultBean.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            protected void onFailure(Throwable ex) {
                error(ex);
            }
        });
    }

    /**
     * Builds today's date as yyyy-MM-dd, zero-padding month and day below 10. For example, month 3
     * and day 7 give the suffix -03-07. The four branches cover each padding case, and the result
     * seeds both toDateStr and cDate.
     */
    private void initCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        if (month < 10 && day < 10) {
            toDateStr = year + "-0" + month + "-0" + day;
        } else if (month < 10) {
            toDateStr = year + "-0" + month + "-" + day;
        } else if (day < 10) {
            toDateStr = year + "-" + month + "-0" + day;
        } else {
            toDateStr = year + "-" + month + "-" + day;
        }
        cDate = toDateStr;
    }

    /*
     * 申请时间控制
     * */
    private void examineCalendar() {
        // Builds the approval-bounded strip. The first entry is the later of today and the
        // approval start; entries then follow one per day up to maxDate, with at most 366 entries
        // in all.
        dateBeans = new ArrayList<>();
        try {
            Date today=new SimpleDateFormat("yyyy-MM-dd").parse(toDateStr);
            Date from = new SimpleDateFormat("yyyy-MM-dd").parse(minDate);
            // A start date later than today moves the strip's start to minDate. Otherwise minDate
            // is raised to today, so past days are dropped. If either date fails to parse, both
            // keep their values.
            if (today.before(from)) {
                toDateStr = minDate;
            }else{
                minDate = toDateStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // cDate is reset to the first entry's date, because the loop below advances from it.
        cDate = toDateStr;
        String week = "";
        Date minDate_date = new Date();

        try {
            // A parse failure leaves minDate_date as the current moment and the weekday label
            // empty.
            minDate_date = new SimpleDateFormat("yyyy-MM-dd").parse(minDate);
            week = DateUtils.formatDate("E", minDate_date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TicketListDateBean vacationUseDetailBean = new TicketListDateBean();
        vacationUseDetailBean.setDateInt(minDate_date);
        vacationUseDetailBean.setDateValue(mSdf.format(minDate_date));
        vacationUseDetailBean.setWeekName(week);
        // Here time is compared in yyyy-MM-dd form, while initTitleDate compares MM/dd labels.
        if (time != null && !time.equals("")) {
            if (time.equals(minDate)) {
                vacationUseDetailBean.setSelected(true);
                selectPosition = 0;
            }

        }
        dateBeans.add(vacationUseDetailBean);

        // A range of a single day produces a strip with only the first entry.
        if (TextUtils.equals(minDate, maxDate)) {
            return;
        }
        // An end date before the first entry also yields a single entry.
        try {
            if (new SimpleDateFormat("yyyy-MM-dd").parse(maxDate).before(minDate_date)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each step adds the day after cDate and stops when that day equals maxDate as a string,
        // or after 365 steps. For a start of today and an end three days later, the strip has 4
        // entries.
        for (int i = 0; i < 365; i++) {
            String dayAfter = DateUtils.getDayAfter(cDate);
            String aDay_after = dayAfter;
            String week_after = "";
            Date dayAfter_date = new Date();
            try {
                dayAfter_date = new SimpleDateFormat("yyyy-MM-dd").parse(dayAfter);
                week_after = DateUtils.formatDate("E", dayAfter_date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vacationUseDetailBean = new TicketListDateBean();
            vacationUseDetailBean.setDateInt(dayAfter_date);
            vacationUseDetailBean.setDateValue(mSdf.format(dayAfter_date));
            vacationUseDetailBean.setWeekName(week_after);
            if (time != null && !time.equals("")) {
                if (time.equals(aDay_after)) {
                    vacationUseDetailBean.setSelected(true);
                    // Index 0 is the first entry, so the entry added in step i sits at index i +
                    // 1.
                    selectPosition = i + 1;
                }

            }
            dateBeans.add(vacationUseDetailBean);
            cDate = aDay_after;
            // Stopping relies on an exact string match between maxDate and the produced day; with
            // no match the loop runs all 365 steps.
            if (TextUtils.equals(maxDate, aDay_after)) {
                return;
            }
        }
    }
    /**
     * On EDIT_MEMBER the adapter receives the member selections held in Configer's static fields;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String event) {
        if (event.equals("EDIT_MEMBER")) {
            mTicketListAdapter.setMember(Configer.trainMemberResultBean, Configer.trainMemberListBean);
        }
    }

}
