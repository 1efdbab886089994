/*
 * Runs the flight-status search screen, with two modes: search by flight number, or search by
 * departure and arrival city for a chosen day. Date and city pickers return their values through
 * onActivityResult into the mDate and mStartCity/mReturnCity fields, which doSearch validates and
 * sends to the server as JSON. On success it opens either the result list or the detail screen,
 * and it saves the query to a per-mode search history. Each time the screen resumes it reloads the
 * user's followed flights, which decides which header style and follow section are shown.
 * Cancelling a follow reloads that list.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateSelectActivity;
import com.dalmeren.businesstravel.adapter.FlightFollowListAdapter;
import com.dalmeren.businesstravel.adapter.HistoryAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse;
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AlphabetReplaceMethod;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen where the user picks a search mode, enters a flight number or a city pair, picks a date
 * and starts a search, with history chips and followed flights shown below.
 */
public class FlightActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup rg;
    private View v1,v2;
    private LinearLayout flightNumLayout,flightCityLayout,noHistoryLayout;
    private EditText flightNumEt;
    private TextView dateTv,weekTv;
    private TextView startCityTv,returnCityTv;
    private ImageView exchangeIv;
    private RecyclerView recyclerView;
    private ImageView bgIV;
    private TextView text1,text2,followTv;
    private LinearLayout textLayout;
    private Button btn;
    private ImageView backIv;
    private TextView titleTv;
    private RecyclerView followRv;
    private LinearLayout followLayout;
    private FlightFollowListAdapter followAdapter;

    /**
     * Calendar cut to local midnight; toYear, toMonth and toDay are read from it once, with
     * toMonth 1-based, to build the default date.
     */
    private Calendar calendar;
    private int toYear,toMonth,toDay;

    /**
     * mType selects which input layout, history key and request fields apply; it switches only
     * through the radio group listener.
     */
    private int mType = 1;//1航班2航线
    /**
     * mDate is the yyyy-MM-dd string sent as srch_date, while mDay and mWeek are only the display
     * labels returned by the date picker.
     */
    private String mFlightNum,mDate,mDay,mWeek;
    /**
     * City values keep a three-character code at their end: the last three characters are cut off
     * for display and sent alone as d_code/a_code.
     */
    private String mStartCity,mReturnCity;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the date picker and the two
     * city pickers apart by these values.
     */
    private int startDay=0;
    private int startCity =2;
    private int returnCity =3;
    /**
     * Current history entries for the active mode, plus an appended clear entry at the end
     * whenever the list is non-empty.
     */
    private ArrayList<String> list = new ArrayList<>();
    private HistoryAdapter adapter;
    private FlightSearchResultBean resultBean;
    /**
     * Last loaded follow response; it is passed whole to FlightFollowActivity, and its flight list
     * is kept in followLists so item positions can be looked up.
     */
    private FlightFollowListResponse followListResultBean;
    private List<FlightFollowInfo> followLists;

    @Override
    protected int getContentResId() {
        return R.layout.activity_flight;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null && resultCode == RESULT_OK){
            // The date picker returns the request date plus the two label texts; only the labels
            // are shown, and mDate is used later in doSearch.
            if(requestCode == startDay){
                mDate = data.getStringExtra("date");
                mDay = data.getStringExtra("text");
                mWeek = data.getStringExtra("text1");
                dateTv.setText(mDay);
                weekTv.setText(mWeek);
            }
            if(requestCode == startCity){
                mStartCity = data.getStringExtra("city");
                // Removes the trailing three-character code for display; a picked city also
                // switches the text from the grey placeholder color to the dark text color.
                startCityTv.setText(mStartCity.substring(0,mStartCity.length()-3));
                startCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if(requestCode == returnCity){
                mReturnCity = data.getStringExtra("city");
                returnCityTv.setText(mReturnCity.substring(0,mReturnCity.length()-3));
                returnCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    @Override
    public void initToolBar() {
        // The layout supplies its own back button and title, so the shared toolbar is hidden and
        // the status bar is tinted to match.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext,getResources().getColor(R.color.color_208cff),0);
    }

    @Override
    public void initView() {
        backIv = (ImageView) findViewById(R.id.back_iv);
        titleTv = (TextView) findViewById(R.id.title);
        bgIV = (ImageView) findViewById(R.id.bg_iv);
        textLayout = (LinearLayout) findViewById(R.id.text_layout);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        followRv = (RecyclerView) findViewById(R.id.follow_rv);
        followLayout = (LinearLayout) findViewById(R.id.follow_layout);
        followTv = (TextView) findViewById(R.id.follow_tv);
        rg = (RadioGroup) findViewById(R.id.rg);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        flightNumLayout = (LinearLayout) findViewById(R.id.flight_num_layout);
        flightCityLayout = (LinearLayout) findViewById(R.id.flight_city_layout);
        flightNumEt = (EditText) findViewById(R.id.flight_num_et);
        startCityTv = (TextView) findViewById( R.id.start_city_tv );
        returnCityTv = (TextView) findViewById( R.id.target_city_tv );
        exchangeIv = (ImageView) findViewById( R.id.exchange_iv );
        dateTv = (TextView) findViewById( R.id.date_tv );
        weekTv = (TextView) findViewById( R.id.week_tv );
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        noHistoryLayout = (LinearLayout) findViewById(R.id.no_history_layout);
        btn = (Button) findViewById(R.id.btn);
        // The calendar must be set up before the date label is written, since the label reads
        // toMonth and toDay.
        initCalendar();
        // The transformation method only changes how the text is displayed; getText still returns
        // the characters as typed, and that raw text is what doSearch sends.
        flightNumEt.setTransformationMethod(new AlphabetReplaceMethod());
        // Starts with today's date, matching the mDate that initCalendar already built, so a
        // search works without opening the date picker.
        dateTv.setText(toMonth+"月"+toDay+"日");
        weekTv.setText("今天");
        initHistory();
        initListener();
    }

    @Override
    protected void onResume() {
        // Reloading here instead of in initView means follows added or removed on other screens
        // appear when the user comes back.
        super.onResume();
        getFlightFollowList();
    }

    private void initListener() {
        // Swaps the visible input layout and underline indicator, updates mType and reloads
        // history, because flight-number and route searches keep separate history lists.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rd_btn1) {
                    v1.setVisibility( View.VISIBLE );
                    v2.setVisibility( View.INVISIBLE);
                    flightNumLayout.setVisibility(View.VISIBLE);
                    flightCityLayout.setVisibility(View.GONE);
                    mType = 1;
                }else if(checkedId == R.id.rd_btn2){
                    v1.setVisibility( View.INVISIBLE );
                    v2.setVisibility( View.VISIBLE);
                    flightNumLayout.setVisibility(View.GONE);
                    flightCityLayout.setVisibility(View.VISIBLE);
                    mType = 2;
                }
                initHistory();
            }
        });
        backIv.setOnClickListener(this);
        dateTv.setOnClickListener(this);
        startCityTv.setOnClickListener( this );
        returnCityTv.setOnClickListener(this);
        exchangeIv.setOnClickListener(this);
        btn.setOnClickListener(this);
        followTv.setOnClickListener(this);
    }

    private void initCalendar ( ) {
        // Clearing the time fields means the date parts read from the calendar describe today's
        // local date at midnight.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        toYear = calendar.get( Calendar.YEAR);
        toMonth = calendar.get( Calendar.MONTH)+1;
        toDay = calendar.get( Calendar.DAY_OF_MONTH );
        // Pads month and day to two digits separately; a single-digit month with a two-digit day
        // reaches the final else and gets only the month padded, so every branch yields
        // yyyy-MM-dd.
        if ( toDay<10&&toMonth<10) {
            mDate = toYear + "-0" + toMonth + "-0" + toDay;
        } else if (toDay<10){
            mDate = toYear + "-" + toMonth + "-0" + toDay;
        } else {
            if (toMonth<10){
                mDate = toYear + "-0" + toMonth + "-" + toDay;
            } else {
                mDate = toYear + "-" + toMonth + "-" + toDay;
            }
        }
        LogUtil.e( "date", mDate );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.start_city_tv:
                chooseCity(startCity);
                break;
            case R.id.date_tv:
                chooseDate(startDay);
                break;
            case R.id.target_city_tv:
                chooseCity(returnCity);
                break;
            case R.id.exchange_iv:
                exchangeCity();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.btn:
                doSearch();
                break;
            case R.id.follow_tv:
                // Opens the full follow list, passing the most recently loaded follow response.
                Intent intent = new Intent(mContext,FlightFollowActivity.class);
                intent.putExtra("data",followListResultBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the departure label to the shared date picker and waits for its result under the
     * given request code.
     */
    private void chooseDate(int request_code){
        Intent intent = new Intent(mContext, DateSelectActivity.class);
        intent.putExtra("from","出发");
        startActivityForResult(intent,request_code);
    }

    /**
     * Asks for location permissions before opening the city picker; the picker opens whether the
     * user grants or denies them, and the result is only logged.
     */
    private void chooseCity(final int request_code){
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new BaseObjectObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data) {
                        // The request code is kept so onActivityResult knows whether the departure
                        // or the arrival city was picked.
                        Intent intent = new Intent(mContext,FlightCityPickActivity.class);
                        if (data){
                            LogUtil.e("locate","用户允许定位权限");
                        }else {
                            LogUtil.e("locate","用户拒绝定位权限");
                        }
                        startActivityForResult(intent,request_code);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        LogUtil.e("locate","用户获取定位权限出错："+e.getMessage());
                    }
                });
    }

    /**
     * Swaps departure and arrival after a 500 ms full-turn spin of the swap icon; the animation
     * runs even when there is nothing to swap.
     */
    private void exchangeCity(){
        ObjectAnimator animator = ObjectAnimator.ofFloat(exchangeIv,"rotation",0,360);
        animator.setDuration(500);
        animator.start();

        // With both cities empty nothing changes; with one empty, the filled value moves to the
        // other side and the empty side returns to its grey placeholder text.
        if(TextUtils.isEmpty(mStartCity) || TextUtils.isEmpty(mReturnCity)){
            if(TextUtils.isEmpty(mStartCity) && TextUtils.isEmpty(mReturnCity)){
                return;
            }

            // Only an arrival city is set: it becomes the departure, and the arrival is cleared to
            // an empty string, which doSearch rejects as unselected.
            if(TextUtils.isEmpty(mStartCity)){
                mStartCity = mReturnCity;
                mReturnCity = "";

                startCityTv.setText(mStartCity.substring(0,mStartCity.length()-3));
                startCityTv.setTextColor(getResources().getColor(R.color.color_333333));
                returnCityTv.setText("目的地");
                returnCityTv.setTextColor(getResources().getColor(R.color.color_666666));
            }else if(TextUtils.isEmpty(mReturnCity)){
                mReturnCity = mStartCity;
                mStartCity = "";

                startCityTv.setText("出发地");
                startCityTv.setTextColor(getResources().getColor(R.color.color_666666));
                returnCityTv.setText(mReturnCity.substring(0,mReturnCity.length()-3));
                returnCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }else{
            // Both are set, so a plain three-step swap is enough; the text colors are already dark
            // and are left unchanged.
            String temp = mStartCity;
            mStartCity = mReturnCity;
            mReturnCity = temp;

            startCityTv.setText(mStartCity.substring(0,mStartCity.length()-3));
            returnCityTv.setText(mReturnCity.substring(0,mReturnCity.length()-3));
        }
    }

    /**
     * Loads the stored history for the current mode and rebuilds the adapter on every call, so it
     * can be called again after a search or a mode switch.
     */
    private void initHistory() {
        if(mType == 1){
            list = SearchHistoryUtils.getSearchHistory("history_flight_num");
        }else if(mType == 2){
            list = SearchHistoryUtils.getSearchHistory("history_flight_line");
        }

        // An empty history shows the no-history placeholder and keeps the previous adapter, which
        // is hidden along with the list.
        if(list.size() == 0){
            recyclerView.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        }else{
            // The clear entry is appended after the stored items, so it is always the last cell;
            // the click handler treats position size-1 as clear instead of a history value.
            list.add("清空");
            recyclerView.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);

            adapter = new HistoryAdapter(list,mType);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(adapter);
            // In flight mode a tap fills the flight number field; in route mode it restores both
            // cities. Neither starts a search.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(mType == 1){
                        // Clearing removes stored history and hides the list, but the in-memory
                        // list stays until the next initHistory call.
                        if(position == list.size()-1){
                            SearchHistoryUtils.clearHistory("history_flight_num");
                            noHistoryLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else{
                            flightNumEt.setText(list.get(position));
                        }
                    }else if(mType == 2){
                        if(position == list.size()-1){
                            SearchHistoryUtils.clearHistory("history_flight_line");
                            noHistoryLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else{
                            // Route entries are stored as start + "-" + return, so splitting on
                            // "-" gives the two full city values with their codes, and the display
                            // again drops the last three characters.
                            mStartCity = list.get(position).split("-")[0];
                            mReturnCity = list.get(position).split("-")[1];
                            startCityTv.setText(list.get(position).split("-")[0].substring(0,
                                    list.get(position).split("-")[0].length()-3));
                            returnCityTv.setText(list.get(position).split("-")[1].substring(0,
                                    list.get(position).split("-")[1].length()-3));
                        }
                    }
                }
            });
        }
    }

    /**
     * Validates the input for the current mode, posts the search, then routes the response to the
     * list or detail screen and records history.
     */
    private void doSearch(){
        if(mType == 1){
            mFlightNum = flightNumEt.getText().toString();
            if(TextUtils.isEmpty(mFlightNum)){
                ToastUtil.showLong("请输入航班号");
                return;
            }

            // Any input shorter than five characters is rejected before a request is made.
            if(mFlightNum.length() < 5){
                ToastUtil.showLong("请输入正确的航班号");
                return;
            }
        }
        if(mType == 2){
            // Compares against the placeholder texts as well as empty, because the cities are
            // considered unselected in either case.
            if(TextUtils.isEmpty(mStartCity) || TextUtils.equals(mStartCity,"出发地")){
                ToastUtil.showLong(mContext,"请选择出发地");
                return;
            }

            if(TextUtils.isEmpty(mReturnCity) || TextUtils.equals(mReturnCity,"目的地")){
                ToastUtil.showLong(mContext,"请选择目的地");
                return;
            }

            // Two identical city values, code included, describe no route, so the search is
            // refused.
            if(TextUtils.equals(mStartCity,mReturnCity)){
                ToastUtil.showLong(mContext,"请更改出发地或目的地");
                return;
            }
        }

        // query_type tells the server which fields to use: flight_no for mode 1, d_code and a_code
        // for mode 2.
        FlightSearchRequestBean bean = new FlightSearchRequestBean();
        bean.setQuery_type(mType);
        bean.setSrch_date(mDate);
        if(mType == 1){
            bean.setFlight_no(mFlightNum);
        }else if(mType == 2){
            // Sends only the trailing three-character code of each city, the part that the display
            // text strips off.
            bean.setD_code(mStartCity.substring(mStartCity.length()-3));
            bean.setA_code(mReturnCity.substring(mReturnCity.length()-3));
        }

        String jsonData = new Gson().toJson(bean);
        // The progress dialog is dismissed at the start of onSuccess; the network call runs on the
        // io scheduler and its result is delivered on the main thread.
        showProDialog();
        UserRetrofit.builder().doFlightSearch(jsonData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightSearchResultBean> data) {
                        dismissProDialog();
                        if(data!=null){
                            // Only a success code opens a result screen; a token code sends the
                            // user to login, and any other code shows the server message.
                            if(SUCCESS_RESPONSE.equals(data.getRet_code())){
                                resultBean = data.getData();
                                Intent intent = new Intent(mContext,FlightListActivity.class);

                                if(mType == 1 ){
                                    // A flight-number search with a null flight list still opens
                                    // the list screen, with an empty result bean, and this path
                                    // saves no history.
                                    if(resultBean.getFlst()==null){
                                        intent.putExtra("data",new FlightSearchResultBean());
                                        intent.putExtra("title",mFlightNum);
                                        intent.putExtra("date",mDate);
                                        intent.putExtra("type",mType);
                                        startActivity(intent);
                                        return;
                                    }

                                    // Exactly one matching flight skips the list and opens its
                                    // detail directly; history is still saved and refreshed before
                                    // returning.
                                    if(resultBean.getFlst().size() == 1){
                                        Intent intent1 = new Intent(mContext,FlightDetailActivity.class);
                                        intent1.putExtra("data",(Serializable) resultBean.getFlst().get( 0 ));
                                        startActivity(intent1);

                                        //保存历史
                                        SearchHistoryUtils.saveSearchHistory("history_flight_num",mFlightNum);
                                        initHistory();
                                        return;
                                    }
                                    // Two or more flights for a number are saved to history and
                                    // titled with the flight number; route searches are titled
                                    // with the full start-return string instead.
                                    SearchHistoryUtils.saveSearchHistory("history_flight_num",mFlightNum);
                                    intent.putExtra("title",mFlightNum);
                                }else if(mType == 2){
                                    SearchHistoryUtils.saveSearchHistory("history_flight_line",mStartCity+"-"+mReturnCity);
                                    intent.putExtra("title",mStartCity+"-"+mReturnCity);
                                }
                                intent.putExtra("date",mDate);
                                intent.putExtra("type",mType);
                                intent.putExtra("data",resultBean);
                                startActivity(intent);

                                // Refreshes the history chips so the query just saved appears when
                                // the user returns.
                                initHistory();
                            } else if (TOKEN_RESPONSE.equals( data.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Loads the current user's followed flights; the response decides between the image header
     * style and the follow list style.
     */
    private void getFlightFollowList(){
        BasicRequestBean requestBean = new BasicRequestBean();
        requestBean.setMember_id(UserManager.getUserId());

        String jsonData = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().flightFollowList(jsonData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightFollowListResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightFollowListResponse> data) {
                        dismissProDialog();
                        if(data != null){
                            if(SUCCESS_RESPONSE.equals(data.getRet_code())){
                                followListResultBean = data.getData();
                                followLists = followListResultBean.getFlight_dynamics_follows();
                                // A null follow list shows the transparent header over the
                                // background image with white text and hides the follow section.
                                if(followListResultBean.getFlight_dynamics_follows()==null){
                                    titleTv.setBackgroundColor(
                                            getResources().getColor(R.color.transparent));
                                    textLayout.setBackgroundColor(
                                            getResources().getColor(R.color.transparent));
                                    bgIV.setVisibility(View.VISIBLE);
                                    followLayout.setVisibility(View.GONE);

                                    text1.setTextColor(getResources().getColor(R.color.white));
                                    text2.setTextColor(getResources().getColor(R.color.white));
                                }else {
                                    titleTv.setBackgroundColor(getResources().getColor(R.color.
                                            color_208cff));
                                    textLayout.setBackgroundColor(getResources().getColor(R.color.
                                            color_F6F7F9));
                                    bgIV.setVisibility(View.INVISIBLE);
                                    followLayout.setVisibility(View.VISIBLE);

                                    text1.setTextColor(getResources().getColor(R.color.color_333333));
                                    text2.setTextColor(getResources().getColor(R.color.
                                            color_999999));
                                    initFollowList();
                                }
                            }else if(TOKEN_RESPONSE.equals(data.getRet_code())){
                                login();
                            }else{
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Shows only the first two follows as a preview; the full list is opened through follow_tv.
     */
    private void initFollowList(){
        List<FlightFollowInfo> lists;
        // subList is a view of the first two items, so adapter position p is the same item as
        // followLists.get(p), which the click handlers rely on.
        if(followLists.size()>2) {
            lists = followLists.subList(0,2);
        }else{
            lists = followLists;
        }
        followAdapter = new FlightFollowListAdapter(mContext,R.layout.item_flight_follow,lists);
        followRv.setLayoutManager(new LinearLayoutManager(mContext));
        followRv.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a minimal flight bean from the follow entry so the detail screen can look
                // up the flight by number, airports and day.
                FlightSearchResultBean.FlightBean flightBean = new FlightSearchResultBean.FlightBean();
                flightBean.setFno(followLists.get(position).getFlt_no());
                flightBean.setDcode(followLists.get(position).getDpt_port_code());
                flightBean.setAcode(followLists.get(position).getArr_port_code());
                // The departure timestamp is formatted and then split at the first space, keeping
                // only the part before it as the departure day.
                flightBean.setD_time(StringUtils.timeStampToDate(followLists.get(position).getDpt_time()).split(" ")[0]);
                Intent intent = new Intent(mContext,FlightDetailActivity.class);
                intent.putExtra("data",flightBean);
                startActivity(intent);
            }
        });
        // A child view click in a follow row cancels that follow for the same position.
        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                noFollowFlight(position);
            }
        });
    }

    /**
     * Sends an unfollow request built from the follow entry's flight number and airport codes for
     * the current user.
     */
    private void noFollowFlight(int position){
        FlightRequestBean requestBean = new FlightRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setArr_port_code(followLists.get(position).getArr_port_code());
        requestBean.setDpt_port_code(followLists.get(position).getDpt_port_code());
        requestBean.setFlt_no(followLists.get(position).getFlt_no());
        // query_date is the current time in milliseconds, sent as a decimal string, not the
        // flight's date.
        final long time = new Date().getTime();
        requestBean.setQuery_date(time+"");
        LogUtil.e(time+"");

        String jsonData = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().noFollowFlight(jsonData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> data) {
                        dismissProDialog();
                        if(data != null){
                            if(SUCCESS_RESPONSE.equals(data.getRet_code())){
                                ToastUtil.showLong("取消成功");
                                // Reloading after a successful cancel updates the header state as
                                // well as the list, including the switch back to the image style
                                // when no follows remain.
                                getFlightFollowList();
                            }else if(TOKEN_RESPONSE.equals(data.getRet_code())){
                                login();
                            }else{
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
}
