/*
 * Shows the privacy policy web page in a dialog that only its two buttons can close. newInstance
 * stores the disagree and agree callbacks. Each button runs its callback and then dismisses.
 */
package com.dalmeren.businesstravel.fragment.main

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentLoginPrivacyPolicyLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PrivacyPolicyDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(onClickDisagree: () -> Unit, onClickAgreement: () -> Unit): PrivacyPolicyDialogFragment {
            val privacyPolicyDialogFragment = PrivacyPolicyDialogFragment()
            privacyPolicyDialogFragment.onClickDisagree = onClickDisagree
            privacyPolicyDialogFragment.onClickAgreement = onClickAgreement
            return privacyPolicyDialogFragment
        }
    }

    private var _binding: FragmentLoginPrivacyPolicyLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Default no-op callbacks keep the buttons working when newInstance was not used.
     */
    private var onClickDisagree: () -> Unit = {}
    private var onClickAgreement: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back-key presses are consumed by the listener below, so neither cancelling nor touching
        // outside can skip the choice.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateDialog has already run when onCreateView is called, so the dialog's window
        // exists and gets this background.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_10_shape)
        _binding = FragmentLoginPrivacyPolicyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The path is appended directly to BaseHostUrl, so that value must supply any separating
        // slash.
        binding.webView.loadUrl("${Global.Common.BaseHostUrl}privacy/")

        binding.btnNegative.setOnClickListener {
            // The callback runs before dismiss, so it still sees an attached fragment.
            onClickDisagree()
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            onClickAgreement()
            dismiss()
        }
    }

}
