/*
 * Renders passenger rows for a change or refund list: name, department, an ID label chosen by
 * id_type with a masked number, a masked phone, an optional cost center, an expandable detail
 * section and a check icon. A tap on the name or the department flips item.expand; a tap elsewhere
 * on the row flips item.checked and calls onListItemClick. Each tap ends with
 * notifyDataSetChanged, so every row is rebound from its item's flags. The callback takes no
 * arguments, so a receiver that needs the selection has to read the checked flags from the items.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.databinding.ItemChangingRefundPassengerBinding
import com.dalmeren.businesstravel.utils.StringUtils

class PlaneChangingPassengerAdapter(mData:ArrayList<PassengerListInfo2>, val onListItemClick:()->Unit):
    BaseQuickAdapter<PassengerListInfo2,BaseViewHolder>(R.layout.item_changing_refund_passenger,mData) {
    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2?) {
        val itemView = ItemChangingRefundPassengerBinding.bind(helper.itemView)
        itemView.nameTv.text = item?.psg_name
        itemView.departTv.text = item?.department_name
        // A null or unlisted id_type falls to the generic label, and the number is still shown
        // masked.
        itemView.idTv.text = when(item?.id_type){
            "00" -> "身份证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "01" -> "护照：${StringUtils.showIdNumber(item?.id_no,false)}"
            "02" -> "军人证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "03" -> "回乡证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "04" -> "港澳通行证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "05" -> "台湾通行证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "06" -> "台胞证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "07" -> "海员证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "12" -> "外国人永久居留身份证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "13" -> "港澳台居民居住证：${StringUtils.showIdNumber(item?.id_no,false)}"
            "14" -> "出生证明：${StringUtils.showIdNumber(item?.id_no,false)}"
            "15" -> "户口簿：${StringUtils.showIdNumber(item?.id_no,false)}"
            else -> "证件：${StringUtils.showIdNumber(item?.id_no,false)}"
        }
        itemView.phoneTv.text = "手机号：${StringUtils.showPhoneNumber(item?.telephone,false)}"
        // The text below is set even when there is no cost center, but the view is shown only when
        // the name is non-empty.
        itemView.costTv.visibility = if (item?.cost_center_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.costTv.text = "成本中心：${item?.cost_center_name}"
        itemView.expandLayout.visibility = if (item?.expand == true) View.VISIBLE else View.GONE
        itemView.cb.setImageResource(if (item?.checked == true) R.mipmap.check_true_round else R.mipmap.check_false_round)
        // The end drawable follows expand, with the up arrow while the details are open, so it
        // stays in step with expandLayout after each redraw.
        itemView.departTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if (item?.expand == true) ContextCompat.getDrawable(mContext,R.mipmap.member_arr_up) else ContextCompat.getDrawable(mContext,R.mipmap.member_arr_down),null);
        itemView.nameTv.setOnClickListener {
            val expand = item?.expand
            // A null expand flag is left unchanged, so the tap only redraws.
            if (expand != null && item != null) {
                item.expand = !expand
            }
            // Rebinding is what applies the new expand value to expandLayout and the arrow.
            // Without it the flag would change but the row would look the same.
            notifyDataSetChanged()
        }
        itemView.departTv.setOnClickListener {
            val expand = item?.expand
            if (expand != null && item != null) {
                item.expand = !expand
            }
            notifyDataSetChanged()
        }
        helper.itemView.setOnClickListener {
            val checked = item?.checked
            // As with expand, a null checked flag is not flipped, yet onListItemClick still runs.
            if (checked != null && item != null) {
                item.checked = !checked
            }
            // The flag has already been flipped here, so the callback sees the new checked state
            // before the list is redrawn.
            onListItemClick()
            notifyDataSetChanged()
        }
    }
}
