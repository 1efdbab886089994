/*
 * Shows a monthly-pay dialog with a title, an amount and a company string, and runs the caller's
 * onGoMonthPay callback when confirm is tapped. newInstance fills private fields that
 * onViewCreated later copies into the inflated binding, so these fields must be set before the
 * view exists. The close button only dismisses the dialog, while confirm runs the callback and
 * then dismisses it.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonMonthPayLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class MonthPayDialogFragment : BaseDialogFragment() {

    private var titleStr: String? = ""
    private var payMoney: String? = ""
    private var onGoMonthPay: () -> Unit = {}
    private var _binding: CommonMonthPayLayoutBinding? = null

    companion object {
        /**
         * Title and amount default to empty strings and may be null, and a null value is passed
         * straight to the TextView, which then shows no text.
         */
        fun newInstance(
            title: String? = "",
            payMoney: String? = "",
            onGoMonthPay: () -> Unit
        ): MonthPayDialogFragment = MonthPayDialogFragment()
            .apply {
                this.titleStr = title
                this.payMoney = payMoney
                this.onGoMonthPay = onGoMonthPay
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonMonthPayLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.title?.text = titleStr

        _binding?.close?.setOnClickListener { dismiss() }

        _binding?.payAmount?.text = payMoney

        // The company text comes from string resources, not from newInstance.
        _binding?.company?.text = resources.getString(R.string.company)

        _binding?.confirmPay?.setOnClickListener {
            onGoMonthPay()
            dismiss()
        }
    }
}
