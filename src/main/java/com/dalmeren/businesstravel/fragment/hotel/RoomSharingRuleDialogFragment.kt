/*
 * Shows the room-sharing rules as a dialog with no title bar, built from a view binding. Tapping
 * the close icon or the root layout dismisses it. The binding is assigned in onCreateView and read
 * in onViewCreated, so it relies on the framework calling them in that order.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelRoomSharingRuleDialogLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class RoomSharingRuleDialogFragment : BaseDialogFragment() {

    private lateinit var _binding: HotelRoomSharingRuleDialogLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the no-title style applies to the
        // dialog that is returned.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.closeIv.setOnClickListener { dismiss() }
        _binding.mainLayout.setOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HotelRoomSharingRuleDialogLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }
}
