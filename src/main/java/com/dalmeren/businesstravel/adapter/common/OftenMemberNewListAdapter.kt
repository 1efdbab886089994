/*
 * Renders one row of a passenger picker. It shows the name with the department and first
 * certificate, the masked phone, an approval or external tag, a passenger-type badge and a
 * selection icon. The from code changes the row: "1" and "4" pick different passenger-type badges,
 * and "5" switches to the round invoice icons. The audit flag and isUserSceneRestrict together
 * decide whether the icon can show the checked state. Tapping a row calls onclick with the
 * position it has at tap time; selection state itself is read from item.checked.
 */
package com.dalmeren.businesstravel.adapter.common

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ItemMemberOften1NewLayoutBinding
import com.dalmeren.businesstravel.utils.StringUtils
import com.jaychang.st.SimpleText

class OftenMemberNewListAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    val from:String,
    val onclick:(index:Int)->Unit,
    private val isUserSceneRestrict:Boolean,
):BaseQuickAdapter<CommonPassengerBookInfo,BaseViewHolder>(R.layout.item_member_often1_new_layout,data) {
    override fun convert(holder: BaseViewHolder, item: CommonPassengerBookInfo?) {
        val binding=ItemMemberOften1NewLayoutBinding.bind(holder.itemView)
        //姓名
        var card=""
        // The name, certificate line and department use only the first certificate. With no
        // certificates the name is shown alone and the certificate line is cleared.
        if(item?.common_passenger_certificates!=null&&item?.common_passenger_certificates?.isNotEmpty()==true){
            // The number is masked with showIdNum(card, true) in both branches below, and the
            // masked value is used for the certificate line.
            card=item?.common_passenger_certificates?.get(0)?.certification_number?:""
            // The listed certificate types show member_name. Any other type prefers
            // member_english_name and falls back to member_name. When no name is present, "姓名缺失"
            // is shown in color_e65733.
            when(item?.common_passenger_certificates?.get(0)?.certification_type){
                "00","02","09","13","14","15"->{
                    card= StringUtils.showIdNum(card,true)
                    if(item?.member_name!=null&&(item?.member_name?.isNotEmpty()==true)){
                        binding.nameTv.text=item?.member_name
                        binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    }else{
                        binding.nameTv.text="姓名缺失"
                        binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    }
                }
                else -> {
                    card=StringUtils.showIdNum(card,true)
                    if(item?.member_english_name!=null&&(item?.member_english_name?.isNotEmpty()==true)){
                        binding.nameTv.text=item?.member_english_name
                        binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    }else{
                        if(item?.member_name!=null&&(item?.member_name?.isNotEmpty()==true)){
                            binding.nameTv.text=item?.member_name
                            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                        }else{
                            binding.nameTv.text="姓名缺失"
                            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                        }
                    }
                }
            }
            // The right-hand side is evaluated before nameTv changes, so all() gets the bare name
            // and only that part is bold. A name "X" with no department becomes "X - ", with "X"
            // bold.
            binding.nameTv.text= SimpleText.from(binding.nameTv.text.toString()+" - "+(item?.department_name?:""))
                .all(binding.nameTv.text.toString())
                .bold()
            // The result looks like certification_name, a full-width colon, then the masked
            // number. A missing name leaves just the colon and number.
            binding.paperNumTv.text=(item?.common_passenger_certificates?.get(0)?.certification_name?:"")+"："+card
        }else{
            // With no certificates there is no department, no "姓名缺失" fallback and no certificate
            // line. The color is reset here because the view may be recycled from a row with a
            // missing name.
            binding.nameTv.text=item?.member_name?:""
            binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.paperNumTv.text=""
        }
        //手机号
        if(item?.member_phone!=null&&(item?.member_phone?.isNotEmpty()==true)){
            // showPhoneNum masks the number for display; an empty or null phone shows "手机号缺失"
            // instead.
            binding.phoneTv.text=StringUtils.showPhoneNum(item?.member_phone,true)
        }else{
            binding.phoneTv.text="手机号缺失"
        }
        //审批/外部标识
        if("1"==(item?.out_reservation?:"")){
            if("1"==(item?.approval_id?:"")){
                binding.typeTv.visibility=View.VISIBLE
                binding.typeTv.text="审"
                binding.typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_fa7d00))
                binding.typeTv.setBackgroundResource(R.drawable.bg_ffad5_2_shape)
            }else{
                binding.typeTv.visibility=View.GONE
                binding.typeTv.text=""
                binding.typeTv.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent))
            }
        }else{
            binding.typeTv.visibility=View.VISIBLE
            binding.typeTv.text="外"
            binding.typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_47c676))
            binding.typeTv.setBackgroundResource(R.drawable.bg_d7ffe6_2_shape)
        }
        //乘客类型
        if("1"==from){
            if(item?.passenger_type=="INF"){
                binding.passengerType.visibility=View.VISIBLE
                binding.passengerType.text="婴儿"
            }else if(item?.passenger_type=="CHD"){
                binding.passengerType.visibility=View.VISIBLE
                binding.passengerType.text="儿童"
            }else{
                binding.passengerType.visibility=View.GONE
            }
        }
        // For from "4", only ADT hides the badge. Any other value, including null, is labeled
        // "儿童".
        if("4"==from){
            if("ADT"==item?.passenger_type){
                binding.passengerType.visibility=View.GONE
            }else{
                binding.passengerType.visibility=View.VISIBLE
                binding.passengerType.text="儿童"
            }
        }
        // If audit is true and isUserSceneRestrict is set, the row shows the unselectable icon
        // whatever checked is: check_false_round for from "5", check_false_no_click otherwise. If
        // the restriction is off, the icon follows checked exactly as for rows where audit is not
        // true.
        if(item?.audit==true){
            if("5"==from){
                binding.cb.setImageResource(R.mipmap.check_false_round)
            }else{
                binding.cb.setImageResource(R.mipmap.check_false_no_click)
            }
            if(isUserSceneRestrict){
                if("5"==from){
                    binding.cb.setImageResource(R.mipmap.check_false_round)
                }else{
                    binding.cb.setImageResource(R.mipmap.check_false_no_click)
                }
            }else{
                if(item?.checked==true){
                    if("5"==from){
                        binding.cb.setImageResource(R.mipmap.check_true_round_for_invoice)
                    }else{
                        binding.cb.setImageResource(R.mipmap.check_true)
                    }
                }else{
                    if("5"==from){
                        binding.cb.setImageResource(R.mipmap.check_false_round_for_invoice)
                    }else{
                        binding.cb.setImageResource(R.mipmap.check_false)
                    }
                }
            }
        }else{
            if(item?.checked==true){
                if("5"==from){
                    binding.cb.setImageResource(R.mipmap.check_true_round_for_invoice)
                }else{
                    binding.cb.setImageResource(R.mipmap.check_true)
                }
            }else{
                if("5"==from){
                    binding.cb.setImageResource(R.mipmap.check_false_round_for_invoice)
                }else{
                    binding.cb.setImageResource(R.mipmap.check_false)
                }
            }
        }
        // The self badge appears only when is_self is exactly "1".
        if("1"==(item?.is_self?:"")){
            binding.isSelfTypeTv.visibility=View.VISIBLE
        }else{
            binding.isSelfTypeTv.visibility=View.GONE
        }
        // Each bind replaces the previous listener. The position is read at click time, so it
        // stays correct after items move.
        holder.itemView.setOnClickListener { onclick.invoke(holder.adapterPosition) }
    }


}
