/*
 * Fills one fee breakdown row for a single passenger type: ticket price, taxes or change charges,
 * and service fee, each shown as an amount with a per-person count. sourceType switches the row
 * between two layouts by relabelling it and toggling groups of views. isSelectServiceFee decides
 * whether the service fee is shown or forced to zero. PlanFeeBottomDetailOutAdapter creates one of
 * these adapters for each route group.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.databinding.ItemPlanFeeDetailInLayoutBinding

class PlanFeeBottomDetailInAdapter(
        data: ArrayList<PlanBottomFeeDetailInfo>,
        private val sourceType: String,
        private val isSelectServiceFee: Boolean,
        val isPersonal: Boolean
) : BaseQuickAdapter<PlanBottomFeeDetailInfo, BaseViewHolder>(R.layout.item_plan_fee_detail_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PlanBottomFeeDetailInfo?) {
        val binding = ItemPlanFeeDetailInLayoutBinding.bind(helper.itemView)

        // Only ADT, CHD and INF set a label (adult, child and infant). Any other value, null
        // included, leaves whatever text the view already had.
        when (item?.passengerType) {
            "ADT" -> {
                binding.ticketTypeTv.text = "成人:"
            }
            "CHD" -> {
                binding.ticketTypeTv.text = "儿童:"
            }
            "INF" -> {
                binding.ticketTypeTv.text = "婴儿:"
            }
        }

        // For "1", the separate airport tax and fuel tax rows are shown, and the combined line
        // with its change-fee note is hidden. For "2", the reverse happens, and the first and
        // combined lines are relabelled as change fee and price difference. Any other value
        // changes neither the labels nor the visibility, so a recycled view keeps its previous
        // layout.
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
            // An empty capitalConstruction prints ¥0 instead of a bare currency sign.
            binding.fuelOilTax.text = "\u00A5${if (item?.capitalConstruction?.isEmpty() == true) "0" else item?.capitalConstruction}"
            binding.fuelOilPeople.text = "x${item?.number ?: ""}人"
        }

        // ticketRates follows the same rule: "" becomes ¥0, while "850" becomes ¥850.
        binding.ticketPrice.text = "\u00A5${if (item?.ticketRates?.isEmpty() == true) "0" else item?.ticketRates}"
        binding.ticketPersonNum.text = "x${item?.number ?: ""}人"

        // When the service fee is not selected, the row shows ¥0 whatever serviceFee holds. When
        // it is selected and the fee is null, only the bare ¥ sign appears.
        if (isSelectServiceFee) {
            binding.serviceMoneyTv.text = "\u00A5${item?.serviceFee ?: ""}"
        } else {
            binding.serviceMoneyTv.text = "\u00A50"
        }

        binding.servicePeople.text = "x${item?.number ?: ""}人"
    }
}
