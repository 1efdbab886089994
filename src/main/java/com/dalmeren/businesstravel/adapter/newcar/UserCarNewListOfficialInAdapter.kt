/*
 * Lists CarListNewInfo price estimates as checkable rows, each showing name, logo, price and a
 * charge-type label. Selection lives in each item's isSelect field inside the adapter's own data
 * list: a tap on mainLayout flips it, calls onClickSelect so the owner can react, then rebinds
 * every row. above_proof drives two things: "2" makes an unselected row unselectable with a
 * disabled check icon, while "2" or "3" shows an overproof badge that opens a dialog with the
 * violation reason.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.CarListNewInfo
import com.dalmeren.businesstravel.databinding.UserCarItemUserCarNewShowListInLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.utils.ImageUtil

class UserCarNewListOfficialInAdapter(
    data: ArrayList<CarListNewInfo>,
    val onClickSelect: () -> Unit,
) :
    BaseQuickAdapter<CarListNewInfo, BaseViewHolder>(
        R.layout.user_car_item_user_car_new_show_list_in_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CarListNewInfo?) {
        val mBinding = UserCarItemUserCarNewShowListInLayoutBinding.bind(helper.itemView)
        mBinding.carName.text = item?.cp_transport_name ?: ""
        mBinding.price.text = item?.estimate_price ?: ""
        ImageUtil.displayImage(mBinding.img, item?.cp_transport_logo, 6)
        // A selected row stays enabled and shows the checked icon even when above_proof is "2";
        // only unselected rows with that value are disabled.
        if (item?.isSelect == true) {
            helper.itemView.isEnabled = true
            mBinding.isSelect.setImageResource(R.mipmap.check_true_user_car)
        } else {
            if (item?.above_proof == "2") {
                helper.itemView.isEnabled = false
                mBinding.isSelect.setImageResource(R.mipmap.check_false_no_click_user_car)
            } else {
                helper.itemView.isEnabled = true
                mBinding.isSelect.setImageResource(R.mipmap.check_false_user_car)
            }

        }
        if (item?.above_proof == "2" || item?.above_proof == "3") {
            mBinding.overproof.visibility = View.VISIBLE
        } else {
            mBinding.overproof.visibility = View.GONE
        }
        mBinding.mainLayout.setOnClickListener {
            // Taps on above_proof "2" rows do nothing, matching the disabled icon. The flag is
            // flipped on the element object taken from data by adapterPosition, which is the same
            // object the outer adapter reads when it recomputes its group.
            if (item?.above_proof != "2") {
                this.data[helper.adapterPosition].isSelect = !this.data[helper.adapterPosition].isSelect
                // onClickSelect runs before the rebind so the owner can update its own state from
                // the new flag before rows are redrawn.
                onClickSelect()
                notifyDataSetChanged()
            }
        }
        mBinding.overproof.setOnClickListener {
            // The message is the violation_reason, empty when the item or its
            // travel_violation_info is null.
            CommonDialogNewNewFragment.Builder()
                .message(
                    item?.travel_violation_info?.violation_reason ?: ""
                )
                .setPositiveButton(mContext.getString(R.string.i_know), onClick = {

                })
                .build().show((this.mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // The car type name shows only when the charge type name equals this literal; any other
        // value, or null, hides it.
        if ("一口价" == item?.charge_type_name) {
            mBinding.carType.visibility = View.VISIBLE
            mBinding.carType.text = item?.car_type_name ?: ""
        } else {
            mBinding.carType.visibility = View.GONE
        }
        // A colon is appended to the charge type name; a null name gives just ":".
        mBinding.estimate.text = (item?.charge_type_name ?: "") + ":"
    }

}
