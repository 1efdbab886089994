/*
 * Binds one-way flight search results into list rows showing times, airports, duration,
 * first-cabin price and discount, stop and code-share details, a delay notice and promotional
 * activities. convert runs for each bound row and sets every view's text, visibility and listener
 * each time, because recycled rows keep whatever the previous item left. Row taps go to onclick
 * with the flight, and stop-label taps go to onStopClick with a flight number and the departure
 * date. Rows where is_g5_transfer_notice is "1" switch to a two-leg layout whose service tags open
 * a dialog. setDate changes the date that delay notices are compared against and redraws every
 * row.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.databinding.ItemPlaneSingleBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

/**
 * mDate holds a date string in the same "yyyy-MM-dd" form as the date part of delay_time; it
 * decides whether a delay notice includes the day of month.
 */
class PlaneSingleAdapter(
    data: ArrayList<PlaneSearchResponse.FlightInfosBean>,
    val onclick: (flightInfo: PlaneSearchResponse.FlightInfosBean?) -> Unit,
    val onStopClick: (flightNo: String, fileDate: String) -> Unit,
    var mDate: String? = ""
) :
    BaseQuickAdapter<PlaneSearchResponse.FlightInfosBean, BaseViewHolder>(
        R.layout.item_plane_single,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: PlaneSearchResponse.FlightInfosBean?) {
        val vb = ItemPlaneSingleBinding.bind(helper.itemView)

        vb.mainLayout.setOnClickListener {
            onclick(item)
        }

        // Time fields are "yyyy-MM-dd HH:mm" style strings split on the space, so index 1 is the
        // time of day, e.g. "yyyy-MM-dd 08:30" gives "08:30".
        vb.aTimeTv.text = (item?.arr_time?.split(" ")?.get(1) ?: "")
        vb.dTimeTv.text = (item?.dpt_time?.split(" ")?.get(1) ?: "")

        if ("1" == item?.is_g5_transfer_notice) {
            // For transfer itineraries the stop city is shown when present; otherwise the time
            // difference between departure and arrival is shown.
            vb.durationTv.text =
                item!!.stop_city ?: ("" + DateUtils.getDatePoor(item.dpt_time, item.arr_time))
        } else {
            vb.durationTv.text = DateUtils.getDatePoor(item!!.dpt_time, item.arr_time)
        }

        // The words 国际 and 机场 are stripped from the airport name before the terminal is appended,
        // and a null terminal becomes the text "null", which the final replace removes.
        vb.aAirportTv.text = ("${item.arr_airport_name ?: ""}".replace("国际", "")
            .replace("机场", "") + item.arr_terminal).replace("null", "")

        vb.dAirportTv.text = ("${item.dpt_airport_name ?: ""}".replace("国际", "")
            .replace("机场", "") + item.dpt_terminal).replace("null", "")

        if (item.cabin_infos?.size ?: 0 > 0) {
            // Only the first cabin is shown; trailing zeros are stripped in two steps, so "850.00"
            // and "850.0" both become "850".
            vb.priceTv.text = "${item.cabin_infos[0].price ?: ""}".removeSuffix(".00")
                .removeSuffix(".0")

            // 10.0 means full price and 0.0 shows nothing. Below 10 it shows as-is, e.g. "8.5折".
            // Above 10 it is scaled to a whole percent, e.g. 12.5 shows "125%".
            when (item.cabin_infos[0].discount) {
                10.0 -> {
                    vb.discountTv.text = "全价"
                }
                0.0 -> {
                    vb.discountTv.text = ""
                }
                else -> {
                    if (item.cabin_infos[0].discount < 10.0) {
                        vb.discountTv.text = "${item.cabin_infos[0].discount}折"
                    } else {
                        vb.discountTv.text = "${Math.round(item.cabin_infos[0].discount * 10)}%"
                    }
                }
            }

            vb.cabinTv.text = item.cabin_infos[0].cabin_name ?: ""
        } else {
            vb.priceTv.text = ""
            vb.discountTv.text = ""
            vb.cabinTv.text = ""
        }

        // The listener is cleared first so a recycled row never keeps a previous flight's stop
        // click; only stopping flights from airlines other than AQ get a new one.
        vb.stopTv.setOnClickListener(null)
        if (item.stop_num > 0) {
            vb.stopTv.visibility = View.VISIBLE
            if ("AQ" == item.airline) {
                vb.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            } else {
                vb.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))

                vb.stopTv.setOnClickListener {

                    // Code-share flights look up stops by the operating flight number, and the
                    // date passed is the date part of dpt_time.
                    if (item.is_code_share) {
                        onStopClick(item.share_flight_no, item.dpt_time.split(" ")[0])
                    } else {
                        onStopClick(item.flight_no, item.dpt_time.split(" ")[0])
                    }
                }
            }
        } else {
            vb.stopTv.visibility = View.GONE
        }

        val isFoodText = if (item.is_food) {
            "有餐食"
        } else {
            "无餐食"
        }

        // Transfer itineraries show both legs and their service tags
        if ("1" == item.is_g5_transfer_notice) {
            // This overrides the visibility set above, so transfer rows show the label even when
            // stop_num is 0; any click listener set above stays in place.
            vb.stopTv.visibility = View.VISIBLE
            vb.stopTv.text = "华夏通程"
            vb.infoTv.text = item.airline_name + " " + item.flight_no
            vb.shareTv.visibility = View.GONE
            vb.huaxiaFlag.visibility = View.VISIBLE
            vb.cathayLayout.visibility = View.VISIBLE
            vb.firstAirText.text = item.front_airline_name + " " + item.front_flight_no
            vb.twoAirText.text = item.after_airline_name + " " + item.after_flight_no
            if (item.g5_service_tag_list != null && item.g5_service_tag_list.isNotEmpty()) {
                vb.g5ServiceShow.visibility = View.VISIBLE
                // Old tags are removed first so a recycled row does not pile up tags; each tag is
                // inserted at its list index to keep the list order.
                vb.g5ServiceShow.removeAllViews()
                for (index in item.g5_service_tag_list.indices) {
                    initLabelView(vb.g5ServiceShow, item.g5_service_tag_list[index], index)
                }
            } else {
                vb.g5ServiceShow.visibility = View.GONE
            }
        } else {
            vb.stopTv.text = "经停"
            if (item.is_code_share) {
                // Null fields concatenate as "null", e.g. a null plane_size gives "737null", and
                // the replace drops that text.
                vb.infoTv.text =
                    "${item.airline_name + " " + item.flight_no} 共享｜${item.plane_type + item.plane_size}｜${isFoodText}".replace(
                        "null",
                        ""
                    )
                vb.shareTv.visibility = View.VISIBLE
                vb.shareTv.text =
                    "实际承运：${item.share_airline_name + item.share_flight_no}"
            } else {
                vb.infoTv.text =
                    "${item.airline_name + " " + item.flight_no}｜${item.plane_type + item.plane_size}｜${isFoodText}".replace(
                        "null",
                        ""
                    )
                vb.shareTv.visibility = View.GONE
            }

            // Transfer-only views are hidden so a row recycled from a transfer itinerary does not
            // keep showing them.
            vb.huaxiaFlag.visibility = View.GONE
            vb.cathayLayout.visibility = View.GONE
            vb.g5ServiceShow.visibility = View.GONE
        }

        ShowAirlineUtils.showAirlineLogo(mContext, vb.logoIv, item.airline)

        // Shown when the arrival date part differs from the departure date part, which marks an
        // arrival on a later day.
        if (!TextUtils.equals(
                item.dpt_time.split(" ")[0],
                item.arr_time.split(" ")[0]
            )
        ) {
            vb.moreThanOne.visibility = View.VISIBLE
        } else {
            vb.moreThanOne.visibility = View.GONE
        }

        vb.noMoreTv.visibility = View.GONE
        vb.subLayout.visibility = View.GONE

        if (TextUtils.isEmpty(item.delay_time)) {
            vb.delayTv.visibility = View.GONE
        } else {
            vb.delayTv.visibility = View.VISIBLE
            // When the delay date equals mDate only the time is shown; otherwise splitting
            // "yyyy-MM-dd" on "-" gives index 2, the day of month.
            if (TextUtils.equals(mDate, item.delay_time.split(" ")[0])) {
                vb.delayTv.text = "预计延误至${item.delay_time.split(" ")[1]}"
            } else {
                // Delay falls on another date: prefix the day of month
                vb.delayTv.text =
                    "预计延误至${item.delay_time.split(" ")[0].split("-")[2]}日  ${item.delay_time.split(" ")[1]}"
            }
        }

        // A new layout manager is set on every bind, whether or not the activity list is shown.
        vb.activityRecyclerView.layoutManager = LinearLayoutManager(mContext)
        if (item.activity_list == null || item.activity_list.isEmpty()) {
            vb.activityRecyclerView.visibility = View.GONE
        } else {
            vb.activityRecyclerView.visibility = View.VISIBLE
            // Tapping an activity opens its detail fragment on the host's fragment manager, which
            // needs mContext to be an AppCompatActivity.
            vb.activityRecyclerView.adapter = PlanActivityAdapter(item.activity_list, true) { list ->
                PlanActivityDetailFragment.newInstance(list, true).show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        }

    }

    /**
     * Inflates one service tag showing its title and icon, loaded through Glide. Tapping the tag
     * shows a dialog with the tag's title and content and a button whose handler is empty. The
     * view is added to the flex layout at the given index.
     */
    @SuppressLint("InflateParams")
    private fun initLabelView(
        labelView: FlexboxLayout,
        label: G5ServiceTagInfo,
        index: Int
    ) {
        val labelView2 = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        labelView2.findViewById<TextView>(R.id.context_text).text = label.title
        Glide.with(mContext).load(label.icon).into(labelView2.findViewById<ImageView>(R.id.image))

        labelView2.setOnClickListener {
            CommonDialogFragment
                .Builder()
                .header(label.title)
                .message(label.content)
                .setPositiveButton(mContext.getString(R.string.i_know)) {
                }
                .build()
                .show((mContext as AppCompatActivity).supportFragmentManager, "")
        }

        labelView.addView(labelView2, index)
    }

    /**
     * All rows are redrawn because every delay notice depends on mDate.
     */
    fun setDate(date: String) {
        mDate = date
        notifyDataSetChanged()
    }

}
