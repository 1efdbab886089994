/*
 * Shows a dialog with a text field for a member_id. Confirming with a non-empty entry hands the
 * text to the onLogin callback given to newInstance and closes the dialog. An empty field only
 * shows a toast and keeps the dialog open. Tapping the outer layout closes it without calling
 * onLogin.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.DebugLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class DebuggingFragment : BaseDialogFragment() {

    private lateinit var _binding: DebugLayoutBinding
    /**
     * Defaults to a no-op, so a fragment made without newInstance ignores confirmation.
     */
    var onLogin: (member_id: String) -> Unit = { }

    companion object {
        fun newInstance(
            onLogin: (member_id: String) -> Unit
        ): DebuggingFragment {
            val fragment = DebuggingFragment()
            fragment.onLogin = onLogin
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DebugLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        _binding.confirmBtn.setOnClickListener {

            // Only the empty string is rejected; a field holding only spaces is passed to onLogin
            // as typed.
            if (_binding.et.text.toString().isEmpty()) {
                ToastUtil.showShort("请输入用户member_id")
                return@setOnClickListener
            }

            onLogin(_binding.et.text.toString())
            dismiss()

        }

    }


}
