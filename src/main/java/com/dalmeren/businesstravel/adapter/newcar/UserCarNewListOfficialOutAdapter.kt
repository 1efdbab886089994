/*
 * Groups price estimates by car type: each CarListNewOutInfo row shows a type header with a count
 * and a check icon, and nests a UserCarNewListOfficialInAdapter for its estimates. Group and entry
 * selection are kept in step both ways: toggling the header sets every selectable entry, and
 * toggling an entry recomputes the header from the entries. Each change calls the owner
 * (onSelectAll for header taps, onClickSelect for entry taps) before notifyDataSetChanged rebinds
 * every row. isCutOut, switched by setIsCutOut, limits each nested list to its first two entries,
 * and price_cost_remark fills the billing dialog.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.CarListNewOutInfo
import com.dalmeren.businesstravel.databinding.UserCarItemUserCarNewListOutLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment

class UserCarNewListOfficialOutAdapter(
    data: ArrayList<CarListNewOutInfo>,
    var onClickSelect: () -> Unit,
    var onSelectAll: () -> Unit,
    var price_cost_remark: String,
    var isCutOut: Boolean? = false
) :
    BaseQuickAdapter<CarListNewOutInfo, BaseViewHolder>(
        R.layout.user_car_item_user_car_new_list_out_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: CarListNewOutInfo?) {
        val mBinding = UserCarItemUserCarNewListOutLayoutBinding.bind(helper.itemView)
        mBinding.outCarType.text = item?.car_type_name ?: ""
        // The label puts a fixed prefix before the type name and then removes every occurrence of
        // the replaced literal from the whole string; a null type name leaves only the prefix.
        mBinding.outAllCarType.text = ("全部" + (item?.car_type_name ?: "")).replace("型", "")
        // As in the inner adapter, a selected group stays clickable; only an unselected group
        // whose own above_proof is "2" disables both header views.
        if (item?.isSelect == true) {
            mBinding.outAllCarType.isEnabled = true
            mBinding.outSelect.isEnabled = true
            mBinding.outSelect.setImageResource(R.mipmap.check_true_user_car)
        } else {
            if (item?.above_proof == "2") {
                mBinding.outAllCarType.isEnabled = false
                mBinding.outSelect.isEnabled = false
                mBinding.outSelect.setImageResource(R.mipmap.check_false_no_click_user_car)
            } else {
                mBinding.outAllCarType.isEnabled = true
                mBinding.outSelect.isEnabled = true
                mBinding.outSelect.setImageResource(R.mipmap.check_false_user_car)
            }

        }
        // The nested adapter is rebuilt on every bind, which is how isCutOut changes and each
        // notifyDataSetChanged reach the inner rows.
        mBinding.recycleView.layoutManager = LinearLayoutManager(this.mContext)
        mBinding.recycleView.adapter = UserCarNewListOfficialInAdapter(
            if (isCutOut == true) {
                // Collapsed view shows at most the first two entries
                ArrayList(item?.car_estimate_price_bean_list?.let { it.subList(0, minOf(2, it.size)) }?: arrayListOf())
            } else {
                // Uncut, the inner adapter gets the item's own list. Cut, ArrayList copies the
                // sublist but keeps the same entry objects, so inner toggles still reach the item;
                // five entries show two rows, one entry shows one.
                item?.car_estimate_price_bean_list?: arrayListOf()
            }, {
                // The group is selected only when every selectable entry is selected
                this.data[helper.adapterPosition].isSelect = (item?.car_estimate_price_bean_list?.filter { it.above_proof != "2" }
                    ?.all { it.isSelect } == true)
                // Worked case: entries with above_proof "1", "2", "3" where the first and third
                // are selected give true, because the "2" entry is filtered out. A null list gives
                // false, and a list made only of "2" entries gives true, since all on an empty
                // list is true.
                onClickSelect()
                notifyDataSetChanged()
            }
        )
        mBinding.outAllCarType.setOnClickListener {
            // Flips the group flag, then copies it to each entry, except that above_proof "2"
            // entries are always cleared; checking selects every other entry and unchecking clears
            // them all.
            this.data[helper.adapterPosition].isSelect = !this.data[helper.adapterPosition].isSelect
            this.data[helper.adapterPosition].car_estimate_price_bean_list?.forEach {
                if (it.above_proof != "2") {
                    it.isSelect = this.data[helper.adapterPosition].isSelect
                } else {
                    it.isSelect = false
                }
            }
            onSelectAll()
            notifyDataSetChanged()

        }
        mBinding.outSelect.setOnClickListener {
            // The icon repeats the label's handler, so both toggle the group the same way.
            this.data[helper.adapterPosition].isSelect = !this.data[helper.adapterPosition].isSelect
            this.data[helper.adapterPosition].car_estimate_price_bean_list?.forEach {
                if (it.above_proof != "2") {
                    it.isSelect = this.data[helper.adapterPosition].isSelect
                } else {
                    it.isSelect = false
                }
            }
            onSelectAll()
            notifyDataSetChanged()

        }
        // The count is shown in parentheses, or as "()" when car_num is null.
        mBinding.outCarSize.text = "(" + (item?.car_num ?: "") + ")"
        // The text and the icon both open the same left-aligned billing dialog with the
        // price_cost_remark from the constructor.
        mBinding.desc.setOnClickListener {
            CommonDialogNewNewFragment.Builder().header("计费说明")
                .message(price_cost_remark)
                .setPositiveButton(mContext.getString(R.string.i_know), onClick = {

                })
                .setGravity(Gravity.START)
                .build().show((this.mContext as AppCompatActivity).supportFragmentManager, "")
        }
        mBinding.descImage.setOnClickListener {
            CommonDialogNewNewFragment.Builder().header("计费说明")
                .message(price_cost_remark)
                .setPositiveButton(mContext.getString(R.string.i_know), onClick = {

                })
                .setGravity(Gravity.START)
                .build().show((this.mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }

    /**
     * Stores the flag and rebinds every group, so each nested list is rebuilt with either at most
     * two or all of its entries.
     */
    fun setIsCutOut(isCutOut: Boolean) {
        this.isCutOut = isCutOut
        notifyDataSetChanged()
    }

}
