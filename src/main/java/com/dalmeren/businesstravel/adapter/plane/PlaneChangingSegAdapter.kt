/*
 * Renders each ticket row as up to two flight segments, each with a summary line, a status label
 * and a round checkbox. Callers set statusTag1 and statusTag2 through setTag1 and setTag2 before
 * binding. A non-empty tag locks a segment: its summary turns grey, the tag is shown, and a tap
 * reports the tag instead of toggling the checkbox. Every tap calls onListItemClick with the
 * segment number (1 or 2) and either the tag or an empty string. Toggling a checkbox then redraws
 * all rows so the checkbox image matches the new checked value.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneTicketListBean
import com.dalmeren.businesstravel.databinding.ItemChangingRefundSegBinding
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat

class PlaneChangingSegAdapter(
    mData: ArrayList<PlaneTicketListBean>,
    val onListItemClick: (Int, String) -> Unit
) :
    BaseQuickAdapter<PlaneTicketListBean, BaseViewHolder>(
        R.layout.item_changing_refund_seg,
        mData
    ) {

    /**
     * Status text for the first segment, used only when the row is at adapter position 0; an empty
     * value means the segment is not locked.
     */
    private var statusTag1 = ""
    /**
     * Status text used for the first segment at adapter position 1, and for the second segment of
     * any row.
     */
    private var statusTag2 = ""

    fun setTag1(tag: String) {
        statusTag1 = tag
    }

    fun setTag2(tag: String) {
        statusTag2 = tag
    }

    override fun convert(helper: BaseViewHolder, item: PlaneTicketListBean?) {
        val itemBind = ItemChangingRefundSegBinding.bind(helper.itemView)
        val segBuilder = StringBuilder()
        // Builds the first segment's summary from pieces joined by "\r". substring(5) drops the
        // year and dash from a "yyyy-MM-dd" date part, leaving month and day. The weekday comes
        // from parsing the full dpt_time with the "yyyy-MM-dd HH:mm" pattern and formatting it
        // with "E". City names, airline and flight number follow.
        segBuilder.append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time?.split(" ")?.firstOrNull()?.substring(5))
            .append("\r")
            .append(DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time ?: "")))
            .append("\r")
            .append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_city_name)
            .append("-")
            .append(item?.flight_passenger_segment_info_list?.get(0)?.arr_city_name)
            .append("\r")
            .append(item?.flight_passenger_segment_info_list?.get(0)?.airline_name)
            .append("\r")
            .append(item?.flight_passenger_segment_info_list?.get(0)?.flight_no)

        itemBind.tv1.text = segBuilder

        // The tag is chosen by row position: tag1 only at position 0, tag2 only at position 1.
        // Otherwise the text is cleared so a recycled view does not keep an old label.
        if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
            itemBind.statusTv1.text = statusTag1
        } else if (statusTag2.isNotEmpty() && helper.adapterPosition == 1) {
            itemBind.statusTv1.text = statusTag2
        } else {
            itemBind.statusTv1.text = ""
        }
        // Status text containing the character "0" is drawn white. Any other text, including empty
        // text, is drawn in color_ef6e33.
        if (itemBind.statusTv1.text.contains("0")) {
            itemBind.statusTv1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            itemBind.statusTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
        }

        // Uses the same position and tag test as the label, so a labelled segment is greyed and
        // any other is drawn in color_333333.
        if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
            itemBind.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
        } else if (statusTag2.isNotEmpty() && helper.adapterPosition == 1) {
            itemBind.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
        } else {
            itemBind.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }

        itemBind.cb1.setImageResource(if (item?.flight_passenger_segment_info_list?.get(0)?.checked == true) R.mipmap.check_true_round else R.mipmap.check_false_round)
        // A locked segment passes its tag to the callback and leaves checked unchanged. An
        // unlocked one flips checked only when checked is non-null, then reports an empty string.
        itemBind.layout1.setOnClickListener {
            if (statusTag1.isNotEmpty() && helper.adapterPosition == 0) {
                onListItemClick(1, statusTag1)
            } else if (statusTag2.isNotEmpty() && helper.adapterPosition == 1) {
                onListItemClick(1, statusTag2)
            } else {
                item?.flight_passenger_segment_info_list?.get(0)?.checked?.let {
                    item?.flight_passenger_segment_info_list?.get(0)?.checked = !it
                }
                onListItemClick(1, "")
                // Rebinds every row so cb1 picks up the new checked value.
                notifyDataSetChanged()
            }
        }

        // The second segment is shown only when the list holds more than one entry. Otherwise
        // layout2 is hidden so a recycled view shows no stale segment.
        if ((item?.flight_passenger_segment_info_list?.size ?: 0) > 1) {
            val segBuilder = StringBuilder()
            segBuilder.append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time?.split(" ")?.firstOrNull()?.substring(5))
                .append("\r")
                .append(DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time ?: "")))
                .append("\r")
                .append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_city_name)
                .append("-")
                .append(item?.flight_passenger_segment_info_list?.get(1)?.arr_city_name)
                .append("\r")
                .append(item?.flight_passenger_segment_info_list?.get(1)?.airline_name)
                .append("\r")
                .append(item?.flight_passenger_segment_info_list?.get(1)?.flight_no)

            itemBind.tv2.text = segBuilder

            // Unlike the first segment, this label shows statusTag2 whatever the row's position.
            itemBind.statusTv2.text = statusTag2
            if (itemBind.statusTv2.text.contains("0")) {
                itemBind.statusTv2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                itemBind.statusTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            if (statusTag2.isNotEmpty()) {
                itemBind.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
            } else {
                itemBind.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }

            itemBind.layout2.visibility = View.VISIBLE
            itemBind.cb2.setImageResource(if (item?.flight_passenger_segment_info_list?.get(1)?.checked == true) R.mipmap.check_true_round else R.mipmap.check_false_round)
            // Locking depends only on statusTag2 being non-empty. The callback gets segment number
            // 2.
            itemBind.layout2.setOnClickListener {
                if (statusTag2.isNotEmpty()) {
                    onListItemClick(2, statusTag2)
                } else {
                    item?.flight_passenger_segment_info_list?.get(1)?.checked?.let {
                        item?.flight_passenger_segment_info_list?.get(1)?.checked = !it
                    }
                    onListItemClick(2, "")
                    notifyDataSetChanged()
                }
            }
        } else {
            itemBind.layout2.visibility = View.GONE
        }
    }

}
