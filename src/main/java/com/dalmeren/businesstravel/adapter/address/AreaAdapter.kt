/*
 * Shows a list of areas, puts a check mark on each one whose isSelect is true, and hands the
 * tapped item to the onclick lambda.
 */
package com.dalmeren.businesstravel.adapter.address

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.AreaInfo
import com.dalmeren.businesstravel.databinding.ItemProvinceLayoutBinding

class AreaAdapter(data: ArrayList<AreaInfo>,onclick:(bean:AreaInfo?) -> Unit) :
    BaseQuickAdapter<AreaInfo, BaseViewHolder>(R.layout.item_province_layout, data) {

    val onclick=onclick

    override fun convert(helper: BaseViewHolder, item: AreaInfo?) {
        val binding = ItemProvinceLayoutBinding.bind(helper.itemView)

        binding.name.setText(item?.name?:"")

        if (item?.isSelect == true){
            binding.imageSure.visibility=View.VISIBLE
        }else{
            binding.imageSure.visibility=View.GONE
        }

        helper.itemView.setOnClickListener{
            onclick.invoke(item)
            // Every row is rebound after the callback runs, so the check marks on all rows match
            // whatever isSelect flags the callback left.
            notifyDataSetChanged()
        }

    }
}
