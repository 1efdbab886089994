package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.utils.ToastUtil

@BindEventBus
class CarNewHomeActivity: BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
    CarNewHomeContract.View,
    GeocodeSearch.OnGeocodeSearchListener{
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding
    private var isMoreCarOrder = false
    private var  isPersonal = false
    private var mLocationClient: AMapLocationClient? = null
    private var mSelectBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    private var isFirst = true

    // Returns false and shows a dialog or toast when booking can't go on yet
    private fun checkCorrect(isSkip: Boolean?=false): Boolean{
        // Shown only while the "user_car_more_order_hint" flag is set. "继续用车" clears the flag, so
        // later checks skip this dialog. This branch always returns false; when isSkip is true,
        // the positive button starts the booking screen itself.
        if (unFinishOrderIdList.isNotEmpty() && isMoreCarOrder && kv.decodeBool("user_car_more_order_hint")){
            val builder = CommonDialogNewNewFragment.Builder()
                .message("您存在未完成的用车订单，用车完成后不要忘记支付哦。")
                .setNegativeButton("查看订单", onNegativeListener = {
                    if(unFinishOrderIdList.size==1){
                        startActivity(Intent(this@CarNewHomeActivity,CarOrderDetailActivity::class.java)
                            .putExtra("order_id",unFinishOrderIdList[0]))
                    }else{
                        startActivity(Intent(this@CarNewHomeActivity,UseCarOrderListActivity::class.java))
                    }

                })
                .setPositiveButton("继续用车",  onPositiveListener = {
                    kv.encode("user_car_more_order_hint",false)
                    if((mEstimatePriceParameter.passenger_member_id==null||mEstimatePriceParameter.passenger_member_id!!.isNotEmpty())&&isSkip==true){
                        // Service type "2" and "3" each open their own screen. Any other value
                        // closes the dialog without opening anything.
                        if(mEstimatePriceParameter.service_type=="2"){
                            startActivity(Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                                .putExtra("arrive_city",startAddressCity)
                                .putExtra("car_list_parameter",mEstimatePriceParameter)
                                .putExtra("user_car_type",isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data",mSelectBean))
                        }
                        if(mEstimatePriceParameter.service_type=="3"){
                            startActivity(Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                                .putExtra("arrive_city",startAddressCity)
                                .putExtra("car_list_parameter",mEstimatePriceParameter)
                                .putExtra("user_car_type",isPersonal)
                                .putExtra("user_car_member_list",memberListInfo)
                                .putExtra("user_car_ids",ids)
                                .putExtra("user_car_apply_data",mSelectBean))
                        }
                    }
                })
            builder.build().show(supportFragmentManager,"")
            return false
        }
        // Without multi-order mode, any unfinished order blocks booking. This dialog has no way to
        // continue.
        if (unFinishOrderIdList.isNotEmpty()&&!isMoreCarOrder){
            val builder = CommonDialogNewNewFragment.Builder()
                .message("您存在未完成的用车订单，须完成后再叫车。")
                .setNegativeButton("稍后再说", onNegativeListener = {

                })
                .setPositiveButton("查看订单", onPositiveListener = {
                    if(unFinishOrderIdList.size==1){
                       startActivity(Intent(this,CarOrderDetailActivity::class.java)
                        .putExtra("order_id",unFinishOrderIdList[0]))
                    }else{
                        startActivity(Intent(this,UseCarOrderListActivity::class.java))
                    }

                })
            builder.build().show(supportFragmentManager,"")
            return false
        }
        // A null passenger_member_id passes this check. Only an empty value counts as no passenger
        // chosen.
        if(mEstimatePriceParameter.passenger_member_id!=null&&mEstimatePriceParameter.passenger_member_id!!.isEmpty()){
            ToastUtil.showShort("请选择用车人")
            return false
        }
        // Personal bookings skip the scene check. A null sence_type passes, as it does for the
        // passenger.
        if(mEstimatePriceParameter.sence_type!=null&&mEstimatePriceParameter.sence_type!!.isEmpty()&&!isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view gets each lifecycle callback forwarded from this activity, including state
        // saving.
        _binding.mapShow.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        _binding.mapShow.onResume()
        (presenter as CarNewHomePresenter).notFinishedOrder(isFirst)
        isFirst = false
        (presenter as CarNewHomePresenter).getAlert("car_query")
    }

    override fun onPause() {
        super.onPause()
        _binding.mapShow.onPause()
    }
    override fun onStop() {
        super.onStop()
        // Stops location updates while the screen is not visible. The client stays alive until
        // onDestroy.
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        // The map and location client are released before super.onDestroy.
        _binding.mapShow.onDestroy()
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        _binding.mapShow.onSaveInstanceState(outState)
    }

    override fun showNotFinishOrder(orderIds: ArrayList<String>,isMoreCarOrder:Boolean) {
        _binding.unfinishedOrderLayout.visibility = View.VISIBLE
        // checkCorrect and the click handlers read this list to decide whether to block booking.
        unFinishOrderIdList = orderIds
        this.isMoreCarOrder = isMoreCarOrder
        if (isMoreCarOrder){
            _binding.unFinishTv.text = "您存在未完成的用车订单，用车完成后不要忘记支付哦。"
        }else{
            _binding.unFinishTv.text = "您存在未完成订单，须完成后，再用车"
        }
        _binding.unfinishedOrderLayout.setOnClickListener {
            // One order opens its detail page by id. More than one opens the order list.
            if(unFinishOrderIdList.size==1){
                startActivity(Intent(this@CarNewHomeActivity,CarOrderDetailActivity::class.java)
                    .putExtra("order_id",unFinishOrderIdList[0]))
            }else{
                startActivity(Intent(this@CarNewHomeActivity,UseCarOrderListActivity::class.java))
            }
        }
    }

    override fun hideOrderLayout() {
        // Clearing the list lets checkCorrect move on to the passenger and scene checks.
        unFinishOrderIdList = arrayListOf()
        _binding.unfinishedOrderLayout.visibility = View.GONE
    }

    override fun showConfirmPassenger(it: ChooseMemberResponse?,isFirst: Boolean?) {
        // Acts only when the response has at least one id. The ids are kept so they can be passed
        // on as "user_car_ids".
        if(it?.confirm_certificate_ids!=null&&(it.confirm_certificate_ids?.size ?: 0)>0){
            ids = it.confirm_certificate_ids as ArrayList<String>
            (presenter as CarNewHomePresenter).getPassengers(it.confirm_certificate_ids ?: arrayListOf(), isFirst = isFirst)
        }
    }




   /**
    * An empty list means there are no unfinished orders.
    */
   private var unFinishOrderIdList = arrayListOf<String>()
    private var startAddressCity = ""
    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var ids = arrayListOf<String>()

}
