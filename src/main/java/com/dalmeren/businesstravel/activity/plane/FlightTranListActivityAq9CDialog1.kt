/*
 * A callback that, when invoked, hands the held flight and cabin beans and agreement flag to the
 * activity: goOrderLeft when flight is 0, and goOrderRight for any other value.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean

class FlightTranListActivityAq9CDialog1(private val flight:Int, private val activity: FlightTranListActivity, private val flightBean:PlaneSearchResultBean.FlightInfosBean, private val cabinBean: PlaneTicketResultBean.CabinInfosBean, private val agreement:Boolean) : () -> Unit {

    override fun invoke() {

        if (flight == 0) {
            activity.goOrderLeft(flightBean, cabinBean, agreement)
        } else {
            activity.goOrderRight(flightBean, cabinBean, agreement)
        }
    }

}
