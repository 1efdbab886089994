/*
 * Turns an aircraft-age response into display text on the order detail screen and refreshes that
 * screen's flight lists. On success with a non-empty age, it writes a formatted age into the leg
 * of `mFlightG5Info` that `type` selects. That info goes into the first row of the G5 detail
 * adapter. The raw age goes into the `flightAdapter` row at `seg`. Failures change nothing, and
 * exceptions are caught and printed.
 */
package com.dalmeren.businesstravel.activity.plane

import android.text.TextUtils
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * `type` picks the leg field ("first" or "two", anything else skips it), and `seg` is the row
 * index in `flightAdapter`.
 */
class PlaneFlightAgeObserver(private val type: String, private val activity: PlaneOrderDetailActivity, private val seg: Int)
    : BaseResponseObserver<FlightAgeResponse>() {

    override fun onSuccess(resBean: BaseResponse<FlightAgeResponse>?) {
        try {
            if (resBean != null && resBean.ret_code == SUCCESS_RESPONSE) {
                // A missing or empty age skips every update, so earlier text stays on screen.
                if (resBean.data != null && !TextUtils.isEmpty(resBean.data.aircraft_age)) {
                    if ("first" == type) {
                        // For example, an age of "5" is stored as " | 5年".
                        activity.mFlightG5Info?.first_age = " | " + resBean.data.aircraft_age + "年"
                        activity.mFlightCathayDetailOutAdapter?.data?.get(0)?.flight = activity.mFlightG5Info
                        activity.mFlightCathayDetailOutAdapter?.notifyDataSetChanged()
                    } else if ("two" == type) {
                        activity.mFlightG5Info?.two_age = " | " + resBean.data.aircraft_age + "年"
                        activity.mFlightCathayDetailOutAdapter?.data?.get(0)?.flight = activity.mFlightG5Info
                        activity.mFlightCathayDetailOutAdapter?.notifyDataSetChanged()
                    }

                    // The unformatted age is written here whatever `type` is; an index past the
                    // list end throws and lands in the catch below.
                    activity.flightAdapter?.data?.get(seg)?.age = resBean.data.aircraft_age
                    activity.flightAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures leave the displayed ages unchanged.
     */
    override fun onFailure(e: Throwable) {
    }
}
