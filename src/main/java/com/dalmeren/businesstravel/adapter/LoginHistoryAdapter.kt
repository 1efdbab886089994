/*
 * Shows saved login history rows, each with an account and its password as plain text.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.LoginAccountPasswordInfo
import com.dalmeren.businesstravel.databinding.ItemLoginAccountBinding

class LoginHistoryAdapter(data: ArrayList<LoginAccountPasswordInfo>
): BaseQuickAdapter<LoginAccountPasswordInfo, BaseViewHolder>(R.layout.item_login_account, data) {
    override fun convert(helper: BaseViewHolder, item: LoginAccountPasswordInfo?) {
        val bind = ItemLoginAccountBinding.bind(helper.itemView)
        // Null items or fields set an empty string, so a recycled view never keeps an older row's
        // text.
        bind.tv.text = item?.account?:""
        bind.pwdTv.text = item?.password?:""
    }
}
