/*
 * Lists one passenger's certificates, each row showing the certificate name and the passenger's
 * name with the number. Which name appears depends on certification_type: the listed codes use
 * member_name, and any other type prefers member_english_name and falls back to member_name. The
 * check image depends on position rather than on any stored choice, so the first row always looks
 * checked.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo
import com.dalmeren.businesstravel.databinding.ItemChangePaperBinding
import com.dalmeren.businesstravel.utils.StringUtils

class ChangePaperAdapter(
    data: ArrayList<CommonPassengerCertificatesInfo>,
    private var mMember: CommonPassengerBookInfo?
) :
    BaseQuickAdapter<CommonPassengerCertificatesInfo, BaseViewHolder>(R.layout.item_change_paper, data) {
    override fun convert(helper: BaseViewHolder, item: CommonPassengerCertificatesInfo?) {
        val mItemBinding = ItemChangePaperBinding.bind(helper.itemView)
        mItemBinding.typeTv.text = item?.certification_name ?: ""
        // With a null mMember, nameTv is not set during this bind.
        mMember?.let {
            // A null item has a null type and takes the else branch. For example, type "02" always
            // shows member_name, and an unlisted type with an empty English name also shows
            // member_name.
            when (item?.certification_type) {
                "00", "02", "09", "10", "13", "14", "15" ->
                    mItemBinding.nameTv.text =
                        "${it.member_name ?: ""}：${
                            StringUtils.showIdNum(
                                item?.certification_number ?: "",
                                true
                            )
                        }"

                else -> {
                    // The number goes through StringUtils.showIdNum with true, and a null number
                    // is passed as an empty string.
                    if ((it.member_english_name ?: "").isNotEmpty())
                        mItemBinding.nameTv.text =
                            "${it.member_english_name}：${
                                StringUtils.showIdNum(
                                    item?.certification_number ?: "",
                                    true
                                )
                            }"
                    else
                        mItemBinding.nameTv.text =
                            "${it.member_name ?: ""}：${
                                StringUtils.showIdNum(
                                    item?.certification_number ?: "",
                                    true
                                )
                            }"
                }
            }
        }
        if (helper.adapterPosition == 0) mItemBinding.cb.setImageResource(R.mipmap.check_true_round) else mItemBinding.cb.setImageResource(
            R.mipmap.check_false_round
        )
    }
}
