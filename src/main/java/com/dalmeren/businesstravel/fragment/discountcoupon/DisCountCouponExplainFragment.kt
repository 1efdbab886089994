/*
 * Shows a dialog that lists coupon explanation entries passed in from the caller, with a close
 * path and one action button. newInstance stores the list and callback on the new fragment.
 * onCreateDialog applies the no-title style, and onCreateView inflates the binding. onViewCreated
 * then wires the clicks and the adapter, so _binding must be set in onCreateView before
 * onViewCreated runs.
 */
package com.dalmeren.businesstravel.fragment.discountcoupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.discountcoupon.DisCountCouponExplainAdapter
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.databinding.FragmentDiscountCouponExplainBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class DisCountCouponExplainFragment() : BaseDialogFragment() {
    /**
     * Nullable so a caller may assign null; onViewCreated falls back to an empty list in that
     * case.
     */
    var list: ArrayList<DisCountCouponListInfo>? = ArrayList()
    /**
     * Defaults to a no-op, so the order button only dismisses unless newInstance supplied a
     * callback.
     */
    private var onclick:()->Unit={}

    private lateinit var _binding:FragmentDiscountCouponExplainBinding

    companion object {
        fun newInstance(list: ArrayList<DisCountCouponListInfo>,onclick:()->Unit) = DisCountCouponExplainFragment().apply {
            this.list = list
            this.onclick=onclick
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, because the style and
        // theme are read when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding= FragmentDiscountCouponExplainBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the outer layout or the close icon both just dismiss, with no callback.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        _binding.recycleView.layoutManager=LinearLayoutManager(activity)
        _binding.recycleView.adapter=DisCountCouponExplainAdapter(list ?: ArrayList())

        _binding.order.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onclick.invoke()
            dismiss()
        }

    }
}
