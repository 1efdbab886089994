/*
 * Carries OCR output for one file: a type string plus five nullable, mutable result slots, each
 * for one invoice kind.
 */
package com.dalmeren.businesstravel.bean.invoice

data class OcrInvoiceInfo(
    var file_path_name: String? = "",
    var invoice_type: String? = "",
    var train_result: TrainResultInfo? = null,
    var flight_itinerary_result: FlightItInfo? = null,
    var taxi_result: TaxiResultInfo? = null,
    var quota_result: QuotaResultInfo? = null,
    var vat_result: VatResultInfo? = null
)
