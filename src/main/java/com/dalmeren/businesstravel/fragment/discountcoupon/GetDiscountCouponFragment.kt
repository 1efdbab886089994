/*
 * Shows a dialog built from a GetCouponResponse: title, subheading, content and button label fill
 * the layout's text views. newInstance sets the response and the confirm callback as plain fields.
 * Confirming hands the response's data string to the caller, then closes the dialog. The close
 * button dismisses without calling back.
 */
package com.dalmeren.businesstravel.fragment.discountcoupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.databinding.FragmentGetDiscountCouponLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class GetDiscountCouponFragment : BaseDialogFragment() {
    /**
     * May be null; every read below uses safe calls, so a null response just yields blank text.
     */
    private var info : GetCouponResponse?=null

    private var onClick:(String)->Unit={}

    private lateinit var _binding:FragmentGetDiscountCouponLayoutBinding

    companion object {
        fun newInstance(info: GetCouponResponse?,onClick:(String)->Unit) = GetDiscountCouponFragment().apply {
            this.info = info
            this.onClick=onClick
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
        _binding= FragmentGetDiscountCouponLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }

        // Each field falls back to an empty string, so a null info or a null field leaves that
        // view blank rather than failing.
        _binding.title.text=info?.title?:""
        _binding.contextText.text=info?.subheading?:""
        _binding.contextDesc.text=info?.content?:""
        _binding.confirm.text=info?.btn?:""

        _binding.confirm.setOnClickListener {
            // The callback gets info.data, or an empty string when info or data is null, so
            // callers must cope with an empty value.
            onClick(info?.data?:"")
            dismiss()
        }
    }
}
