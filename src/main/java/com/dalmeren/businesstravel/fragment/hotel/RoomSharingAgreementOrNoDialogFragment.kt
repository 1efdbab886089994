/*
 * Asks the user to agree or decline and reports the choice as a string. newInstance stores the
 * callback, onCreateView inflates the binding, and onViewCreated wires four controls. Two of them
 * call onClick before closing, while the close icon and the outer layout only close the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelRoomSharingAgreementOrNoLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class RoomSharingAgreementOrNoDialogFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var _binding: HotelRoomSharingAgreementOrNoLayoutBinding

    /**
     * Defaults to doing nothing, so a fragment built without newInstance ignores both buttons'
     * choices.
     */
    var onClick: (String) -> Unit = {}

    companion object {
        fun newInstance(
            onClick: (String) -> Unit
        ): RoomSharingAgreementOrNoDialogFragment {
            val bottomSheetDialog =
                RoomSharingAgreementOrNoDialogFragment()
            bottomSheetDialog.onClick = onClick
            return bottomSheetDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        // Closing from the outer layout or the close icon never calls onClick, so the caller
        // receives no answer in that case.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // Each answer button passes its own fixed label string to onClick and then dismisses, so
        // the callback gets the choice before the dialog goes away.
        _binding.agreement.setOnClickListener {
            onClick("同意")
            dismiss()
        }
        _binding.noAgreement.setOnClickListener {
            onClick("不同意")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelRoomSharingAgreementOrNoLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }
}
