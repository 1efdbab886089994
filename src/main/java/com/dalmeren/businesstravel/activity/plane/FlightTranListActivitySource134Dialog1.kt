/*
 * A callback that, when invoked, opens the activity's aqMemberDialog, passing flight through, only
 * for a cabin whose source is "4" and product_type is "PRO_N". Every other cabin goes to
 * goOrderLeft when flight is 0, or to goOrderRight otherwise, with the same beans and agreement
 * flag.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean

class FlightTranListActivitySource134Dialog1(private val cabinBean: PlaneTicketResultBean.CabinInfosBean, private val activity: FlightTranListActivity, private val flightBean: PlaneSearchResultBean.FlightInfosBean,private val agreement:Boolean, private val flight:Int): () -> Unit {

    override fun invoke() {
        if (cabinBean.source == "4" && cabinBean.product_type == "PRO_N") {
            activity.aqMemberDialog(flightBean,cabinBean,agreement,flight)
        } else {
            if (flight == 0) {
                activity.goOrderLeft(flightBean, cabinBean, agreement)
            } else {
                activity.goOrderRight(flightBean, cabinBean, agreement)
            }
        }
    }

}
