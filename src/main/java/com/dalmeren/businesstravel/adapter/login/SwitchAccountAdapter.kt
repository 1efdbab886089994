/*
 * Binds saved login accounts as rows showing the company logo, name and account, and styles each
 * row by its selection flag. Whether any row in the list is logged in puts every row in one of two
 * modes. With no logged-in row, rows are clickable and report account and password through
 * onclickItem. With one, rows are disabled and their check marks are hidden, and each row that is
 * not logged in shows a delete button that reports through onDeleteItem.
 */
package com.dalmeren.businesstravel.adapter.login

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.databinding.ItemSwitchAccountLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

class SwitchAccountAdapter (data:ArrayList<LoginAccountPasswordInfo>,val onclickItem:(account:String,password:String)->Unit,val onDeleteItem:(account:String,password:String)->Unit):BaseQuickAdapter<LoginAccountPasswordInfo, BaseViewHolder>(
    R.layout.item_switch_account_layout,data){
    override fun convert(helper: BaseViewHolder, item: LoginAccountPasswordInfo?) {
      val binding = ItemSwitchAccountLayoutBinding.bind(helper.itemView)
        // Every row loads the same image, company_logo from the common stored data, and the
        // default head icon serves as both the placeholder and the error image.
        Glide.with(mContext).load(CommonSpUtil.getCommonBaseData()?.company_logo ?:"").error(R.mipmap.home_head_default_icon).placeholder(R.mipmap.home_head_default_icon).into(binding.headImage)
        binding.name.text = item?.name ?: ""
        binding.account.text = "账号:" + (item?.account ?: "")
        if(item?.isSelect() == true){
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_198cff_1_shape)
            binding.select?.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            binding.select?.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // Clicking the row that is already selected does nothing.
            if(item?.isSelect() == true){
               return@setOnClickListener
            }
            onclickItem(item?.account ?:"",item?.password ?:"")
        }

        // Each bound row scans the whole list, so all rows end up in the same mode; a disabled row
        // does not deliver the click listener set above.
        if(data.any { it.isLogin() == true }){
            binding.select.visibility = View.GONE
            helper.itemView.isEnabled = false
            helper.itemView.isClickable = false
        }else{
            binding.select.visibility = View.VISIBLE
            helper.itemView.isEnabled = true
            helper.itemView.isClickable = true
        }
        // The logged-in row is marked as current and never shows a delete button.
        if(item?.isLogin() == true){
            binding.isAtPresentAccount.visibility = View.VISIBLE
            binding.delete.visibility = View.GONE
        }else{
            binding.isAtPresentAccount.visibility = View.GONE
            if(data.any { it.isLogin() == true }){
                binding.delete.visibility = View.VISIBLE
            }else{
                binding.delete.visibility = View.GONE
            }
        }
        // The listener is set on every row, but a delete button with visibility GONE receives no
        // clicks.
        binding.delete.setOnClickListener {
            onDeleteItem(item?.account?:"",item?.password?:"")
        }
    }
}
