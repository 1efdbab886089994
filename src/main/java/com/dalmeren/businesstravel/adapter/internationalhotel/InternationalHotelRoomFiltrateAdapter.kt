/*
 * Shows room filter options as toggleable chips whose look follows each CommonBean's isSelect
 * flag. Tapping a chip toggles its name in selectTextList, which the caller passes in and which is
 * changed in place. The tap then reports the row position and the list's text to onItemClick and
 * redraws every row. The click handler changes only selectTextList, so isSelect must be updated
 * elsewhere for a chip's look to change.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemRoomDetailFiltrateBinding

class InternationalHotelRoomFiltrateAdapter(data: ArrayList<CommonBean>, var onItemClick: (position: Int?, selectString: String) -> Unit, private val selectTextList: ArrayList<String>) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_room_detail_filtrate, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val roomInfoBinding = HotelItemRoomDetailFiltrateBinding.bind(helper.itemView)
        roomInfoBinding.apply {
            name.apply {
                text = item?.name
                setTextColor(
                        if (item?.isSelect == true) {
                            ContextCompat.getColor(mContext, R.color.color_208cff)
                        } else {
                            ContextCompat.getColor(mContext, R.color.color_333333)
                        }
                )
            }
            // Text color, background and check icon all depend on isSelect == true, so a null item
            // or null flag renders as unselected.
            helper.setBackgroundRes(
                    R.id.context_layout,
                    if (item?.isSelect == true) {
                        R.drawable.bg_e5f1fd_2_208cff_1_shape
                    } else {
                        R.drawable.bg_f6_2_shape
                    }
            )

            if (item?.isSelect == true) {
                selectImage.apply {
                    visibility = View.VISIBLE
                }
            } else {
                selectImage.apply {
                    visibility = View.GONE
                }
            }

            helper.itemView.setOnClickListener {
                // Checking contains before removing or adding makes each tap a toggle and keeps
                // names unique; a null name is stored as "".
                if(selectTextList.contains(item?.name?:"")){
                    selectTextList.remove(item?.name?:"")
                }else{
                    selectTextList.add(item?.name?:"")
                }
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer
                // bound when tapped.
                val position = helper.adapterPosition
                // The text is the list's toString, for example "[A, B]" after selecting A and then
                // B.
                onItemClick(position, selectTextList.toString())
                // A full refresh redraws all chips, not only the tapped one.
                this@InternationalHotelRoomFiltrateAdapter.notifyDataSetChanged()
            }
        }
    }
}
