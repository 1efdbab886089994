/*
 * Binds each ProjectOutInfo to an item_project_child row that shows its project_name and passes
 * the tapped item, which may be null, back through the caller's onclick callback.
 */
package com.dalmeren.businesstravel.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.common.ProjectOutInfo
import com.dalmeren.businesstravel.databinding.ItemProjectChildBinding

class ProjectListNewAdapter(data: ArrayList<ProjectOutInfo>, val onclick:(ProjectOutInfo?)->Unit): BaseQuickAdapter<ProjectOutInfo, BaseViewHolder>(
    R.layout.item_project_child,data){

    override fun convert(helper: BaseViewHolder, item: ProjectOutInfo?) {
        val binding = ItemProjectChildBinding.bind(helper.itemView)
        binding.nameTv.text = item?.project_name
        // Rebinding replaces the listener, so a reused row reports the item it shows now.
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }

    }
}
