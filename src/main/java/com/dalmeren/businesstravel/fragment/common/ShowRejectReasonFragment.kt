/*
 * Shows an ID, a name and a rejection reason given to newInstance, and closes on a tap on either
 * the button or the main layout.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.PopupExamineRejectReasonBinding

class ShowRejectReasonFragment : BaseDialogFragment() {
    private lateinit var _binding: PopupExamineRejectReasonBinding
    /**
     * Set by newInstance before the view is built; onViewCreated copies them into text views and
     * shows empty text for null.
     */
    var id: String? = ""
    var name: String? = ""
    var reason: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupExamineRejectReasonBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.idTv.text = id ?: ""
        _binding.nameTv.text = name ?: ""
        _binding.reasonTv.text = reason ?: ""
        _binding.btn.setOnClickListener {
            dismiss()
        }

        // A tap anywhere on the main layout also dismisses, so the button is not the only way out.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Any of the three may be null; null is handled only when the text is shown.
         */
        fun newInstance(id: String?, name: String?, reason: String?): ShowRejectReasonFragment {
            val fragment = ShowRejectReasonFragment()
            fragment.id = id
            fragment.name = name
            fragment.reason = reason
            return fragment
        }
    }
}
