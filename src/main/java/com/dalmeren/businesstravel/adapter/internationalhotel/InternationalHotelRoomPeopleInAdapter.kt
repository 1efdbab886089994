/*
 * Renders one guest row of a room's guest list for an international hotel booking: the English
 * name split into surname and given name, department, phone and cost center. The row never edits
 * data itself. Delete, phone and cost-center taps go to the owner's lambdas with the row's
 * position. The constructor flags decide what shows: hideDelete controls the delete icon, while
 * isPersonal and status control the cost-center block and its required star.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelReserveShowMemberBinding
import com.dalmeren.businesstravel.utils.StringUtils

class InternationalHotelRoomPeopleInAdapter(data: ArrayList<CommonPassengerBookInfo>,
                                            val onDeleteItemClick: (pos: Int) -> Unit,
                                            val onOperationPhone: (pos: Int) -> Unit,
                                            val selectCost: (pos: Int) -> Unit,
                                            val status: String,
                                            val isPersonal: Boolean,
                                            private val hideDelete: Boolean) :
        BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.item_international_hotel_reserve_show_member, data) {

    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding = ItemInternationalHotelReserveShowMemberBinding.bind(helper.itemView)
        try {
            // Names are stored as "surname/given", so "Han/Meimei" gives surname Han and given
            // name Meimei. An empty value or a bare "/" blanks both fields.
            if (item?.member_english_name?.isEmpty() == true || item?.member_english_name == "/") {
                binding.surname.text = ""
                binding.englishName.text = ""
            } else {
                binding.surname.text = item?.member_english_name?.split("/")?.get(0)
                binding.englishName?.text = item?.member_english_name?.split("/")?.get(1)
            }
        } catch (e: Exception) {
            // A name without a slash makes get(1) throw after the surname is already set, so both
            // fields are blanked again here.
            binding.surname.text = ""
            binding.englishName.text = ""
        }
        binding.branchSection?.text = (item?.department_name ?: "").toString()
        // Only an empty string counts as missing. The placeholder is drawn in the warning colour,
        // and tapping it still reaches the phone callback.
        if (item?.member_phone?.isEmpty() == true) {
            binding.phone?.text = "手机号缺失"
            binding.phone?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else {
            binding.phone?.text = StringUtils.showPhoneNumber(item?.member_phone, true)
            binding.phone?.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
        }

        if (item?.cost_name?.isEmpty() == true) {
            binding.branch?.text = "请选择成本中心"
        } else {
            binding.branch?.text = item?.cost_name
        }

        // adapterPosition is read at tap time, so callbacks get the row's current index even after
        // items shift.
        binding.deleteIv.setOnClickListener {
            //删除
            onDeleteItemClick(helper.adapterPosition)
        }

        binding.branch.setOnClickListener {
            selectCost(helper.adapterPosition)
        }

        if (hideDelete) {
            binding.deleteIv.visibility = View.GONE
        } else {
            binding.deleteIv.visibility = View.VISIBLE
        }

        // For non-personal bookings, status "0" shows the block with the star, "1" shows it
        // without the star, and "2" hides both. Any other value leaves both views as the layout or
        // a previous binding set them.
        if (isPersonal) {
            binding.costLayout.visibility = View.GONE
            binding.costStar.visibility = View.GONE
        } else {
            //按状态控制成本中心及必填标识的显示
            when (status) {
                "0" -> {
                    binding.costLayout.visibility = View.VISIBLE
                    binding.costStar.visibility = View.VISIBLE
                }
                "1" -> {
                    binding.costLayout.visibility = View.VISIBLE
                    binding.costStar.visibility = View.GONE
                }
                "2" -> {
                    binding.costLayout.visibility = View.GONE
                    binding.costStar.visibility = View.GONE
                }
            }
        }

        binding.phone.setOnClickListener {
            //手机号填写
            onOperationPhone(helper.adapterPosition)
        }
    }

}
