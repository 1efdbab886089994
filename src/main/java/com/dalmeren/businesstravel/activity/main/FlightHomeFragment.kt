/*
 * Runs the flight-search home screen: the user picks a trip type tab (one-way, round trip or
 * two-segment), cities, dates, a cabin and either travellers or an approval request, then search
 * opens a result list. All choices live in mutable fields shared by every handler. Pickers are
 * started with startActivityForResult and their answers come back through onActivityResult, keyed
 * by the companion request codes. Choosing a request (showSelectExamine) overwrites cities, dates
 * and the tab, and the company settings from CommonSpUtil then lock or bound what the user may
 * edit. goToList stores the last cities and dates under keys that initView and initCalendar read
 * back on the next start, and the EventBus handler getString resets or refreshes state after
 * events raised elsewhere.
 */
package com.dalmeren.businesstravel.activity.main

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.plane.PlaneActivity
import com.dalmeren.businesstravel.activity.plane.PlaneCityPickActivity
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneNewOrderListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneSingleListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneStandardActivity
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentHomeFlightBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class FlightHomeFragment : BaseFragment() {

    /**
     * Request codes for every picker this fragment starts; onActivityResult tells the results
     * apart only by these values, so each must stay unique.
     */
    companion object {

        /**
         * The first four codes pick cities for the first segment and the second segment, and the
         * next three pick dates.
         */
        const val START_CITY_REQ = 0

        const val RETURN_CITY_REQ = 1

        const val START_CITY_REQ2 = 2

        const val RETURN_CITY_REQ2 = 3

        const val START_DATE_REQ = 4

        const val RETURN_DATE_REQ = 5

        const val START_DATE_REQ2 = 6


        /**
         * Codes for the traveller picker and the approval-request picker, kept well apart from the
         * city and date codes.
         */
        const val CHOOSE_MEMBER_REQ = 1000

        const val CHOOSE_EXAMINE_REQ = 1001
    }

    /**
     * Set in onCreateView. Any handler or method that runs before that throws, because lateinit
     * has no default value.
     */
    private lateinit var _binding: FragmentHomeFlightBinding

    /**
     * Trip type in use: 0 one-way, 1 round trip, 2 two-segment. It matches the tab position and
     * decides which list activity goToList opens.
     */
    private var flightOrderType = 0

    /**
     * True for a private trip. While true, the request chooser stays hidden and no travel standard
     * is fetched for chosen travellers.
     */
    private var isPersonal = false

    /**
     * The approval request now selected. Whenever it is non-null, tab changes, date bounds and
     * city edits follow its isback, s_time and e_time.
     */
    private var mExamineBean: ApplyDetailsInfo? = null

    /**
     * Traveller response from ChooseMemberActivity or Configer. goToList sends it with set = 2
     * only when no request is selected.
     */
    private var memberBean: ChooseMemberResponse? = null

    /**
     * The traveller selection, passed back to the member picker to preselect and used to build the
     * travel-standard query.
     */
    private var memberListInfo: MemberListInfo? = null

    /**
     * Index of the last accepted tab. flightTypeChanged reselects it when a switch is refused, and
     * the tab listener resets it when forcing the request's tab.
     */
    private var selectIndex = 0

    /**
     * City values combine a display name with a code, as the defaults and showSelectExamine build
     * them. The text views show them through extractChinese.
     */
    private var startCity = ""

    private var arriveCity = ""


    /**
     * Second-segment cities, used only when flightOrderType is 2.
     */
    private var startCity2 = ""

    private var arriveCity2 = ""


    /**
     * Port values returned with the city pickers' "port" extra and sent unchanged to the list
     * activities.
     */
    private var startPort = ""

    private var returnPort = ""


    private var startPort2 = ""

    private var returnPort2 = ""


    /**
     * Dates are "yyyy-MM-dd" strings. Code in this class compares them with String.compareTo,
     * which matches calendar order only while they stay zero-padded.
     */
    private var startDate = ""

    /**
     * Lower bound handed to the second-segment date picker. It follows startDate in initCalendar
     * and in single-date start results.
     */
    private var startDateTemp = ""

    private var returnDate = ""

    private var startDate2 = ""

    /**
     * True while a request is being applied, so the forced tab selections in showSelectExamine
     * raise no toast. showSelectExamine sets it to false at its end.
     */
    private var isFirstSelectExamine = true

    /**
     * Today as a zero-padded "yyyy-MM-dd" string, built in initCalendar and used to clamp request
     * dates.
     */
    private var mDate = ""

    /**
     * Cabin filter from the class dialog: "" for the first item, "Y" for the second and "CF" for
     * the third.
     */
    private var mFlightCabin = ""

    /**
     * Id of the selected request, or "" if none. Every "is a request selected" check reads this
     * field, and some also need mExamineBean to be non-null.
     */
    private var mExamineId = ""


    //false - 预订前弹窗选择商务或因私出行
    private var isOnclickType = true

    // 可替换城市
    private var alternativeCityName = ""

    /**
     * When both alternative fields are non-empty, city fields locked by a request open
     * SelectExamineAllCityActivity with these values instead of refusing the edit.
     */
    private var alternativeCityCode = ""

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Wires up every control and loads the saved cities and dates. It reads company settings from
     * CommonSpUtil many times, and a null base data fails each "1" == check, which takes the else
     * or default path.
     */
    override fun initView() {
        // For this one group company id the user must pick business or private in a dialog at
        // search time, so no radio button starts checked. This runs before the radio-group
        // listener is attached below, so setChecked here does not trigger setExamineEmpty.
        if ("154" == CommonSpUtil.getCommonBaseData()?.group_company_id) {
            isOnclickType = false
            _binding.businessRb.setChecked(false)
        } else {
            isOnclickType = true
            _binding.businessRb.setChecked(true)
        }
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With approval_limit_trip "1" and a request selected, this listener never calls
                // flightTypeChanged. A tap on any tab other than the one matching the request's
                // isback is undone, and the layout for the request's own type comes from
                // showSelectExamine calling flightTypeChanged directly.
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_trip) {
                    if (null != mExamineBean) {
                        // Shown on every tab event after a request has been applied, including a
                        // tap on the allowed tab. It is silent during showSelectExamine, because
                        // isFirstSelectExamine is still true then.
                        if (!isFirstSelectExamine)
                            ToastUtil.showShort("无法修改申请单内航程类型")
                        if (mExamineBean?.isback == 1) {//申请单是单程
                            // Calling select() on another tab re-enters this listener, which then
                            // accepts tab 0 through the matching branch.
                            if (tab.position != 0) {//选项1，2不可点击
                                _binding.tabLayout.getTabAt(0)?.select()
                                selectIndex = 0
                                return
                            }
                        }
                        if (mExamineBean?.isback == 2) {//申请单是往返
                            if (tab.position != 1) {//选项1,3不可点击
                                _binding.tabLayout.getTabAt(1)?.select()
                                selectIndex = 1
                                return
                            }
                        }
                        if (mExamineBean?.isback == 3) {//申请单是多程
                            if (tab.position != 2) {//选项2,3不可点击
                                _binding.tabLayout.getTabAt(2)?.select()
                                selectIndex = 2
                                return
                            }
                        }
                        // Reached when isback is none of 1, 2 or 3, or when the tapped tab already
                        // matches. Either way the tab selection stands and the layout is left
                        // unchanged.
                        return
                    }
                }
                flightTypeChanged(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })

        // Restores the cities saved by goToList, defaulting to a name-plus-code pair for each
        // side.
        startCity = kv.decodeString("plane_start_city", "北京BJS") ?: ""
        arriveCity = kv.decodeString("plane_return_city", "上海SHA") ?: ""

        // The second segment starts from the saved first-segment arrival city, because
        // jumpToListActivity only accepts a two-segment trip whose second departure equals the
        // first arrival.
        startCity2 = kv.decodeString("plane_return_city", "上海SHA") ?: ""

        _binding.startCityTv.setText(startCity.extractChinese())
        _binding.arriveCityTv.setText(arriveCity.extractChinese())
        _binding.startCityTv2.setText(startCity2.extractChinese())

        // initCalendar must run before any date click or tab change, because those read startDate,
        // returnDate and startDate2, which it fills.
        initCalendar()
        // isPersonal is still false here, so the request list is fetched whenever approvals are
        // on. If the block below then forces private mode, the fetch still completes, and its
        // success handler sees isPersonal true and hides the count badge.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal) {
            _binding.chooseExamineLayout.visibility = View.VISIBLE
            getExamineList()
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.chooseExamineLayout.visibility = View.GONE
        }

        // Setting "0" lets the user toggle business or private, "1" forces business and "2" forces
        // private. Any other value leaves the visibility set above.
        when (CommonSpUtil.getCommonBaseData()?.because_and_private_show) {
            "0" -> {
                _binding.tripTypeRg?.visibility = View.VISIBLE
            }
            "1" -> {
                _binding.tripTypeRg?.visibility = View.GONE
                isPersonal = false
                _binding.chooseExamineLayout?.visibility = if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) View.VISIBLE else View.GONE
            }
            "2" -> {
                _binding.tripTypeRg?.visibility = View.GONE
                isPersonal = true
                _binding.chooseExamineLayout?.visibility = View.GONE
                _binding.examineNumTv?.visibility = View.GONE
            }
        }

        _binding.exchangeLayout.setOnClickListener { flightExchangeCity(1) }
        _binding.exchangeLayout2.setOnClickListener { flightExchangeCity(2) }

        // Fast clicks are ignored. With a request selected and departure and arrival limited by
        // approval_limit_dep "1", the city either goes through the request's alternative-city
        // picker or is refused with a toast. Otherwise the normal city picker opens through
        // chooseCity.
        _binding.startCityTv.setOnClickListener {

            if (!QuickClickUtils.isFastClick()) {

                if (mExamineId.isNotEmpty()) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                            startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java).apply {
                                putExtra("alternative_city_name", alternativeCityName)
                                putExtra("alternative_city_code", alternativeCityCode)
                            }, START_CITY_REQ)
                        } else {
                            ToastUtil.showLong("无法修改申请单内出发到达城市")
                        }
                        return@setOnClickListener
                    }
                }

                chooseCity(START_CITY_REQ)
            }
        }

        // Same lock as the departure field, for the first-segment arrival city.
        _binding.arriveCityTv.setOnClickListener {

            if (!QuickClickUtils.isFastClick()) {

                if (mExamineId.isNotEmpty()) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                            startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java).apply {
                                putExtra("alternative_city_name", alternativeCityName)
                                putExtra("alternative_city_code", alternativeCityCode)
                            }, RETURN_CITY_REQ)
                        } else {
                            ToastUtil.showLong("无法修改申请单内出发到达城市")
                        }
                        return@setOnClickListener
                    }
                }

                chooseCity(RETURN_CITY_REQ)
            }
        }

        // Same lock for the second-segment departure, so a request's city limits also cover a
        // two-segment trip.
        _binding.startCityTv2.setOnClickListener {

            if (!QuickClickUtils.isFastClick()) {

                if (mExamineId.isNotEmpty()) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                            startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java).apply {
                                putExtra("alternative_city_name", alternativeCityName)
                                putExtra("alternative_city_code", alternativeCityCode)
                            }, START_CITY_REQ2)
                        } else {
                            ToastUtil.showLong("无法修改申请单内出发到达城市")
                        }
                        return@setOnClickListener
                    }
                }

                chooseCity(START_CITY_REQ2)
            }
        }

        // Same lock for the second-segment arrival city.
        _binding.returnCityTv2.setOnClickListener {

            if (!QuickClickUtils.isFastClick()) {

                if (mExamineId.isNotEmpty()) {
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                        if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                            startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java).apply {
                                putExtra("alternative_city_name", alternativeCityName)
                                putExtra("alternative_city_code", alternativeCityCode)
                            }, RETURN_CITY_REQ2)
                        } else {
                            ToastUtil.showLong("无法修改申请单内出发到达城市")
                        }
                        return@setOnClickListener
                    }
                }

                chooseCity(RETURN_CITY_REQ2)
            }
        }

        // A round trip passes both dates, so chooseDate opens the range picker. Other trip types
        // pass null and get the single-day picker.
        _binding.startDateTv.setOnClickListener {
            chooseDate(START_DATE_REQ, startDate, if (flightOrderType == 1) returnDate else null)
        }

        // On a round trip this opens the same range picker as the start field, seeded with both
        // dates. Otherwise it picks returnDate alone, though the field is hidden for tabs 0 and 2.
        _binding.returnDateTv.setOnClickListener {
            chooseDate(RETURN_DATE_REQ, if (flightOrderType == 1) startDate else returnDate, if (flightOrderType == 1) returnDate else null)
        }

        // The second-segment date always uses the single picker, bounded below by startDateTemp
        // inside chooseTwoDate.
        _binding.startDateTv2.setOnClickListener {
            chooseTwoDate(START_DATE_REQ2, startDate2, null)
        }

        // The order of the flight_class_dialog resource array must match the three indices handled
        // below. Any fourth item would change the label but leave mFlightCabin as it was.
        val dialogItems = resources.getStringArray(R.array.flight_class_dialog)

        val adapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, dialogItems)

        _binding.classTv.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(adapter) { _, which ->
                _binding.classTv.text = dialogItems[which]
                when (which) {
                    0 -> { mFlightCabin = "" }
                    1 -> { mFlightCabin = "Y" }
                    2 -> { mFlightCabin = "CF" }
                }
            }
            builder.show()
        }

        //商务/因私出行切换
        _binding.tripTypeRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.business_rb -> { //商务出行
                    isPersonal = false
                    isOnclickType = true
                    setExamineEmpty()
                    // setExamineEmpty runs first and already refetches the request list, because
                    // isPersonal is false at that point.
                    _binding.chooseExamineLayout?.visibility = if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) View.VISIBLE else View.GONE
                    if ("1" == CommonSpUtil.getCommonBaseData()?.is_procurement) {
                        _binding.govLayout.visibility = View.VISIBLE
                    } else {
                        _binding.govLayout?.visibility = View.GONE
                    }
                }
                R.id.personal_rb -> { //因私出行
                    isPersonal = true
                    isOnclickType = true
                    // With isPersonal already true, setExamineEmpty clears state without
                    // refetching the request list.
                    setExamineEmpty()
                    _binding.chooseExamineLayout?.visibility = View.GONE
                    _binding.examineNumTv?.visibility = View.GONE
                    if ("1" == CommonSpUtil.getCommonBaseData()?.is_procurement) {
                        _binding.govLayout.visibility = View.VISIBLE
                    } else {
                        _binding.govLayout?.visibility = View.GONE
                    }
                }
            }
        }

        _binding.chooseMemberTv.setOnClickListener { chooseMemberExamine(CHOOSE_MEMBER_REQ) }

        _binding.chooseExamineTv.setOnClickListener {
            // Marks the coming request as new, so the forced tab changes in showSelectExamine
            // raise no toast.
            isFirstSelectExamine = true
            chooseMemberExamine(CHOOSE_EXAMINE_REQ)
        }

        // Sends set = 1 with the request id when a request is chosen, otherwise set = 2 with the
        // traveller selection, which may be null.
        _binding.standardTv.setOnClickListener {
            if (mExamineId.isNotEmpty()) {
                val intent = Intent(mContext, PlaneStandardActivity::class.java)
                intent.putExtra("set", 1)
                intent.putExtra("examineId", mExamineId)
                startActivity(intent)
            } else {
                val intent = Intent(mContext, PlaneStandardActivity::class.java)
                intent.putExtra("set", 2)
                intent.putExtra("member", memberListInfo)
                startActivity(intent)
            }
        }

        //国内航班信息
        _binding.flightInfoLayout.setOnClickListener {
            val intent = Intent(mContext, PlaneActivity::class.java)
            intent.putExtra("source","in")
            startActivity(intent)
        }

        //国内航班行李
        _binding.luggageLayout.setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "国内乘机行李")
            intent.putExtra("url", "${Global.Common.BaseHostUrl}flight_dynamics/#/baggage")
            startActivity(intent)
        }

        //机票订单
        _binding.orderTv.setOnClickListener { startActivity(Intent(mContext, PlaneNewOrderListActivity::class.java)) }
        //政府采购
        _binding.govLayout.setOnClickListener { jumpToListActivity(true) }
        //搜索
        _binding.searchBtn.setOnClickListener { jumpToListActivity() }

        // The government purchase entry's initial visibility. The radio handlers above repeat this
        // check on each switch.
        if ("1" == CommonSpUtil.getCommonBaseData()?.is_procurement) {
            _binding.govLayout?.visibility = View.VISIBLE
        } else {
            _binding.govLayout?.visibility = View.GONE
        }
    }

    /**
     * Applies a trip-type tab: it checks request limits, shows or hides the return-date and
     * second-segment views, fills dependent dates, and records the tab in selectIndex. It is
     * called from the tab listener and from showSelectExamine.
     */
    private fun flightTypeChanged(pos: Int) {
        val position = pos
        // Under approval_limit_trip "3", a round-trip request may not switch to two-segment and a
        // two-segment request may not switch to round trip. The refused tap reselects the previous
        // tab.
        if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_trip) {
            if (null != mExamineBean) {
                if (mExamineBean?.isback == 2 && position == 2) {
                    ToastUtil.showLong("仅限往返切换为单程")
                    _binding.tabLayout.getTabAt(selectIndex)?.select()
                    return
                }
            }
        }
        if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_trip) {
            if (null != mExamineBean) {
                if (mExamineBean?.isback == 3 && position == 1) {
                    ToastUtil.showLong("仅限多程切换为单程")
                    _binding.tabLayout.getTabAt(selectIndex)?.select()
                    return
                }
            }
        }
        // Position 0 hides the return date and the second segment, since a one-way search uses
        // only startDate.
        when (position) {
            0 -> {
                flightOrderType = 0
                _binding.returnDateTv.visibility = View.INVISIBLE
                _binding.returnWeekTv.visibility = View.INVISIBLE
                _binding.firstSegmentNumTv.visibility = View.GONE
                _binding.secondSegmentLayout.visibility = View.GONE
            }
            1 -> {
                flightOrderType = 1

                _binding.returnDateTv.visibility = View.VISIBLE
                _binding.returnWeekTv.visibility = View.VISIBLE

                _binding.firstSegmentNumTv.visibility = View.GONE
                _binding.secondSegmentLayout.visibility = View.GONE

                // The return date takes the getDayAfterN value for startDate with 1. With a
                // request, if that passes the request's end (plus approval_limit_date days when
                // the limit is "3", and 0 for a non-numeric setting), it falls back to startDate.
                // So a start on the request's last day gives a same-day return.
                returnDate = DateUtils.getDayAfterN(startDate, 1)

                if (null != mExamineBean) {
                    if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (returnDate.compareTo(DateUtils.getDayAfterN(
                                mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)) > 0)
                            returnDate = startDate
                    }
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (returnDate.compareTo(mExamineBean?.e_time ?:"" ) > 0)
                            returnDate = startDate }
                }

                _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)

                // The weekday label is formatted directly from the parsed returnDate.
                _binding.returnWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))
            }
            2 -> {
                flightOrderType = 2

                _binding.returnDateTv.visibility = View.INVISIBLE
                _binding.returnWeekTv.visibility = View.INVISIBLE

                _binding.firstSegmentNumTv.visibility = View.VISIBLE
                _binding.secondSegmentLayout.visibility = View.VISIBLE

                // For a one-way request the second segment starts empty. For a round-trip request
                // it is prefilled as the reverse of the first segment, which also meets the rule
                // in jumpToListActivity that the second departure equals the first arrival.
                if (mExamineBean?.isback == 1) {

                    startCity2 = ""

                    arriveCity2 = ""

                    _binding.startCityTv2.text = ""

                    _binding.returnCityTv2.text = ""

                } else if (mExamineBean?.isback == 2) {

                    startCity2 = arriveCity

                    arriveCity2 = startCity

                    _binding.startCityTv2.text = startCity2.extractChinese()

                    _binding.returnCityTv2.text = arriveCity2.extractChinese()
                }

                // The second-segment date is clamped against the request end the same way as
                // returnDate in the round-trip branch.
                startDate2 = DateUtils.getDayAfterN(startDate, 1)

                if (null != mExamineBean) {
                    if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (startDate2.compareTo(DateUtils.getDayAfterN(
                                mExamineBean?.e_time ?: "",CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)) > 0)
                            startDate2 = startDate
                    }
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (startDate2.compareTo(mExamineBean?.e_time ?:"" ) > 0)
                            startDate2 = startDate }
                }

                _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2, 0)

                _binding.startWeekTv2.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate2))
            }
        }
        // Recorded only after every check has passed. select() on a tab that is not yet selected
        // fires onTabSelected again, and on the current tab TabLayout calls onTabReselected, which
        // does nothing here.
        selectIndex = pos
        _binding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * Builds today's date string, then restores the three saved dates, moving each forward when it
     * falls before its lower bound.
     */
    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Zero-pads the month and day so string comparisons elsewhere keep calendar order. For
        // example, year Y, month 3 and day 5 give "Y-03-05", and month 11, day 7 give "Y-11-07".
        mDate = if (day < 10 && month < 10) {
            "$year-0$month-0$day"
        } else if (day < 10) {
            "$year-$month-0$day"
        } else if (month < 10) {
            "$year-0$month-$day"
        } else {
            "$year-$month-$day"
        }

        startDate = kv.decodeString("plane_date_one", mDate) ?: ""

        val d = DateUtils.stringToDate("yyyy-MM-dd", startDate)
        val d2 = DateUtils.stringToDate("yyyy-MM-dd", mDate)

        // A saved start date that is today or earlier becomes today and is labelled with the
        // "today" text instead of a weekday.
        if (d.compareTo(d2) <= 0) {
            startDate = mDate

            _binding.startDateTv.text = "${month}月${day}日"

            _binding.startWeekTv.text = "今天"
        } else {
            try {
                _binding.startDateTv.text = DateUtils.homeShowDate(startDate, 0)

                _binding.startWeekTv.text = DateUtils.homeShowDate(startDate, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The second-segment picker's lower bound starts at the first-segment date.
        startDateTemp = startDate

        val d3 = DateUtils.getDayAfterN(mDate, 1)

        // Defaults to the day after today. A saved return date that falls before the start is
        // replaced by the day after the start.
        returnDate = kv.decodeString("plane_date_two", d3) ?: ""
        if (DateUtils.stringToDate("yyyy-MM-dd", returnDate).compareTo(DateUtils.stringToDate("yyyy-MM-dd", startDate)) < 0) {
            returnDate = DateUtils.getDayAfterN(startDate, 1)
        }
        try {
            _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)

            _binding.returnWeekTv.text = DateUtils.homeShowDate(returnDate, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A saved second-segment date that falls before the start is replaced by three
        // applications of getDayAfter to the start.
        startDate2 = kv.decodeString("plane_date_three", d3) ?: ""

        if (DateUtils.stringToDate("yyyy-MM-dd", startDate2).compareTo(DateUtils.stringToDate("yyyy-MM-dd", startDate)) < 0) {
            startDate2 = DateUtils.getDayAfter(DateUtils.getDayAfter(DateUtils.getDayAfter(startDate)))
        }

        try {
            _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2, 0)

            _binding.startWeekTv2.text = DateUtils.homeShowDate(startDate2, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the departure and arrival cities of segment 1 or 2 and animates the swap. Ports are
     * left in place.
     */
    private fun flightExchangeCity(type: Int) {

        when (type) {
            1 -> {
                // The icon spins once in 500 ms while both labels slide 450 px toward each other
                // and back in 700 ms.
                ObjectAnimator.ofFloat(_binding.exchangeIv, "rotation", 0f, 360f).apply {
                    duration = 500
                    start()
                }

                ObjectAnimator.ofFloat(_binding.startCityTv,"translationX",0f, 450f, 0f, 0f).apply {
                    duration = 700
                    start()
                }

                ObjectAnimator.ofFloat(_binding.arriveCityTv, "translationX", 0f, - 450f , 0f, 0f ).apply {
                    duration = 700
                    start()
                }

                // With both cities set they trade places. If one side is empty, the filled city
                // moves to the other side and its old side is cleared. With both empty, nothing
                // changes.
                if (startCity.isNotEmpty() && arriveCity.isNotEmpty()) {
                    val temp = startCity
                    startCity = arriveCity
                    arriveCity = temp
                    _binding.startCityTv.text = startCity.extractChinese()
                    _binding.arriveCityTv.text = arriveCity.extractChinese()
                } else if (startCity.isEmpty()) {
                    startCity = arriveCity
                    arriveCity = ""
                    _binding.startCityTv.text= startCity.extractChinese()
                    _binding.arriveCityTv.text = ""
                } else if (arriveCity.isEmpty()) {
                    arriveCity = startCity
                    startCity = ""
                    _binding.startCityTv.text = ""
                    _binding.arriveCityTv.text = arriveCity.extractChinese()
                }
            }
            2 -> {
                ObjectAnimator.ofFloat(_binding.exchangeIv2, "rotation", 0f, 360f).apply {
                    duration = 500
                    start()
                }

                ObjectAnimator.ofFloat(_binding.startCityTv2,"translationX",0f, 450f, 0f, 0f).apply {
                    duration = 700
                    start()
                }

                ObjectAnimator.ofFloat(_binding.returnCityTv2, "translationX", 0f, - 450f , 0f, 0f ).apply {
                    duration = 700
                    start()
                }

                if (startCity2.isNotEmpty() && arriveCity2.isNotEmpty()) {
                    val temp = startCity2
                    startCity2 = arriveCity2
                    arriveCity2 = temp
                    _binding.startCityTv2.text = startCity2.extractChinese()
                    _binding.returnCityTv2.text = arriveCity2.extractChinese()
                } else if (startCity2.isEmpty()) {
                    startCity2 = arriveCity2
                    arriveCity2 = ""

                    _binding.startCityTv2.text = startCity2.extractChinese()
                    _binding.returnCityTv2.text = ""
                } else if (arriveCity2.isEmpty()) {
                    arriveCity2 = startCity2
                    startCity2 = ""

                    _binding.startCityTv2.text = ""
                    _binding.returnCityTv2.text = arriveCity2.extractChinese()
                }
            }
        }
    }


    /***
     * 跳转选择城市Activity
     * @param reqCode
     */

    private fun chooseCity(reqCode: Int) {
        // Shows the location explanation when either location permission is missing, and hides it
        // again once the request finishes.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        RxPermissions(mContext as Activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : BaseObjectObserver<Boolean>() {
                override fun onSuccess(it: Boolean?) {
                    _binding.locationDescLayout.visibility = View.GONE
                    val intent = Intent(mContext, PlaneCityPickActivity::class.java)
                    // The title tells the shared picker which side is being picked, and
                    // onActivityResult uses reqCode to decide which fields receive the answer.
                    when (reqCode) {
                        START_CITY_REQ -> {
                            intent.putExtra("title", "选择出发城市")
                        }
                        RETURN_CITY_REQ -> {
                            intent.putExtra("title", "选择到达城市")
                        }
                        START_CITY_REQ2 -> {
                            intent.putExtra("title", "选择出发城市")
                        }
                        RETURN_CITY_REQ2 -> {
                            intent.putExtra("title", "选择到达城市")
                        }
                    }
                    startActivityForResult(intent, reqCode)
                }

                override fun onFailure(e: Throwable) {
                    _binding.locationDescLayout.visibility = View.GONE
                }
            })
    }


    /***
     * 跳转选择日期Activity
     * @param reqCode
     * @param startDate
     * @param endDate
     */
    private fun chooseDate(reqCode: Int, startDate: String, endDate: String?) {
        // A null endDate opens the single-day calendar with startDate preselected. Otherwise the
        // range calendar gets both dates, with outbound and return captions.
        if (endDate == null) {//单日
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)//默认选中的时间
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
            // Limit "1" bounds the calendar to the request's own window. Limit "3" widens it by
            // approval_limit_date days on each side, where a non-numeric setting counts as 0. When
            // both apply, the "3" bounds overwrite the "1" bounds.
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {//1 申请单区间内
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {//3 申请单前后N日内
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            startActivityForResult(intent, reqCode)
        } else {//返程
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", startDate)//默认选中的时间
            intent.putExtra("selectDate2", endDate)//默认选中的时间
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS) //可选日期范围
            intent.putExtra("showStartText", "去程")
            intent.putExtra("showEndText", "返程")
            intent.putExtra("isRepetition", true)
            // The range branch checks mExamineBean where the single branch checks mExamineId. In
            // practice both are set together by showSelectExamine and cleared together by
            // setExamineEmpty.
            if (null != mExamineBean) {
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", mExamineBean?.s_time ?: "")
                    intent.putExtra("max", mExamineBean?.e_time)
                }
            }
            if (null != mExamineBean) {
                if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                    intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time
                        ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                    intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                }
            }
            startActivityForResult(intent, reqCode)
        }
    }


    /**
     * Second-segment date picker. It is always called with a null endDate, so only the single-day
     * branch runs.
     */
    private fun chooseTwoDate(reqCode: Int, startDate: String, endDate: String?) {
        if (endDate == null) {//单日
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)//默认选中的时间
            intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
            // Without request limits, the second segment cannot be picked earlier than the
            // first-segment date. Request limits replace this lower bound.
            intent.putExtra("min", startDateTemp)
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time
                    ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
                intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0))
            }
            startActivityForResult(intent, reqCode)
        }
    }


    //选择出行人或申请单
    private fun chooseMemberExamine(reqCode: Int) {
        // Travellers cannot be chosen while a request is selected, because the request fixes the
        // traveller. The picker gets a size extra of 9, the private flag and any previous
        // selection to preselect.
        if (reqCode == CHOOSE_MEMBER_REQ) {//成员列表
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
            } else {
                val intent = Intent(mContext, ChooseMemberActivity::class.java)
                intent.putExtra("size", 9)
                intent.putExtra("personal", isPersonal)
                intent.putExtra("page_from", "1")
                if (null != memberListInfo) {
                    intent.putExtra("member_choose", memberListInfo)
                }
                startActivityForResult(intent, reqCode)
            }
        } else {//申请单列表
            // The request picker receives the current id, which may be "", so it can mark the
            // active request.
            val intent = Intent(mContext, ChooseExamineActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("id", mExamineId)
            startActivityForResult(intent, reqCode)
        }
    }

    //重置
    private fun setExamineEmpty(isRefresh : Boolean? = true) {

        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null


        // A request may have disabled both swap buttons in showSelectExamine, so they are
        // re-enabled here.
        _binding.exchangeLayout.isClickable = true
        _binding.exchangeLayout.isEnabled = true

        _binding.exchangeLayout2.isClickable = true
        _binding.exchangeLayout2.isEnabled = true

        _binding.chooseExamineTv.text = "选择申请单预订："
        _binding.chooseMemberTv.text = "选择出行人预订："
        _binding.standardTv.text = "差旅标准："

        _binding.standardLayout.visibility = View.GONE

        alternativeCityName = ""
        alternativeCityCode = ""

        if (isRefresh == true) {
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && !isPersonal) {
                getExamineList()
            }
        }
    }

    /**
     * 申请单列表
     */
    private fun getExamineList() {
        // Loads the request list on an io thread and handles it on the main thread. Only a
        // SUCCESS_RESPONSE code updates the UI.
        Retrofit.retrofit!!.getExamineList(UserManager.getUserId(),"1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>() {
                override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        val count = resBean.data?.count ?: 0
                        // With requests available on a business trip, the count badge appears. If
                        // is_default_selected is "1", the first request is applied at once through
                        // showSelectExamine, exactly as if it had been picked.
                        if (count > 0 && !isPersonal) {
                            if ("1" == CommonSpUtil.getCommonBaseData()?.is_default_selected) {//默认勾选第一条申请单
                                showSelectExamine(resBean.data?.apply_details?.get(0)?.apply_detail_id
                                    ?: "",
                                    resBean.data?.apply_details?.get(0)?.approval_number
                                        ?: "", resBean.data?.apply_details?.get(0))
                            }
                            _binding.examineNumTv.text = (" $count ")

                            _binding.examineNumTv.visibility = View.VISIBLE
                        } else {
                            _binding.examineNumTv.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@FlightHomeFragment.error(e)
                }
            })
    }

    /***
     * 差旅标准
     */
    private fun getTravelStandard() {
        // With neither a request nor travellers there is nothing to price, so the standard row is
        // reset and hidden without a network call.
        if (mExamineId.isEmpty() && memberListInfo == null) {
            _binding.standardTv.text = "差旅标准："
            _binding.standardLayout.visibility = View.GONE
            return
        }
        val list = ArrayList<String>()
        // The query sends the request id when one is set and an empty member list, or else an
        // empty id with every chosen member's id.
        if (mExamineId.isEmpty()) {
            for (item in memberListInfo?.memberBeans ?: ArrayList()) {
                list.add(item.memberId)
            }
        }
        Retrofit.retrofit!!.showStandard(UserManager.getUserId(), "1", mExamineId,list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TravelStandardResultBean>() {
                override fun onSuccess(resBean: BaseResponse<TravelStandardResultBean>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        _binding.standardLayout.visibility = View.VISIBLE
                        val bean = resBean.data
                        // A standard that is not enabled, or enabled but not set, shows a fixed
                        // message. Only a fully set standard is formatted by initStandard.
                        if (bean?.standard_open_status == false) {
                            _binding.standardTv.text = "差旅标准："+"该业务差旅标准未启用"
                        } else if (bean?.standard_set_status == false) {
                            _binding.standardTv.text = "差旅标准："+ "该业务未设置差旅标准"
                        } else {
                            initStandard(resBean.data)
                        }
                    } else {
                        // Any non-success code hides the row. A network failure is passed to error
                        // and leaves the row as it was.
                        _binding.standardLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@FlightHomeFragment.error(e)
                }

            })
    }

    /**
     * Formats the air standard into one line, skipping any part that is null or contains "未". For
     * example, cabin "11", discount "8" and price "1200" give "差旅标准：经济舱 8折 1200元".
     */
    private fun initStandard(bean: TravelStandardResultBean?) {
        val standard = StringBuffer().apply { append("差旅标准：") }
        // A null air standard returns before any text is set, so the row keeps its previous text
        // while getTravelStandard has already made it visible.
        val airStandards = bean?.air_standards ?: return
        var isShow = false
        if (null != airStandards.cabin && !airStandards.cabin!!.contains("未")) {
            // Cabin codes 11, 12 and 13 are replaced by economy, business and first class, in that
            // order.
            standard.append(airStandards.cabin?.replace("11","经济舱")?.replace("12","公务舱")?.replace("13","头等舱")).append(" ")
            isShow = true
        }
        if (null != airStandards.discount && !airStandards.discount!!.contains("未")) {
            standard.append(airStandards.discount).append("折").append(" ")
            isShow = true
        }
        if (null != airStandards.price && !airStandards.price!!.contains("未")) {
            standard.append(airStandards.price).append("元")
            isShow = true
        }
        _binding.standardTv.text = standard
        // The row is hidden when no part was added, leaving only the prefix.
        _binding.standardLayout.visibility = if (!isShow) View.GONE else View.VISIBLE
    }

    //校验后跳转航班列表
    private fun jumpToListActivity(isGov: Boolean? = false) {
        // A flight_book_limit of "0" blocks every search with an information dialog.
        if ("0" == CommonSpUtil.getCommonBaseData()?.flight_book_limit) {
            val activity: FragmentActivity? = activity
            if (null != activity) {
                val supportFragmentManager: FragmentManager? = activity.supportFragmentManager
                if (null != supportFragmentManager) {
                    CommonDialogFragment.Builder()
                        .message("贵公司没有开通机票预订权限，暂时不能预订机票，如有需要请联系公司管理员")
                        .setPositiveButton(getString(R.string.i_know)) {}
                        .build().show(supportFragmentManager, "")
                }
            }
            return
        }
        // Compares the full name-plus-code strings, so the same city with different codes passes,
        // and two empty cities count as equal.
        if (startCity == arriveCity) {
            ToastUtil.showLong("出发和到达城市不能相同")
            return
        }
        // A two-segment trip needs both second cities, must continue from the first arrival city
        // (open-jaw trips are refused with a dialog), and must not end where it starts.
        if (flightOrderType == 2) {
            if (startCity2.isEmpty() || arriveCity2.isEmpty()) {
                ToastUtil.showLong("请选择第二程城市")
                return
            } else {
                if (startCity2 != arriveCity) {
                    val activity: FragmentActivity? = activity
                    if (null != activity) {
                        val supportFragmentManager: FragmentManager? = activity.supportFragmentManager
                        if (null != supportFragmentManager) {
                            CommonDialogFragment.Builder()
                                .message("目前联程暂不支持缺口城市预订，若您需要走缺口城市预订，请分两单走单程预订。")
                                .setPositiveButton(getString(R.string.i_know)) {}
                                .build().show(supportFragmentManager, "")
                        }
                    }
                    return
                } else {
                    if (startCity2 == arriveCity2) {
                        ToastUtil.showLong("出发和到达城市不能相同")
                        return
                    }
                }
            }
        }

        //需要用户选择商务或因私出行时弹窗
        if (!isOnclickType) {
            SelectBookTypeFragment.newInstance {
                isPersonal = it
                goToList(isGov)
            }.show((getActivity() as AppCompatActivity).supportFragmentManager, "")
        } else {
            goToList(isGov)
        }
    }

    /**
     * Starts the result list and then persists the search. A request (set 1) takes precedence over
     * chosen travellers (set 2), and with neither, set 0 is sent.
     */
    private fun goToList(isGov: Boolean?) {
        if (flightOrderType == 0) {
            // A one-way search sends the first segment only, and only its date is saved for next
            // time.
            val intent = Intent(mContext, PlaneSingleListActivity::class.java)
            intent.putExtra("start", startCity)
            intent.putExtra("return", arriveCity)
            intent.putExtra("date", startDate)
            intent.putExtra("start_port", startPort)
            intent.putExtra("return_port", returnPort)
            intent.putExtra("cabin", mFlightCabin)
            intent.putExtra("personal", isPersonal)
            if (mExamineId.isNotEmpty() && mExamineBean != null) {
                intent.putExtra("set", 1)
                intent.putExtra("examineId",mExamineId)
                intent.putExtra("examine", mExamineBean!!)
            } else if (memberBean != null) {
                intent.putExtra("set", 2)
                intent.putExtra("member", memberBean!!)
                intent.putExtra("member_list", memberListInfo)
            } else {
                intent.putExtra("set", 0)
            }
            intent.putExtra("is_gov", isGov)
            startActivity(intent)

            kv.encode("plane_date_one", startDate)

        } else {
            // Round trip and two-segment share one list activity, told apart by the type extra.
            // date2 carries returnDate for a round trip, and for a two-segment trip it carries the
            // second-segment date along with the second cities and ports.
            val intent = Intent(mContext, PlaneDoubleListActivity::class.java)
            intent.putExtra("type", flightOrderType)
            intent.putExtra("cabin", mFlightCabin)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("start", startCity)
            intent.putExtra("return", arriveCity)
            intent.putExtra("date1", startDate)
            intent.putExtra("start_port", startPort)
            intent.putExtra("return_port", returnPort)
            if (flightOrderType == 1) {
                intent.putExtra("date2", returnDate)
            } else {
                intent.putExtra("start1", startCity2)
                intent.putExtra("return1", arriveCity2)
                intent.putExtra("date2", startDate2)
                intent.putExtra("start_port1", startPort2)
                intent.putExtra("return_port1", returnPort2)
            }
            if (mExamineId.isNotEmpty() && mExamineBean != null) {
                intent.putExtra("set", 1)
                intent.putExtra("examineId",mExamineId)
                intent.putExtra("examine", mExamineBean!!)
            } else if (memberBean != null) {
                intent.putExtra("set", 2)
                intent.putExtra("member", memberBean!!)
                intent.putExtra("member_list", memberListInfo)
            } else {
                intent.putExtra("set", 0)
            }
            intent.putExtra("is_gov", isGov)
            startActivity(intent)


            // All three dates are saved, including ones the current trip type did not use, so
            // initCalendar restores them on the next start.
            kv.encode("plane_date_one", startDate)
            kv.encode("plane_date_two", returnDate)
            kv.encode("plane_date_three", startDate2)
        }
        // The first-segment cities are saved for every trip type. initView reads the arrival city
        // back both as the arrival and as the second-segment departure.
        kv.encode("plane_start_city", startCity)
        kv.encode("plane_return_city", arriveCity)
    }

    /**
     * EventBus routes every posted String to this method by its parameter type, on the main
     * thread. Only the two literals below have an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // After an order succeeds, the used request and travellers are cleared and the request
        // list is refetched.
        if (str == "hotel_order_success") {// 申请单 订单
            setExamineEmpty()
        } else if (str == "EDIT_MEMBER") {// 修改出行人
            // Travellers edited elsewhere are read from the static Configer fields rather than
            // from the event. An empty list returns early and leaves the old label.
            memberBean = Configer.flightMemberBean
            memberListInfo = Configer.flightMemberListInfo
            if (null != memberListInfo && null != memberListInfo?.memberBeans) {
                if (memberListInfo?.memberBeans != null && memberListInfo?.memberBeans?.isEmpty() == true) return
                val text = StringBuffer().apply { append("选择出行人预订：") }
                for (item in memberListInfo?.memberBeans ?: ArrayList()) {
                    // For certification types outside the listed set the English name is shown,
                    // falling back to the plain name when it is empty. The listed types always
                    // show the plain name.
                    if (item?.certification_type != "00" && item?.certification_type != "02"
                        && item?.certification_type != "10" && item?.certification_type != "09"
                        && item?.certification_type != "13" && item?.certification_type != "14"
                        && item?.certification_type != "15") {
                        text.append(item?.member_english_name?.ifEmpty { item.name }?: "").append(" ")
                    } else {
                        text.append(item?.name ?: "").append(" ")
                    }
                }

                _binding.chooseMemberTv.text = text

                // The standard is refreshed only for business trips when is_show_travel_standards
                // is "1".
                if (!isPersonal && "1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                    getTravelStandard()
                }
            }
        }
    }

    /**
     * Applies each picker's answer to the fields for its request code. Results other than
     * RESULT_OK, or with no data, are ignored, except for the case handled first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The member picker returning OK with no data means the selection was cleared, so state is
        // reset without refetching requests.
        if (requestCode == CHOOSE_MEMBER_REQ && resultCode == Activity.RESULT_OK && data == null) {
            setExamineEmpty(false)// 清除已选人
        }

        if (null != data && resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                // Stores the new travellers, rebuilds the label with the same name rule as
                // getString, and refreshes the standard for business trips.
                CHOOSE_MEMBER_REQ -> {//成员
                    memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                    memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                    val text = StringBuffer().apply { append("选择出行人预订：") }
                    for (item in memberListInfo?.memberBeans ?: ArrayList()) {
                        if (item?.certification_type != "00" && item?.certification_type != "02"
                            && item?.certification_type != "10" && item?.certification_type != "09"
                            && item?.certification_type != "13" && item?.certification_type != "14"
                            && item?.certification_type != "15")
                            text.append(item?.member_english_name?.ifEmpty { item.name }).append(" ")
                        else {
                            text.append(item?.name).append(" ")
                        }
                    }
                    _binding.chooseMemberTv.text = text

                    if (!isPersonal && "1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                        getTravelStandard()
                    }
                }
                // The picker's id, display number and request bean go through showSelectExamine.
                // An empty id or null bean there clears the selection instead.
                CHOOSE_EXAMINE_REQ -> {//申请单
                    val bean = data.getSerializableExtra("data") as ApplyDetailsInfo?
                    val applyId = data.getStringExtra("id") ?: ""
                    val applyNumber = data.getStringExtra("name") ?: ""
                    showSelectExamine(applyId, applyNumber, bean)
                }
                // Each city result also replaces the matching port, which becomes "" when the
                // picker sent none.
                START_CITY_REQ -> {//出发城市
                    startCity = data.getStringExtra("city") ?: ""
                    _binding.startCityTv.text = startCity.extractChinese()
                    startPort = data.getStringExtra("port") ?: ""
                }
                RETURN_CITY_REQ -> {//到达城市
                    arriveCity = data.getStringExtra("city") ?: ""
                    _binding.arriveCityTv.text = arriveCity.extractChinese()
                    returnPort = data.getStringExtra("port") ?: ""
                }
                START_CITY_REQ2 -> {//第二程出发
                    startCity2 = data.getStringExtra("city") ?: ""
                    _binding.startCityTv2.text = startCity2.extractChinese()
                    startPort2 = data.getStringExtra("port") ?: ""
                }
                RETURN_CITY_REQ2 -> {//第二程到达
                    arriveCity2 = data.getStringExtra("city") ?: ""
                    _binding.returnCityTv2.text = arriveCity2.extractChinese()
                    returnPort2 = data.getStringExtra("port") ?: ""
                }
                // The range picker used for round trips returns date1/date2 with text1/week1 and
                // text2/week2 labels. The single picker returns date, with text and text1 as the
                // labels.
                START_DATE_REQ -> {//去程日期
                    if (flightOrderType == 1) {
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        _binding.startDateTv.text = data.getStringExtra("text1")
                        _binding.startWeekTv.text = data.getStringExtra("week1")

                        _binding.returnDateTv.text = data.getStringExtra("text2")
                        _binding.returnWeekTv.text = data.getStringExtra("week2")
                    } else {
                        startDate = data.getStringExtra("date") ?: ""
                        // A new single start date also becomes the second-segment lower bound.
                        startDateTemp = startDate
                        _binding.startDateTv.text = data.getStringExtra("text")
                        _binding.startWeekTv.text = data.getStringExtra("text1")

                        //判断去程时间，如果去程日期大于返程日期，那么默认返程为去程日期推后一天
                        val date = DateUtils.stringToDate("yyyy-MM-dd", startDate)
                        val rDate = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
                        val sDate = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
                        if (rDate.compareTo(date) < 0) {
                            returnDate = DateUtils.getDayAfterN(startDate, 1)
                            try {
                                _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)
                                _binding.returnWeekTv.text = DateUtils.homeShowDate(returnDate, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        //第二程
                        if (sDate.compareTo(date) < 0) {
                            startDate2 = DateUtils.getDayAfterN(startDate, 1)
                            try {
                                _binding.startDateTv2.text = DateUtils.homeShowDate(startDate2, 0)
                                _binding.startWeekTv2.text = DateUtils.homeShowDate(startDate2, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                RETURN_DATE_REQ -> {//返程日期
                    // A round-trip result may change both dates at once, since the range picker
                    // lets the user move either end.
                    if (flightOrderType == 1) {
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        _binding.startDateTv.text = data.getStringExtra("text1")
                        _binding.startWeekTv.text = data.getStringExtra("week1")

                        _binding.returnDateTv.text = data.getStringExtra("text2")
                        _binding.returnWeekTv.text = data.getStringExtra("week2")

                    } else {
                        returnDate = data.getStringExtra("date") ?: ""
                        _binding.returnDateTv.text = data.getStringExtra("text")
                        _binding.returnWeekTv.text = data.getStringExtra("text1")
                    }
                }
                // The second-segment date is taken as returned. Its lower bound was already
                // enforced by chooseTwoDate.
                START_DATE_REQ2 -> {//第二程日期
                    startDate2 = data.getStringExtra("date") ?: ""
                    _binding.startDateTv2.text = data.getStringExtra("text")
                    _binding.startWeekTv2.text = data.getStringExtra("text1")
                }
            }
        }
    }

    /**
     * 选中申请单后，按申请单内容回填行程
     */
    private fun showSelectExamine(applyId: String, applyNumber: String, info: ApplyDetailsInfo?) {
        mExamineId = applyId
        mExamineBean = info
        if (mExamineId.isNotEmpty() && mExamineBean != null) {
            if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                getTravelStandard()
            }
            _binding.chooseExamineTv.text = "选择申请单预订：${applyNumber}"
            _binding.chooseMemberTv.text = "选择出行人预订：${mExamineBean?.person_name}"
            // Cities are rebuilt as name followed by id, the same shape the city pickers and saved
            // defaults use.
            startCity = "${mExamineBean?.departure_city_name}${mExamineBean?.departure_city_id}"
            _binding.startCityTv.text = startCity.extractChinese()
            arriveCity = "${mExamineBean?.arrival_city_name}${mExamineBean?.arrival_city_id}"
            _binding.arriveCityTv.text = arriveCity.extractChinese()

            alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
            alternativeCityName = mExamineBean?.alternative_city_name ?: ""

            if (mExamineBean?.isback == 1) {
                // setScrollPosition only moves the indicator. flightTypeChanged then applies the
                // layout and selects the tab, and the dates below overwrite whatever it derived
                // from the old start date.
                _binding.tabLayout.setScrollPosition(0, 0f, true)
                flightTypeChanged(0)
                flightOrderType = 0

                try {
                    var sTime = mExamineBean?.s_time ?: ""
                    val eTime = mExamineBean?.e_time ?: ""
                    // Under limit "3", a request start that is not after today is moved to today.
                    // The return is then the next day, unless that passes the end plus
                    // approval_limit_date days, in which case it equals the start. For example, a
                    // request ending today and starting earlier gives start = today and a same-day
                    // return.
                    if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (DateUtils.getDayBeforeN(sTime, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0).compareTo(mDate) < 0 && sTime.compareTo(mDate) <= 0)
                            sTime = mDate
                        startDate = sTime
                        returnDate = DateUtils.getDayAfterN(sTime, 1)
                        if (returnDate.compareTo(DateUtils.getDayAfterN(
                                eTime, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)) > 0)
                            returnDate = startDate
                    } else {
                        // Without limit "3", a start in the past becomes today, and the return
                        // falls back to the start if the next day passes the request end.
                        if (sTime.compareTo(mDate) < 0)
                            sTime = mDate
                        startDate = sTime
                        returnDate = DateUtils.getDayAfterN(sTime, 1)
                        if (returnDate.compareTo(eTime) > 0)
                            returnDate = startDate }

                    _binding.startDateTv.text = DateUtils.homeShowDate(startDate, 0)

                    _binding.startWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate))

                    _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)

                    _binding.returnWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))

                    // The second-segment date mirrors the return date, so switching tabs later
                    // starts from a consistent date.
                    startDate2 = returnDate

                    _binding.startDateTv2.text = DateUtils.homeShowDate(returnDate, 0)

                    _binding.startWeekTv2.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (mExamineBean?.isback == 2) {
                // Same date fill as the one-way branch, applied to the round-trip tab.
                _binding.tabLayout.setScrollPosition(1, 0f, true)
                flightTypeChanged(1)
                flightOrderType = 1

                try {
                    var sTime = mExamineBean?.s_time ?: ""
                    val eTime = mExamineBean?.e_time ?: ""
                    if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                        if (DateUtils.getDayBeforeN(sTime, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0).compareTo(mDate) < 0 && sTime.compareTo(mDate) <= 0)
                            sTime = mDate
                        startDate = sTime
                        returnDate = DateUtils.getDayAfterN(sTime, 1)
                        if (returnDate.compareTo(DateUtils.getDayAfterN(
                                eTime, CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)) > 0)
                            returnDate = startDate
                    } else {
                        if (sTime.compareTo(mDate) <= 0)
                            sTime = mDate
                        startDate = sTime
                        returnDate = DateUtils.getDayAfterN(sTime, 1)
                        if (returnDate.compareTo(eTime) > 0)
                            returnDate = startDate }
                    _binding.startDateTv.text = DateUtils.homeShowDate(startDate, 0)

                    _binding.startWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate))

                    _binding.returnDateTv.text = DateUtils.homeShowDate(returnDate, 0)

                    _binding.returnWeekTv.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))

                    startDate2 = returnDate

                    _binding.startDateTv2.text = DateUtils.homeShowDate(returnDate, 0)

                    _binding.startWeekTv2.text = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(returnDate))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A two-segment request only switches the tab. flightTypeChanged(2) fills the second
            // segment, and the first-segment dates are left as they were.
            if (mExamineBean?.isback == 3) {
                _binding.tabLayout.setScrollPosition(2, 0f, true)
                flightTypeChanged(2)
                flightOrderType = 2
            }
            if (null != mExamineBean) {
                // When the request fixes departure and arrival direction, both swap buttons are
                // disabled. The early return still marks the request as applied, so later tab taps
                // show the toast.
                if ("0" == CommonSpUtil.getCommonBaseData()?.approval_limit_arr_dep_switch) {
                    _binding.exchangeLayout.isEnabled = false
                    _binding.exchangeLayout.isClickable = false
                    _binding.exchangeLayout2.isEnabled = false
                    _binding.exchangeLayout2.isClickable = false
                    isFirstSelectExamine = false
                    return
                }
            }
            _binding.exchangeLayout.isEnabled = true
            _binding.exchangeLayout.isClickable = true
            _binding.exchangeLayout2.isEnabled = true
            _binding.exchangeLayout2.isClickable = true
        } else {
            setExamineEmpty(false)
        }
        // From here on, tab taps that conflict with the request show the "cannot change trip type"
        // toast.
        isFirstSelectExamine = false
    }

    /**
     * Inflates the binding without attaching it to the container, which the fragment framework
     * does with the returned root, and keeps it in _binding for all later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeFlightBinding.inflate(inflater,container,false)
        return _binding.root
    }
}
