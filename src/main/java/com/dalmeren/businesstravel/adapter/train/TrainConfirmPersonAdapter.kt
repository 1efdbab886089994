/*
 * Binds each passenger on the train booking confirmation list to one row, showing name,
 * department, ticket type, ID number, phone and cost center. For passengers whose type is not
 * "ADT", the row also shows a notice with a highlighted title, and tapping the notice opens
 * ChildrenTrainExplainFragment through its show call.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.databinding.ItemTrainConfirmPersonBinding
import com.dalmeren.businesstravel.fragment.train.ChildrenTrainExplainFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

/**
 * When isPersonal is true, the cost center line is hidden for every row, whatever the shared
 * setting says.
 */
class TrainConfirmPersonAdapter(data: ArrayList<PassengerListInfo2>, val isPersonal:Boolean) :
    BaseQuickAdapter<PassengerListInfo2, BaseViewHolder>(R.layout.item_train_confirm_person, data) {

    override fun convert(helper: BaseViewHolder, item: PassengerListInfo2) {
        val binding: ItemTrainConfirmPersonBinding = ItemTrainConfirmPersonBinding.bind(helper.itemView)
        binding.name.text = item.psg_name ?: ""
        binding.depart.text = item.department_name ?: ""
        // The member_out_img icon is placed at the start of the department text for any
        // out_reservation other than "1", including null; "1" clears the icon so a recycled row
        // does not keep it.
        binding.depart.setCompoundDrawablesRelativeWithIntrinsicBounds(if("1" == item.out_reservation) null else ContextCompat.getDrawable(mContext, R.mipmap.member_out_img),null,null,null)
        binding.passengerType.text = if("ADT" == item.passenger_type) "成人票" else "儿童票"
        binding.card.text = item.id_no ?: ""
        binding.phone.text = "手机号："+(item.telephone ?: "")
        binding.cost.text = item.cost_center_name ?: ""
        // The cost center is hidden when the train_cost_center value in CommonSpUtil's base data
        // is "2" or when the adapter is personal; if the base data is null, it stays visible
        // unless the adapter is personal.
        binding.cost.visibility = if("2" == CommonSpUtil.getCommonBaseData()?.train_cost_center || isPersonal) View.GONE else View.VISIBLE
        binding.childTv.visibility = if("ADT" == item.passenger_type) View.GONE else View.VISIBLE
        binding.childTv.text = SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》").all("《儿童票预订须知》").textColor(R.color.color_208cff)
        // The listener is set on the whole notice text, so a tap anywhere on it opens the
        // fragment, not only a tap on the coloured title.
        binding.childTv.setOnClickListener{
            val extraTransaction: ChildrenTrainExplainFragment = ChildrenTrainExplainFragment()
            extraTransaction.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }
}
