/*
 * Shows a dismissible dialog that breaks down a hotel order's price: per-night room prices in a
 * list, the service charge, and the company and personal shares. newInstance fills the night price
 * list and the string fields. onCreateView inflates the binding, and onViewCreated formats those
 * fields into the views with a ¥ prefix. Because _binding is lateinit, onCreateView must run
 * before onViewCreated.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelOrderLookDetailPriceAdapter
import com.dalmeren.businesstravel.bean.internationalhotel.NightPrice
import com.dalmeren.businesstravel.databinding.InternationalHotelLookDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import java.util.ArrayList

class InternationalHotelLookDetailFragment: BaseDialogFragment() {
    private lateinit var _binding: InternationalHotelLookDetailLayoutBinding
    /**
     * These are public nullable vars, so callers can also set them directly on an instance instead
     * of going through newInstance.
     */
    var list: ArrayList<NightPrice>? = ArrayList()
    var room_number: String? = ""
    var total_room_price: String? = ""
    var total_report_service_price: String? = ""
    var service_price_charge_type: String? = ""
    var total_service_price: String? = ""
    var xNight: String? = ""
    var company_pay_money: String? = ""
    var person_pay_money: String? = ""

    companion object {
        fun  newInstance(
            list: ArrayList<NightPrice>,
            room_number: String,
            total_room_price: String,
            total_report_service_price: String,
            service_price_charge_type: String,
            total_service_price: String,
            xNight: String,
            company_pay_money: String,
            person_pay_money: String
        ): InternationalHotelLookDetailFragment{
            val fragment = InternationalHotelLookDetailFragment()
            fragment.list = list
            fragment.room_number = room_number
            fragment.total_room_price = total_room_price
            fragment.total_report_service_price = total_report_service_price
            fragment.service_price_charge_type = service_price_charge_type
            fragment.total_service_price = total_service_price
            fragment.xNight = xNight
            fragment.company_pay_money = company_pay_money
            fragment.person_pay_money = person_pay_money
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button and the surrounding layout both dismiss the dialog.
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        // The room and reported service totals fall back to an empty string, so a null value shows
        // as just ¥.
        _binding.showPrice.text = "¥" + (total_room_price ?: "")
        _binding.showServicePrice.text = "¥" + (total_report_service_price ?: "")
        _binding.recycleViewForRoomPrice.layoutManager = LinearLayoutManager(activity)
        // The adapter receives the night prices and the room number; a null list is replaced with
        // an empty one.
        val adapter = InternationalHotelOrderLookDetailPriceAdapter(list?: ArrayList(),room_number?:"")
        _binding.recycleViewForRoomPrice.adapter = adapter

        // Type "1" charges the service fee once per order and shows the reported service total.
        // Any other value, including empty or null, charges per room-night: for example, xNight
        // "3" shows 3间夜* together with total_service_price.
        if (service_price_charge_type == "1"){
            _binding.servicePeople.text = "1单*"
            _binding.priceService.text = "¥" + (total_report_service_price ?: "")
        }else{
            // xNight is joined without a fallback, so a null value appears as the text null.
            _binding.servicePeople.text = xNight + "间夜*"
            _binding.priceService.text = "¥" + (total_service_price ?: "")
        }
        // String templates render a null value as the text null, unlike the elvis fallbacks used
        // above.
        _binding.companyPay.text = "¥$company_pay_money"
        _binding.personPay.text = "¥$person_pay_money"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InternationalHotelLookDetailLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }
}
