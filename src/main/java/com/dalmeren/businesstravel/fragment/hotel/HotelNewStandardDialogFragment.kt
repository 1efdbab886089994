/*
 * Shows a title-less dialog describing the hotel travel standard from a HotelNewStandardResponse
 * that newInstance stores before the dialog is shown. When the response code is "1", onViewCreated
 * fills in the city, standard, overlay and over-standard payment lines. Otherwise it hides that
 * content and shows the response message instead. Tapping the close button or the outer layout
 * dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.databinding.HotelNewStandardLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaychang.st.SimpleText

class HotelNewStandardDialogFragment: BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated relies on onCreateView having run first.
     */
    private lateinit var _binding: HotelNewStandardLayoutBinding
    var response: HotelNewStandardResponse? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super, so it is already in place when the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelNewStandardLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        // Putting the literal first makes a null response, or any code other than "1", fall into
        // the error branch without a separate null check.
        if ("1" == response?.code) {
            _binding.titleDesc.visibility = View.VISIBLE
            _binding.contextLayout.visibility = View.VISIBLE
            _binding.noSetErrorDesc.visibility = View.GONE
            // Each missing field becomes an empty string, so a city of "X" with no description
            // still renders as "X：（）".
            _binding.cityName.setText((response?.city_name ?: "")+"："+"（"+(response?.city_info_desc ?: "")+"）")
            _binding.standardDesc.setText("差旅标准："+ (response?.standard_amount_desc ?: ""))
            // Only the prefix is styled at size 16 and bold, while the response text after it
            // keeps the view's default style.
            _binding.standardAddDesc.setText(SimpleText.from("差旅标准叠加："+ (response?.overlying_desc ?: "")).all("差旅标准叠加：").size(16).all("差旅标准叠加：").bold())
            _binding.overStandardDesc.setText(SimpleText.from("超标支付权限："+ (response?.exceed_hotel_pay_way_desc ?: "")).all("超标支付权限：").size(16).all("超标支付权限：").bold())
        }else {
            // INVISIBLE keeps the title's space in the layout, while GONE on contextLayout removes
            // the content block entirely.
            _binding.titleDesc.visibility = View.INVISIBLE
            _binding.contextLayout.visibility = View.GONE
            _binding.noSetErrorDesc.visibility = View.VISIBLE
            _binding.noSetErrorDesc.setText(response?.message ?: "")
        }
    }

    companion object {
        /**
         * A null response is accepted and later shows the error branch with an empty message.
         */
        fun newInstance(response: HotelNewStandardResponse?):HotelNewStandardDialogFragment {
            val fragment = HotelNewStandardDialogFragment()
            fragment.response = response
            return fragment
        }
    }
}
