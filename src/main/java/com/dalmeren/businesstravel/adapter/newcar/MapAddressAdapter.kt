/*
 * Shows address search or history rows, each with a name, a full address, an optional delete or
 * close button and an optional clear button. Constructor flags decide which buttons appear, and
 * the callbacks receive the tapped address or the clear action. updateSearchText replaces the
 * mutable searchText and then rebinds every row, so the highlight follows the latest query.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.databinding.ItemSearchAddressBinding
import com.jaychang.st.SimpleText

class MapAddressAdapter(
    data: ArrayList<AddressMapInfo>,
    val canClear: Boolean,
    val onClearClick: () -> Unit,
    val canDelete: Boolean,
    val imgType: String? = null,
    val onDeleteClick: (AddressMapInfo) -> Unit,
    val onItemClick: (AddressMapInfo) -> Unit
) : BaseQuickAdapter<AddressMapInfo, BaseViewHolder>(R.layout.item_search_address, data) {
    var searchText = ""

    override fun convert(helper: BaseViewHolder, address: AddressMapInfo?) {
        with(ItemSearchAddressBinding.bind(helper.itemView)) {
            // With an empty query simple_address is shown plain; otherwise every occurrence of
            // searchText in it is coloured.
            if (searchText.isEmpty()) {
                name.text = "${address?.simple_address ?: ""}"
            } else {
                name.text =
                    SimpleText.from(address?.simple_address).all(searchText)
                        .textColor(R.color.color_208cff)
            }
            this.address.text = address?.address

            delete.visibility = if (canDelete) View.VISIBLE else View.GONE
            // An imgType equal to "close" swaps both the button image and the leading icon to the
            // history pair; null or any other value keeps the search pair.
            delete.setImageResource(if (imgType == "close") R.mipmap.close_icon_333 else R.mipmap.member_delete_img)
            icon.setImageResource(if (imgType == "close") R.mipmap.history_clock else R.mipmap.locate_search_icon)
            delete.setOnClickListener {
                address?.apply { onDeleteClick.invoke(this) }
            }

            // The clear button only shows on the last row
            clear.visibility =
                if (canClear && helper.adapterPosition == data.size - 1) View.VISIBLE else View.GONE
            clear.setOnClickListener {
                onClearClick.invoke()
            }

            helper.itemView.setOnClickListener {
                address?.apply { onItemClick.invoke(this) }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSearchText(searchText: String) {
        this.searchText = searchText
        // A full refresh is used because the query change can alter the highlight on any row.
        notifyDataSetChanged()
    }
}
