/*
 * Binds flight entries to the flight row, showing the airline logo, company and number, and
 * departure and arrival airports and times, then forwards a tapped flight to onItemClick.
 */
package com.dalmeren.businesstravel.adapter.newcar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.FlightInfo
import com.dalmeren.businesstravel.databinding.ItemCarFlightBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

class CarFlightAdapter(data: ArrayList<FlightInfo>, val onItemClick: (FlightInfo) -> Unit) :
    BaseQuickAdapter<FlightInfo, BaseViewHolder>(
        R.layout.item_car_flight,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: FlightInfo?) {
        with(ItemCarFlightBinding.bind(helper.itemView)) {
            ShowAirlineUtils.showAirlineLogo(
                mContext,
                logo,
                item?.flight_no?.substring(0, 2)
            )
            flight.text = "${item?.flight_company}\r${item?.flight_no}"
            dptPort.text = item?.dpt_airport_name
            dptTime.text = item?.dpt_time

            arrPort.text = item?.arr_airport_name
            arrTime.text = item?.arr_time


            helper.itemView.setOnClickListener {
                // A null item is still bound, but tapping it does nothing.
                item?.apply { onItemClick.invoke(this) }
            }
        }

    }
}
