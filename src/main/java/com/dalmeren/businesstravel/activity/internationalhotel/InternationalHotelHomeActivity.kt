/*
 * Drives the international hotel search home screen. Fields hold the chosen city, stay dates, room
 * and adult counts, keyword, business-or-personal trip type, approval form and travellers. They go
 * to the presenter to fetch a two-column recommended-hotel list, and on to the list, detail and
 * keyword screens as intent extras. initView creates the presenter, sets dates and city, applies
 * the trip-type switches from CommonSpUtil's base data and registers the activity-result
 * launchers. Each launcher callback updates fields and asks for fresh recommendations, while
 * presenter answers return through the contract's show methods and city and dates are saved in kv
 * for the next visit.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRecommendListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelStandardDialogFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalSelectHotelNumberFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the contract's View, so the presenter created in initView calls the show methods
 * below with results. Every recommendation request reads hotelCityId, inTime and outTime from
 * fields, so those must be set before a request goes out.
 */
@BindEventBus
class InternationalHotelHomeActivity : BaseMvpActivity<InternationalHotelHomeContract.View, InternationalHotelHomePresenter>(),
    InternationalHotelHomeContract.View {

    /**
     * Assigned in getContentViews; every view access below assumes that has already run, otherwise
     * the lateinit read throws.
     */
    private lateinit var _binding: ActivityInternationalHotelHomeLayoutBinding

    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelHomeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Created and attached in initView; the safe calls make every request a no-op before that.
     */
    private var mPresenter: InternationalHotelHomePresenter? = null
    /**
     * Traveller selection from ChooseMemberActivity or from the approval-form picker; cleared by
     * setExamineEmpty and forwarded unchanged to the list, keyword and detail screens.
     */
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    /**
     * True means a personal trip and is sent as "1" in the pub_or_pvt argument, false as "0". It
     * also decides whether the approval group shows and whether a traveller pick triggers a
     * standards lookup.
     */
    private var isPersonal: Boolean = false
    private var isShowTravelStandard: Boolean = false
    /**
     * Selected approval form; its s_time and e_time bound the date picker and seed the stay dates
     * in showSelectExamine.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * inTime and outTime are yyyy-MM-dd check-in and check-out strings. mDate is today in the same
     * zero-padded form, built in initCalendar, so plain string comparison orders them by date.
     */
    private var inTime = ""
    private var mDate = ""
    private var outTime = ""
    /**
     * Non-empty while an approval form is chosen. It blocks the traveller picker, limits city
     * changes and drops the 60-day picker window.
     */
    private var mExamineId = ""
    /**
     * City id and name are kept apart here but joined as name followed by id when saved in kv or
     * passed as the city extra, then split again with extractNumber and extractChinese.
     */
    private var hotelCityId = ""
    private var hotelCityName = ""
    /**
     * Set from the keyword search result; cleared by deleteSearch or by picking one of the
     * approval form's alternative cities.
     */
    private var keyWordId = ""
    private var keyWordName = ""
    private var keyWordType = ""
    /**
     * Occupancy sent with every request. The number fragment changes rooms and adults, while
     * chdNumber is never changed in this class, so 0 is always sent.
     */
    private var roomNumber:Int = 1
    private var adtNumber:Int = 1
    private var chdNumber:Int = 0
    /**
     * Last travel-standard response, handed to the standard dialog when standardTv is tapped; null
     * until the first answer.
     */
    private var mResponse: InternationalHotelStandardResponse? = null
    /**
     * Alternative cities of the selected approval form; both must be non-empty for the city picker
     * to open when approval_limit_dep is "1".
     */
    private var alternativeCityName = ""
    private var alternativeCityCode = ""

    override fun initView() {
        mPresenter = InternationalHotelHomePresenter()
        mPresenter?.attachView(this)

        // showConfig stores the answer in CommonSpUtil, which the branches below and the click
        // handlers read at the moment they run.
        mPresenter?.getUserConfig(UserManager.getUserId())

        // Runs before the city branch so the recommendation request there, and the one in
        // showConfigurationCity, uses the computed stay dates.
        initCalendar()

        // A saved city string skips the configuration request. Otherwise showConfigurationCity
        // supplies the default city, saves it and starts the first recommendation request.
        if (kv.decodeString("international_hotel_city","")?.isEmpty() == true) {
            mPresenter?.configurationCity()
        } else {
            hotelCityId = extractNumber(kv.decodeString("international_hotel_city","") ?: "")
            hotelCityName = extractChinese(kv.decodeString("international_hotel_city", "")?: "")
            _binding.cityName.text = hotelCityName
            // This runs after initCalendar, so inTime and outTime are already set for this first
            // recommendation request.
            mPresenter?.recommendInternationalHotelList(hotelCityId, inTime, outTime, if (isPersonal) "1" else "0",
                    roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
        }

        // The banner answer arrives in showBannerData.
        mPresenter?.getAdvertAndBannerList("9")

        // Trip-type switch. "0" shows the business/personal choice, "1" hides it and keeps
        // business, and "2" forces personal and hides the approval group. In the first two cases
        // the approval group appears only when approval_type is "1". Any other value, or null base
        // data, leaves isPersonal false and the views as laid out.
        CommonSpUtil.getCommonBaseData()?.because_and_private_show?.let {
            when(it) {
                "0" -> {
                    isPersonal = false
                    _binding.groupType.visibility = View.VISIBLE
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type ) {
                        _binding.examineGroup.visibility = View.VISIBLE
                    }
                }
                "1" -> {
                    isPersonal = false
                    _binding.groupType.visibility = View.GONE
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type ) {
                        _binding.examineGroup.visibility = View.VISIBLE
                    }
                }
                "2" -> {
                    isPersonal = true
                    _binding.groupType.visibility = View.GONE
                    _binding.examineGroup.visibility = View.GONE
                }

            }
        }

        // Registration happens during setup because registerForActivityResult may not be called
        // once the activity is started.
        initOnActivityResult()

        // Called after isPersonal is settled, because setExamineEmpty reads it to decide whether
        // to show the approval group and fetch the approval list.
        setExamineEmpty()

        _binding.hotelInNumber.setOnClickListener {
            // The fragment gets the current counts and returns new ones. For example, 2 rooms and
            // 3 adults show as "2间房 ·3成人", and a fresh recommendation request goes out with "2"
            // and "3".
            InternationalSelectHotelNumberFragment.newInstance(roomNumber,adtNumber) { roomNum,adtNum ->
                roomNumber = roomNum
                adtNumber = adtNum
                _binding.hotelInNumber.text = "${roomNum}间房 ·${adtNum}成人"
                mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                        roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
            }.show(supportFragmentManager, "")
        }

        _binding.standardTv?.setOnClickListener {
            // mResponse may still be null if no standard has arrived; the dialog gets whatever is
            // held.
            val dialog = InternationalHotelStandardDialogFragment.newInstance(mResponse)
            dialog.show(supportFragmentManager,"standard")
        }

        _binding.backIv.setOnClickListener {
            finish()
        }

        // Clears only the keyword; city, dates and the shown recommendations stay, and no request
        // is sent.
        _binding.deleteSearch.setOnClickListener {
            keyWordId = ""
            keyWordName = ""
            keyWordType = ""
            _binding.search.text = ""
            _binding.deleteSearch.visibility = View.GONE
        }

        // Switching to business clears any approval form and travellers without the loading flag.
        // setExamineEmpty then refetches the approval list when approval_type is "1", with the
        // count badge hidden until that answer arrives.
        _binding.businessRb?.setOnClickListener {
            isPersonal = false
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding.examineGroup.visibility = View.VISIBLE
                _binding.examineNumTv.visibility = View.GONE
            }
            setExamineEmpty(false)
        }

        // Personal mode clears approval and travellers too; setExamineEmpty then hides the
        // approval group because isPersonal is already true.
        _binding.personalRb?.setOnClickListener {
            isPersonal = true
            setExamineEmpty()
        }

        _binding.order.setOnClickListener {
            startActivity(Intent(this, InternationalHotelOrderListActivity::class.java))
        }

        _binding.order.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the dialog from showAlert can appear again each time the
        // presenter answers.
        mPresenter?.getAlert("intl_hotel_query")
    }

    /**
     * Registers the launchers for city, dates, travellers, approval form and keyword, and wires
     * the clicks that open them. Each callback acts only on RESULT_OK, so a cancelled picker
     * leaves the state untouched.
     */
    private fun initOnActivityResult() {

        //国际城市弹窗
        val startCityActivity = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                ///结果在这里处理
                val city = result.data?.getStringExtra("city") ?: ""
                // The returned city string carries name and id together; it is split into the two
                // fields and saved whole under international_hotel_city for the next launch.
                _binding.cityName.text = extractChinese(city)
                hotelCityId = extractNumber(city)
                hotelCityName = extractChinese(city)
                kv.encode("international_hotel_city",city)
                mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                        roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
                // Standards depend on the city, so they are refetched when the base data enables
                // them. getTravelStandard itself skips the request unless an approval form or
                // travellers are chosen.
                if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                    getTravelStandard()
                }
            }
        }

        //国际入住日期页面弹窗回调
        val activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // 结果在这里处理
                inTime = result.data?.getStringExtra("date1") ?: ""
                // date1 and date2 are parsed as yyyy-MM-dd below; text1 and text2 are display text
                // shown as returned.
                outTime = result.data?.getStringExtra("date2")?:""
                _binding.startDate?.text = result.data?.getStringExtra("text1")
                _binding.endDate?.text = result.data?.getStringExtra("text2")
                try {
                    // The dates are saved only after parsing and the night count succeed. A parse
                    // failure is logged and leaves the previous night text and saved dates, yet
                    // the fields and the request below still use the new values.
                    _binding.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime),SimpleDateFormat("yyyy-MM-dd").parse(outTime)) + "晚"
                    kv.encode("international_hotel_start_date",inTime)
                    kv.encode("international_hotel_return_date",outTime)
                } catch (e : Exception) {
                    e.printStackTrace()
                }

                mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                        roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
            }
        }

        // Result of SelectExamineAllCityActivity, opened from the approval form's alternative
        // cities. It drops any keyword, updates city id, name and label from the joined city
        // string, and does not save the city to kv.
        val internationalKeyWordSearchStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ///结果在这里处理
                    keyWordName = ""
                    keyWordId = ""
                    keyWordType = ""
                    _binding.search.text = ""
                    _binding.deleteSearch.visibility = View.GONE
                    val city =  result.data?.getStringExtra("city") ?: ""
                    hotelCityName = extractChinese(city)
                    hotelCityId = extractNumber(result.data?.getStringExtra("city")?:"")
                    _binding.cityName.text = hotelCityName
                    mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                            roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
                    if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                        getTravelStandard()
                    }

            }
        }

        //选择城市
        _binding.cityName.setOnClickListener {
            // isFastClick guards against double launches. Without an approval form any city may be
            // picked. With one and approval_limit_dep "1", only the form's alternative cities are
            // offered, or a toast refuses the change when it has none. With any other
            // approval_limit_dep value the full city list opens.
            if (!QuickClickUtils.isFastClick()) {
                if (mExamineId.isEmpty()) {
                    startCityActivity.launch(Intent(this, InternationalHotelCityActivity::class.java))
                } else {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        if (alternativeCityCode.isNotEmpty() && alternativeCityName.isNotEmpty()) {
                            internationalKeyWordSearchStartActivity.launch(Intent(mContext, SelectExamineAllCityActivity::class.java)
                                    .putExtra("alternative_city_name",alternativeCityName)
                                    .putExtra("alternative_city_code",alternativeCityCode))
                        } else {
                            ToastUtil.showLong("无法修改申请单内入住城市")
                        }
                    } else {
                        startCityActivity.launch(Intent(this, InternationalHotelCityActivity::class.java))
                    }
                }
            }
        }

        _binding.startDate?.setOnClickListener {
            // Both current dates are passed as the preselection. Without an approval form the
            // range is limited by selectDayNumber 60; with one, the window comes from the form
            // instead.
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            if (mExamineId.isEmpty()) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            // approval_limit_time "1" bounds picking to the form's own s_time..e_time. "3" widens
            // both ends by approval_limit_date days, where a missing or non-numeric setting
            // becomes 0. Other values add no bounds.
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            activityResultLauncher.launch(intent)
        }

        _binding.endDate?.setOnClickListener {
            // Same intent as the start-date click, so the picker opens from the end date too; a
            // change to one of these three blocks needs the same change in the others.
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            if (mExamineId.isEmpty()) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            activityResultLauncher.launch(intent)
        }

        _binding.hotelDaysTv?.setOnClickListener {
            // Same intent again, opened from the night count.
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", inTime)
            intent.putExtra("selectDate2", outTime)
            if (mExamineId.isEmpty()) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            activityResultLauncher.launch(intent)
        }

        //选择出行人的result
        val selectChooseMemberActivity = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                ///结果在这里处理
                memberBean =
                        result.data?.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = result.data?.getSerializableExtra("member_choose") as MemberListInfo?
                if (result.data != null) {
                    // Builds the traveller label from each member's English name unless it is
                    // empty or "/", otherwise the name, each followed by a space. For example, a
                    // member with English name "A" and one with "/" and name "B" give "A B ".
                    val buffer = StringBuffer()
                    val memberBeans = memberListInfo?.memberBeans ?: arrayListOf()
                    for (i in memberBeans) {
                        buffer.append(
                                if (i.member_english_name?.isNotEmpty() == true && i.member_english_name != "/") i.member_english_name else i.name).append(" ")
                    }
                    _binding.selectPeople?.text = "选择出行人预订：$buffer"
                    _binding.selectPeople.setTextColor(ContextCompat.getColor(this, R.color.black))
                    // Standards are looked up only for business trips and only when the base data
                    // enables them.
                    if (!isPersonal&&CommonSpUtil.getCommonBaseData()?.is_show_travel_standards.equals("1")){
                        getTravelStandard()
                    }
                } else {
                    // A RESULT_OK without data resets the traveller choice and hides the standards
                    // row.
                    _binding.selectPeople?.text = "选择出行人预订："
                    _binding.selectPeople.setTextColor(ContextCompat.getColor(this, R.color.color_c9c9c9))
                    _binding.standardGroup?.visibility = View.GONE
                    memberBean = null
                    memberListInfo = null
                }
            }
        }

        //选择申请单的result
        val selectExamineActivity = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                ///结果在这里处理
                memberBean =
                        result.data?.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = result.data?.getSerializableExtra("member_choose") as MemberListInfo?
                val examineBean = result.data?.getSerializableExtra("data") as ApplyDetailsInfo?

                if ((result.data?.getStringExtra("id") ?: "").isNotEmpty() && examineBean != null) {
                    // Both an id and the form data are needed to apply the form. Otherwise
                    // setExamineEmpty clears it, and the travellers just read, with isRequest
                    // false so the approval list is not fetched again. showSelectExamine leaves
                    // the returned travellers in place.
                    showSelectExamine(result.data?.getStringExtra("id") ?:"", result.data?.getStringExtra("name") ?:"", examineBean)
                } else {
                    setExamineEmpty(true, false)
                }
                // Recommendations refresh in both cases because showSelectExamine may have changed
                // city and dates.
                mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                        roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
            }
        }

        //点击选择申请单
        _binding.selectExamine.setOnClickListener {
            selectExamineActivity.launch(Intent(mContext, ChooseExamineActivity::class.java).apply {
                // Type 4 and the current form id go to ChooseExamineActivity; the returned extras
                // are read by selectExamineActivity above.
                putExtra("type", 4)
                putExtra("id",mExamineId)
            })
        }

        //点击选择出行人
        _binding.selectPeople.setOnClickListener {
            // While a form is chosen, travellers come from it, so manual picking is refused with a
            // toast.
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
            } else {
                selectChooseMemberActivity.launch(
                        Intent(
                                this,
                                ChooseMemberActivity::class.java
                        ).apply {
                            putExtra("size", 18)
                            putExtra("personal", isPersonal)
                            putExtra("hotel_choose_source", "hotel")
                            putExtra("page_from", "6")
                            // The current selection goes back in as member_choose only when one
                            // exists.
                            if (memberListInfo != null) putExtra("member_choose", memberListInfo)
                        }
                )
            }

        }

        _binding.searchLayout?.setOnClickListener {
            // The list screen receives the full search state. The city goes as name followed by
            // id, the same joined form kept in kv.
            startActivity(Intent(this, InternationalHotelListActivity::class.java).apply {
                putExtra("city", hotelCityName + hotelCityId)
                putExtra("international_hotel_in_time", inTime)
                putExtra("hotel_out_time", outTime)
                putExtra("", keyWordName)
                putExtra("search_id", keyWordId)
                putExtra("search_type", keyWordType)
                putExtra("hotel_examine_id", mExamineId)
                putExtra("hotel_pub_or_pvt", if (isPersonal) "1" else "0")
                putExtra("hotel_room_number", roomNumber)
                putExtra("hotel_adt_number", adtNumber)
                putExtra("hotel_chd_number", chdNumber)
                putExtra("member", memberBean)
                putExtra("member_list", memberListInfo)
                // The approval form extra is added only when one is held.
                if (mExamineBean != null) putExtra("hotel_examine_bean", mExamineBean)
            })
        }

        // Keyword search may also change the city. City id, name and keyword fields all come from
        // the result, and missing ones become empty strings.
        val internationalKeyWordSearchActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                ///结果在这里处理
                hotelCityId = result.data?.getStringExtra("hotel_search_city_id") ?: ""
                hotelCityName = result.data?.getStringExtra("hotel_search_city_name") ?: ""
                _binding.cityName.text = hotelCityName
                keyWordId = result.data?.getStringExtra("search_id") ?: ""
                keyWordName = result.data?.getStringExtra("search_name") ?: ""
                keyWordType = result.data?.getStringExtra("search_type") ?: ""
                _binding.search.text = keyWordName
                // The delete button follows whether a keyword is now shown.
                if (_binding.search.text.toString().isEmpty()) {
                    _binding.deleteSearch.visibility = View.GONE
                } else {
                    _binding.deleteSearch.visibility = View.VISIBLE
                }
                mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                        roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", false)
            }
        }

        _binding.search.setOnClickListener {
            // The current keyword text is passed as hotel_default_key, along with the same search
            // state the list screen receives.
            internationalKeyWordSearchActivity.launch(Intent(this, InternationalKeyWordSearchActivity::class.java)
                    .putExtra("hotel_search_city_id", hotelCityId)
                    .putExtra("hotel_search_city_name",hotelCityName)
                    .putExtra("hotel_default_key",_binding.search.text.toString())
                    .putExtra("international_hotel_in_time", inTime)
                    .putExtra("hotel_out_time", outTime)
                    .putExtra("hotel_examine_id", mExamineId)
                    .putExtra("hotel_pub_or_pvt", if (isPersonal) "1" else "0")
                    .putExtra("hotel_room_number", roomNumber)
                    .putExtra("hotel_adt_number", adtNumber)
                    .putExtra("hotel_chd_number", chdNumber)
                    .putExtra("member", memberBean)
                    .putExtra("member_list", memberListInfo)
                    .apply {
                        if (mExamineBean != null) {
                            putExtra("hotel_examine_bean", mExamineBean)
                        }
                    })
        }


    }

    /**
     * Applies an approval form. It stores the id and data, shows the form number and traveller
     * names, and takes the arrival city and alternative cities. It refreshes standards when
     * enabled, then derives the stay dates from the form's time range and saves them.
     */
    private fun showSelectExamine(applyId: String,applyNumber: String,data: ApplyDetailsInfo?) {
        mExamineId = applyId
        mExamineBean = data
        _binding.selectExamine?.text = "选择申请单预订：$applyNumber"
        _binding.selectExamine.setTextColor(ContextCompat.getColor(this, R.color.black))
        _binding.selectPeople?.text = "选择出行人预订：${mExamineBean?.person_name ?: ""}"
        _binding.selectPeople.setTextColor(ContextCompat.getColor(this, R.color.black))
        val cityName = mExamineBean?.arrival_city_name ?: ""
        val cityId = mExamineBean?.arrival_city_id ?: ""
        // The form's city name and id are joined, then split back with extractChinese and
        // extractNumber, matching how a joined city string is parsed elsewhere.
        _binding.cityName?.text = extractChinese(cityName + cityId)
        hotelCityId = extractNumber(cityName + cityId)
        hotelCityName = extractChinese(cityName + cityId)
        alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
        alternativeCityName = mExamineBean?.alternative_city_name ?: ""

        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
            getTravelStandard()
        }

        try {
            // All dates here are zero-padded yyyy-MM-dd strings, so compareTo orders them by date.
            var startDate = mExamineBean?.s_time ?: ""
            var endDate = mExamineBean?.e_time ?: ""
            // With approval_limit_time "3", the start moves to today only when the start minus
            // approval_limit_date days falls before today and the start is not after today. For
            // example, with a limit of 2 and a start of yesterday, check-in becomes today. The end
            // is widened by the same number of days before check-out is checked against it.
            if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                val minDate = DateUtils.getDayBeforeN(startDate, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
                startDate = if (minDate.compareTo(mDate) < 0 && startDate.compareTo(mDate) <=0) {
                    mDate
                } else {
                    startDate
                }

                inTime = startDate
                outTime = DateUtils.getDayAfterN(startDate,1)
                endDate = DateUtils.getDayAfterN(endDate, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
                if (outTime.compareTo(endDate) > 0) outTime = inTime
            } else {
                // Otherwise a start already in the past is raised to today; for example, an s_time
                // earlier than mDate gives check-in mDate.
                startDate = if (startDate.compareTo(mDate) < 0) {
                    mDate
                } else {
                    startDate
                }

                inTime = startDate
                // Check-out is one day after check-in. When that passes the form's end date, as
                // with a form covering a single day, check-out falls back to check-in.
                outTime = DateUtils.getDayAfterN(startDate,1)
                if (outTime.compareTo(endDate) > 0) outTime = inTime
            }

            // Month and day are taken from positions 1 and 2 of the split. A string not in
            // yyyy-MM-dd form throws and is caught below, leaving the fields already assigned.
            _binding.startDate?.text = "${inTime.split("-")[1]}月${inTime.split("-")[2]}日"
            _binding.endDate?.text = "${outTime.split("-")[1]}月${outTime.split("-")[2]}日"
            _binding.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime),SimpleDateFormat("yyyy-MM-dd").parse(outTime)) + "晚"
            kv.encode("international_hotel_start_date",inTime)
            kv.encode("international_hotel_return_date",outTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the travel standard when an approval form or a traveller list exists. With a form,
     * the member list stays empty and the form id is sent; otherwise each chosen memberId is sent.
     * The city id always goes too, so the result changes with the city. With neither, the
     * standards row is reset and hidden without a request.
     */
    private fun getTravelStandard() {
        if (mExamineId.isNotEmpty() || memberListInfo != null) {
            isShowTravelStandard = true
            val list = arrayListOf<String>()
            if (mExamineId.isEmpty() && memberListInfo != null) {
                for (i in memberListInfo?.memberBeans ?: arrayListOf()) {
                    list.add(i.memberId)
                }
            }
            mPresenter?.getTravelStandardsIntlHotel(list, mExamineId, hotelCityId)
        } else {
            _binding.standardTv?.text = "差旅标准："
            _binding.standardGroup?.visibility = View.GONE
        }
    }

    /**
     * Clears approval form and traveller state and resets both labels and the standards row. The
     * approval list is refetched only when approval_type is "1", the trip is business and
     * isRequest is true. isShowLoading is passed as the loading flag, with null treated as true,
     * and showExamineResponse may then apply a form automatically.
     */
    private fun setExamineEmpty(isShowLoading: Boolean? = true, isRequest: Boolean? = true) {
        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null
        _binding.standardGroup?.visibility = View.GONE
        _binding.selectExamine?.text = "选择申请单预订："
        _binding.selectExamine.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.selectPeople?.text = "选择出行人预订："
        _binding.selectPeople.setTextColor(ContextCompat.getColor(this,R.color.color_333333))

        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal) {
            _binding.examineGroup.visibility = View.VISIBLE
            if (isRequest == true) mPresenter?.getExamineList(UserManager.getUserId(), "1", "6", isShowLoading ?: true)
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.examineGroup.visibility = View.GONE
        }
    }

    /**
     * Sets mDate to today, zero-padded, so month 3 and day 7 give year-03-07, then chooses the
     * stay dates. Saved dates from kv are used when both exist, otherwise a default pair. When
     * DateUtils.lessThan reports the current hour and minute below 6, the default runs from the
     * previous day to today; otherwise from today to tomorrow.
     */
    private fun initCalendar() {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mDate = if (day < 10 && month < 10) {
            "$year-0$month-0$day"
        } else {
            if (day < 10) {
                "$year-$month-0$day"
            } else if (month < 10) {
                "$year-0$month-$day"
            } else "$year-$month-$day"
        }
        if (kv.decodeString("international_hotel_start_date","")?.isEmpty() != false || kv.decodeString("international_hotel_return_date","")?.isEmpty() != false) {
            if (DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),6)) {
                inTime = DateUtils.getDayBefore(mDate)
                outTime = mDate
            } else {
                inTime = mDate
                outTime = DateUtils.getDayAfter(inTime)
            }
        } else {
            inTime = kv.decodeString("international_hotel_start_date","") ?: ""
            outTime = kv.decodeString("international_hotel_return_date","") ?: ""
        }
        try {
            // A saved check-in before today is replaced by the same default, and a check-in equal
            // to today is moved back one day under the same lessThan check. In every other case
            // both saved dates are kept.
            if (DateUtils.stringToDate("yyyy-MM-dd", inTime) < DateUtils.stringToDate("yyyy-MM-dd", mDate)) {
                if (DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),6)) {
                    inTime = DateUtils.getDayBefore(mDate)
                    outTime = mDate
                } else {
                    inTime = mDate
                    outTime = DateUtils.getDayAfter(inTime)
                }
            } else if (DateUtils.stringToDate("yyyy-MM-dd", inTime) == DateUtils.stringToDate("yyyy-MM-dd", mDate) && DateUtils.lessThan(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),6)) {
                inTime = DateUtils.getDayBefore(mDate)
                outTime = mDate
            }
            // Formatting or parse failures are logged and leave the date views as laid out.
            _binding.startDate?.text = DateUtils.homeShowDate(inTime,0)
            _binding.endDate?.text = DateUtils.homeShowDate(outTime, 0)
            _binding.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(SimpleDateFormat("yyyy-MM-dd").parse(inTime),SimpleDateFormat("yyyy-MM-dd").parse(outTime)) + "晚"
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the standards row with travel_msg and keeps the response for the standard dialog.
     */
    override fun showHotelNewStandardResponse(response: InternationalHotelStandardResponse?) {
        _binding.standardGroup?.visibility = View.VISIBLE
        mResponse = response
        _binding.standardTv?.text = "差旅标准：${mResponse?.travel_msg ?: ""}"
        _binding.standardTv?.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * A count above 0 shows the count badge. When is_default_selected is "1", the first form in
     * apply_details is applied at once through showSelectExamine, with empty strings for a missing
     * id or number.
     */
    override fun showExamineResponse(response: ExamineResponse?) {
        if ((response?.count?:0) > 0) {
            _binding.examineNumTv?.text = " " + response?.count + " "
            _binding.examineNumTv?.visibility = View.VISIBLE
            if ("1" == CommonSpUtil.getCommonBaseData()?.is_default_selected) {
                showSelectExamine(response?.apply_details?.get(0)?.apply_detail_id?:"",response?.apply_details?.get(0)?.approval_number ?:"",response?.apply_details?.get(0))
            }
        } else {
            _binding.examineNumTv?.visibility = View.GONE
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, since the answer can arrive after that.
     * A tap opens forward_url in the web view only when it is not blank.
     */
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        if (!this.isFinishing && !this.isDestroyed) {
            var bannerAdapter = HomeBannerAdapter(list?:arrayListOf(), 0)
            _binding.banner?.setAdapter(bannerAdapter)
            //设置指示器
            _binding.banner?.setIndicator(RectangleIndicator(this));
            val listener: OnBannerListener<Any> = object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    if (data is AdvertListInfo) {
                        val url = data.forward_url
                        if (!url.isNullOrBlank()) {
                            startActivity(
                                Intent(
                                    this@InternationalHotelHomeActivity,
                                    CommonWebViewAndJSActivity::class.java
                                ).putExtra("url", data.forward_url ?: "")
                            )
                        }
                    }
                }
            }

            _binding.banner?.adapter?.setOnBannerListener(listener)
        }

    }

    /**
     * Each response replaces the layout manager and adapter with a two-column grid. The click
     * lambda reads the fields when tapped, so the detail screen gets the dates, occupancy and
     * approval state current at that moment.
     */
    override fun showRecommendInternationalHotel(response: InternationalHotelListResponse?) {
        _binding.recommendRecycleView.layoutManager = GridLayoutManager(this,2)
        _binding.recommendRecycleView.adapter = InternationalHotelRecommendListAdapter(response?.intl_hotel_list?: arrayListOf()) {
            startActivity(Intent(this@InternationalHotelHomeActivity, InternationalHotelDetailActivity::class.java).apply {
                putExtra("international_hotel_in_time", inTime)
                putExtra("hotel_out_time", outTime)
                putExtra("hotel_room_number", roomNumber)
                putExtra("hotel_adt_number", adtNumber)
                putExtra("hotel_chd_number", chdNumber)
                putExtra("hotel_id", it?.id)
                putExtra("hotel_pub_or_pvt", if (isPersonal) "1" else "0")
                putExtra("city",hotelCityName + hotelCityId)
                putExtra("hotel_examine_id", mExamineId)
                putExtra("hotel_examine_bean", mExamineBean)
                putExtra("member_list", memberListInfo)
                putExtra("member", memberBean)
            })
        }
    }

    /**
     * Supplies the default city when none is saved. The fields and label are set, the joined
     * name-plus-id string is saved for later launches, and recommendations are requested. This is
     * the only request in this class that passes true as the last argument.
     */
    override fun showConfigurationCity(response: CityInfo?) {
        hotelCityId = response?.city_id ?: ""
        hotelCityName = response?.city_name_cn ?: ""
        _binding.cityName.text = response?.city_name_cn ?: ""
        kv.encode("international_hotel_city",hotelCityName + hotelCityId)
        mPresenter?.recommendInternationalHotelList(hotelCityId,inTime, outTime, if (isPersonal) "1" else "0",
                roomNumber.toString(), adtNumber.toString(), chdNumber.toString(), "1", true)
    }

    /**
     * Stores the user config that every CommonSpUtil.getCommonBaseData call in this class reads.
     */
    override fun showConfig(response: UserConfigResponse?) {
        CommonSpUtil.putCommonBaseData(response)
    }

    /**
     * Shows the alert title and message in a dialog with a single acknowledge button; null fields
     * become empty text.
     */
    override fun showAlert(response: AlertResponse?) {
        CommonDialogFragment.Builder()
            .header(response?.title?:"")
            .message(response?.msg?:"")
            .setPositiveButton ("知道了") {

            }.build().show(supportFragmentManager,"")
    }

    /**
     * EventBus delivers on the main thread. The two order and payment strings close this screen;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when(str) {
            "pay_success_refresh_status",
            "international_hotel_order_success"-> {
                finish()
            }
        }
    }
}
