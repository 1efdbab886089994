/*
 * Shows the legs of an international travel requisition form, one row per SegmentRequest, with
 * departure city, arrival city, date and a 1-based leg number. The adapter does no editing itself:
 * taps on the cities, the date or the delete icon call the constructor callbacks with the row's
 * current position. The host then changes the data. The first leg has no delete icon.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.request.SegmentRequest
import com.dalmeren.businesstravel.databinding.ItemInternationalRequisitionFormLayoutBinding

class InternationRequisitionFormAdapter(
    data: ArrayList<SegmentRequest>?,
    private val onSelectStart: (position: Int) -> Unit,
    private val onSelectEnd: (position: Int) -> Unit,
    private val onSelectDate: (position: Int,oldDate: String) -> Unit,
    private val delete: (position: Int) -> Unit

) :
    BaseQuickAdapter<SegmentRequest, BaseViewHolder>(
        R.layout.item_international_requisition_form_layout, data) {

    /**
     * Starts as the same list handed to the base adapter. setData replaces only this field, and
     * the list the base adapter displays is left as it was.
     */
    private var dataList = data

    fun getData_2(): ArrayList<SegmentRequest>? {
        return dataList
    }

    fun setData(data: ArrayList<SegmentRequest>?) {
        dataList = data
    }
    fun getOnSelectStart() = onSelectStart
    fun getOnSelectEnd() = onSelectEnd
    fun getOnSelectDate() = onSelectDate
    fun getDelete() = delete
    override fun convert(helper: BaseViewHolder, item: SegmentRequest?) {
        ItemInternationalRequisitionFormLayoutBinding.bind(helper.itemView).apply {
            this.inputName.text = item?.dpt_city_name ?: ""
            this.inputPhone.text = item?.arr_city_name ?: ""
            this.date.text = item?.dpt_date ?: ""
            // bindingAdapterPosition is 0-based, so the first row shows "1" and "第1程" (leg 1).
            this.numberText.text = "${helper.bindingAdapterPosition + 1}"
            this.numberDescText.text = "第${helper.bindingAdapterPosition + 1}程"
            this.inputName.setOnClickListener {
                // The position is read when tapped, not when bound, so it follows rows that have
                // moved since binding.
                onSelectStart.invoke(helper.bindingAdapterPosition)
            }
            this.inputPhone.setOnClickListener {
                onSelectEnd.invoke(helper.bindingAdapterPosition)
            }
            this.date.setOnClickListener {
                // Also passes the date shown at bind time, or "" when the leg has none.
                onSelectDate.invoke(helper.bindingAdapterPosition,item?.dpt_date ?: "")
            }
            this.deleteIv.setOnClickListener {
                delete.invoke(helper.bindingAdapterPosition)
            }

            // Both branches set visibility because a recycled view keeps whatever the previous row
            // left.
            if (helper.bindingAdapterPosition == 0) {
                this.deleteIv.visibility = View.GONE
            } else {
                this.deleteIv.visibility = View.VISIBLE
            }
        }
    }
}
