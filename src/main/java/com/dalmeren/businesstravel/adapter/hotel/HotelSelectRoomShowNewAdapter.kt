/*
 * Binds each passenger booking entry to one row of the newer reservation member layout: name,
 * department, masked phone and cost field. It has no certificate line and a single delete icon,
 * and uses a darker phone color. Clicks are passed back through the constructor callbacks using
 * absoluteAdapterPosition. The hideDelete flag toggles the delete icon. isPersonal, then status,
 * decide only whether costLayout is visible.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelItemReserveShowNewMemberBinding
import com.dalmeren.businesstravel.utils.StringUtils

class HotelSelectRoomShowNewAdapter(data: ArrayList<CommonPassengerBookInfo>,
                                    val onDeleteItemClick: (Int, String) -> Unit,
                                    val onOperationPhone: (Int) -> Unit,
                                    val selectCost: (Int) -> Unit,
                                    val status: String,
                                    val isPersonal: Boolean,
                                    private val hideDelete: Boolean
) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
        R.layout.hotel_item_reserve_show_new_member,
        data
    ) {



    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding:HotelItemReserveShowNewMemberBinding = HotelItemReserveShowNewMemberBinding.bind(helper.itemView)
        binding.name.text = item?.member_name
        binding.branchSection.text = item?.department_name?:""
        // Only an empty string is shown as missing; a null phone goes to showPhoneNumber as null.
        if (item?.member_phone?.isEmpty() == true){
            binding.phoneEt.text = "手机号缺失"
            binding.phoneEt.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))
        } else {
            //如果有手机号
            binding.phoneEt.text = StringUtils.showPhoneNumber(item?.member_phone,true)
            binding.phoneEt.setTextColor(ContextCompat.getColor(mContext,R.color.color_202020))
        }

        // A null cost_name takes the else branch and leaves the text null.
        if (item?.cost_name?.isEmpty() == true) {
            binding.branch.text = "请选择"
        } else {
            binding.branch.text = item?.cost_name
        }
        // The position is read when the click happens, so a row that has moved since binding
        // reports its current position.
        binding.deleteIv.setOnClickListener {
            onDeleteItemClick(helper.absoluteAdapterPosition, item?.inputNumber ?: "")
        }

        binding.phoneEt.setOnClickListener { onOperationPhone(helper.absoluteAdapterPosition) }
        binding.branch.setOnClickListener {
            selectCost(helper.absoluteAdapterPosition)
        }
        if (hideDelete)
            binding.deleteIv.visibility = View.GONE
        else binding.deleteIv.visibility = View.VISIBLE
        // A personal booking hides the cost section before status is looked at.
        if (isPersonal) {
            //个人预订
            binding.costLayout.visibility = View.GONE
        } else {
            // "0" and "1" both show the cost section and "2" hides it. For any other status,
            // convert leaves the visibility unchanged.
            when(status) {
                "0" -> {
                    binding.costLayout.visibility = View.VISIBLE
                }
                "1" -> {
                    binding.costLayout.visibility = View.VISIBLE
                }
                "2" -> {
                    binding.costLayout.visibility = View.GONE
                }
            }
        }

    }
}
