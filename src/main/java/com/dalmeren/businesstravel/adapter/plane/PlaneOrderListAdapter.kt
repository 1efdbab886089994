/*
 * Fills one row of a plane order list from a PlanOrderInfo: status label and colour, up to two
 * flight segments, where the price goes for each flight type, the passenger names, a
 * private/business tag and two badges. BaseQuickAdapter calls convert for each holder it binds,
 * and holders are reused for other rows. For that reason most views are set in both branches of
 * their condition, so nothing carries over from an earlier row. The first segment fills the views
 * ending in 1 and the second segment fills those ending in 2. The two lambdas passed to the
 * constructor receive the row's order number when the row or the examine view is tapped.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.PlanOrderInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneOrderLayoutBinding

/**
 * onclick fires on a tap anywhere on the row and lookExamine fires on a tap of examineTv. Both
 * receive order_no, or an empty string when it is null.
 */
class PlaneOrderListAdapter(data: ArrayList<PlanOrderInfo>, val onclick:(orderNo:String) -> Unit, val lookExamine:(orderNo:String) -> Unit) :
    BaseQuickAdapter<PlanOrderInfo, BaseViewHolder>(R.layout.item_plane_order_layout, data) {

    /**
     * item is nullable, so every field is read through a safe call. With a null item, most text
     * views get only their fixed labels, and the conditional views take their hidden branch.
     */
    override fun convert(helper: BaseViewHolder, item: PlanOrderInfo?) {
        val bind = ItemPlaneOrderLayoutBinding.bind(helper.itemView)
        // Elvis binds tighter than ==, so this reads as (parent_order_id ?: "") == "". A null or
        // empty parent id hides changingTv, and any other value shows it.
        if(item?.parent_order_id ?: "" == ""){
            bind.changingTv.visibility = View.GONE
        }else{
            bind.changingTv.visibility = View.VISIBLE
        }
        // Drops the last three characters, so "10:30:00" becomes "10:30". An order_time shorter
        // than three characters makes substring throw StringIndexOutOfBoundsException.
        bind.orderTimeTv.text = "预订时间："+item?.order_time?.let { it.substring(0, it.length-3) }
        bind.orderPersonTv.text = "预订人："+item?.order_person
        // Codes are compared as strings, so "00" and "0" are distinct. A code not listed clears
        // statusTv, so a recycled holder shows no status from an earlier row.
        when(item?.order_status){
            "0" -> {
                bind.statusTv.text = "审批中"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }
            "1" -> {
                bind.statusTv.text = "待付款"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "2" -> {
                bind.statusTv.text = "已取消"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            }
            "4" -> {
                bind.statusTv.text = "待出票"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            "5" -> {
                bind.statusTv.text = "订票成功"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "6" -> {
                bind.statusTv.text = "订票失败"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "12" -> {
                bind.statusTv.text = "改签完成"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "13" -> {
                bind.statusTv.text = "退票完成"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "14" -> {
                bind.statusTv.text = "退改完成"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "15" -> {
                bind.statusTv.text = "部分退票"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "16" -> {
                bind.statusTv.text = "部分改签"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
            "17" -> {
                bind.statusTv.text = "部分退改"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "00" -> {
                bind.statusTv.text = "待送审"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "-1" -> {
                bind.statusTv.text = "被驳回"
                bind.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            else -> {
                bind.statusTv.text = ""
            }
        }
        // The first segment is bound only when the list is non-empty. That makes the get(0) below
        // in range, although the element itself may still be null.
        if(!item?.air_ticket_segment_list_infos.isNullOrEmpty()){
            item?.air_ticket_segment_list_infos?.get(0).let {
                // The words "国际" and "机场" are removed from each airport name, and the result is
                // appended straight to its city name. Departure and arrival are joined by " — ".
                bind.cityTv1.text = (it?.dpt_city_name?:"")+(it?.dpt_airport_name?:"").replace("国际","").replace("机场","")+" — "+(it?.arr_city_name?:"") +(it?.arr_airport_name?:"").replace("国际","").replace("机场","")
                // Every single space in dpt_time is doubled, which widens the gap between its
                // parts.
                bind.timeTv1.text = (it?.dpt_time?:"").replace(" ","  ")+" 出发"
                bind.infoTv1.text = (it?.airline_name?:"")+" "+(it?.flight_no?:"")+" "+(it?.cabin_name?:"")
                var cabinInfoStr = ""
                // Elvis binds tighter than <, so a null or unparseable discount counts as 0.0 and
                // lands here. For example, "8.5" gives "8.5折", a null gives "折" and "abc" gives
                // "abc折".
                if(it?.discount?.toDoubleOrNull() ?: 0.0 < 10.0){
                    cabinInfoStr = (it?.discount ?: "")+"折"
                }else if(it?.discount?.toDoubleOrNull() ?: 0.0 == 10.0){
                    cabinInfoStr = "全价"
                }else{
                    // Above 10 the parsed value is multiplied by 10 and printed as a Double, so
                    // "12" becomes "120.0%".
                    cabinInfoStr = ((it?.discount?.toDoubleOrNull() ?: 0.0) * 10).toString()+"%"
                }
                bind.cabinTv1.text = "/"+(it?.cabin?:"")+" "+cabinInfoStr

                // The icon is cleared in the else branch so a reused holder does not keep it from
                // an earlier row.
                if(it?.air_line_sale_flag == true) {
                    bind.infoTv1.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.guan
                        ), null, null, null
                    );
                }else{
                    bind.infoTv1.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    );
                }
                // The change badge appears for any non-empty is_flight_change other than "0".
                if(!it?.is_flight_change.isNullOrEmpty() && it?.is_flight_change != "0"){
                    bind.firstIsFlightChange.visibility = View.VISIBLE
                }else{
                    bind.firstIsFlightChange.visibility = View.GONE
                }
            }
        }

        // flight_type "1" hides the second block and the tv1 label and puts the price in priceTv1.
        // Types "2" and "3" show both blocks, label them 去/返 or 1/2, and put the price in
        // priceTv2. Any other value leaves these views as they were last set.
        when(item?.flight_type){
            "1" -> {
                bind.layout2.visibility = View.GONE
                bind.tv1.visibility = View.GONE
                // replace removes every ".00" in total_money, so "1280.00" shows as "1280" and
                // "1280.50" stays unchanged.
                bind.priceTv1.text = "¥ "+item?.total_money?.replace(".00","")
                bind.priceTv2.text = ""
            }
            "2" -> {
                bind.layout2.visibility = View.VISIBLE
                bind.tv1.visibility = View.VISIBLE
                bind.tv1.text = "去"
                bind.tv2.text = "返"
                bind.priceTv1.text = ""
                bind.priceTv2.text = "¥ "+item?.total_money?.replace(".00","")
            }
            "3" -> {
                bind.layout2.visibility = View.VISIBLE
                bind.tv1.visibility = View.VISIBLE
                bind.tv1.text = "1"
                bind.tv2.text = "2"
                bind.priceTv1.text = ""
                bind.priceTv2.text = "¥ "+item?.total_money?.replace(".00","")
            }
        }

        // Reads as (size ?: 0) > 1. The second-segment views are written only when at least two
        // segments exist; below that, nothing here touches them.
        if(item?.air_ticket_segment_list_infos?.size ?: 0 > 1){
            item?.air_ticket_segment_list_infos?.get(1).let {
                bind.cityTv2.text = (it?.dpt_city_name?:"")+(it?.dpt_airport_name?:"").replace("国际","").replace("机场","")+" - "+(it?.arr_city_name?:"") +(it?.arr_airport_name?:"").replace("国际","").replace("机场","")
                bind.timeTv2.text = (it?.dpt_time?:"").replace(" ","  ")+" 出发"
                bind.infoTv2.text = (it?.airline_name?:"")+" "+(it?.flight_no?:"")+" "+(it?.cabin_name?:"")
                var cabinInfoStr = ""
                // Same rule as the first segment; a null discount prints "折" alone.
                if (it?.discount?.toDoubleOrNull() ?: 0.0 < 10.0) {
                    cabinInfoStr = (it?.discount ?: "")+"折"
                } else if (it?.discount?.toDoubleOrNull() ?: 0.0 == 10.0) {
                    cabinInfoStr = "全价"
                } else {
                    cabinInfoStr = ((it?.discount?.toDoubleOrNull() ?: 0.0) * 10).toString() + "%"
                }
                bind.cabinTv2.text = "/" + (it?.cabin ?: "") + " " + cabinInfoStr
                if (it?.air_line_sale_flag == true) {
                    bind.infoTv2.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.guan
                        ), null, null, null
                    );
                }else{
                    bind.infoTv2.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    );
                }
                if(!it?.is_flight_change.isNullOrEmpty() && it?.is_flight_change != "0"){
                    bind.twoIsFlightChange.visibility = View.VISIBLE
                }else{
                    bind.twoIsFlightChange.visibility = View.GONE
                }
            }

        }

        // Each name is followed by one space, so ["A", "B"] gives "A B ". A null list leaves only
        // the "出行人：" label.
        var memberStr = ""
        item?.psg_names?.forEach {
            memberStr += it+" "
        }
        bind.memberTv.text = "出行人："+memberStr
        // Status "2" greys every text view in the row, and any other status restores the normal
        // colours. Setting every view in both branches keeps the grey from carrying over to
        // another row.
        if(item?.order_status == "2"){
            bind.orderPersonTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.cityTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.timeTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.infoTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.cabinTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.priceTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.memberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.cityTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.timeTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.infoTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.cabinTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
            bind.priceTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c9c9))
        }else{
            bind.orderPersonTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.cityTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.timeTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.infoTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            bind.cabinTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            bind.priceTv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            bind.memberTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.cityTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.timeTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.infoTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            bind.cabinTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            bind.priceTv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
        }
        // Only is_private equal to "1" gives "因公" with the 208cff background. Any other value,
        // including null, gives "因私" with the fe8f00 background.
        bind.personalTv.text = if("1" == item?.is_private) "因公" else "因私"
        if("1" == item?.is_private) {
            bind.personalTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
        }else{
            bind.personalTv.setBackgroundResource(R.drawable.bg_fe8f00_2_shape)
        }


        // The examine view appears only when apply_id is non-empty and order_status is "0". Its
        // listener is attached on each bind, so it captures the order number of the row now shown.
        if(!item?.apply_id.isNullOrEmpty() && item?.order_status == "0"){
            bind.examineTv.visibility = View.VISIBLE
            bind.examineTv.setOnClickListener {
                lookExamine(item?.order_no?:"")
            }
        }else{
            bind.examineTv.visibility = View.GONE
        }
        // belongStatus is shown only for the exact string "1".
        if("1" == item?.belong_status){
            bind.belongStatus.visibility = View.VISIBLE
        }else{
            bind.belongStatus.visibility = View.GONE
        }

        // The row listener is replaced on each bind, so a reused holder reports the order number
        // of its current item.
        helper.itemView.setOnClickListener {
            onclick(item?.order_no?:"")
        }

    }
}
