package com.dalmeren.businesstravel.activity.newcar

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RecommendTargetInfo
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.databinding.UserCarNewRecommendLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.newcar.UserCarStandardH5Fragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import java.util.ArrayList

/**
 * Car-booking home screen. It fills one EstimatePriceParameter from passenger, location and
 * violation results, then hands it to the next screen through the "car_list_parameter" extra.
 */
@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
    CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Applies a passenger lookup. Only the first entry of common_passenger_book_infos is used;
     * missing fields become empty strings rather than null.
     */
    override fun passengerSucceed(response: MemberListResponse?, isFirst: Boolean?, isApplyReceipts: Boolean?) {
        // A non-null response with an empty list toasts and stops. A null response skips this and
        // also fails the next check, so nothing happens.
        if (response?.common_passenger_book_infos.isNullOrEmpty() && response != null) {
            if (response.common_passenger_book_infos?.isEmpty() == true) {
                ToastUtil.showShort("未查询到该常旅客")
                return
            }
        }
        if (response?.common_passenger_book_infos != null && (response.common_passenger_book_infos?.size ?: 0) > 0) {
            var data = CommonSpUtil.getCommonBaseData()
            // When the cached config has approval_type and approval_id both "1" and the trip is
            // not personal, the first lookup is ignored. The passenger, member list and price
            // parameters stay unchanged.
            if ("1" == data?.approval_type && "1" == data?.approval_id) {
                if (!isPersonal) {
                    if (isFirst == true) {
                        return
                    }
                }
            }
            var info = response.common_passenger_book_infos?.get(0)
            memberListInfo = MemberListInfo()
            val bean = MemberListInfo.MemberBean()
            var memberBeans = ArrayList<MemberListInfo.MemberBean>()
            bean.memberId = info?.member_id ?: ""
            memberBeans.add(bean)
            memberListInfo?.memberBeans = memberBeans

            _binding.chooseMember.text =
                SimpleText.from(response.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .all(response.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .textColor(R.color.color_208cff)

            mEstimatePriceParameter.setPassenger_phone(info?.member_phone ?: "")
            mEstimatePriceParameter.setPassenger_member_id(info?.member_id ?: "")
            mEstimatePriceParameter.setPassenger_name(info?.member_name ?: "")
            mEstimatePriceParameter.setCost_center_name(response.common_passenger_book_infos?.get(0)?.cost_name ?: "")
           mEstimatePriceParameter.setCost_center_id(response.common_passenger_book_infos?.get(0)?.cost_center_id ?: "")

            if (isApplyReceipts == false) {
                mEstimatePriceParameter.setCost_center_name(response.common_passenger_book_infos?.get(0)?.cost_name ?: "")
                mEstimatePriceParameter.setCost_center_id(response.common_passenger_book_infos?.get(0)?.cost_center_id ?: "")
            }


            // isFirstSelectPeople starts false. The first passenger applied does not trigger
            // selectPeopleGoToHailingFun, but every later one does.
            if (isFirstSelectPeople) {
                selectPeopleGoToHailingFun()
            }
            isFirstSelectPeople = true

            // Only for apply receipts: service_type "2" opens the booked-car screen and "3" opens
            // the pick-up screen. Any other type just keeps the passenger.
            if (isApplyReceipts == true) {
                when (mEstimatePriceParameter.getService_type()) {
                    "2" -> {
                        if (checkCorrect(true)) {
                            var intent =
                                Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                    .putExtra("arrive_city", startAddressCity)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean)
                            startActivity(intent)
                        }
                    }
                    "3" -> {
                        if (checkCorrect(true)) {
                            var intent = Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                                .putExtra("arrive_city", startAddressCity)
                                .putExtra("car_list_parameter", mEstimatePriceParameter)
                                .putExtra("user_car_type", isPersonal)
                                .putExtra("user_car_member_list", memberListInfo)
                                .putExtra("user_car_ids", ids)
                                .putExtra("user_car_apply_data", mSelectBean)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun failGetRecommendTarget() {
        // If no recommended pickup points arrive, fall back to the starting point from the last
        // reverse-geocoded mapInfo.
        showStartingPointAddress(mapInfo, true)
    }

    override fun showUserCarStandard(response: TravelStandardByGaodeH5Response?) {
        val list = response?.car_travel_standard_info_list
            ?: arrayListOf<TravelStandardByGaodeH5Info>()
        val str = response?.car_travel_standard_status_description ?: ""

        val carNameList = UserCarStandardH5Fragment
            .newInstance(list, str)
        carNameList.show(supportFragmentManager, "")
    }

    /**
     * A null check result is handled like "no violation": service type "1" and straight to the
     * price list, without a travel_violation attached.
     */
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        if (response == null) {
            mEstimatePriceParameter.setService_type("1")
            startActivityForResult(
                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                    .putExtra("user_car_member_list", memberListInfo)
                    .putExtra("user_car_type", isPersonal)
                    .putExtra("user_car_ids", ids)
                    .putExtra("user_car_apply_data", mSelectBean), 103
            )
            return
        }
        // manage_mode decides what a violation does. "1" and unknown modes proceed with the
        // violation attached. "2" only shows the reason and blocks. "3" lets the user continue
        // with it attached or cancel.
        if (response?.violation == true) {
            when (response?.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter.setTravel_violation(response)
                    mEstimatePriceParameter.setService_type("1")
                    startActivityForResult(
                        Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                            .putExtra("car_list_parameter", mEstimatePriceParameter)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean), 103
                    )
                }
                "2" -> {
                    var commonDialog = CommonDialogNewNewFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton(getString(R.string.i_know)) { }
                        .build()
                    commonDialog.show(supportFragmentManager, "")
                }
                "3" -> {
                    CommonDialogNewNewFragment.Builder()
                        .message(response?.violation_reason ?: "")
                        .setGravity(Gravity.START)
                        .setPositiveButton("继续用车") {
                            mEstimatePriceParameter.setTravel_violation(response)
                            mEstimatePriceParameter.setService_type("1")
                            startActivityForResult(
                                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                                    .putExtra("user_car_type", isPersonal)
                                    .putExtra("user_car_member_list", memberListInfo)
                                    .putExtra("user_car_ids", ids)
                                    .putExtra("user_car_apply_data", mSelectBean), 103
                            )
                        }
                        .setNegativeButton("取消用车") { }
                        .build()
                        .show(supportFragmentManager, "")
                }
                else -> {
                    mEstimatePriceParameter.setTravel_violation(response)
                    mEstimatePriceParameter.setService_type("1")
                    startActivityForResult(
                        Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                            .putExtra("car_list_parameter", mEstimatePriceParameter)
                            .putExtra("user_car_member_list", memberListInfo)
                            .putExtra("user_car_type", isPersonal)
                            .putExtra("user_car_ids", ids)
                            .putExtra("user_car_apply_data", mSelectBean), 103
                    )
                }
            }
        } else {
            mEstimatePriceParameter.setService_type("1")
            startActivityForResult(
                Intent(this@CarNewHomeActivity, CarNewHailingPriceListActivity::class.java)
                    .putExtra("car_list_parameter", mEstimatePriceParameter)
                    .putExtra("user_car_member_list", memberListInfo)
                    .putExtra("user_car_type", isPersonal)
                    .putExtra("user_car_ids", ids)
                    .putExtra("user_car_apply_data", mSelectBean), 103
            )
        }
    }

    override fun showUseCarAboveProofError(msg: String) {
        commonDialog(msg)
    }

    override fun showConfig(response: UserConfigResponse?) {
        // Cached here so passengerSucceed can read approval_type and approval_id through
        // getCommonBaseData.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showAlert(response: AlertResponse?) {
        CommonDialogFragment.Builder()
            .header(response?.title ?: "")
            .message(response?.msg ?: "")
            .setPositiveButton("知道了") {

            }
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * Builds one recommended-address marker view. The index parity chooses which of the two labels
     * shows the address.
     */
    private fun showRecommendMap(item: RecommendTargetInfo?, i: Int): View {
        // mView is replaced on every call, so it only ever refers to the most recently inflated
        // marker.
        mView = UserCarNewRecommendLayoutBinding.inflate(layoutInflater)
        mView.itemAddress.text = item?.address ?: ""
        mView.itemAddress1.text = item?.address ?: ""
        // Even indexes show itemAddress and odd ones show itemAddress1, e.g. 0 and 2 on one side,
        // 1 and 3 on the other. INVISIBLE keeps the hidden label's space so both layouts keep the
        // same size.
        if (i % 2 == 0) {
            mView.itemAddress.visibility = View.VISIBLE
            mView.itemAddress1.visibility = View.INVISIBLE
        } else {
            mView.itemAddress.visibility = View.INVISIBLE
            mView.itemAddress1.visibility = View.VISIBLE
        }
        return mView.root
    }

    //声明mlocationClient对象
    private var mLocationClient: AMapLocationClient? = null

    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    private var mapInfo: AutoNaviMapInfo? = null
    private var startAddressCity: String = ""
    private var mEstimatePriceParameter = EstimatePriceParameter()
    private lateinit var mView: UserCarNewRecommendLayoutBinding
    private var memberListInfo: MemberListInfo? = null
    private var ids: ArrayList<String> = arrayListOf()
    private var isFirstSelectPeople: Boolean = false
    private var isPersonal: Boolean = false

    /**
     * @description 客户端定位回调
     */
    private val mAMapLocationListener = AMapLocationListener { amapLocation ->
        if (amapLocation != null) {
            // errorCode 0 is the AMap success code; every other code, like a null location, only
            // toasts and closes the progress dialog.
            if (amapLocation.errorCode == 0) {
                hideProDialog()
                // LatLonPoint takes latitude before longitude.
                var lonPoint = LatLonPoint(amapLocation.latitude, amapLocation.longitude)
                var geocodeSearch = GeocodeSearch(this)
                // Reverse geocodes within 200 meters, with the point given in AMap coordinates.
                // The result comes back through this activity's OnGeocodeSearchListener methods.
                geocodeSearch.getFromLocationLatLonAsyn(RegeocodeQuery(lonPoint, 200f, GeocodeSearch.AMAP))
                geocodeSearch.setOnGeocodeSearchListener(this)

            } else {
                hideProDialog()
                ToastUtil.showShort("定位中~~请稍候再试！")
            }
        } else {
            ToastUtil.showShort("定位中~~请稍候再试！")
            hideProDialog()
        }
    }

    //在需要定位的地方，设置mLocationOption属性，并调用startLocation方法，进行单次定位
    @SuppressLint("InvalidWakeLockTag")
    fun getLocation() {
        try {
            showProDialog()
            // The previous client is stopped and destroyed before a new one is made, so repeated
            // calls do not leave earlier clients running.
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption().setLocationMode(Hight_Accuracy)
            //设置定位监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            //设置定位参数
            mLocationOption!!.isOnceLocation = true
            // Asks the client to include address data with the fix.
            mLocationOption!!.isNeedAddress = true
            mLocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            // Any exception while setting up the client is only printed; the progress dialog shown
            // above is not hidden here.
            e.printStackTrace()
        }
    }

}
