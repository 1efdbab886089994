package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelReserveTheSameDialogFragment

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {

    /**
     * Every show* callback writes to _binding, so none may arrive before it is assigned. Reading
     * an unassigned lateinit throws.
     */
    private lateinit var _binding: HotelActivityReserveLayoutBinding

    private var mBookOrderResponse : BookOrderResponse?= null

    private var mHotelOrderHandleResponse : HotelOrderHandleResponse? = null

    private var selectInvoiceRiseInfo : InvoiceRiseManagementInfo? = null

    private var reimbursementVoucher = "1"

    private var selectCouponList = ArrayList<DisCountCouponListInfo>()

    // 开启发票获取的列表
    private var listForOpenSelect = ArrayList<ReceiptOptionInfo>()

    private var reimbursementVoucherSwitch = ""

    companion object

    override fun showSelectOpenInvoiceConfig(response: SelectOpenInvoiceConfigResponse?) {
        reimbursementVoucherSwitch = response?.receipt_method?:""

        listForOpenSelect = response?.receipt_option_list?:ArrayList()

        // Only receipt_method "2" lets the user pick a voucher method. Any other value, including
        // a missing one, falls through to a fixed "1" shown as 统一邮寄.
        if ("2" == reimbursementVoucherSwitch) {
            // A single option is applied straight away. The row is disabled and its drawables are
            // cleared, so the user cannot reopen a choice.
            if (listForOpenSelect.size == 1) {
                // 免选
                reimbursementVoucher = listForOpenSelect[0].value?:""

                _binding.reimbursementType.setText(listForOpenSelect[0].text?:"")
                _binding.reimbursementLayout.isEnabled = false
                _binding.reimbursementLayout.isClickable = false
                _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

                // Option "2" shows the address block, "4" shows the electronic invoice block, and
                // any other value hides both.
                when (listForOpenSelect[0].value) {
                    "2" -> {
                        _binding.addressLayout.visibility = View.VISIBLE
                        _binding.electronicInvoiceLayout.visibility = View.GONE

                        _binding.view3.visibility = View.VISIBLE
                        _binding.view4.visibility = View.VISIBLE
                    }
                    "4" -> {
                        // 显示发票抬头
                        _binding.addressLayout.visibility = View.GONE
                        _binding.electronicInvoiceLayout.visibility = View.VISIBLE

                        _binding.view3.visibility = View.GONE
                        _binding.view4.visibility = View.GONE

                        // 反显默认
                        if (listForOpenSelect[0].default_info != null) {
                            selectInvoiceRiseInfo = listForOpenSelect[0].default_info
                            // 显示发票抬头
                            _binding.selectNoInvoiceLayout.visibility = View.GONE
                            _binding.selectInvoiceLayout.visibility = View.VISIBLE

                            _binding.invoiceName.text = selectInvoiceRiseInfo?.title?:""

                            val identify_number = selectInvoiceRiseInfo?.identify_number?:""

                            // An empty identify_number leaves the tax line blank instead of
                            // showing the label alone.
                            if (identify_number.isEmpty()) {
                                _binding.invoiceTax.text = ""
                            } else {
                                _binding.invoiceTax.text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number?:""}"
                            }
                        }

                    }
                    else -> {
                        _binding.electronicInvoiceLayout.visibility = View.GONE
                        _binding.addressLayout.visibility = View.GONE

                        _binding.view3.visibility = View.VISIBLE
                        _binding.view4.visibility = View.GONE
                    }
                }

            } else {

                _binding.reimbursementLayout.isEnabled = true
                _binding.reimbursementLayout.isClickable = true

                _binding.view3.visibility = View.VISIBLE
                _binding.view4.visibility = View.GONE

                _binding.addressLayout.visibility = View.GONE

                _binding.reimbursementType.setText("请选择报销凭证领取方式")

                reimbursementVoucher = ""
            }
        } else {
            _binding.reimbursementType.setText("统一邮寄")
            reimbursementVoucher = "1"

            _binding.reimbursementLayout.isEnabled = false
            _binding.reimbursementLayout.isClickable = false
            _binding.reimbursementType.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

            _binding.view3.visibility = View.VISIBLE
            _binding.view4.visibility = View.GONE

            _binding.addressLayout.visibility = View.GONE
        }
    }

    override fun showOrderCheckTheSame(response: HotelScheduledOrderResponse?) {
        // Only a non-null, empty list books directly. A null response or null list reaches the
        // dialog with an empty list.
        if (response?.scheduled_order_list?.isEmpty() == true) {
            orderDown()
        } else {
            val scheduled_order_list = response?.scheduled_order_list?:ArrayList()
            // orderDown runs here only when the dialog invokes its callback.
            val fragment = HotelReserveTheSameDialogFragment.newInstance(scheduled_order_list) {
                orderDown()
            }

            fragment.show(supportFragmentManager,"dialog")
        }
    }

    override fun showOrderHandle(response: HotelOrderHandleResponse?) {
        // After this call mHotelOrderHandleResponse is never null. A missing order_id is passed on
        // as "".
        mHotelOrderHandleResponse = response?: HotelOrderHandleResponse()

        getOrderDetail(response?.order_id?:"")
    }

    override fun showOrderCodeStatusError(code: String, message: String) {
        orderCodeStatus(code,message)
    }

    override fun firstGoInBookOrder(response: BaseResponse<BookOrderResponse>?) {

        mBookOrderResponse = response?.data

        // 每次进来都清空已选的优惠券
        selectCouponList = ArrayList()

        if (mBookOrderResponse != null) {
            setUIData()
        }

        // Any ret_code other than "10000", including a missing one, goes to orderCodeStatus, with
        // "" for absent fields.
        if ("10000" == response?.ret_code) {
            setUIData()
        }else {
            orderCodeStatus(response?.ret_code?:"",response?.ret_msg?:"")
        }
    }

}
