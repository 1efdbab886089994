/*
 * Binds one passenger row in a list of passengers for a flight change. The row shows the name, the
 * department, a labelled document number, the phone and the cost center. BaseQuickAdapter calls
 * convert for each row it shows, and the views are reached through a view binding made on the
 * recycled item view. The document type code only picks the label text. In every case the number
 * text comes from StringUtils.showIdNum with false as its second argument.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ChangePassengerInfo
import com.dalmeren.businesstravel.databinding.ItemReserveChangeMemberBinding
import com.dalmeren.businesstravel.utils.StringUtils

class InternationalChangePassengerAdapter(data: ArrayList<ChangePassengerInfo>?) :
    BaseQuickAdapter<ChangePassengerInfo, BaseViewHolder>(R.layout.item_reserve_change_member, data) {

    /**
     * Every text field is written on each bind, and null values become empty strings, so a
     * recycled row keeps no text from the passenger it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: ChangePassengerInfo) {
        val binding = ItemReserveChangeMemberBinding.bind(helper.itemView)
        binding.nameTv.text = item.psg_name ?: ""
        binding.departTv.text = item.department_name ?: ""
        // Each listed id_type code sets its own label. An unknown or null code falls through to
        // else and gets the generic 证件 label, so paperTv is set on every bind.
        when (item.id_type) {
            "00" -> {
                binding.paperTv.text = "身份证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            "01" -> {
                binding.paperTv.text = "护照："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            "02" -> {
                binding.paperTv.text = "军人证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }

            "03" -> {
                binding.paperTv.text = "回乡证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }

            "04" -> {
                binding.paperTv.text = "港澳通行证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }

            "05" -> {
                binding.paperTv.text = "台湾通行证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }


            "06" -> {
                binding.paperTv.text = "台胞证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }

            "07" -> {
                binding.paperTv.text = "海员证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }

            "12" -> {
                binding.paperTv.text = "外国人永久居留身份证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            "13" -> {
                binding.paperTv.text = "港澳台居民居住证："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            "14" -> {
                binding.paperTv.text = "出生证明："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            "15" -> {
                binding.paperTv.text = "户口簿："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
            else -> {
                binding.paperTv.text = "证件："
                binding.numTv.text = StringUtils.showIdNum(item.id_no, false)
            }
        }
        binding.phoneEt.text = item.telephone ?: ""
        binding.costCenterTv.text = item.cost_center_name ?: ""
        // The cost center section is shown only when the name is non-empty. Both null and "" hide
        // it with GONE, so it takes no space in the row.
        if (!item.cost_center_name.isNullOrEmpty()) {
            binding.costLayout.visibility = View.VISIBLE
        } else {
            binding.costLayout.visibility = View.GONE
        }
    }
}
