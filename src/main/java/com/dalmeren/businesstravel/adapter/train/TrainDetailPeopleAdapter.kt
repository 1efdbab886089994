/*
 * Lists the booked passengers of a train order. Each row shows a display name chosen from the
 * first certificate's type, a ticket-type suffix, and the price passed in for that ticket type.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.AdapterDetailPeopleBinding

/**
 * adtPrice and childPrice are set once, so every adult row shows the same price and every child
 * row shows the same price.
 */
class TrainDetailPeopleAdapter(data: ArrayList<CommonPassengerBookInfo>,private val adtPrice:String,private val childPrice:String) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(R.layout.adapter_detail_people, data) {
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding: AdapterDetailPeopleBinding = AdapterDetailPeopleBinding.bind(helper.itemView)
        var name : String = ""
        val certificationType = item?.common_passenger_certificates?.get(0)?.certification_type
        // Only the first certificate's type is checked. For a type in this list, member_name is
        // used; for any other or missing type, a non-empty member_english_name is preferred and
        // member_name is the fallback. For example, type "01" with no English name still shows
        // member_name.
        name = if(item != null && certificationType != null && certificationType in listOf("00","02","09","10","13","14","15")){//用中文用户名
            item.member_name ?: ""
        }else{
            if((item?.member_english_name ?: "").isNotEmpty()){//有英文名用英文名
                item?.member_english_name ?: ""
            }else{
                item?.member_name ?: ""
            }
        }
        // An isChild that is null or false counts as adult, so both the suffix here and the price
        // on the next line take the adult branch.
        binding.tvName.text = name+ (if(item?.isChild == true)  "（儿童票）" else  "（成人票）")
        binding.tvPrice.text = "¥"+(if(item?.isChild == true)  childPrice else  adtPrice)

    }
}
