/*
 * Handles the change-segment response on the order detail screen. It clears the progress dialog
 * first, then on success opens a navigation dialog built from the response, the flight type and a
 * refund flag. The dialog gets three callbacks: one starts rescheduling (or explains that it is
 * blocked), one opens the refund screen, and one asks the activity for a segment's stops. Error
 * codes toast the server message, and transport failures go to the activity's `error` handler.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.Gravity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.plan.PlaneChangeSegmentResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneNavigationDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneOrderDetailNavigationObserver(private val activity: PlaneOrderDetailActivity) : BaseResponseObserver<PlaneChangeSegmentResponse>() {

    override fun onSuccess(resBean: BaseResponse<PlaneChangeSegmentResponse>?) {
        // Dismissed before any branch, so the spinner closes on every success-callback path.
        activity.dismissProDialog()

        if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
            val planeChangeSegmentResponse = resBean.data as PlaneChangeSegmentResponse
            val flight_type = activity.bean?.air_ticket_order_info?.flight_type
            // True only for a positive `changeRefund`; 0 or a negative value gives false.
            val isRefund = activity.changeRefund > 0
            // Runs only when the dialog fires it, so `activity.bean` is read at click time, not
            // now.
            val changeSignClick = {
                // Transfer flights flagged "1" cannot be changed online; show the service hotline instead
                if ("1" == activity.bean?.air_ticket_order_info?.is_g5_transfer_notice) {
                    val fragment = CommonDialogFragment.Builder()
                        .setGravity(Gravity.START)
                        .simpleTextMessage(SimpleText.from("因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff))
                        .setTextOnclick { AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE) }
                        .setPositiveButton(activity.getString(R.string.i_know)) {

                        }
                        .build()
                    fragment.show(activity.supportFragmentManager, "")
                } else {
                    // Otherwise the whole order bean goes to the changing screen under "data".
                    val intent1 = Intent(activity.mContext, PlaneChangingActivity::class.java)
                    intent1.putExtra("data", activity.bean)
                    activity.startActivity(intent1)
                }
            }

            // Passes the same order bean to the refund screen, with no transfer check.
            val refundChangeClick = {
                val intent1 = Intent(activity.mContext, PlaneRefundActivity::class.java)
                intent1.putExtra("data", activity.bean)
                activity.startActivity(intent1)
            }

            // The trailing lambda forwards the chosen segment index and the dialog's own refund
            // flag to `getPlaneStop`; that `isRefund` parameter shadows the outer value.
            val dialogFragment = PlaneNavigationDialogFragment.newInstance(planeChangeSegmentResponse, flight_type, isRefund,
                changeSignClick,
                refundChangeClick
            ) { which, isRefund -> activity.getPlaneStop(which, isRefund) }
            dialogFragment.show(activity.supportFragmentManager, "")
        } else {
            // Shows the server's message; no dialog is opened.
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
