/*
 * Shows a dialog with a flight's refund-and-change rules and its baggage rules, both taken from
 * one AndBaggageMessageResponse passed to newInstance. The factory stores the response in a field,
 * onCreateDialog applies a no-title style, onCreateView inflates the binding, and onViewCreated
 * fills the two text views and sets up closing.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.databinding.FragmentPlanRefundAndBaggageLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneRefundAndBaggageFragment:BaseDialogFragment() {
    /**
     * Every later access goes through safe calls, so no view work happens while this is null.
     */
    private var _binding: FragmentPlanRefundAndBaggageLayoutBinding? = null
    private var mAndBaggageMessageInfo:AndBaggageMessageResponse?=null

    companion object{
        fun newInstance(mAndBaggageMessageInfo: AndBaggageMessageResponse?):PlaneRefundAndBaggageFragment{
            val fragment = PlaneRefundAndBaggageFragment()
            fragment.mAndBaggageMessageInfo = mAndBaggageMessageInfo
            return fragment
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the super call builds the dialog, so the new dialog picks it up.
        setStyle(STYLE_NO_TITLE,R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanRefundAndBaggageLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the outer layout closes the dialog, just as the close button does.
        _binding?.mainLayout?.setOnClickListener {
            dismiss()
        }

        _binding?.close?.setOnClickListener {
            dismiss()
        }

        // A null response or a null message field leaves the view empty rather than failing.
        _binding?.retreat?.text = mAndBaggageMessageInfo?.refund_change_message ?: ""

        _binding?.luggage?.text = mAndBaggageMessageInfo?.baggage_message ?: ""


    }
}
