/*
 * Binds each car-hire order bean to one row of the orders list. It turns the bean's code strings
 * into labels, colors and visibility, and opens the order detail screen when the row is tapped.
 * The constructor's type string is fixed for the whole adapter and only decides whether the booker
 * line is shown; every other choice is made per item inside convert.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.bean.hotel.UseCarInfo
import com.dalmeren.businesstravel.databinding.UseCarItemMyOrderLayoutBinding

class UseCarOrderAdapter(data: ArrayList<UseCarInfo>, var type:String) : BaseQuickAdapter<UseCarInfo, BaseViewHolder>(R.layout.use_car_item_my_order_layout,data) {
    override fun convert(helper: BaseViewHolder, item: UseCarInfo?) {
        val binding = UseCarItemMyOrderLayoutBinding.bind(helper.itemView)
        binding.orderTime.text = "约车时间："+item?.book_time.orEmpty()
        // Status codes "1" to "8" each map to a fixed label. A null or unknown code leaves the
        // field blank rather than showing the raw code.
        binding.orderStatus.text = when(item?.order_status){
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "预约中"
            "4" -> "预约成功"
            "5" -> "已取消"
            "6" -> "已退订"
            "7" -> "退订申请中"
            "8" -> "待退款"
            else -> ""
        }
        // The color reuses the same codes in groups: "2" and "3" share one color, "4", "7" and "8"
        // another, and "5" and "6" a third. Anything else, including "1" and null, gets the
        // default color.
        binding.orderStatus.setTextColor(ContextCompat.getColor(mContext,when(item?.order_status){
            "2","3" ->  R.color.color_ef6e33
            "4","7","8" ->R.color.color_fe8f00
            "5","6" ->R.color.color_b5b4b4
            else -> R.color.color_208cff

        }))
        binding.aboutCar.text = "约车人："+item?.book_name.orEmpty()
        // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a
        // row hidden for one item would stay hidden when reused for the next.
        if (item?.order_service_type.isNullOrEmpty()){
            binding.orderTypeTv.visibility = View.GONE
        }else{
            binding.orderTypeTv.visibility = View.VISIBLE
            binding.orderTypeTv.text = when(item?.order_service_type){
                "1" -> "实时单"
                "2" -> "预约单"
                "3" -> "接机"
                "4" -> "送机"
                else -> ""
            }
        }
        binding.cityTv.text = item?.depart_city.orEmpty()
        binding.carTypeTv.text = "${item?.cp_name.orEmpty()} ${item?.car_type_name.orEmpty()}"
        if (item?.order_price.isNullOrEmpty()){
            binding.price.visibility = View.GONE
        }else{
            binding.price.visibility = View.VISIBLE
            binding.price.text = "¥${item?.order_price.orEmpty()}"
        }
        binding.timeTv.text = item?.depart_time?.let { "${it}用车" }
        binding.dptAddressTv.text = item?.depart_place.orEmpty()
        binding.arrAddressTv.text = item?.arrive_place.orEmpty()
        binding.descTv.text = "乘车人："+item?.passenger_name.orEmpty()
        // The listener captures this row's item, so a tap sends that item's order_id, which may be
        // null, as the "order_id" extra.
        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext,CarOrderDetailActivity::class.java).putExtra("order_id",item?.order_id))
        }

        if (type =="2"){
            binding.aboutCar.visibility = View.GONE
        }else{
            binding.aboutCar.visibility = View.VISIBLE
        }

        if ("1" == item?.belong_status){
            binding.belongStatus.visibility = View.VISIBLE
        }else{
            binding.belongStatus.visibility = View.GONE
        }
    }
}
