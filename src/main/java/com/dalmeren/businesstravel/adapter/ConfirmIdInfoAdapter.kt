/*
 * Shows each certificate entry as its name followed by a colon, with its number beside it. The
 * private data field holds its own list reference. getData_2 returns that list, and setData only
 * reassigns that field, without notifying the adapter.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.databinding.ItemConfirmInfoPagerBinding
import java.util.ArrayList

class ConfirmIdInfoAdapter(data:ArrayList<MemberPaperInfo>) : BaseQuickAdapter<MemberPaperInfo, BaseViewHolder>(R.layout.item_confirm_info_pager,data) {
    private var data =ArrayList<MemberPaperInfo>()

    init {
        this.data=data
    }


    /**
     * Returns the list held by the private field, which is the constructor list until setData
     * replaces it.
     */
    fun getData_2():ArrayList<MemberPaperInfo>{
        return data
    }

    fun setData(data:ArrayList<MemberPaperInfo>){
        this.data=data
    }

    override fun convert(helper: BaseViewHolder, item: MemberPaperInfo?) {
        val binding =ItemConfirmInfoPagerBinding.bind(helper.itemView)
        binding.paperNameTv.setText("${item?.certification_name}：")
        binding.noTv.setText(item?.certification_number)
    }

}
