/*
 * Shows a hotel's name and a two-column grid of ChangeBookingResultInfo rooms in a no-title
 * dialog. It has back and go buttons, and each runs a caller-supplied callback and then dismisses.
 * newInstance stores the name, the list and both callbacks straight into fields. onViewCreated
 * wires them to the views after onCreateView has inflated the binding. Taps on the main layout are
 * swallowed instead of dismissing the dialog, so the buttons are the dialog's own ways to close
 * it.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelChangeMoreRoomAdapter
import com.dalmeren.businesstravel.bean.hotel.ChangeBookingResultInfo
import com.dalmeren.businesstravel.databinding.HotelChangeMoreLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelChangeMoreFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(
            hotelName: String,
            list: ArrayList<ChangeBookingResultInfo>,
            goBack: () -> Unit,
            goNext: () -> Unit
        ): HotelChangeMoreFragment {
            val changeMoreDialog = HotelChangeMoreFragment()
            changeMoreDialog.hotelName = hotelName
            changeMoreDialog.list = list
            changeMoreDialog.goBack = goBack
            changeMoreDialog.goNext = goNext
            return changeMoreDialog
        }
    }

    private lateinit var _binding: HotelChangeMoreLayoutBinding
    private var hotelName = ""
    private var list: ArrayList<ChangeBookingResultInfo>? = arrayListOf()
    /**
     * Both callbacks default to no-ops, so a dialog built without newInstance just dismisses on
     * either button.
     */
    private var goBack: () -> Unit = {}
    private var goNext: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is applied before super creates the dialog, so the new dialog uses the
        // no-title dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.hotelName.text = hotelName
        // Swallows taps so they don't reach the views behind
        _binding.mainLayout.setOnClickListener { }
        _binding.back.setOnClickListener {
            // The callback runs first and the dialog closes after it; go follows the same order
            // with goNext.
            goBack()
            dismiss()
        }
        _binding.go.setOnClickListener {
            goNext()
            dismiss()
        }
        _binding.recycleView.layoutManager = GridLayoutManager(activity, 2)
        // A null list falls back to an empty one, so the adapter always receives a non-null list.
        _binding.recycleView.adapter = HotelChangeMoreRoomAdapter(list ?: arrayListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelChangeMoreLayoutBinding.inflate(
            inflater, container,
            false
        )
        return _binding.root
    }
}
