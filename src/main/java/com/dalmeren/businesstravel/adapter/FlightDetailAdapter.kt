/*
 * Binds each flight segment of an order to a flight_item_detail row, filling the date, route,
 * times, airports, airline, cabin, discount, stop and product views from the segment's fields.
 * Rule taps pass the segment and its position back through onRuleClick. Stop taps pass a flight
 * number and departure date back through onStopClick. mFlightType picks the leg label and isGov
 * picks the tag drawable. Each segment's isExpand flag, flipped by tapping the row, chooses
 * between big_group and small_group; it is applied at the end of convert, after all other
 * visibility has been set, so it overrides them.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean
import com.dalmeren.businesstravel.fragment.CommonDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.MyUtils
import com.dalmeren.businesstravel.widget.SignKeyWordTextView
import java.text.SimpleDateFormat

/**
 * Rows follow the order of data; for flight types 2 and 3, position 0 is labelled as the first leg
 * and every later position as the second.
 */
class FlightDetailAdapter(data: List<PlaneOrderDetailResultBean.SegmentListBean>,private val mFlightType:String,private val isGov: Boolean,val onRuleClick: (item: PlaneOrderDetailResultBean.SegmentListBean, position: Int) -> Unit,val onStopClick: (flightNo: String, dptTime: String?) -> Unit) :
    BaseQuickAdapter<PlaneOrderDetailResultBean.SegmentListBean, BaseViewHolder>(
        R.layout.flight_item_detail, data
    )  {

    override fun convert(helper: BaseViewHolder, item: PlaneOrderDetailResultBean.SegmentListBean?) {

        // The header holds three parts separated by \r. For a dpt_time shaped yyyy-MM-dd HH:mm,
        // the first is the text before the space minus its first five characters, which gives
        // MM-dd. Then come the weekday and the departure and arrival city names joined by a dash.
        val bigText=StringBuffer()
        bigText.append(item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0)?.substring(5))
        bigText.append("\r")
        var week=""
        // Parsing uses the same yyyy-MM-dd HH:mm pattern; if dpt_time is null or shaped
        // differently, the exception is printed and the weekday part is left out.
        try {
            week=DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.dpt_time))

        }catch (e: Exception){
            e.printStackTrace()
        }
        bigText.append(week)
        bigText.append("\r")
        bigText.append(item?.dpt_city_name)
        bigText.append("-")
        bigText.append(item?.arr_city_name)
        helper.itemView.findViewById<TextView>(R.id.info_big_tv).text=bigText
        // The small time text is whatever DateUtils.getDatePoor derives from the departure and
        // arrival times.
        helper.itemView.findViewById<TextView>(R.id.time_small_tv).text=DateUtils.getDatePoor(item?.dpt_time, item?.arr_time)
        // This appends to the same buffer after info_big_tv received its text, so info_small_tv
        // carries the airline name and flight number in addition to the header.
        bigText.append("\r").append("${item?.airline_name}").append("\r").append("${item?.flight_no}")
        helper.itemView.findViewById<TextView>(R.id.info_small_tv).text=bigText

        // The government tag takes precedence over the airline-sale tag; the else branch clears
        // the end drawables so a reused row does not keep an earlier tag.
        if(isGov){
            helper.itemView.findViewById<TextView>(R.id.info_big_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(mContext,R.mipmap.gov_tag),null)
            helper.itemView.findViewById<TextView>(R.id.info_small_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(mContext,R.mipmap.gov_tag),null)
        }else if(item?.isAir_line_sale_flag==true){
            helper.itemView.findViewById<TextView>(R.id.info_big_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(mContext,R.mipmap.guan),null)
            helper.itemView.findViewById<TextView>(R.id.info_small_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(mContext,R.mipmap.guan),null)
        }else{
            helper.itemView.findViewById<TextView>(R.id.info_big_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            helper.itemView.findViewById<TextView>(R.id.info_small_tv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
        // After splitting on a space, index 1 is the HH:mm part of the timestamp.
        helper.itemView.findViewById<TextView>(R.id.dpt_time_tv).text=item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        helper.itemView.findViewById<TextView>(R.id.arr_time_tv).text=item?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        // The terminal is appended only when it is non-null; a null airport name leaves the text
        // null.
        helper.itemView.findViewById<TextView>(R.id.dpt_port_tv).text=item?.dpt_airport_name?.let { it+(item.dpt_terminal?:"") }
        helper.itemView.findViewById<TextView>(R.id.arr_port_tv).text=item?.arr_airport_name?.let { it+(item.arr_terminal?:"") }
        MyUtils.showAirlineLogo(mContext,helper.itemView.findViewById<ImageView>(R.id.logo_iv),item?.airline)
        helper.itemView.findViewById<TextView>(R.id.airline_tv).text="${item?.airline_name}\r${item?.flight_no}"
        // Code-share segments show the operating carrier's name and flight number; other segments
        // hide the label.
        if(item?.isIs_code_share==true){

            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility= View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).text="实际承运："+item.share_airline_name+item.share_flight_no

        }else helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility= View.GONE
        helper.itemView.findViewById<TextView>(R.id.plane_tv).text=item?.plane_type+(item?.plane_size?:"")
        helper.itemView.findViewById<TextView>(R.id.food_tv).text=if (item?.isIs_food==true) "有餐食" else "无餐食"
        helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).text=item?.cabin_name
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text="/"+item?.cabin
        // A null discount counts as 0. For example, 10 shows the full-price label in grey and 0
        // clears the text. 8.5 shows "8.5折" in orange. 12 becomes (12*10).toInt() = 120, shown as
        // "120%" in grey.
        val  cabinDiscount=item?.discount?.toDouble()?:0.toDouble()
        if(cabinDiscount==10.toDouble()){
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text="全价"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
        }else if(cabinDiscount==0.toDouble()){
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text=""
        }else {
            if(cabinDiscount<10 ){
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text="$cabinDiscount"+"折"
                helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
            }else {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text=((cabinDiscount*10).toInt().toString())+"%"
                helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
            }
        }
        helper.itemView.findViewById<TextView>(R.id.rule_tv).setOnClickListener {
            // The position is read when the tap happens, not when the row was bound.
            item?.let { onRuleClick(it,helper.absoluteAdapterPosition) }
        }
        val stopResultBeanList=item?.stop_city
        // The stop label appears only for a non-null segment with at least one stop city.
        if(item!= null &&!stopResultBeanList.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility=View.VISIBLE

            // For these two airline codes the label is greyed and its click listener removed, so
            // no stop lookup can start from this row.
            if(item.airline == "9C" || item.airline== "AQ"){
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener(null)
            }else{
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener {
                    // Code-share segments use share_flight_no and others use flight_no, together
                    // with the date part of dpt_time. The !! operators throw if the flag or the
                    // chosen number is null.
                    val flightNo= if (item.isIs_code_share!!) item.share_flight_no else item.flight_no

                    onStopClick(flightNo!!, item.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0))
                }
            }

        }else  helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility=View.GONE

        // "1" labels every row one-way; "2" labels position 0 outbound and all others return; "3"
        // labels position 0 leg 1 and all others leg 2. Any other value sets no label.
        when(mFlightType){
            "1"->{
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "单程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "单程"
            }
            "2"->{
                if (helper.absoluteAdapterPosition == 0) {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "去程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "去程"

                } else {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "返程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "返程"

                }
            }
            "3" -> {
                if (helper.absoluteAdapterPosition == 0) {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第1程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第1程"

                } else {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第2程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第2程"
                }
            }
        }
        val flightProductListBean = item?.optimization_list_label
        // The product label and its text appear only when optimization_list_label is non-empty;
        // the text is the label itself.
        if(item!= null && !flightProductListBean.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).text=item.optimization_list_label
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).setOnClickListener {
                // A tap opens a dialog only when optimization_details_page is non-null, using it
                // as the message. The cast requires the adapter's context to be an
                // AppCompatActivity.
                item.optimization_details_page?.let {
                    val dialog= CommonDialogFragment.Builder()
                        .header("优选详情")
                        .message(it)
                        .setPositiveButton("知道了") {
                        }.build()
                    dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")}
            }
        }else {
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        }

        // This runs after the share, stop and product visibility has been decided, so in the
        // expanded state those labels are hidden whatever the earlier branches set.
        if(item!=null&&item.isExpand){
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.GONE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.VISIBLE
            //隐藏共享、经停以及优选标签

            if(item.isIs_code_share!!){
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv).visibility= View.GONE
            }
            if(!item.stop_city.isNullOrEmpty()){
                helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility=View.GONE
            }
            if(!item.optimization_list_label.isNullOrEmpty()){
                helper.itemView.findViewById<TextView>(R.id.product_tv).visibility=View.GONE
                helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility=View.GONE
            }
        }else {
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.VISIBLE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.GONE
        }
        helper.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setOnClickListener {

            // Flips the flag, so a null flag becomes true. notifyDataSetChanged then rebinds every
            // row, not just this one, which reapplies the group visibility above.
            item?.isExpand = item?.isExpand != true
            notifyDataSetChanged()
        }

    }
}
