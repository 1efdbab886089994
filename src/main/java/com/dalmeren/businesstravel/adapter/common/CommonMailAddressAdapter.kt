/*
 * Lists CommonBean names as selectable rows. The row whose adapter position equals position is
 * drawn in color_0068ff and every other row in color_020202. A tap passes the item and its
 * position to onItemClick. The highlight moves only when setIndex is called, and that call rebinds
 * every row.
 */
package com.dalmeren.businesstravel.adapter.common

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.ItemCommonSelectMailAddressLayoutBinding

class CommonMailAddressAdapter(
    data: ArrayList<CommonBean>,
    val onItemClick: (CommonBean?, Int) -> Unit
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_common_select_mail_address_layout, data) {

    /**
     * It starts at 0, so the first row is highlighted until setIndex is called.
     */
    var position=0

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = ItemCommonSelectMailAddressLayoutBinding.bind(helper.itemView)
        binding.name.text=item?.name
        if (position==helper.adapterPosition){
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
        }else{
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_020202))
        }
        helper.itemView.setOnClickListener {
           onItemClick.invoke(item,helper.adapterPosition)
        }
        // Only the last row hides its view1 divider. With three items, position 2 has no divider
        // and positions 0 and 1 keep theirs.
        if (helper.adapterPosition==getData().size-1){
            binding.view1.visibility=View.GONE
        }else{
            binding.view1.visibility=View.VISIBLE
        }

    }

    fun setIndex(index:Int){
        position=index
        // A full refresh is used so that both the previously highlighted row and the new one are
        // rebound.
        notifyDataSetChanged()
    }

}
