/*
 * Fills one fee row like PlanFeeBottomDetailInAdapter, but it also shows the item's own routeType
 * as a badge and has no passenger type label. The sourceType layout switch and the price
 * formatting match that adapter. The service fee differs: an unselected fee can still be shown,
 * depending on the stored common settings and isPersonal. The badge on the first row gets a
 * different background from all later rows.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.databinding.ItemPlanFeeDetailTwoInLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

class PlanFeeBottomTwoDetailInAdapter(
        data: ArrayList<PlanBottomFeeDetailInfo>,
        private val sourceType: String,
        private val isSelectServiceFee: Boolean,
        val isPersonal: Boolean
) : BaseQuickAdapter<PlanBottomFeeDetailInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_two_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailInfo?) {
        val binding = ItemPlanFeeDetailTwoInLayoutBinding.bind(helper.itemView)

        // The same switch applies: "1" shows separate airport and fuel tax rows, and "2" hides
        // them and shows the combined change-fee and price-difference line. Other values leave the
        // views as they were.
        if (sourceType == "1") {
            binding.ticketTv.text = "票价："
            binding.fuelOil.text = "机建+燃油："

            binding.ticketChangingMoneyDesc.visibility = View.GONE
            binding.fuelOil.visibility = View.GONE
            binding.fuelOilTax.visibility = View.GONE
            binding.fuelOilPeople.visibility = View.GONE
            binding.view3.visibility = View.GONE

            binding.airportTaxText.visibility = View.VISIBLE
            binding.airportTaxNumber.visibility = View.VISIBLE
            binding.airportTaxNumberPeople.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE

            binding.fuelText.visibility = View.VISIBLE
            binding.fuelNumber.visibility = View.VISIBLE
            binding.fuelNumberPeople.visibility = View.VISIBLE
            binding.view5.visibility = View.VISIBLE

            binding.airportTaxNumber.text = "\u00A5${item?.airport_tax}"
            binding.airportTaxNumberPeople.text = "x${item?.number ?: ""}人"

            binding.fuelNumber.text = "\u00A5${item?.fuel_tax}"
            binding.fuelNumberPeople.text = "x${item?.number ?: ""}人"
        } else if (sourceType == "2") {
            binding.ticketTv.text = "改签手续费："
            binding.fuelOil.text = "差价："

            binding.ticketChangingMoneyDesc.visibility = View.VISIBLE
            binding.fuelOil.visibility = View.VISIBLE
            binding.fuelOilTax.visibility = View.VISIBLE
            binding.fuelOilPeople.visibility = View.VISIBLE
            binding.view3.visibility = View.VISIBLE

            binding.airportTaxText.visibility = View.GONE
            binding.airportTaxNumber.visibility = View.GONE
            binding.airportTaxNumberPeople.visibility = View.GONE
            binding.view4.visibility = View.GONE

            binding.fuelText.visibility = View.GONE
            binding.fuelNumber.visibility = View.GONE
            binding.fuelNumberPeople.visibility = View.GONE
            binding.view5.visibility = View.GONE
            // An empty capitalConstruction prints ¥0, and a value such as "120" prints ¥120.
            binding.fuelOilTax.text = "\u00A5${if (item?.capitalConstruction?.isEmpty() == true) "0" else item?.capitalConstruction}"
            binding.fuelOilPeople.text = "x${item?.number ?: ""}人"
        }

        // A null routeType gives an empty badge; the badge's visibility is not changed here.
        binding.routeTypeTv.text = "${item?.routeType ?: ""}"

        binding.ticketPrice.text = "\u00A5${if (item?.ticketRates?.isEmpty() == true) "0" else item?.ticketRates}"
        binding.ticketPersonNum.text = "x${item?.number ?: ""}人"

        // When the fee is selected, serviceFee is shown as it is. Otherwise the stored common base
        // data decides: ¥0 is shown only if flight_service_collect_type is "2" and the row is not
        // personal. In every other case, including missing base data, serviceFee is still shown.
        // For example, an unselected fee with type "2" and isPersonal false shows ¥0, but the same
        // case with isPersonal true shows the fee.
        if (isSelectServiceFee) {
            binding.serviceMoneyTv.text = "\u00A5${item?.serviceFee ?: ""}"
        } else {
            val commonBaseData = CommonSpUtil.getCommonBaseData()
            if("2" == commonBaseData?.flight_service_collect_type && !isPersonal){
                binding.serviceMoneyTv.text = "\u00A50"
            }else{
                binding.serviceMoneyTv.text = "\u00A5${item?.serviceFee ?: ""}"
            }
        }

        binding.servicePeople.text = "x${item?.number ?: ""}人"

        // The background is set in both branches, so a recycled holder that moves to another
        // position does not keep the wrong badge. Position 0 gets bg_208cff_2_shape, and every
        // later position gets bg_fe8f00_2_shape.
        if (helper.adapterPosition == 0) {
            binding.routeTypeTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
        } else {
            binding.routeTypeTv.setBackgroundResource(R.drawable.bg_fe8f00_2_shape)
        }
    }
}
