/*
 * A () -> Unit object whose invoke body is empty, doing nothing.
 */
package com.dalmeren.businesstravel.activity.plane

object FlightTranListActivityCloseDialog2:() -> Unit {

    override fun invoke() {

    }

}
