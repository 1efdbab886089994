/*
 * Lets the user pick a flight city and returns the choice to the caller. The user picks either
 * from an alphabetized list with hot cities, the located city and search history, or from a live
 * keyword search. onCreate loads the airport cities from the server. Only on success does it start
 * a one-shot location request, fill the list adapter, and register the list click handlers through
 * initData. Typing in the search field hides the list and sends one search per edit, and clearing
 * the field shows the list again. Every pick ends with setResult carrying a city extra, plus port
 * for an airport, followed by finish. The located city is also stored in preferences, where
 * savesToHistory reads it to keep that city out of the search history.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.MyCityListAdapter;
import com.dalmeren.businesstravel.adapter.SearchFlightCityAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.bean.request.AirportCitiesSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean;
import com.dalmeren.businesstravel.bean.respone.CityListsBean;
import com.dalmeren.businesstravel.bean.respone.HotInfosBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesBean;
import com.dalmeren.businesstravel.cityselect.util.PinyinUtils;
import com.dalmeren.businesstravel.cityselect.widget.SideLetterBar;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FlightCityPickActivity extends BaseActivity {

    private ListView mListView;
    private SideLetterBar mLetterBar;

    /**
     * Created in initView and used by the location listener, the letter bar, the load callback and
     * initData, so all of these need initView to have run first.
     */
    private MyCityListAdapter mCityAdapter;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Null results are ignored. Error code 0 with a city stores the name minus every 市 (北京市
     * becomes 北京) under locate_city and shows it in the adapter. A missing city or a non-zero code
     * passes null to the adapter instead.
     */
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    if (aMapLocation.getCity() != null && !aMapLocation.getCity().equals("")) {
                        // The stored value is what savesToHistory compares against, so the located
                        // city also stays out of the history on later picks.
                        PreferenceUtils.put("locate_city", aMapLocation.getCity().replace("市", ""));
                        mCityAdapter.updateLocateState(aMapLocation.getCity().replace("市", ""));
                        LogUtil.e("高德", aMapLocation.getCity().replace("市", ""));
                        LogUtil.e("高德", aMapLocation.getAddress());
                    } else {
                        mCityAdapter.updateLocateState(null);
                        LogUtil.e("高德", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    mCityAdapter.updateLocateState(null);
                    LogUtil.e("高德", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    private EditText searchEt;
    private RelativeLayout searchLayout;
    private ListView searchRv;
    private RelativeLayout listLayout;
    /**
     * Hot-city rows from the last successful load; they are converted to MyCity before reaching
     * the adapter.
     */
    private List<HotInfosBean> hotCities;
    /**
     * Reset before each search request and replaced by the response list when results arrive.
     */
    private List<SearchAirportCitiesBean> searchResultList;
    private SearchFlightCityAdapter searchFlightCityAdapter;
    private TextView noResultTv;

    @Override
    protected int getContentResId() {
        return R.layout.cp_activity_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAirportCities();
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getIntent().getStringExtra("title"));
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        searchEt = (EditText) findViewById(com.changfunfly.businesstravel.R.id.search_et);
        searchEt.setHint("请输入城市、机场的中文/拼音/首字母");
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field restores the full list. Any other text hides the list and sends a
                // new search, one request per edit.
                if (TextUtils.isEmpty(s.toString())) {
                    listLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                } else {
                    listLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    // A reply that arrives after the field has been emptied is dropped in
                    // searchAirportCities, so the restored list stays visible.
                    searchAirportCities(s.toString());

                }
            }
        });

        listLayout = (RelativeLayout) findViewById(com.changfunfly.businesstravel.R.id.list_layout);
        mListView = (ListView) findViewById(R.id.listview_all_city);
        TextView mTvLetterOverlay = (TextView) findViewById(com.changfunfly.businesstravel.R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(com.changfunfly.businesstravel.R.id.side_letter_bar);
        mLetterBar.setOverlay(mTvLetterOverlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the touched letter to a row position, and the list jumps
                // straight there.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        mCityAdapter = new MyCityListAdapter(this);
        mListView.setAdapter(mCityAdapter);
        searchLayout = findViewById(R.id.search_layout);
        searchRv = findViewById(R.id.search_rv);
        noResultTv = findViewById(R.id.no_result_tv);

    }

    /**
     * Registers the list click callbacks. It is called from the success path of getAirportCities
     * after setData, so the handlers are attached once the city data is in the adapter.
     */
    protected void initData() {
        mCityAdapter.setOnCityClickListener(new MyCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name, boolean isLocated) {

                // The located-city row is never added to the history; other names go through
                // savesToHistory. Example: with 杭州 stored, tapping 杭州 saves nothing, while tapping
                // 北京 saves 北京 under history_flight_city.
                if (!isLocated && savesToHistory(name)) {
                    SearchHistoryUtils.saveSearchHistory("history_flight_city", name);
                }
                // The caller reads the chosen name from the city extra; list picks never set port.
                Intent data = new Intent();
                data.putExtra("city", name);
                LogUtil.e("flight_city", name);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            public void onLocateClick() {
                // Each locate tap resets the adapter state and builds a new AMapLocationClient,
                // releasing the previous one.
                mCityAdapter.updateLocateState("定位中...");
                getLocation();
            }
        });

    }


    /**
     * A name that contains the stored located city is not saved to the search history. With no
     * stored city every name is saved.
     */
    private boolean savesToHistory(String name) {
        String located = PreferenceUtils.getString("locate_city", "");
        // Matching is by substring, not equality, so with 杭州 stored, a name such as 杭州萧山 is also
        // kept out of the history.
        return TextUtils.isEmpty(located) || !name.contains(located);
    }

    private void getLocation() {
        //初始化定位
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        // The listener and the once-only option are attached before startLocation, so each call
        // yields one result handled by mAMapLocationListener.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //单次定位
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Loads the city data with an empty keyword on an IO thread and handles the reply on the main
     * thread. The progress dialog opened here is closed at the start of onSuccess.
     */
    private void getAirportCities() {
        showProDialog();
        UserRetrofit.builder().getAirportCities("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AirportCitiesBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<AirportCitiesBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            // Success path: start location, show the list, convert the hot cities
                            // and the nested city lists to MyCity rows, sort, hand the rows to the
                            // adapter, and only then register the click handlers.
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // Location starts only after a successful load, so the located
                                // city is shown in an already filled list.
                                getLocation();
                                listLayout.setVisibility(View.VISIBLE);
                                hotCities = response.getData().getHotInfos();
                                ArrayList<MyCity> hotCitiesList = new ArrayList<>();
                                for (HotInfosBean hotCity : hotCities) {
                                    MyCity myCity = new MyCity(hotCity.getCityId(), hotCity.getCityCnname(), hotCity.getCityPinyin(), hotCity.getCityCode());
                                    hotCitiesList.add(myCity);
                                }
                                mCityAdapter.setHotCities(hotCitiesList);
                                ArrayList<MyCity> list = new ArrayList<>();
                                // getCityLists is a list of groups. Both loops flatten every group
                                // into one list, and the final order comes from the pinyin sort,
                                // not from the server's grouping.
                                for (int i = 0; i < response.getData().getCityLists().size(); i++) {
                                    for (int j = 0; j < response.getData().getCityLists().get(i).size(); j++) {
                                        // Example: for a name starting with 重, a pinyin of
                                        // zhongqing becomes chongqing and sorts under C. A name
                                        // starting with 长 whose pinyin already begins with c is
                                        // unchanged, since only a leading z is replaced.
                                        CityListsBean cityListsBean = response.getData().getCityLists().get(i).get(j);
                                        // 以多音字开头的城市名，拼音首字母由 z 改为 c
                                        if (cityListsBean.getCityCnname().startsWith("重") || cityListsBean.getCityCnname().startsWith("长")) {
                                            // Only a leading z is changed. The changed string is
                                            // also the sort key used below.
                                            MyCity myCity = new MyCity(cityListsBean.getCityId(), cityListsBean.getCityCnname(),
                                                    PinyinUtils.getPinYin(cityListsBean.getCityCnname()).replaceFirst("^z", "c"),
                                                    cityListsBean.getCityCode());
                                            list.add(myCity);

                                        } else {
                                            MyCity myCity = new MyCity(cityListsBean.getCityId(), cityListsBean.getCityCnname(),
                                                    PinyinUtils.getPinYin(cityListsBean.getCityCnname()), cityListsBean.getCityCode());
                                            list.add(myCity);
                                        }

                                    }
                                }
                                // Plain String comparison of the pinyin, character by character
                                // and case-sensitive: beijing sorts before chengdu, and chengdu
                                // before chongqing.
                                Collections.sort(list, new Comparator<MyCity>() {
                                    @Override
                                    public int compare(MyCity lhs, MyCity rhs) {
                                        return lhs.getPinyin().compareTo(rhs.getPinyin());
                                    }
                                });
                                // The rows are registered under the same history_flight_city key
                                // that both click handlers save to.
                                mCityAdapter.setData(list, "history_flight_city", true);

                                initData();
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                // On a token error login() is called, and no list or click
                                // handlers are set up.
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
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
     * Sends the keyword as JSON in a request bean marked domestic. The reply either fills a fresh
     * SearchFlightCityAdapter or shows the no-result text.
     */
    private void searchAirportCities(String keyword) {
        searchResultList = new ArrayList<>();
        AirportCitiesSearchRequestBean airportCitiesSearchRequestBean = new AirportCitiesSearchRequestBean();
        airportCitiesSearchRequestBean.setWord_like(keyword);
        airportCitiesSearchRequestBean.setDomestic(true);
        // The request body is the search bean serialized by Gson.
        String requestBean = new Gson().toJson(airportCitiesSearchRequestBean);
        UserRetrofit.builder().airportCitiesSearch(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<List<SearchAirportCitiesBean>>() {
                    @Override
                    protected void onSuccess(ResponseBean<List<SearchAirportCitiesBean>> response) {
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // The reply is dropped if the field was emptied while the request
                                // ran, so a late reply cannot hide the restored list.
                                if (TextUtils.isEmpty(searchEt.getText())) {
                                    return;
                                }
                                listLayout.setVisibility(View.GONE);
                                searchLayout.setVisibility(View.VISIBLE);
                                // An empty list shows the no-result text; INVISIBLE keeps the
                                // result list's space in the layout while hiding it.
                                if (response.getData().size() == 0) {
                                    noResultTv.setVisibility(View.VISIBLE);
                                    searchRv.setVisibility(View.INVISIBLE);
                                } else {
                                    noResultTv.setVisibility(View.INVISIBLE);
                                    searchRv.setVisibility(View.VISIBLE);
                                    searchResultList = response.getData();
                                    // A new adapter and click listener are built for every
                                    // non-empty reply and replace the previous ones on searchRv.
                                    searchFlightCityAdapter = new SearchFlightCityAdapter(mContext);
                                    searchFlightCityAdapter.setOnCityClickListener(new SearchFlightCityAdapter.CityClick() {
                                        @Override
                                        public void onCityClick(String cityCName) {

                                            // Search picks go through the same savesToHistory
                                            // check as list picks.
                                            if (savesToHistory(cityCName)) {
                                                SearchHistoryUtils.saveSearchHistory("history_flight_city", cityCName);
                                            }
                                            Intent data = new Intent();
                                            data.putExtra("city", cityCName);
                                            LogUtil.e("flight_city", cityCName);
                                            setResult(Activity.RESULT_OK, data);
                                            finish();
                                        }

                                        @Override
                                        public void onAirportClick(String cityCName, String airportCode) {
                                            if (savesToHistory(cityCName)) {
                                                SearchHistoryUtils.saveSearchHistory("history_flight_city", cityCName);
                                            }
                                            Intent data = new Intent();
                                            data.putExtra("city", cityCName);
                                            // Airport picks add the airport code under port next
                                            // to the city name.
                                            data.putExtra("port", airportCode);
                                            LogUtil.e("flight_city", cityCName + "===" + airportCode);
                                            setResult(Activity.RESULT_OK, data); //注意， 如果直接按回退键是 不会执行的
                                            finish();
                                        }
                                    });
                                    searchRv.setAdapter(searchFlightCityAdapter);
                                    searchFlightCityAdapter.setData(searchResultList);
                                    searchFlightCityAdapter.setKeyword(keyword);
                                }

                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                                // On a server error the no-result text is shown, and the result
                                // list's visibility is left as it was.
                                noResultTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            noResultTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });

    }


    @Override
    protected void onDestroy() {
        // Releases the current location client. After repeated locate taps only the newest client
        // is left here, because getLocation destroys each earlier one.
        super.onDestroy();
        //销毁定位客户端
        if (mLocationClient != null)
            mLocationClient.onDestroy();

    }
}
