/*
 * Renders each UserCarAddressInfo as a titled group whose lines come from its contextList, shown
 * through a nested UserCarAddressInAdapter, so within each group the first line takes that
 * adapter's first-row colour.
 */
package com.dalmeren.businesstravel.adapter.newcar

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.UserCarAddressInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarAddressOutLayoutBinding

class UserCarAddressOutAdapter(
    data: ArrayList<UserCarAddressInfo>,
) :
    BaseQuickAdapter<UserCarAddressInfo, BaseViewHolder>(
        R.layout.item_user_car_address_out_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: UserCarAddressInfo?) {
        val mBinding = ItemUserCarAddressOutLayoutBinding.bind(helper.itemView)
        mBinding.title.text=item?.title?:""
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // shows the previous group's lines; a null item or list gives an empty inner list.
        mBinding.recycleViewIn.layoutManager= LinearLayoutManager(mContext)
        mBinding.recycleViewIn.adapter=UserCarAddressInAdapter( item?.contextList?: arrayListOf())
    }
}
