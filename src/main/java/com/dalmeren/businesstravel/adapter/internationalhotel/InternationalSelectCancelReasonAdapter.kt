/*
 * Lists cancellation reasons with a round check icon that mirrors each item's isSelect flag. Taps
 * are reported by adapter position rather than by item, so the caller owns the selection state and
 * must refresh rows after changing it.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelSelectCancelReasonLayoutBinding

class InternationalSelectCancelReasonAdapter(
    var data: ArrayList<CancelReasonInfo>,
    val onclick: (Int) -> Unit
) : BaseQuickAdapter<CancelReasonInfo, BaseViewHolder>(
    R.layout.item_international_hotel_select_cancel_reason_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: CancelReasonInfo?) {
        val binding = ItemInternationalHotelSelectCancelReasonLayoutBinding.bind(helper.itemView)
        binding.reasonText.text = item?.description ?: ""
        // Only an explicit true shows the checked icon. False, a null flag or a null item shows
        // the unchecked one.
        if (item?.isSelect == true) {
            binding.selectReason.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.selectReason.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it gives the row's current position. It
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed, and the
            // callback receives that value unchanged.
            onclick.invoke(helper.adapterPosition)
        }
    }


}
