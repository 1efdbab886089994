/*
 * Holds one flight segment's details for an invoice as mutable text fields.
 */
package com.dalmeren.businesstravel.bean.invoice

/**
 * Every field defaults to an empty string when omitted, yet still accepts null.
 */
data class FlightDetailInfo(
    var departure_station: String? ="",
    var destination_station: String?="",
    var carrier: String?="",
    var flight: String?="",
    var cabin_class: String?="",
    var cabin_name: String?="",
    var date: String?="",
    var time: String?="",
    var fare_basis: String?="",
    var effective_date: String?="",
    var expiry_date: String?="",
    var baggage_allowance: String?="",
)
