/*
 * Shows a dialog that collects a new phone number and returns it through a callback. newInstance
 * stores the callback, and onCreateView inflates the binding. onViewCreated wires mainLayout and
 * cancel to simply close the dialog. The confirm button checks the text before passing it on, so
 * the callback only sees text that passed both checks.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.PopupReservePhoneBinding
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * 输入预留手机号
 */
class ReservePhoneFragment : BaseDialogFragment() {

    companion object {
        /**
         * 点击确定后执行的操作
         */
        fun newInstance(inputPhone: (String) -> Unit): ReservePhoneFragment {
            val popupLoginFragment = ReservePhoneFragment()
            popupLoginFragment.inputPhone = inputPhone
            return popupLoginFragment
        }
    }

    private lateinit var _binding: PopupReservePhoneBinding

    /**
     * A no-op until newInstance sets it; without it, confirmed input goes nowhere.
     */
    var inputPhone: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupReservePhoneBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping mainLayout closes the dialog without calling inputPhone, the same as cancel.
        _binding.mainLayout.setOnClickListener { dismiss() }
        _binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        _binding.confirmBtn.setOnClickListener {
            // The checks run in order, and empty text gets its own message before the length test,
            // so the two cases show different toasts.
            if (_binding.et.text.toString().length == 0) {
                ToastUtil.showShort("请输入新的手机号")
                return@setOnClickListener
            }
            // Only the character count is tested: "1380013800" (10 characters) is rejected, while
            // any 11 characters pass, digits or not.
            if (_binding.et.text.toString().length != 11) {
                ToastUtil.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            inputPhone.invoke(_binding.et.text.toString())
            dismiss()
        }
    }
}
