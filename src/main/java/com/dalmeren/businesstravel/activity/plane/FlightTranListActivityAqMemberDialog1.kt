/*
 * A callback that, when invoked, passes the held flight bean, cabin bean and agreement flag to the
 * activity's goOrderLeft if flight is 0, or to goOrderRight for every other flight value.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean

class FlightTranListActivityAqMemberDialog1(private val flight:Int, private val activity: FlightTranListActivity, private val flightBean:PlaneSearchResultBean.FlightInfosBean, private val cabinBean: PlaneTicketResultBean.CabinInfosBean, private val agreement:Boolean): () -> Unit {

    override fun invoke() {
        if (flight == 0) {
            activity.goOrderLeft(flightBean, cabinBean, agreement)
        } else {
            activity.goOrderRight(flightBean, cabinBean, agreement)
        }
    }

}
