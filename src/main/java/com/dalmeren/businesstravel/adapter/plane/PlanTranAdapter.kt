/*
 * Binds each two-leg transfer itinerary to a row of item_tran_flight and passes the tapped
 * itinerary to onclick. The first leg supplies the departure time, airport and logo. The second
 * leg supplies the arrival. Both legs feed the layover, transfer city and day marker. If either
 * leg is code-shared, the shareAirline logo and shareInfo text carry the second leg and arrAirline
 * and secondInfo are hidden. The other branch reverses all four visibilities, so a recycled row
 * never keeps the wrong set.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.TransferFlight
import com.dalmeren.businesstravel.databinding.ItemTranFlightBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import com.jaychang.st.SimpleText

/**
 * @Desc  中转航线
 */
class PlanTranAdapter(
    data: ArrayList<TransferFlight>,
    val onclick: (info: TransferFlight?) -> Unit
) :
    BaseQuickAdapter<TransferFlight, BaseViewHolder>(R.layout.item_tran_flight, data) {

    override fun convert(helper: BaseViewHolder, item: TransferFlight?) {
        val binding = ItemTranFlightBinding.bind(helper.itemView)
        // Times are a date and a time separated by a space, and index 1 keeps only the time part.
        // The same split is used for the arrival below.
        binding.dptTime.text = item?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(1)

        // Removes every 国际 and 机场 from the airport name and appends the terminal; a null name or
        // terminal becomes an empty string.
        binding.dptPort.text = (item?.first_flight_info?.dpt_airport_name ?: "").replace("国际", "")
            .replace("机场", "") + (item?.first_flight_info?.dpt_terminal ?: "")

        binding.arrTime.text = item?.second_flight_info?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(1)

        binding.arrPort.text = (item?.second_flight_info?.arr_airport_name ?: "").replace("国际", "")
            .replace("机场", "") + (item?.second_flight_info?.arr_terminal ?: "")

        // Takes the first leg's arrival and the second leg's departure, so the value covers the
        // wait at the transfer city, which is where the first leg lands.
        binding.duration.text =
            DateUtils.getDatePoor(item?.first_flight_info?.arr_time, item?.second_flight_info?.dpt_time)
        binding.tranCity.text = item?.first_flight_info?.arr_city_name
        // Removes the .00 suffix, so 1280.00 is shown as 1280.
        binding.price.text = item?.compose_price?.replace(".00", "")
        // The day marker shows only when the date part (index 0) of the first departure differs
        // from that of the second arrival. If both sides are null they compare equal and the
        // marker stays hidden.
        binding.day.visibility =
            if (item?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0) == item?.second_flight_info?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(0))
                View.GONE
            else
                View.VISIBLE

        if (item?.first_flight_info?.isIs_code_share == true || item?.second_flight_info?.isIs_code_share == true) {
            binding.shareAirline.visibility = View.VISIBLE
            binding.shareInfo.visibility = View.VISIBLE
            binding.arrAirline.visibility = View.GONE
            binding.secondInfo.visibility = View.GONE
            ShowAirlineUtils.showAirlineLogo(mContext, binding.shareAirline, item?.second_flight_info?.airline)
            if (item?.first_flight_info?.isIs_code_share == true) {
                // SimpleText colours every occurrence of 共享 with color_ef6e33. Parts are joined
                // with \r, and null share fields add nothing.
                binding.firstInfo.text = SimpleText.from(
                    item.first_flight_info?.airline_name?.let { "$it\r" } +
                            "${item.first_flight_info?.flight_no}\r共享\r实际承运：${item.first_flight_info?.share_airline_name ?: ""}" +
                            "${item.first_flight_info?.share_flight_no ?: ""}"
                ).all("共享")
                    .textColor(R.color.color_ef6e33)
            } else {
                binding.firstInfo.text =
                    item?.first_flight_info?.airline_name?.let { "$it\r" } + item?.first_flight_info?.flight_no
            }
            if (item?.second_flight_info?.isIs_code_share == true) {
                binding.shareInfo.text = SimpleText.from(
                    item.second_flight_info?.airline_name?.let { "$it\r" } +
                            "${item.second_flight_info?.flight_no}\r共享\r实际承运：${item.second_flight_info?.share_airline_name ?: ""}" +
                            (item.second_flight_info?.share_flight_no ?: "")
                ).all("共享")
                    .textColor(R.color.color_ef6e33)
            } else {
                binding.shareInfo.text =
                    (item?.second_flight_info?.airline_name ?: "") + "\r" + (item?.second_flight_info?.flight_no ?: "")
            }
        } else {
            binding.shareAirline.visibility = View.GONE
            binding.shareInfo.visibility = View.GONE
            binding.arrAirline.visibility = View.VISIBLE
            binding.secondInfo.visibility = View.VISIBLE
            binding.firstInfo.text =
                item?.first_flight_info?.airline_name?.let { "$it\r" } + item?.first_flight_info?.flight_no

            ShowAirlineUtils.showAirlineLogo(mContext, binding.arrAirline, item?.second_flight_info?.airline)
            binding.secondInfo.text =
                item?.second_flight_info?.airline_name?.let { "$it\r" } + item?.second_flight_info?.flight_no
        }

        // The first leg's logo is set in both branches, so this call sits outside the code-share
        // test.
        ShowAirlineUtils.showAirlineLogo(mContext, binding.dptAirline, item?.first_flight_info?.airline)

        // The click hands the bound item, which may be null, to the caller.
        helper.itemView.setOnClickListener { onclick(item) }
    }
}
