/*
 * Binds each passenger booking entry to one row of a hotel reservation member list, filling in the
 * name, the department, the first certificate with a masked number, a masked phone and the cost
 * field. Row taps are not handled here. They go back through the three constructor callbacks with
 * the row's position, and delete also passes the item's inputNumber. The hideDelete flag controls
 * the delete views. isPersonal is checked before status to decide whether the cost section and its
 * star are shown.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelItemReserveShowMemberBinding
import com.dalmeren.businesstravel.utils.StringUtils

/**
 * status is only matched against "0", "1" and "2"; for any other value, convert leaves the
 * visibility of costLayout and costStar as it was.
 */
class HotelSelectRoomShowAdapter(data: ArrayList<CommonPassengerBookInfo>,
                                 val onDeleteItemClick: (Int, String) -> Unit,
                                 val onOperationPhone: (Int) -> Unit,
                                 val selectCost: (Int) -> Unit,
                                 val status: String,
                                 val isPersonal: Boolean,
                                 private val hideDelete: Boolean
) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
        R.layout.hotel_item_reserve_show_member,
        data
    ) {



    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding:HotelItemReserveShowMemberBinding = HotelItemReserveShowMemberBinding.bind(helper.itemView)
        binding.name?.text = item?.member_name
        binding.branchSection?.text = item?.department_name?:""
        // Only the first certificate is shown.
        binding.card?.text = (item?.common_passenger_certificates?.firstOrNull()?.certification_name?:"") + ":  " +
                StringUtils.showIdNumber( item?.common_passenger_certificates?.firstOrNull()?.certification_number,true)
        // Only an empty phone counts as missing. A null item or null member_phone takes the else
        // branch, so showPhoneNumber receives null.
        if (item?.member_phone?.isEmpty() == true){
            binding.phoneEt?.text = "手机号缺失"
            binding.phoneEt?.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))
        } else {
            //如果有手机号
            binding.phoneEt?.text = StringUtils.showPhoneNumber(item?.member_phone,true)
            binding.phoneEt?.setTextColor(ContextCompat.getColor(mContext,R.color.color_7c7b7b))
        }

        // A null cost_name also takes the else branch and sets the text to null rather than "请选择".
        if (item?.cost_name?.isEmpty() == true) {
            binding.branch?.text = "请选择"
        } else {
            binding.branch?.text = item?.cost_name
        }
        // Both delete views report the same position and inputNumber, with "" when the item is
        // null. adapterPosition is read when the click happens, not at bind time, so it reflects
        // any moves made since binding.
        binding.deleteTv.setOnClickListener {
            onDeleteItemClick(helper.adapterPosition, item?.inputNumber ?: "")
        }
        binding.removeIv.setOnClickListener {
            onDeleteItemClick(helper.adapterPosition, item?.inputNumber ?: "")
        }

        binding.phoneEt.setOnClickListener { onOperationPhone(helper.adapterPosition) }
        binding.branch.setOnClickListener {
            selectCost(helper.adapterPosition)
        }
        if (hideDelete){
            binding.removeIv.visibility = View.GONE
            binding.deleteTv.visibility = View.GONE
        } else {
            binding.removeIv.visibility = View.VISIBLE
            binding.deleteTv.visibility = View.VISIBLE
        }
        // A personal booking hides the cost section whatever status is.
        if (isPersonal) {
            //个人预订
            binding.costLayout.visibility = View.GONE
            binding.costStar.visibility = View.GONE
        } else {
            // "0" shows the cost section with its required star, "1" shows it without the star,
            // and "2" hides both.
            when(status) {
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

    }
}
