/*
 * Shows one hotel group's brand page and a paged list of that group's hotels. initView builds a
 * fixed list of group entries, keeps the one named by the "group_company" extra, and fills the
 * header and sub-brand tiles from it. It reads the city, position and stay dates from kv, and
 * getHotelList sends them with the group key to fetch hotels. The city and date pickers return
 * through onActivityResult, which writes the new values back to kv and reloads page 1. pageNumber
 * is shared by the refresh and load-more listeners and getHotelList, and the adapter from initList
 * must exist before the first request.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelGroupListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.HotelActivityGroupBrandGoBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Each field below is search state that getHotelList reads, or data passed on unchanged to the
 * detail page. Each is set in initView or onActivityResult.
 */
class HotelGroupBrandGoActivity : NewBaseBindingActivity() {
    /**
     * Assigned in getContentView. Every view access in this class goes through it, so nothing may
     * read it before that call.
     */
    private lateinit var _binding: HotelActivityGroupBrandGoBinding
    /**
     * Raw city string returned by the city picker. It is stored under "hotel_city", and cityId and
     * cityName are taken from it with extractNumber and extractChinese.
     */
    private var city = ""
    private var cityId = ""
    private var cityName = ""
    /**
     * Stay dates in yyyy-MM-dd form. They are parsed with SimpleDateFormat, and the day-and-month
     * labels use parts 1 and 2 after splitting on "-". An empty or differently shaped value breaks
     * those steps.
     */
    private var inTime = ""
    private var outTime = ""
    /**
     * Natural height of topLayout, measured in initView. The scroll listener uses it, less 45dp,
     * as the point where ceilingLayout appears.
     */
    private var height = 0
    /**
     * Sent as local_city_flag. It is 1 when cityId equals the value kv holds under
     * "hotel_locate_city_id", otherwise 0.
     */
    private var locationFlag = 0
    private var positionLatLng = ""
    /**
     * One-based page index. Load-more adds one, while pull-to-refresh and any city or date change
     * reset it to 1. Page 1 replaces the adapter's rows and later pages append to them.
     */
    private var pageNumber = 1
    /**
     * Empty unless the "hotel_examine_id" extra is present. When it is non-empty and
     * approval_limit_dep is "1", the city picker only offers the approved cities. It is also sent
     * as apply_detail_id and passed to the detail page.
     */
    private var mExamineId = ""
    /**
     * Set only when the "group_company" extra is present. While null, showImage matches no branch,
     * the header icon gets resource 0, and the request carries a null group_company.
     */
    private var mHotelGroupInfo: HotelGroupBrandInfo? = null
    /**
     * Filled in initView with one entry per group, then cut down by retainAll to the entry that
     * matches the "group_company" extra.
     */
    private var mMutableListForHotelGroup: MutableList<HotelGroupBrandInfo>? = mutableListOf()
    /**
     * When non-null, the date picker gets no 60-day window and may get min/max bounds from the
     * approval's s_time and e_time. It is also forwarded to the detail page.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * True only when kv decodes "hotel_travel" as "1". It maps to public_and_private_flag 1,
     * otherwise 0.
     */
    private var isPersonal = false
    /**
     * memberListInfo and memberBean are not read here. They are only forwarded to the detail page.
     */
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Created in initList. Calls on it use ?., so a response that arrived before initList would be
     * dropped silently.
     */
    private var mHotelListAdapter: HotelGroupListAdapter? = null
    private var mDate = ""

    companion object {
        /**
         * Request codes that onActivityResult uses to tell city results from date results.
         */
        const val HOTEL_CHECK_CITY_REQ = 100
        const val HOTEL_CHECK_DATE_REQ = 101
    }

    override fun getContentView(): View {
        // Inflates the view binding and keeps it in _binding before returning its root.
        _binding = HotelActivityGroupBrandGoBinding.inflate(this.layoutInflater)
        return _binding.root
    }

