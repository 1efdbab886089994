/*
 * A dialog that asks whether a flight change is voluntary or involuntary. The caller passes a
 * callback to newInstance. Tapping either option sends the matching reason text to that callback
 * and then closes the dialog. The close icon and the main layout close the dialog without calling
 * back.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.SelectChangeReasonLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectChangeReasonDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment framework runs before onViewCreated, so the
     * listeners there can already use it.
     */
    private lateinit var _binding: SelectChangeReasonLayoutBinding
    /**
     * Defaults to a no-op, so a dialog created without newInstance still dismisses on a choice
     * without failing.
     */
    var onClick: (reason: String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        _binding.voluntary.setOnClickListener {
            // The callback runs before dismiss, so it receives the reason while the dialog is
            // still showing.
            onClick.invoke("自愿改签")
            dismiss()
        }
        _binding.noVoluntary.setOnClickListener {
            onClick.invoke("非自愿改签")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SelectChangeReasonLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    companion object {
        /**
         * @param onClick 回调所选的改签原因（自愿改签 / 非自愿改签）
         */
        fun newInstance(
            onClick: (reason: String) -> Unit
        ): SelectChangeReasonDialogFragment {
            val fragment = SelectChangeReasonDialogFragment()
            fragment.onClick = onClick
            return fragment
        }
    }
}
