/*
 * Shows plain strings in dialog rows. Only the row whose adapter position equals position is
 * colored blue; every other row is dark grey. Changing the public position takes effect only on
 * rows that are redrawn afterwards.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemStringDialogAdapterBinding

class NewDialogAdapter(
    data: ArrayList<String>,
    var position: Int
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hotel_item_string_dialog_adapter, data){

    override fun convert(helper: BaseViewHolder, item: String?) {
        val storeViewBinding = HotelItemStringDialogAdapterBinding.bind(helper.itemView)

        storeViewBinding.tvContent.text = item

        // For example, position 2 colors the third row blue.
        if(position == helper.adapterPosition){
            storeViewBinding.tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))

        }else{
            storeViewBinding.tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

        }
    }
}
