/*
 * Shows a list of 12306 accounts with a button whose action depends on whether the row is logged
 * in, and hands taps back through three callbacks. A row counts as logged in only when
 * login_status equals "1". Binding such a row also writes its name and password into the "config"
 * MMKV store, so the stored pair follows the logged-in row bound most recently.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListInfo
import com.dalmeren.businesstravel.databinding.Item12306AccountLayoutBinding
import com.tencent.mmkv.MMKV

class Login12306ListAdapter(data: MutableList<Login12306ListInfo>?,
                            private val outLogin: (account:String)->Unit,
                            private val login: (account:String,password:String)->Unit,
                            private val deleteAccount: (account:String,isUsed:Boolean)->Unit,
): BaseQuickAdapter<Login12306ListInfo, BaseViewHolder>(R.layout.item_12306_account_layout, data) {
    override fun convert(helper: BaseViewHolder, item: Login12306ListInfo?) {
        val bind = Item12306AccountLayoutBinding.bind(helper.itemView)
        bind.account.text = item?.account_name?.let { it + if(item.login_status =="1") "（已登录）" else "" }
        // Any other login_status, including null, shows the bare name and a literal login label.
        if(item?.login_status =="1"){
            bind.account.text = item.account_name?.let { it+"（已登录）" }
            bind.outLogin.text = mContext.getString(R.string.out_login)
        }else{
            bind.account.text = item?.account_name
            bind.outLogin.text = "登录"
        }
        bind.outLogin.setOnClickListener {
            if(item?.login_status =="1"){
                outLogin.invoke(item.account_name?:"")
            }else{
                // Null name or password fields reach the callback as empty strings.
                login.invoke(item?.account_name?:"",item?.account_pwd?:"")
            }
        }
        // Remember the currently logged-in 12306 account
        if(item?.login_status=="1"){
            MMKV.mmkvWithID("config")?.encode("account_12306", item.account_name?:"")
            MMKV.mmkvWithID("config")?.encode("password_12306", item.account_pwd?:"")
        }
        // The second argument tells the caller whether the account being deleted is the logged-in
        // one.
        bind.delete.setOnClickListener { deleteAccount.invoke(item?.account_name?:"",item?.login_status=="1") }
    }
}
