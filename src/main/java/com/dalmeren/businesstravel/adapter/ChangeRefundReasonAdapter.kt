/*
 * Lists refund or change reasons with single selection kept in each item's isSelect flag. The
 * adapter holds its own reference to the list, which getChoose, getReasonData and the click
 * handler read.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo
import com.dalmeren.businesstravel.databinding.ItemChangeRefundBinding

class ChangeRefundReasonAdapter(data: ArrayList<ReasonInfo>?, val onclick: (ReasonInfo) -> Unit) : BaseQuickAdapter<ReasonInfo, BaseViewHolder>(R.layout.item_change_refund, data) {

   private var data:ArrayList<ReasonInfo>?=null

    init {
        this.data = data
    }

    /**
     * Swaps only that reference; it does not pass the list to the base adapter or refresh the
     * rows.
     */
    fun setData(data:ArrayList<ReasonInfo>?){
        this.data = data
    }

    fun getReasonData():ArrayList<ReasonInfo>?{
        return data
    }

    /** The selected row, or -1 while none is. */
    fun getChoose() = data?.indexOfFirst { it.isSelect == true } ?: -1


    override fun convert(helper: BaseViewHolder, item: ReasonInfo) {
        val mItemBinding = ItemChangeRefundBinding.bind(helper.itemView)
        // description wins when it is non-empty, otherwise reason is shown.
        if (item.description.isNullOrEmpty()){
            mItemBinding.nameTv.text = item.reason
        }else{
            mItemBinding.nameTv.text = item.description
        }
       if (item.isSelect==true){
           mItemBinding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))

       }else{
           mItemBinding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
       }

        helper.itemView.setOnClickListener {
            // Clears every flag before setting the tapped one, so only one stays selected; for
            // example, tapping row 1 while row 3 is selected makes getChoose return 1. The
            // callback runs after the flags change and before the redraw.
            data?.forEach { info ->
                info.isSelect = false
            }
            data?.get(helper.adapterPosition)?.isSelect = true
            onclick(item)
            notifyDataSetChanged()
        }
    }
}
