/*
 * Shows flight segments as rows, each with a "big" group and a "small" group that hold times,
 * airports, airline, cabin, discount, stop and preferred-product details. Tapping a row flips that
 * segment's isExpand flag and rebinds the whole list, so the expand state lives in the data items
 * rather than the views. Stop taps go to onStopClick with a flight number and departure date.
 * Cabin and product taps open CommonDialogFragment dialogs, which needs mContext to be an
 * AppCompatActivity. mFlightType decides how each route label is worded.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.databinding.ItemNavigationFlightDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import java.text.SimpleDateFormat

/**
 * Only mFlightType values "1", "2" and "3" are handled. Any other value leaves the two type labels
 * as they were.
 */
class PlaneNavigationFlightAdapter(
    data: ArrayList<SegmentListInfo>, private val mFlightType: String,
    val onStopClick: (String, String?) -> Unit
) :
    BaseQuickAdapter<SegmentListInfo, BaseViewHolder>(R.layout.item_navigation_flight_detail_layout, data) {

    override fun convert(helper: BaseViewHolder, item: SegmentListInfo?) {

        val binding = ItemNavigationFlightDetailLayoutBinding.bind(helper.itemView)

        val buffer = StringBuffer()
        // dpt_time is read as "yyyy-MM-dd HH:mm". substring(5) drops the year and its dash,
        // leaving month-day, and "\r" separates the parts.
        buffer.append(item?.dpt_time?.split(" ")?.get(0)?.substring(5)).append("\r")
        // The weekday comes from DateUtils.formatDate with pattern "E". A null item parses "",
        // which throws and is caught, so the weekday becomes an empty string.
        var tmp = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm").run {
                DateUtils.formatDate("E", parse(item?.dpt_time ?: ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        buffer.append(tmp).append("\r")
        buffer.append(item?.dpt_city_name ?: "").append("-").append(item?.arr_city_name ?: "")
        binding!!.infoBigTv.text = buffer.toString().replace("国际", "").replace("机场", "")
        binding!!.timeSmallTv.text = DateUtils.getDatePoor(item?.dpt_time, item?.arr_time)
        // The buffer is not cleared, so the small text is the big text plus the airline name and
        // flight number, with "国际" and "机场" stripped the same way.
        buffer.append("\r").append(item?.airline_name).append("\r").append(item?.flight_no ?: "")
        binding!!.infoSmallTv.text = buffer.toString().replace("国际", "").replace("机场", "")

        // The procurement tag takes priority over the airline-sale tag. With neither flag set, no
        // end drawable is shown.
        binding!!.infoBigTv.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (item?.is_procurement == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag)
            else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan)
            else null,
            null
        )
        binding!!.infoSmallTv.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (item?.is_procurement == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag)
            else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan)
            else null,
            null
        )

        // Only the clock part after the space is shown.
        binding!!.dptTimeTv.text = item?.dpt_time?.split(" ")?.get(1)
        binding!!.arrTimeTv.text = item?.arr_time?.split(" ")?.get(1)

        // The terminal is appended straight after the airport name. A null airport name leaves the
        // text null.
        binding!!.dptPortTv.text = item?.dpt_airport_name?.let { it + (item.dpt_terminal ?: "") }
        binding!!.arrPortTv.text = item?.arr_airport_name?.let { it + (item.arr_terminal ?: "") }
        ShowAirlineUtils.showAirlineLogo(mContext, binding.logoIv, item?.airline)
        binding.airlineTv.text = item?.airline_name + "\r" + (item?.flight_no ?: "")
        if (item != null && item.is_code_share == true) {
            binding.shareTv.visibility = View.VISIBLE
            binding.shareTv.text = "实际承运：${item.share_airline_name ?: ""}${item.share_flight_no ?: ""}"
        } else {
            binding.shareTv.visibility = View.GONE
        }
        binding.planeTv.text = (item?.plane_type ?: "") + (item?.plane_size ?: "")
        binding.foodTv.text = if (item?.is_food == true) "有餐食" else "无餐食"
        binding.cabinNameTv.text = item?.cabin_name ?: ""

        // The cabin name is blue and clickable only when describe_content has text. Otherwise it
        // is grey and its listener is cleared, so a recycled row loses the old dialog.
        if (!(item?.describe_content ?: "").isNullOrEmpty()) {
            binding.cabinNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            binding.cabinNameTv.setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("${item?.cabin_name ?: ""}权益")
                    .message(item?.describe_content ?: "")
                    .setPositiveButton("知道了") {}
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            binding.cabinNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            binding.cabinNameTv.setOnClickListener(null)
        }

        binding.cabinTv.text = "/" + (item?.cabin ?: "")
        // A missing or unparseable discount counts as 0.0 and shows blank. Examples: "10" gives
        // 全价, "8.5" gives "8.5折", and "12" gives 12×10 = "120%".
        val tmpDiscount = item?.discount?.toDoubleOrNull() ?: 0.0
        if (tmpDiscount == 10.0) {
            binding.discountTv.text = "全价"
            binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (tmpDiscount == 0.0) {
            binding.discountTv.text = ""
        } else if (tmpDiscount < 10.0) {
            binding.discountTv.text = "${tmpDiscount}折"
            binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            binding.discountTv.text = "${((tmpDiscount) * 10).toInt()}%"
            binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // The stop label appears when stop_city is non-empty. For airline "AQ" it is grey and not
        // clickable.
        if (!(item?.stop_city ?: "").isNullOrEmpty()) {
            binding.stopTv.visibility = View.VISIBLE
            if (item?.airline == "AQ") {
                binding.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                binding.stopTv.setOnClickListener(null)
            } else {
                binding.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                binding.stopTv.setOnClickListener {
                    // For a code-share flight the shared flight number is sent. The date sent is
                    // the part of dpt_time before the space.
                    val flightNo = (if (item?.is_code_share == true) item?.share_flight_no else item?.flight_no) ?: ""
                    val dptTime = item?.dpt_time?.split(" ")?.get(0)
                    onStopClick(flightNo, dptTime)
                }
            }
        } else {
            binding.stopTv.visibility = View.GONE
        }

        // In modes "2" and "3", a route_type of "1" marks the first leg. Any other route_type,
        // including null, is treated as the second leg.
        when (mFlightType) {
            "1" -> {
                binding.typeBigTv.text = "单程"
                binding.typeSmallTv.text = "单程"
            }
            "2" -> {
                if (item?.route_type == "1") {
                    binding.typeBigTv.text = "去程"
                    binding.typeSmallTv.text = "去程"
                } else {
                    binding.typeBigTv.text = "返程"
                    binding.typeSmallTv.text = "返程"
                }
            }
            "3" -> {
                if (item?.route_type == "1") {
                    binding.typeBigTv.text = "第1程"
                    binding.typeSmallTv.text = "第1程"
                } else {
                    binding.typeBigTv.text = "第2程"
                    binding.typeSmallTv.text = "第2程"
                }
            }
        }

        // Tapping the product label opens a dialog only when optimization_details_page is
        // non-null.
        if (!(item?.optimization_list_label ?: "").isNullOrEmpty()) {
            binding.productTv.visibility = View.VISIBLE
            binding.productTxtTv.visibility = View.VISIBLE
            binding.productTxtTv.text = item?.optimization_list_label
            binding.productTxtTv.setOnClickListener {
                item?.optimization_details_page?.let {
                    CommonDialogFragment.Builder()
                        .header("优选详情")
                        .message(it)
                        .setPositiveButton("知道了") {}
                        .build()
                        .show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
            }

        } else {
            binding.productTv.visibility = View.GONE
            binding.productTxtTv.visibility = View.GONE
        }

        // A null age gives "null年", but the visibility set below hides the view in that case.
        binding.ageTv.text = item?.age + "年"

        // This block runs after the share and stop visibility were set and overrides them. An
        // expanded row shows only the small group and hides share, stop and flight-change views. A
        // collapsed row shows the flight-change text only when it is non-empty.
        if (item != null && item.isExpand == true) {
            binding.bigGroup.visibility = View.GONE
            binding.smallGroup.visibility = View.VISIBLE
            binding.shareTv.visibility = View.GONE
            binding.stopTv.visibility = View.GONE
            binding.flightChangeText.visibility = View.GONE
        } else {
            binding.bigGroup.visibility = View.VISIBLE
            binding.smallGroup.visibility = View.GONE
            if ((item?.is_flight_change_content ?: "").isNotEmpty()) {
                binding.flightChangeText.visibility = View.VISIBLE
            } else {
                binding.flightChangeText.visibility = View.GONE
            }
        }

        binding.itemLayout.setOnClickListener {

            item?.let { info ->
                run {
                    // isExpand must be non-null here, or the !! throws. notifyDataSetChanged then
                    // rebinds every row so the new group visibility takes effect.
                    info.isExpand = !info.isExpand!!
                }
            }

            notifyDataSetChanged()
        }

        binding.ageTv.visibility = if(item?.age.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The navigation group is always hidden by this adapter.
        binding.navigationGroup.visibility = View.GONE
        // The flight-change text is filled even when the view is hidden, so it is ready once the
        // row collapses.
        binding.flightChangeText.text = item?.is_flight_change_content ?: ""
    }
}
