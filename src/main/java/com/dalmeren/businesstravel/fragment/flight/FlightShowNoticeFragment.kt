/*
 * Shows flight notices in a paged dialog. newInstance keeps only the notices whose message_level
 * is 1, and onViewCreated hands that list to a PlanNoticeAdapter on the view pager. Tapping a
 * child view of a page removes that notice, or closes the dialog when it is on the last page.
 */
package com.dalmeren.businesstravel.fragment.flight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanNoticeAdapter
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.databinding.FragmentFlightNoticesBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class FlightShowNoticeFragment : BaseDialogFragment() {

    companion object {
        /**
         * A null list yields an empty one; for example, notices with levels [1, 2, 1] leave two
         * notices.
         */
        fun newInstance(data: ArrayList<FlightNoticeResponse>?): FlightShowNoticeFragment {
            val flightShowNoticeFragment = FlightShowNoticeFragment()
            flightShowNoticeFragment.mData =
                data?.filterTo(ArrayList()) { it.message_level == 1 } ?: arrayListOf()
            return flightShowNoticeFragment
        }
    }

    private lateinit var _binding: FragmentFlightNoticesBinding
    var mData: ArrayList<FlightNoticeResponse> = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super so that the dialog is built with the untitled
        // style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlightNoticesBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noticeAdapter = PlanNoticeAdapter(mData)
        _binding.viewPagerFlight.adapter = noticeAdapter
        _binding.viewPagerFlight.offscreenPageLimit = 3

        noticeAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (position == adapter.data.size - 1) {
                dismiss()
            } else {
                noticeAdapter.remove(position)
                noticeAdapter.notifyItemRangeChanged(0, noticeAdapter.data.size)
            }
        }
    }
}
