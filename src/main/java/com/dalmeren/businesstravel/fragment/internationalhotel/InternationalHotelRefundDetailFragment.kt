/*
 * Shows a title-less dialog summarising the refund of one international hotel order, taken from
 * the OrderApplyPayment passed to newInstance. It shows the refund type and five amounts, each
 * prefixed with ¥. Tapping the close button or the main layout dismisses it.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.OrderApplyPayment
import com.dalmeren.businesstravel.databinding.InternationalHotelRefundDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalHotelRefundDetailFragment  : BaseDialogFragment() {
    private lateinit var _binding: InternationalHotelRefundDetailLayoutBinding
    /**
     * May stay null. Every read below goes through ?., so a null payment yields a blank type and
     * labels showing only ¥.
     */
    private var order_apply_payment : OrderApplyPayment? =null

    companion object {
        fun newInstance(order_apply_payment : OrderApplyPayment?) = InternationalHotelRefundDetailFragment().apply {
            this.order_apply_payment = order_apply_payment
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // apply_type "0" maps to the whole-order refund label and "1" to the partial refund label;
        // any other value, null included, clears the text.
        _binding.cancelType.text= when(order_apply_payment?.apply_type){
            "0" ->"整单退订"
            "1" ->"部分退订"
            else ->""
        }

        // The elvis supplies an empty string for a null amount, so a null
        // total_customer_refund_amount shows just "¥" rather than "¥null". The four lines after
        // this one follow the same rule.
        _binding.refundMoney.text ="¥${order_apply_payment?.total_customer_refund_amount?:""}"
        _binding.refundServiceMoney.text = "¥${order_apply_payment?.total_customer_refund_fee?:""}"
        _binding.companySumMoney.text = "¥${order_apply_payment?.total_price?:""}"
        _binding.companyRefund.text = "¥${order_apply_payment?.company_payment_price?:""}"
        _binding.personRefund.text = "¥${order_apply_payment?.person_payment_price?:""}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InternationalHotelRefundDetailLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }
}
