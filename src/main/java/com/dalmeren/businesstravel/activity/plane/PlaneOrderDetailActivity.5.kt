package com.dalmeren.businesstravel.activity.plane

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFeeResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat

@BindEventBus
class PlaneOrderDetailActivity : NewBaseBindingActivity() {

    companion object

    private lateinit var _binding: ActivityPlaneOrderDetailBinding

    private var bean: PlaneOrderDetailResponse? = null
    private var orderNo: String? = ""
    /**
     * Builds the pay screen's trip summary from the loaded order. It needs bean and at least one
     * segment, or it throws. Because it calls finish(), the detail screen is gone after payment
     * starts.
     */
    private fun goPayActivity(){
        val info = bean?.segment_list?.get(0)
        // dpt_time is expected as "yyyy-MM-dd HH:mm". The text before the space, minus its first
        // five characters, gives "MM-dd", and the text after the space gives "HH:mm". In the
        // summary, \r separates fields on a line and \n starts the airline line.
        val price = "${info?.dpt_time?.split(" ")?.get(0)?.substring(5)} （${
            try {
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(info?.dpt_time ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }）\r${info?.dpt_time?.split(" ")?.get(1)}-${info?.arr_time?.split(" ")?.get(1)}\r${info?.dpt_city_name ?: ""}-${info?.arr_city_name}${"\n${info?.airline_name ?: ""}\r${info?.flight_no}\r${info?.dpt_airport_name}-${info?.arr_airport_name}"}"

        // Arrival city and date come from the first segment only, even when a return segment
        // exists.
        val arrCity = info?.arr_city_name ?: ""
        val arrDate = info?.arr_time ?: ""


        val list = ArrayList<String>()
        list.add(price)

        // A second segment means a round trip, so it adds a second summary entry in the same
        // format.
        if (bean!!.segment_list!!.size > 1) {//有往返程
            val info = bean?.segment_list?.get(1)
            val price = "${info?.dpt_time?.split(" ")?.get(0)?.substring(5)} （${
                try {
                    DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(info?.dpt_time ?: ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }）\r${info?.dpt_time?.split(" ")?.get(1)}-${info?.arr_time?.split(" ")?.get(1)}\r${info?.dpt_city_name}-${info?.arr_city_name}${"\n${info?.airline_name ?: ""}\r${info?.flight_no}\r${info?.dpt_airport_name}-${info?.arr_airport_name}"}"

            list.add(price)
        }

        val info2 = FlightTrainPayInfo()
        info2.orderId = orderNo
        info2.orderPrice = bean?.air_ticket_order_info?.order_price
        info2.orderTime = bean?.air_ticket_order_info?.order_time
        info2.isPersonal = bean?.air_ticket_order_info?.is_private ?: false
        // Only the exact string "1" marks the order as a government one.
        info2.isGov = "1" == bean?.air_ticket_order_info?.is_procurement
        info2.orderDetail = list
        info2.arrCity = arrCity
        info2.arrDate = arrDate
        info2.applyId = bean?.air_ticket_order_info?.apply_id ?: ""

        val intent = Intent(
            mContext as Context,
            CommonPayActivity::class.java
        )
        intent.putExtra("order_type", "plan_pay_type")
        intent.putExtra("order_id", orderNo)
        intent.putExtra("order_detail", info2)
        startActivity(intent)
        finish()
    }

    private fun getEleVoucher(ticket_id: String) {
        showProDialog()
        Retrofit.getRetrofit()!!
            .getEleVoucher(orderNo ?: "", ticket_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    // A null response shows the generic toast. A non-success ret_code shows the
                    // server's message.
                    resBean?.let { res ->
                        if ("10000" == res.ret_code) {
                            // data must be the PDF URL string. If the cast fails, for example
                            // because data is null, ret_msg is shown in a dialog instead of
                            // opening the viewer.
                            try {
                                val intent = Intent(mContext as Context, NewPDFActivity::class.java)
                                intent.putExtra("pdf_title", "电子预订单")
                                intent.putExtra("pdf_url", res.data as String)
                                startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                val dialog = CommonDialogFragment.Builder()
                                    .header("温馨提示")
                                    .message(res.ret_msg)
                                    .setPositiveButton("知道了") {}
                                    .build()
                                dialog.show(supportFragmentManager, "")
                            }
                        } else {
                            ToastUtil.showLong(res.ret_msg)
                        }
                    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * 预改签接口
     */
    private fun verifyChangingFee() {
        showProDialog()
        Retrofit.getRetrofit()!!.verifyChangingFee(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {

                        // ibe_change_fee is the current fare difference and rule_change_fee is the
                        // quoted one. If data is absent, both read null and compare equal, so the
                        // flow goes to payment.
                        if ((resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee == (resBean?.data as VerifyChangingFeeResponse?)?.rule_change_fee) {
                            // When the fees match and are zero, there is nothing to pay, so the
                            // change is confirmed directly.
                            if ((resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee == 0) {
                                confirmChanging0()
                            } else {
                                goPayActivity()
                            }
                        } else {
                            // When the fees differ, the in-page dialog shows both prices in the
                            // accent colour and makes the service number tap-to-call.
                            _binding.priceTv.text = "${(resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee}"
                            _binding.verifyDialog.visibility = View.VISIBLE
                            _binding.changeTv.text = SimpleText.from(
                                "由于航司价格变动，您本次的改签差价发生变化" +
                                        "原价:¥${(resBean?.data as VerifyChangingFeeResponse?)?.rule_change_fee}，现价:¥${(resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee}，" +
                                        "请选择继续按照现价改签或取消改签。" +
                                        "若有疑问请联系客服:${Global.Common.SERVICE_TEL_PHONE}"
                            ).all("¥${(resBean?.data as VerifyChangingFeeResponse?)?.rule_change_fee}").textColor(R.color.color_ef6e33)
                                .all("¥${(resBean?.data as VerifyChangingFeeResponse?)?.ibe_change_fee}")
                                .textColor(R.color.color_ef6e33)
                                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                                .onClick(_binding.changeTv) { _, _, _ ->
                                    AppUtil.callPhone(mContext as Context, Global.Common.SERVICE_TEL_PHONE)
                                }

                            // These listeners are set again on every check, so each one replaces
                            // the previous one.
                            _binding.cancelTv.setOnClickListener {
                                _binding.verifyDialog.visibility = View.GONE
                            }
                            // Confirming goes ahead at the current price (ibe_change_fee) through
                            // the normal pay flow.
                            _binding.confirmTv.setOnClickListener {
                                goPayActivity()
                            }
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Confirms a change that costs nothing. On success it reloads the order through
     * getOrderDetail.
     */
    fun confirmChanging0() {
        showProDialog()
        Retrofit.getRetrofit()!!.confirmChanging0(UserManager.getUserId(), orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        getOrderDetail()
                    } else {
                        // A failure shows the generic message, not ret_msg.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }
}
