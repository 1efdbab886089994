/*
 * Runs an Alipay payment through PayTask on a worker thread and hands the result to a main-thread
 * Handler, which opens a result screen chosen by the order type. commonPayCarV2 stores the calling
 * Activity, the type string and the order detail objects in this singleton's fields. The worker
 * thread then posts the payV2result map as a message. handleMessage reads those same fields back
 * to pick the screen and its extra, so it always uses whatever the most recent call stored.
 */
package com.dalmeren.businesstravel.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask
import com.dalmeren.businesstravel.activity.common.CommonPaySuccessActivity
import com.dalmeren.businesstravel.activity.newcar.HomeFirstAutoNaviActivity
import com.dalmeren.businesstravel.bean.common.FlightTrainPayInfo
import com.dalmeren.businesstravel.bean.common.InternationalPayInfo
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo

object AliPayUtil {

    /**
     * The Activity used to launch the follow-up screen, and the one finished afterwards on several
     * success paths.
     */
    private var mContext: Activity? = null
    private var carInfo: CarOrderDetailResponse? = null
    private var hotelResponse: HotelOrderInfos? = null
    private var flightTrainResponse: FlightTrainPayInfo? = null
    private var internationalPayInfo: InternationalPayInfo? = null
    private var internationalHotelPayInfo: InternationalPayShowDetailInfo? = null
    /**
     * Both result fields are overwritten on every callback.
     */
    private var resultStatus: String? = ""
    private var resultMsg: String? = ""
    /**
     * Selects the success branch. The matched values are "plan_pay_type", "train_pay_type",
     * "international_plane_type", "international_hotel_pay_type", "auto_and_didi_pay_type",
     * "car_pay_type" and "hotel_pay_type".
     */
    private var mType: String? = ""
    /** 支付宝支付业务  */
    private const val SDK_PAY_FLAG = 1
    /**
     * Only the detail object that matches the type is used later. For example, type
     * "hotel_pay_type" sends hotelResponse as "order_detail" and ignores the others.
     */
    fun commonPayCarV2(
        context: Activity,
        type: String,
        payStr: String,
        carResponse: CarOrderDetailResponse? = null,
        hotelResponse: HotelOrderInfos? = null,
        flightTrain: FlightTrainPayInfo? = null,
        internationalPayInfo: InternationalPayInfo? = null,
        internationalHotelPayInfo: InternationalPayShowDetailInfo? = null)
    {
        mContext = context
        mType = type
        this.carInfo = carResponse
        this.hotelResponse = hotelResponse
        this.flightTrainResponse = flightTrain
        this.internationalPayInfo = internationalPayInfo
        this.internationalHotelPayInfo = internationalHotelPayInfo
        val payRunnable = Runnable {
            val alipay = PayTask(context)
            // payV2 blocks until the payment flow returns, which is why it runs inside this
            // Runnable.
            val result = alipay.payV2(payStr, true)
            LogUtil.e("支付宝支付结果：",result.toString())
            // what is set to SDK_PAY_FLAG so that handleMessage recognises the message, and obj
            // carries the raw result map.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // sendMessage moves the result from the worker thread onto the handler's Looper
            // thread, where starting activities and showing toasts take place.
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    /**
     * Handler() without arguments binds to the Looper of the thread that first initialises
     * AliPayUtil.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast is unchecked and assumes payV2 returned a String-to-String map.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    LogUtil.e("支付宝支付结果回调：" + payResult.getResult())
                    resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    resultMsg = payResult.getMemo()
                    if (resultStatus == "9000") {
                        ToastUtil.showShort("支付完成")
                        // Every branch of this when returns. As a result, the car and hotel checks
                        // and the final finish run only when mType matched none of the four
                        // branches.
                        when (mType) {
                            "plan_pay_type", "train_pay_type" -> {
                                mContext?.let { payContext ->
                                    payContext.startActivity(Intent(payContext, CommonPaySuccessActivity::class.java)
                                        .putExtra("order_type",mType)
                                        .putExtra("order_detail",flightTrainResponse))
                                }
                                // The plane and train paths, and the international plane path,
                                // return without finishing mContext.
                                return
                            }
                            "international_plane_type" -> {
                                mContext?.let { payContext ->
                                    payContext.startActivity(Intent(payContext, CommonPaySuccessActivity::class.java)
                                        .putExtra("order_type",mType)
                                        .putExtra("order_detail",internationalPayInfo))
                                }
                                return
                            }
                            "international_hotel_pay_type" -> {
                                mContext?.let { payContext ->
                                    payContext.startActivity(Intent(payContext, CommonPaySuccessActivity::class.java)
                                        .putExtra("order_type",mType)
                                        .putExtra("order_detail",internationalHotelPayInfo))
                                }
                                mContext?.finish()
                                return
                            }
                            "auto_and_didi_pay_type" -> {
                                // No extras are passed here, only the navigation screen is opened.
                                mContext?.let { payContext ->
                                    payContext.startActivity(Intent(payContext, HomeFirstAutoNaviActivity::class.java))
                                }
                                mContext?.finish()
                                return
                            }
                        }
                        // A type that matches nothing opens no screen, but mContext is still
                        // finished.
                        if ("car_pay_type" == mType) {
                            mContext?.let { payContext ->
                                payContext.startActivity(Intent(payContext, CommonPaySuccessActivity::class.java)
                                    .putExtra("order_type",mType)
                                    .putExtra("order_detail",carInfo))
                            }
                        } else if ("hotel_pay_type" == mType) {
                            mContext?.let { payContext ->
                                payContext.startActivity(Intent(payContext, CommonPaySuccessActivity::class.java)
                                    .putExtra("order_type",mType)
                                    .putExtra("order_detail",hotelResponse))
                            }
                        }
                        mContext?.finish()
                    } else {
                        // Status "6001" shows a fixed message. Any other non-success status shows
                        // the memo from the SDK.
                        if (resultStatus == "6001") {
                            ToastUtil.showShort("支付未完成")
                        } else {
                            ToastUtil.showShort(resultMsg)
                        }
                    }
                }
            }
        }
    }
}
