/*
 * Shows a closable dialog with a flight's refund and change rules and its baggage rules.
 * newInstance stores the text holder on the instance. onViewCreated puts its two messages into two
 * text views. A null holder or null fields show empty text, and a tap on the outer layout or the
 * close icon dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageInfo

class PlanRefundAndBaggageFragment : DialogFragment() {
    /**
     * Stays null if newInstance is given null. Each read below falls back to an empty string.
     */
    private var mAndBaggageMessageInfo:AndBaggageMessageInfo? =null
    companion object{
        fun newInstance(mAndBaggageMessageInfo:AndBaggageMessageInfo?):PlanRefundAndBaggageFragment{
            return PlanRefundAndBaggageFragment().apply {
                this.mAndBaggageMessageInfo=mAndBaggageMessageInfo
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the untitled
        // dialog theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.dialog) // 默认背景主题
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan_refund_and_baggage_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the outer layout closes the dialog, the same as the close icon.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        // The Elvis fallback makes missing text show as blank instead of the word null.
        requireView().findViewById<TextView>(R.id.retreat).text= mAndBaggageMessageInfo?.refund_change_message ?:""
        requireView().findViewById<TextView>(R.id.luggage).text= mAndBaggageMessageInfo?.baggage_message ?:""

    }
}
