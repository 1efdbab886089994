package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

/**
 * 通程（中转）航班方案
 */
data class FlightTransferResponse1(
    val transfer_plans: ArrayList<TransferFlight1> = arrayListOf()
) : Serializable
