package com.dalmeren.businesstravel.activity.internationalflight

import android.view.View
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding

class InternationalPlaneReserveNewActivity :
    BaseMvpActivity<InternationalPlaneReserveNewContract.View, InternationalPlaneReserveNewPresenter>(),
    InternationalPlaneReserveNewContract.View {
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var reimbursementVoucher: String = "1"

    private var reimbursementVoucherSwitch: String = ""

    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    private var listForOpenSelect: ArrayList<ReceiptOptionInfo>? = ArrayList()

    /**
     * Applies the tenant's invoice settings to the reimbursement-voucher section. It sets
     * reimbursementVoucher and decides which invoice and mailing views are shown and whether the
     * row can be tapped.
     */
    override fun getOpenSetSucceed(response: SelectOpenInvoiceConfigResponse?) {
        reimbursementVoucherSwitch = response?.receipt_method ?: ""
        listForOpenSelect = ArrayList()
        listForOpenSelect = response?.receipt_option_list
        // Only receipt_method "2" lets options apply. Any other value, including a null response,
        // falls to the fixed "1" branch.
        if (reimbursementVoucherSwitch == "2") {
            // Exactly one option locks the row to it. A null list, an empty list, or several
            // options all go to the manual-choice branch.
            if (listForOpenSelect?.size == 1 && listForOpenSelect != null) {
                //当租户开具发票默认方式只有一种时 出行人不能选择开具方式
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                // The row can no longer be tapped, so its compound drawables are cleared.
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The single option's value becomes the voucher, or "" if it has none.
                reimbursementVoucher = listForOpenSelect?.get(0)?.value ?: ""
                _binding.reimbursementType.text = listForOpenSelect?.get(0)?.text
                // A value outside these four cases leaves the address and invoice layouts as they
                // were.
                when (listForOpenSelect?.get(0)?.value) {
                    "2" -> {//邮寄
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "3" -> {//完全不显示
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "6" -> {//受控 显示电子发票开票抬头
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        // Without default_info the invoice header views and selectInvoiceRiseInfo
                        // are left unchanged.
                        if (listForOpenSelect?.get(0)?.default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect?.get(0)?.default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            // The tax text is cleared when there is no number, so a previous
                            // header's number does not remain.
                            if (!selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text =
                                    "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            } else {
                                _binding.invoiceTax.text = ""
                            }
                        }
                        //邮寄纸质相关的
                        _binding.view7.visibility = View.GONE
                        _binding.sendMailDescText.visibility = View.GONE
                        _binding.sendMailDesc.visibility = View.GONE
                        _binding.orderMailText.visibility = View.GONE
                        _binding.noviceMailText.visibility = View.GONE
                        _binding.otherMailText.visibility = View.GONE
                        _binding.view8.visibility = View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE
                    }
                    "4" -> {//自由
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        if (listForOpenSelect?.get(0)?.default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect?.get(0)?.default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title
                            if (!selectInvoiceRiseInfo?.identify_number.isNullOrEmpty()) {
                                _binding.invoiceTax.text =
                                    "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
                            } else {
                                _binding.invoiceTax.text = ""
                            }
                        }
                        //邮寄纸质相关的
                        _binding.view7.visibility = View.VISIBLE
                        _binding.sendMailDescText.visibility = View.VISIBLE
                        _binding.sendMailDesc.visibility = View.VISIBLE
                        _binding.orderMailText.visibility = View.VISIBLE
                        _binding.noviceMailText.visibility = View.VISIBLE
                        _binding.otherMailText.visibility = View.VISIBLE
                        _binding.view8.visibility = View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            } else {
                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true
                // An empty voucher means the traveller has not chosen a method yet.
                reimbursementVoucher = ""
                _binding.reimbursementType.text = "请选择报销凭证领取方式"
                _binding.addressLayout.visibility = View.GONE
            }
        } else {
            reimbursementVoucher = "1"
            _binding.reimbursementType.text = "统一邮寄"
            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            _binding.addressLayout.visibility = View.GONE
        }
    }

}
