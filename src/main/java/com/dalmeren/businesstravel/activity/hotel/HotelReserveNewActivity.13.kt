package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveTheSameDialogFragment

class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View, HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var selectInvoiceRiseInfo : InvoiceRiseManagementInfo?=null

    /**
     * This starts at "1", the same value the fixed-mailing branch sets, so it holds before the
     * config arrives.
     */
    private var reimbursementVoucher="1"

    var listForOpenSelect:ArrayList<ReceiptOptionInfo> =ArrayList()
    var reimbursementVoucherSwitch = ""


    companion object {
    }


    override fun showSelectOpenInvoiceConfig(selectOpenInvoiceConfigResponse: SelectOpenInvoiceConfigResponse?) {
        // A null response or missing receipt_method becomes "", which takes the fixed-mailing
        // branch below.
        reimbursementVoucherSwitch = selectOpenInvoiceConfigResponse?.receipt_method?:""
        listForOpenSelect = selectOpenInvoiceConfigResponse?.receipt_option_list?: ArrayList()
        // Only receipt method "2" builds the voucher from the option list. Any other value forces
        // voucher "1" with a fixed label.
        if ("2" == reimbursementVoucherSwitch) {
            // A single option is applied and the picker is locked. With zero or several options
            // the field is left empty and selectable, and the voucher is "" until the user picks
            // one.
            if (listForOpenSelect.size == 1) {
                // A null option value leaves the voucher as "".
                reimbursementVoucher = listForOpenSelect.get(0).value?:""
                _binding.reimbursementType.text = listForOpenSelect.get(0).text?:""
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The branches for "4" and "6" differ only in the mail views. "4" shows them and
                // "6" hides them; both show the electronic invoice section.
                when (listForOpenSelect.get(0).value) {
                    "2" -> {
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                    }
                    "4" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        // With no default_info, the current selectInvoiceRiseInfo and the invoice
                        // layouts' visibility are left unchanged.
                        if (listForOpenSelect.get(0).default_info != null) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.get(0).default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?: ""
                            // The tax number line is hidden when identify_number is null or empty,
                            // so no bare label is shown.
                            if ((selectInvoiceRiseInfo?.identify_number?: "")
                                    .isEmpty()
                            ) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE
                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text =
                                    "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number
                                        ?: "")
                            }
                        }
                        _binding.view101.visibility = View.VISIBLE
                        _binding.sendMailDescText.visibility = View.VISIBLE
                        _binding.sendMailDesc.visibility = View.VISIBLE
                        _binding.orderMailTextLayout.visibility = View.VISIBLE
                        _binding.view8.visibility = View.VISIBLE
                        _binding.sendMailRecycleView.visibility = View.VISIBLE
                    }
                    "6" -> {
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE
                        if (listForOpenSelect.get(0).default_info != null) {
                            selectInvoiceRiseInfo =
                                listForOpenSelect.get(0).default_info
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE
                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?:""
                            if ((selectInvoiceRiseInfo?.identify_number?: "")
                                    .isEmpty()
                            ) {
                                _binding.invoiceTax.text = ""
                                _binding.invoiceTax.visibility = View.GONE
                            } else {
                                _binding.invoiceTax.visibility = View.VISIBLE
                                _binding.invoiceTax.text =
                                    "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number
                                        ?: "")
                            }
                        }
                        _binding.view101.visibility = View.GONE
                        _binding.sendMailDescText.visibility = View.GONE
                        _binding.sendMailDesc.visibility = View.GONE
                        _binding.orderMailTextLayout.visibility = View.GONE
                        _binding.view8.visibility = View.GONE
                        _binding.sendMailRecycleView.visibility = View.GONE
                    }
                    else -> {
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                        _binding.addressLayout.visibility = View.GONE
                    }
                }
            } else {
                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true
                _binding.addressLayout.visibility = View.GONE
                _binding.reimbursementType.hint = "请选择您的报销凭证"
                _binding.reimbursementType.text = ""
                reimbursementVoucher = ""
            }
        } else {
            _binding.reimbursementType.text = "统一邮寄"
            reimbursementVoucher = "1"
            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            _binding.addressLayout.visibility = View.GONE
        }

    }

    override fun showOrderCheckTheSame(hotelScheduledOrderResponse: HotelScheduledOrderResponse?) {
        // Only a non-null, empty list places the order directly. A null response or null list
        // falls to the dialog branch, which then gets an empty list.
        if (hotelScheduledOrderResponse?.scheduled_order_list?.isEmpty() == true) {
            orderDown()
        } else {
            val sameDialogFragment =
                HotelReserveTheSameDialogFragment.newInstance(hotelScheduledOrderResponse?.scheduled_order_list ?: ArrayList()
                ) { orderDown() }
            sameDialogFragment.show(supportFragmentManager, "dialog")
        }
    }
 }
