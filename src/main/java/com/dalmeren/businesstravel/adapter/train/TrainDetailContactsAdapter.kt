/*
 * Shows each order contact's name and phone, with the phone formatted by StringUtils.showPhoneNum
 * using false as its second argument; a null item or field becomes an empty string.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.databinding.AdapterOrderdetailContactsBinding
import com.dalmeren.businesstravel.utils.StringUtils

class TrainDetailContactsAdapter(data: ArrayList<ContactsInfo>) :
    BaseQuickAdapter<ContactsInfo, BaseViewHolder>(R.layout.adapter_orderdetail_contacts, data) {
    override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
        val binding: AdapterOrderdetailContactsBinding = AdapterOrderdetailContactsBinding.bind(helper.itemView)
        // Always writing a value, even an empty one, overwrites text left over from a recycled
        // row.
        binding.tvName.text = item?.name ?: ""
        binding.tvPhone.text = StringUtils.showPhoneNum(item?.phone ?: "",false)
    }
}
