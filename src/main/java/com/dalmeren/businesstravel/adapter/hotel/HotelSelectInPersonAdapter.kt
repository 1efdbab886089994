/*
 * Binds passenger rows for a hotel guest picker and turns taps into room assignments. Each item's
 * status holds "0" when unassigned, or a room sequence string. convert compares status with the
 * item's room_seq to draw the row as free, chosen for this room, or assigned elsewhere. A row tap
 * flips status between "0" and room_seq in the backing list, calls onItemClick, then redraws every
 * row; the other taps only pass the adapter position to the constructor callbacks.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelItemSelectPeopleLayoutBinding

/**
 * Every callback receives the adapter position, not the item. A source of "international" swaps
 * the name for the English name and hides the certificate line.
 */
class HotelSelectInPersonAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    val onItemClick: (Int) -> Unit,
    val onItemClickDelete: (Int) -> Unit,
    val onOperationPhone: (Int) -> Unit,
    val selectCost:(Int)->Unit,
    val source: String = "hotel"
) :
    BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
        R.layout.hotel_item_select_people_layout,
        data
    ) {

    /**
     * Read only while binding the two selectable states; rows assigned elsewhere hide delete
     * regardless.
     */
    private var hideDelete = false

    override fun convert(
        helper: BaseViewHolder,
        item: CommonPassengerBookInfo?
    ) {
        val binding = HotelItemSelectPeopleLayoutBinding.bind(helper.itemView)

        binding.name?.text = item?.member_name

        binding.branchSection?.text = item?.department_name

        // A missing certificate or number counts as length 0, so it falls to the unmasked branch
        // below.
        val cardNumberLength = item?.common_passenger_certificates?.firstOrNull()?.certification_number?.length?:0
        // An 18-character number shows its first 4 characters, eleven asterisks and its last 3, so
        // the masked text has the same shape whatever the real length.
        if(cardNumberLength>=7){
            binding.card?.text = "${item?.common_passenger_certificates?.get(0)?.certification_name}:${item?.common_passenger_certificates?.get(0)?.certification_number?.substring(0,4)?:""}***********${item?.common_passenger_certificates?.get(0)?.certification_number?.let {
                it.substring(
                    it.length - 3,
                    it.length
                )
            }?:""}"
        }else{
            binding.card?.text = "${item?.common_passenger_certificates?.firstOrNull()?.certification_name}:${item?.common_passenger_certificates?.firstOrNull()?.certification_number}"
        }

        val phoneNumberLength = item?.member_phone?.length?:0

        // An 11-digit phone shows its first 3 digits, four asterisks and its last 4. Only an empty
        // string gets the red "missing" text; a shorter non-empty number is shown as is.
        if(phoneNumberLength>=7){
            binding.phone?.text =  "${item?.member_phone?.substring(0,3)?:""}****${item?.member_phone?.let {
                it.substring(
                    it.length - 4
                );
            }}"
        }else if(item?.member_phone?.isEmpty()==true){
            binding.phone?.text =  "手机号缺失"
            binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))
        }else{
            binding.phone?.text = item?.member_phone
            binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        // Only an empty cost_name shows the "please choose" prompt.
        if (item?.cost_name?.isEmpty() == true){
            binding.branch?.text = "成本中心:请选择"
        }else{
            binding.branch?.text = "成本中心:"+item?.cost_name
        }

        val box = item?.status
        // Each branch sets every view it touches, because recycled views keep whatever the
        // previous item left.
        if (box == "0") {
            //未选中
            binding.select?.setImageResource(R.mipmap.check_false_round)
            if(item?.member_phone?.isEmpty() == true){
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))

            }else{
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

            }
            binding.imgUpPhone?.setImageResource(R.mipmap.hotel_op_select)
            binding.delete?.visibility = View.VISIBLE
            binding.selectRoomNumber?.visibility = View.GONE
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            // Overrides the VISIBLE set a few lines above, so setHide(true) wins for free rows.
            if(hideDelete) binding.delete?.visibility = View.GONE else binding.delete?.visibility = View.VISIBLE
        } else if (box == item?.room_seq?:"") {
            //选中
            binding.select?.setImageResource(R.mipmap.check_true_round)
            if(item?.member_phone?.isEmpty() == true){
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))
            }else{
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }
            binding.imgUpPhone?.setImageResource(R.mipmap.hotel_op_select)
            binding.delete?.visibility = View.VISIBLE
            binding.selectRoomNumber?.visibility = View.GONE
            // Only this branch uses the highlighted background, marking rows chosen for the
            // current room.
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_white_6_198cff_1_shape)
            if(hideDelete) binding.delete?.visibility = View.GONE else binding.delete?.visibility = View.VISIBLE
        } else {
            //已经分配
            binding.select?.setImageResource(R.mipmap.check_false_round)
            if(item?.member_phone?.isEmpty() == true){
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_e65733))

            }else{
                binding.phone?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

            }
            binding.contextLayout?.setBackgroundResource(R.drawable.bg_f5f5f5_6_shape)

            binding.imgUpPhone?.setImageResource(R.mipmap.hotel_default_op)
            binding.delete?.visibility = View.GONE
            binding.selectRoomNumber?.visibility = View.VISIBLE

            binding.selectRoomNumber?.text = "已分配房间${item?.status}"
        }


        /**
         * 点击item
         * 未选中的设为当前房间，当前房间的设为未选中，然后刷新
         */
        helper.itemView.setOnClickListener {
            if(item?.status == "0") {
                // A row assigned to another room matches neither branch, so its status is
                // unchanged, but onItemClick still fires.
                data[helper.adapterPosition].status = item?.room_seq?:""

            }else if(item?.status == item?.room_seq){
                data[helper.adapterPosition].status = "0"
            }
            onItemClick(helper.adapterPosition)
            // A full refresh is needed because background, icon and delete visibility all derive
            // from status.
            notifyDataSetChanged()
        }




        /**操作手机号 */
        binding.imgUpPhone?.setOnClickListener {
            onOperationPhone(helper.adapterPosition)
        }

        /**删除数据 */
        binding.delete?.setOnClickListener {
            onItemClickDelete(helper.adapterPosition)
        }

        // The cost-center label and the image both open cost selection for the same position.
        binding.branch?.setOnClickListener {
            selectCost.invoke(helper.adapterPosition)
        }

        binding.image?.setOnClickListener {
            selectCost.invoke(helper.adapterPosition)
        }

        // Runs after the shared binding, so it replaces the name and colour set earlier. An empty
        // or "/" English name shows a grey placeholder.
        if (source == "international"){
            if (item?.member_english_name?.isEmpty() == true || item?.member_english_name == "/"){
                binding.name?.text = "姓(HAN) | 名(MEI MED)"
                binding.name?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
            }else{
                binding.name?.text = item?.member_english_name?:""
                binding.name?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }
            binding.card?.visibility = View.GONE
        }

    }

    /**
     * 隐藏删除按钮
     */
    fun setHide(hide: Boolean) {
        // A full redraw applies the flag to every visible row.
        hideDelete = hide
        notifyDataSetChanged()

    }

}
