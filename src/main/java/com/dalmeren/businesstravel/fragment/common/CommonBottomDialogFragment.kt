/*
 * Bottom dialog that shows a title and a styled text block, and closes on a tap on the close icon
 * or the root layout. newInstance stores both values in plain fields. onCreateView inflates the
 * binding, then onViewCreated fills the views. Because the values are not kept in arguments, only
 * the instance that newInstance built carries them. Any other instance shows an empty title and
 * empty text.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonBottomDialogBaseLayoutBinding
import com.jaychang.st.SimpleText

class CommonBottomDialogFragment : BaseDialogFragment() {

    private lateinit var _binding: CommonBottomDialogBaseLayoutBinding
    private var title = ""
    private var context : SimpleText = SimpleText.from("")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because the dialog takes its theme at
        // creation.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Returning false leaves every key event unhandled, so back still cancels the dialog.
        dialog.setOnKeyListener { _, _, _ ->
            false
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.titleTv.setText(title)
        _binding.contextText.setText(context)
        _binding.closeIv.setOnClickListener {
            dismiss()
        }
        // A tap on the root layout also closes the dialog.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the only place the lateinit binding is assigned, and it must happen before
        // onViewCreated reads it.
        _binding =  CommonBottomDialogBaseLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    companion object {
        fun newInstance(title : String, context : SimpleText) = CommonBottomDialogFragment().apply {
            this.title = title
            this.context = context
        }
    }

}
