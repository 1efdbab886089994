/*
 * Runs the train-ticket search form on the home screen. It restores the last departure city,
 * arrival city and date from kv, lets the user swap cities, pick cities, a date, travellers or an
 * approval form in child activities, and then hands everything to TrainListActivity. Each picker
 * starts with one of the companion request codes, and onActivityResult routes the reply back into
 * shared fields such as startCity, arriveCity, startDate, mExamineId, mExamineBean and
 * memberListInfo. showSelectExamine applies an approval form, which locks the traveller picker and
 * may limit cities and dates, while setExamineEmpty clears that state and resets the date to
 * today. Company settings from CommonSpUtil.getCommonBaseData() decide which sections show and
 * which limits apply.
 */
package com.dalmeren.businesstravel.activity.main

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.activity.train.Train12306MemberListActivity
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity
import com.dalmeren.businesstravel.activity.train.TrainListActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderListActivity
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.databinding.FragmentHomeTrainBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.fragment.train.TrainStandardNewFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class TrainHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists, or the lateinit access throws.
     */
    private lateinit var _binding: FragmentHomeTrainBinding

    /**
     * Follows the switchV checkbox and is passed unchanged as the fourth argument of
     * TrainListActivity.launcher.
     */
    private var isGD = false

    //是否是私人行程 0 商务
    private var isPersonal = 0
    /**
     * Set only through showSelectExamine. It supplies s_time, e_time, the city names and the
     * alternative cities that restrict the pickers while a form is active.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Kept in step with Configer.trainMemberResultBean, which is filled by the traveller picker
     * result or by an EDIT_MEMBER event.
     */
    private var memberBean: ChooseMemberResponse? = null //编辑出行人
    /**
     * Holds the chosen travellers. getTravelStandard sends their ids, and jumpToListActivity
     * rejects more than nine of them.
     */
    private var memberListInfo: MemberListInfo? = null //多选出行人
    /**
     * City values may still carry non-Chinese text from the picker. extractChinese is applied when
     * they are shown, swapped, passed on or saved.
     */
    private var startCity = ""
    private var arriveCity = ""
    /**
     * Uses the yyyy-MM-dd form. Because that form is zero-padded, plain string comparisons against
     * toDateStr order the dates correctly.
     */
    private var startDate = ""
    /**
     * Holds today's date, set once in initCalendar. showSelectExamine and the 15-day window checks
     * read it, so initCalendar must run first.
     */
    private var toDateStr = ""
    /**
     * An empty value means no approval form. A non-empty value restricts the city and date pickers
     * and blocks the traveller picker.
     */
    private var mExamineId = ""
    /**
     * Becomes false only in initView for company id "154". In that case jumpToListActivity asks
     * for the booking type first, and any trip-type radio change sets it back to true.
     */
    private var isOnclickType = true
    /**
     * Both alternative values must be non-empty before the restricted city picker
     * SelectExamineAllCityActivity can open.
     */
    private var alternativeCityName: String = ""
    private var alternativeCityCode: String = ""


    /**
     * These request codes are all distinct, so onActivityResult can tell every picker's reply
     * apart.
     */
    companion object {
        const val START_CITY_REQ = 0
        const val RETURN_CITY_REQ = 1
        const val START_DATE_REQ = 2
        const val CHOOSE_MEMBER_REQ = 1000
        const val CHOOSE_EXAMINE_REQ = 1001
        const val LOGIN_12306 = 1002
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHomeTrainBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        // For company id "154" no trip type is pre-checked, so the choice between personal and
        // business is asked later in jumpToListActivity.
        if (CommonSpUtil.getCommonBaseData()?.group_company_id == "154") {
            isOnclickType = false
            _binding.businessRb.isChecked = false
        } else {
            isOnclickType = true
            _binding.businessRb.isChecked = true
        }
        // Falls back to 北京 and 上海 when no earlier search was saved by gotoList.
        startCity = kv.decodeString("train_start_city", "北京") ?: ""
        arriveCity = kv.decodeString("train_return_city", "上海") ?: ""
        _binding.startCityTv?.text = startCity
        _binding.arriveCityTv?.text = arriveCity
        // Must come before getExamineList, whose auto-selection can call showSelectExamine, which
        // compares against toDateStr.
        initCalendar()
        //审批流
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type
            && isPersonal == 0
        ) {
            // isPersonal is still its initial 0 here, so only approval_type decides. The request
            // may auto-select the first form.
            _binding.chooseExamineLayout?.visibility = View.VISIBLE
            getExamineList()
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.chooseExamineLayout?.visibility = View.GONE
        }
        //因私出差开关，0 展示出行类型，1 仅商务，2 仅因私
        when (CommonSpUtil.getCommonBaseData()?.because_and_private_show) {
            "0" -> {//tripTypeRg显不显示
                // With "0" the trip type stays user-selectable, and isPersonal keeps its current
                // value.
                _binding.tripTypeRg?.visibility = View.VISIBLE
            }

            "1" -> {
                //商务
                _binding.tripTypeRg?.visibility = View.GONE
                // Business only: the approval section follows approval_type alone.
                isPersonal = 0
                _binding.chooseExamineLayout?.visibility = if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            //因私
            "2" -> {
                _binding.tripTypeRg?.visibility = View.GONE
                // Personal only. A getExamineList call already started above will not auto-select,
                // because its callback checks isPersonal == 0.
                isPersonal = 1
                _binding.chooseExamineLayout?.visibility = View.GONE
                _binding.examineNumTv?.visibility = View.GONE
            }
        }
        // Swaps are always allowed unless showSelectExamine has disabled exchangeLayout for the
        // active form.
        _binding.exchangeLayout?.setOnClickListener {
            flightExchangeCity()
        }
        _binding.startCityTv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // With a form active and approval_limit_dep set to "1", free picking is replaced.
                // Only the form's alternative cities can be chosen, and if there are none a toast
                // appears and nothing opens.
                if (mExamineId.length > 0 && CommonSpUtil.getCommonBaseData()?.approval_limit_dep == "1") {
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                        // Uses START_CITY_REQ so the reply lands in the same onActivityResult
                        // branch as the normal picker and reads the "city" extra.
                        startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java)
                            .putExtra(
                                "alternative_city_name",
                                alternativeCityName
                            )
                            .putExtra(
                                "alternative_city_code",
                                alternativeCityCode
                            )
                            .putExtra("type", "train")
                            , START_CITY_REQ)
                        return@setOnClickListener
                    } else {
                        ToastUtil.showShort("无法修改申请单内出发到达城市")
                    }
                } else {
                    chooseCity(START_CITY_REQ)
                }
            }
        }
        _binding.arriveCityTv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Mirrors the departure handler, but uses RETURN_CITY_REQ so the result fills
                // arriveCity.
                if (mExamineId.length > 0 && CommonSpUtil.getCommonBaseData()?.approval_limit_dep == "1") {
                    if (alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty()) {
                        startActivityForResult(Intent(mContext, SelectExamineAllCityActivity::class.java)
                            .putExtra(
                                "alternative_city_name",
                                alternativeCityName
                            )
                            .putExtra(
                                "alternative_city_code",
                                alternativeCityCode
                            )
                            .putExtra("type", "train")
                            , RETURN_CITY_REQ)
                        return@setOnClickListener
                    } else {
                        ToastUtil.showShort("无法修改申请单内出发到达城市")
                    }
                } else {
                    chooseCity(RETURN_CITY_REQ)
                }
            }
        }
        _binding.startDateTv?.setOnClickListener {
            flightChooseDate()
        }
        _binding.switchV?.setOnCheckedChangeListener { _, isChecked ->
            isGD = isChecked
        }
        //出行类型
        _binding.tripTypeRg?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.business_rb -> {
                    isPersonal = 0
                    isOnclickType = true
                    setExamineEmpty()
                    if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                        _binding.chooseExamineLayout?.visibility = View.VISIBLE
                    } else {
                        _binding.chooseExamineLayout?.visibility = View.GONE
                    }
                }
                // Personal trips never use approval forms, so the section and its count badge are
                // hidden.
                R.id.personal_rb -> {
                    isPersonal = 1
                    isOnclickType = true
                    setExamineEmpty()
                    _binding.chooseExamineLayout?.visibility = View.GONE
                    _binding.examineNumTv.visibility = View.GONE
                }
            }
        }
        //选择乘客
        _binding.chooseMemberTv?.setOnClickListener {
            chooseMemberExamine(CHOOSE_MEMBER_REQ)
        }
        //选择审批单
        _binding.chooseExamineTv?.setOnClickListener {
            chooseMemberExamine(CHOOSE_EXAMINE_REQ)
        }
        //差旅标准
        _binding.standardTv?.setOnClickListener {
            // Passing true makes the success callback also open TrainStandardNewFragment with the
            // response.
            showProDialog()
            getTravelStandard(true)
        }
        //订单
        _binding.orderTv?.setOnClickListener {
            // The extra "model" is passed with the value 2.
            startActivity(
                Intent(
                    mContext,
                    TrainOrderListActivity::class.java
                ).putExtra("model", 2)
            )
        }
        //12306
        _binding.member12306Tv.setOnClickListener {
            // With no saved 12306 account, the login screen opens first. A RESULT_OK reply then
            // opens the member list from onActivityResult.
            if (kv.decodeString("account_12306", "")?.isEmpty() == true) {
                startActivityForResult(
                    Intent(
                        mContext,
                        Login12306Activity::class.java
                    ), LOGIN_12306
                )
                return@setOnClickListener
            }
            startActivity(Intent(mContext, Train12306MemberListActivity::class.java))
        }
        //确认搜索
        _binding.searchBtn?.setOnClickListener {
            jumpToListActivity()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun initCalendar() {
        //获取日历对象
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        //设置日期
        val yearType = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added.
        val monthType = calendar.get(Calendar.MONTH) + 1
        val dayType = calendar.get(Calendar.DAY_OF_MONTH) //天几号
        // The value is padded by hand into yyyy-MM-dd. For example, month 3 and day 5 give
        // "-03-05" after the year.
        toDateStr = if (dayType < 10 && monthType < 10) {
            "$yearType-0$monthType-0$dayType"
        } else if (dayType < 10) {
            "$yearType-$monthType-0$dayType"
        } else if (monthType < 10) {
            "$yearType-0$monthType-$dayType"
        } else {
            "$yearType-$monthType-$dayType"
        }
        // The date saved by gotoList or setExamineEmpty takes priority, and today is the default.
        startDate = kv.decodeString("train_start_date", toDateStr) ?: ""
        // A saved date that is today or earlier is replaced with today, so a stale past date never
        // reaches the search.
        if (DateUtils.stringToDate("yyyy-MM-dd", startDate).compareTo(
                DateUtils.stringToDate(
                    "yyyy-MM-dd",
                    toDateStr
                )
            ) <= 0
        ) {
            startDate = toDateStr
            // The label is built without padding, so month 3 and day 5 show as 3月5日.
            _binding.startDateTv?.text = "$monthType" + "月" + "$dayType" + "日"
            _binding.startWeekTv?.text = "今天"
        } else {
            // A future date is formatted by DateUtils.homeShowDate with mode 0 for the date and
            // mode 1 for the week label. Parse failures are swallowed and leave the old text.
            try {
                 _binding.startDateTv?.text = DateUtils.homeShowDate(startDate, 0)
                 _binding.startWeekTv?.text = DateUtils.homeShowDate(startDate, 1)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * 交换出发城市和到达城市
     */
    private fun flightExchangeCity() {
        // The animations are only visual. The values below swap at once and do not wait for them.
        ObjectAnimator.ofFloat(_binding.exchangeIv, "rotation", 0f, 360f).apply {
            duration = 500
            start()
        }
        // The keyframes 0, 450, 0, 0 over 700 ms move the label out toward the other side and
        // back. The arrival label mirrors this with -450.
        ObjectAnimator.ofFloat(_binding.startCityTv, "translationX", 0f, 450f, 0f, 0f).apply {
            duration = 700
            start()
        }
        ObjectAnimator.ofFloat(_binding.arriveCityTv, "translationX", 0f, -450f, 0f, 0f).apply {
            duration = 700
            start()
        }
        // Both values are reduced to their Chinese characters before swapping, so any other text
        // is dropped.
        startCity = startCity.extractChinese()
        arriveCity = arriveCity.extractChinese()
        // If both cities are set they trade places. If only one is set it moves to the other side
        // and leaves its own side empty. If both are blank nothing visible changes.
        if (startCity.isNotBlank() && arriveCity.isNotBlank()) {
            val tmpCity = startCity
            startCity = arriveCity
            arriveCity = tmpCity
            _binding.startCityTv?.text = startCity
            _binding.arriveCityTv?.text =arriveCity
        } else if (startCity.isBlank()) {
            startCity = arriveCity
            arriveCity = ""
            _binding.startCityTv?.text = startCity
            _binding.arriveCityTv?.text =""
        } else if (arriveCity.isBlank()) {
            arriveCity = startCity
            startCity = ""
            _binding.startCityTv?.text = ""
            _binding.arriveCityTv?.text = arriveCity
        }
    }

    private fun chooseCity(reqCode: Int) {
        // The explanation layout appears only while either location permission is missing, ahead
        // of the system prompt.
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
        // This requires mContext to be an Activity; otherwise the cast throws.
        val rxPermissions = RxPermissions(mContext as Activity)
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : BaseObjectObserver<Boolean>() {
                // The picker opens on any emitted result, because t is not checked. Only an error
                // path hides the layout without opening it.
                override fun onSuccess(t: Boolean?) {
                    _binding.locationDescLayout.visibility = View.GONE
                    val it = Intent(mContext, TrainCityPickActivity::class.java)
                    // The title extra depends on the request code, and the same code comes back in
                    // onActivityResult.
                    when (reqCode) {
                        START_CITY_REQ -> it.putExtra("title", "选择出发城市")
                        RETURN_CITY_REQ -> it.putExtra("title", "选择到达城市")
                    }
                    startActivityForResult(it, reqCode)
                }

                override fun onFailure(e: Throwable?) {
                    _binding.locationDescLayout.visibility = View.GONE
                }
            })
    }
    /**
     * 选择时间
     */
    private fun flightChooseDate() {
        val intent = Intent(mContext, DateSelectSingleActivity::class.java).apply {
            putExtra("selectDate", startDate)
            // With no form the picker gets a 14-day range. With a form, the range depends on
            // approval_limit_time.
            if (mExamineId.length == 0)
                putExtra("selectDayNumber", 14)
            // With mode "1" the range is exactly the form's s_time to e_time.
            if (mExamineId.length > 0 && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") {
                putExtra("min", mExamineBean?.s_time ?: "")
                putExtra("max", mExamineBean?.e_time ?: "")
            }
            // With mode "3" the form range widens by approval_limit_date days on both sides. For
            // example, "2" allows two days before s_time and two days after e_time. A non-numeric
            // value counts as 0.
            if (mExamineId.length > 0 && CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                putExtra("min", DateUtils.getDayBeforeN(mExamineBean?.s_time ?: "",
                    CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0))
                putExtra("max",DateUtils.getDayAfterN(mExamineBean?.e_time ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()?:0))
            }
        }
        startActivityForResult(intent, START_DATE_REQ)
    }
    /**
     * 选择出行人 审批单
     */
    private fun chooseMemberExamine(reqCode: Int) {
        // Travellers come from the form when one is selected, so the picker is refused. Otherwise
        // it opens with the earlier selection pre-filled.
        if (reqCode == CHOOSE_MEMBER_REQ) {
            if (mExamineId.isNotEmpty()) {//选择审批单不可选择出行人
                ToastUtil.showShort("已选择申请单")
                return
            }
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.apply {
                putExtra("personal", isPersonal != 0)
                putExtra("page_from", "4")
                putExtra("size", 19)
                if (memberListInfo != null) {
                    putExtra("member_choose", memberListInfo)
                }
            }
            startActivityForResult(intent, CHOOSE_MEMBER_REQ)
        } else {
            // The current id is passed as "id", along with the extra "type" set to 1.
            val intent = Intent(mContext, ChooseExamineActivity::class.java)
            intent.apply {
                putExtra("type", 1)
                putExtra("id", mExamineId)
            }
            startActivityForResult(intent, reqCode)
        }

    }

    //还原初始
    private fun setExamineEmpty(isRequest: Boolean? = true) {
        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null
        _binding.exchangeLayout?.isEnabled = true
        Configer.trainMemberResultBean = null
        Configer.trainMemberListInfo = null
        _binding.chooseExamineTv?.text = "选择申请单预订："
        _binding.chooseMemberTv?.text = "选择出行人预订："
        _binding.standardTv?.text = "差旅标准："
        _binding.standardLayout?.visibility = View.GONE
        alternativeCityName = ""
        alternativeCityCode = ""
        //获取可用审批单
        if (isRequest == true) {
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type
                && isPersonal == 0
            ) {
                getExamineList()
            }
        }
        // ExtendClass.timeDate turns the current millis into the date string. A null result
        // becomes an empty date.
        startDate = if (ExtendClass.timeDate(System.currentTimeMillis().toString()) == null) {
            ""
        } else {
            ExtendClass.timeDate(System.currentTimeMillis().toString())!!
        }
        _binding.startDateTv?.text = DateUtils.homeShowDate(startDate, 0)
        // The "E" pattern gives the weekday name for the reset date.
        _binding.startWeekTv?.text =
            DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(startDate))
        // Saved so that initCalendar restores this date on the next launch.
        kv.encode("train_start_date", startDate)
    }

    private fun getExamineList() {
        // The user id and the arguments "1" and "3" are passed as they stand. The callback runs on
        // the main thread because it updates views.
        Retrofit.retrofit!!.getExamineList(
            UserManager.getUserId(),
            "1",
            "3"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        // The count badge and auto-selection apply only while the trip is still
                        // business. The trip type may have changed while the request was in
                        // flight.
                        if (((resBean.data as ExamineResponse?)?.count ?: 0) > 0 && isPersonal == 0) {
                            // With is_default_selected "1", the first form in apply_details is
                            // applied at once through showSelectExamine.
                            if (CommonSpUtil.getCommonBaseData()?.is_default_selected == "1") {
                                showSelectExamine(
                                    resBean.data?.apply_details?.get(0)?.apply_detail_id
                                        ?: "",
                                    resBean.data?.apply_details?.get(0)?.approval_number
                                        ?: "",
                                    resBean.data?.apply_details?.get(0)
                                )
                            }
                            // The badge shows the form count padded with a space on each side.
                            _binding.examineNumTv?.text =
                                " ${resBean.data?.count ?: 0} "
                            _binding.examineNumTv?.visibility = View.VISIBLE
                        } else {
                            _binding.examineNumTv?.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     *  获取差旅标准信息
     */
    private fun getTravelStandard(isClick: Boolean = false) {
        // With neither a form nor travellers there is nothing to price, so the standard line is
        // hidden and no request is sent.
        if (mExamineId.isEmpty() && memberListInfo == null) {
            _binding.standardTv?.text = "差旅标准："
            _binding.standardLayout?.visibility = View.GONE
            return
        }
        val memberIdList = ArrayList<String>()
        // Member ids are collected only without a form. With a form, the server gets the form id
        // and an empty list.
        if (mExamineId.isEmpty()) {
            memberListInfo?.memberBeans?.forEach { memberBean ->
                memberIdList.add(memberBean.memberId)
            }
        }
        Retrofit.retrofit!!.showStandard(
            UserManager.getUserId(), "3", mExamineId, memberIdList
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // This closes the dialog opened by the standardTv click. For the automatic
                    // calls it closes nothing.
                    dismissProDialog()
                    if (resBean != null && SUCCESS_RESPONSE == resBean.ret_code) {
                        _binding.standardLayout?.visibility = View.VISIBLE
                        // The checks run in order: standards not enabled, then enabled but not
                        // set, then the seat breakdown. initStandard may still hide the layout if
                        // no category qualifies.
                        if ((resBean.data as TravelStandardResultBean?)?.standard_open_status != true) {
                            _binding.standardTv?.text =
                                "差旅标准：该业务差旅标准未启用"
                        } else if (resBean.data?.standard_set_status != true) {
                            _binding.standardTv?.text = "差旅标准：该业务未设置差旅标准"
                        } else {
                            initStandard(resBean.data)
                        }
                        // On click, the dialog shows even for the "not enabled" or "not set"
                        // outcomes, and it receives the raw response.
                        if (isClick) {
                            val fragment = TrainStandardNewFragment.newInstance(resBean.data)
                            fragment.show((activity as AppCompatActivity).supportFragmentManager, "")
                        }
                    } else {
                        _binding.standardLayout?.visibility = View.GONE
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * Builds one line from the normal, motor and high-speed categories. A category whose value
     * contains "未" is skipped, and the layout is hidden when no category was added.
     */
    private fun initStandard(bean: TravelStandardResultBean?) {
        if (bean?.train_standards == null) {
            return
        }
        // For example, normal_train "71,72" and no other category give "差旅标准：二等座,一等座,", with the
        // trailing comma kept.
        var trainStandard = StringBuffer()
        trainStandard.append("差旅标准：")
        var isShow = false
        //普通票
        if (bean?.train_standards?.normal_train != null && !bean.train_standards.normal_train.contains(
                "未"
            )) {
            splitString(trainStandard, bean.train_standards.normal_train?:"")
            isShow = true
        }
        //动车
        if (bean?.train_standards?.motor_train != null && !bean.train_standards.motor_train.contains(
                "未"
            )) {
            splitString(trainStandard, bean.train_standards.motor_train)
            isShow = true
        }
        //高铁
        if (bean?.train_standards?.high_train != null && !bean.train_standards.high_train.contains(
                "未"
            )) {
            splitString(trainStandard, bean.train_standards.high_train)
            isShow = true
        }
        _binding.standardTv?.text =trainStandard.toString()
        _binding.standardLayout?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun splitString(s: StringBuffer, content: String) {
        // Tokens are split on bare commas and matched exactly. In "71, 72" the second token " 72"
        // matches nothing and is silently dropped, as is any unknown code.
        content.split(",").forEach {
            when (it) {
                "0" -> s.append("不限,")
                "71" -> s.append("二等座,")
                "72" -> s.append("一等座,")
                "73" -> s.append("特等座,")
                "74" -> s.append("商务座,")
                "75" -> s.append("优选一等座,")
                "91" -> s.append("硬座,")
                "92" -> s.append("硬卧,")
                "93" -> s.append("软卧,")
                "94" -> s.append("高级软卧,")
                "95" -> s.append("软座,")
                "96" -> s.append("动卧,")
                "97" -> s.append("无座,")
                "98" -> s.append("其他,")
                "99" -> s.append("高级软包上,")
                "100" -> s.append("高级软包下,")
                "101" -> s.append("一等软座,")
                "102" -> s.append("二等软座,")
                "103" -> s.append("一人软包,")
                "104" -> s.append("高级动卧,")
                "105" -> s.append("一等卧,")
                "106" -> s.append("二等卧,")
            }
        }
    }

    /**
     * Runs on the main thread so it can touch views. Only the two strings below have any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "hotel_order_success") {//订单提交成功
            // After a successful order the form is cleared, the date returns to today, and the
            // form list is fetched again.
            setExamineEmpty() // 还原初始
        } else if (str == "EDIT_MEMBER") {//编辑出行人
            // Picks up travellers that another screen wrote to Configer. A null or empty list
            // returns early and leaves the old label.
            memberBean = Configer.trainMemberResultBean
            memberListInfo = Configer.trainMemberListInfo
            if (memberListInfo == null || memberListInfo?.memberBeans == null) {
                return
            }
            if (memberListInfo != null && memberListInfo?.memberBeans?.size == 0) {
                return
            }
            val sb = StringBuffer()
            sb.append("选择出行人预订：")
            // Each traveller is shown by name followed by a space.
            memberListInfo?.memberBeans?.forEach { memberBean ->
                if (memberBean.certification_type !in listOf(
                        "00",
                        "02",
                        "10",
                        "09",
                        "13",
                        "14",
                        "15"
                    )
                ) {
                    // For certification types outside the listed codes, a non-blank English name
                    // is preferred. Otherwise the plain name is used.
                    if (memberBean.member_english_name.isNotBlank()) {
                        sb.append(memberBean.member_english_name)
                    } else {
                        sb.append(memberBean.name)
                    }
                } else {
                    sb.append(memberBean.name)
                }
                sb.append(" ")
            }
            _binding.chooseMemberTv?.text = sb.toString()
            // Standards are refreshed only for business trips when the company enables them.
            if (isPersonal == 0) {
                if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                    getTravelStandard()
                }
            }
        }
    }

    //跳转列表页
    private fun jumpToListActivity() {
        try {
            // String comparison is valid because both sides are yyyy-MM-dd. The limit is today
            // plus 14, so today through day 14 pass, which matches the 15-day message.
            if (startDate.compareTo(
                    DateUtils.getDayAfterN(
                        ExtendClass.timeDate(System.currentTimeMillis().toString()),
                        14
                    )
                ) > 0
            ) {
                val fragment = CommonDialogFragment.Builder()
                    .message("当前仅支持15天以内的火车票预订，请重新选择出行日期。")
                    .setPositiveButton("知道了") {}
                    .build()
                fragment.show((activity as AppCompatActivity).supportFragmentManager, "")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Booking is blocked when the company's train_book_limit is "0".
        if (CommonSpUtil.getCommonBaseData()?.train_book_limit == "0") {//无权限
            activity?.supportFragmentManager?.let {
                CommonDialogFragment.Builder()
                    .message("贵公司没有开通火车票预订权限，暂时不能预订火车票，如有需要请联系公司管理员")
                    .setPositiveButton(getString(R.string.i_know)) {}
                    .build().show(it, "")
            }
            return
        }
        // The raw strings are compared, so two empty cities also count as equal and are rejected.
        if (startCity == arriveCity) {
            ToastUtil.showShort("出发地和目的地不能相同")
            return
        }
        // At most nine travellers may be booked at once. A null memberBeans counts as zero.
        if (memberListInfo != null && (memberListInfo!!.memberBeans?.size ?: 0) > 9) {
            ToastUtil.showShort("根据12306规定，一次只能同时预订9位乘客")
            return
        }
        // When no trip type was pre-chosen, the dialog callback sets isPersonal from its answer
        // before gotoList runs.
        if (!isOnclickType) {
            //判断是否是 个人 或者 企业卡行程 选择
            val fragment = SelectBookTypeFragment.newInstance { isPersonal = if (it) 1 else 0
                gotoList()}
            fragment.show((activity as AppCompatActivity).supportFragmentManager, "")
        } else {
            gotoList()
        }
    }

    private fun gotoList() {
        // Publishes the selection to Configer before launching, because EDIT_MEMBER handling and
        // other screens read it from there.
        Configer.trainMemberListInfo = memberListInfo
        Configer.trainMemberResultBean = memberBean
        activity?.let {
            // The arguments are positional and must keep this order. The cities are reduced to
            // their Chinese characters first.
            TrainListActivity.launcher(
                it,
                "",
                false,
                isGD,
                startCity.extractChinese(),
                arriveCity.extractChinese(),
                startDate,
                mExamineId,
                isPersonal,
                null,
                mExamineBean,
                memberBean,
                null,
                memberListInfo,
                null,
                false,
                null,
                "1"
            )
        }
        // The search is saved after launching, so initView and initCalendar restore it next time.
        kv.encode("train_start_city", startCity.extractChinese())
        kv.encode("train_return_city", arriveCity.extractChinese())
        kv.encode("train_start_date", startDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK reply without data from the traveller picker means the selection was cleared. The
        // fields are reset without fetching forms again.
        if (requestCode == CHOOSE_MEMBER_REQ && resultCode == Activity.RESULT_OK && data == null) {//选择 预订人
            setExamineEmpty(false)
        }
        // This finishes the login-first path from the member12306Tv click.
        if (requestCode == LOGIN_12306 && resultCode == Activity.RESULT_OK) {//12306登录
            startActivity(Intent(mContext, Train12306MemberListActivity::class.java))
        }
        // Every branch below needs both an OK result and a data Intent.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                START_CITY_REQ -> {//出发地
                    // The raw value is kept, and only its Chinese part is displayed.
                    startCity = data.getStringExtra("city") ?: ""
                    _binding.startCityTv?.text = startCity.extractChinese()
                }
                RETURN_CITY_REQ -> {//目的地
                    arriveCity = data.getStringExtra("city") ?: ""
                    _binding.arriveCityTv?.text = arriveCity.extractChinese()
                }
                START_DATE_REQ -> {//出发时间
                    // The picker returns the date string and two ready-made labels, "text" and
                    // "text1", shown as they are.
                    startDate = data.getStringExtra("date") ?: ""
                    _binding.startDateTv?.text = data.getStringExtra("text")
                    _binding.startWeekTv?.text = data.getStringExtra("text1")
                }
                CHOOSE_MEMBER_REQ -> {//选择出行人预订
                    // The picked travellers are mirrored into Configer right away, as gotoList
                    // does.
                    memberBean =
                        data.getSerializableExtra("member") as ChooseMemberResponse
                    memberListInfo =
                        data.getSerializableExtra("member_choose") as MemberListInfo
                    Configer.trainMemberResultBean = memberBean
                    Configer.trainMemberListInfo = memberListInfo
                    val sb = StringBuffer()
                    sb.append("选择出行人预订：")
                    // The label is rebuilt with the same name rules as the EDIT_MEMBER handler.
                    memberListInfo?.memberBeans?.forEach { memberBean ->
                        if (memberBean.certification_type !in listOf(
                                "00",
                                "02",
                                "10",
                                "09",
                                "13",
                                "14",
                                "15"
                            )
                        ) {
                            if (memberBean.member_english_name.isNotBlank()) {
                                sb.append(memberBean.member_english_name)
                            } else {
                                sb.append(memberBean.name)
                            }
                        } else {
                            sb.append(memberBean.name)
                        }
                        sb.append(" ")
                    }
                    _binding.chooseMemberTv?.text = sb.toString()
                    // Standards are refreshed only for business trips when the company enables
                    // them.
                    if (isPersonal == 0) {
                        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                            getTravelStandard()
                        }
                    }
                }
                CHOOSE_EXAMINE_REQ -> {
                    //审批单
                    val detailsInfo =
                        data.getSerializableExtra("data") as ApplyDetailsInfo?
                    val id = data.getStringExtra("id") ?: ""
                    val name = data.getStringExtra("name") ?: ""
                    // An empty id or missing details leads showSelectExamine into its reset
                    // branch.
                    showSelectExamine(id, name, detailsInfo)
                }
            }
        }
    }

    /**
     * Applies a form only when the id is non-empty and the details exist. It then fills the
     * cities, travellers and date from the form; otherwise it keeps the date inside the 15-day
     * window and clears the selection.
     */
    private fun showSelectExamine(
        id: String,
        name: String,
        detailsInfo: ApplyDetailsInfo?
    ) {
        mExamineId = id
        mExamineBean = detailsInfo
        if (mExamineId.length > 0 && mExamineBean != null) {
            if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
                getTravelStandard()
            }
            // If either city id is missing, both are cleared, so a half-filled pair never goes
            // further.
            if (mExamineBean!!.departure_city_id.isNullOrEmpty() || mExamineBean!!.arrival_city_id.isNullOrEmpty()) {
                mExamineBean!!.departure_city_id = ""
                mExamineBean!!.arrival_city_id = ""
            }
            _binding.chooseExamineTv?.text = "选择申请单预订：$name"
            _binding.chooseMemberTv?.text = "选择出行人预订：" + mExamineBean?.person_name
            // The form's cities replace whatever the user had picked.
            startCity = mExamineBean?.departure_city_name ?: ""
            _binding.startCityTv?.text = startCity
            arriveCity = mExamineBean?.arrival_city_name ?: ""
            _binding.arriveCityTv?.text = arriveCity
            alternativeCityName = mExamineBean?.alternative_city_name ?: ""
            alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
            // This relies on s_time using yyyy-MM-dd like toDateStr, because the comparisons are
            // done on strings.
            try {
                val sTime = mExamineBean?.s_time ?: ""
                // In mode "3", today is used only if s_time minus N days is before today and
                // s_time is not after today. For example, with N = 2 and s_time one day ahead, the
                // earliest day is before today but s_time is later, so s_time is kept.
                if (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") {
                    startDate =
                        if (DateUtils.getDayBeforeN(
                                sTime,
                                CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull()
                                    ?: 0
                            ).compareTo(toDateStr) < 0 && sTime.compareTo(toDateStr) <= 0
                        ) toDateStr else sTime
                } else {
                    // Otherwise s_time is used, raised to today when it lies in the past.
                    startDate = if (sTime.compareTo(toDateStr) < 0) toDateStr else sTime
                }
                _binding.startDateTv.text =
                    DateUtils.homeShowDate(startDate, 0)
                _binding.startWeekTv.text =
                    DateUtils.formatDate(
                        "E",
                        SimpleDateFormat("yyyy-MM-dd").parse(startDate)
                    )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Swapping is disabled while a form is active and approval_limit_arr_dep_switch is
            // "0".
            _binding.exchangeLayout?.isEnabled =
                !(CommonSpUtil.getCommonBaseData()?.approval_limit_arr_dep_switch == "0" && mExamineBean != null)
        } else {
            // The current date is kept only within today to today plus 14; anything outside falls
            // back to today.
            startDate = if (startDate.compareTo(toDateStr) >= 0 &&
                startDate.compareTo(DateUtils.getDayAfterN(toDateStr, 14)) <= 0
            ) startDate else toDateStr
            _binding.startDateTv?.text = DateUtils.homeShowDate(startDate, 0)
            // Today gets the "今天" label, and other days get their weekday name from
            // ExtendClass.getWeek.
            _binding.startWeekTv?.text = if (startDate == toDateStr) "今天" else ExtendClass.getWeek(
                startDate,
                false
            )
            // false prevents a new form fetch, which could auto-select and land here again.
            setExamineEmpty(false)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
