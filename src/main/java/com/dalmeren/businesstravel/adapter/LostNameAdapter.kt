/*
 * Lists identity documents whose holder name is missing. Each row shows a document-type label with
 * the number formatted by StringUtils.showIdNum, plus a note on which name is missing. Types
 * "00","02","09","10","13","14","15" report the Chinese name as missing, and every other type
 * reports the name as missing.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.PaperInfo
import com.dalmeren.businesstravel.databinding.ItemLostNameBinding
import com.dalmeren.businesstravel.utils.StringUtils

class LostNameAdapter(data: ArrayList<PaperInfo>
): BaseQuickAdapter<PaperInfo, BaseViewHolder>(R.layout.item_lost_name, data) {
    override fun convert(helper: BaseViewHolder, item: PaperInfo?) {
        val bind = ItemLostNameBinding.bind(helper.itemView)
        // A null item or type becomes "", which falls to the else branch.
        when(item?.type ?: ""){
            "00","02","09","10","13","14","15" -> {
                // All three branches build noTv the same way, and only the ceTv text differs.
                bind.noTv.text = getIdName(item?.type ?: "") + StringUtils.showIdNum(item?.no, true)
                bind.ceTv.text = "中文姓名缺失"
            }
            "01" -> {
                bind.noTv.text = getIdName(item?.type ?: "") + StringUtils.showIdNum(item?.no, true)
                bind.ceTv.text = "姓名缺失"
            }
            else -> {
                bind.noTv.text = getIdName(item?.type ?: "") + StringUtils.showIdNum(item?.no, true)
                bind.ceTv.text = "姓名缺失"
            }
        }

    }
    /**
     * Maps a type code to its label. Codes without a case, such as "08" to "11" or "", get the
     * "other" label, so types "09" and "10" in convert show that label.
     */
    private fun getIdName(type:String):String{
        when(type){
            "00"->{
                return "证件（身份证）"
            }
            "01"->{
                return "证件（护照）"
            }
            "02"->{
                return "证件（军人证）"
            }
            "03"->{
                return "证件（回乡证）"
            }
            "04"->{
                return "证件（港澳通行证）"
            }
            "05"->{
                return "证件（台湾通行证）"
            }
            "06"->{
                return "证件（台胞证）"
            }
            "07"->{
                return "证件（海员证）"
            }

            "12"->{
                return "证件（外国人永久居留身份证）"
            }
            "13"->{
                return "证件（港澳台居民居住证）"
            }
            "14"->{
                return "证件（出生证明）"
            }
            "15"->{
                return "证件（户口簿）"
            }
            else->{
                return "证件（其它）"
            }
        }

    }
}
