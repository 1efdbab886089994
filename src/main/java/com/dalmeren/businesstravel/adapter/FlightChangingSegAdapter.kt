/*
 * Binds each ticket to a row showing up to two flight segments. Each segment gets a text summary
 * (month-day, weekday, route, airline, flight number), a check image and a status label. setTag1
 * and setTag2 store two status tags that are applied by adapter position: tag 1 goes to the first
 * segment at position 0, and tag 2 to the first segment at position 1 and to the second segment of
 * every row. Clicking a segment either reports its tag to the callback, or flips that segment's
 * isChecked flag, reports an empty string and rebinds the whole list.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean.PassengerListBean2.TicketListBean
import com.dalmeren.businesstravel.utils.DateUtils
import java.text.SimpleDateFormat

// Views of item_changing_refund_seg, looked up on the row's itemView.
private val View.tv1: TextView get() = findViewById(R.id.tv1)
/**
 * Each access runs findViewById again on the itemView, so every read in convert repeats the
 * lookup.
 */
private val View.tv2: TextView get() = findViewById(R.id.tv2)
private val View.status_tv1: TextView get() = findViewById(R.id.status_tv1)
private val View.status_tv2: TextView get() = findViewById(R.id.status_tv2)
private val View.cb1: ImageView get() = findViewById(R.id.cb1)
private val View.cb2: ImageView get() = findViewById(R.id.cb2)
private val View.layout1: LinearLayout get() = findViewById(R.id.layout1)
private val View.layout2: LinearLayout get() = findViewById(R.id.layout2)

/**
 * onListItemClick receives 1 or 2 for the segment clicked, plus either the status tag or an empty
 * string after a toggle.
 */
