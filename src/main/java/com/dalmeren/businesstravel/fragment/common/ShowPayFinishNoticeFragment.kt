/*
 * Shows a notice after payment with two choices. Continuing payment only closes the dialog.
 * Confirming closes it and leaves the flow: it finishes the plane single, double and low-price
 * list screens through MainApplication, starts NewMainActivity and finishes the host activity.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.main.NewMainActivity
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneLowPriceActivity
import com.dalmeren.businesstravel.activity.plane.PlaneSingleListActivity
import com.dalmeren.businesstravel.databinding.PopupPayNoticeBinding

/**
 * 支付窗提示
 */
class ShowPayFinishNoticeFragment : BaseDialogFragment() {
    private lateinit var _binding: PopupPayNoticeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupPayNoticeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list screens are finished before NewMainActivity starts, and the host activity is
        // finished last; both activity calls use a safe call, so they are skipped when the
        // fragment has no activity.
        _binding.confirmDeparture.setOnClickListener {

            dismiss()
            //清除之前list页
            MainApplication.finishActivity(
                PlaneSingleListActivity::class.java, PlaneDoubleListActivity::class.java,
                PlaneLowPriceActivity::class.java
            )
            activity?.startActivity(Intent(activity, NewMainActivity::class.java))
            activity?.finish()
        }
        // Closes the dialog and nothing else, so the user stays on the payment screen.
        _binding.continuePay.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments because the dialog shows no passed-in data.
         */
        fun newInstance(): ShowPayFinishNoticeFragment {
            return ShowPayFinishNoticeFragment()
        }
    }
}
