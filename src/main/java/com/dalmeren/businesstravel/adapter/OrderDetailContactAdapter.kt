/*
 * Shows one contact per row with a name and a phone number. The number goes through
 * StringUtils.showPhoneNum, whose flag comes from isReserveBefore.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.databinding.ItemOrderDetailContactBinding
import com.dalmeren.businesstravel.utils.StringUtils

class OrderDetailContactAdapter(data:ArrayList<ContactsInfo>,private val isReserveBefore:Boolean? = true)
    :BaseQuickAdapter<ContactsInfo,BaseViewHolder>(R.layout.item_order_detail_contact,data){

    override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
        val binding=ItemOrderDetailContactBinding.bind(helper.itemView)
        binding.nameEt.text=item?.name?:""
        // A null item or null field becomes an empty string. The `== true` test passes false when
        // isReserveBefore is null.
        binding.phoneEt.text=StringUtils.showPhoneNum(item?.phone?:"",isReserveBefore==true)
    }
}
