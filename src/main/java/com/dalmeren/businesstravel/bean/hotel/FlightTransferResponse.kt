/*
 * Serializable wrapper for TransferFlight entries; the list is nullable but defaults to empty.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable
import java.util.ArrayList

data class FlightTransferResponse(val transfer_flight_infos: ArrayList<TransferFlight>? = arrayListOf()) :Serializable
