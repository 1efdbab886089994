/*
 * Shows a dialog that asks for a company number and hands the typed text to a callback from the
 * caller. newInstance stores the callback on a new instance, and onCreateView inflates the layout.
 * onViewCreated then wires the cancel and confirm buttons. Confirm passes the text on only when it
 * is non-empty, then closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.PopupLogin2Binding
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * 输入公司编号
 */
class InputCompanyFragment : BaseDialogFragment() {

    companion object {

        /**
         * 点击确定后执行的操作
         */
        fun newInstance(onLogin: (String) -> Unit): InputCompanyFragment {
            val popupLoginFragment = InputCompanyFragment()
            popupLoginFragment.onLogin = onLogin
            return popupLoginFragment
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var _binding: PopupLogin2Binding

    /**
     * Starts as a no-op, so an instance built without newInstance closes on confirm without
     * reporting anything.
     */
    var onLogin: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupLogin2Binding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        _binding.btn.setOnClickListener {
            // Only emptiness is tested, so a single space passes and reaches onLogin unchanged.
            if (_binding.numEt.text.toString().isNotEmpty()) {
                onLogin.invoke(_binding.numEt.text.toString())
                dismiss()
            } else {
                ToastUtil.showShort("请输入公司编号")
            }
        }
    }


}
