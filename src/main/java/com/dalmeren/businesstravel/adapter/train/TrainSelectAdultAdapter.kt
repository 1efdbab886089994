/*
 * Binds each passenger into a selectable row showing a name, a masked certificate number and a
 * department, and passes the tapped passenger to addChild. The list given to the constructor is
 * also the base adapter's list, and getData_2 returns that same list.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ItemTicketSelectAdultLayoutBinding

class TrainSelectAdultAdapter(private val data: ArrayList<CommonPassengerBookInfo>, var addChild: (CommonPassengerBookInfo) -> Unit) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
        R.layout.item_ticket_select_adult_layout, data
    ) {

    fun getData_2(): ArrayList<CommonPassengerBookInfo> = data

    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding = ItemTicketSelectAdultLayoutBinding.bind(helper.itemView)
        // Only the first certificate decides which name is shown; an empty certificate list uses
        // the default rule below.
        binding.name.text = when (item?.common_passenger_certificates?.firstOrNull()?.certification_type) {
            //这些证件类型显示中文姓名
            "00", "02", "09", "10", "13", "14", "15" -> item?.member_name
            else -> {
                //其他证件类型优先显示英文姓名
                if (!item?.member_english_name.isNullOrEmpty()) {
                    item?.member_english_name
                } else {
                    item?.member_name
                }
            }
        }

        // A missing certificate number becomes an empty string, so the masking below always works
        // on a non-null value.
        val idText = item?.common_passenger_certificates?.firstOrNull()?.certification_number ?: ""
        // If there is no first certificate, or it has no certification_name, the whole chain
        // yields null and the number is not shown at all.
        binding.idCard.text =
            item?.common_passenger_certificates?.firstOrNull()?.certification_name?.plus("：")?.plus(idText.let {
                // Numbers longer than seven characters keep the first three and last four
                // characters with four asterisks between. For example, an 18-character number
                // becomes 3 + 4 + 4 = 11 characters. Shorter numbers are shown unmasked.
                if (it.length > 7) {
                    it.substring(0, 3).plus("****")
                        .plus(it.substring(it.length - 4, it.length))
                } else {
                    it
                }
            })

        binding.department.text = item?.department_name

        // The listener is set again on every bind, so a recycled row always passes the item
        // currently bound to it.
        helper.itemView.setOnClickListener {
            item?.let { it1 -> addChild(it1) }
        }
    }
}
