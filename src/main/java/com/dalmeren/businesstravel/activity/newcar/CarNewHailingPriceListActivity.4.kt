package com.dalmeren.businesstravel.activity.newcar

import android.annotation.SuppressLint
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListOfficialOutAdapter
import com.dalmeren.businesstravel.adapter.newcar.UserCarNewListTopAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.bean.car.CarListNewOutInfo
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.gaode.GaoDeBottomSheetBehavior
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>(),
    CarNewHailingPriceListContract.View,
    AMap.InfoWindowAdapter{

    private lateinit var _binding : ActivityCarNewHailingPriceListLayoutBinding

    var behavior: GaoDeBottomSheetBehavior<View>? = null

    private var mAMap: AMap? = null

    private var mCarListNewResponse: CarListNewResponse? = null

    var mFixedPriceAdapter: UserCarNewListOfficialOutAdapter? = null

    var mUserCarAllMainOutAdapter: UserCarNewListOfficialOutAdapter? = null

    private var mUserCarNewListTopAdapter: UserCarNewListTopAdapter? = null

    private var mSelectCarList: ArrayList<CarListNewInfo>? = ArrayList()

    private var latLngs = ArrayList<LatLng>()

    private var fixedPriceList = ArrayList<CarListNewOutInfo>()
    private var topPriceList = ArrayList<CarListNewOutInfo>()


    // Flags and sorts the estimated prices, fills the fixed-price, all-car and top lists, then fits the map to the route.
    @SuppressLint("SetTextI18n")
    override fun showPriceList(response: CarListNewResponse?) {
        mCarListNewResponse = response
        response?.fixed_price_bean?.car_estimate_price_bean_list?.forEach {
            // A non-violating estimate is always "1". Otherwise manage_mode "1"/"2"/"3" is copied
            // as is, and anything else, including null violation info, becomes "1". A null
            // violation flag still goes through the manage_mode checks.
            if(it.travel_violation_info?.violation==false){
                it.above_proof = "1"
            }else if(it.travel_violation_info?.manage_mode=="1"){
                it.above_proof = "1"
            }else if(it.travel_violation_info?.manage_mode=="2"){
                it.above_proof = "2"
            }else if(it.travel_violation_info?.manage_mode=="3"){
                it.above_proof = "3"
            }else{
                it.above_proof = "1"
            }
        }
        // Same mapping as the fixed-price list, applied to each estimate in every all-car group.
        response?.icar_type_info_bean_list?.forEach {
            it.car_estimate_price_bean_list?.forEach {estimatePriceBean->
                if(estimatePriceBean.travel_violation_info?.violation==false){
                    estimatePriceBean.above_proof = "1"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="1"){
                    estimatePriceBean.above_proof = "1"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="2"){
                    estimatePriceBean.above_proof = "2"
                }else if(estimatePriceBean.travel_violation_info?.manage_mode=="3"){
                    estimatePriceBean.above_proof = "3"
                }else{
                    estimatePriceBean.above_proof = "1"
                }
            }
        }

        _binding.centerLayout.visibility = View.VISIBLE
        _binding.allRecycleView.visibility = View.VISIBLE
        _binding.scrollView.visibility = View.VISIBLE

        // The selection is reset on every response, so the count reads 0 and the price prompt
        // shows until setCarSelectType runs.
        mSelectCarList = ArrayList()

        _binding.carTypeS.text = SimpleText.from("共${mSelectCarList?.size}个车型").all("${mSelectCarList?.size}").textColor(
            R.color.color_ef6e33
        )
        _binding.priceTv.text = "请选择至少1种车型"

        if (response?.icar_type_info_bean_list.isNullOrEmpty() && response?.fixed_price_bean == null) {
            // State 4 is used when there is neither a fixed-price group nor any car type group,
            // and state 6 otherwise.
            behavior?.state = 4
        } else {
            behavior?.state = 6
        }

        if (response?.icar_type_info_bean_list.isNullOrEmpty()) {
            _binding.allRecycleView.visibility = View.GONE
        } else {
            _binding.allRecycleView.visibility = View.VISIBLE
        }

        //全部车型，low
        response?.icar_type_info_bean_list?.forEach {
            // A group becomes "2" only when every estimate is "2". An empty list also counts as
            // all "2", but a null list falls through to "1".
            val isAllLow = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                estimatePriceBean.above_proof == "2"
            } == true
            if (isAllLow){
                it.above_proof = "2"
            }else{
                val isAllZhongDeng = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                    estimatePriceBean.above_proof == "3"
                } == true
                if (isAllZhongDeng){
                    it.above_proof = "3"
                }else{
                    it.above_proof = "1"
                }
            }
            // Sorts cheapest first. Prices that are null or don't parse as numbers give null keys,
            // which sortBy places at the front.
            it.car_estimate_price_bean_list?.sortBy { estimatePriceBean ->
                estimatePriceBean.estimate_price?.toDoubleOrNull()
            }
        }

        if (response?.fixed_price_bean != null) {
            _binding.fixedPriceRecycleView.visibility = View.VISIBLE
            _binding.fixedPriceLayout.visibility = View.VISIBLE
            fixedPriceList = ArrayList()
            // Holds at most one group, so index 0 in the callbacks below is always the fixed-price
            // group.
            response.fixed_price_bean?.let { fixedPriceList.add(it) }
            fixedPriceList.forEach {
                val isAll = it.car_estimate_price_bean_list?.all { estimatePriceBean->
                    estimatePriceBean.above_proof == "2"
                } == true
                if (isAll){
                    it.above_proof = "2"
                }else{
                    // Unlike the all-car groups, one "3" estimate is enough to mark the
                    // fixed-price group "3", unless every estimate is "2".
                    val isAllZhongDeng = it.car_estimate_price_bean_list?.any { estimatePriceBean->
                        estimatePriceBean.above_proof == "3"
                    } == true
                    if (isAllZhongDeng){
                        it.above_proof = "3"
                    }else{
                        it.above_proof = "1"
                    }
                }
                it.car_estimate_price_bean_list?.sortBy { estimatePriceBean ->
                    estimatePriceBean.estimate_price?.toDoubleOrNull()
                }
            }
            mFixedPriceAdapter = UserCarNewListOfficialOutAdapter(
                fixedPriceList,
                {
                    // Copies the fixed-price group's state into top slot 0. This relies on
                    // topPriceList putting the fixed-price bean first, which holds only when
                    // fixedPriceList is non-empty. The top adapter is read when the callback
                    // fires, so it is assigned by then.
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name =
                        mFixedPriceAdapter?.data?.get(0)?.car_type_name
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type =
                        mFixedPriceAdapter?.data?.get(0)?.car_type
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price =
                        mFixedPriceAdapter?.data?.get(0)?.estimate_price
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num =
                        mFixedPriceAdapter?.data?.get(0)?.car_num
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect =
                        mFixedPriceAdapter?.data?.get(0)?.isSelect==true
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof =
                        mFixedPriceAdapter?.data?.get(0)?.above_proof
                    // This assigns the list reference, so both rows point at the same estimate
                    // list.
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                        mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list
                    mUserCarNewListTopAdapter?.notifyDataSetChanged()

                    setCarSelectType()
                },
                {
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name =
                        mFixedPriceAdapter?.data?.get(0)?.car_type_name
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type =
                        mFixedPriceAdapter?.data?.get(0)?.car_type
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price =
                        mFixedPriceAdapter?.data?.get(0)?.estimate_price
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num =
                        mFixedPriceAdapter?.data?.get(0)?.car_num
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect =
                        mFixedPriceAdapter?.data?.get(0)?.isSelect==true
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof =
                        mFixedPriceAdapter?.data?.get(0)?.above_proof
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                        mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list
                    mUserCarNewListTopAdapter?.notifyDataSetChanged()

                    setCarSelectType()
                },
                response.price_cost_remark ?: ""
            )
            _binding.fixedPriceRecycleView.adapter = mFixedPriceAdapter
            // With more than two estimates, the fixed-price list starts cut short and the "more"
            // control is shown.
            if ((response.fixed_price_bean?.car_estimate_price_bean_list?.size ?: 0) > 2) {
                _binding.moreCarType.visibility = View.VISIBLE
                mFixedPriceAdapter?.setIsCutOut(true)
            } else {
                _binding.moreCarType.visibility = View.GONE
                mFixedPriceAdapter?.setIsCutOut(false)
            }
        } else {
            _binding.fixedPriceRecycleView.visibility = View.GONE
            _binding.fixedPriceLayout.visibility = View.GONE
        }

        mUserCarAllMainOutAdapter = UserCarNewListOfficialOutAdapter(
            response?.icar_type_info_bean_list ?: ArrayList(),
            {
                // Without a fixed-price group, top positions match the all-car list one to one, so
                // the top data is replaced wholesale. With one, the top list is left as built.
                if (fixedPriceList.isNullOrEmpty()){
                    mUserCarNewListTopAdapter?.replaceData(mUserCarAllMainOutAdapter?.data ?: ArrayList())
                }

                mUserCarNewListTopAdapter?.notifyDataSetChanged()

                setCarSelectType()
            },
            {
                if (fixedPriceList.isNullOrEmpty()){
                    mUserCarNewListTopAdapter?.replaceData(mUserCarAllMainOutAdapter?.data ?: ArrayList())
                }

                mUserCarNewListTopAdapter?.notifyDataSetChanged()

                setCarSelectType()
            },
            response?.price_cost_remark ?: ""
        )
        _binding.allRecycleView.adapter = mUserCarAllMainOutAdapter

        topPriceList = ArrayList()
        if (response?.fixed_price_bean != null) {
            // The fixed-price bean goes first, so top position 0 mirrors the fixed-price adapter.
            topPriceList.add(response.fixed_price_bean!!)
        }
        topPriceList.addAll(response?.icar_type_info_bean_list ?: ArrayList())
        mUserCarNewListTopAdapter = UserCarNewListTopAdapter(
            topPriceList
        ) {
            // Position 0 syncs back to the fixed-price adapter only when that group exists. Any
            // other position just refreshes the all-car list.
            if (it == 0 && !fixedPriceList.isNullOrEmpty()) {
                mFixedPriceAdapter?.data?.get(0)?.car_type_name =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type_name
                mFixedPriceAdapter?.data?.get(0)?.car_type =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_type
                mFixedPriceAdapter?.data?.get(0)?.estimate_price =
                    mUserCarNewListTopAdapter?.data?.get(0)?.estimate_price
                mFixedPriceAdapter?.data?.get(0)?.car_num =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_num
                mFixedPriceAdapter?.data?.get(0)?.isSelect =
                    mUserCarNewListTopAdapter?.data?.get(0)?.isSelect==true
                mFixedPriceAdapter?.data?.get(0)?.above_proof =
                    mUserCarNewListTopAdapter?.data?.get(0)?.above_proof
                mFixedPriceAdapter?.data?.get(0)?.car_estimate_price_bean_list =
                    mUserCarNewListTopAdapter?.data?.get(0)?.car_estimate_price_bean_list
                mFixedPriceAdapter?.notifyDataSetChanged()
            } else {
                mUserCarAllMainOutAdapter?.notifyDataSetChanged()
            }
            setCarSelectType()
        }
        _binding.recycleViewForCarType.adapter = mUserCarNewListTopAdapter

        val builder = LatLngBounds.Builder()
        latLngs?.forEach {
            builder.include(it)
        }

        // The camera move runs 200 ms later, giving bottomLayout time to be measured before its
        // height is read.
        _binding.backIv.postDelayed({
            mAMap?.run {
                val newLatLngBounds = builder.build()
                val screenHeight: Int = ScreenUtils.getScreenHeight(this@CarNewHailingPriceListActivity)
                // The bottom padding is half the screen height left above the bottom layout. For
                // example, a 2000 px screen with an 800 px layout gives (2000 - 800) / 2 = 600.
                // The other sides use 90, 90 and 230.
                moveCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        newLatLngBounds,
                        90, 90, 230,
                        (screenHeight - _binding.bottomLayout.measuredHeight) / 2
                    )
                )
            }

        }, 200)
    }


}
