package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {
    private var isPersonal = false
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var flightOrderType = 0
    private var bean: PlaneVerifyPriceRequestBean? = null
    private var AdultSumPrice = 0.0
    private var CHDSumPrice = 0.0
    private var INFSumPrice = 0.0
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null
    private var insuranceChoose: String? = "1"
    private var serviceSelected = false
    private var init = true
    private var mServicePrice = 0.0
    private var insuranceAdapter: PlanInsuranceAdapter? = null
    private var priceTv: TextView? = null
    var insuranceLv: RecyclerView? = null
    var insurance_layout: ConstraintLayout? = null
    var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? = null

    companion object

    /**
     * Loads the trip insurance list, shows or hides the insurance section, picks its layout
     * and sets the default insurance counts and selection on first load.
     */
    private val planeInsurance: Unit
        get() {

            // Each read of this property sends a new request and rebuilds the section. The value
            // itself is only Unit.
            showProDialog()
            Retrofit.retrofit!!.getFlightInsurance(
                UserManager.getUserId()!!,
                isPersonal, "1",
                firstCabinBean!!.is_fly_insur_product
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneInsuranceResponse>() {
                    override fun onSuccess(bean: BaseResponse<PlaneInsuranceResponse>?) {
                        dismissProDialog()
                        if ("10000" == bean?.ret_code) {
                            // An empty or missing insurance_choose is treated as "1".
                            insuranceChoose = if (TextUtils.isEmpty(bean.data!!.insurance_choose)) {
                                "1"
                            } else {
                                bean.data!!.insurance_choose
                            }
                            insuranceList = bean.data!!.trip_insurance_infos
                            if (insuranceList == null || insuranceList!!.isEmpty()) {
                                insurance_layout!!.visibility = View.GONE
                            } else {
                                insurance_layout!!.visibility = View.VISIBLE
                            }
                            // This runs after the visibility set above, so for this one fixed
                            // account, channel and member name the section stays hidden even when
                            // insurances exist.
                            if ("xiaomi" == AppUtil.getChannel() && "A7EEAA2DCC3D952A068" == UserManager.getUserId()) {
                                if ("APP审核专用" == CommonSpUtil.getCommonBaseData()!!.member_name) {
                                    insurance_layout!!.visibility = View.GONE
                                }
                            }
                            // Two items use a two-column grid, and none or one item use a vertical
                            // list. Three or more scroll horizontally in one row.
                            if (insuranceList == null || insuranceList!!.isEmpty()) {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity)
                            } else if (insuranceList!!.size == 2) {
                                insuranceLv!!.layoutManager = GridLayoutManager(this@PlaneReserveNewActivity, 2)
                            } else if (insuranceList!!.size == 1) {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity)
                            } else {
                                insuranceLv!!.layoutManager = LinearLayoutManager(this@PlaneReserveNewActivity, RecyclerView.HORIZONTAL, false)
                            }
                            insuranceLv!!.adapter = insuranceAdapter
                            // Counts and the default selection are set only while init is true.
                            // Otherwise the list is shown as returned.
                            if (init) {
                                if (insuranceList != null && !insuranceList!!.isEmpty()) {
                                    for (i in insuranceList!!.indices) {
                                        // A flight order type of 0 always gets one unit per
                                        // insurance. Any other type compares the span from the
                                        // first departure to the second arrival.
                                        if (flightOrderType == 0) {
                                            insuranceList!![i].count = 1
                                        } else {
                                            // Round trip: two units when the trip lasts longer than the insurance period
                                            val parseFloat = insuranceList!![i].effective_days.toFloat()
                                            val timeDistanceSeconds = try {
                                                val tempStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(firstFlightBean!!.dpt_time)
                                                val tempEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(secondFlightBean!!.arr_time)
                                                DateUtils.getTimeDistanceSeconds(tempStartTime, tempEndTime)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                0.0f
                                            }
                                            if (timeDistanceSeconds <= parseFloat) {
                                                insuranceList!![i].count = 1
                                            } else {
                                                insuranceList!![i].count = 2
                                            }
                                        }
                                    }
                                    // A cabin flagged with is_fly_insur_product gets the first
                                    // insurance pre-checked. Other cabins go through
                                    // strongInsurance instead.
                                    if (true == firstCabinBean!!.is_fly_insur_product) {
                                        insuranceList!![0].isChecked = true
                                        insuranceAdapter!!.replaceData(insuranceList!!)
                                    } else {
                                        strongInsurance()
                                    }
                                    // The total is recomputed only after counts and checks are
                                    // set, so it includes the default selection.
                                    calcPrice()
                                }
                            }

                            insuranceAdapter!!.replaceData(insuranceList!!)
                            mPlanSelectInsuranceDetailAdapter!!.replaceData(ExtendClass.showSelectInsuranceList(insuranceList))
                        } else {
                            ToastUtil.showShort(bean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        this@PlaneReserveNewActivity.error(e)
                    }
                })
        }

    private fun calcPrice() {
        var insurancePrice = 0.0
        if (insuranceList != null && !insuranceList!!.isEmpty()) {
            for (i in insuranceList!!.indices) {
                if (true == insuranceList!![i].isChecked) {
                    // An item's price counts only if it is checked, and it is multiplied by its
                    // unit count. For example, price 30 with count 2 adds 60.
                    insurancePrice += (insuranceList!![i].price!!.toDouble() * insuranceList!![i].count!!.toInt())
                }
            }
        }
        // Insurance is charged per passenger, while the service price is added once per order. For
        // example, fares 1000, insurance 60, 3 passengers and a 20 service fee give 1000 + 20 +
        // 180 = 1200. The text shows the Double as "1200.0".
        if (serviceSelected) {
            priceTv!!.setText("" + (AdultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList!!.size))
        } else {
            priceTv!!.setText("" + (AdultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList!!.size))
        }
    }

}
