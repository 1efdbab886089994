/*
 * Shows a title-less dialog that puts the city name given to newInstance into the startCity view
 * and closes when either the close button or the main layout is tapped.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.InternationalHotelOverseasUserCarLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalHotelOverseasUserCarFragment : BaseDialogFragment() {
    private lateinit var _binding: InternationalHotelOverseasUserCarLayoutBinding
    /**
     * Set only by newInstance; a fragment built any other way keeps the empty default and shows a
     * blank city.
     */
    private var cityName = ""

    companion object {
        fun newInstance(cityName: String) = InternationalHotelOverseasUserCarFragment().apply {
            this.cityName = cityName
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the dialog that super builds picks up the
        // title-less R.style.dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        _binding.startCity.text = cityName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills the lateinit binding that onViewCreated reads next. The view is not attached to
        // container, because the dialog hosts the returned root.
        _binding = InternationalHotelOverseasUserCarLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }
}
