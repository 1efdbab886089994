/*
 * Shows a plain list of strings, one per row, with the first row in one colour and every later row
 * in another; a null item shows as empty text.
 */
package com.dalmeren.businesstravel.adapter.newcar

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.ItemUserCarAddressInLayoutBinding

class UserCarAddressInAdapter(
    data: ArrayList<String>,
) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_user_car_address_in_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val mBinding = ItemUserCarAddressInLayoutBinding.bind(helper.itemView)
        mBinding.inContext.text=item?:""
        // Both branches set a colour because rows are recycled; a recycled first row would
        // otherwise keep its dark colour at a later position.
        if (helper.adapterPosition==0){
            mBinding.inContext.setTextColor(ContextCompat.getColor(mContext,R.color.color_020202))
        }else{
            mBinding.inContext.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff8121))
        }

    }
}
