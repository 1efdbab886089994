/*
 * Shows one nested list per group of filter options and reports the combined selection. Each row
 * hosts a PlaneAdvancedFilterRightInAdapter, and whenever an inner adapter calls back, this
 * adapter scans every group in data_2 and passes the selected, non-"不限" items to select.
 */
package com.dalmeren.businesstravel.adapter.plane

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.databinding.ItemFiltrateRecycleViewLayoutBinding

class PlaneAdvancedFilterRightOutAdapter(data: ArrayList<ArrayList<ItemInfo>>,var select:(arrayList: ArrayList<ItemInfo>)->Unit,)
    : BaseQuickAdapter<ArrayList<ItemInfo>, BaseViewHolder>(R.layout.item_filtrate_recycle_view_layout,data) {
    /**
     * Holds the same list object passed to the constructor, so selection flags changed by the
     * inner adapters are visible when data_2 is scanned.
     */
    @set:JvmName("setData")
    var data_2 = data
    override fun convert(helper: BaseViewHolder, item: ArrayList<ItemInfo>?) {
        val bind= ItemFiltrateRecycleViewLayoutBinding.bind(helper.itemView)
        // 选中集合
        var list = arrayListOf<ItemInfo>()

        bind.recycleView.layoutManager= LinearLayoutManager(mContext)
        // A missing group becomes an empty inner list rather than a null adapter source.
        bind.recycleView.adapter= PlaneAdvancedFilterRightInAdapter(item?: arrayListOf()){
            // The list is rebuilt from scratch on each callback, so the result reflects the
            // current flags of all groups, not just the row that was tapped.
            list.clear()
            data_2.forEach {
                it.forEach {
                    if (it.select == true){
                        if (it.name != "不限"){
                            list.add(it)
                        }
                    }
                }
            }
            select.invoke(list)
        }
    }

}
