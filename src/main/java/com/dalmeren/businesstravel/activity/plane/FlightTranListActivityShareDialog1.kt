/*
 * A callback that routes a chosen cabin onward when invoked. Cabins whose source is "1", "3" or
 * "4" open a further dialog on the activity: aq9CDialog when the airline is "9C" or "AQ",
 * otherwise source134Dialog, both given 0 as the last argument. Any other source goes straight to
 * goOrderLeft when flight is 0, or to goOrderRight otherwise.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean

class FlightTranListActivityShareDialog1(private val cabinBean: PlaneTicketResultBean.CabinInfosBean, private val flightBean:PlaneSearchResultBean.FlightInfosBean, private val activity: FlightTranListActivity,private val agreement:Boolean, private val flight:Int):() -> Unit {

    override fun invoke() {
        if (cabinBean.source == "1" || cabinBean.source == "3" || cabinBean.source == "4") {
            if (flightBean.airline == "9C" || flightBean.airline == "AQ") {
                activity.aq9CDialog(flightBean,cabinBean,agreement,0)
            } else {
                activity.source134Dialog(flightBean, cabinBean, agreement,0)
            }
        } else {
            if (flight == 0) {
                activity.goOrderLeft(flightBean, cabinBean, agreement)
            } else {
                activity.goOrderRight(flightBean, cabinBean, agreement)
            }
        }
    }

}
