/*
 * Binds one flight segment inside a ticket row of the change/refund list. It builds a single
 * description from the departure month-day, weekday, city pair, airline and flight number. The
 * text is greyed unless the owning ticket allows change/refund, and any row tap goes to the
 * onClickSelect callback supplied by the parent adapter.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightInfoSegment
import com.dalmeren.businesstravel.databinding.ItemChangingRefundInternationSegBinding
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat

class InternationPlaneChangingSegAdapter(
    mData: ArrayList<FlightInfoSegment>?,
    val allow_change_refund_apply: String? = "",
    val onClickSelect: () -> Unit
) :
    BaseQuickAdapter<FlightInfoSegment, BaseViewHolder>(
        R.layout.item_changing_refund_internation_seg, mData
    ) {

    override fun convert(helper: BaseViewHolder, item: FlightInfoSegment?) {
        ItemChangingRefundInternationSegBinding.bind(helper.itemView).apply {
            var str: StringBuilder = StringBuilder()
            // Keeps the part of dpt_time before the first space and drops its first five
            // characters, so a "yyyy-MM-dd HH:mm" value yields "MM-dd". A date part shorter than
            // five characters throws, and a null item appends "null".
            str.append(item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0)?.substring(5))
            str.append("\r")
            // The departure time must match "yyyy-MM-dd HH:mm". A null time is parsed as "", which
            // throws ParseException, so every segment needs a well-formed dpt_time.
            str.append(
                DateUtils.formatDate(
                    "E",
                    SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.dpt_time ?: "")
                )
            )
            str.append("\r")
            str.append(item?.dpt_city_name)
            str.append("-")
            str.append(item?.arr_city_name)
            str.append("\r")
            str.append(item?.airline_name)
            str.append("\r")
            str.append(item?.flight_no)
            desc.text = str
            // Only the exact string "1" gives the dark colour. Null, the default "" or any other
            // value greys the description.
            if (allow_change_refund_apply == "1") {
                desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
            }

            // The tap carries no position. The parent's callback already knows which ticket this
            // segment belongs to.
            helper.itemView.setOnClickListener {
                onClickSelect.invoke()
            }
        }
    }

}
