/*
 * Shows a titleless, non-cancelable dialog whose text field is prefilled with applyNumber. Confirm
 * passes the field's current text to inputApplyNumber and then dismisses. Cancel, or a tap on
 * mainLayout, dismisses without calling it. newInstance sets both values on public fields before
 * the dialog is shown.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelRoomSharingInputApplyLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelRoomSharingInputApplyNumberFragment : BaseDialogFragment() {
    private lateinit var _binding: HotelRoomSharingInputApplyLayoutBinding
    /**
     * Defaults to a no-op, so confirm still dismisses when no callback was given.
     */
    var inputApplyNumber: (data: String) -> Unit = { }
    /**
     * An empty default leaves the input field blank.
     */
    var applyNumber = ""

    companion object {
        fun newInstance(inputApplyNumber: (data: String) -> Unit, applyNumber: String) =
            HotelRoomSharingInputApplyNumberFragment().apply {
                this.inputApplyNumber = inputApplyNumber
                this.applyNumber = applyNumber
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
    ): View {
        _binding = HotelRoomSharingInputApplyLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so only the three listeners
        // below dismiss it.
        isCancelable = false
        _binding.inputApplyNumber.setText(applyNumber)
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        _binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        _binding.confirmBtn.setOnClickListener {
            // The text is passed exactly as typed, with no trimming or validation, so an empty
            // field yields an empty string.
            inputApplyNumber.invoke(_binding.inputApplyNumber.text.toString())
            dismiss()
        }
    }
}
