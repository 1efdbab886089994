/*
 * Shows cost-sharing passengers with an editable amount field. Each edit is written straight into
 * the item's share_cost, so the list returned by getData_2 holds what was typed. On every bind,
 * the TextWatcher kept in the field's tag is swapped out, so a recycled row writes only into its
 * current item. The field accepts input only when mShareCostMode is "2", the default.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.text.InputFilter
import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.databinding.ItemRoomSharingCostMoneyNewLayoutBinding
import com.dalmeren.businesstravel.utils.formatName

class RoomSharingCostMoneyNewAdapter(
    data: ArrayList<HotelShowShareCostPassengerInfo>,
    private val mShareCostMode : String? ="2"
    ):
    BaseQuickAdapter<HotelShowShareCostPassengerInfo, BaseViewHolder>(R.layout.item_room_sharing_cost_money_new_layout
        ,data){

   private var dataList = data

   fun getData_2() = dataList
   fun setData(data:ArrayList<HotelShowShareCostPassengerInfo>) {
       this.dataList = data
       setNewData(data)
   }

   override fun convert(helper: BaseViewHolder, item: HotelShowShareCostPassengerInfo?) {
       val binding  = ItemRoomSharingCostMoneyNewLayoutBinding.bind(helper.itemView)

       // Only allow amounts with at most two decimal places
       val filters = arrayOf(
           InputFilter { source, start, end, dest, dstart, dend ->
           if(end > start){
               val destTxt = dest.toString()
               // Builds the text as it would be after the edit. For example, "12.3" plus "4" at
               // the end gives "12.34", which passes, while a further "5" gives "12.345", which
               // fails.
               val resultingTxt = (destTxt.substring(0,dstart)+source.subSequence(start,end)+destTxt.substring(dend))
               if(!resultingTxt.matches(Regex("^\\d*(\\.\\d{0,2})?$"))){
                   // An empty result drops the typed text. Deletions (end == start) skip the check
                   // and are kept by returning null.
                   return@InputFilter ""
               }

           }
           null
       }
       )
       binding.inputNumber.filters = filters

       binding.nameAndDepartment.text  = item?.name?.let { it.formatName() } ?: ""

       (binding.inputNumber.tag as? TextWatcher)?.let { binding.inputNumber.removeTextChangedListener(it) }
       // The old watcher was removed just before this call. Otherwise this setText would fire it
       // and copy this item's amount into the item the row showed before.
       binding.inputNumber.setText(item?.share_cost?:"")

       val watcher = object : TextWatcher{
           override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

           }

           override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

           }

           override fun afterTextChanged(editable: Editable) {
               if(editable.toString().isEmpty()) {
                   item?.share_cost = ""
               }else{
                   item?.share_cost = editable.toString()
               }
           }
       }
       binding.inputNumber.addTextChangedListener(watcher)
       // Kept in the tag so the next bind of this view can find and remove it.
       binding.inputNumber.tag = watcher

       // Any other mode, including null, disables the field, so amounts are shown but cannot be
       // edited.
       if(mShareCostMode=="2"){
           binding.inputNumber.run {
               isClickable= true
               isEnabled = true
           }
       }else{
           binding.inputNumber.run {
               isClickable= false
               isEnabled = false
           }
       }

   }
}
