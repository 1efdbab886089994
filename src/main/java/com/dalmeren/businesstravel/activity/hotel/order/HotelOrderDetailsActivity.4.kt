package com.dalmeren.businesstravel.activity.hotel.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.HotelOrderDetailsLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelOrderDetailsActivity : BaseMvpActivity<HotelOrderDetailContract.View,
        HotelOrderDetailPresenter>(), HotelOrderDetailContract.View {

    private lateinit var _binding: HotelOrderDetailsLayoutBinding
    private var orderId = ""

    /**
     * Sets the two bottom buttons, lookDetail and the status label from the order status code.
     * There is no else branch, so an unknown code leaves every view as the previous call set it.
     */
    private fun orderStatus(status: String, liveDate: String) {
        // 根据订单状态设置底部按钮和状态文字，未知状态不做处理
        when (status) {
            //0:审批中
            "0" -> {
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "取消订单"
                _binding.imageStatus.text = "审批中"
            }
            //00:待送审
            "00" -> {
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "取消订单"
                _binding.next.text = "立即送审"

                _binding.imageStatus.text = "待送审"
            }
            "01"->{
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "取消订单"
                _binding.next.text = "立即支付"

                _binding.imageStatus.text = "待付款"
            }
            "02","09"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "再次预订"
                if (status == "02") {
                    _binding.imageStatus.text = "已取消"
                }else{
                    _binding.imageStatus.text = "已完成"
                }
            }
            "03"->{
                _binding.lookDetail.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the left button's space, so "next" stays in its
                // usual place.
                _binding.cancel.visibility = View.INVISIBLE
                _binding.next.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                //待确认
                _binding.imageStatus.text = "待确认"
            }
            "04"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.text = "再次预订"
                _binding.imageStatus.text = "预订失败"
            }
            "-1","07"->{
                _binding.lookDetail.visibility = View.GONE
                // INVISIBLE keeps the left button's space, as in status "03".
                _binding.cancel.visibility = View.INVISIBLE
                _binding.next.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                if (status == "-1") {
                    // Only the rejected case ("-1") shows the fail view. No other branch here
                    // changes it.
                    _binding.fail.visibility = View.VISIBLE
                    _binding.imageStatus.text = "被驳回"
                }else{
                    //退房中
                    _binding.imageStatus.text = "退房中"
                }
            }
            "05", "06"->{
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.VISIBLE
                _binding.cancel.text = "退订"
                _binding.next.text = "续订"
                if ("05" == status) {
                    //待入住  部分待入住
                    _binding.imageStatus.text = "待入住"
                }else{
                    _binding.imageStatus.text = "部分待入住"
                }
            }
            "08"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                _binding.imageStatus.text = "已退订"
            }
            "11"->{
                _binding.lookDetail.visibility = View.VISIBLE
                // The current time goes in as a millisecond string so it is formatted by the same
                // call as liveDate. When the stay starts today, the unsubscribe action is replaced
                // by "查看明细" and lookDetail is hidden.
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                }else{
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }

                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "续订"
                //已入住
                _binding.imageStatus.text = "已入住"
            }
            "12"->{
                _binding.lookDetail.visibility = View.GONE
                _binding.cancel.visibility = View.VISIBLE
                // This status offers only the details button, so the right button is removed
                // entirely.
                _binding.next.visibility = View.GONE
                _binding.cancel.text = "查看明细"
                //部分退房中
                _binding.imageStatus.text = "部分退房中"
            }
            "13"->{
                _binding.lookDetail.visibility = View.GONE
                //查看明细
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                //待退款
                _binding.imageStatus.text = "待退款"
            }
            "14"->{
                _binding.lookDetail.visibility = View.VISIBLE
                // Same check-in-today rule as status "11".
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                } else {
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }
                //部分已退款
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "续订"
                _binding.imageStatus.text = "部分已退款"
            }
            "15"->{
                _binding.lookDetail.visibility = View.GONE
                //查看明细
                _binding.cancel.visibility = View.VISIBLE
                _binding.cancel.text = "查看明细"
                _binding.next.visibility = View.VISIBLE
                _binding.next.text = "再次预订"
                //已退款
                _binding.imageStatus.text = "已退款"
            }
            "16"->{
                _binding.lookDetail.visibility = View.VISIBLE
                // Same check-in-today rule as status "11". The right button is decided separately
                // below.
                if (ExtendClass.timeDate("${System.currentTimeMillis()}") == ExtendClass.timeDate(liveDate)) {
                    _binding.lookDetail.visibility = View.GONE
                    //查看明细
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "查看明细"
                } else {
                    _binding.lookDetail.visibility = View.VISIBLE
                    _binding.cancel.visibility = View.VISIBLE
                    _binding.cancel.text = "退订"
                }
                _binding.next.visibility = View.VISIBLE
                // Dates are compared as strings here, so the order is right only while both sides
                // share one fixed-width, zero-padded format. If today's date comes back null it
                // becomes an empty string, which never passes against a non-empty day, so the
                // button stays "续订".
                if ((ExtendClass.timeDate("${System.currentTimeMillis()}") ?: "") >= DateUtils.getDayAfter(ExtendClass.timeDate(liveDate))) {
                    _binding.next.text = "再次预订"
                } else {
                    _binding.next.text = "续订"
                }
                //部分待退款
                _binding.imageStatus.text = "部分待退款"
            }
        }

        // The colour is chosen from the label just written, not from the status code. Renaming a
        // label in the block above silently moves it to the blue fallback at the end.
        if (_binding.imageStatus.text.toString() == "已取消") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_9b9b9b))
        }else if (_binding.imageStatus.text.toString() == "待送审") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "审批中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "被驳回") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff0000))
        }else if (_binding.imageStatus.text.toString() == "退房中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "待付款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "已完成") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_00c777))
        }else if (_binding.imageStatus.text.toString() == "待确认") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "预订失败") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff0000))
        }else if (_binding.imageStatus.text.toString() == "待入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }else if (_binding.imageStatus.text.toString() == "部分待入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }else if (_binding.imageStatus.text.toString() == "已退订") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_9b9b9b))
        }else if (_binding.imageStatus.text.toString() == "已入住") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_00c777))
        }else if (_binding.imageStatus.text.toString() == "部分退房中") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "待退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "部分已退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "已退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else if (_binding.imageStatus.text.toString() == "部分待退款") {
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_ff5500))
        }else{
            _binding.imageStatus.setTextColor(ContextCompat.getColor(this,R.color.color_0068ff))
        }

    }

    private var mPresenter: HotelOrderDetailPresenter? = null

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh happens only when the started screen reports RESULT_OK for one of these
        // request codes. Any other result leaves the shown detail unchanged.
        if (requestCode == 104 || requestCode == 105 || requestCode == 180) {
            if (resultCode == Activity.RESULT_OK) {
                // Nothing is refreshed while mPresenter is null.
                mPresenter?.getHotelOrderDetail(orderId)
            }
        }
    }

    /**
     * Delivered on the main thread because the handler ends in a view refresh. Every posted String
     * reaches this method, so only the exact "pay_success_refresh_status" value triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ("pay_success_refresh_status" == str) {
            mPresenter?.getHotelOrderDetail(orderId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result must be set before super finishes the activity. The caller always receives
        // RESULT_OK on back, whether or not anything changed.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object
}
