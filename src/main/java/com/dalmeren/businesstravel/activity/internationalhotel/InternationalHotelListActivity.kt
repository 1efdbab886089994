/*
 * Shows a paged list of international hotels for a city, date range, room and guest count taken
 * from the launching intent, and lets the user change each of those and re-run the search. Every
 * search goes through getHotelList to the presenter, and showData either replaces or appends the
 * adapter's rows depending on the shared pageNumber field. Because of that, every path that starts
 * a fresh search sets pageNumber to 1 before fetching page 1. City, keyword and date changes come
 * back from other screens through activity-result launchers. Two drop-down popups set the sort and
 * the price/star filter fields that are sent with the next request.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.adapter.hotel.PriceAdapter
import com.dalmeren.businesstravel.adapter.hotel.StartAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelListLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.widget.NewCompatibilityPopupWindow
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationalHotelListActivity :
    BaseMvpActivity<InternationalHotelListContract.View, InternationalHotelListPresenter>(),
    InternationalHotelListContract.View {
    private lateinit var _binding: ActivityInternationalHotelListLayoutBinding
    /**
     * Created and attached in initView; every fetch goes through it, and the ?. calls do nothing
     * while it is null.
     */
    private var mPresenter: InternationalHotelListPresenter? = null
    private var adapter: InternationalHotelListAdapter? = null
    private var mPricePop: NewCompatibilityPopupWindow? = null
    private var mAIFiltratePop: NewCompatibilityPopupWindow? = null
    private var mAIAdapter: AIAdapter? = null

    /**
     * Holds the raw city extra unchanged, so it can be forwarded to the detail screen, while
     * hotelCityId and hotelCityName hold the parts extracted from it.
     */
    private var cityText = ""
    private var hotelCityId = "1"
    private var hotelCityName = ""
    private var inTime = ""
    private var outTime = ""
    private var keywordName = ""
    private var keywordId = ""
    private var keywordType = ""
    private var mExamineId = ""
    /**
     * Approval record passed in with mExamineId; its alternative cities and s_time/e_time bound
     * the city and date pickers when the matching approval limits are on.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var pubOrPvt = "0"
    private var roomNumber = 1
    private var adtNumber = 1
    private var chdNumber = 0
    /**
     * Sort code from the chosen item in the sort popup, "0" to "4", or empty until one is picked.
     */
    private var sort_rule = ""
    /**
     * Price bounds sent with the request, split out of priceSelect when the filter popup's
     * show_result button is tapped; both are empty when no price is chosen.
     */
    private var min_low_price = ""
    private var max_low_price = ""
    private var search_distance = ""
    private var brand_ids = ""
    /**
     * Page currently requested: load-more raises it and every fresh search resets it to 1, and
     * showData reads it to decide between replacing and appending.
     */
    private var pageNumber = 1
    /**
     * Label of the chosen price range as shown in the popup's price TextView, e.g. "¥200-500";
     * empty means no price filter.
     */
    var priceStr = ""
    /**
     * Price range as "min-max", e.g. "200-500"; null or blank means no range.
     */
    var priceSelect: String? = ""
    private var starStr = ""
    /**
     * Star codes joined with '、' for the request, e.g. "3、4"; starStr holds the matching display
     * names.
     */
    private var star_rating = ""
    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalHotelListPresenter()
        // The view is attached before anything else, so the fetch later in initView has a view to
        // report to.
        mPresenter!!.attachView(this)
        if (intent.hasExtra("member_list")) {
            memberListInfo =
                intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        }
        if (intent.hasExtra("member")) {
            memberBean =
                intent.getSerializableExtra("member") as ChooseMemberResponse?
                    ?: ChooseMemberResponse()
        }
        // Both popups are built before the intent extras are read, so their restore checks see the
        // default, empty filter state.
        initAIPopupWindow()
        initPricePop()
        _binding.hotelListsRecycleView.layoutManager =
            LinearLayoutManager(
                this
            )
        // Row taps open the detail screen with the current search context plus the tapped hotel's
        // id, which is null when the row item is null.
        adapter = InternationalHotelListAdapter(ArrayList()) {
            val intent = Intent(
                this,
                InternationalHotelDetailActivity::class.java
            )
            intent.putExtra(
                "international_hotel_in_time",
                inTime
            )
            intent.putExtra(
                "hotel_out_time",
                outTime
            )
            intent.putExtra(
                "hotel_room_number",
                roomNumber
            )
            intent.putExtra(
                "hotel_adt_number",
                adtNumber
            )
            intent.putExtra(
                "hotel_chd_number",
                chdNumber
            )
            intent.putExtra(
                "hotel_id",
                it?.id
            )
            intent.putExtra(
                "hotel_pub_or_pvt",
                pubOrPvt
            )
            intent.putExtra(
                "city",
                cityText
            )
            intent.putExtra(
                "hotel_examine_id",
                mExamineId
            )
            intent.putExtra(
                "hotel_examine_bean",
                mExamineBean
            )
            intent.putExtra(
                "member_list",
                memberListInfo
            )
            intent.putExtra(
                "member",
                memberBean
            )
            startActivity(intent)
        }
        _binding.hotelListsRecycleView.setAdapter(adapter)
        // Empty view shown by the adapter when the list has no rows; its text is set to a "no
        // search results" message.
        val noRecord = View.inflate(
            this,
            R.layout.hotel_no_record_layout,
            null
        )
        val noRecodeText = noRecord.findViewById<TextView>(R.id.no_recode_text)
        if (noRecodeText != null) {
            noRecodeText.text = "搜索无结果"
        }
        adapter?.setEmptyView(noRecord)
        if (intent.hasExtra("city")) {
            cityText = intent.getStringExtra("city") ?: ""
            // hotelCityId and hotelCityName come from extractNumber and extractChinese applied to
            // the same extra.
            hotelCityId = extractNumber(intent.getStringExtra("city"))
            hotelCityName = extractChinese(intent.getStringExtra("city"))
            _binding.city.text = hotelCityName
        }
        if (intent.hasExtra("international_hotel_in_time")) {
            inTime = intent.getStringExtra("international_hotel_in_time") ?: ""
            // Shows month and day from a date made of parts separated by '-'; the split needs at
            // least two '-' or the indexing throws.
            _binding.startDate.text =
                inTime.split("-")[1] + "-" + inTime.split("-")[2] + " 住"
        }
        if (intent.hasExtra("hotel_out_time")) {
            outTime = intent.getStringExtra("hotel_out_time") ?: ""
            _binding.endDate.text =
                outTime.split("-")[1] + "-" + outTime.split("-")[2] + " 离"
        }
        if (intent.hasExtra("")) {
            keywordName = intent.getStringExtra("") ?: ""
            _binding.searchCondition.text = keywordName
        }
        if (intent.hasExtra("search_id")) {
            keywordId = intent.getStringExtra("search_id") ?: ""
        }
        if (intent.hasExtra("search_type")) {
            keywordType = intent.getStringExtra("search_type") ?: ""
        }
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean =
                intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }
        if (intent.hasExtra("hotel_pub_or_pvt")) {
            pubOrPvt = intent.getStringExtra("hotel_pub_or_pvt") ?: ""
        }
        if (intent.hasExtra("hotel_room_number")) {
            roomNumber = intent.getIntExtra("hotel_room_number", 1)
        }
        if (intent.hasExtra("hotel_adt_number")) {
            adtNumber = intent.getIntExtra("hotel_adt_number", 1)
        }
        if (intent.hasExtra("hotel_chd_number")) {
            chdNumber = intent.getIntExtra("hotel_chd_number", 0)
        }
        // The first search uses page 1 with all filters at their defaults.
        pageNumber = 1
        getHotelList(1)

        _binding.smartRefreshLayout.setEnableLoadMore(true)
        // 设置加载更多事件监听器
        _binding.smartRefreshLayout.setOnLoadMoreListener { pageNumber++;getHotelList(pageNumber) }
        // 设置刷新事件监听器
        _binding.smartRefreshLayout.setOnRefreshListener { pageNumber = 1;getHotelList(1) }

        // Result of the normal city picker: the returned city value is split into id and name the
        // same way as the launch extra, then the search restarts at page 1.
        val startSelectCityContact = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val cityName: String =
                    result.data?.getStringExtra("city") ?: ""
                hotelCityId = extractNumber(cityName)
                hotelCityName = extractChinese(cityName)
                _binding.city.text = hotelCityName
                pageNumber = 1
                getHotelList(1)
            }
        }
        // Result of the approval-restricted city picker; it is handled the same way as the normal
        // picker.
        val startSelectEXamineCityContact = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                hotelCityName = extractChinese(
                    result.data?.getStringExtra("city") ?: ""
                )
                hotelCityId =
                    extractNumber(result.data?.getStringExtra("city") ?: "")
                _binding.city.text = hotelCityName
                pageNumber = 1
                getHotelList(1)
            }
        }
        _binding.city.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // With an approval id, when approval_limit_dep is "1" the city may only change to
                // the approval's alternative cities; if those are missing, a toast is shown and
                // nothing opens. In every other case the normal city picker is used.
                if (mExamineId.isNotEmpty()) {
                    if (CommonSpUtil.getCommonBaseData()?.approval_limit_dep == "1") {
                        if (null != mExamineBean && !mExamineBean!!.alternative_city_code.isNullOrEmpty() && !mExamineBean!!.alternative_city_name.isNullOrEmpty()) {
                            val selectExamineCIntent = Intent(
                                this,
                                SelectExamineAllCityActivity::class.java
                            )
                            startSelectEXamineCityContact.launch(
                                selectExamineCIntent.putExtra(
                                    "alternative_city_name",
                                    mExamineBean!!.alternative_city_name
                                )
                                    .putExtra(
                                        "alternative_city_code",
                                        mExamineBean!!.alternative_city_code
                                    )
                            )
                        } else {
                            ToastUtil.showLong("无法修改申请单内入住城市")
                        }
                    } else {
                        val intent1 = Intent(
                            this,
                            InternationalHotelCityActivity::class.java
                        )
                        startSelectCityContact.launch(
                            intent1
                        )
                    }
                } else {
                    val intent1 = Intent(
                        this,
                        InternationalHotelCityActivity::class.java
                    )
                    startSelectCityContact.launch(
                        intent1
                    )
                }
            }
        }
        _binding.back.setOnClickListener {
            finish()
        }
        // The keyword screen returns the city as well as the keyword, so city id and name are
        // overwritten here; missing extras become empty strings.
        val startSelectKeyWordContact = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                hotelCityId = result.data?.getStringExtra("hotel_search_city_id") ?: ""
                hotelCityName = result.data?.getStringExtra("hotel_search_city_name") ?: ""
                _binding.city.text = hotelCityName
                keywordId = result.data?.getStringExtra("search_id") ?: ""
                keywordName = result.data?.getStringExtra("search_name") ?: ""
                keywordType = result.data?.getStringExtra("search_type") ?: ""
                _binding.searchCondition.text = keywordName
                // The clear button is visible only while a keyword is set.
                if (keywordName.isNotEmpty()) {
                    _binding.delete.setVisibility(View.VISIBLE)
                } else {
                    _binding.delete.setVisibility(View.GONE)
                }
                pageNumber = 1
                getHotelList(1)
            }
        }
        _binding.searchCondition.setOnClickListener {
            val intent1 = Intent(
                this,
                InternationalKeyWordSearchActivity::class.java
            )
            intent1.putExtra(
                "hotel_search_city_id",
                hotelCityId
            )
            intent1.putExtra(
                "hotel_search_city_name",
                hotelCityName
            )
            // The current keyword text is passed as the search screen's default.
            intent1.putExtra(
                "hotel_default_key",
                _binding.searchCondition.text.toString()
            )
            startSelectKeyWordContact.launch(
                intent1
            )
        }
        // Takes the new check-in and check-out values and their display texts, passes both dates
        // to kv under the two keys, then searches again from page 1.
        val startSelectDate = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                inTime = result.data?.getStringExtra("date1") ?: ""
                outTime = result.data?.getStringExtra("date2") ?: ""
                _binding.startDate.text = (result.data?.getStringExtra("text1") ?: "") + " 住"
                _binding.endDate.text = (result.data?.getStringExtra("text2") ?: "") + " 离"
                kv.encode("international_hotel_start_date", inTime)
                kv.encode("international_hotel_return_date", outTime)
                pageNumber = 1
                getHotelList(1)
            }
        }
        _binding.startDate.setOnClickListener {
            val intent1 = Intent(
                this,
                DateSelectRangeActivity::class.java
            )
            intent1.putExtra("selectDate1", inTime)
            intent1.putExtra("selectDate2", outTime)
            // 没有审批单时，默认可以选60天
            if (mExamineId.isEmpty()) {
                intent1.putExtra("selectDayNumber", 60)
            }
            intent1.putExtra("showStartText", "入住")
            intent1.putExtra("showEndText", "离店")
            // approval_limit_time "1" bounds the picker to the approval's s_time to e_time
            // exactly.
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent1.putExtra("min", mExamineBean?.s_time ?: "")
                intent1.putExtra("max", mExamineBean?.e_time ?: "")
            }
            // approval_limit_time "3" widens those bounds by approval_limit_date days on each
            // side, e.g. 2 moves min two days before s_time and max two days after e_time; a value
            // that is not a number counts as 0.
            if (mExamineId.isNotEmpty() && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent1.putExtra(
                    "min",
                    DateUtils.getDayBeforeN(
                        mExamineBean?.s_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    )
                )
                intent1.putExtra(
                    "max",
                    DateUtils.getDayAfterN(
                        mExamineBean?.e_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    )
                )
            }
            startSelectDate.launch(
                intent1
            )
        }
        // Tapping toggles the sort popup and always closes the price popup, so at most one of them
        // is open.
        _binding.firstSortText.setOnClickListener {
            if (mAIFiltratePop != null && mAIFiltratePop!!.isShowing) {
                mAIFiltratePop?.dismiss()
            } else {
                mAIFiltratePop?.showAsDropDown(_binding.view1)
            }
            mPricePop?.dismiss()
        }
        // Mirror of the sort toggle: the sort popup is closed and the price popup toggled.
        _binding.priceSortText.setOnClickListener {
            mAIFiltratePop?.dismiss()
            if (mPricePop != null && mPricePop!!.isShowing) {
                mPricePop?.dismiss()
            } else {
                mPricePop?.showAsDropDown(_binding.view1)
            }
        }
        // Sets the clear button's visibility for a keyword that may have been read from the
        // intent.
        if (keywordName.isNotEmpty()) {
            _binding.delete.setVisibility(View.VISIBLE)
        } else {
            _binding.delete.setVisibility(View.GONE)
        }
        // Clearing the keyword resets id, name and type together and searches again from page 1.
        _binding.delete.setOnClickListener {
            keywordId = ""
            keywordName = ""
            keywordType = ""
            _binding.searchCondition.text = ""
            _binding.delete.setVisibility(View.GONE)
            pageNumber = 1
            getHotelList(1)
        }
    }

    /**
     * The parameter is the page to request; the page size is fixed at "10". The two empty strings
     * are arguments in fixed positions that this screen never fills.
     */
    private fun getHotelList(int: Int) {
        mPresenter?.getInternationalHotelList(
            hotelCityId, keywordName, keywordType, keywordId,
            inTime,
            outTime,
            pubOrPvt,
            roomNumber.toString() + "", adtNumber.toString() + "", chdNumber.toString() + "", "", "",
            sort_rule,
            min_low_price,
            max_low_price,
            star_rating,
            search_distance,
            brand_ids,
            int.toString() + "",
            "10"
        )
    }

    /**
     * Builds the sort popup; each item's type string ("0" to "4") becomes sort_rule when the item
     * is chosen.
     */
    private fun initAIPopupWindow() {
        val list: ArrayList<CommonBean> = java.util.ArrayList()
        list.add(CommonBean("智能排序", "0"))
        list.add(CommonBean("价格由高到低", "1"))
        list.add(CommonBean("价格由低到高", "2"))
        list.add(CommonBean("距离由远到近", "3"))
        list.add(CommonBean("距离由近到远", "4"))
        // Choosing a sort item updates the header label and the highlighted row, restarts the
        // search at page 1 and closes the popup.
        mAIAdapter = AIAdapter(list) { bean: CommonBean?, int: Int ->
            _binding.firstSortText.text = bean?.name ?: ""
            mAIAdapter?.setIndex(int)
            sort_rule = bean?.type ?: ""
            pageNumber = 1
            getHotelList(1)
            mAIFiltratePop?.dismiss()
        }
        val view = View.inflate(this, R.layout.hotel_filtrate_ai_layout, null)
        val recycleView = view.findViewById<RecyclerView>(R.id.recycle_view)
        recycleView.layoutManager =
            LinearLayoutManager(this)
        recycleView.adapter = mAIAdapter
        mAIFiltratePop = NewCompatibilityPopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Tapping bottom_layout only dismisses the popup.
        val bootom = view.findViewById<View>(R.id.bottom_layout)
        bootom?.setOnClickListener {
            mAIFiltratePop?.dismiss()
        }
    }

    /**
     * Builds the price/star popup. Preset price buttons and the seek bar, whose full range is 0 to
     * 1100, both write priceStr/priceSelect. Star items toggle on their own. Nothing is sent to
     * the request until show_result is tapped.
     */
    private fun initPricePop() {
        val view = View.inflate(this, R.layout.hotel_filtrate_price_star_layout, null)
        mPricePop = NewCompatibilityPopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val priceListView = view.findViewById<RecyclerView>(R.id.price_list_view)
        val stareRecycle = view.findViewById<RecyclerView>(R.id.star_layout)
        priceListView.layoutManager =
            GridLayoutManager(this, 4)
        stareRecycle.layoutManager =
            GridLayoutManager(this, 4)
        val list: ArrayList<CommonBean> = ArrayList()
        list.add(CommonBean("¥100以下", "0-100"))
        list.add(CommonBean("¥100-200", "100-200"))
        list.add(CommonBean("¥200-300", "200-300"))
        list.add(CommonBean("¥300-400", "300-400"))
        list.add(CommonBean("¥400-600", "400-600"))
        list.add(CommonBean("¥600-800", "600-800"))
        list.add(CommonBean("¥800-1000", "800-1000"))
        // The top preset uses 1100 as its upper end so selecting it puts the right thumb at the
        // bar's end.
        list.add(CommonBean("¥1000以上", "1000-1100"))
        val adapter = PriceAdapter(list)
        view.findViewById<TextView>(R.id.price)?.text = priceStr
        // Restores a previous price choice on the bar and preset list. A stored "1000-1000" is
        // turned back into "1000-1100" so the right thumb goes to the end.
        if (!priceSelect.isNullOrBlank() && priceStr.isNotEmpty()) {
            if (priceSelect.equals("1000-1000")) {
                priceSelect = "1000-1100"
            }
            if (null != priceSelect) view.findViewById<RangeSeekBar>(R.id.seek_bar)
                ?.setProgress(
                    priceSelect!!.split("-")[0].toFloat(),
                    priceSelect!!.split("-")[1].toFloat()
                )
            list.filter { priceStr == it.name }.forEach { it.isSelect = true }
        } else {
            view.findViewById<RangeSeekBar>(R.id.seek_bar)
                ?.setProgress(0f, 1100f)
        }
        // Single choice: the tapped preset toggles and all others are cleared, so tapping the
        // selected preset again leaves none selected.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until list.size) {
                if (i == position) {
                    list[i].isSelect = !list[i].isSelect
                } else {
                    list[i].isSelect = false
                }
            }
            if (list.any {
                    it.isSelect
                }) {
                // At most one item is selected here; its "min-max" type moves both thumbs, e.g.
                // "200-300" puts them at 200 and 300.
                list.filter {
                    it.isSelect
                }.forEach {
                    view.findViewById<RangeSeekBar>(R.id.seek_bar)?.setProgress(
                        it.type!!.split("-")[0].toFloat(),
                        it.type!!.split("-")[1].toFloat()
                    )
                    priceSelect = it.type
                    priceStr = it.name.toString()
                }
                adapter.notifyDataSetChanged()
            } else {
                view.findViewById<RangeSeekBar>(R.id.seek_bar)?.setProgress(0f, 1100f)
                priceStr = ""
                priceSelect = ""
                view.findViewById<TextView>(R.id.price)?.text = ""
                adapter.notifyDataSetChanged()
            }
        }
        view.findViewById<RangeSeekBar>(R.id.seek_bar)?.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                seekBar: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Values above 1000 are clamped to 1000 for the label. For example, thumbs at 1050
                // and 1100 give "1000-1000", which is labelled as the "above 1000" range.
                val left = if (leftValue > 1000) 1000 else leftValue.toInt()
                var right = rightValue.toInt()
                right = if (right > 1000) 1000 else right
                if ("0-100" == left.toString() + "-" + right) {
                    view.findViewById<TextView>(R.id.price).text = "¥100以下"
                    priceStr = "¥100以下"
                    priceSelect = "0-100"
                } else if ("0-1100" == left.toString() + "-" + rightValue.toInt()) {
                    view.findViewById<TextView>(R.id.price).text = ""
                    priceStr = ""
                    priceSelect = ""
                } else if ("1000-1000" == left.toString() + "-" + right) {
                    view.findViewById<TextView>(R.id.price).text = "¥1000以上"
                    priceStr = "¥1000以上"
                    priceSelect = "1000-1000"
                } else {
                    view.findViewById<TextView>(R.id.price).text = "¥" + left + "-" + right
                    priceStr = "¥" + left + "-" + right
                }
            }

            override fun onStartTrackingTouch(seekBar: RangeSeekBar?, isLeft: Boolean) {}
            override fun onStopTrackingTouch(seekBar: RangeSeekBar?, isLeft: Boolean) {}
        })
        priceListView.adapter = adapter
        val list1 = arrayListOf<CommonBean>()
        list1.add(CommonBean("二钻及以下", "2", explain = "经济"))
        list1.add(CommonBean("三钻", "3", explain = "舒适"))
        list1.add(CommonBean("四钻", "4", explain = "高档"))
        list1.add(CommonBean("五钻", "5", explain = "豪华"))
        // Marks a star item as selected when starStr already contains its name.
        list1.forEach {
            if (starStr.contains(it.name ?: "")) {
                it.isSelect = true
            }
        }
        val startAdapter = StartAdapter(list1)
        // Star items toggle one by one, so any number can be selected.
        startAdapter.setOnItemClickListener { _, _, position ->
            startAdapter.getData().get(position).isSelect = !startAdapter.getData().get(position).isSelect
            startAdapter.notifyDataSetChanged()
        }
        stareRecycle.adapter = startAdapter
        // The star explanation opens in its own popup, which its i_know button closes.
        view.findViewById<TextView>(R.id.star_explain)?.setOnClickListener {
            val view1 = View.inflate(this, R.layout.hotel_star_explain, null)
            val popupWindow = NewCompatibilityPopupWindow(
                view1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            popupWindow.showAsDropDown(_binding.view1)
            view1.findViewById<TextView>(R.id.i_know).setOnClickListener {
                popupWindow.dismiss()
            }
        }

        // Applies the filters. It rebuilds the star strings from the adapter, derives priceSelect
        // from the label, updates the header text, sets the price bounds and searches from page 1.
        view.findViewById<TextView>(R.id.show_result).setOnClickListener {
            star_rating = ""
            starStr = ""
            // Each selected star adds its type and name followed by '、', e.g. "3、4、" and two names
            // each followed by '、'.
            startAdapter.data.forEach {
                if (it.isSelect) {
                    star_rating += it.type + "、"
                    starStr += it.name + "、"
                }
            }
            // The label decides priceSelect: a label containing the "below" marker gives "0-100",
            // the "above" marker gives "1000-1000", "¥200-500" gives "200-500", and an empty or
            // "不限" label gives "".
            val p = view.findViewById<TextView>(R.id.price).text.toString()
            priceSelect = when {
                (p == "不限") -> ""
                (p.contains("以下")) -> "0-100"
                (p.contains("以上")) -> "1000-1000"
                else -> p.replace("¥", "")
            }
            if (priceStr.isNotEmpty() || starStr.isNotEmpty()) {
                val param = mutableListOf<ProInfo>()
                if (priceStr.isNotEmpty()) {
                    param.add(ProInfo("price_range", priceSelect ?: ""))
                }
                if (starStr.isNotEmpty()) {
                    param.add(ProInfo("star", star_rating))
                }
            }
            // With no price and no star, the header goes back to its default text, the black
            // colour and the unselected arrow.
            if (priceStr.isEmpty() && starStr.isEmpty()) {
                _binding.priceSortText.text = "价格/星级"
                _binding.priceSortText.setTextColor(
                    ContextCompat.getColor(this, R.color.color_000000)
                )
                _binding.priceSortText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.international_sort_un_select_down_icon),
                    null
                )
            } else {
                // The header lists a single choice by name and otherwise shows a count. Price
                // "¥200-300" with no star gives "¥200-300、", one separator, so it is trimmed to
                // "¥200-300". Adding one star gives two separators, so the header shows
                // "价格/星级(2)".
                var query = ""
                if (priceStr.isNotEmpty()) {
                    query += priceStr + "、"
                }
                if (starStr.isNotEmpty()) {
                    query += starStr
                }
                if (query.isNotEmpty()) {
                    val count = query.count { it == '、' }
                    if (count == 1) {
                        query = query.substring(0, query.length - 1)
                    } else {
                        query = "价格/星级($count)"
                    }
                }
                _binding.priceSortText.text = query
                _binding.priceSortText.setTextColor(
                    ContextCompat.getColor(this, R.color.color_208cff)
                )
                _binding.priceSortText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, R.mipmap.international_sort_select_down_icon),
                    null
                )
            }
            // An empty priceSelect clears both bounds; otherwise it is split on '-', e.g.
            // "200-500" gives min 200 and max 500, and "1000-1000" gives both 1000.
            if (priceSelect != null && priceSelect!!.isEmpty()) {
                min_low_price = ""
                max_low_price = ""
            } else {
                min_low_price = if (priceSelect == null) {
                    ""
                } else {
                    priceSelect!!.split("-")[0]
                }
                max_low_price = if (priceSelect == null) {
                    ""
                } else {
                    priceSelect!!.split("-")[1]
                }
            }
            pageNumber = 1
            // Drops the trailing '、' from star_rating, so "3、4、" becomes "3、4" before the request.
            if (star_rating.isNotEmpty()) {
                star_rating = star_rating.substring(0, star_rating.length - 1)
            }
            getHotelList(pageNumber)
            mPricePop?.dismiss()
        }
        val bootom = view.findViewById<View>(R.id.bottom_layout)
        bootom?.setOnClickListener {
            mPricePop?.dismiss()
        }
        val reSet = view.findViewById<View>(R.id.reSetPrice)
        // Reset clears the bar, both selection lists, the price and star strings and the label,
        // but sends no request. The previous min_low_price and max_low_price stay until
        // show_result is tapped.
        reSet?.setOnClickListener {
                view.findViewById<RangeSeekBar>(R.id.seek_bar)?.setProgress(0f, 1100f)
                startAdapter.data.forEach {
                    it.isSelect = false
                }
                startAdapter.notifyDataSetChanged()
                star_rating = ""
                starStr = ""
                priceSelect = ""
                priceStr = ""
                view.findViewById<TextView>(R.id.price)?.text = ""
                list.forEach {
                    it.isSelect = false
                }
                adapter.notifyDataSetChanged()

        }
    }

    /**
     * Page 1 replaces the adapter data and stops the refresh indicator; it scrolls to the top only
     * when rows came back. Later pages append, with a null list treated as empty, and stop the
     * load-more indicator.
     */
    override fun showData(response: InternationalHotelListResponse?) {
        if (pageNumber == 1) {
            if (response != null) {
                if (response.intl_hotel_list != null && response.intl_hotel_list?.isNotEmpty() == true) {
                    _binding.hotelListsRecycleView.scrollToPosition(0)
                }
            }
            _binding.smartRefreshLayout.finishRefresh()
            adapter?.setNewData(response?.intl_hotel_list)
        } else {
            if (adapter != null) {
                adapter?.addData(response?.intl_hotel_list ?: ArrayList())
            }
            _binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Closes this screen when either of the two event strings is posted; the handler runs on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str.equals("pay_success_refresh_status")||str.equals("international_hotel_order_success")){
            finish()
        }
    }
}
