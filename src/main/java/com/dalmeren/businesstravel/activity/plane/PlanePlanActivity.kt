/*
 * Shows the detail screen for one flight. initView wires the back button and a four-tab radio
 * group to a ViewPager, reads the flight item passed as the "data" extra and calls getData.
 * getData requests the detail from the server using fields of that item. On a success code it
 * stores the response and calls initData, which builds four fragments from the response and fills
 * the pager. Both the item and the response are kept in fields so initData can pass them to the
 * fragments, and initData must run only after resultBean is set.
 */
package com.dalmeren.businesstravel.activity.plane

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.VpAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityFlightPlanLayoutBinding
import com.dalmeren.businesstravel.fragment.flight.FlightAirportFragment
import com.dalmeren.businesstravel.fragment.flight.FlightFactorFragment
import com.dalmeren.businesstravel.fragment.flight.FlightStateFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Description: 飞机详情页
 */

class PlanePlanActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView; every other method reads it, so none of them may run before
     * that.
     */
    private lateinit var _binding: ActivityFlightPlanLayoutBinding
    /**
     * Server response, null until a successful reply arrives; it is handed unchanged to all four
     * fragments.
     */
    private var resultBean:FlightSecondDetailResponse?= null
    /**
     * Flight item from the launching intent; stays null when there is no "data" extra, which
     * leaves the title blank and every request field empty.
     */
    private var varItemInfoBean:FlightDetailResultBean.VarItemInfoBean?= null

    override fun getContentView(): View {
        _binding = ActivityFlightPlanLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        _binding.backIv.setOnClickListener { finish() }

        // Checked before the listener below is attached, so this check does not run it; the
        // indicator images keep their layout state until a tab is tapped.
        _binding.rb1.isChecked = true

        // Each tab shows only its own indicator image and moves the pager to the matching page,
        // e.g. rb3 shows img3 and selects page 2, so these indexes must follow the fragment order
        // built in initData.
        _binding.rg.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb1 -> {
                    _binding.img1.visibility = View.VISIBLE
                    _binding.img2.visibility = View.INVISIBLE
                    _binding.img3.visibility = View.INVISIBLE
                    _binding.img4.visibility = View.INVISIBLE
                    _binding.viewPage.currentItem = 0
                }
                R.id.rb2 -> {
                    _binding.img1.visibility = View.INVISIBLE
                    _binding.img2.visibility = View.VISIBLE
                    _binding.img3.visibility = View.INVISIBLE
                    _binding.img4.visibility = View.INVISIBLE
                    _binding.viewPage.currentItem = 1
                }
                R.id.rb3 -> {
                    _binding.img1.visibility = View.INVISIBLE
                    _binding.img2.visibility = View.INVISIBLE
                    _binding.img3.visibility = View.VISIBLE
                    _binding.img4.visibility = View.INVISIBLE
                    _binding.viewPage.currentItem = 2
                }
                R.id.rb4 -> {
                    _binding.img1.visibility = View.INVISIBLE
                    _binding.img2.visibility = View.INVISIBLE
                    _binding.img3.visibility = View.INVISIBLE
                    _binding.img4.visibility = View.VISIBLE
                    _binding.viewPage.currentItem = 3
                }
            }
        }

        _binding.refreshLayout.setDragRate(1f)

        if (intent.hasExtra("data")){
            // The nullable cast lets a null extra through, but a value of another type throws
            // ClassCastException.
            varItemInfoBean = intent.getSerializableExtra("data") as FlightDetailResultBean.VarItemInfoBean?
        }

        _binding.titleTv.text = varItemInfoBean?.flt_no
        getData()
    }


    private fun getData(){
        showProDialog()
        // A missing item sends empty strings for every field. Only the part of de_date before the
        // first space is sent, so "A B" becomes "A"; a flight that has not left yet has no de_date,
        // and its planned dp_date is sent.
        Retrofit.retrofit!!.getFlightSecondDetail(varItemInfoBean?.dpcode?:"",
            varItemInfoBean?.apcode?:"",
            varItemInfoBean?.flt_no?:"",
            varItemInfoBean?.c_flt_no?:"",
            (varItemInfoBean?.de_date?.takeUnless { it.isEmpty() } ?: varItemInfoBean?.dp_date)?.split(" ")?.get(0)?:""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSecondDetailResponse>(){
                override fun onSuccess(resBean: BaseResponse<FlightSecondDetailResponse>?) {
                    // A null response skips this block and shows a generic server error toast
                    // instead.
                    resBean?.run {
                        // Only a matching ret_code stores the data and builds the pages; any other
                        // code shows the server message and leaves the pager empty.
                        if (SUCCESS_RESPONSE == ret_code){
                            resultBean = data
                            initData()
                        }else{
                            ToastUtil.showLong(ret_msg)
                        }
                    }?: ToastUtil.showShort("服务端异常，请稍后再试")
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }


    private fun initData(){
        val arrayList = ArrayList<Fragment>()
        val stateAndFactorArgs = Bundle()
        // The state and factor fragments share this one Bundle, so each gets both the response and
        // the original flight item.
        stateAndFactorArgs.putSerializable("data",resultBean)
        stateAndFactorArgs.putSerializable("result",varItemInfoBean)

        val departureAirportArgs = Bundle()
        departureAirportArgs.putSerializable("data",resultBean)
        // Both airport pages use FlightAirportFragment and differ only by type, 1 here and 2 in
        // the Bundle below.
        departureAirportArgs.putInt("type",1)

        val arrivalAirportArgs = Bundle()
        arrivalAirportArgs.putSerializable("data",resultBean)
        arrivalAirportArgs.putInt("type",2)

        val stateFragment = FlightStateFragment()
        stateFragment.arguments = stateAndFactorArgs
        val factorFragment = FlightFactorFragment()
        factorFragment.arguments = stateAndFactorArgs
        val departureAirportFragment = FlightAirportFragment()
        departureAirportFragment.arguments = departureAirportArgs
        val arrivalAirportFragment = FlightAirportFragment()
        arrivalAirportFragment.arguments = arrivalAirportArgs
        // The order of adding sets page indexes 0 to 3, which the tab listener relies on.
        arrayList.add(stateFragment)
        arrayList.add(factorFragment)
        arrayList.add(departureAirportFragment)
        arrayList.add(arrivalAirportFragment)
        val vpAdapter = VpAdapter(supportFragmentManager, arrayList)
        // A limit of 4 covers all four pages, so they stay created while the user switches tabs.
        _binding.viewPage.setOffscreenPageLimit(4)
        _binding.viewPage.adapter = vpAdapter
        _binding.viewPage.currentItem = 0

    }
}
