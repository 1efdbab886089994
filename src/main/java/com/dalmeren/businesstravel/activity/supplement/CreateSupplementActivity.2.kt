package com.dalmeren.businesstravel.activity.supplement

import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding

class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(), CreateSupplementContract.View {

    /**
     * This must be assigned before showTripExpenseInfo runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCreateSupplementBinding

    /**
     * Shows only the trip-detail section that matches the chosen expense type
     * and clears the fields tied to the previous type.
     */
    private fun showTripExpenseInfo() {
        // The type is matched with equals on the label text, so text that is not exactly one of
        // these labels takes the else branch.
        when (_binding.costType.text) {
            "国内机票" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.VISIBLE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "国内酒店" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.VISIBLE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "火车票" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.VISIBLE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "市内交通" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.VISIBLE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "保险" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.VISIBLE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            else -> {
                // Anything unlisted, including empty text, shows only the other-expense section,
                // so exactly one section is visible after every call.
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.VISIBLE
            }
        }

        // The flight group follows the same label as the flight section. Changing that label means
        // changing it in all three places.
        _binding.flightGroup.visibility = if (_binding.costType.text == "国内机票") View.VISIBLE else View.GONE
        // The drawable goes in the end slot, which is the right in left-to-right layouts. Passing
        // null removes a star left by an earlier flight choice.
        _binding.serviceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (_binding.costType.text == "国内机票") {
                ContextCompat.getDrawable(mContext, R.mipmap.star)
            } else {
                null
            },
            null
        )

        //重置需要的数据
        mParameter.product_type = ""
        // The reset runs on every call, even when the same type is picked again, so trip fields
        // entered earlier are always cleared here.
        mParameter.product_type_name = ""
        _binding.layoutFlightLayout.classFlight.text = ""
        _binding.hotelTrip.roomHotel.text = ""
        mParameter.train_type = ""
        _binding.trainTrip.typeTrain.text = ""
        _binding.trainTrip.classTrain.text = ""
        _binding.hotelTrip.classHotel.text = ""
        // City ids and names are cleared together, so no id is kept without its name.
        mParameter.start_city_id = ""
        mParameter.start_city_name = ""
        mParameter.end_city_id = ""
        mParameter.end_city_name = ""
        _binding.layoutFlightLayout.dptFlight.text = ""
        _binding.layoutFlightLayout.arrFlight.text = ""
        _binding.trainTrip.dptTrain.text = ""
        _binding.trainTrip.arrTrain.text = ""
        _binding.carTrip.dptCar.text = ""
        _binding.carTrip.arrCar.text = ""
        _binding.hotelTrip.cityHotel.text = ""
    }

}
