/*
 * Selectable bed-type list in which the first entry cannot be selected together with any other
 * entry. Each tap edits the isSelect flags in the adapter's list and then redraws the list.
 * Selected rows show the check image and blue text, while unselected rows hide the check and use
 * dark text.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemAiLayoutBinding

class HotelRoomBedTypeAdapter constructor(data: ArrayList<CommonBean>?) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = HotelItemAiLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        if (item?.isSelect == true) {
            binding.imageSure.visibility = View.VISIBLE
            binding.name?.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        } else {
            binding.imageSure.visibility = View.GONE
            binding.name?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // Tapping row 0 clears every flag first, so the toggle that follows always leaves row
            // 0 selected and all others unselected. Tapping row 0 again therefore cannot deselect
            // it.
            if(helper.adapterPosition==0){
                data.map {
                    it.isSelect=false
                }
                data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect
                replaceData(data)
                // A full redraw is needed because a single tap can change the check mark and
                // colour of rows other than the one tapped.
                notifyDataSetChanged()
            }else{
                // Other rows toggle on their own, and selecting one clears row 0. For example,
                // with row 0 selected, tapping row 2 leaves only row 2 selected, and tapping row 2
                // again leaves nothing selected.
                data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect
                if(data[helper.adapterPosition].isSelect){
                    data[0].isSelect=false
                }
                replaceData(data)
                notifyDataSetChanged()
            }
        }
    }
}
