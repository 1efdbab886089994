package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonDialogNewLayoutBinding

/**
 * A two-button dialog in which each button runs its callback and then closes the dialog.
 */
class CommonDialogNewFragment: BaseDialogFragment() {

    private lateinit var _binding: CommonDialogNewLayoutBinding
    private var contextDesc: SpannableString? = null;
    private var cancelText: String = ""
    private var confirmText: String = ""
    private var goBack: () -> Unit = {}
    private var goNext: () -> Unit = {}

    companion object {
        /**
         * Values are kept in fields, not in arguments. A fragment rebuilt by the system has lost
         * them, so it closes itself in onCreate.
         */
        fun newInstance(contextDesc: SpannableString,
                        cancelText: String, confirmText: String,
                        goBack: () -> Unit, goNext: () -> Unit): CommonDialogNewFragment {
            val commonDialogNewFragment = CommonDialogNewFragment()

            commonDialogNewFragment.contextDesc = contextDesc
            commonDialogNewFragment.cancelText = cancelText
            commonDialogNewFragment.confirmText = confirmText
            commonDialogNewFragment.goBack = goBack
            commonDialogNewFragment.goNext = goNext

            return commonDialogNewFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its callback too, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super creates the dialog so that the untitled style applies to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonDialogNewLayoutBinding.inflate(inflater,container,false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.contextTv.text = contextDesc
        _binding.dialogCancel.text = cancelText
        _binding.dialogConfirm.text = confirmText

        _binding.dialogCancel.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            goBack()
            dismiss()
        }

        _binding.dialogConfirm.setOnClickListener {
            goNext()
            dismiss()
        }
    }
}
