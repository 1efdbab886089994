/*
 * Each run asks the presenter for the driver location, using the activity's current orderId and
 * firstRequest.
 */
package com.dalmeren.businesstravel.activity.newcar

import java.util.TimerTask

class CarStatusNewDriverGeoTask(private var activity: CarStatusNewActivity) : TimerTask() {
    override fun run() {
        activity.mPresenter?.getDriverGeo(activity.orderId, activity.firstRequest)
    }
}
