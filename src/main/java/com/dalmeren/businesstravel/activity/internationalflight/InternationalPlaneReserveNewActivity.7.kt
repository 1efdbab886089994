package com.dalmeren.businesstravel.activity.internationalflight

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.common.CommonInsuranceAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(), InternationalPlaneReserveNewContract.View {

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding
    private var count = 0
    private var insuranceAdapter: CommonInsuranceAdapter? = null
    private var isPersonal = false
    private var mService = 0.0
    private var mBusinessService = 0.0
    private var mServiceType: String = ""
    private var orderParameter: CreateInternationalFlightOrderParameter? = null
    private var insuranceChoose = "1"

    companion object

    override fun onBackPressed() {
        // Tells the caller that no order was made.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun insuranceSucceed(insurance: PlaneInsuranceResponse?) {
        insuranceChoose = insurance?.insurance_choose ?: "1"
        // Only a non-null empty list hides the section; a null response leaves it visible with an
        // empty adapter.
        if(insurance?.trip_insurance_infos?.isEmpty() == true){
            _binding.insuranceLayout.visibility = View.GONE
            _binding.insuranceDivider.visibility = View.GONE
        }else{
            _binding.insuranceLayout.visibility = View.VISIBLE
            _binding.insuranceDivider.visibility = View.VISIBLE
        }
        insurance?.trip_insurance_infos?.let {
            for (x in it){
                x.count = count
            }
        }
        var data = insurance?.trip_insurance_infos ?: arrayListOf()
        insuranceAdapter = CommonInsuranceAdapter(data, { position ->
            // When the company forces insurance, the last selected item cannot be unchecked
            if("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance && !isPersonal){
                // The check reads the state before the toggle, so with forced insurance a tap on
                // the only checked item is refused, while a tap on an unchecked item still goes
                // through.
                if(insuranceAdapter?.data?.filter { it.isChecked==true }?.size == 1){
                    if(insuranceAdapter?.data?.get(position)?.isChecked == true){
                        ToastUtil.showShort("贵公司配置必须购买保险")
                        return@CommonInsuranceAdapter
                    }
                }
            }
            // "0" means only a single insurance may be selected at a time
            if ("0" == insuranceChoose && !isPersonal) {
                // Single-choice mode flips the tapped item and clears every other one, so at most
                // one item stays checked.
                for (i in 0 until (insuranceAdapter?.data?.size ?: 0)) {
                    if (i == position) {
                        insuranceAdapter?.data?.get(i)?.isChecked =
                            !(insuranceAdapter?.data?.get(i)?.isChecked ?: true)
                    } else {
                        insuranceAdapter?.data?.get(i)?.isChecked = false
                    }
                }
            } else {
                insuranceAdapter?.data?.get(position)?.isChecked =
                    !(insuranceAdapter?.data?.get(position)?.isChecked ?: true)
            }
            insuranceAdapter?.notifyDataSetChanged()
            calcPrice()
        })
        _binding.insuranceLv.layoutManager = LinearLayoutManager(this)
        _binding.insuranceLv.adapter = insuranceAdapter
        // Forced insurance preselects the first item, and the price is recalculated so the total
        // includes it before any tap.
        if("1" == CommonSpUtil.getCommonBaseData()?.flight_intl_force_buy_insurance && !isPersonal){
            if(insuranceAdapter?.data?.size ?: 0 > 0){
                insuranceAdapter?.data?.get(0)?.isChecked = true
            }
            calcPrice()
        }
    }

    override fun servicePriceSucceed(services: ArrayList<ServiceResponse>?) {
        mBusinessService = (services?.get(0)?.show_service_price ?: "0.00").toDouble()
        mServiceType = services?.get(0)?.service_fee_collect_type ?: ""
          _binding.serviceGroup.visibility = if (mServiceType == "2" && !isPersonal) View.VISIBLE else View.GONE
        // With collect type "2" on a business trip the fee is shown in its own group but adds 0.00
        // to mService; otherwise the full fee is charged.
        mService = if (mServiceType == "2" && !isPersonal) 0.00 else mBusinessService
        // The label always shows mBusinessService, even when mService is 0.00.
        _binding.servicePrice.text = "¥" + mBusinessService + "/人"
        orderParameter?.service_type = services?.get(0)?.collect_service_type
    }
}
