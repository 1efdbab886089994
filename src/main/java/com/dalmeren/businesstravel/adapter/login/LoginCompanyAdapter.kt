/*
 * Binds company rows for login, shows each row's selection flag as a highlighted border and check
 * icon, and reports clicks through onclick. In single mode a click reports only that row's values
 * and leaves every flag as it is. Otherwise a click flips the row's flag in the adapter's data
 * list, redraws that row, and reports the joined values of every selected row.
 */
package com.dalmeren.businesstravel.adapter.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CompanyMoreInfo
import com.dalmeren.businesstravel.databinding.ItemLoginCompanyLayoutBinding

class LoginCompanyAdapter(data:ArrayList<CompanyMoreInfo>, val onclick:(account:String,password:String)->Unit, private val isSingle:Boolean? = false, private val isHome: Boolean?=false):
    BaseQuickAdapter<CompanyMoreInfo, BaseViewHolder>(R.layout.item_login_company_layout,data ) {
    override fun convert(helper: BaseViewHolder, item: CompanyMoreInfo?) {
       val binding =  ItemLoginCompanyLayoutBinding.bind(helper.itemView)
        binding.companyName.text = item?.company_name ?:""
        // A missing member or department name leaves that side empty, so the label can read
        // "-Sales" or just "-".
        binding.department.text = (item?.member_name?:"") + "-" +(item?.department_name?:"")
        // Only an explicit true counts as selected; a null flag gets the unselected border and
        // icon.
        if(item?.isSelect() == true){
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_198cff_1_shape)
            binding.select?.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            binding.select?.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // Single mode changes no flags, so highlighting the chosen row is left to the caller.
            if(isSingle == true){
                if(isHome == true){
                    if(item?.isSelect() == true){
                        return@setOnClickListener
                    }
                    // In home mode member_id is passed as both callback arguments.
                    onclick(item?.member_id?:"",item?.member_id?:"")
                }else{
                    onclick(item?.company_number?:"",item?.member_id?:"")
                }

                return@setOnClickListener
            }
            // Looks up the entry at the holder's current position when the click happens, then
            // redraws only that row.
            data[helper.adapterPosition].setSelect(!(data[helper.adapterPosition].isSelect()!!))
           notifyItemChanged(helper.adapterPosition)
            // Join the selected company numbers and member ids, comma separated
            var company_number = ""
            var member_id = ""
            data.filter { it.isSelect() == true }.forEach {
                company_number += it.company_number + ","
                member_id += it.member_id + ","
            }
            // dropLast(1) removes the trailing comma. For example, selected rows C1/M1 and C2/M2
            // give "C1,C2" and "M1,M2", and no selection gives two empty strings.
            onclick(if (company_number.isEmpty()) company_number else company_number.dropLast(1),if (member_id.isEmpty()) member_id else member_id.dropLast(1))
        }
    }
}
