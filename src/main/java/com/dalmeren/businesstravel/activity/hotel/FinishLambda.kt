/*
 * Wraps a HotelDetailActivity so a no-argument callback finishes it.
 */
package com.dalmeren.businesstravel.activity.hotel

class FinishLambda(private val activity: HotelDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
