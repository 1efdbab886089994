/*
 * Renders one row per passenger certificate, with the masked certificate number and two
 * booking-name options (Chinese or English), each with a check icon driven by
 * isSelectChinese/isSelectEnglish. Some certificate types hide the English option. A missing name
 * replaces the label with a prompt in the warning color and disables the options. A tap on either
 * name or its check clears both flags on every item in data, sets one flag on the tapped row and
 * calls onclick with that position. This keeps at most one option selected across the list. No
 * click handler redraws rows, so the icons only change when the onclick receiver refreshes the
 * adapter.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo
import com.dalmeren.businesstravel.databinding.ItemOutPlanChangePaperBinding
import com.dalmeren.businesstravel.utils.StringUtils

class PlaneChangePaperAdapter(var data:ArrayList<CommonPassengerCertificatesInfo>, var onclick:(position:Int)->Unit):
    BaseQuickAdapter<CommonPassengerCertificatesInfo, BaseViewHolder>(R.layout.item_out_plan_change_paper,data){
    override fun convert(helper: BaseViewHolder, item: CommonPassengerCertificatesInfo?) {
        val itemView = ItemOutPlanChangePaperBinding.bind(helper.itemView)
        itemView.typeTv.text = item?.certification_name?:""
        itemView.nameTv.text = StringUtils.showIdNum(item?.certification_number?:"",true)
        itemView.chineseName.text = "用中文姓名预订:${item?.member_name?:""}"
        itemView.englishName.text = "用英文姓名预订:${item?.member_english_name?:""}"

        // A null item or a null flag falls to the else branch and shows the unchecked icon.
        when(item?.isSelectChinese){
            true -> itemView.chineseCheck.setImageResource(R.mipmap.check_true_round)
            else -> itemView.chineseCheck.setImageResource(R.mipmap.check_false_round_blue)
        }
        when(item?.isSelectEnglish){
            true -> itemView.englishCheck.setImageResource(R.mipmap.check_true_round)
            else -> itemView.englishCheck.setImageResource(R.mipmap.check_false_round_blue)
        }

        // These certificate types only allow booking with the Chinese name
        if (item?.certification_type == "00"
            ||item?.certification_type == "02"
            ||item?.certification_type == "13"
            ||item?.certification_type == "14"
            ||item?.certification_type == "15"){
            itemView.englishName.visibility = View.GONE
            itemView.englishCheck.visibility = View.GONE
            // Elvis binds tighter than ==, so this tests (member_name ?: "") == "" and catches
            // both a null and an empty name.
            if (item?.member_name?:""==""){
                itemView.chineseName.text = "用中文姓名预订:请维护中文姓名"
                // Color and enabled state are written in both branches because row views are
                // reused, so a disabled look from an earlier item would otherwise stay on this
                // row.
                itemView.chineseName.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))
                itemView.chineseCheck.isEnabled = false
                itemView.chineseName.isEnabled = false
            }else{
                itemView.chineseName.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                itemView.chineseCheck.isEnabled = true
                itemView.chineseName.isEnabled = true
            }
        }else{
            itemView.englishName.visibility = View.VISIBLE
            itemView.englishCheck.visibility = View.VISIBLE
            if (item?.member_english_name?:""==""){
                itemView.englishName.text = "用英文姓名预订:请维护英文姓名"
                val c = ContextCompat.getColor(mContext, R.color.color_e65733)
                itemView.englishName.setTextColor(c)
                // Without an English name both icons are forced to the unchecked set and both
                // options are disabled, the Chinese one included, whatever the selection flags
                // say. A disabled view does not fire its click listener, so none of the handlers
                // below can select this row.
                itemView.chineseCheck.setImageResource(R.mipmap.check_false_round)
                itemView.englishCheck.setImageResource(R.mipmap.check_false_round)
                itemView.englishCheck.isEnabled = false
                itemView.englishName.isEnabled = false
                itemView.chineseCheck.isEnabled = false
                itemView.chineseName.isEnabled = false
            }else{
                itemView.englishName.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                itemView.englishCheck.isEnabled = true
                itemView.englishName.isEnabled = true
                itemView.chineseCheck.isEnabled = true
                itemView.chineseName.isEnabled = true
            }
        }

        // The four listeners differ only in which flag they set. helper.adapterPosition is read at
        // click time, so it gives the row's current position, not the one it had at bind time.
        itemView.chineseCheck.setOnClickListener {
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            // Example: row 1 has English selected and the user taps Chinese on row 0. Row 1 ends
            // with both flags false, row 0 gets isSelectChinese = true, and onclick(0) runs.
            data[helper.adapterPosition].isSelectChinese = true
            data[helper.adapterPosition].isSelectEnglish = false
            onclick(helper.adapterPosition)
        }
        itemView.chineseName.setOnClickListener {
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = true
            data[helper.adapterPosition].isSelectEnglish = false
            onclick(helper.adapterPosition)
        }
        itemView.englishCheck.setOnClickListener {
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = false
            data[helper.adapterPosition].isSelectEnglish = true
            onclick(helper.adapterPosition)
        }
        itemView.englishName.setOnClickListener {
            data.forEach {
                it.isSelectChinese = false
                it.isSelectEnglish = false
            }
            data[helper.adapterPosition].isSelectChinese = false
            data[helper.adapterPosition].isSelectEnglish = true
            onclick(helper.adapterPosition)
        }

    }
}
