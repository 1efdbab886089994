/*
 * Binds passenger rows in a flight change or refund list, showing name, department, a labelled ID
 * number, phone and an optional cost center. Each passenger bean holds its own isExpand and
 * isChecked flags. Tapping the name or department flips isExpand, and tapping the row flips
 * isChecked and calls onListItemClick. Every tap then redraws the whole list, so convert reapplies
 * the flags from the beans, which the caller's list keeps.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean

class FlightChangingPassengerAdapter(
    mData: List<PlaneOrderDetailResultBean.PassengerListBean2>,
    val onListItemClick:()->Unit
) :
    BaseQuickAdapter<PlaneOrderDetailResultBean.PassengerListBean2, BaseViewHolder>(
        R.layout.item_changing_refund_passenger, mData) {
    override fun convert(
        helper: BaseViewHolder,
        item: PlaneOrderDetailResultBean.PassengerListBean2?
    ) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text= item?.psg_name
        helper.itemView.findViewById<TextView>(R.id.depart_tv).text= item?.department_name
        // Each id_type code picks a document label, and any other code falls to the generic label;
        // for example "08" gives "证件：" followed by id_no.
        helper.itemView.findViewById<TextView>(R.id.id_tv).text  = when(item?.id_type){
            "00"->"身份证：" + item.id_no
            "01"->"护照：" + item.id_no
            "02"->"军官证：" + item.id_no
            "03"->"回乡证：" + item.id_no
            "04"->"港澳通行证：" + item.id_no
            "05"->"台湾通行证：" + item.id_no
            "06"->"台胞证：" + item.id_no
            "07"->"海员证：" + item.id_no
            "10"->"士官证：" + item.id_no
            else->"证件：" + item?.id_no
        }
        helper.itemView.findViewById<TextView>(R.id.phone_tv).text="手机号："+item?.telephone
        // The cost-center row is hidden when the name is null or empty, though its text is still
        // set below.
        helper.itemView.findViewById<TextView>(R.id.cost_tv).visibility=if(!item?.cost_center_name.isNullOrEmpty()) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.cost_tv).text="成本中心：" + item?.cost_center_name

        helper.itemView.findViewById<ConstraintLayout>(R.id.expand_layout).visibility= if(item!=null&&item.isExpand) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(if(item!=null&&item.isChecked) R.mipmap.check_true_round else R.mipmap.check_false_round)
        // The arrow at the end of the department text points up when the row is expanded and down
        // when it is collapsed.
        helper.itemView.findViewById<TextView>(R.id.depart_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext, if(item!=null&&item.isExpand) R.mipmap.member_arr_up else R.mipmap.member_arr_down),null)


        // Listeners are set again on each bind, so a recycled holder acts on the item it currently
        // shows.
        helper.itemView.findViewById<TextView>(R.id.name_tv).setOnClickListener {
            item?.isExpand?.let{ isExpand->  item.isExpand =!isExpand}
            notifyDataSetChanged()
        }
        helper.itemView.findViewById<TextView>(R.id.depart_tv).setOnClickListener {
            item?.isExpand?.let{ isExpand->  item.isExpand =!isExpand}
            notifyDataSetChanged()
        }
        helper.itemView.setOnClickListener {
            // A null item flips nothing, but onListItemClick still runs.
            item?.isChecked?.let{ isChecked->  item.isChecked =!isChecked}
            onListItemClick()
            notifyDataSetChanged()
        }
    }
}
