/*
 * Lists passengers on the change screen, showing name, department, a labelled ID number, phone and
 * an optional cost centre. Each row can expand to show that passenger's tickets in a nested list
 * built by InternationPlaneChangingTicketAdapter. The expanded state lives in each item's expand
 * flag, so it survives row reuse, and every rebind draws from it. Tapping the name or the
 * department flips that flag and redraws the whole list.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.databinding.ItemInternationChangingRefundPassengerBinding
import com.dalmeren.businesstravel.utils.StringUtils

class InternationPlaneChangingPassengerAdapter(mData: ArrayList<PassengerListInfo2>?,val onListItemClick: () -> Unit) : BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(
    R.layout.item_internation_changing_refund_passenger, mData) {

    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2?) {
       val viewBind = ItemInternationChangingRefundPassengerBinding.bind(helper.itemView)

        viewBind.nameTv.text = item?.psg_name?:""
        viewBind.departTv.text = item?.department_name?:""
        // Each id_type code maps to a document-type label. Any code not listed, null included,
        // falls to the generic label. Every branch formats the number through
        // StringUtils.showIdNumber with false.
        viewBind.idTv.text = when(item?.id_type){
            "00" ->  "身份证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "01" ->  "护照：${StringUtils.showIdNumber(item?.id_no, false)}"
            "02" -> "军人证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "03" -> "回乡证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "04" -> "港澳通行证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "05" -> "台湾通行证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "06" -> "台胞证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "07" -> "海员证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "12" -> "外国人永久居留身份证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "13" -> "港澳台居民居住证：${StringUtils.showIdNumber(item?.id_no, false)}"
            "14" -> "出生证明：${StringUtils.showIdNumber(item?.id_no, false)}"
            "15" -> "户口簿：${StringUtils.showIdNumber(item?.id_no, false)}"
            else -> "证件：${StringUtils.showIdNumber(item?.id_no, false)}"  //其他
        }
        viewBind.phoneTv.text = "手机号："+ StringUtils.showPhoneNumber(item?.telephone?:"",false)
        // The cost centre line shows only for a non-empty name; a null or empty name hides it.
        viewBind.costTv.visibility = if(item?.cost_center_name?.isNotEmpty() == true) View.VISIBLE else View.GONE
        viewBind.costTv.text = "成本中心："+(item?.cost_center_name?:"")

        viewBind.expandLayout.visibility = if(item?.expand == true) View.VISIBLE else View.GONE

        // The arrow at the end side of the department text points up when the row is expanded and
        // down otherwise, so it matches the visibility of expandLayout.
        viewBind.departTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if(item?.expand == true) ContextCompat.getDrawable(mContext,R.mipmap.arr_up_black_icon) else ContextCompat.getDrawable(mContext,R.mipmap.arr_down_black_icon),null)
        viewBind.nameTv.setOnClickListener {
            val expand = item?.expand
            // A null expand flag is left as it is, so that row never toggles, although the list is
            // still redrawn.
            if (expand != null && item != null) {
                item.expand = !expand
            }
            notifyDataSetChanged()
        }
        viewBind.departTv.setOnClickListener {
            val expand = item?.expand
            if (expand != null && item != null) {
                item.expand = !expand
            }
            notifyDataSetChanged()
        }

        viewBind.segRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The ticket adapter is rebuilt on each bind from the current item's ticket_list.
        viewBind.segRecyclerView.adapter = InternationPlaneChangingTicketAdapter(item?.ticket_list)
    }



}
