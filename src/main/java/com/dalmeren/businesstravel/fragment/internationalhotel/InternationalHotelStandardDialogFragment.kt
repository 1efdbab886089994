/*
 * Shows a no-title dialog that summarises a hotel travel-standard response for an international
 * destination. newInstance stores the response on a public field, onCreateView inflates the
 * binding, and onViewCreated fills the views from that field. The response's is_open_or_set value
 * picks one of three layouts: a price table with an over-limit policy for "0", a standard message
 * plus a violation message for "1", and only the standard message otherwise. Tapping the close
 * icon or the outer layout dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.databinding.InternationalHotelStandardLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalHotelStandardDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated can use it only because the fragment lifecycle
     * runs onCreateView first; reading it earlier throws.
     */
    private lateinit var _binding: InternationalHotelStandardLayoutBinding
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created. A null
     * response leaves each label with just its prefix and falls into the else branch of the mode
     * switch.
     */
    var response : InternationalHotelStandardResponse? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super so that the dialog the base class builds uses this
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InternationalHotelStandardLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // The elvis operator turns a missing city name into an empty string, so the prefix is
        // still shown on its own.
        _binding.endCity.text = "目的地：" + (response?.city_name_cn ?: "")

        _binding.cityClassify.text = "城市分类：" + (response?.city_long_name_cn ?: "")

        // A null response, or any value other than "0" or "1", takes the else branch.
        when(response?.is_open_or_set){
            "0" -> {
                _binding.showLayout.visibility = View.VISIBLE
                _binding.hotelStandardTv.visibility = View.GONE
                _binding.standardText.visibility = View.GONE
                _binding.outStatus.visibility = View.GONE

                _binding.onePrice.text = response?.standard_one ?: ""

                _binding.doublePrice.text = response?.standard_two ?: ""

                _binding.threePrice.text = response?.standard_three ?: ""

                // Maps violation_control_type codes "1", "2" and "3" to three fixed labels; null
                // or any other code shows an empty string.
                _binding.overproof.text = when(response?.violation_control_type){
                    "1" -> {
                        "不限制"
                    }
                    "2" -> {
                        "不允许预订"
                    }
                    "3" -> {
                        "只做提醒"
                    }
                    else -> {
                        ""
                    }
                }
            }
            "1" -> {
                _binding.showLayout.visibility = View.GONE
                _binding.hotelStandardTv.visibility = View.VISIBLE
                _binding.standardText.visibility = View.VISIBLE
                _binding.outStatus.visibility = View.VISIBLE

                _binding.hotelStandardTv.text = "酒店差旅标准：" + (response?.travel_msg ?: "")

                _binding.outStatus.text = response?.violation_msg ?: ""
            }
            else -> {
                _binding.showLayout.visibility = View.GONE
                _binding.hotelStandardTv.visibility = View.VISIBLE
                _binding.standardText.visibility = View.GONE
                _binding.outStatus.visibility = View.GONE

                // Unlike the "1" branch, no prefix is added here and a null travel_msg is passed
                // straight to the TextView.
                _binding.hotelStandardTv.text = response?.travel_msg
            }
        }

    }

    companion object{
        /**
         * Creates the dialog and stores the possibly null response for onViewCreated to read
         * later.
         */
        fun newInstance(response: InternationalHotelStandardResponse?): InternationalHotelStandardDialogFragment {
            val fragment = InternationalHotelStandardDialogFragment()
            fragment.response = response
            return fragment
        }
    }
}
