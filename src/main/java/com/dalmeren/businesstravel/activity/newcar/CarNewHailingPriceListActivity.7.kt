package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarCustomInfoWindowBinding
import com.dalmeren.businesstravel.fragment.newcar.AirportSelectTimeAfterFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarNewSelectTimeTwoFragment
import com.dalmeren.businesstravel.fragment.newcar.time.OrderUserCarSelectTimeFragment
import com.jaychang.st.SimpleText
import java.util.ArrayList
import java.util.Timer

class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>(),
    CarNewHailingPriceListContract.View, AMap.InfoWindowAdapter {
    private lateinit var _binding: ActivityCarNewHailingPriceListLayoutBinding
    private var timer: Timer? = null
    private lateinit var mView: UserCarCustomInfoWindowBinding
    private var person: ApprovalPersonInfo? = null
    private var mOrderUserCarSelectTimeFragment: OrderUserCarSelectTimeFragment? = null
    private var mOrderUserCarNewSelectTimeTwoFragment: OrderUserCarNewSelectTimeTwoFragment? = null
    private var mAirportSelectTimeAfterFragment: AirportSelectTimeAfterFragment? = null
    private var mEstimatePriceParameter: EstimatePriceParameter? = null
    private var mPresenter: CarNewHailingPriceListPresenter? = null
    private var ids: ArrayList<String>? = null
    private var isFirstSelectExamine: Boolean = true
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    private var distance: String? = ""
    private var needTime: String? = ""

    companion object

    /**
     * Returning null here leaves the window's content entirely to getInfoWindow.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(p0: Marker): View {
        // A new view is inflated on every call, and mView always holds the latest one.
        mView = UserCarCustomInfoWindowBinding.inflate(layoutInflater)
        mView.routeDistanceText.text = "全程"
        // distance is divided by 1000 and shown with one decimal as kilometres, so "12345" shows
        // as "12.3公里". A null or non-numeric value shows as "0.0公里".
        mView.routeDistance.text =
            "${String.format("%.1f", (distance?.toFloatOrNull() ?: 0f)/1000)}公里"
        mView.routeTimeText.text = "预计时间"
        // needTime is divided by 60 and rounded to whole minutes, so "1500" shows as "25分钟". A
        // null or non-numeric value shows as "0分钟".
        mView!!.routeTime.text = String.format("%.0f", (needTime?.toFloatOrNull() ?: 0f) / 60) + "分钟"
        // This screen shows only distance and time, so the price fields are hidden.
        mView!!.priceText.visibility = View.GONE
        mView!!.price.visibility = View.GONE
        return mView.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled child screen leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Passes success back to the caller and closes this screen.
                100 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                101 -> {
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                    val memberBeans = memberListInfo?.memberBeans
                    // A non-empty member selection triggers a passenger lookup by certificate ids.
                    // An empty or missing selection clears the passenger fields and restores the
                    // prompt.
                    if (memberListInfo != null && memberBeans?.isEmpty() != true) {
                        val response = data?.getSerializableExtra("member") as ChooseMemberResponse
                        mPresenter?.getPassengers(
                            response.confirm_certificate_ids
                                ?: ArrayList(), false
                        )
                        ids = response.confirm_certificate_ids as ArrayList<String>
                    } else {
                        _binding.selectPeople.text = "请选择用车人"
                        mEstimatePriceParameter?.passenger_phone = ""
                        mEstimatePriceParameter?.passenger_member_id = ""
                        mEstimatePriceParameter?.passenger_name = ""
                        mEstimatePriceParameter?.passenger_member_id = ""
                    }
                }

                105 -> {
                    // Records that a selection has been made on this screen.
                    isFirstSelectExamine = false
                    person = data?.getSerializableExtra("selectPerson") as ApprovalPersonInfo
                    // Without a member id, passengers are looked up by uuid through the presenter,
                    // and the cost center id defaults to "0".
                    if (person?.memer_id.isNullOrEmpty()) {
                        ids = ArrayList()
                        ids?.add(person?.uuid ?: "")
                        mEstimatePriceParameter?.cost_center_name =
                            person?.cost_center_name ?: ""
                        mEstimatePriceParameter?.cost_center_id =
                            (person?.cost_center_id ?: 0).toString()
                        mPresenter?.getPassengers(ids ?: ArrayList(), true)
                    } else {
                        mEstimatePriceParameter?.passenger_phone = person?.member_phone
                            ?: ""
                        mEstimatePriceParameter?.passenger_member_id = person?.memer_id
                            ?: ""
                        mEstimatePriceParameter?.passenger_name = person?.member_name
                            ?: ""
                        // The member list is rebuilt to hold only the chosen person.
                        memberListInfo = MemberListInfo()
                        val mMemberBean = MemberListInfo.MemberBean()
                        val memberBeans: ArrayList<MemberListInfo.MemberBean?> = ArrayList()
                        mMemberBean.memberId = person?.memer_id
                            ?: ""
                        memberBeans.add(mMemberBean)
                        memberListInfo?.memberBeans = memberBeans
                        mEstimatePriceParameter?.cost_center_name =
                            person?.cost_center_name ?: ""
                        // On this branch a missing cost center id becomes "-1".
                        mEstimatePriceParameter?.cost_center_id =
                            (person?.cost_center_id ?: -1).toString()
                        _binding.selectPeople.text =
                            SimpleText.from(person?.member_name ?: "")
                                .all(person?.member_name ?: "")
                                .textColor(R.color.color_208cff)
                        skipActivity()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (mOrderUserCarSelectTimeFragment != null) {
            mOrderUserCarSelectTimeFragment?.dismiss()
        }
        if (mOrderUserCarNewSelectTimeTwoFragment != null) {
            mOrderUserCarNewSelectTimeTwoFragment?.dismiss()
        }
        if (mAirportSelectTimeAfterFragment != null) {
            mAirportSelectTimeAfterFragment?.dismiss()
        }
        // A cancelled Timer cannot schedule new tasks, so a fresh Timer is needed for any later
        // work.
        timer?.cancel()
    }
}
