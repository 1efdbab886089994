package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * Collects a supplement entry and hands the travel-standard check to SupplementPresenter once
 * every required field is filled.
 */
class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View,SupplementPresenter>(),CreateSupplementContract.View {

    private lateinit var _binding : ActivityCreateSupplementBinding
    private var mPresenter : SupplementPresenter? = null

    // Validates the form for the selected fee type, then asks the presenter to check the travel standard
    private fun checkStandard(){
        // Checks stop at the first empty field, so only one toast shows per attempt. The order of
        // these checks decides which message the user sees first.
        if (_binding.reimbursementPerson.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_reimbursement_person))
            return
        }
        if (_binding.passenger.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_passenger))
            return
        }
        // Both a null and an empty invoice_id are rejected.
        if (mParameter.invoice_id.isNullOrEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_invoice))
            return
        }

        // Each fee type requires its own trip fields. Any name not listed here, including null,
        // falls to the else branch, which requires only the other-trip date.
        when (mParameter.fee_type_name) {
            "火车票" -> {
                if (_binding.trainTrip.dateTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.trainTrip.typeTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_train_type))
                    return
                }
                if (_binding.trainTrip.classTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_train_class))
                    return
                }
                if (_binding.trainTrip.dptTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.trainTrip.arrTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }

            }
            "国内机票" -> {
                if (_binding.layoutFlightLayout.dateFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.layoutFlightLayout.classFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_cabin))
                    return
                }
                if (_binding.layoutFlightLayout.ticketFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_input_ticket_no))
                    return
                }
                if (_binding.layoutFlightLayout.dptFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.layoutFlightLayout.arrFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
            }
            "保险" -> {
                if (_binding.insuranceTrip.dateInsurance.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }

            }
            "市内交通" -> {
                if (_binding.carTrip.dateCar.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
            }
            "国内酒店" -> {
                if (_binding.hotelTrip.dateHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.hotelTrip.cityHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.hotelTrip.roomHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_hotel_room))
                    return
                }
            }
            else -> {
                if (_binding.otherTrip.dateOther.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
            }
        }
        if (_binding.expenseAmount.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_input_expense_amount))
            return
        }
        if (_binding.reimbursementAmount.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_input_reimbursement_amount))
            return
        }
        // The flight fare breakdown is required only for domestic flights. This guarantees that
        // ticketAmount and discount are filled before they are sent below.
        if(mParameter.fee_type_name == "国内机票") {
            if (_binding.ticketAmount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_ticket_amount))
                return
            }
            if (_binding.fuelTax.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_fuel_tax))
                return
            }
            if (_binding.fundAmount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_fund_amount))
                return
            }
            if (_binding.discount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_discount))
                return
            }
            if (_binding.service.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_service))
                return
            }
        }
        // Arguments that do not apply to the fee type are sent as empty strings, never null. A
        // null use_person_id also becomes "". Product type goes only with flights and trains, and
        // start and end times only with hotels.
        mPresenter?.checkStandard(
            mParameter.use_person_id?:"",
            mParameter.fee_type_code.toString(),
            if (mParameter.fee_type_name == "国内机票")
                mParameter.product_type
            else if (mParameter.fee_type_name == "火车票")
                mParameter.product_type
            else
                "",
            if (mParameter.fee_type_name == "国内酒店")
                mParameter.start_time
            else
                "",
            if (mParameter.fee_type_name == "国内酒店")
                mParameter.end_time
            else
                "",
            when (mParameter.fee_type_name) {
                "国内机票" -> {
                    // Amounts are passed as raw field text with no numeric parsing. The checks
                    // above only ensure the text is not empty.
                    _binding.ticketAmount.text.toString()
                }
                "火车票" -> {
                    _binding.reimbursementAmount.text.toString()
                }
                "国内酒店" -> {
                    _binding.reimbursementAmount.text.toString()
                }
                else -> ""
            },
            when (mParameter.fee_type_name) {
                "国内机票" -> {
                    _binding.discount.text.toString()
                }
                "火车票" -> {
                    "10"
                }
                else -> ""
            }
        )
    }
}