class FlightChangingSegAdapter(
    mData: List<TicketListBean>,
    val onListItemClick: (Int, String) -> Unit
) : BaseQuickAdapter<TicketListBean, BaseViewHolder>(
    R.layout.item_changing_refund_seg,
    mData
) {

    // An empty string means no tag. A non-empty value greys row 0's first segment and makes its
    // click report the tag instead of toggling.
    private var statusTag1 = ""
    // Used for row 1's first segment and also for the second segment of any row that has one.
    private var statusTag2 = ""

    // Only stores the value; rows show it after the adapter next rebinds them.
    fun setTag1(tag: String) {
        statusTag1 = tag
    }

    fun setTag2(tag: String) {
        statusTag2 = tag
    }

    override fun convert(helper: BaseViewHolder, item: TicketListBean?) {
        // Segment 0 is read from the list on every line. The parts are joined with "\r"
        // separators.
        StringBuilder().apply {
            // departure date without the year, e.g. "MM-dd"
            append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time?.split(Regex(" "))?.toTypedArray()?.get(0)?.substring(5))
            append("\r")
            // Parses the full departure time with the "yyyy-MM-dd HH:mm" layout that the substring
            // above assumes, then passes pattern "E" to DateUtils.formatDate for the day-of-week
            // name.
            append(
                DateUtils.formatDate(
                    "E",
                    SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(0)?.dpt_time ?: "")
                )
            )
            append("\r")
            append(item?.flight_passenger_segment_info_list?.get(0)?.dpt_city_name)
            append("-")
            append(item?.flight_passenger_segment_info_list?.get(0)?.arr_city_name)
            append("\r")
            append(item?.flight_passenger_segment_info_list?.get(0)?.airline_name)
            append("\r")
            append(item?.flight_passenger_segment_info_list?.get(0)?.flight_no)
        }.apply { helper.itemView.tv1.text = this }

        // The label depends on adapter position. If tag1 is empty, position 0 falls through to the
        // empty label, and positions 2 and up always get an empty label.
        if (statusTag1.isNotEmpty() && helper.absoluteAdapterPosition == 0) {
            helper.itemView.status_tv1.text = statusTag1
        } else if (statusTag2.isNotEmpty() && helper.absoluteAdapterPosition == 1) {
            helper.itemView.status_tv1.text = statusTag2
        } else {
            helper.itemView.status_tv1.text = ""
        }

        // White if the label text contains the character '0', else color_ef6e33. An empty label
        // has no '0', so it takes the second color.
        if (helper.itemView.status_tv1.text.contains("0")) {
            helper.itemView.status_tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.itemView.status_tv1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_ef6e33
                )
            )
        }

        // Uses the same position test as the label, so a tagged segment's summary is greyed with
        // color_d8d8d8.
        if (statusTag1.isNotEmpty() && helper.absoluteAdapterPosition == 0) {
            helper.itemView.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
        } else if (statusTag2.isNotEmpty() && helper.absoluteAdapterPosition == 1) {
            helper.itemView.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_d8d8d8))
        } else {
            helper.itemView.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }

        // A null flag counts as unchecked.
        helper.itemView.cb1.setImageResource(if (item?.flight_passenger_segment_info_list?.get(0)?.isChecked == true) R.mipmap.check_true_round else R.mipmap.check_false_round)

        // The listener is replaced on every bind. absoluteAdapterPosition is read when the click
        // happens, not when the row was bound.
        helper.itemView.layout1.setOnClickListener {
            if (statusTag1.isNotEmpty() && helper.absoluteAdapterPosition == 0) {
                onListItemClick(1, statusTag1)
            } else if (statusTag2.isNotEmpty() && helper.absoluteAdapterPosition == 1) {
                onListItemClick(1, statusTag2)
            } else {
                // The flag is flipped only when it is non-null, but the callback still runs with
                // an empty string either way.
                val checked = item?.flight_passenger_segment_info_list?.get(0)?.isChecked
                if (checked != null) {
                    item?.flight_passenger_segment_info_list?.get(
                        0
                    )?.isChecked = !checked
                }
                onListItemClick(1, "")
                // Rebinds every row so the check images match the changed flags.
                notifyDataSetChanged()
            }
        }

        // A null segment list counts as size 0, which hides the second segment.
        if ((item?.flight_passenger_segment_info_list?.size ?: 0) > 1) {
            StringBuilder().apply {
                append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time?.split(Regex(" "))?.toTypedArray()?.get(0)?.substring(5))
                append("\r")
                append(
                    DateUtils.formatDate(
                        "E",
                        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.flight_passenger_segment_info_list?.get(1)?.dpt_time ?: "")
                    )
                )
                append("\r")
                append(item?.flight_passenger_segment_info_list?.get(1)?.dpt_city_name)
                append("-")
                append(item?.flight_passenger_segment_info_list?.get(1)?.arr_city_name)
                append("\r")
                append(item?.flight_passenger_segment_info_list?.get(1)?.airline_name)
                append("\r")
                append(item?.flight_passenger_segment_info_list?.get(1)?.flight_no)
            }.apply { helper.itemView.tv2.text = this }

            // Unlike the first segment, this ignores position: every row with two segments shows
            // statusTag2 here.
            helper.itemView.status_tv2.text = statusTag2
            if (helper.itemView.status_tv2.text.contains("0")) {
                helper.itemView.status_tv2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            } else {
                helper.itemView.status_tv2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
            }

            // Greyed whenever statusTag2 is non-empty, whatever the row.
            if (statusTag2.isNotEmpty()) {
                helper.itemView.tv2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_d8d8d8
                    )
                )
            } else {
                helper.itemView.tv2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
            // Visibility is set in both branches because recycled rows may have been bound to a
            // ticket with a different segment count.
            helper.itemView.layout2.visibility = VISIBLE
            helper.itemView.cb2.setImageResource(if (item?.flight_passenger_segment_info_list?.get(1)?.isChecked == true) R.mipmap.check_true_round else R.mipmap.check_false_round)

            // Second-segment clicks report index 2 and toggle segment 1 of the list.
            helper.itemView.layout2.setOnClickListener {
                if (statusTag2.isNotEmpty()) {
                    onListItemClick(2, statusTag2)
                } else {
                    val checked = item?.flight_passenger_segment_info_list?.get(1)?.isChecked
                    if (checked != null) {
                        item?.flight_passenger_segment_info_list?.get(
                            1
                        )?.isChecked = !checked
                    }
                    onListItemClick(2, "")
                    notifyDataSetChanged()
                }
            }
        } else {
            // GONE also frees the space the second segment took in the row.
            helper.itemView.layout2.visibility = GONE
        }
    }


}
