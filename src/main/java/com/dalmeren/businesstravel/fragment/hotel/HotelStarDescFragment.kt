/*
 * Shows a fixed explanation dialog that takes no arguments or callbacks; the back button is its
 * only wired control.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelStarExplainBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelStarDescFragment : BaseDialogFragment() {

    /**
     * The style is set before super builds the dialog, because the base call uses whatever style
     * is current at that moment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelStarExplainBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var _binding: HotelStarExplainBinding


    companion object {
        fun newInstance()
                : HotelStarDescFragment {
            return HotelStarDescFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back only dismisses the dialog; nothing is reported to the caller.
        _binding.back.setOnClickListener {
            dismiss()
        }

    }


}
