/*
 * Shows a titleless dialog listing already scheduled orders in a vertical list, with a close
 * button that only dismisses and a neglect button that runs the caller's callback and then
 * dismisses. newInstance hands the list and callback straight to public fields rather than to
 * fragment arguments. onCreateView inflates the binding, and onViewCreated then wires the buttons
 * and the list to it.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveTheSameOrderAdapter
import com.dalmeren.businesstravel.bean.hotel.ScheduledOrderInfo
import com.dalmeren.businesstravel.databinding.HotelSimilarityOrderLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelReserveTheSameDialogFragment : BaseDialogFragment() {
    private lateinit var _binding: HotelSimilarityOrderLayoutBinding

    /**
     * Nullable; onViewCreated swaps in an empty list when it is null, so the adapter always gets a
     * non-null list.
     */
    var mList: MutableList<ScheduledOrderInfo>? = mutableListOf()
    /**
     * Defaults to a no-op, so the neglect button still dismisses when no callback was supplied.
     */
    var onclick:  () ->Unit ={}
    companion object {
        fun newInstance(
            mList: MutableList<ScheduledOrderInfo>,
            onclick:  () ->Unit,
        ) =
            HotelReserveTheSameDialogFragment().apply {
                this.mList=mList
                this.onclick=onclick
            }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before calling super, so the style is in place when the base class builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads _binding without a check.
        _binding = HotelSimilarityOrderLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.neglect.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onclick.invoke()
            dismiss()
        }
        _binding.recycleView.layoutManager=LinearLayoutManager(activity)
        _binding.recycleView.adapter=HotelReserveTheSameOrderAdapter(mList ?: ArrayList())
    }
}
