/*
 * Renders POIInfo entries as rows, each with a name and a round check icon, and marks a row as
 * chosen by comparing its name with the name given to setIndex. A click does not change the
 * selection here. It passes the item, its adapter position, name and type_id to onclickThree, and
 * the caller decides what is chosen and calls setIndex to redraw.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemFiltrateMoreLayoutBinding

class HotelListFiltrateMoreThreeAdapter(
    var data: ArrayList<POIInfo>,
    var onclickThree: (POIInfo, Int, String, String) -> Unit
) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_filtrate_more_layout, data) {

    /**
     * Starts empty, and an empty name never matches, so at first only the isSelect rule can
     * highlight a row.
     */
    private var selectName = ""

    fun setIndex(name: String) {
        selectName = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        val binding = HotelItemFiltrateMoreLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        // A non-empty name equal to selectName counts as selected. && binds
        // tighter than ||, so isSelect only counts when type_id is "12" or "16".
        if ((!item?.name.isNullOrEmpty() && item?.name == selectName) || (item?.isSelect == true)&&(item?.type_id=="12" || item?.type_id=="16")) {
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            binding.imageSure.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.imageSure.setImageResource(R.mipmap.check_false_round)
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // A null item still fires the callback, with a fresh POIInfo() and empty strings for
            // name and type_id.
            onclickThree(item ?: POIInfo(), helper.adapterPosition, item?.name ?: "", item?.type_id ?: "")
        }
    }

}
