/*
 * Shows filter chips from CommonBean items and keeps a multi-select list of chosen names in
 * selectTextList, which the caller owns and gets back on every click. Appearance follows only each
 * item's isSelect flag. Clicks edit selectTextList but never touch isSelect, so the highlighting
 * changes only if the caller updates the beans from the list it receives.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemListTopFiltrateBinding

class HotelListTopAdapter(
    data: ArrayList<CommonBean>,
    var onItemClick: (ArrayList<String>) -> Unit,
    private val selectTextList: ArrayList<String>
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_list_top_filtrate, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = HotelItemListTopFiltrateBinding.bind(helper.itemView)
        binding.name.text=item?.name
        if (item?.isSelect ==true) {
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }else{
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        when {
            //选中了这个属性
            (item?.isSelect == true) -> {
                binding.selectImage.visibility = View.VISIBLE
            } else -> {
            binding.selectImage.visibility = View.GONE
        }
        }
        binding.contextLayout.setBackgroundResource(
            if (item?.isSelect == true)
                R.drawable.bg_e5f1fd_2_208cff_1_shape else R.drawable.bg_f6_2_shape
        )
        helper.itemView.setOnClickListener {
            // Matches whole entries only. A name equal to a selected entry counts as already
            // selected and is removed.
            if (selectTextList.contains(item?.name ?: "")) {
                selectTextList.remove(item?.name ?: "")
            } else {

                // 早餐选项只保留一个
                when {
                    "含早餐、单早、双早".contains(
                        item?.name ?: ""
                    ) -> {
                        selectTextList.remove("含早餐")
                        selectTextList.remove("单早")
                        selectTextList.remove("双早")
                    }
                }

                // 床型选项只保留一个
                when {
                    "大床、双床".contains(
                        item?.name ?: ""
                    ) -> {
                        selectTextList.remove("大床")
                        selectTextList.remove("双床")
                    }
                }


                selectTextList.add(item?.name ?: "")
            }
            // Receives the list after the change; notifyDataSetChanged then redraws from isSelect.
            onItemClick(selectTextList)
            notifyDataSetChanged()
        }
    }
}
