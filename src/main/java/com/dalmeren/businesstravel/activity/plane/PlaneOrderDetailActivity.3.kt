package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityPlaneOrderDetailBinding
    private var bean: PlaneOrderDetailResponse? = null
    private var changeRefund=0
    private var orderStatus: String? = ""

    companion object

    private fun showBtn(){
        // Status codes not listed here leave btn, btn1, detailTv and checkTv as they already were.
        when(orderStatus){
            "00" ->{
                _binding.btn.text="立即送审"
                _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
                _binding.btn1.text="取消订单"
                _binding.btn1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                _binding.detailTv.visibility= View.VISIBLE
                _binding.btn.visibility= View.VISIBLE
                _binding.btn1.visibility= View.VISIBLE
                _binding.checkTv.visibility= View.GONE
            }
            "0","1" ->{
                if("1"==orderStatus){
                    // An order with a parent order number and a price text of exactly "0" gets a
                    // confirm-change button instead of a payment button.
                    if(!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)&&_binding.priceTv.text=="0"){
                        _binding.btn.text="确认改签"
                    }else{
                        val is_procurement=bean?.air_ticket_order_info?.is_procurement
                        val is_unit_or_card=bean?.air_ticket_order_info?.is_unit_or_card
                        // Both flags must be "1" to request ticketing. A null or any other value
                        // falls back to immediate payment.
                        if("1"==is_procurement&&"1"==is_unit_or_card){
                            _binding.btn.text="申请出票"
                        }else{
                            _binding.btn.text="立即支付"
                        }
                    }
                    _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
                    _binding.btn1.text="取消订单"
                    _binding.btn1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                    _binding.detailTv.visibility= View.VISIBLE
                    _binding.btn.visibility= View.VISIBLE
                    _binding.btn1.visibility= View.VISIBLE
                    _binding.checkTv.visibility= View.GONE
                }else{
                    _binding.btn.text="取消订单"
                    _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                    _binding.btn.visibility= View.VISIBLE
                    _binding.btn1.visibility= View.GONE
                    _binding.detailTv.visibility= View.VISIBLE
                    _binding.checkTv.visibility= View.GONE
                }
            }
            "-1","2","4","5","6","12","13","14","15","16","17" ->{
                _binding.btn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                _binding.btn.text="查看明细"
                _binding.btn.visibility= View.VISIBLE
                _binding.detailTv.visibility= View.GONE
                _binding.btn1.visibility= View.GONE
                _binding.checkTv.visibility= View.GONE
            }
        }
        //统计改签退票的数量
        bean?.passenger_list2?.forEach {
            // changeRefund is a field and is not zeroed here, so each call adds onto the earlier
            // total; only whether it is above zero is used below.
            changeRefund += it.refund_change_check_btn?:0
        }
        var isBibi=false
        bean?.passenger_list2?.forEach{
            if(!it.ticket_list.isNullOrEmpty()){
                for(b in it.ticket_list){
                    // break leaves only this passenger's ticket loop. forEach still visits the
                    // rest, but once isBibi is true it stays true.
                    if(b.ticket_status=="02"||b.ticket_status=="07"||b.ticket_status=="12"){
                        isBibi=true
                        break
                    }
                }
            }
        }
        if(changeRefund>0){
            _binding.changingTv.visibility=View.VISIBLE
            _binding.refundTv.visibility=View.VISIBLE
        }else{
            _binding.changingTv.visibility=View.GONE
            _binding.refundTv.visibility=View.GONE
        }
        if(isBibi){
            _binding.eleTv.visibility=View.VISIBLE
        }else{
            _binding.eleTv.visibility=View.GONE
        }
        // This must run after the two visibility blocks above. refundTv always matches changingTv,
        // so checking changingTv and eleTv is enough to decide whether the whole row is hidden.
        if(_binding.changingTv.visibility==View.GONE&&_binding.eleTv.visibility==View.GONE){
            _binding.changingLayout.visibility=View.GONE
        }else{
            _binding.changingLayout.visibility=View.VISIBLE
        }
    }

    fun getPlaneStop(fltNo: String?, dptDate: String?) {
        showProDialog()
        // A null date or flight number is sent as an empty string, not as null.
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dptDate?:"",fltNo?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneStopResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneStopResponse>?) {
                    dismissProDialog()
                    if(resBean!=null){
                        // Only ret_code "10000" with non-null data counts as success. Any other
                        // code shows the server's message.
                        if("10000" == resBean.ret_code && resBean.data != null){
                            // The reply can arrive after the activity has finished. Showing a
                            // dialog fragment then would fail, so the stops are dropped.
                            if (!isFinishing && !isDestroyed) {
                                val baggageFragment = PlaneStopFragment.newInstance((resBean.data as PlaneStopResponse).flight_stop_infos)
                                baggageFragment.show(supportFragmentManager, "")
                            }
                        }else{
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    }else{
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}
