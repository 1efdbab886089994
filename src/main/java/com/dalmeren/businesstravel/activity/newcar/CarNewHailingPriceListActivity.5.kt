package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListOfficialOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.dalmeren.businesstravel.fragment.newcar.UserCarStandardH5Fragment
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>(), CarNewHailingPriceListContract.View, AMap.InfoWindowAdapter {
    private lateinit var _binding: ActivityCarNewHailingPriceListLayoutBinding
    private var isPersonal = false
    private var mEstimatePriceParameter: EstimatePriceParameter? = null
    private var mFixedPriceAdapter: UserCarNewListOfficialOutAdapter? = null
    private var mPresenter: CarNewHailingPriceListPresenter? = null
    private var mUserCarAllMainOutAdapter: UserCarNewListOfficialOutAdapter? = null
    private var selectAllCarType = false
    private var mSelectCarList: ArrayList<CarListNewInfo>? = ArrayList()

    override fun showPriceError(msg: String) {
        ToastUtil.showShort(msg)
        _binding.centerLayout.visibility = View.GONE
        _binding.allRecycleView.visibility = View.GONE
        _binding.scrollView.visibility = View.GONE
        // Clearing the selection here makes the counter read 0, matching the "select at least one
        // car type" prompt.
        mSelectCarList = arrayListOf()
        _binding.carTypeS.text =
            SimpleText.from("共" + mSelectCarList?.size + "个车型").all("" + mSelectCarList?.size)
                .textColor(R.color.color_ef6e33)
        _binding.priceTv.text = "请选择至少1种车型"
    }
    private fun skipActivity() {
        // Personal trips request the estimate directly. Other trips first call
        // queryUseCarAboveProof with a parameter copied from the estimate parameter. Null fields
        // become "", except public_or_private, which is copied unchanged.
        if (isPersonal) {
            if (mEstimatePriceParameter != null) {
                mPresenter?.getNewQueryEstimatePrice(mEstimatePriceParameter!!)
            }
        } else {
            if (mEstimatePriceParameter != null) {
                val carUseInParameter = CarCoreViolationBeforeUseCarParameter()
                carUseInParameter.passenger_member_id = mEstimatePriceParameter!!.passenger_member_id ?: ""
                carUseInParameter.apply_detail_id = mEstimatePriceParameter!!.apply_detail_id ?: ""
                carUseInParameter.flat = mEstimatePriceParameter!!.flat ?: ""
                carUseInParameter.flng = mEstimatePriceParameter!!.flng ?: ""
                carUseInParameter.tlat = mEstimatePriceParameter!!.tlat ?: ""
                carUseInParameter.tlng = mEstimatePriceParameter!!.tlng ?: ""
                carUseInParameter.dpt_city_id = mEstimatePriceParameter!!.dpt_city_id ?: ""
                carUseInParameter.arr_city_id = mEstimatePriceParameter!!.arr_city_id ?: ""
                carUseInParameter.sence_type = mEstimatePriceParameter!!.sence_type ?: ""
                carUseInParameter.service_type = mEstimatePriceParameter!!.service_type ?: ""
                carUseInParameter.departure_time = mEstimatePriceParameter?.departure_time ?: ""
                carUseInParameter.public_or_private = mEstimatePriceParameter!!.public_or_private
                mPresenter?.queryUseCarAboveProof(carUseInParameter)
            }
        }
        // This runs even when mEstimatePriceParameter is null and no request is sent.
        _binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
    }
    private fun setCarSelectType(){
        // The icon follows selectAllCarType, then the selection summary is recomputed.
        if (selectAllCarType){
            _binding.selectStandardCar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext,R.mipmap.check_true_user_car),null,null,null)
        }else{
            _binding.selectStandardCar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext,R.mipmap.check_false_user_car),null,null,null)
        }
        selectCarTypeList()
    }
    private fun selectCarTypeList(){
        // The list is rebuilt from scratch on every call, so deselected cars drop out. It collects
        // selected cars from both the main adapter and the fixed-price adapter.
        mSelectCarList = arrayListOf()
        if (mUserCarAllMainOutAdapter != null){
            for (data in mUserCarAllMainOutAdapter?.data ?: arrayListOf()){
                mSelectCarList?.addAll(data.car_estimate_price_bean_list?.filter { it.isSelect } as ArrayList<CarListNewInfo>)
            }
        }
        if (mFixedPriceAdapter != null){
            for (data in mFixedPriceAdapter?.data ?: arrayListOf()){
                mSelectCarList?.addAll(data.car_estimate_price_bean_list?.filter { it.isSelect } as ArrayList<CarListNewInfo>)
            }
        }

        if (!mSelectCarList.isNullOrEmpty()){
            mSelectCarList?.let { selectList ->
                selectList.sortBy { it.estimate_price?.toDoubleOrNull() }
                // A single selection shows one price instead of a range.
                if (selectList.size == 1){
                    _binding.priceTv.text = SimpleText.from("预估"+(selectList[0].estimate_price?:"")+"元起").all(selectList[0].estimate_price?:"").bold().size(20)
                }else{
                    // With the list sorted, the first and last entries give the range. For
                    // example, 18, 25 and 40 display as "预估18~40元起".
                    _binding.priceTv.text = SimpleText.from("预估"+selectList[0].estimate_price+"~"+selectList[selectList.size-1].estimate_price+"元起").all(selectList[0].estimate_price+"~"+selectList[selectList.size-1].estimate_price).bold().size(20)
                }
            }
        }else{
            _binding.priceTv.text = "请选择至少1种车型"
        }
        _binding.carTypeS.text = SimpleText.from("共"+mSelectCarList?.size+"个车型").all("" + mSelectCarList?.size)
            .textColor(R.color.color_ef6e33)
    }
    override fun showUserCarStandard(response: TravelStandardByGaodeH5Response?) {
        // A null response still opens the dialog, with an empty standard list and an empty
        // description.
        val dialog = UserCarStandardH5Fragment.newInstance(response?.car_travel_standard_info_list?:ArrayList<TravelStandardByGaodeH5Info>(),response?.car_travel_standard_status_description?:"")
        dialog.show(supportFragmentManager,"")
    }

    override fun passengerSucceed(info: MemberListResponse?, isApplyReceipts: Boolean?) {
        // This is true only when the list is present but empty. A null info or null list skips the
        // toast, fails the check below too, and the method returns without doing anything.
        if (info?.common_passenger_book_infos.isNullOrEmpty() && info?.common_passenger_book_infos?.isEmpty() == true) {
            ToastUtil.showShort("未查询到该常旅客")
            return
        }
        if (info != null && info.common_passenger_book_infos != null && (info.common_passenger_book_infos?.size
                ?: 0) > 0
        ) {
            // Only the first returned passenger is used.
            val dataInfo = info.common_passenger_book_infos?.get(0)
            _binding.selectPeople.text =
                SimpleText.from(info.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .all(info.common_passenger_book_infos?.get(0)?.member_name ?: "")
                    .textColor(R.color.color_208cff)
            // Each assignment is skipped while mEstimatePriceParameter is null. In that case only
            // the displayed name changes.
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_phone  =  dataInfo?.member_phone?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_member_id  =  dataInfo?.member_id?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.passenger_name  =  dataInfo?.member_name?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.cost_center_name  =  dataInfo?.cost_name?:""
            }
            if (mEstimatePriceParameter != null) {
                mEstimatePriceParameter!!.cost_center_id  =  dataInfo?.cost_center_id?:""
            }
            if (isApplyReceipts == false){
                if (mEstimatePriceParameter != null) {
                    mEstimatePriceParameter!!.cost_center_name  =  dataInfo?.cost_name?:""
                }
                if (mEstimatePriceParameter != null) {
                    mEstimatePriceParameter!!.cost_center_id  =  dataInfo?.cost_center_id?:""
                }
            }
            // Choosing a passenger re-runs the query with the updated passenger and cost-center
            // fields.
            skipActivity()
        }
    }
}
