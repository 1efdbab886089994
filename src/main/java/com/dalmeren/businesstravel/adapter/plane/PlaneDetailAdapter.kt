/*
 * Binds each flight segment of a booking into one card showing departure and arrival times,
 * airports, airline, cabin, discount, stops, trip badge and product labels. The expand flag is
 * stored on the SegmentListInfo item itself: tapping the card flips it and redraws every row, and
 * the expand block near the end of convert overrides visibilities set earlier. Rule, stop and
 * route-lookup taps go back to the caller through constructor callbacks. Cabin rights,
 * preferred-product details and activity details open dialogs on the host's fragment manager, so
 * mContext must be an AppCompatActivity. The trip badge text comes from mFlightType together with
 * the row's adapter position.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.content.Intent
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
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.respone.AddInfo
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ItemFlightDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import java.text.SimpleDateFormat

/**
 * isRoute controls whether lookFlightState is shown, and isShowFlag must be true before the
 * preferred-product icons and the service flexbox appear. onStopClick receives the flight number
 * to query and the date part of the departure time.
 */
class PlaneDetailAdapter(data :ArrayList<SegmentListInfo>, private val mFlightType:String, val onRuleClick:(SegmentListInfo, Int) -> Unit, val onStopClick:(stopAirplaneNo:String, date:String?) -> Unit, private val isRoute:Boolean? = false,
                         private val onclickForLookFlight: ((SegmentListInfo?) -> Unit) = {}, private var isShowFlag: Boolean? = false): BaseQuickAdapter<SegmentListInfo, BaseViewHolder>(
    R.layout.item_flight_detail_layout, data) {
    // Views are recycled, so nearly every view is set in both branches of its condition to clear
    // what an earlier segment left behind.
    override fun convert(helper: BaseViewHolder, item: SegmentListInfo) {
        // bind wraps the views already inflated for this holder rather than inflating new ones.
        val binding = ItemFlightDetailLayoutBinding.bind(helper.itemView)
        binding.apply {
            //大体验布局
            //机场
            val buffer = StringBuffer().apply {
                // Expects dpt_time as "yyyy-MM-dd HH:mm": the date before the space is kept
                // without its first five characters (year and dash), leaving month-day.
                append(item?.dpt_time?.split(" ")?.get(0)?.substring(5)).append("\r")
                // The weekday comes from the "E" pattern; a parse failure, including a null time
                // parsed as an empty string, is caught and adds empty text.
                append(try {
                    DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.dpt_time ?: ""))
                }catch (e:Exception){
                    e.printStackTrace()
                    ""
                }).append("\r")
                append(item?.dpt_city_name).append("-").append(item?.arr_city_name)
                // "国际" and "机场" are stripped from the accumulated text before it is shown.
                infoBigTv.text = toString().replace("国际","").replace("机场","")
            }
            timeSmallTv.text = DateUtils.getDatePoor(item?.dpt_time, item?.arr_time)
            // The same buffer keeps growing, so the small text is the big text plus the airline
            // name and flight number; infoBigTv must be set before this append.
            buffer.apply {
                append("\r").append(item?.airline_name).append("\r").append(item?.flight_no)
                infoSmallTv.text = toString().replace("国际","").replace("机场","")
            }
            // Tag precedence is procurement first, then the airline sale flag, otherwise no
            // drawable; both text views get the same icon.
            infoBigTv.setCompoundDrawablesWithIntrinsicBounds(null, null, if(item?.is_procurement() == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag) else if(item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan) else null, null)
            infoSmallTv.setCompoundDrawablesWithIntrinsicBounds(null, null, if(item?.is_procurement() == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag) else if(item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan) else null, null)
            //时间
            dptTimeTv.text = item?.dpt_time?.split(" ")?.get(1)
            // Takes the part after the first space, the HH:mm time.
            arrTimeTv.text = item?.arr_time?.split(" ")?.get(1)
            //机场
            dptPortTv.text = item?.dpt_airport_name?.let { it + (item.dpt_terminal ?: "") }
            arrPortTv.text = item?.arr_airport_name?.let { it + (item.arr_terminal ?: "") }
            //航空公司
            ShowAirlineUtils.showAirlineLogo(mContext,logoIv,item?.airline)
            airlineTv.text = "${item?.airline_name}\r${item?.flight_no}"
            // Code-share flights show the operating airline and flight number.
            if (item?.is_code_share() == true) {
                shareTv.visibility = View.VISIBLE
                shareTv.text = "实际承运：${item.share_airline_name}${item.share_flight_no}"
            } else shareTv.visibility = View.GONE

            //飞机
            planeTv.text = (item?.plane_type ?: "") + (item?.plane_size ?: "")
            //餐食
            foodTv.text = if (item?.is_food() == true) "有餐食" else "无餐食"
            cabinNameTv.text = item?.cabin_name
            // The cabin name turns blue and opens a rights dialog only when describe_content is
            // non-empty.
            val  describeContent=item?.describe_content?:""
            if (describeContent.isNotEmpty()) {
                cabinNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                cabinNameTv.setOnClickListener {
                    val builder = CommonDialogFragment.Builder()
                        .header((item?.cabin_name ?:"") + "权益")


                        .message(item?.describe_content ?:"")

                        .setPositiveButton("知道了") { }
                        .build()
                    // This cast fails if the adapter is created with a non-AppCompatActivity
                    // context.
                    builder.show((mContext as AppCompatActivity).supportFragmentManager, "")


                }
            } else {
                cabinNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                // The listener is cleared so a recycled row does not keep the previous segment's
                // dialog.
                cabinNameTv.setOnClickListener(null)
            }

            cabinTv.text = "/${item?.cabin}"
            //折扣
            val disCountTmp = item?.discount?.toDoubleOrNull()?:0.0
            when {
                disCountTmp == 10.0-> {
                    discountTv.text = "全价"
                    discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
                disCountTmp == 0.0-> {
                    discountTv.text = ""
                }
                // Values below 10 are shown as-is, e.g. 8.5 gives "8.5折" in orange.
                disCountTmp < 10.0 -> {
                    discountTv.text = "${disCountTmp}折"
                    discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                }
                else -> {
                    // Values above 10 are scaled to a percentage, e.g. 12.0 gives "120%".
                    discountTv.text = "${(disCountTmp * 10).toInt()}%"
                    discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            }
            //规定
            ruleTv.setOnClickListener {
                // adapterPosition is read at click time, so the callback gets the row's current
                // position.
                item?.let { onRuleClick(it, helper.adapterPosition) }
            }
            //经停
            val hasStop = item?.stop_city?.isNotEmpty() ?: false
            // A stop row appears only when stop_city is non-empty; airline "AQ" shows it grey and
            // not clickable.
            if (hasStop) {
                stopTv.visibility = View.VISIBLE
                if (item?.airline == "AQ") {
                    stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    stopTv.setOnClickListener(null)
                } else {
                    stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                    stopTv.setOnClickListener {
                        // A code-share flight is looked up by share_flight_no, any other by
                        // flight_no, with an empty string if that is null; the date part of
                        // dpt_time is passed along.
                        onStopClick((if (item.is_code_share() == true) item.share_flight_no else item.flight_no) ?: "", item.dpt_time?.split(" ")?.get(0))
                    }
                }
            } else stopTv.visibility = View.GONE
            //行程角标
            when(mFlightType) {
                "1" -> {
                    //单程
                    typeBigTv.text = "单程"
                    typeSmallTv.text = "单程"
                }
                "2" -> {
                    //往返
                    if (helper.adapterPosition == 0) {
                        //去程
                        typeBigTv.text = "去程"
                        // For round trips, position 0 is the outbound leg and any other position
                        // is the return leg; other mFlightType values leave both badges untouched.
                        typeSmallTv.text = "去程"
                    } else {
                        //返程
                        typeBigTv.text = "返程"
                        typeSmallTv.text = "返程"
                    }
                }
                "3" -> {
                    //联程
                    if (helper.adapterPosition == 0) {
                        // Connecting trips split the same way, so any segment after the first is
                        // labelled as the second leg.
                        typeBigTv.text = "第1程"
                        typeSmallTv.text = "第1程"
                    } else {
                        typeBigTv.text = "第2程"
                        typeSmallTv.text = "第2程"
                    }
                }
            }

            val hasOptimizationListLabel = item?.optimization_list_label?.isNotEmpty() ?: false
            if (hasOptimizationListLabel) {
                productTv.visibility = View.VISIBLE
                productTxtTv.visibility = View.VISIBLE
                productTxtTv.text = item?.optimization_list_label ?: ""
                productTxtTv.setOnClickListener {
                    // With no optimization_details_page, tapping the label does nothing.
                    item?.optimization_details_page?.let{
                        CommonDialogFragment.Builder().header("优选详情")

                            .message(it)
                            .setPositiveButton("知道了") { }
                            .build().show((mContext as AppCompatActivity).supportFragmentManager, "")
                    }
                }
            } else {
                productTv.visibility = View.GONE
                productTxtTv.visibility = View.GONE
            }
            // The age text gets a "年" suffix; the view's visibility is decided further down.
            if (item?.age.isNullOrEmpty()) {
                ageTv.text = ""
            }else {
                ageTv.text = "${item?.age ?: ""}年"
            }
            //处理优选和绿色航班
            if ("4" == item?.source && "PRO_Y" == item.product_type && isShowFlag==true) {
                greenIv.visibility = View.VISIBLE
                c9Product.visibility = View.VISIBLE
            }else{
                greenIv.visibility = View.GONE
                c9Product.visibility = View.GONE
            }

            //处理展开
            if (item?.isExpand() == true) {
                //在展开的情况下处理一下子视图
                bigGroup.visibility = View.GONE
                // When expanded, the share, stop, product, green and c9 views are hidden whatever
                // was decided above.
                smallGroup.visibility = View.VISIBLE
                shareTv.visibility = View.GONE
                stopTv.visibility = View.GONE
                productTv.visibility = View.GONE
                productTxtTv.visibility = View.GONE
                greenIv.visibility = View.GONE
                c9Product.visibility = View.GONE
            } else {
                bigGroup.visibility = View.VISIBLE
                smallGroup.visibility = View.GONE
                // When collapsed, the green/c9 rule is applied again; the other views keep the
                // visibility set earlier.
                if ("4" == item?.source && "PRO_Y" == item.product_type&& isShowFlag==true) {
                    greenIv.visibility = View.VISIBLE
                    c9Product.visibility = View.VISIBLE
                }else{
                    greenIv.visibility = View.GONE
                    c9Product.visibility = View.GONE
                }

            }
            itemLayout.setOnClickListener {
                //记录当前的收缩状态
                item?.setExpand(!(item.isExpand()!!))
                notifyDataSetChanged()
            }
            // isRoute is nullable, and only an explicit true shows the route lookup.
            if (isRoute == true) {
                lookFlightState.visibility = View.VISIBLE
            }else {
                lookFlightState.visibility = View.GONE
            }
            lookFlightState.setOnClickListener {
                onclickForLookFlight.invoke(item)
            }

            ageTv.visibility = if (item?.age.isNullOrEmpty()) View.GONE else View.VISIBLE
            c9Product.setOnClickListener {
                mContext.startActivity(Intent(mContext, CommonWebViewActivity::class.java).apply {
                    // The terms page URL is built from Global.Common.BaseHostUrl.
                    putExtra("url","${Global.Common.BaseHostUrl}sdk_flight/#/staticH5yxf")
                    putExtra("title","《春秋“优选飞”预订须知》")
                })
            }
            item?.product_additional_info_list?.let {
                // The flexbox is cleared before labels are added so a recycled row does not pile
                // up old tags; the list must be non-empty and isShowFlag true.
                if (it.size > 0&&isShowFlag==true) {
                    c9ServiceFlexbox.visibility = View.VISIBLE
                    c9ServiceFlexbox.removeAllViews()
                    it.forEachIndexed { index, addInfo ->
                        initLabelView(c9ServiceFlexbox, addInfo, index)
                    }
                } else {
                    c9ServiceFlexbox.visibility = View.GONE
                }
            } ?: kotlin.run {
                c9ServiceFlexbox.visibility = View.GONE
            }
            // A new layout manager and a new PlanActivityAdapter are created on each bind; the
            // adapter is set only when the activity list is non-empty.
            activityRecyclerView.layoutManager = LinearLayoutManager(mContext)
            item?.activity_list?.let {
                if (it.isNotEmpty()) {
                    activityRecyclerView.visibility = View.VISIBLE
                    activityRecyclerView.adapter = PlanActivityAdapter(it, false) { act ->
                        PlanActivityDetailFragment.newInstance(act).show((mContext as AppCompatActivity).supportFragmentManager,"")
                    }
                } else  activityRecyclerView.visibility = View.GONE
            } ?: kotlin.run {
                activityRecyclerView.visibility = View.GONE
            }

        }
    }


    // Inflates one service tag with no parent, fills its text and loads its icon through Glide,
    // then inserts it at index; because the flexbox was just cleared, index matches the current
    // child count.
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        val tagView = android.view.View.inflate(
            mContext,
            R.layout.item_9c_and_g5_add_business_service,
            null
        )
        tagView.findViewById<TextView>(R.id.context_text).text = label.value_text
        Glide.with(mContext)
            .load(label.icon)
            .into(tagView.findViewById<ImageView>(R.id.image))
        labelView.addView(tagView, index)
    }
}
