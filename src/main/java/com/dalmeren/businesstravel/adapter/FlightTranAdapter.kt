/*
 * Binds one two-leg connecting itinerary per item_tran_flight row, taking departure data from
 * first_flight_info and arrival data from second_flight_info. convert runs on every bind of a
 * recycled holder, so it sets each view's text and visibility every time; otherwise a row would
 * keep the previous itinerary's state. Code-share flags pick one of two layouts. The plain layout
 * shows a separate logo and line for the second leg. The shared layout moves the second leg into
 * share_airline and share_info. The first-leg logo is set after the branch because both layouts
 * show it.
 */
package com.dalmeren.businesstravel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.TransferFlight
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.MyUtils
import com.jaychang.st.SimpleText

class FlightTranAdapter(data: ArrayList<TransferFlight>) :
    BaseQuickAdapter<TransferFlight, BaseViewHolder>(
        R.layout.item_tran_flight,
        data
    ) {
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransferFlight?) {

        // Only the part after the first space of the departure timestamp is shown, so "D T" shows
        // "T". A non-null value with no space makes get(1) throw IndexOutOfBoundsException.
        helper.itemView.findViewById<TextView>(R.id.dpt_time).text =
            item?.first_flight_info?.dpt_time?.split(" ")?.get(1)


        // Removes the literal substrings "国际" and "机场" wherever they appear, then appends the
        // terminal, so name "A国际机场" with terminal "T2" shows "AT2".
        helper.itemView.findViewById<TextView>(R.id.dpt_port).text =
            item?.first_flight_info?.dpt_airport_name?.replace("国际", "")?.replace("机场","") +
                    item?.first_flight_info?.dpt_terminal

        helper.itemView.findViewById<TextView>(R.id.arr_time).text =
            item?.second_flight_info?.arr_time?.split(" ")?.get(1)


        helper.itemView.findViewById<TextView>(R.id.arr_port).text =
            item?.second_flight_info?.arr_airport_name?.replace("国际", "")?.replace("机场","") +
                    item?.second_flight_info?.arr_terminal

        // The layover runs from the first leg's arrival to the second leg's departure, the two
        // ends of the wait in the transfer city.
        helper.itemView.findViewById<TextView>(R.id.duration).text =
            DateUtils.getDatePoor(
                item?.first_flight_info?.arr_time,
                item?.second_flight_info?.dpt_time
            )

        // The transfer city is read as the first leg's arrival city.
        helper.itemView.findViewById<TextView>(R.id.tran_city).text =
            item?.first_flight_info?.arr_city_name

        // Whole prices lose their ".00", so "580.00" shows "580", while "580.50" is left as is.
        helper.itemView.findViewById<TextView>(R.id.price).text = item?.compose_price?.replace(".00","")


        // Show the day marker when departure and arrival dates differ
        helper.itemView.findViewById<TextView>(R.id.day).visibility =
            if (item?.first_flight_info?.dpt_time?.split(" ")?.get(0) != item?.second_flight_info?.arr_time?.split(
                    " "
                )?.get(0)
            )
                // Only the text before the first space is compared. If both timestamps are null,
                // both sides are null and the marker stays hidden.
                View.VISIBLE else View.GONE
        // The plain layout is used only when neither leg is flagged as code share. A null flag
        // counts as not shared because the test is != true.
        if (item?.first_flight_info?.isIs_code_share != true && item?.second_flight_info?.isIs_code_share != true) {
            helper.itemView.findViewById<ImageView>(R.id.share_airline).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.share_info).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.arr_airline).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.second_info).visibility = View.VISIBLE
            // The airline name and the flight number are separated by "\r".
            helper.itemView.findViewById<TextView>(R.id.first_info).text =
                item?.first_flight_info?.airline_name?.let { it + "\r" } + item?.first_flight_info?.flight_no
            MyUtils.showAirlineLogo(
                mContext,
                helper.itemView.findViewById<ImageView>(R.id.arr_airline),
                item?.second_flight_info?.airline
            )
            helper.itemView.findViewById<TextView>(R.id.second_info).text =
                item?.second_flight_info?.airline_name?.let { it + "\r" } + item?.second_flight_info?.flight_no
        } else {
            // The shared layout is used when either leg is flagged, even if only the first leg is
            // shared, and the second leg is then shown through share_airline and share_info.
            helper.itemView.findViewById<ImageView>(R.id.share_airline).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.share_info).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.arr_airline).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.second_info).visibility = View.GONE
            MyUtils.showAirlineLogo(
                mContext,
                helper.itemView.findViewById<ImageView>(R.id.share_airline),
                item?.second_flight_info?.airline
            )

            // A shared leg's line adds "共享" and the operating carrier's name and flight number.
            // SimpleText colours every occurrence of "共享" in the text with color_ef6e33.
            if (item?.first_flight_info?.isIs_code_share == true) {
                helper.itemView.findViewById<TextView>(R.id.first_info).text =
                    SimpleText.from(
                        item?.first_flight_info?.airline_name?.let { it + "\r" } + item?.first_flight_info?.flight_no + "\r" + "共享" + "\r" + "实际承运：" +
                                item?.first_flight_info?.share_airline_name + item?.first_flight_info?.share_flight_no
                    ).all("共享")
                        .textColor(R.color.color_ef6e33)
            } else {
                helper.itemView.findViewById<TextView>(R.id.first_info).text =
                    item?.first_flight_info?.airline_name?.let { it + "\r" } + item?.first_flight_info?.flight_no

            }

            // The second leg gets the same treatment but is written to share_info, because
            // second_info is hidden in this layout.
            if (item?.second_flight_info?.isIs_code_share == true) {
                helper.itemView.findViewById<TextView>(R.id.share_info).text =
                    SimpleText.from(
                        item?.second_flight_info?.airline_name?.let { it + "\r" } + item?.second_flight_info?.flight_no + "\r" + "共享" + "\r" + "实际承运：" +
                                item?.second_flight_info?.share_airline_name + item?.second_flight_info?.share_flight_no
                    ).all("共享")
                        .textColor(R.color.color_ef6e33)
            } else {
                helper.itemView.findViewById<TextView>(R.id.share_info).text =
                    item?.second_flight_info?.airline_name?.let { it + "\r" } + item?.second_flight_info?.flight_no

            }
        }

        // Set outside the branch because the first-leg logo appears in both layouts.
        MyUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById<ImageView>(R.id.dpt_airline),
            item?.first_flight_info?.airline
        )


    }


}