    /**
     * Order matters here. The extras must be read before showImage and the header fill, the kv
     * values before the date labels, and initList before getHotelList.
     */
    override fun initView() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR) //获取年
        // Calendar months count from 0, so 1 is added.
        val month = c.get(Calendar.MONTH) + 1 //获取月份，0表示1月份
        val day = c.get(Calendar.DAY_OF_MONTH) //获取当前天数
        // Pads month and day below 10 with a leading zero, so mDate always has the yyyy-MM-dd
        // shape. For example, month 3 and day 7 give "-03-07" after the year.
        if (day < 10 && month < 10)
            mDate = "$year-0$month-0$day"
        else if (day < 10 && month >= 10)
            mDate = "$year-$month-0$day"
        else if (month < 10 && day >= 10)
            mDate = "$year-0$month-$day"
        else
            mDate = "$year-$month-$day"
        // A zero measure spec is MeasureSpec.UNSPECIFIED, so measuredHeight is the layout's
        // natural height, available before the first layout pass.
        _binding.topLayout.measure(0, 0)
        height = _binding.topLayout.measuredHeight
        isPersonal = kv.decodeString("hotel_travel", "0") == "1"
        // Group entries are appended in a fixed order. Their lowercase key strings are what the
        // "group_company" extra is compared with below, and the story text comes from string
        // resources.
        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_huazhu,
                "华住官方旗舰店",
                R.mipmap.hotel_image_big_huazhu,
                "huazhu", R.mipmap.hotel_image_detail_huazhu,
                resources.getString(R.string.huazhu),
                R.mipmap.hotel_image_detail_big_huazhu
            )
        )
        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_jinling,
                "金陵官方旗舰店",
                R.mipmap.hotel_image_big_jinling,
                "jinling", R.mipmap.hotel_image_detail_jinling,
                resources.getString(R.string.jinling),
                R.mipmap.hotel_image_detail_big_jinling
            )
        )
        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_kaiyuan,
                "开元酒店官方旗舰店",
                R.mipmap.hotel_image_big_kaiyuan,
                "kaiyuan", R.mipmap.hotel_image_detail_kaiyuan,
                resources.getString(R.string.kaiyuan),
                R.mipmap.hotel_image_detail_big_kaiyuan
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_jinjiang,
                "锦江官方旗舰店",
                R.mipmap.hotel_image_big_jinjiang,
                "jinjiang",
                R.mipmap.hotel_image_detail_jinjiang,
                resources.getString(R.string.jinjiang),
                R.mipmap.hotel_image_detail_big_jinjiang
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_mingyu,
                "明宇官方旗舰店",
                R.mipmap.hotel_image_big_mingyu,
                "mingyu", R.mipmap.hotel_image_detail_mingyu,
                resources.getString(R.string.mingyu),
                R.mipmap.hotel_image_detail_big_mingyu
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_lvyue,
                "旅悦官方旗舰店",
                R.mipmap.hotel_image_big_lvyue,
                "lvyue", R.mipmap.hotel_image_detail_lvyue,
                resources.getString(R.string.lvyue),
                R.mipmap.hotel_image_detail_big_lvyue
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_shangmei,
                "尚美官方旗舰店",
                R.mipmap.hotel_image_big_shangmei,
                "shangmei", R.mipmap.hotel_image_detail_shangmei,
                resources.getString(R.string.shangmei),
                R.mipmap.hotel_image_detail_big_shangmei
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_yaduo,
                "亚朵官方旗舰店",
                R.mipmap.hotel_image_big_yaduo,
                "yaduo", R.mipmap.hotel_image_detail_yaduo,
                resources.getString(R.string.yaduo),
                R.mipmap.hotel_image_detail_big_yaduo
            )
        )

        mMutableListForHotelGroup?.add(
            HotelGroupBrandInfo(
                R.mipmap.hotel_image_kairui,
                "凯悦Hyatt官方旗舰店",
                R.mipmap.hotel_image_big_hyatt,
                "kaiyue", R.mipmap.hotel_image_detail_kaiyuan,
                resources.getString(R.string.kaiyue),
                R.mipmap.hotel_image_detail_big_kaiyue
            )
        )

        // With no extra, mExamineBean stays null.
        if (intent.hasExtra("hotel_examine_bean")) {
            val hotelExamineBean = intent.getSerializableExtra("hotel_examine_bean")
            mExamineBean = hotelExamineBean as ApplyDetailsInfo?
        }
        // retainAll keeps only the entries whose group_company equals the extra, and get(0) then
        // takes the first of them. The extra must therefore name a key that exists in the list
        // built above.
        if (intent.hasExtra("group_company")) {
            mMutableListForHotelGroup?.let {
                it.retainAll { hotel ->
                    hotel.group_company == intent.getStringExtra("group_company")
                }
            }
            mHotelGroupInfo = mMutableListForHotelGroup?.get(0)
        }
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        // A present but null extra is replaced by a new default instance, and the same is done for
        // "member" below.
        if (intent.hasExtra("member_list")) {
            memberListInfo = (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        }
        if (intent.hasExtra("member")) {
            memberBean = (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        }
        // cityId and cityName are both split from the same stored "hotel_city" string.
        // locationFlag is only raised to 1 here and otherwise keeps its initial 0.
        cityId = kv.decodeString("hotel_city", "")?.let { extractNumber(it) } ?: ""
        cityName = kv.decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""
        if (cityId == kv.decodeString("hotel_locate_city_id", ""))
            locationFlag = 1
        positionLatLng = kv.decodeString("hotel_position", "") ?: ""

        // Runs after the extras are read, because the tiles depend on mHotelGroupInfo.
        showImage()
        // Both back buttons close the page. The scroll listener hides back once the page has
        // scrolled.
        _binding.back.setOnClickListener {
            finish()
        }
        _binding.back1.setOnClickListener {
            finish()
        }
        // more and lookMore both open the story page with the same group entry.
        _binding.more.setOnClickListener {
            startActivity(
                Intent(this, HotelGroupBrandStoryActivity::class.java)
                    .putExtra("group_company_data", mHotelGroupInfo as Serializable?)
            )
        }
        // Both dates must already be stored in yyyy-MM-dd form, because the parse and the split
        // indexes below assume it.
        inTime = kv.decodeString("hotel_start_date", "") ?: ""
        outTime = kv.decodeString("hotel_return_date", "") ?: ""

        // Shows the night count with the suffix "晚" (nights). Every date view exists twice, plain
        // and with the suffix 1, and both sets get the same values.
        _binding.days.text =
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
        _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
        _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
        _binding.stayWeek.text = ExtendClass.getDay(inTime)
        _binding.leaveWeek.text = ExtendClass.getDay(outTime)

        _binding.days1.text =
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
        _binding.inDate1.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
        _binding.outDate1.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
        _binding.stayWeek1.text = ExtendClass.getDay(inTime)
        _binding.leaveWeek1.text = ExtendClass.getDay(outTime)

        // Every city entry view goes to hotelChooseCity and every date view to hotelChooseDate, so
        // both header copies behave alike.
        _binding.selectCity.setOnClickListener {
            hotelChooseCity()
        }
        _binding.stayLayout.setOnClickListener {
            hotelChooseDate()
        }
        _binding.days.setOnClickListener {
            hotelChooseDate()
        }
        _binding.leaveLayout.setOnClickListener {
            hotelChooseDate()
        }
        _binding.selectCity1.setOnClickListener {
            hotelChooseCity()
        }
        _binding.stayLayout1.setOnClickListener {
            hotelChooseDate()
        }
        _binding.days1.setOnClickListener {
            hotelChooseDate()
        }
        _binding.leaveLayout1.setOnClickListener {
            hotelChooseDate()
        }
        // When nothing is stored, the default "北京市1" is used, and only its Chinese part is shown.
        _binding.hotelCity.text = kv.decodeString("hotel_city", "北京市1")?.let { extractChinese(it) }
        _binding.hotelCity1.text = kv.decodeString("hotel_city", "北京市1")?.let { extractChinese(it) }
        _binding.hotelIcon.setImageResource(mHotelGroupInfo?.imageId ?: 0)
        _binding.hotelName.text = mHotelGroupInfo?.hotelName ?: ""

        // initList must run before the first getHotelList so the response has an adapter to fill.
        initList()
        getHotelList(pageNumber)
        _binding.lookMore.setOnClickListener {
            startActivity(
                Intent(this, HotelGroupBrandStoryActivity::class.java)
                    .putExtra("group_company_data", mHotelGroupInfo as Serializable?)
            )
        }
        // Any scroll past the top shows topLayoutGo with the group name and hides back. At the
        // very top both bars are hidden and back returns.
        _binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY > 0) {
                    _binding.topLayoutGo.visibility = View.VISIBLE
                    _binding.back.visibility = View.GONE
                    _binding.titleText.text = mHotelGroupInfo?.hotelName ?: ""
                } else {
                    _binding.ceilingLayout.visibility = View.INVISIBLE
                    _binding.topLayoutGo.visibility = View.INVISIBLE
                    _binding.back.visibility = View.VISIBLE
                }
                // This check runs after the one above, so it decides ceilingLayout in all cases.
                // For example, with height 600px and 45dp converting to 135px, the layout appears
                // from scrollY 465 onward.
                if (scrollY < height - PixelUtil.dip2px(this@HotelGroupBrandGoActivity, 45f)) {
                    _binding.ceilingLayout.visibility = View.INVISIBLE
                } else {
                    _binding.ceilingLayout.visibility = View.VISIBLE
                }
            }
        })
        // The page number is raised before the request is sent.
        _binding.smartRefreshLayout.setOnLoadMoreListener {
            pageNumber += 1
            getHotelList(pageNumber)
        }
        _binding.smartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            getHotelList(pageNumber)
        }
    }

    private fun initList() {
        _binding.hotelLists.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and passes each tapped row and a string to onListItemClick.
        mHotelListAdapter = HotelGroupListAdapter(ArrayList()) { data, str ->
            onListItemClick(data, str)
        }
        _binding.hotelLists.adapter = mHotelListAdapter

    }

    /**
     * Shows the progress dialog and builds the request from the current fields. The page size is
     * fixed at 10, star_level is "0", and the other filters are empty. Every callback closes the
     * dialog and ends the refresh or load-more state that matches the page.
     */
    private fun getHotelList(page: Int) {
        showProDialog()
        val parameter = HotelListParameter()
        parameter.city_id = cityId
        parameter.city_name = cityName
        parameter.page_index = page
        parameter.page_size = 10
        parameter.sort_rule = ""
        parameter.star_level = "0"
        parameter.room_price = ""
        parameter.position = positionLatLng
        parameter.filter_id = ""
        parameter.filter_type = ""
        parameter.in_date = inTime
        parameter.keyword = ""
        parameter.out_date = outTime
        parameter.local_city_flag = locationFlag
        parameter.apply_detail_id = mExamineId
        parameter.group_company = mHotelGroupInfo?.group_company
        parameter.brands = ""
        parameter.facilities = ""
        parameter.public_and_private_flag = if (isPersonal) 1 else 0
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks can update views.
        Retrofit.retrofit!!
            .getHotelList(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelListResponse>() {
                override fun onSuccess(resBean: BaseResponse<HotelListResponse>?) {
                    dismissProDialog()
                    // Only ret_code "10000" counts as success. Any other code shows the server's
                    // message and ends the refresh or load-more state.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        val response = resBean.data
                        // A null data object or null hotel_list leaves the rows as they are, but
                        // the refresh state below is still finished.
                        if (response != null)
                            response.hotel_list?.let {
                                if (page == 1) {
                                    mHotelListAdapter?.replaceData(it)
                                } else {
                                    mHotelListAdapter?.addData(it)
                                }
                            }

                        if (page == 1)
                            _binding.smartRefreshLayout.finishRefresh()
                        else
                            _binding.smartRefreshLayout.finishLoadMore()
                        // Load-more stays on until the row count equals total_counts. With
                        // total_counts "23", pages give 10, 20, then 23 rows, and the third page
                        // turns it off. A missing or non-numeric total becomes 0, so it only
                        // matches an empty list.
                        if (mHotelListAdapter?.data?.size == (resBean.data?.total_counts?.toIntOrNull() ?: 0)) {
                            _binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            _binding.smartRefreshLayout.setEnableLoadMore(true)
                        }
                        // The empty view is inflated again on each successful response and handed
                        // to the adapter with the text "暂无酒店" (no hotels).
                        val emptyView: View? = View.inflate(
                            this@HotelGroupBrandGoActivity,
                            R.layout.hotel_no_record_layout,
                            null
                        )
                        emptyView?.apply {
                            val noRecodeText = findViewById<TextView>(R.id.no_recode_text)
                            noRecodeText?.text = "暂无酒店"
                        }
                        mHotelListAdapter?.setEmptyView(emptyView)
                    } else {
                        // Shows the server's ret_msg, and the current rows are kept.
                        ToastUtil.showShort(resBean?.ret_msg)
                        if (page == 1)
                            _binding.smartRefreshLayout.finishRefresh()
                        else
                            _binding.smartRefreshLayout.finishLoadMore()
                    }
                }

                // On a network or parse error, only the dialog and the refresh state are closed,
                // and the rows are kept.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    if (page == 1)
                        _binding.smartRefreshLayout.finishRefresh()
                    else
                        _binding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Opens the detail page for the tapped hotel and forwards the approval id, member data and,
     * only when it exists, the approval bean.
     */
    private fun onListItemClick(it: HotelListInfo, business: String) {
        val intent = Intent(this, HotelDetailNewActivity::class.java)
        intent.putExtra("hotel_id", it.hotel_id)
        intent.putExtra("hotel_examine_id", mExamineId)
        intent.putExtra("member", memberBean as java.io.Serializable?)
        intent.putExtra("member_list", memberListInfo as java.io.Serializable?)
        mExamineBean?.let { examine ->
            intent.putExtra("hotel_examine_bean", examine as java.io.Serializable)
        }
        startActivity(intent)
    }

    /**
     * Picks the four sub-brand tiles from the group key. For "jinling" the tiles are hidden and
     * lookMore is shown instead. For "qingzhu" the fourth tile is hidden. A key with no branch, or
     * a null key, leaves the layout's own defaults.
     */
    private fun showImage() {
        when (mHotelGroupInfo?.group_company) {
            "huazhu" -> {
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_haiyou)
                _binding.hotelName1.text = "海友酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_hanting)
                _binding.hotelName2.text = "汉庭优佳酒店"
                _binding.image3.setImageResource(R.mipmap.hotel_image_yibisi)
                _binding.hotelName3.text = "宜必思酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_quanji)
                _binding.hotelName4.text = "全季酒店"
            }

            "jinling" -> {
                _binding.showMoreHotel.visibility = View.GONE
                _binding.lookMore.visibility = View.VISIBLE
            }

            "shoulv" -> {
                //首旅如家
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_rujia)
                _binding.hotelName1.text = "如家精选"
                _binding.image2.setImageResource(R.mipmap.hotel_image_rujiajiudian)
                _binding.hotelName2.text = "如家酒店"
                _binding.image3.setImageResource(R.mipmap.hotel_image_motai)
                _binding.hotelName3.text = "莫泰酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_yifei)
                _binding.hotelName4.text = "逸扉酒店"
            }

            "shangmei" -> {
                //尚美
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_junyi)
                _binding.hotelName1.text = "俊怡酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_aa)
                _binding.hotelName2.text = "AA连锁"
                _binding.image3.setImageResource(R.mipmap.hotel_image_shangkeyou)
                _binding.hotelName3.text = "尚客优酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_lanoujiudian)
                _binding.hotelName4.text = "兰欧酒店"
            }

            "yimi" -> {
                //逸米
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_yimi)
                _binding.hotelName1.text = "逸米酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_yimijingxuan)
                _binding.hotelName2.text = "逸米精选"
                _binding.image3.setImageResource(R.mipmap.hotel_image_yimigongyu)
                _binding.hotelName3.text = "逸米公寓"
                _binding.image4.setImageResource(R.mipmap.hotel_image_yimiguoji)
                _binding.hotelName4.text = "One国际公寓"
            }

            "yaduo" -> {
                //亚朵
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_yaduojiudian)
                _binding.hotelName1.text = "亚朵酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_yaduox)
                _binding.hotelName2.text = "亚朵X酒店"
                _binding.image3.setImageResource(R.mipmap.hotel_image_sahe)
                _binding.hotelName3.text = "萨和酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_yaduoshenghuo)
                _binding.hotelName4.text = "亚朵生活"
            }

            "jinjiang" -> {
                //锦江
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_weiyena)
                _binding.hotelName1.text = "维也纳酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_junyaojinjiang)
                _binding.hotelName2.text = "均瑶锦江酒店"
                _binding.image3.setImageResource(R.mipmap.hotel_image_weiyenaguoji)
                _binding.hotelName3.text = "维也纳国际酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_jinjiangjiudian)
                _binding.hotelName4.text = "锦江酒店"
            }

            "mingyu" -> {
                //明宇
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_yuhao)
                _binding.hotelName1.text = "宇豪酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_mingyuyashe)
                _binding.hotelName2.text = "明宇雅舍"
                _binding.image3.setImageResource(R.mipmap.hotel_image_mingyuliya)
                _binding.hotelName3.text = "明宇丽雅"
                _binding.image4.setImageResource(R.mipmap.hotel_image_shangyajijin)
                _binding.hotelName4.text = "尚雅集锦酒店"
            }

            "lvyue" -> {
                //旅悦
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_huazhu1)
                _binding.hotelName1.text = "花筑"
                _binding.image2.setImageResource(R.mipmap.hotel_image_weilai)
                _binding.hotelName2.text = "蔚徕"
                _binding.image3.setImageResource(R.mipmap.hotel_image_suoxing)
                _binding.hotelName3.text = "索性"
                _binding.image4.setImageResource(R.mipmap.hotel_image_bona)
                _binding.hotelName4.text = "柏纳"
            }

            "yagao" -> {
                //雅高
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_hantingjiudian)
                _binding.hotelName1.text = "汉庭酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_haiyoujiudian)
                _binding.hotelName2.text = "海友酒店"
                _binding.image3.setImageResource(R.mipmap.hotel_image_quanjijiudian)
                _binding.hotelName3.text = "全季酒店"
                _binding.image4.setImageResource(R.mipmap.hotel_image_novotel)
                _binding.hotelName4.text = "NOVOTEL"
            }

            "qingzhu" -> {
                //轻住
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_qingzhujiudian)
                _binding.hotelName1.text = "轻住酒店"
                _binding.image2.setImageResource(R.mipmap.hotel_image_lianmeng)
                _binding.hotelName2.text = "轻住联盟"
                _binding.image3.setImageResource(R.mipmap.hotel_image_yuexiang)
                _binding.hotelName3.text = "轻住悦享"
                _binding.image4.visibility = View.GONE
                _binding.hotelName4.visibility = View.GONE
            }

            "kaiyuan" -> {
                //开元
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_kaiyuanyiju)
                _binding.hotelName1.text = "开元颐居"
                _binding.image2.setImageResource(R.mipmap.hotel_image_kaiyuanmeitu)
                _binding.hotelName2.text = "开元美途"
                _binding.image3.setImageResource(R.mipmap.hotel_image_kaiyuandujiacun)
                _binding.hotelName3.text = "开元度假村"
                _binding.image4.setImageResource(R.mipmap.hotel_image_kaiyuanmingdu)
                _binding.hotelName4.text = "开元名都"
            }

            "kaiyue" -> {
                _binding.showMoreHotel.visibility = View.VISIBLE
                _binding.lookMore.visibility = View.GONE

                _binding.image1.setImageResource(R.mipmap.hotel_image_kairui_reg)
                _binding.hotelName1.text = "REGENCY"
                _binding.image2.setImageResource(R.mipmap.hotel_image_kairui_hrc)
                _binding.hotelName2.text = "HRC"
                _binding.image3.setImageResource(R.mipmap.hotel_image_kairui_exhale)
                _binding.hotelName3.text = "exhale"
                _binding.image4.setImageResource(R.mipmap.hotel_image_kairui_place)
                _binding.hotelName4.text = "PLACE"
            }
        }
    }

    /**
     * The fast-click guard ignores repeated taps. With an approval id and approval_limit_dep "1",
     * only the approval's alternative cities can be chosen, and both the name and code must be
     * non-empty. Otherwise the toast says the check-in city on the approval cannot be changed.
     */
    private fun hotelChooseCity() {
        if (!QuickClickUtils.isFastClick()) {
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_dep == "1") {
                mExamineBean?.alternative_city_name?.let {
                    if (it.isNotEmpty() && mExamineBean?.alternative_city_code?.isNotEmpty() == true)
                        startActivityForResult(
                            Intent(mContext, SelectExamineAllCityActivity::class.java)
                                .putExtra("alternative_city_name", mExamineBean?.alternative_city_name ?: "")
                                .putExtra("alternative_city_code", mExamineBean?.alternative_city_code ?: ""),
                            HOTEL_CHECK_CITY_REQ
                        )
                    else
                        ToastUtil.showShort("无法修改申请单内入住城市")
                } ?: ToastUtil.showShort("无法修改申请单内入住城市")
            } else {
                // While either location permission is missing, a note is shown during the
                // permission request. Both callbacks hide it again.
                if (ContextCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    _binding.locationDescLayout.visibility = View.VISIBLE
                }
                RxPermissions(mContext!! as Activity)
                    .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        override fun onFailure(e: Throwable) {
                            _binding.locationDescLayout.visibility = View.GONE
                        }

                        // The Boolean result is not checked, so the city picker opens whether or
                        // not the permissions were granted.
                        override fun onSuccess(`object`: Boolean) {
                            _binding.locationDescLayout.visibility = View.GONE
                            val intent = Intent(mContext, HotelSelectCityActivity::class.java)
                            startActivityForResult(intent, HOTEL_CHECK_CITY_REQ)
                        }
                    })
            }
        }
    }

    /**
     * Passes the current dates and the check-in and check-out labels. The 60-day window is set
     * only when there is no approval. With approval_limit_time "1", the bounds are the approval's
     * s_time and e_time.
     */
    private fun hotelChooseDate() {
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            if (mExamineBean == null)
                intent.putExtra("selectDayNumber", 60)
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            if (mExamineBean != null && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            // With approval_limit_time "3", the bounds widen by approval_limit_date days on each
            // side, and a non-numeric value counts as 0. For example, "2" allows from two days
            // before s_time to two days after e_time.
            if (mExamineBean != null && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent.putExtra(
                    "min",
                    DateUtils.getDayBeforeN(
                        mExamineBean?.s_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                            ?: 0
                    )
                )
                intent.putExtra(
                    "max",
                    DateUtils.getDayAfterN(
                        mExamineBean?.e_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                            ?: 0
                    )
                )
            }
            startActivityForResult(intent, HOTEL_CHECK_DATE_REQ)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HOTEL_CHECK_CITY_REQ && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK city result must carry the "city" extra. It is split into id and name,
            // written back under "hotel_city", and then page 1 is reloaded.
            city = data?.getStringExtra("city")!!
            cityId = extractNumber(city) ?: ""
            cityName = extractChinese(city) ?: ""
            _binding.hotelCity.text = extractChinese(city)
            _binding.hotelCity1.text = extractChinese(city)
            pageNumber = 1
            // Unlike initView, this can also reset the flag to 0 when the new city is not the
            // located one.
            locationFlag = if (cityId == kv.decodeString("hotel_locate_city_id", ""))
                1 else 0

            kv.encode("hotel_city", city)

            getHotelList(pageNumber)
        }
        if (requestCode == HOTEL_CHECK_DATE_REQ && resultCode == Activity.RESULT_OK) {
            // 1 when the selected dates differ from the previous ones
            val lastInTime = if (inTime == data?.getStringExtra("date1") ?: "") {
                // The result is 0 only when both returned dates equal the current ones, and any
                // change gives 1. The comparison has to run before inTime and outTime are
                // overwritten below.
                if (outTime == data?.getStringExtra("date2") ?: "") 0 else 1
            } else 1
            inTime = data?.getStringExtra("date1") ?: ""
            outTime = data?.getStringExtra("date2") ?: ""
            // The new dates are stored so initView and other screens read them on their next load.
            kv.encode("hotel_start_date", inTime)
            kv.encode("hotel_return_date", outTime)
            _binding.days.text =
                DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                    SimpleDateFormat("yyyy-MM-dd").parse(outTime)
                ).toString() + "晚"
            _binding.inDate.text = inTime.split("-")[1] + "-" + inTime.split("-")[2]
            _binding.stayWeek.text = ExtendClass.getDay(inTime) + "入住"
            _binding.outDate.text = outTime.split("-")[1] + "-" + outTime.split("-")[2]
            _binding.leaveWeek.text = ExtendClass.getDay(outTime) + "离店"
            // The suffixed header copy is filled from the plain views, so both show the same text.
            _binding.days1.text = _binding.days.text
            _binding.inDate1.text = _binding.inDate.text
            _binding.stayWeek1.text = _binding.stayWeek.text
            _binding.outDate1.text = _binding.outDate.text
            _binding.leaveWeek1.text = _binding.leaveWeek.text

            pageNumber = 1
            getHotelList(pageNumber)
            // The broadcast is posted only when the dates actually changed, so that listeners can
            // refresh their own lists.
            if (lastInTime != 0) {
                EventBus.getDefault().post("hotel_refresh_time_for_list_and_home")
            }
        }
    }

}
