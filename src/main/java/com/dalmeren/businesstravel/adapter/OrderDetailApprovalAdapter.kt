/*
 * Renders each approval record as a row with a type label, a coloured status label and a round
 * check image. The `choose` field holds the selected adapter position and is shared by all rows.
 * Each time `choose` is set, the whole list is redrawn so that every row runs `convert` again.
 * Only the row whose position matches shows the checked image. The starting value of -1 matches no
 * position, so no row is checked.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ApprovalBean
import com.dalmeren.businesstravel.databinding.ItemOrderDetailApprovalBinding

/**
 * 订单详情页审批单列表
 */
class OrderDetailApprovalAdapter(data:ArrayList<ApprovalBean>):
    BaseQuickAdapter<ApprovalBean,BaseViewHolder>(R.layout.item_order_detail_approval,data){

    /**索引值选中**/
    var choose=-1
        set(value) {
            // A full refresh is needed here because the row that was checked before must also be
            // redrawn to show the unchecked image.
            field=value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: ApprovalBean) {
        val binding=ItemOrderDetailApprovalBinding.bind(helper.itemView)
        // Only codes "1" to "4" set a label. Any other code leaves the name text as it already was
        // on this view.
        when(item.apply_type){
            "1"-> binding.name.text="原行程申请单"
            "2"-> binding.name.text="退票申请单(${item.apply_passenger_name})"
            "3"-> binding.name.text="改签申请单(${item.apply_passenger_name})"
            "4"-> binding.name.text="再次审批审批单"
        }
        // Statuses "1", "4" and "5" share one colour. An unmatched status leaves both the text and
        // the colour unchanged.
        when(item.apply_status){
            "1"-> {
                binding.status.text="待送审"
                binding.status.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
            }
            "2"->{
                binding.status.text="审批中"
                binding.status.setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
            }
            "3"->{
                binding.status.text="已同意"
                binding.status.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            }
            "4"->{
                binding.status.text="已驳回"
                binding.status.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
            }
            "5"->{
                binding.status.text="已作废"
                binding.status.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
            }
        }
        // For example, if `choose` is 2, only the third row gets the checked image.
        if(choose==helper.adapterPosition){
            binding.cb.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.cb.setImageResource(R.mipmap.check_false_round)
        }

    }
}
