/*
 * Binds one travel-standard record per list row, turning each limit category (scene, type,
 * address, time, model, price, number) into its value views plus a two-line status text. convert
 * reads the nullable item, fills views through a view binding, builds a nested address list with
 * UserCarAddressOutAdapter, and hides a category's views when its source value is null or empty.
 * Status texts come from SimpleText and a mode string split on the full-width colon. Nothing is
 * cached between rows, so each call rebuilds the binding, the layout manager and the nested
 * adapter.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.bean.respone.UserCarAddressInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarStandardH5NewLayoutBinding
import com.jaychang.st.SimpleText

/**
 * The data list given here is handed to BaseQuickAdapter as its backing list, so edits to it show
 * up as rows once the adapter is notified.
 */
class UserCarStandardH5Adapter(var data:ArrayList<TravelStandardByGaodeH5Info>) : BaseQuickAdapter<TravelStandardByGaodeH5Info, BaseViewHolder>(R.layout.item_user_car_standard_h5_new_layout, data) {
    /**
     * Each field is read through a safe call. A null item therefore leaves every conditional
     * section hidden and the status texts as a bare line break.
     */
    override fun convert(helper: BaseViewHolder, item: TravelStandardByGaodeH5Info?) {
        // The binding is created afresh from the recycled itemView on each bind rather than kept
        // in the holder, so every view must be set on every call, or a previous row's state would
        // remain.
        var dataBind: ItemUserCarStandardH5NewLayoutBinding = ItemUserCarStandardH5NewLayoutBinding.bind(helper.itemView)
        if(!item?.car_sence_limit.isNullOrEmpty()){
            dataBind.userCarScene.visibility=View.VISIBLE
            dataBind.userCarScene.text= item?.car_sence_limit ?: ""
            dataBind.line2.visibility=View.VISIBLE
        }else{
            dataBind.userCarScene.visibility=View.GONE
            dataBind.line2.visibility=View.VISIBLE
        }
        dataBind.userCarType.text= item?.car_type_limit ?: ""

        // Manage modes come as "label：value"; shown on two lines with the value highlighted in red
        val s = SimpleText.from("${(item?.car_type_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_type_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")

        // Only the part after the first colon is colored. For "A：B" the text is "A\nB" and "B"
        // turns red. For "A" with no colon, or a null mode, the text is "A\n" or "\n" and nothing
        // is colored. For "A：B：C" the "C" is dropped.
        if ((item?.car_type_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()){
            // all() selects every occurrence of the value string, so if the label happens to
            // contain the same characters they are colored as well.
            s.all("${(item?.car_type_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            s.textColor(R.color.color_ff0000)
        }
        dataBind.orderStatus.setText(s)

        // This section's visibility depends only on car_type_limit. A manage mode that is present
        // is still hidden when the type limit is empty.
        if(!item?.car_type_limit.isNullOrEmpty()){
            dataBind.userCarTypeTv.visibility=View.VISIBLE
            dataBind.userCarType.visibility=View.VISIBLE
            dataBind.orderStatus.visibility=View.VISIBLE
        }else{
            dataBind.userCarTypeTv.visibility=View.GONE
            dataBind.userCarType.visibility=View.GONE
            dataBind.orderStatus.visibility=View.GONE
        }
        // A new layout manager and nested adapter are attached on each bind, because a recycled
        // row may still hold the previous item's address list.
        dataBind.userCarAddressRecyclerView.setLayoutManager(LinearLayoutManager(mContext))
        // Holds zero to three rows in the fixed order city, place, cross-city. A category whose
        // array is null or empty is left out, so its heading is not shown.
        var dataUserCarAddress= arrayListOf<UserCarAddressInfo>()

        if (!item?.car_city_limit_array.isNullOrEmpty()){
            dataUserCarAddress.add(UserCarAddressInfo("一、用车城市：",item?.car_city_limit_array))
        }

        if (!item?.car_place_limit_array.isNullOrEmpty()){
            dataUserCarAddress.add(UserCarAddressInfo("二、用车地点：",item?.car_place_limit_array))
        }

        if (!item?.car_cross_city_limit_array.isNullOrEmpty()){
            dataUserCarAddress.add(UserCarAddressInfo("三、跨城用车：",item?.car_cross_city_limit_array))
        }
        var userCarAddressAdapter= UserCarAddressOutAdapter(dataUserCarAddress)
        dataBind.userCarAddressRecyclerView.setAdapter(userCarAddressAdapter)

        // The address status follows the same label/value split and red highlight as the type
        // status above.
        var addressStatus:SimpleText= SimpleText.from("${(item?.car_place_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_place_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
        if ((item?.car_place_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()){
            addressStatus.all("${(item?.car_place_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            addressStatus.textColor(R.color.color_ff0000)
        }
        dataBind.addressStatus.setText(addressStatus)

        // The address heading, list and status are hidden together only when all three arrays were
        // empty. The place manage mode is then not shown even if it has text.
        if (dataUserCarAddress.isNullOrEmpty()){
            dataBind.userCarAddressTv.visibility=View.GONE
            dataBind.userCarAddressRecyclerView.visibility=View.GONE
            dataBind.addressStatus.visibility=View.GONE
        }else{
            dataBind.userCarAddressTv.visibility=View.VISIBLE
            dataBind.userCarAddressRecyclerView.visibility=View.VISIBLE
            dataBind.addressStatus.visibility=View.VISIBLE
        }


        // Each time entry goes on its own line. A null array sets null text, which a TextView
        // shows as empty.
        dataBind.userCarTime.text= item?.car_time_limit_array?.joinToString(separator = "\n")
        var timeStatus:SimpleText= SimpleText.from("${(item?.car_time_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_time_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
        if ((item?.car_time_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()){
            timeStatus.all("${(item?.car_time_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            timeStatus.textColor(R.color.color_ff0000)
        }
        dataBind.timeStatus.setText(timeStatus)
        // Visibility is keyed on the time array alone, the same pattern that the model, price and
        // number sections below repeat with their own fields.
        if(!item?.car_time_limit_array.isNullOrEmpty()){
            dataBind.userCarTimeTv.visibility=View.VISIBLE
            dataBind.userCarTime.visibility=View.VISIBLE
            dataBind.timeStatus.visibility=View.VISIBLE
        }else{
            dataBind.userCarTimeTv.visibility=View.GONE
            dataBind.userCarTime.visibility=View.GONE
            dataBind.timeStatus.visibility=View.GONE
        }

        dataBind.userCarModel.text= item?.car_models_limit ?: ""
        var modelStatus:SimpleText= SimpleText.from("${(item?.car_models_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_models_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
        if ((item?.car_models_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()){
            modelStatus.all("${(item?.car_models_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            modelStatus.textColor(R.color.color_ff0000)
        }
        dataBind.modelStatus.setText(modelStatus)
        if(!item?.car_models_limit.isNullOrEmpty()){
            dataBind.userCarModelTv.visibility=View.VISIBLE
            dataBind.userCarModel.visibility=View.VISIBLE
            dataBind.modelStatus.visibility=View.VISIBLE
        }else{
            dataBind.userCarModelTv.visibility=View.GONE
            dataBind.userCarModel.visibility=View.GONE
            dataBind.modelStatus.visibility=View.GONE
        }


        // Price entries are joined one per line, like the time entries, and a null array likewise
        // shows nothing.
        dataBind.userCarPrice.text= item?.car_price_limit_array?.joinToString(separator = "\n")
        var priceStatus:SimpleText= SimpleText.from("${(item?.car_price_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_price_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
        if ((item?.car_price_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()){
            priceStatus.all("${(item?.car_price_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            priceStatus.textColor(R.color.color_ff0000)
        }
        dataBind.priceStatus.setText(priceStatus)
        if(!item?.car_price_limit_array.isNullOrEmpty()){
            dataBind.userCarPriceTv.visibility=View.VISIBLE
            dataBind.userCarPrice.visibility=View.VISIBLE
            dataBind.priceStatus.visibility=View.VISIBLE
        }else{
            dataBind.userCarPriceTv.visibility=View.GONE
            dataBind.userCarPrice.visibility=View.GONE
            dataBind.priceStatus.visibility=View.GONE
        }


        // The number limit is a single string, not an array, so it is shown as is, with null
        // becoming empty text.
        dataBind.userCarNumber.text= item?.car_number_limit ?: ""
        var numberStatus:SimpleText= SimpleText.from("${(item?.car_number_limit_manage_mode?:"").split("：")[0]}\n${(item?.car_number_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
        if ((item?.car_number_limit_manage_mode?:"").split("：").getOrElse(1) { "" }.isNotEmpty()) {
            numberStatus.all("${(item?.car_number_limit_manage_mode?:"").split("：").getOrElse(1) { "" }}")
            numberStatus.textColor(R.color.color_ff0000)
        }
        dataBind.numberStatus.setText(numberStatus)
        if(!item?.car_number_limit.isNullOrEmpty()){
            dataBind.userCarNumberTv.visibility=View.VISIBLE
            dataBind.userCarNumber.visibility=View.VISIBLE
            dataBind.numberStatus.visibility=View.VISIBLE
        }else{
            dataBind.userCarNumberTv.visibility=View.GONE
            dataBind.userCarNumber.visibility=View.GONE
            dataBind.numberStatus.visibility=View.GONE
        }

    }
}
