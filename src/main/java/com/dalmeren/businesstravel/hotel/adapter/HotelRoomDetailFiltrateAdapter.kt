/*
 * Shows room filter chips whose text color, background and tick come from each CommonBean's
 * isSelect. Taps edit selectTextList, a caller-owned list of chosen names. After each tap, the
 * whole list's text form is passed to onItemClick and every row is redrawn. isSelect is only read
 * here, never written.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean

class HotelRoomDetailFiltrateAdapter(data: ArrayList<CommonBean>,var onItemClick: (String) -> Unit,val selectTextList : ArrayList<String>) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_room_detail_filtrate,data) {
    override fun convert(holder: BaseViewHolder, item: CommonBean?) {

        holder.itemView.findViewById<TextView>(R.id.name).text = item?.name
        if (item?.isSelect == true){
            holder.getView<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }else{
            holder.getView<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }

        holder.setBackgroundRes(com.changfunfly.businesstravel.R.id.context_layout,if (item?.isSelect == true) R.drawable.bg_e5f1fd_2_208cff_1_shape else R.drawable.bg_f6_2_shape)

        if (item?.isSelect == true){
            holder.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        }


        holder.itemView.setOnClickListener {
            // Membership is tested as a substring of the list's text form, such as "[含早餐, 大床]". So
            // tapping any name found inside that text removes it instead of adding it.
            if (   selectTextList.toString().contains(item?.name?:"")){
                selectTextList.remove(item?.name?:"")
            }else{
                // 同组选项互斥：选中新项前移除同组已选项
                if (("含早餐、单早、双早").contains(item?.name?:"")){
                    selectTextList.remove("含早餐")
                    selectTextList.remove("单早")
                    selectTextList.remove("双早")
                }
                if (("大床、双床、多张床").contains(item?.name?:"")){
                    selectTextList.remove("大床")
                    selectTextList.remove("双床")
                    selectTextList.remove("多张床")
                }
                if (("公司统一邮寄、前台开票").contains(item?.name?:"")){
                    selectTextList.remove("公司统一邮寄")
                    selectTextList.remove("前台开票")
                }
                selectTextList.add(item?.name?:"")
            }
            onItemClick(selectTextList.toString())
            notifyDataSetChanged()
        }
    }
}
