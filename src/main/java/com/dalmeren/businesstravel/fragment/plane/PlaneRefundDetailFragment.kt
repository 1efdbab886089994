/*
 * Shows a refund breakdown dialog: RefundDetailInfo rows in a vertical RecyclerView, plus the
 * total deducted and total returned amounts. newInstance stores the list, onCreateView inflates
 * the binding, and onViewCreated attaches the adapter, fills in the totals and sets up dismissal.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneRefundListAdapter
import com.dalmeren.businesstravel.bean.respone.RefundDetailInfo
import com.dalmeren.businesstravel.databinding.PopupPlaneRefundBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneRefundDetailFragment:BaseDialogFragment() {
    /**
     * Starts as an empty list, but newInstance can replace it with null.
     */
    var list:ArrayList<RefundDetailInfo>?=java.util.ArrayList()

    companion object{
        fun newInstance(list: ArrayList<RefundDetailInfo>?):PlaneRefundDetailFragment{
            val fragment = PlaneRefundDetailFragment()
            fragment.list = list
            return fragment
        }
    }


    private var _binding: PopupPlaneRefundBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE,R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupPlaneRefundBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        // A null list becomes an empty one, so the adapter always gets a list.
        _binding?.recycleView?.adapter = PlaneRefundListAdapter(list ?: java.util.ArrayList())
        // The totals come from the first row only. For example, a total_deduct_amount of 120 shows
        // as ¥120. With no rows, both total views keep whatever the layout gave them.
        if((list?.size ?: 0) > 0) {
            _binding?.totalDTv?.text = "¥" + (list?.get(0)?.total_deduct_amount)
            _binding?.totalRTv?.text = "¥" + (list?.get(0)?.total_return_amount)
        }
        // Both the button and a tap on the outer layout close the dialog.
        _binding?.btn?.setOnClickListener {
            dismiss()
        }
        _binding?.mainLayout?.setOnClickListener {
            dismiss()
        }
    }


}
