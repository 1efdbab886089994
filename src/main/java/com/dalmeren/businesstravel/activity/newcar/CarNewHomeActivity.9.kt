package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(), CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {

    companion object

    private var isPersonal = false
    private var mSelectBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    private var personList: ArrayList<ApprovalPersonInfo>? = null
    private var startAddressCity = ""
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var ids = arrayListOf<String>()
    private var mExamineId = ""
    private var selectCities = ""


    /**
     * Fills in the car booking details from the chosen approval application and,
     * when it has a single known passenger, goes on to the matching booking screen.
     */
    private fun showSelectExamine(applyId: String, applyNumber: String, info: ApplyDetailsInfo?) {
        if (info == null) {
            setExamineEmpty(false)
            return
        }

        // Checked before any field is assigned, so the previous selection stays intact when the
        // dialog shows.
        if (info.approval_persons.isEmpty())
        {
            commonDialog("选择的申请单暂无出行人员")
            return
        }

        mExamineId = applyId
        mSelectBean = info
        // Reset so ids from an earlier application don't carry over.
        ids = arrayListOf()
        personList = mSelectBean?.approval_persons

        // Departure "A" with alternative "B" gives "A,B"; with no alternative, just "A".
        selectCities = if ((mSelectBean?.alternative_city_name?: "").isNotEmpty()) "${mSelectBean?.departure_city_name?: ""}" +
                ",${mSelectBean?.alternative_city_name?: ""}"
        else "${mSelectBean?.departure_city_name?: ""}"
        mEstimatePriceParameter.sence_type = "${mSelectBean?.car_scenario?: ""}"

        mEstimatePriceParameter.service_type = "${mSelectBean?.grade_seat?: ""}"
        mEstimatePriceParameter.car_type = "${mSelectBean?.grade?: ""}"
        // An empty id leaves the value from an earlier selection in place.
        if ((mSelectBean?.apply_detail_id ?: "").isNotEmpty())
            mEstimatePriceParameter.apply_detail_id = mSelectBean?.apply_detail_id ?: ""
        _binding.chooseExamineTv.text = "请选择申请单：${applyNumber}"
        val passengers = arrayListOf(mSelectBean?.approval_persons?.get(0)?.memer_id?: "")
        // Codes "1" to "5" set a label and "" clears it. Any other value leaves the previous text
        // showing.
        when(mSelectBean?.car_scenario?: "")
        {
            "" -> {
                _binding.selectUserCarType.text = ""
            }
            "1" -> {
                _binding.selectUserCarType.text = SimpleText.from("出差用车").all("出差用车").textColor(R.color.color_208cff)
            }
            "2" -> {
                _binding.selectUserCarType.text = SimpleText.from("加班用车").all("加班用车").textColor(R.color.color_208cff)
            }
            "3" -> {
                _binding.selectUserCarType.text = SimpleText.from("会议用车").all("会议用车").textColor(R.color.color_208cff)
            }
            "4" -> {
                _binding.selectUserCarType.text = SimpleText.from("其他用车").all("其他用车").textColor(R.color.color_208cff)
            }
            "5" -> {
                _binding.selectUserCarType.text = SimpleText.from("因公用车").all("因公用车").textColor(R.color.color_208cff)
            }
        }
        mSelectBean?.apply {
            // With several travellers, the passenger fields are cleared so the user has to pick
            // one before booking.
            if (approval_persons?.size?: 0 > 1) {
                _binding.chooseMember.text = "请选择用车人"
                mEstimatePriceParameter.passenger_phone = ""
                mEstimatePriceParameter.passenger_member_id = ""
                mEstimatePriceParameter.passenger_name = ""
                mEstimatePriceParameter.passenger_member_id = ""
            } else {
                // Without a member id, the traveller is looked up by uuid through the presenter
                // instead. The cost center id defaults to 0 here and to -1 in the other branch.
                if (approval_persons?.get(0)?.memer_id.isNullOrEmpty()) {
                    ids = arrayListOf(approval_persons?.get(0)?.uuid?: "")
                    mEstimatePriceParameter.cost_center_name = approval_persons?.get(0)?.cost_center_name?: ""
                    mEstimatePriceParameter.cost_center_id = (approval_persons?.get(0)?.cost_center_id?: 0).toString()
                    (presenter as CarNewHomePresenter).getPassengers(ids, null, false, true)
                } else {
                    mEstimatePriceParameter.passenger_phone = approval_persons?.get(0)?.member_phone?: ""
                    mEstimatePriceParameter.passenger_member_id = approval_persons?.get(0)?.memer_id?: ""
                    mEstimatePriceParameter.passenger_name = approval_persons?.get(0)?.member_name?: ""
                    mEstimatePriceParameter.passenger_member_id = approval_persons?.get(0)?.memer_id?: ""
                    // The booking screens receive a one-member list holding only this traveller's
                    // member id.
                    memberListInfo = MemberListInfo()
                    MemberListInfo.MemberBean().apply {
                        val arr = arrayListOf<MemberListInfo.MemberBean>()
                        memberId = approval_persons?.get(0)?.memer_id?: ""
                        arr.add(this)
                        memberListInfo?.memberBeans = arr

                    }
                    mEstimatePriceParameter.cost_center_name = approval_persons?.get(0)?.cost_center_name?: ""
                    mEstimatePriceParameter.cost_center_id = (approval_persons?.get(0)?.cost_center_id?: -1).toString()
                    _binding.chooseMember.text = SimpleText.from(approval_persons?.get(0)?.member_name?: "").all(approval_persons?.get(0)?.member_name?: "")
                        .textColor(R.color.color_208cff)
                    // Service types "2" and "3" go straight to their own booking screens and
                    // return. The date-limit checks below are reached only for other types, and
                    // run only when grade_seat is "1".
                    if (mEstimatePriceParameter.service_type =="2") {
                        // The method returns whether or not checkCorrect passes, so a failed check
                        // leaves the user here with the fields filled in.
                        if (checkCorrect(true))
                            startActivity(
                                Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data", mSelectBean))
                         return
                    }
                    else if (mEstimatePriceParameter.service_type == "3")
                    {
                        if (checkCorrect(true))
                            startActivity(
                                Intent(
                                    this@CarNewHomeActivity,
                                    CarNewPickUpActivity1::class.java
                                )
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids",ids)
                                    .putExtra("user_car_apply_data", mSelectBean)
                            )
                        return
                    } else {
                        // The application only allows car use between its start and end dates
                        if ((mExamineId.isNotEmpty()) && (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "1") && (mSelectBean?.grade_seat == "1"))
                            // Times are compared as "yyyy-MM-dd HH:mm:ss" strings; the
                            // fixed-width, zero-padded format makes text order match time order.
                            // The day strings s_time and e_time get " 00:00:00" and " 23:59:59"
                            // appended, so both end days count in full. A null current time
                            // becomes "", which sorts before any lower bound and so shows the
                            // dialog.
                            if ((ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
                                    ?: "") >= (mSelectBean?.s_time
                                    ?: "") + " 00:00:00" && (ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") <= (mSelectBean?.e_time
                                    ?: "") + " 23:59:59") {
                            } else CommonDialogNewNewFragment.Builder().message("受申请单限制，当前时间段不可用车")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.i_know)) {
                                    // Dismissing the dialog clears the chosen application, so a
                                    // booking outside the window can't go ahead with it.
                                    setExamineEmpty(false)
                                }
                                .build().show(supportFragmentManager, "")
                    }

                    // Same limit, widened by the configured number of days on both sides
                    if ((mExamineId.isNotEmpty()) && (CommonSpUtil.getCommonBaseData()?.approval_limit_time == "3") && (mSelectBean?.grade_seat == "1"))
                        // With approval_limit_date of 2, the window opens at 00:00:00 two days
                        // before s_time and closes at 23:59:59 two days after e_time. A missing or
                        // non-numeric setting counts as 0, the same window as mode "1".
                        if ((ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") >= DateUtils.getDayBeforeN(mSelectBean?.s_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 00:00:00" && (ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss") ?: "") <= DateUtils.getDayAfterN(mSelectBean?.e_time
                                ?: "", CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0) + " 23:59:59") {
                        } else CommonDialogNewNewFragment.Builder().message("受申请单限制，当前时间段不可用车")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.i_know)) {
                                setExamineEmpty(false)
                            }
                            .build().show(supportFragmentManager, "")

                }
            }
        }
    }

}
