/*
 * Runs a flight-status search screen with two modes: by flight number, or by departure and arrival
 * route. A radio group picks the mode, swaps the visible input layout and reloads that mode's
 * history. Date and city choices come back through onActivityResult and are kept in mDate,
 * mStartCity and mReturnCity. doSearch validates these fields, sends them to doFlightSearch, then
 * opens a list or detail screen and saves the query to history. Each resume fetches the followed
 * flights, restyles the header from the result and fills at most two rows; unfollowing a row
 * fetches the list again.
 */
package com.dalmeren.businesstravel.activity.plane

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalCityPickActivity
import com.dalmeren.businesstravel.adapter.HistoryAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanFollowListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.databinding.ActivityFlightBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AlphabetReplaceMethod
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE
import com.dalmeren.businesstravel.config.Global

/**
 * All query state lives in the fields below and is read by doSearch when the search button is
 * pressed, so pickers and history clicks only update these fields and their text views.
 */
class PlaneActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityFlightBinding

    /**
     * Last successful search result, overwritten on each successful search and passed on to the
     * next screen.
     */
    private var resultBean: FlightSearchResultBean? = null
    /**
     * Last follow-list response, forwarded as is to PlaneFollowActivity by the follow text click,
     * so it is still null if no fetch has succeeded.
     */
    private var followListResultBean: FlightFollowListResponse? = null

    /**
     * Filled by initCalendar with today's 1-based day and month and used only for the first date
     * label.
     */
    private var toDay = 0//日
    private var toMonth = 0//月

    /**
     * Search mode read by initHistory, doSearch and the history click handler; the radio group
     * keeps it at 1 or 2.
     */
    private var mType = 1//1-按航班号 2-按航线查询
    /**
     * Search date as year-month-day with month and day padded to two digits; initCalendar sets it
     * first, then the date picker's "date" extra replaces it.
     */
    private var mDate: String? = ""
    /**
     * Full city strings as returned by the picker or stored in history; the labels show their
     * extractChinese part and doSearch sends their extractEnglish part.
     */
    private var mStartCity: String? = ""
    private var mReturnCity: String? = ""
    private var mFlightNum = ""

    /**
     * Request codes for the two city pickers; the date picker uses 0, so onActivityResult can tell
     * all three results apart.
     */
    private val startCity = 2
    private val returnCity = 3

    /**
     * History of the current mode; when it is not empty, initHistory appends a clear entry, so the
     * last index is the clear action.
     */
    private var list = ArrayList<String>()//历史记录

    /**
     * Full follow list from the last fetch; the adapter may show only its first two entries, but
     * click positions index into this list.
     */
    private var followLists: ArrayList<FlightFollowInfo>? = ArrayList()

    /**
     * Value of the "source" extra; "in" picks PlaneCityPickActivity, and any other value,
     * including the empty default, picks InternationalCityPickActivity.
     */
    private var source = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent is ignored even with RESULT_OK, so a picker must return an intent
        // that carries its extras.
        data?.let {
            if (resultCode == Activity.RESULT_OK) {
                // Date picker result: the "date" extra feeds the request, while "text" and "text1"
                // are only shown in the date and week labels.
                if (requestCode == 0) {
                    mDate = it.getStringExtra("date")
                    val text = it.getStringExtra("text")
                    val text1 = it.getStringExtra("text1")
                    _binding.dateTv?.text = text
                    _binding.weekTv?.text = text1
                }

                //选择出发城市
                if (requestCode == startCity) {
                    // The label turns dark color_333333 to mark a chosen city, replacing the grey
                    // placeholder colour that exchangeCity sets.
                    mStartCity = it.getStringExtra("city")
                    _binding.startCityTv?.text = mStartCity?.extractChinese()
                    _binding.startCityTv?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            com.dalmeren.businesstravel.R.color.color_333333
                        )
                    )
                }

                //选择目的地城市
                if (requestCode == returnCity) {
                    mReturnCity = it.getStringExtra("city")
                    _binding.targetCityTv?.text = mReturnCity?.extractChinese()
                    _binding.targetCityTv?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            com.dalmeren.businesstravel.R.color.color_333333
                        )
                    )
                }
            }
        }
    }

    override fun getContentView(): View {
        _binding = ActivityFlightBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Order matters: initCalendar fills toMonth and toDay before the date label is built, and
     * initHistory reads mType, which starts at 1.
     */
    override fun initView() {
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source") ?: ""
        }

        initCalendar()
        _binding.flightNumEt.transformationMethod = AlphabetReplaceMethod()
        // Month and day are not padded here, unlike mDate; for example, month 3 and day 5 show as
        // 3月5日.
        _binding.dateTv.text = "${toMonth}月${toDay}日"
        _binding.weekTv.text = "今天"

        initHistory()
        initListener()
    }

    /**
     * Fetching here refreshes the follow card each time the user comes back from a detail or
     * follow screen.
     */
    override fun onResume() {
        super.onResume()
        getFlightFollowList()
    }

    private fun initListener() {
        // Switching mode shows one input layout and underline, hides the other and reloads history
        // from the other storage key; the chosen cities and the flight number are kept.
        _binding.rg?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.dalmeren.businesstravel.R.id.rd_btn1 -> {
                    _binding.v1?.visibility = View.VISIBLE
                    _binding.v2?.visibility = View.INVISIBLE
                    _binding.flightNumLayout?.visibility = View.VISIBLE
                    _binding.flightCityLayout?.visibility = View.GONE
                    mType = 1
                }

                com.dalmeren.businesstravel.R.id.rd_btn2 -> {
                    _binding.v1?.visibility = View.INVISIBLE
                    _binding.v2?.visibility = View.VISIBLE
                    _binding.flightNumLayout?.visibility = View.GONE
                    _binding.flightCityLayout?.visibility = View.VISIBLE
                    mType = 2
                }
            }
            initHistory()
        }

        _binding.backIv.setOnClickListener {
            finish()
        }

        //选择日期
        _binding.dateTv?.setOnClickListener {
            chooseDate()
        }

        //选择出发城市
        _binding.startCityTv?.setOnClickListener {
            chooseCity(startCity)
        }

        //选择目的地城市
        _binding.targetCityTv?.setOnClickListener {
            chooseCity(returnCity)
        }

        //切换出发地和目的地
        _binding.exchangeIv?.setOnClickListener {
            exchangeCity()
        }

        _binding.btn?.setOnClickListener {
            doSearch()
        }

        // Passes the last follow response, which is null if no fetch has succeeded yet.
        _binding.followTv?.setOnClickListener {
            val intent = Intent(mContext, PlaneFollowActivity::class.java)
            intent.putExtra("data", followListResultBean as Serializable?)
            startActivity(intent)
        }
    }

    /**
     * Only year, month and day are read afterwards, so zeroing the time fields does not change the
     * values built here.
     */
    private fun initCalendar() {
        val mCalendar = Calendar.getInstance()
        mCalendar[Calendar.HOUR_OF_DAY] = 0
        mCalendar[Calendar.MINUTE] = 0
        mCalendar[Calendar.SECOND] = 0
        mCalendar[Calendar.MILLISECOND] = 0
        val toYear = mCalendar[Calendar.YEAR]
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12.
        toMonth = mCalendar[Calendar.MONTH] + 1 //0-11+1
        toDay = mCalendar[Calendar.DATE] //1-31
        // Pads month and day separately. For example, month 3 and day 5 give year-03-05, month 11
        // and day 5 give year-11-05, and month 3 and day 15 give year-03-15.
        mDate = if (toDay < 10 && toMonth < 10) {
            "$toYear-0$toMonth-0$toDay"
        } else if (toDay < 10) {
            "$toYear-$toMonth-0$toDay"
        } else if (toMonth < 10) {
            "$toYear-0$toMonth-$toDay"
        } else {
            "$toYear-$toMonth-$toDay"
        }
    }

    /*
     * 选择日期
     */
    private fun chooseDate() {
        val intent = Intent(mContext, DateSelectSingleActivity::class.java)
        intent.putExtra("title", "选择出发日期")
        // Sends the current mDate so the picker can preselect it, with PLAN_CALENDAR_DAYS as the
        // selectDayNumber extra.
        intent.putExtra("selectDate", mDate)
        intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
        // Request code 0 routes the result to the date branch of onActivityResult.
        startActivityForResult(intent, 0)
    }

    private fun chooseCity(cityRequest: Int) {
        // If either location permission is missing, an explanation layout is shown while the
        // request runs; both subscriber callbacks hide it again.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        // The cast to Activity throws if mContext is not an Activity.
        RxPermissions(mContext as Activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : BaseObjectObserver<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    _binding.locationDescLayout.visibility = View.GONE
                    // The picker opens whether permission is granted or denied; only onFailure
                    // skips it. The request code passed back decides which city field
                    // onActivityResult fills.
                    val intent: Intent = if (source == "in") {
                        Intent(mContext, PlaneCityPickActivity::class.java)
                    } else {
                        Intent(mContext, InternationalCityPickActivity::class.java)
                    }
                    if (cityRequest == startCity) {
                        intent.putExtra("title", "选择出发城市")
                    } else {
                        intent.putExtra("title", "选择到达城市")
                    }
                    // Both branches start the same picker and differ only in the log line.
                    if (aBoolean == true) {
                        LogUtil.e("locate", "用户允许定位权限")
                        startActivityForResult(intent, cityRequest)
                    } else {
                        LogUtil.e("locate", "用户拒绝定位权限")
                        startActivityForResult(intent, cityRequest)
                    }
                }

                override fun onFailure(e: Throwable) {
                    _binding.locationDescLayout.visibility = View.GONE
                    LogUtil.e("locate", "用户获取定位权限出错：" + e.message)
                }
            })
    }

    private fun exchangeCity() {
        // The rotation runs on every tap, even when there is nothing to swap.
        val animator = ObjectAnimator.ofFloat(_binding.exchangeIv, "rotation", 0f, 360f)
        animator.duration = 500
        animator.start()
        // There are three cases. If both cities are set, they swap. If only one is set, it moves
        // to the other side and the empty side shows its placeholder in grey color_666666. If
        // neither is set, nothing changes.
        if (!TextUtils.isEmpty(mStartCity) && !TextUtils.isEmpty(mReturnCity)) {
            val temporaryCity = mStartCity
            mStartCity = mReturnCity
            mReturnCity = temporaryCity
            _binding.startCityTv?.text = mStartCity!!.extractChinese()
            _binding.targetCityTv?.text = mReturnCity!!.extractChinese()
        } else if (!TextUtils.isEmpty(mStartCity) || !TextUtils.isEmpty(mReturnCity)) {
            // For example, an empty start and a set return city: the return city moves to the
            // start, and the return becomes an empty string.
            if (TextUtils.isEmpty(mStartCity)) {
                mStartCity = mReturnCity
                mReturnCity = ""
                _binding.startCityTv?.text = mStartCity!!.extractChinese()
                _binding.startCityTv?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dalmeren.businesstravel.R.color.color_333333
                    )
                )
                _binding.targetCityTv?.text = "目的地"
                _binding.targetCityTv?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dalmeren.businesstravel.R.color.color_666666
                    )
                )
            } else if (TextUtils.isEmpty(mReturnCity)) {
                mReturnCity = mStartCity
                mStartCity = ""
                _binding.startCityTv?.text = "出发地"
                _binding.startCityTv?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dalmeren.businesstravel.R.color.color_666666
                    )
                )
                _binding.targetCityTv?.text = mReturnCity?.extractChinese()
                _binding.targetCityTv?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.dalmeren.businesstravel.R.color.color_333333
                    )
                )
            }
        }
    }

    /**
     * Each call rebuilds the list and a new adapter from storage, so it also refreshes the view
     * after searches and mode changes.
     */
    private fun initHistory() {
        if (mType == 1) {
            list = SearchHistoryUtils.getSearchHistory("history_flight_num")
        } else if (mType == 2) {
            list = SearchHistoryUtils.getSearchHistory("history_flight_line")
        }
        if (list.size == 0) {
            _binding.rv?.visibility = View.GONE
            _binding.noHistoryLayout?.visibility = View.VISIBLE
        } else {
            // This appended clear entry is why the click handler treats index list.size - 1 as
            // clearing history; it is never saved to storage.
            list.add("清空")

            _binding.rv?.visibility = View.VISIBLE
            _binding.noHistoryLayout?.visibility = View.GONE

            val adapter = HistoryAdapter(list, mType)
            // Four columns laid out vertically, so short entries such as flight numbers pack into
            // rows.
            _binding.rv?.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            _binding.rv?.adapter = adapter
            // The handler reads list and mType when a click happens, not when it is built; a later
            // initHistory replaces both the list and the adapter.
            adapter.setOnItemClickListener { _, _, i ->
                if (mType == 1) {
                    if (i == list.size - 1) {
                        // Clearing hides the list without reloading it, and the stored history
                        // stays empty until the next successful search.
                        SearchHistoryUtils.clearHistory("history_flight_num")

                        _binding.noHistoryLayout?.visibility = View.VISIBLE
                        _binding.rv?.visibility = View.GONE
                    } else {
                        _binding.flightNumEt?.setText(list[i])
                    }
                } else if (mType == 2) {
                    if (i == list.size - 1) {
                        SearchHistoryUtils.clearHistory("history_flight_line")

                        _binding.noHistoryLayout?.visibility = View.VISIBLE
                        _binding.rv?.visibility = View.GONE
                    } else {
                        // doSearch stores route entries as start and return joined by "-", so
                        // index 0 is the start city string and index 1 the return city string.
                        mStartCity = (list[i].split(Regex("-")).toTypedArray())[0]
                        mReturnCity = (list[i].split(Regex("-")).toTypedArray())[1]
                        _binding.startCityTv?.text =
                            (list[i].split(Regex("-")).toTypedArray())[0].extractChinese()
                        _binding.targetCityTv?.text =
                            (list[i].split(Regex("-")).toTypedArray())[1].extractChinese()
                    }
                }
            }
        }
    }

    /**
     * Checks the fields of the active mode and stops with a toast at the first failure; only then
     * is the search request sent.
     */
    private fun doSearch() {
        if (mType == 1) {
            mFlightNum = _binding.flightNumEt?.text.toString()
            if (TextUtils.isEmpty(mFlightNum)) {
                ToastUtil.showLong("请输入航班号")
                return
            } else if (mFlightNum.length < 5) {
                ToastUtil.showLong("请输入正确的航班号")
                return
            }
        }
        if (mType == 2) {
            // Placeholder texts count as no city, the same as an empty string.
            if (TextUtils.isEmpty(mStartCity) || TextUtils.equals(mStartCity, "出发地")) {
                ToastUtil.showLong(mContext, "请选择出发地")
                return
            }
            if (TextUtils.isEmpty(mReturnCity) || TextUtils.equals(mReturnCity, "目的地")) {
                ToastUtil.showLong(mContext, "请选择目的地")
                return
            }
            // The full stored strings are compared, so the same city on both sides is rejected.
            if (TextUtils.equals(mStartCity, mReturnCity)) {
                ToastUtil.showLong(mContext, "请更改出发地或目的地")
                return
            }
        }

        showProDialog()
        val bean = FlightSearchRequestBean()
        // Only the fields of the active mode are set: flight_no for mode 1, and d_code and a_code
        // for mode 2.
        bean.query_type = mType
        bean.srch_date = mDate
        if (mType == 1) {
            bean.flight_no = mFlightNum
        } else if (mType == 2) {
            bean.d_code = mStartCity!!.extractEnglish()
            bean.a_code = mReturnCity!!.extractEnglish()
        }
        val retrofit = Retrofit.retrofit!!
        retrofit.doFlightSearch(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResultBean>() {

                // The dialog is dismissed first. The run block at the end executes only when
                // baseResponse is null, because the return inside let leaves onSuccess.
                override fun onSuccess(baseResponse: BaseResponse<out FlightSearchResultBean>?) {
                    dismissProDialog()
                    baseResponse?.let {
                        if (SUCCESS_RESPONSE == baseResponse.ret_code) {
                            resultBean = baseResponse.data
                            val intent = Intent(mContext, PlaneListActivity::class.java)
                            if (mType == 1) {
                                // A null flight list still opens the list screen, with an empty
                                // result bean, and saves no history.
                                if (resultBean?.flst == null) {
                                    intent.putExtra("data", (FlightSearchResultBean() as Serializable?)!!)
                                    intent.putExtra("title", mFlightNum)
                                    intent.putExtra("date", mDate)
                                    intent.putExtra("type", mType)
                                    startActivity(intent)
                                    return
                                }
                                // Exactly one flight skips the list: its detail opens directly,
                                // then the number is saved and the history refreshed before
                                // returning.
                                if (resultBean?.flst?.size ?: 0 == 1) {
                                    val intent1 = Intent(mContext, PlaneDetailActivity::class.java)
                                    intent1.putExtra("data", resultBean?.flst?.get(0) as Serializable?)
                                    startActivity(intent1)
                                    SearchHistoryUtils.saveSearchHistory(
                                        "history_flight_num",
                                        mFlightNum
                                    )
                                    initHistory()
                                    return
                                } else {
                                    SearchHistoryUtils.saveSearchHistory(
                                        "history_flight_num",
                                        mFlightNum
                                    )
                                    intent.putExtra("title", mFlightNum)
                                }
                            } else if (mType == 2) {
                                // The saved route uses the same start-return form that the history
                                // click splits on "-".
                                SearchHistoryUtils.saveSearchHistory(
                                    "history_flight_line",
                                    "$mStartCity-$mReturnCity"
                                )
                                intent.putExtra("title", "$mStartCity-$mReturnCity")
                            }
                            // Extras shared by both modes for the list screen; the title was set
                            // above according to the mode.
                            intent.putExtra("date", mDate)
                            intent.putExtra("type", mType)
                            intent.putExtra("data", resultBean as Serializable?)
                            startActivity(intent)
                            initHistory()
                        } else {
                            ToastUtil.showLong(baseResponse.ret_msg ?: "")
                        }
                        return
                    } ?: run { ToastUtil.showShort("服务端异常，请稍后再试") }
                }

                override fun onFailure(e: Throwable) {
                    this@PlaneActivity.error(e)
                }
            })

    }

    /**
     * Shows a progress dialog on every resume and restyles the header from the response.
     */
    private fun getFlightFollowList() {
        showProDialog()
        val retrofit = Retrofit.retrofit!!
        retrofit.flightFollowList(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(baseResponse: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    baseResponse?.let {
                        if (SUCCESS_RESPONSE == baseResponse.ret_code) {
                            // The untyped data is cast to FlightFollowListResponse, and
                            // followLists is replaced, so later row clicks and unfollow indices
                            // use this new list.
                            followListResultBean = baseResponse.data as FlightFollowListResponse?
                            followLists = followListResultBean?.flight_dynamics_follows
                            // Only null selects the plain look; a non-null empty list still takes
                            // this branch and shows the follow layout with no rows.
                            if (followListResultBean?.flight_dynamics_follows != null) {
                                _binding.titleTv?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.color_208cff
                                    )
                                )
                                _binding.textLayout?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.color_f6f7f9
                                    )
                                )
                                _binding.bgIv?.visibility = View.INVISIBLE
                                _binding.followLayout?.visibility = View.VISIBLE

                                _binding.text1?.setTextColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.color_333333
                                    )
                                )
                                _binding.text2?.setTextColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.color_999999
                                    )
                                )
                                // Rows are built after followLists is stored, so the adapter gets
                                // the new data.
                                initFollowList()
                            } else {
                                // With no follows, the header and text layout turn transparent,
                                // the background image shows, and both texts turn white to sit on
                                // it.
                                _binding.titleTv?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.transparent
                                    )
                                )
                                _binding.textLayout?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.transparent
                                    )
                                )
                                _binding.bgIv?.visibility = View.VISIBLE
                                _binding.followLayout?.visibility = View.GONE

                                _binding.text1?.setTextColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.white
                                    )
                                )
                                _binding.text2?.setTextColor(
                                    ContextCompat.getColor(
                                        mContext,
                                        com.dalmeren.businesstravel.R.color.white
                                    )
                                )
                            }
                        } else {
                            ToastUtil.showLong(baseResponse.ret_msg)
                        }
                        return
                    } ?: run { ToastUtil.showShort("服务端异常，请稍后再试") }
                }

                override fun onFailure(e: Throwable) {
                    this@PlaneActivity.error(e)
                }
            })
    }

    /**
     * Shows at most two follows. For example, 5 follows give rows at positions 0 and 1, which
     * match followLists[0] and [1] because the sublist starts at 0.
     */
    private fun initFollowList() {
        val newData: ArrayList<FlightFollowInfo>?
        if (followLists?.size ?: 0 > 2) {
            // subList is copied into a new ArrayList, so the adapter holds its own list and not a
            // view over followLists.
            newData = followLists?.subList(0, 2)?.let { ArrayList(it) }
        } else {
            newData = followLists
        }

        // A null list gives an empty adapter.
        val adapter = PlanFollowListAdapter(newData?: arrayListOf()) {}
        _binding.followRv?.layoutManager = LinearLayoutManager(mContext)
        _binding.followRv?.adapter = adapter

        // Builds a minimal flight bean from the tapped follow (flight number, both port codes and
        // departure date) and opens the detail screen with it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = FlightSearchResultBean.FlightBean()
            bean.fno = followLists?.get(position)?.flt_no
            bean.dcode = followLists?.get(position)?.dpt_port_code
            bean.acode = followLists?.get(position)?.arr_port_code
            // StringUtils.timeStampToDate formats the departure timestamp, and only the text
            // before the first space is kept.
            bean.d_time = StringUtils.timeStampToDate(followLists?.get(position)?.dpt_time)
                .split(Regex(" ")).toTypedArray()[0]

            val intent = Intent(mContext, PlaneDetailActivity::class.java)
            intent.putExtra("data", (bean as Serializable?)!!)
            startActivity(intent)
        }

        // A child click on any row unfollows that row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            noFollowFlight(position)
        }
    }

    /**
     * Sends the unfollow request with the row's arrival code, departure code and flight number,
     * each empty if missing, plus the current time in milliseconds as a string.
     */
    private fun noFollowFlight(i: Int) {
        showProDialog()
        val retrofit = Retrofit.retrofit!!
        retrofit.noFollowFlight(
            UserManager.getUserId(),
            followLists?.get(i)?.arr_port_code ?: "",
            followLists?.get(i)?.dpt_port_code ?: "",
            followLists?.get(i)?.flt_no ?: "",
            "" + Date().time
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    resBean?.let {
                        // On success the list is fetched again, which rebuilds the rows and
                        // restyles the header from the new response.
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            ToastUtil.showLong("取消成功")
                            getFlightFollowList()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                        return
                    } ?: run { ToastUtil.showShort("服务端异常，请稍后再试") }
                }

                override fun onFailure(e: Throwable) {
                    this@PlaneActivity.error(e)
                }
            })
    }
}
