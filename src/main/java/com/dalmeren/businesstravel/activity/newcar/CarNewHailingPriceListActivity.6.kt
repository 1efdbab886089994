package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import com.amap.api.maps.AMap
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.SelectCar
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import java.io.Serializable

class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>
    (), CarNewHailingPriceListContract.View, AMap.InfoWindowAdapter {

    private var ids: ArrayList<String>? = null

    private var mPresenter: CarNewHailingPriceListPresenter? = null
    private var mSelectCarList = ArrayList<CarListNewInfo>()
    private var isPersonal = false
    private var mCreateUserOrderParameter: CreateUserOrderParameter? = null
    private var mEstimatePriceParameter: EstimatePriceParameter? = null
    private var mSelectBean: ApplyDetailsInfo? = null
    override fun showAboveProof(response: CarCoreViolationBeforeResponse?) {
        // Any violation reported with a manage_mode other than "2" or "3" still goes on to the
        // estimate, with the response attached.
        if (response?.violation == true) {
            // Mode "1" continues without asking. Mode "2" blocks: the only button leaves the
            // screen. Mode "3" lets the user choose to continue or leave.
            when (response.manage_mode) {
                "1" -> {
                    mEstimatePriceParameter?.travel_violation = response
                    mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                }
                "2" -> {
                    CommonDialogNewNewFragment.Builder()
                        .message(response.violation_reason?:"")
                        .setPositiveButton(getString(R.string.i_know)
                        ) {
                            onBackPressed()
                        }
                        .build()
                        .show(
                            supportFragmentManager, ""
                        )
                }
                "3" -> {
                    CommonDialogNewNewFragment.Builder()
                        .message(response.violation_reason?:"")
                        .setPositiveButton("继续用车"
                        ) {
                            mEstimatePriceParameter?.travel_violation = response
                            mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                        }
                        .setNegativeButton("取消用车"
                        ) {
                            onBackPressed()
                        }
                        .build()
                        .show(
                            supportFragmentManager, ""
                        )
                }
                else -> {
                    mEstimatePriceParameter?.travel_violation = response
                    mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
                }
            }
        } else {
            mEstimatePriceParameter?.travel_violation = response
            // No estimate is requested while mEstimatePriceParameter is null.
            mEstimatePriceParameter?.let { mPresenter?.getNewQueryEstimatePrice(it) }
        }
    }


    /**
     * 选择了超标原因，跳转到订单页
     */
    private fun goOrder(overReason: ViolationReasonsInfo?) {

        // Built fresh on every call so that fields from an earlier attempt, such as an old
        // overproof reason, are not carried over.
        mCreateUserOrderParameter = CreateUserOrderParameter()

        mCreateUserOrderParameter?.passenger_member_id = mEstimatePriceParameter?.passenger_member_id
        mCreateUserOrderParameter?.passenger_name = mEstimatePriceParameter?.passenger_name
        mCreateUserOrderParameter?.passenger_phone = mEstimatePriceParameter?.passenger_phone

        // The contact's member id comes from the passenger, but the contact's name and phone come
        // from the logged-in user.
        mCreateUserOrderParameter?.contacts_member_id = mEstimatePriceParameter?.passenger_member_id
        mCreateUserOrderParameter?.contacts_name = CommonSpUtil.getCommonBaseData()?.member_name
        mCreateUserOrderParameter?.contacts_phone = UserManager.getUserPhone()

        mCreateUserOrderParameter?.service_type = mEstimatePriceParameter?.service_type?:""
        mCreateUserOrderParameter?.start_city_id = mEstimatePriceParameter?.dpt_city_id?:""
        mCreateUserOrderParameter?.end_city_id = mEstimatePriceParameter?.arr_city_id?:""
        mCreateUserOrderParameter?.flat = mEstimatePriceParameter?.flat
        mCreateUserOrderParameter?.flng = mEstimatePriceParameter?.flng
        mCreateUserOrderParameter?.start_name = mEstimatePriceParameter?.from_address
        mCreateUserOrderParameter?.start_address = mEstimatePriceParameter?.from_address?:""
        mCreateUserOrderParameter?.tlat = mEstimatePriceParameter?.tlat
        mCreateUserOrderParameter?.tlng = mEstimatePriceParameter?.tlng
        mCreateUserOrderParameter?.end_name = mEstimatePriceParameter?.to_address
        mCreateUserOrderParameter?.end_address = mEstimatePriceParameter?.to_address?:""
        mCreateUserOrderParameter?.booking_channel = "5"
        mCreateUserOrderParameter?.departure_time = mEstimatePriceParameter?.departure_time
        mCreateUserOrderParameter?.flight_no = mEstimatePriceParameter?.flight_no
        mCreateUserOrderParameter?.flt_takeoff_time = mEstimatePriceParameter?.flt_takeoff_time
        mCreateUserOrderParameter?.flight_arr_date = mEstimatePriceParameter?.flight_arr_date?:""
        // A missing delay falls back to "10".
        mCreateUserOrderParameter?.flight_delay_time = mEstimatePriceParameter?.flight_delay_time?:"10"
        mCreateUserOrderParameter?.departure_air_port_code = mEstimatePriceParameter?.departure_air_port_code
        mCreateUserOrderParameter?.arrive_air_port_code = mEstimatePriceParameter?.arrive_air_port_code

        // Personal trips are sent as "2" and business trips as "1".
        mCreateUserOrderParameter?.public_or_private = if(isPersonal) "2" else "1"

        mCreateUserOrderParameter?.cIds = ids
        mCreateUserOrderParameter?.travel_city_name = mEstimatePriceParameter?.travel_city_name?:""

        // Rebuilt from the selected cars. If nothing is selected, an empty list is sent rather
        // than null.
        mCreateUserOrderParameter?.supplier_bean_list = ArrayList<SelectCar>()
        mSelectCarList.forEach {
            mCreateUserOrderParameter?.supplier_bean_list?.add(
                SelectCar(
                    it.supplier_id, it.price_uuid,
                    it.estimate_price
                )
            )
        }

        mCreateUserOrderParameter?.apply_detail_id = mEstimatePriceParameter?.apply_detail_id?:""
        // apply_id is written only when the selected application has a non-empty id, so an empty
        // id never replaces the parameter's default.
        if((mSelectBean?.apply_id?:"").isNotEmpty()) {
            mCreateUserOrderParameter?.apply_id = mSelectBean?.apply_id?:""
        }

        mCreateUserOrderParameter?.cost_center_name = mEstimatePriceParameter?.cost_center_name?:""
        mCreateUserOrderParameter?.cost_center_id = mEstimatePriceParameter?.cost_center_id?:""

        // The overproof is attached only when a reason was chosen. With a null reason, the field
        // keeps the value given by the fresh object.
        if(overReason != null) {
            val by = ViolationOverproof().apply {
                id = overReason.id
                description = overReason.description
            }
            mCreateUserOrderParameter?.travel_violation_overproof = by
        }
        mCreateUserOrderParameter?.sence_type = mEstimatePriceParameter?.sence_type?:""
        // The casts require both objects to be Serializable at runtime. A null mSelectBean is
        // passed as a null extra. Request code 100 identifies the result returned from the reserve
        // screen.
        startActivityForResult(
            Intent(mContext, CarNewReserveActivity::class.java).putExtra(
            "create_user_order_parameter", mCreateUserOrderParameter as Serializable?)
                .putExtra("user_car_apply_data", mSelectBean as Serializable?)
            ,100)

    }


}
